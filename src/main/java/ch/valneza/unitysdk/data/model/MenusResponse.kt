/*
 * Top-level menus payload with optional type, version and date, plus mutable content.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusResponse(
    val type: String? = null,
    val version: Int? = null,
    val date: String? = null,
    var content: MenusContent? = null
) :
    Serializable
