/*
 * Loads one tenant's category sitemap. It prefers a response kept in memory, then the database
 * cache under the key category_ plus tenantId, and fetches from the load URL when forced or when
 * the cached sitemap is missing or empty.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class CategoryItemsResource(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val shouldFetch: Boolean,
    private val loadUrl: Ref.ObjectRef<String?>
) : NetworkBoundResource<CategoryListResponse, CategoryListResponse?>() {
    val _KEY = "category_"
    /**
     * Holds the latest call result so loadFromDb can return it without waiting for the launched
     * cache write; a null result leaves the database cache as the source.
     */
    var serverResponse: CategoryListResponse? = null

    override suspend fun saveCallResults(items: CategoryListResponse?) {
        serverResponse = items
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(_KEY.plus(tenantId), items)
        }
    }

    /**
     * With the flag off, null data or a null or empty sitemap still triggers a fetch, because
     * data?.sitemap is then null.
     */
    override fun shouldFetch(data: CategoryListResponse?): Boolean {
        return if (shouldFetch)
            true
        else
            data?.sitemap.isNullOrEmpty()
    }

    override suspend fun loadFromDb(): CategoryListResponse? {
        if (serverResponse != null)
            return serverResponse
        val wrapper = repository.cacheDaoWrapper
        val item = wrapper.unityDatabase.cacheDao().get(_KEY.plus(tenantId))
        return item?.let {
            wrapper.objectToStringConverter.fromString(it.value, CategoryListResponse::class.java)
        }
    }

    override suspend fun createCallAsync(): CategoryListResponse {
        // Without a load URL there is nothing to fetch, so an empty sitemap is returned
        return if (loadUrl.element.isNullOrBlank())
            CategoryListResponse(emptyList())
        else
            repository.unityService.getCategoryItems(loadUrl.element!!)
    }

    override fun processResponse(response: CategoryListResponse?): CategoryListResponse? {
        return response
    }
}
