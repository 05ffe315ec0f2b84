/*
 * Defines an exception type with no message, so its class is its only information.
 */
package ch.valneza.i12app.misc.exceptions

class NoInternetConnectionException : Exception()
