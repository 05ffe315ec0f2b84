/*
 * Holds a story URL, plus a staging URL that defaults to an empty string.
 */
package ch.valneza.unity.ui.base.config

class UnityUIStoryConfig(val storyUrl : String, val stagingStoryUrl: String = "")
