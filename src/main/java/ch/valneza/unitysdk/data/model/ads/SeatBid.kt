/*
 * Gson-mapped seat entry grouping a nullable AdBid list under its seat string.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class SeatBid (

	@SerializedName("bid")
	var bid: ArrayList<AdBid>? = null,
	@SerializedName("seat")
	var seat: String? = null

)
