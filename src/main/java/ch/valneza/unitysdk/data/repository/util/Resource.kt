package ch.valneza.unitysdk.data.repository.util

/**
 * A value with its loading status; error carries the failure, if any.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val error: Throwable? = null
) {
    enum class Status {
        SUCCESS, ERROR, LOADING, EMPTY_DATA
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(msg: String?, data: T?, error: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, error)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)

        fun <T> emptyData(data: T?): Resource<T> = Resource(Status.EMPTY_DATA, data)
    }
}
