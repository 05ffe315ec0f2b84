// Stand-in for the Piano SDK's io.piano.android.composer.Composer (SDK not served by the registry).
// The paywall decision answers as for a reader who has not paid: content tagged "premium" gets a
// show-template event with a template URL, other content gets none. It never grants access.
package io.piano.android.composer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.net.Uri
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.EventExecutionContext
import io.piano.android.composer.model.EventModuleParams
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.ShowTemplate
import java.util.UUID

class Composer private constructor(private val aid: String, private val endpoint: Endpoint) {

    /** Base URL of the template pages and API; points at the local stub server (`piano.stub.url`). */
    enum class Endpoint(private val path: String) {
        SANDBOX("sandbox/"), PRODUCTION("");

        val url: String get() = System.getProperty("piano.stub.url", "http://localhost:8080/piano/") + path
    }

    private var userToken: String? = null
    private val trackedExternalEvents = mutableListOf<String>()
    private val handler = Handler(Looper.getMainLooper())

    fun userToken(token: String?): Composer = apply { userToken = token }

    fun trackExternalEvent(trackingId: String) {
        trackedExternalEvents.add(trackingId)
    }

    /** Answers on the main thread, as the SDK does after its request. */
    fun getExperience(
        request: ExperienceRequest,
        listeners: Collection<EventTypeListener<out EventType>>,
        exceptionListener: (ComposerException) -> Unit,
    ) {
        if (request.tags.contains(PREMIUM_TAG).not()) return
        val trackingId = UUID.randomUUID().toString()
        val url = Uri.parse(endpoint.url + "checkout/template/show").buildUpon()
            .appendQueryParameter("aid", aid)
            .appendQueryParameter("templateId", PAYWALL_TEMPLATE_ID)
            .appendQueryParameter("trackingId", trackingId)
            .build().toString()
        val event = Event(
            EventModuleParams(PAYWALL_TEMPLATE_ID, "Show template"),
            EventExecutionContext(trackingId),
            ShowTemplate(PAYWALL_TEMPLATE_ID, null, url, true),
        )
        handler.post {
            listeners.filterIsInstance<ShowTemplateListener>().forEach { it.onExecuted(event) }
        }
    }

    companion object {
        private const val PREMIUM_TAG = "premium"
        private const val PAYWALL_TEMPLATE_ID = "paywall"
        private var instance: Composer? = null

        @JvmStatic
        fun init(context: Context, aid: String, endpoint: Endpoint) {
            instance = Composer(aid, endpoint)
        }

        @JvmStatic
        fun getInstance(): Composer = checkNotNull(instance) { "Composer.init must be called first" }
    }
}
