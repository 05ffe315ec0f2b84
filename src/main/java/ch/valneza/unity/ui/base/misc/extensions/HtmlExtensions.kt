package ch.valneza.unity.ui.base.misc.extensions

import android.text.Spanned

/**
 * Function form of String.fromHtml for callers that pass the text; null gives null.
 */
fun fromHtml(html: String?): Spanned? = html?.fromHtml()
