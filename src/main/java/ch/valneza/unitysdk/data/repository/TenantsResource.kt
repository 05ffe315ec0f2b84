/*
 * Keeps the tenant list under one fixed cache key shared by all tenants. It fetches from the
 * service on every load, since shouldFetch always returns true, and saves each result by awaiting
 * the cache write rather than launching it.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

class TenantsResource(private val repository: UnityRepository) :
    NetworkBoundResource<TenantListResponse, TenantListResponse>() {
    private val TENANTS_KEY = "tenants"
    override suspend fun saveCallResults(items: TenantListResponse?) {
        repository.cacheDaoWrapper.save(TENANTS_KEY, items)
    }

    override suspend fun createCallAsync(): TenantListResponse? {
        return repository.unityService.getTenants()
    }

    override fun processResponse(response: TenantListResponse): TenantListResponse? {
        return response
    }

    override fun shouldFetch(data: TenantListResponse?): Boolean {
        return true
    }

    /**
     * Reads only the database cache; unlike the category and menu resources, no in-memory copy is
     * kept.
     */
    override suspend fun loadFromDb(): TenantListResponse? {
        val wrapper = repository.cacheDaoWrapper
        val item = wrapper.unityDatabase.cacheDao().get(TENANTS_KEY)
        return item?.let {
            wrapper.objectToStringConverter.fromString(it.value, TenantListResponse::class.java)
        }
    }
}
