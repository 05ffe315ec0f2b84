/*
 * Configures Glide for the whole app: the disk cache sits in the app's internal cache directory
 * with a 50 MiB cap, and Glide modules are not read from the manifest.
 */
package ch.valneza.i12app.ui.misc.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideConfiguration : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, CACHE_SIZE.toLong()))
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes, which fits in an Int and is widened to Long for the
         * cache factory.
         */
        private const val CACHE_SIZE = 50 * 1024 * 1024
    }
}
