package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWall

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnityLoginWallModule {

    @Provides
    @Singleton
    fun provideUnityLoginWall(sessionInfo: UnityUserSessionInfo): UnityLoginWall = UnityLoginWall(sessionInfo)
}
