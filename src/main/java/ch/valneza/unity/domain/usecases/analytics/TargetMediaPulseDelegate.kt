package ch.valneza.unity.domain.usecases.analytics

/**
 * Lets the tenant skip the audience-measurement resume event (e.g. when coming back from its own screen).
 */
interface TargetMediaPulseDelegate {
    fun shouldIgnoreAppResume(): Boolean
}
