/*
 * Wraps an optional tag list, where a null list stays distinct from an empty one.
 */
package ch.valneza.unity.sdk.model.data

data class TagsContainer(
        val tags: List<Tag>? = null
)
