package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdTrackingService

class AdTrackingRepository(private val service: AdTrackingService)
