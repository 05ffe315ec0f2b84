package ch.valneza.unity.ui.testing

import ch.valneza.unity.ui.base.UnityBaseApplication

/** The SDK's base application as a tenant app would subclass it, with the test target config. */
class TestUnityApplication : UnityBaseApplication() {
    val targetConfig = testTargetConfig(cmdDeepLinkHost = "app", isBZMGroup = true)
    override fun getUnityTargetConfig() = targetConfig
}
