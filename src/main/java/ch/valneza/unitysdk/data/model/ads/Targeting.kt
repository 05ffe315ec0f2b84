/*
 * Gson-mapped targeting wrapper; pricegranularity defaults to a new Pricegranularity holding one
 * Range.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Targeting (
	@SerializedName("pricegranularity")
	var pricegranularity: Pricegranularity? = Pricegranularity()
)
