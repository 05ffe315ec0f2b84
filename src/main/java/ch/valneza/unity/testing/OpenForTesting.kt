package ch.valneza.unity.testing

/**
 * Marks a class that tests subclass or mock.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
