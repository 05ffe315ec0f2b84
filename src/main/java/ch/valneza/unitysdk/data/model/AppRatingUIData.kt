/*
 * Holds optional labels for the rating prompt's header and buttons.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingUIData(
    val headerText: String?,
    val rateButton: String?,
    val emailButton: String?,
    val cancelButton: String?,
)
