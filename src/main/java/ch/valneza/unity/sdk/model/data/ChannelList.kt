/*
 * Describes one channel by origin, name, type and two ids, all optional and mutable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ChannelList(
        var origin: String? = null,
        var name: String? = null,
        var legacyID: Int? = null,
        var unityID: String? = null,
        var channel_type: String? = null
) : Serializable
