// Stand-in for the Piano SDK's io.piano.android.composer.model.Event and its context classes
// (SDK not served).
package io.piano.android.composer.model

import io.piano.android.composer.model.events.EventType

data class Event<T : EventType>(
    val eventModuleParams: EventModuleParams,
    val eventExecutionContext: EventExecutionContext,
    val eventData: T,
)

data class EventModuleParams(val moduleId: String, val moduleName: String)

data class EventExecutionContext(val trackingId: String)
