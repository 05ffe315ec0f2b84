/*
 * Loads one tenant's menus in the same way as the category resource, keyed menu_ plus tenantId, so
 * tenant 7 gives menu_7. A remembered call result wins over the database cache, and a fetch is
 * made when forced or when no menus are cached.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class MenuItemsResource(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val shouldFetch: Boolean,
    private val loadUrl: Ref.ObjectRef<String?>
) : NetworkBoundResource<MenusResponse, MenusResponse?>() {
    val KEY = "menu_"
    var serverResponse: MenusResponse? = null

    override suspend fun saveCallResults(items: MenusResponse?) {
        serverResponse = items
        // The write runs on the io dispatcher without being awaited, so the result is also kept in
        // serverResponse for immediate reads.
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(KEY.plus(tenantId), items)
        }
    }

    override fun shouldFetch(data: MenusResponse?): Boolean {
        return if (shouldFetch)
            true
        else
            (data?.content?.menus.isNullOrEmpty())
    }

    override suspend fun loadFromDb(): MenusResponse? {
        if (serverResponse != null)
            return serverResponse
        val wrapper = repository.cacheDaoWrapper
        val item = wrapper.unityDatabase.cacheDao().get(KEY.plus(tenantId))
        return item?.let {
            wrapper.objectToStringConverter.fromString(it.value, MenusResponse::class.java)
        }
    }

    /**
     * The URL is read from the shared reference at call time, so a value set after construction is
     * used.
     */
    override suspend fun createCallAsync(): MenusResponse? {
        // Without a load URL there is nothing to fetch
        return if (loadUrl.element.isNullOrBlank())
            null
        else
            repository.unityService.getMenus(loadUrl.element!!)
    }

    override fun processResponse(response: MenusResponse?): MenusResponse? {
        return response
    }
}
