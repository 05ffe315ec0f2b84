/*
 * Wraps a list of string IDs under the nn2_ids field.
 */
package ch.valneza.i12app.entities.unity

class LegacyIDRequestBody(
    val nn2_ids: List<String>
)
