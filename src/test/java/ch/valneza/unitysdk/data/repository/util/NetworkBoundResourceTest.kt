package ch.valneza.unitysdk.data.repository.util

import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkBoundResourceTest {

    /** A store holding one string; the network answers with `remote` or throws. */
    private class StringResource(
        var stored: String?,
        private val fetch: Boolean,
        private val remote: () -> Int?
    ) : NetworkBoundResource<String, Int>() {
        var calls = 0
        override fun processResponse(response: Int): String? = "n$response"
        override suspend fun saveCallResults(items: String?) { stored = items }
        override fun shouldFetch(data: String?) = fetch || data == null
        override suspend fun loadFromDb() = stored
        override suspend fun createCallAsync(): Int? { calls++; return remote() }
    }

    private fun statuses(r: StringResource) = runBlocking { r.build().asFlow().toList() }
        .map { it.status to it.data }

    @Test
    fun cachedValueIsServedWithoutCallingTheNetwork() {
        val r = StringResource("cached", fetch = false) { 1 }
        assertEquals(listOf(Resource.Status.SUCCESS to "cached"), statuses(r))
        assertEquals(0, r.calls)
    }

    @Test
    fun missingValueIsFetchedSavedAndReadBack() {
        val r = StringResource(null, fetch = false) { 7 }
        assertEquals(
            listOf(Resource.Status.LOADING to null, Resource.Status.SUCCESS to "n7"),
            statuses(r)
        )
    }

    @Test
    fun failedCallKeepsTheStoredValueAndReportsError() {
        val r = StringResource("cached", fetch = true) { throw IOException("offline") }
        val result = runBlocking { r.build().asFlow().toList() }
        assertEquals(Resource.Status.ERROR, result.last().status)
        assertEquals("cached", result.last().data)
        assertEquals("offline", result.last().message)
    }
}
