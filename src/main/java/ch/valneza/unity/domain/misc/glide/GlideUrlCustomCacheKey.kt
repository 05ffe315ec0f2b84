package ch.valneza.unity.domain.misc.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * We use the GlideUrlCustomCacheKey class as a custom key for url's, we strip down all request parameters(part after the last ?),
 * for e.g if you load the same image multiple times with different request parameters,
 * it will stored only one time in cache. please make sure to use glide as the loading lib for this implementation to work!
 */
class GlideUrlCustomCacheKey(url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        val cacheKey: String = toStringUrl()
        // Only the part after the last '?' is dropped, so "img.jpg?a=1?w=100" caches as
        // "img.jpg?a=1", and "img.jpg?w=100" caches as "img.jpg".
        return if (cacheKey.contains("?")) {
            cacheKey.substring(0, cacheKey.lastIndexOf("?"))
        } else cacheKey
    }
}
