/*
 * One menu with an optional id and type, whose nodes are CategoryItem entries.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusItem(
    val id: String? = null,
    val type: String? = null,
    var nodes: List<CategoryItem>? = null
) :
    Serializable
