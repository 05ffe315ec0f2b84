package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * Bid response body: the bids come grouped by seat.
 */
data class AdBidResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("seatbid")
    var seatbid: List<SeatBid>? = null
)
