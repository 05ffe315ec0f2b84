/*
 * Immutable story activity event: only activityType is required, while every identifier and
 * contentType may be null.
 */
package ch.valneza.unity.sdk.model.data

class StoryActivityUpdate(val activityType: StoryActivityType, val storyId: String?, val metadataID: String?, val tenantID: String?, val contentType: String?)
