/*
 * Invalidates the latest search data source, so paging builds a fresh one through the factory, and
 * posts LOADED to refreshState without waiting for that load.
 */
package ch.valneza.unitysdk.data.repository.search

import ch.valneza.unity.sdk.model.data.NetworkState

internal class SearchArticlesRefreshAction(private val dataSrcFactory: SearchDataSourceFactory) :
    (Boolean) -> Unit {
    override operator fun invoke(isDisplayed: Boolean) {
        dataSrcFactory.mutableLiveData.value?.invalidate()
        dataSrcFactory.refreshState.postValue(NetworkState.LOADED)
    }
}
