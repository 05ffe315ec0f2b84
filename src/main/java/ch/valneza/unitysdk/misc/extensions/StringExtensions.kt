package ch.valneza.unitysdk.misc.extensions

import java.security.MessageDigest

/**
 * Adds inc to a count kept as a string; a value that is not a number counts as 0.
 */
fun String.increment(inc: Int): String = ((toIntOrNull() ?: 0) + inc).toString()

/** The MD5 digest of the UTF-8 text, as 32 lowercase hex digits. */
fun String.md5hash(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
