/*
 * Fetches geo-information for a device location as a flow of resources, with no persistent cache.
 * Each call builds a new NetworkBoundResource that always fetches. The service response is reduced
 * to its map, and that map is kept in an in-memory field. loadFromDb returns this field, so it
 * reads back only what saveCallResults stored during the same call.
 */
package ch.valneza.unitysdk.data.repository

import android.location.Location
import ch.valneza.unitysdk.data.model.TamediaGeoRequest
import ch.valneza.unitysdk.data.model.TamediaGeoResponse
import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow

class UnityTamediaGeoRepository(private val service: UnityTamediaGeoService) {

    /**
     * Method to request for Tamedia geo-info object
     * @param clientRef Client Reference ID
     * @return flow of the geo-info map <key,value>
     */
    suspend fun getTdaGeoInfo(url: String, location: Location, clientRef: String?): Flow<Resource<Map<String, List<String>>>> =
        object : NetworkBoundResource<Map<String, List<String>>, TamediaGeoResponse>() {
            // Lives only as long as this resource object; a new object is built per call, so no
            // result carries over between calls.
            var tdaResponse: Map<String, List<String>>? = null

            // Always fetching means any data loaded before the request never stops a network call.
            override fun shouldFetch(data: Map<String, List<String>>?) = true
            override fun processResponse(response: TamediaGeoResponse) = response.map

            override suspend fun createCallAsync(): TamediaGeoResponse {
                // The request carries the location's latitude, longitude and accuracy plus the
                // optional clientRef.
                return service.loadInfo(
                    url,
                    TamediaGeoRequest(
                        location.latitude, location.longitude, location.accuracy, clientRef
                    )
                )
            }

            override suspend fun saveCallResults(items: Map<String, List<String>>?) {
                tdaResponse = items
            }

            // Before any result is saved this is null.
            override suspend fun loadFromDb(): Map<String, List<String>>? {
                return tdaResponse
            }

        }.build().asFlow()
}
