package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.json.RawJsonAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * transformTime defaults to the construction time and takes part in equals and hashCode, so two
 * items built from the same data at different moments compare unequal.
 */
data class ArticleItem(
    var id: String = "",
    var category: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    var layout: String? = null,
    val feed: String? = null,
    var title: String? = null,
    val infinityFeed: String? = null,
    val showTitle: String? = null,
    var clientdata: ClientData? = null,
    val content: ArticleContent? = null,
    var customTypeIdentifier: String? = null,
    var identifier: String? = null,
    @JsonAdapter(RawJsonAdapter::class)
    var fullContent: String? = null,
    var hasFullContent: Boolean = false,
    val availableFor: java.util.LinkedHashMap<String, Boolean>? = null,
    var transformTime: Long = System.currentTimeMillis(),

    val icon: ArticleIcon? = null,
    var elements: List<ArticleItem>? = null,
    var customItem: Boolean? = false,
    var isCrassAdItem: Boolean? = false,
    val url: String? = null,
    var linkedObject: Serializable? = null,
    val urlSlug: String? = null
) : Serializable {

    fun isCustomSection(): Boolean{
        // A null customItem counts as false, and a custom item with null or empty elements is not
        // a section.
        return (customItem ?: false) && !elements.isNullOrEmpty()
    }

    fun isExternalLink(): Boolean {
        // A null content or a null useEmbedUrl counts as not external, so a "links" item needs the
        // flag set to true.
        return type == "links" && content?.useEmbedUrl == true
    }

    fun isSection(): Boolean {
        return type == "section"
    }

    fun isTag(): Boolean {
        return type == "tag"
    }

    /** Available unless the "app" entry is explicitly set to false. */
    fun isAvailable(): Boolean {
        return availableFor?.get("app") ?: true
    }


}
