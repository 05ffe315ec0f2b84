/*
 * Pairs light and dark theme settings with staging and prod category info.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class FirebaseNewsBriefingConfig(
		val light: ThemeSettings,
		val dark: ThemeSettings,
		val staging: CategoryInfo,
		val prod: CategoryInfo
)
