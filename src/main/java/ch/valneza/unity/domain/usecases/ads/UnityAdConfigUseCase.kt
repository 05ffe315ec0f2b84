package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unitysdk.data.repository.AdConfigRepository

/**
 * Ad unit configuration (placements per ad unit) from the ad config service.
 */
class UnityAdConfigUseCase(val repository: AdConfigRepository)
