package ch.valneza.unity.domain.usecases.ads.apg

/**
 * Declares no members, so it adds no behaviour of its own.
 */
abstract class ExternalSyntheticBackport0
