package ch.valneza.unitysdk.data.repository.util

import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import javax.inject.Inject

class DBLiveDataUtils @Inject constructor(
    val communityRepository: CommunityRepository,
    val articleActivityRepository: ArticleActivityRepository,
    val contentRatingRepository: ContentRatingRepository
)
