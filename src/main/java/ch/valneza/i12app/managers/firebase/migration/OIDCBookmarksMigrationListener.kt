/*
 * Callback told when the OIDC bookmark migration has finished.
 */
package ch.valneza.i12app.managers.firebase.migration

interface OIDCBookmarksMigrationListener {
    fun onOIDCMigrationFinished()
}
