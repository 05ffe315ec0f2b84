package ch.valneza.unitysdk.data.repository.extensions

import ch.valneza.unitysdk.data.repository.util.Resource

/** Same status, message and error; the data, when present, goes through transform. */
fun <T, R> Resource<T>.map(transform: (T) -> R): Resource<R> =
    Resource(status, data?.let(transform), message, error)
