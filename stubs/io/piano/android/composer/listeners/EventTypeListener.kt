// Stand-in for the Piano SDK's io.piano.android.composer.listeners.* (SDK not served).
package io.piano.android.composer.listeners

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.NonSite
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.model.events.UserSegment

fun interface EventTypeListener<T : EventType> {
    fun onExecuted(event: Event<T>)
}

fun interface ShowTemplateListener : EventTypeListener<ShowTemplate>

fun interface MeterListener : EventTypeListener<Meter>

fun interface NonSiteListener : EventTypeListener<NonSite>

fun interface UserSegmentListener : EventTypeListener<UserSegment>
