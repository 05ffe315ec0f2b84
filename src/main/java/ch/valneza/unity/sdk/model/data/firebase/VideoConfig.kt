/*
 * Holds the video configuration that Gson reads from JSON, where each @SerializedName gives the
 * JSON key for its property, so jwAdClient is filled from "jw_ad_client", and nested objects map
 * to their own model classes.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Crawler speed and headline change interval arrive as strings, so readers must parse them.
 * livestreamWhitelist, nowVideoDomainReplacement and nowTeaserLoopActive have no default, so
 * Kotlin callers must pass them.
 */
data class VideoConfig(
    @SerializedName("miniplayerConfigUrl")
    var miniPlayerConfigUrl: String? = null,
    @SerializedName("nowSponsorLogo")
    var nowSponsorLogo: String? = null,
    @SerializedName("jw_ad_client")
    var jwAdClient: String? = null,
    @SerializedName("jw_captions")
    var jwCaptions: JwCaptions? = null,
    @SerializedName("jw_logo")
    var jwLogo:JwLogo? = null,
    @SerializedName("settings")
    var settings:VideoSettings? = null,
    @SerializedName("nowStyleString")
    var nowStyleString: String? = null,
    @SerializedName("crawlerSpeedInPointsPerSecond")
    var crawlerSpeedInPointsPerSecond: String? = null,
    @SerializedName("nowTeaserHeadlineChangeInSecond")
    var nowTeaserHeadlineChangeInSecond: String? = null,
    @SerializedName("livestreamWhitelist")
    var livestreamWhitelist:List<String>?,
    @SerializedName("nowVideoDomainReplacement")
    var nowVideoDomainReplacement: NowVideoDomainReplacement?,
    @SerializedName("nowTeaserLoopActive")
    var nowTeaserLoopActive: Int?,
    @SerializedName("nowTeaserMergedVideoURL")
    var nowTeaserMergedVideoURL: String? = null,
    @SerializedName("nowTeaserCrawlerTextURL")
    var nowTeaserCrawlerTextURL: String? = null,
    @SerializedName("adRule")
    var adRule: String? = null

)
