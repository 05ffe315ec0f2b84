package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.analytics.BaseTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnityTrackingModule {

    @Provides
    @Singleton
    fun provideTrackingManager(userInfoUtils: UserInfoUtils): UnityTrackingManager =
        BaseTrackingManager(userInfoUtils)
}
