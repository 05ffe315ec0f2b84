/*
 * Pairs an id and name with current, the only field that can change.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CheckboxItem(val id: Int, val name: String, var current: Boolean): Serializable
