/*
 * Maps WebView load errors onto the error LiveData inherited from BaseViewModel, checking
 * connectivity through the injected NetworkUtils.
 */
package ch.valneza.i12app.ui.fragments.unity.webview

import android.webkit.WebResourceError
import ch.valneza.i12app.misc.exceptions.NoInternetConnectionException
import ch.valneza.unity.ui.base.BaseViewModel
import ch.valneza.unity.ui.connectivity.NetworkUtils
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val networkUtils: NetworkUtils
) : BaseViewModel() {

    fun onReceivedError(error: WebResourceError?) {
        //report a no-internet error when the network is unavailable
        if (!networkUtils.isNetworkAvailable()) {
            // Assigning value directly means LiveData requires this call on the main thread.
            errorLiveData.value = NoInternetConnectionException()
        } else {
            // Any other failure clears a previous error instead of reporting one.
            errorLiveData.value = null
        }


    }

    fun deepLinkHandled(url: String?) {
        if (url?.startsWith("intent://") == true) {
        }
    }
}
