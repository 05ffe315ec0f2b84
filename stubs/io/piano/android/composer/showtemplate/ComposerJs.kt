// Stand-in for the Piano SDK's io.piano.android.composer.showtemplate.ComposerJs (SDK not served):
// the JavaScript interface of a template page; subclasses hear of its close.
package io.piano.android.composer.showtemplate

import android.webkit.JavascriptInterface

open class ComposerJs {
    @JavascriptInterface
    open fun close(eventData: String?) {
        closeOverridden(eventData)
    }

    open fun closeOverridden(eventData: String?) {
    }
}
