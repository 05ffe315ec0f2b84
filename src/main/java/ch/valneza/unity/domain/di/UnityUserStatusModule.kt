package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.user.BaseUnityUserStatusProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * One user status provider for the whole SDK; the tenant plugs its own in through setUserStatusProvider.
 */
@Module
class UnityUserStatusModule {

    @Provides
    @Singleton
    fun provideUserStatus(): UnityUserStatusProvider = BaseUnityUserStatusProvider()
}
