/*
 * Groups button lists per environment, and either list may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CockpitButtons(
        val staging: List<CockpitButton>?,
        val prod: List<CockpitButton>?
)
