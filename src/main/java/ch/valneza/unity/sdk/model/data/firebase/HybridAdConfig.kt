package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * If preload_range is not set, use 0 by default.
 * */
data class HybridAdConfig(
    @SerializedName("preload_range")
    val preloadRange: Int? = 0,
    @SerializedName("story_preload_range")
    val storyPreloadRange: Int? = 0
)
