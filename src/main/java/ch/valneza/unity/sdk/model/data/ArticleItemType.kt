/*
 * Holds string constants that name kinds of article items, read through the companion object
 * without creating an instance.
 */
package ch.valneza.unity.sdk.model.data

class ArticleItemType {
	companion object {
		const val ARTICLES = "articles"
		const val SLIDESHOWS = "slideshows"
		const val VIDEOS = "videos"
		const val LINKS = "links"
		const val TICKERS = "tickers"
		const val MORE_ARTICLES = "more_articles"
		const val BREAKINGNEWS = "breakingnews"
		const val INCENTIVES = "incentives"
		/**
		 * The value is "userStacks", not "stacks", so compare against this constant rather than a
		 * typed string.
		 */
		const val STACKS = "userStacks"
		const val SLIDER = "slider"
		const val AD = "ad"
		const val CONTENTSLIDER = "contentSlider"
		const val TAG = "tag"
		const val SECTION = "section"
		const val AUTHOR = "author"
	}
}
