/*
 * Holds one bookmarked article's id and the time it was bookmarked, if known.
 */
package ch.valneza.unity.domain.usecases.backstage.data

import java.util.Date

data class UserBookmarkDomainModel (
    val articleId: String,
    val bookmarkedAt: Date?
)
