/*
 * Holds background and text colours as non-null strings, both required.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ThemeSettings(val backgroundColor: String, val textColor: String)
