/*
 * Gson-mapped range whose max and increment default to 50 and 0.1.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Range (
	@SerializedName("max")
	var max: Int? = 50,
	@SerializedName("increment")
	var increment: Double? = 0.1
)
