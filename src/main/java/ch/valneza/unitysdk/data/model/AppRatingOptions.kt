/*
 * Holds app-rating settings kept as raw strings and derives from them whether rating is enabled
 * and whether login is needed.
 */
package ch.valneza.unitysdk.data.model

data class AppRatingOptions(
    val abLabel: String?,
    val daysPeriod: String?,
    val runCount: String?,
    val sharesCount: String?,
    val upVoteCount: String?,
    val loggedIn: String?,
    val strings: AppRatingUIData?
) {
    /**
     * A daysPeriod that is not an integer counts as -1, so "0" turns rating on while "-1" or "abc"
     * turns it off.
     */
    val isEnabled: Boolean
        get() = daysPeriod != null && daysPeriod.toIntOrNull() ?: DISABLED > DISABLED

    // Login is required unless the flag is explicitly "false"
    val isLoginRequired: Boolean
        get() = loggedIn?.toBooleanStrictOrNull() ?: true


    companion object {
        private const val DISABLED = -1
    }
}
