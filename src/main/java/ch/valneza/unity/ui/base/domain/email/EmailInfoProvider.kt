package ch.valneza.unity.ui.base.domain.email

/**
 * Addressees of one email; null copies leave that field out.
 */
interface EmailInfoProvider {
    fun getEmails(): List<String>
    fun getCC(): List<String>?
    fun getBCC(): List<String>?
}
