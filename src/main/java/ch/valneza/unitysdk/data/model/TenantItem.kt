/*
 * Serializable tenant entry; only the current flag can change after construction.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class TenantItem(
    val id: Int,
    val name: String,
    var current: Boolean,
): Serializable
