@file:JvmName("UnityTargetConfigKt")

package ch.valneza.unity.ui.base.config

/**
 * True for either DISCO or TWELVE_APP, while is12App and isDisco each test one group.
 */
val UnityTargetConfig.isDiscoOr12App
    get() = unityTenantsGroup == UnityTenantsGroup.DISCO ||
            unityTenantsGroup == UnityTenantsGroup.TWELVE_APP

val UnityTargetConfig.is12App
    get() = unityTenantsGroup == UnityTenantsGroup.TWELVE_APP

val UnityTargetConfig.isDisco
    get() = unityTenantsGroup == UnityTenantsGroup.DISCO

/**
 * True by default, because unityTenantsGroup defaults to PROMETHEUS.
 */
val UnityTargetConfig.isPrometheusApp
    get() = unityTenantsGroup == UnityTenantsGroup.PROMETHEUS

/** The same test called as a function with the config as argument, as the story module does. */
@JvmName("isDiscoOr12AppOf")
fun isDiscoOr12App(unityTargetConfig: UnityTargetConfig) = unityTargetConfig.isDiscoOr12App
