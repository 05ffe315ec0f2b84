// Stand-in for the Piano SDK's io.piano.android.composer.model.events.* event types (SDK not served).
package io.piano.android.composer.model.events

sealed class EventType

data class ShowTemplate(
    val templateId: String?,
    val templateVariantId: String?,
    val url: String?,
    val showCloseButton: Boolean,
) : EventType()

class Meter : EventType()

class NonSite : EventType()

class UserSegment : EventType()
