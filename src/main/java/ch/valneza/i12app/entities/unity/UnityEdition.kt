package ch.valneza.i12app.entities.unity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * One edition of the Unity editions feed; dates are the feed's publication date strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnityEdition(
    var id: Long? = null,
    var title: String? = null,
    var shortTitle: String? = null,
    var status: String? = null,
    var color: String? = null,
    var feed: String? = null,
    var publishOn: String? = null,
    var publishedAt: String? = null
) : Serializable
