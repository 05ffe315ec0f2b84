/*
 * Pairs a UnityArticle with mutable length and read-progress values; progress starts at 0.
 */
package ch.valneza.i12app.entities.unity

import ch.valneza.unity.sdk.model.data.UnityArticle

class UnityArticleGTMModel(
    val unityArticle: UnityArticle,
    var articleLength: Int,
    var readProgress: Float = 0f
)
