package ch.valneza.unitysdk.misc.extensions

import android.content.Context
import java.io.IOException
import timber.log.Timber

/** The text of an asset file, or null when it cannot be read. */
fun Context.getStringFromAssets(fileName: String): String? =
    try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        Timber.d(e)
        null
    }
