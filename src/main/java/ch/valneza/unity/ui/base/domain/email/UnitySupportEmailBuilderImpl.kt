/*
 * Implements UnitySupportEmailBuilder with empty lists and strings. Because getCC and getBCC
 * return non-null lists, the support intents still carry empty CC and BCC arrays.
 */
package ch.valneza.unity.ui.base.domain.email

import javax.inject.Inject

class UnitySupportEmailBuilderImpl @Inject constructor(): UnitySupportEmailBuilder {
    override fun getRecipients(): List<String> = emptyList()

    override fun getCC(): List<String>? = emptyList()

    override fun getBCC(): List<String>? = emptyList()

    override fun buildBodySupportEmail(): CharSequence = ""

    override fun getChooseMailAppText(): String = ""

    override fun getSubject(): String = ""
}
