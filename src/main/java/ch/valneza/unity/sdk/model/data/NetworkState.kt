/*
 * Pairs a Status with an optional message, obtained through the shared LOADED, LOADING and
 * AUTOLOADING constants or error(msg), since the constructor is private.
 */
package ch.valneza.unity.sdk.model.data

data class NetworkState private constructor(
        val status: Status,
        val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS, null)
        val LOADING = NetworkState(Status.LOADING, null)
        val AUTOLOADING = NetworkState(Status.AUTOLOADING, null)
        fun error(msg: String?) = NetworkState(Status.ERROR, msg)
    }
}
