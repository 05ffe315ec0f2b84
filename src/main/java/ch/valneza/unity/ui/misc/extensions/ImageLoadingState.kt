/*
 * Outcome of an image load; Error carries Glide's exception, possibly null.
 */
package ch.valneza.unity.ui.misc.extensions

sealed class ImageLoadingState {
    object Success : ImageLoadingState()
    class Error(val error: Throwable? = null): ImageLoadingState()
}
