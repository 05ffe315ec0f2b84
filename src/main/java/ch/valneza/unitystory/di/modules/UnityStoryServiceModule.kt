package ch.valneza.unitystory.di.modules

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitystory.data.remote.UnityStoryRetrofitProvider
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.data.repository.PollsManagerImpl
import ch.valneza.unitystory.data.repository.PollsManagerPrometheus
import ch.valneza.unitystory.data.repository.UnityPollRepository
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object UnityStoryServiceModule {

    @Provides
    fun provideUnityStoryService(
        okHttpClient: OkHttpClient,
        unityDataConfig: UnityDataConfig,
        endpointConfigUtils: EndpointConfigUtils
    ): UnityStoryService =
        UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils).provideRetrofit(okHttpClient)
            .create(UnityStoryService::class.java)

    /** PROMETHEUS tenants use their own polls service; every other group the common one. */
    @Provides
    fun getPollsManager(
        unityTargetConfig: UnityTargetConfig,
        pollRepository: UnityPollRepository,
        pollRepositoryPrometheus: UnityPollRepositoryPrometheus,
        cacheDao: CacheDaoWrapper,
        dispatchers: AppDispatchers,
        objectToStringConverter: ObjectToStringConverter,
        headerProvider: PollServiceHeaderProvider
    ): PollsManager =
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            PollsManagerPrometheus(pollRepositoryPrometheus, cacheDao, dispatchers, objectToStringConverter, headerProvider)
        else
            PollsManagerImpl(pollRepository, cacheDao, dispatchers, objectToStringConverter)
}
