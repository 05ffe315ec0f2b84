/*
 * Holds two nullable link strings, accountLink and accountDeletionLink, with no behavior.
 */
package ch.valneza.i12app.entities

class UserAccountConfig(
    val accountLink: String?,
    val accountDeletionLink: String?
)
