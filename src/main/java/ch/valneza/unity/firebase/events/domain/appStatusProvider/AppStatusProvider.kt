package ch.valneza.unity.firebase.events.domain.appStatusProvider

import ch.valneza.unity.firebase.events.model.AppStatusParameters

/**
 * The app's current state (permissions, push, login, purchases) for the alert predicates.
 */
interface AppStatusProvider {
    fun provideAppStatus(): AppStatusParameters
}
