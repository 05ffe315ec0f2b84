/*
 * Fetches images with Glide through the application held by AppInstanceHolder, either warming the
 * cache or returning a bitmap. A null application or URL makes the calls do nothing or return
 * null.
 */
package ch.valneza.unity.domain.misc.utils

import android.graphics.Bitmap
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.glide.GlideUrlCustomCacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

object ImageUtils {

    /**
     * submit() runs asynchronously and its result is dropped, so only the cache fills. The return
     * inside let leaves the whole function.
     */
    fun preCacheImage(url: String?) {
        AppInstanceHolder.application?.let {
            url ?: return
            //Trigger image download to cache
            Glide.with(it)
                .downloadOnly()
                .load(url)
                .submit()
        }
    }

    fun preCacheImage(glideUrl: GlideUrl?) {
        AppInstanceHolder.application?.let {
            glideUrl ?: return
            //Trigger image download to cache
            Glide.with(it)
                .downloadOnly()
                .load(glideUrl)
                .submit()
        }
    }

    /**
     * get() blocks the caller until loading ends, and any exception yields null.
     */
    fun loadImageBitmap(url: String?, useGlideUrlCustomCacheKey: Boolean = true): Bitmap? {
        url ?: return null
        val finalUrl = when {
            useGlideUrlCustomCacheKey -> GlideUrlCustomCacheKey(url)
            else -> url
        }
        AppInstanceHolder.application?.let {
            try {
                return Glide.with(it)
                    .asBitmap()
                    .load(finalUrl)
                    .submit()
                    .get()
            } catch (ignored: Exception) {

            }
        }
        return null
    }

}
