/*
 * Classifies article items as ads, crass ads or command deep links, and builds native ad teaser
 * requests from them. For the PROMETHEUS group, crass ad data comes from a links item whose URL's
 * last path segment is "crass", through its adunit and teaserpos query parameters. For DISCO, the
 * item's own type, flag and id are used instead. toNativeAdTeaser combines the unit id and teaser
 * position with a correlation string.
 */
package ch.valneza.unity.ui.misc.extensions.model

import android.net.Uri
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import java.util.Random

fun ArticleItem?.isAdvertisement() = this?.type == "ad" && this.isAvailable

fun ArticleItem?.isCrassAd(
    unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS
): Boolean {
    return when (unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> this.getCrassAdUnitId() != null
        UnityTenantsGroup.DISCO -> this?.type == "ad" && this.isCrassAdItem == true
    }
}

fun ArticleItem?.getCrassAdUnitId(
    unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS
): String? {
    return when (unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> {
            if (this?.type == "links" && !content?.url.isNullOrEmpty()) {
                with(Uri.parse(content?.url)) {
                    if (isCrassAdLink()) getQueryParameter("adunit") else null
                }
            } else {
                null
            }
        }
        UnityTenantsGroup.DISCO -> this?.id
    }
}

fun ArticleItem?.getCrassTeaserPos(
    unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS
): Int? {
    if (UnityTenantsGroup.PROMETHEUS != unityTenantsGroup || this?.type != "links" || content?.url.isNullOrEmpty()) {
        return null
    }

    return with(Uri.parse(content?.url)) {
        // A teaserpos value that is not a decimal integer makes toInt throw NumberFormatException.
        if (isCrassAdLink()) getQueryParameter("teaserpos")?.toInt() else null
    }
}

fun Uri?.isCrassAdLink() = this?.lastPathSegment?.let { it == "crass" } ?: false

private fun ArticleItem?.isRenderInWebView(): Boolean {
    return this?.content?.settings?.renderedInWebView?.toBoolean() ?: false
}

// Extracts the command from links like "<scheme>://cmd/<action>" or "<scheme>://<host>/cmd/<action>"
fun ArticleItem?.getDeepLinkTeaserAction(cmdDeepLinkHost: String): String? {
    if (!isRenderInWebView() && this?.type == "links" && !content?.url.isNullOrEmpty()) {
        return content?.url?.let {
            val uri = Uri.parse(it)
            // Opaque URIs such as "mailto:x" are rejected before any segment checks.
            if (uri.isOpaque) {
                return null
            }
            val segments = uri.pathSegments
            if (segments.isNullOrEmpty()) {
                return null
            }
            return if (uri.host == "cmd") {
                segments[0]
            } else if (segments.size > 1 && uri.host == cmdDeepLinkHost && segments[0] == "cmd") {
                segments[1]
            } else {
                null
            }
        }
    }

    return null
}

/**
 * Draws a value below 10^16 and zero-pads it to 16 digits, so 42 becomes 0000000000000042.
 */
fun generateCorrelation(): String? = String.format(
    "%016d",
    (Random().nextDouble() * 10_000_000_000_000_000L).toLong()
)

fun ArticleItem.toNativeAdTeaser(
    correlation: String?,
    unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS
): NativeAdTeaser {
    return NativeAdTeaser(
        getCrassAdUnitId(unityTenantsGroup),
        correlation = correlation,
        teaserPos = getCrassTeaserPos(unityTenantsGroup)
    )
}
