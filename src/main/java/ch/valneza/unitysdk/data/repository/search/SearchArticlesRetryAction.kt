/*
 * Re-sends every request that the factory's shared helper recorded as failed, including empty
 * pages.
 */
package ch.valneza.unitysdk.data.repository.search

internal class SearchArticlesRetryAction(private val dataSrcFactory: SearchDataSourceFactory) :
    () -> Unit {

    override operator fun invoke() {
        dataSrcFactory.helper.retryAllFailed()
    }
}
