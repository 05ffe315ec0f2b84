package ch.valneza.unity.ui.base.navigation

/**
 * Implemented by activities that hand out their [AppNavigator].
 */
interface AppNavigationProvider {
    fun provideAppNavigator(): AppNavigator
}
