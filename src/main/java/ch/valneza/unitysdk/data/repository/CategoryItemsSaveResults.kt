/*
 * When invoked, saves the category list to the cache under the key made from outer's _KEY prefix
 * followed by the tenant id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse

class CategoryItemsSaveResults(
    private val repository: UnityRepository,
    private val outer: CategoryItemsResource,
    private val tenantId: String,
    private val items: CategoryListResponse
) {

    suspend operator fun invoke() {
        repository.cacheDaoWrapper.save(outer._KEY + tenantId, items)
    }
}
