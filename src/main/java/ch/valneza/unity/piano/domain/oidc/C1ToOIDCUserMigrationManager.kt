/*
 * Moves a user holding a C1 session onto OIDC login once remote config reports OIDC as active.
 * init either migrates at once or defers to a config update listener. doMigrationIfRequired checks
 * the migrated flag and session id, calls the login controller and, on success, notifies the state
 * listener and may refresh entitlements.
 */
package ch.valneza.unity.piano.domain.oidc

import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider

import timber.log.Timber

class C1ToOIDCUserMigrationManager(private val oidcLoginController: OIDCLoginController,
                                   private val oidcPreferences: OIDCPreferences,
                                   private val pianoOIDCStateListener: PianoOIDCStateListener,
                                   private val pianoRemoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
                                   private val pianoConfigParameters: PianoConfigParameters,
                                   private val pianoEntitlementTokenProvider: PianoEntitlementTokenProvider) {

    fun init() {

        if (pianoRemoteConfigParametersProvider.isOIDCActive()) {
            doMigrationIfRequired()
        } else {
            // The listener calls doMigrationIfRequired on every update that finds OIDC active, so
            // the flag and session checks are what stop repeat migrations; each init call in this
            // branch adds another listener.
            pianoRemoteConfigParametersProvider.addConfigUpdateListener {
                if (pianoRemoteConfigParametersProvider.isOIDCActive()) {
                    doMigrationIfRequired()
                }
            }
            // While OIDC is inactive the migrated flag is reset, so a later activation treats the
            // user as not yet migrated.
            oidcPreferences.isC1UserMigrated = false

            Timber.d("OIDC user migration init ${oidcPreferences.isC1UserMigrated}")
        }
    }

    private fun doMigrationIfRequired() {
        val c1SessionId = pianoOIDCStateListener.getC1SessionId()
        Timber.d("OIDC user migration $c1SessionId ${oidcPreferences.isC1UserMigrated} ${c1SessionId.isNullOrEmpty()}")

        if (oidcPreferences.isC1UserMigrated || c1SessionId.isNullOrEmpty()) {
            return
        }
        // A false result does nothing, leaving the flag and session untouched so a later trigger
        // runs the migration again.
        oidcLoginController.migrateC1User(c1SessionId) { result ->

            if (result) {
                pianoOIDCStateListener.onUserMigrated()
                // Only the app12 target skips the entitlement call; every other target refreshes
                // entitlements right after a successful migration.
                if (pianoConfigParameters.pianoTarget != PianoTarget.app12) {
                    pianoEntitlementTokenProvider.makeEntitlementCall()
                }
            }
        }
    }
}
