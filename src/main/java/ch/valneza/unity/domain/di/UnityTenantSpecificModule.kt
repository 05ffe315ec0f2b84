/*
 * Binds three domain interfaces to default implementations, each a no-argument singleton.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProviderImpl
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfoImpl
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfoImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class UnityTenantSpecificModule {

    @Provides
    @Singleton
    open fun provideUnityUserSessionInfo(): UnityUserSessionInfo {
        return UnityUserSessionInfoImpl()
    }

    @Provides
    @Singleton
    open fun provideUnityLocationInfo(): UnityLocationInfo {
        return UnityLocationInfoImpl()
    }

    @Provides
    @Singleton
    open fun provideTenantWebViewHeadersProvider(): TenantWebViewHeadersProvider {
        return TenantWebViewHeadersProviderImpl()
    }

}
