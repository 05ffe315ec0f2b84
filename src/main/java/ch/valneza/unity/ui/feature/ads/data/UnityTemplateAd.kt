package ch.valneza.unity.ui.feature.ads.data

/**
 * A custom-format (template) ad read from its assets. The constructor takes the asset values under
 * the names the view model passes; the views read them under the template's field names.
 */
class UnityTemplateAd(
    title: String? = null,
    text: String? = null,
    clickThrough: String? = null,
    imageUrl: String? = null,
    teaserType: String? = null,
    logo: String? = null,
    randomString: String? = null,
    kickwordColor: String? = null,
    transparentlogo: String? = null,
    overlayBackground: String? = null,
    offerbackgroundcolor: String? = null,
    offerTextColor: String? = null,
    crassTitleColor: String? = null,
    startDate: String? = null,
    endDate: String? = null,
    priceColor: String? = null,
    price1: String? = null,
    price2: String? = null,
    price3: String? = null,
    percentage: String? = null,
    percentageBackgroundColor: String? = null,
    percentageTextColor: String? = null,
    thirdPartyPixel: String? = null
) {
    val title = title
    val headerText = text
    val clickThroughUrl = clickThrough
    val imageUrl = imageUrl
    val teaserType = teaserType
    val logoUrl = logo
    val kickwordText = randomString
    val kickwordColor = kickwordColor
    val transparentlogo = transparentlogo
    val overlaybackground = overlayBackground
    val offerbackgroundcolor = offerbackgroundcolor
    val offertextcolor = offerTextColor
    val titlecolor = crassTitleColor
    val startdate = startDate
    val enddate = endDate
    val pricecolor = priceColor
    val price1 = price1
    val price2 = price2
    val price3 = price3
    val percentage = percentage
    val percentagebackgroundcolor = percentageBackgroundColor
    val percentagetextcolor = percentageTextColor
    val thirdpartypixel = thirdPartyPixel
}
