/*
 * Reports a completed in-app purchase to Piano as a verified external conversion. trackPurchase
 * maps the store product ID to a Piano term ID through remote config, builds the purchase fields
 * JSON, and sends it with the OIDC ID token. The asynchronous response is reported to both the
 * optional callback and the events logger. When tracking is disabled, no term ID matches, or no ID
 * token is present, no request is made and neither is called.
 */
package ch.valneza.unity.piano.domain.piano

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import io.piano.android.api.PianoClient
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * A generic class for tracking a purchase to Piano. This class expects a
 * [PianoPurchaseTrackingModel] and invokes a success or failure
 * callback depending on the service response.
 */

class PianoPurchaseTracker(
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoClient: PianoClient,
    private val oidcLoginController: OIDCLoginController,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val pianoEventsLogger: PianoEventsLogger
) {

    companion object {
        /**
         * Value of the code field in the Piano response body that marks success; it is checked
         * separately from the HTTP status.
         */
        const val SUCCESS_CODE_PIANO = 0
    }

    fun trackPurchase(
        aid: String,
        purchaseTrackingModel: PianoPurchaseTrackingModel,
        successCallback: ((Boolean) -> Unit)?
    ) {
        // A null answer is treated like false, so tracking runs only on an explicit true.
        if (oidcParametersProvider.shouldSendPurchaseInfo() != true) {
            return
        }
        val productId = getTermIdForTrackingModel(purchaseTrackingModel.productId)
        Timber.d("PPT track $purchaseTrackingModel to $productId")

        val termId = getTermIdForTrackingModel(purchaseTrackingModel.productId)
        val fieldsJson = getFieldsJson(purchaseTrackingModel)
        val idToken = oidcLoginController.oidcRefreshToken?.idToken

        // If either value is missing the method returns silently, so callers cannot tell this case
        // apart from a call still in progress.
        if (termId != null && idToken != null) {
            Timber.d("PPT Making purcase call")
            pianoClient.conversionExternalApi.externalVerifiedCreate(
                aid,
                termId,
                fieldsJson,
                idToken
            ).enqueue(object : Callback<ApiResponse<TermConversion>> {
                override fun onResponse(
                    call: Call<ApiResponse<TermConversion>>,
                    response: Response<ApiResponse<TermConversion>>
                ) {
                    val jsonResultPiano = response.body()
                    // All three checks must hold: for example, HTTP 200 with body code 2 counts as
                    // a failure and logs that code and its data.
                    if (response.code() == 200 && jsonResultPiano != null && jsonResultPiano.code == SUCCESS_CODE_PIANO) {
                        successCallback?.invoke(true)
                        pianoEventsLogger.onPianoPurchaseTracked(true)
                    } else {
                        successCallback?.invoke(false)
                        pianoEventsLogger.onPianoPurchaseTracked(false, jsonResultPiano?.code, jsonResultPiano?.data)
                    }

                    Timber.d("PPT Making purchase call success $jsonResultPiano")
                }

                // Reached on network or conversion errors, with no response body; the throwable is
                // passed to the logger.
                override fun onFailure(call: Call<ApiResponse<TermConversion>>, t: Throwable) {
                    Timber.d("PPT call failure")
                    successCallback?.invoke(false)
                    pianoEventsLogger.onPianoPurchaseTracked(false, error = t)
                }
            })
        }
    }

    /**
     * Rebuilds the lookup on every call; if two entries share a productId, associate keeps the
     * last one. A null config or an unknown or null productId gives null.
     */
    private fun getTermIdForTrackingModel(productId: String?): String? {
        val hashMap = remoteConfigParametersProvider.termIdToProductIdMappingConfig?.associate {
            it.productId to it.termId
        }
        return hashMap?.get(productId)
    }

    private fun getFieldsJson(purchaseTrackingModel: PianoPurchaseTrackingModel): String {
        // autoRenewing is sent only for subscriptions; a day pass, where isDayPass is true, omits
        // it, and a null isDayPass counts as a subscription.
        val googlePlaySubscribtionBlock = if (purchaseTrackingModel.isDayPass ?: false) "" else """
                \"autoRenewing\": ${purchaseTrackingModel.autoRenewing} ,
            """.trimIndent()


        // INAPP_PURCHASE_DATA is itself a JSON object embedded as a string, so its inner quotes
        // stay as backslash escapes inside the raw string. Removing newlines then puts the whole
        // payload on one line.
        return """{"INAPP_DATA_SIGNATURE": "${purchaseTrackingModel.signature}",
                "INAPP_PURCHASE_DATA": "{ $googlePlaySubscribtionBlock
                 \"packageName\": \"${purchaseTrackingModel.packageName}\",
                 \"productId\": \"${purchaseTrackingModel.productId}\",
                 \"purchaseToken\": \"${purchaseTrackingModel.purchaseToken}\",
                 \"orderId\": \"${purchaseTrackingModel.orderId}\"}"    
           }
        """
            .trimIndent().replace("\n", "")
    }

}
