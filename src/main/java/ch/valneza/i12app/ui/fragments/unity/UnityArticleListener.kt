/*
 * Callback through which a story page reports an article's computed length and its reading
 * progress.
 */
package ch.valneza.i12app.ui.fragments.unity

import ch.valneza.unity.sdk.model.data.UnityArticle

interface UnityArticleListener {
    fun articleLengthChanged(article: UnityArticle, articleLength: Int)
    fun articleReadProgressChanged(article: UnityArticle, readProgress: Float)
}
