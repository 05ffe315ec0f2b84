/*
 * Wraps an optional author list; the wrapper itself is not Serializable.
 */
package ch.valneza.unity.sdk.model.data

data class AuthorsContainer(val authors: List<AuthorCategory>? = null)
