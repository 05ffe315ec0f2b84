/*
 * Holds a client's optional community data; mutable and serializable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ClientData(
        var community: CommunityData? = null
) : Serializable
