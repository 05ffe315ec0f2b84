// Stand-in for the Piano SDK's io.piano.android.composer.ComposerException (SDK not served).
package io.piano.android.composer

class ComposerException(message: String?, cause: Throwable? = null) : Exception(message, cause)
