package ch.valneza.unitysdk.data.repository.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads from the local store, asks shouldFetch whether to go to the network, saves the processed
 * network result and emits the store's value again. A failed call emits ERROR with the stored value.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    private lateinit var flow: Flow<Resource<ResultType>>

    fun build(): NetworkBoundResource<ResultType, RequestType> {
        flow = flow {
            val dbValue = loadFromDb()
            if (!shouldFetch(dbValue)) {
                emit(Resource.success(dbValue))
                return@flow
            }
            emit(Resource.loading(dbValue))
            val result: Resource<ResultType> = try {
                val response = createCallAsync()
                if (response != null) saveCallResults(processResponse(response))
                Resource.success(loadFromDb())
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Resource.error(e.message, loadFromDb() ?: dbValue, e)
            }
            emit(result)
        }
        return this
    }

    fun asFlow(): Flow<Resource<ResultType>> = flow

    protected abstract fun processResponse(response: RequestType): ResultType?

    protected abstract suspend fun saveCallResults(items: ResultType?)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract suspend fun loadFromDb(): ResultType?

    protected abstract suspend fun createCallAsync(): RequestType?
}
