/*
 * Gson-mapped price granularity; the ranges list starts with one default Range.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Pricegranularity (
	@SerializedName("ranges")
	var ranges: ArrayList<Range> = arrayListOf(Range())
)
