package ch.valneza.unity.ui.base

import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.ui.testing.TestUnityApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestUnityApplication::class)
class UnityBaseApplicationTest {

    @Test
    fun startBuildsTheComponentInjectsTheApplicationAndHandsOutItsObjects() {
        val app = RuntimeEnvironment.getApplication() as TestUnityApplication
        val component = app.provideUnityBaseComponent()

        assertSame(app, AppInstanceHolder.application)
        assertSame(component, app.provideUnityBaseComponent())
        assertSame(app, component.provideApplication())
        assertSame(app.targetConfig, component.provideUnityTargetConfigProvider())
        assertSame(app.targetConfig.unityDomainConfig, component.provideUnityDomainConfig())
        // Singletons injected at start are the ones the component hands out later.
        assertSame(app.adsManager, component.provideAdsManager())
        assertSame(app.applicationStateManager, component.provideApplicationStateManager())
        assertSame(app.firebaseConfigManager, component.provideFirebaseConfigManager())
        assertNotNull(component.provideWebViewUtils())
        assertNotNull(component.provideUrlParamsProcessor())
        assertNotNull(component.provideAdStatusController())
        assertNotNull(component.provideRemoteBookmarksManager())
        assertNotNull(app.getUnitStringSource())
    }
}
