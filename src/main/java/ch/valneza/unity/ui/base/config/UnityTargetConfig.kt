/*
 * Aggregates ad, UI, story, domain and data configuration plus tenant group and external-email
 * settings for one app target.
 */
package ch.valneza.unity.ui.base.config

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unitysdk.config.UnityDataConfig

/**
 * Tenant group defaults to PROMETHEUS, making isPrometheusApp true unless another group is passed.
 */
class UnityTargetConfig(
    val adsParameters: UnityAdsParameters,
    val unityUIConfig: UnityUIConfig,
    val unityUIStoryConfig: UnityUIStoryConfig,
    val unityDomainConfig: UnityDomainConfig,
    val unityDataConfig: UnityDataConfig,
    val unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS,
    val unityExternalEmailConfig: UnityExternalEmailConfig = UnityExternalEmailConfig()
)
