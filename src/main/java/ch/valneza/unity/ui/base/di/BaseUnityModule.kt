/*
 * Dagger module that exposes one UnityBaseApplication instance as Context, Application and
 * UnityBaseApplication. It also supplies the target config it was built with, and the domain,
 * external email and data configs read from that target config. Initializers contributed to a set
 * binding are wrapped into a single UnityInitializers.
 */
package ch.valneza.unity.ui.base.di

import android.app.Application
import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.initializers.UnityInitializer
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import ch.valneza.unitysdk.config.UnityDataConfig
import dagger.Module
import dagger.Provides

@Module
class BaseUnityModule(
    val application: UnityBaseApplication,
    val unityTargetConfig: UnityTargetConfig
) {
    /**
     * Fixes the JVM name of this internal provider to the given string instead of leaving it to
     * Kotlin's mangling of internal names.
     */
    @Provides
    @JvmName("provideContext\$unity_ui_base_release")
    internal fun provideContext(): Context = application

    @Provides
    fun provideUnityBaseApplication(): UnityBaseApplication = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideUnityTargetConfig(): UnityTargetConfig = unityTargetConfig

    @Provides
    fun provideUnityDomainConfig(unityTargetConfig: UnityTargetConfig): UnityDomainConfig =
        unityTargetConfig.unityDomainConfig

    @Provides
    fun provideUnityExternalEmailConfig(unityTargetConfig: UnityTargetConfig): UnityExternalEmailConfig =
        unityTargetConfig.unityExternalEmailConfig

    @Provides
    fun provideUnityDataConfig(unityTargetConfig: UnityTargetConfig): UnityDataConfig =
        unityTargetConfig.unityDataConfig

    /**
     * Without JvmSuppressWildcards the parameter would appear to Java as Set<? extends
     * UnityInitializer>, which does not match the Set<UnityInitializer> multibinding key.
     */
    @Provides
    fun provideUnityInitializers(initializers: Set<@JvmSuppressWildcards UnityInitializer>): UnityInitializers {
        return UnityInitializers(initializers)
    }
}
