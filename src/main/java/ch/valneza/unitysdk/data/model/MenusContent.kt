/*
 * Holds a mutable, nullable list of menus, null by default.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusContent(
    var menus: List<MenusItem>? = null
) :
    Serializable
