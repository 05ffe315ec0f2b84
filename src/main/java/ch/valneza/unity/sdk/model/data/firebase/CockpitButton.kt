/*
 * Models one button read by Gson, with hyphenated JSON keys mapped through SerializedName, and
 * answers from its raw strings whether it is a login or my-view button and whether it is hidden
 * for a given login state.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class CockpitButton(
        @field:SerializedName("icon-url") val iconUrl: String? = null,
        @field:SerializedName("icon-dark-url")
        val iconDarkUrl: String? = null,
        @field:SerializedName("sub-title") val subTitle: String? = null,
        val title: String? = null,
        val deeplink: String? = null,
        val visibility: String? = null,
        val text: String? = null,
        val requireLogin: String? = null,
        val type: String? = null,
) {
    companion object {
        /**
         * Only the hide variants change isHidden; the gray values count as valid but are never
         * hidden here.
         */
        const val VISIBILITY_SHOWN = "shown"
        const val VISIBILITY_HIDE = "hide"
        const val VISIBILITY_HIDE_LOGGED_IN = "hide-logged-in"
        const val VISIBILITY_HIDE_LOGGED_OUT = "hide-logged-out"
        const val VISIBILITY_GRAYED_OUT = "grayed-out"
        const val VISIBILITY_GRAY_LOGGED_IN = "gray-logged-in"
        const val VISIBILITY_GRAY_LOGGED_OUT = "gray-logged-out"

        private const val TYPE_LOGIN = "login"
        private const val TYPE_MY_VIEW = "myview"
    }

    /**
     * Exact, case-sensitive match, so a null type gives false.
     */
    val isLoginType: Boolean
        get() = type == TYPE_LOGIN

    val isMyViewType: Boolean
        get() = type == TYPE_MY_VIEW

    /*
     * Visibility:
     * 'shown' | 'hide' | 'hide-logged-in' | 'hide-logged-out' | 'grayed-out' | 'gray-logged-in' | 'gray-logged-out'
     *
     * hide: item is not visible
     * hide-logged-in: visible for not logged in users
     * hide-logged-out: visible for logged in users
     */
    fun isHidden(isLoggedIn: Boolean): Boolean {
        // Because && binds tighter than ||, each login check pairs with its own value:
        // hide-logged-out with isLoggedIn false gives true, with true gives false; a null or
        // unknown visibility is always hidden.
        return !isValidVisibility() || visibility == VISIBILITY_HIDE || visibility == VISIBILITY_HIDE_LOGGED_IN && isLoggedIn || visibility == VISIBILITY_HIDE_LOGGED_OUT && !isLoggedIn
    }

    /**
     * Null matches none of the constants, so it returns false.
     */
    private fun isValidVisibility(): Boolean {
        return visibility == VISIBILITY_SHOWN || visibility == VISIBILITY_HIDE || visibility == VISIBILITY_GRAYED_OUT || visibility == VISIBILITY_HIDE_LOGGED_IN || visibility == VISIBILITY_HIDE_LOGGED_OUT || visibility == VISIBILITY_GRAY_LOGGED_IN || visibility == VISIBILITY_GRAY_LOGGED_OUT
    }
}
