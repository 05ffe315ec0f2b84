/*
 * Declares an empty abstract class that holds no members.
 */
package ch.valneza.unity.domain.misc.extensions

abstract class  ContextExtensionsKtExternalSyntheticApiModelOutline0{ }
