package ch.valneza.unity.ui.misc.glide

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlCustomCacheKey(url: String) : GlideUrl(url) {

    /**
     * Re-define default `getCacheKey` from the [GlideUrl]
     * so that the cache key is the url without its query params.
     */
    override fun getCacheKey(): String {
        var url = toStringUrl() // result depends on constructor

        // remove query params from the string url
        if (url.contains("?")) {
            // Cuts at the last '?', e.g. "a.jpg?w=10" gives "a.jpg", so URLs differing only in
            // query share one cache entry.
            url = url.substring(0, url.lastIndexOf("?"))
        }

        return url
    }

}
