package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.remote.AdPrebidService

class AdPrebidRepository(private val service: AdPrebidService) {

    /**
     * All bids of the response, whatever their seat.
     */
    suspend fun getBids(url: String, request: AdBidRequest): List<AdBid> =
        service.getBids(url, request).seatbid.orEmpty().flatMap { it.bid.orEmpty() }
}
