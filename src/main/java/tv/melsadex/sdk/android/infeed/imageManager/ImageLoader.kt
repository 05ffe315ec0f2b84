/*
 * Creates image requests: a Builder captures the application context and an optional listener, and
 * build() makes the loader. loadPath parses its string into a Uri, and loadUri hands that Uri plus
 * this loader to an ImageRequestHandler.
 */
package tv.melsadex.sdk.android.infeed.imageManager

import android.content.Context
import android.net.Uri

class ImageLoader private constructor(builder: Builder) {

    internal val appContext: Context = builder.context

    init {
        builder.listener
    }

    interface Listener

    fun loadPath(path: String): ImageRequestHandler {
        return loadUri(Uri.parse(path))
    }

    fun loadUri(uri: Uri): ImageRequestHandler {
        return ImageRequestHandler(this, uri)
    }

    class Builder(context: Context) {

        /**
         * Stores the application context rather than the caller's, so the loader does not keep an
         * Activity alive.
         */
        internal val context: Context = context.applicationContext
        internal var listener: Listener? = null
            private set

        fun setListener(listener: Listener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): ImageLoader {
            return ImageLoader(this)
        }
    }
}
