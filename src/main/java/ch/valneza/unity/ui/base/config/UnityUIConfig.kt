package ch.valneza.unity.ui.base.config

/**
 * cmdDeepLinkHost is the host of the app's `?cmd=` links; null accepts any host.
 */
class UnityUIConfig(val cmdDeepLinkHost: String? = null)
