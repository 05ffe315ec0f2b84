/*
 * Base application that builds the Dagger app component, injects its managers, then ties ad config
 * loading to remote config and runs the initializers; subclasses supply the target config and may
 * swap the tenant module.
 */
package ch.valneza.unity.ui.base

import android.app.Application
import android.content.Context

import androidx.annotation.CallSuper
import androidx.multidex.MultiDex

import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.base.di.DaggerUnityBaseAppComponent
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.base.initializers.UnityInitializers

import javax.inject.Inject

abstract class UnityBaseApplication : Application(),UnityStringSourceProvider {

    private var baseComponent: UnityBaseAppComponent? = null

    @Inject
    lateinit var firebaseConfigManager: FirebaseConfigManager

    @Inject
    lateinit var adsManager: UnityAdsManager

    @Inject
    lateinit var applicationStateManager: ApplicationStateManager

    @Inject
    lateinit var unityInitializers: UnityInitializers


    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before code from secondary dex files is loaded.
        MultiDex.install(this)
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        AppInstanceHolder.setApplication(this)
        // Injection fills the lateinit managers, so it must come before any line below that uses
        // them.
        provideUnityBaseComponent().inject(this)
        // The ad config URL comes with remote config, so the ads manager loads its config once that is in.
        firebaseConfigManager.addListenerAndNotifyIfLoaded { adsManager.loadAdConfig() }
        // Initializers run after injection and after the ad listener is registered.
        unityInitializers.init(this)
    }

    /**
     * Built on the first call and cached, so onCreate and string lookups share one component;
     * overriding replaces how it is built.
     */
    open fun provideUnityBaseComponent(): UnityBaseAppComponent {
        if (baseComponent == null)
            baseComponent =
                DaggerUnityBaseAppComponent.builder()
                    .baseUnityModule(getBaseUnityModule(getUnityTargetConfig()))
                    .unityTenantSpecificModule(getUnityTenantsSpecificInfoModule())
                    .build()

        return baseComponent!!
    }

    /**
     * Open so a subclass can return a tenant-specific module for the component build.
     */
    open fun getUnityTenantsSpecificInfoModule()=UnityTenantSpecificModule()

    abstract fun getUnityTargetConfig(): UnityTargetConfig

    fun getBaseUnityModule(unityTargetConfig: UnityTargetConfig): BaseUnityModule {
        return BaseUnityModule(this,unityTargetConfig)
    }

    /**
     * Goes through provideUnityBaseComponent, so a call before onCreate also builds the component.
     */
    override fun getUnitStringSource(): UnityStringSource {
        return provideUnityBaseComponent().provideUnityString()
    }
}
