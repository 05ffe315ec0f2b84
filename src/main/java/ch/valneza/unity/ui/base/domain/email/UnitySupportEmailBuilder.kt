package ch.valneza.unity.ui.base.domain.email

/**
 * What a support email holds: recipients, copies, subject, body and the mail-app chooser's title.
 */
interface UnitySupportEmailBuilder {
    fun getRecipients(): List<String>
    fun getCC(): List<String>?
    fun getBCC(): List<String>?
    fun getSubject(): String
    fun buildBodySupportEmail(): CharSequence
    fun getChooseMailAppText(): String
}
