package ch.valneza.unitysdk.misc.extensions

/**
 * Adds inc to a count kept as a string; a value that is not a number counts as 0.
 */
fun String.increment(inc: Int): String = ((toIntOrNull() ?: 0) + inc).toString()
