/*
 * Holds one node of a category tree, with children pointing down and parentCategory pointing up,
 * and declares java.io.Serializable so the node can travel as one object graph.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.data.Paywall
import java.io.Serializable

data class CategoryItem(
    val id: Long = 0,
    var name: String? = null,
    var sectionTitle: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var contentLink: String? = null,
    var clientPagePath: String? = null,
    val subcategory: String? = null,
    val categoryId: String? = null,
    val categoryType: String? = null,
    val type: String? = null,
    val paywall: Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    var children: List<CategoryItem>? = null,
    var parentCategory: CategoryItem? = null,
    val subtitle: String? = null,
    val meta: CategoryMeta? = null
) : Serializable {
    /**
     * These maps are declared in the class body, so the data class's equals, hashCode, copy and
     * toString ignore both this map and availableFor.
     */
    var visibility: LinkedHashMap<String, Boolean>? = null
    var availableFor: LinkedHashMap<String, Boolean>? = null
}
