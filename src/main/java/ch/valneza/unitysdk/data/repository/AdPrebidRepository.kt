package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdPrebidService

class AdPrebidRepository(private val service: AdPrebidService)
