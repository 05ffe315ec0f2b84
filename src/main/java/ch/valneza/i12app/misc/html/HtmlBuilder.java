/*
 * Builds the HTML of an article detail page from asset template strings and a Feed, replacing
 * $NAME$ placeholders in each template with markup generated from the feed's fields and embedded
 * elements. A single lazily created instance holds a date formatter, and static fields hold the
 * horizontal padding and a density flag that every width calculation reads. The page is produced
 * in separate calls: a skeleton, a header block (title, authors, date, top media, trading trend),
 * the body text with inline elements expanded, and a context block with related articles and
 * previous/next links. Stock, poll and rating fragments are built separately from their own data
 * objects. The header, body and context builders catch any exception and return an empty string
 * instead of partial HTML.
 */
package ch.valneza.i12app.misc.html;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import ch.valneza.i12app.R;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.entities.Author;
import ch.valneza.i12app.entities.AutoStockExchangeElement;
import ch.valneza.i12app.entities.EmbeddedElement;
import ch.valneza.i12app.entities.EmbeddedElementSubType;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.Organization;
import ch.valneza.i12app.entities.Poll;
import ch.valneza.i12app.entities.RatingElement;
import ch.valneza.i12app.entities.SlideShowItem;
import ch.valneza.i12app.entities.StockExchangeTrend;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.RatingPreferenceUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.AssetUtils;
import ch.valneza.i12app.utils.StringUtils;
import ch.valneza.i12app.utils.TimeUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every placeholder in this class is written as $NAME$ and matched with escaped dollar signs,
 * because String.replaceFirst and replaceAll take a regular expression. The replacement argument
 * of those methods is also parsed, so a literal $ or backslash inside an inserted value is read as
 * a group reference or an escape.
 */
public class HtmlBuilder {

    /**
     * Box type values compared with EmbeddedElement.boxType; replaceEmbeddedElementsToHtml,
     * addLegendToElement and replaceElementWithLead use them to choose how an element is rendered
     * and wrapped.
     */
    public static final String INFO = "info";
    public static final String SLIDESHOW = "slideshow";
    public static final String VIDEO = "video";
    public static final String VIDEO_AD = "video_ad";
    public static final String PICTURE = "picture";
    public static final String QUIZ = "quiz";
    public static final String PICTUREVOTING = "picturevoting";
    public static final String POLL = "poll";
    /**
     * Joined directly to an organization's ISIN to give the id of a bottom stock holder that also
     * has room for a chart, for example ISIN X1 gives stock_element_chartX1.
     */
    public static final String HTML_STOCK_ELEMENT_CHART_PREFIX = "stock_element_chart";
    /**
     * Prefix of the id given to a top picture element by imageTopElementTemplate, and the fixed
     * start of the id in IMAGE_FORMAT.
     */
    public static final String PICTURE_AS_HTML_ELEMENT = "html_picture_";
    public static final String LIVEVIDEO = "livevideo";
    public static final String EXTERNAL_NN_IFRAME = "externalnniframe";
    /**
     * TIMELINE, YOUTUBE and CHART are matched against an element's iframeClassName rather than its
     * boxType.
     */
    public static final String TIMELINE = "timeline";
    public static final String ARTICLES = "articles";
    public static final String YOUTUBE = "youtube";
    public static final String CHART = "chart";
    public static final String LINK = "link";
    public static final String LINKED_ARTICLES_THUMB = "linkedArticleThumbnail";
    public static final String GOOGLE_MAP = "google_map";
    public static final String ZATTOO = "zattoo";
    /**
     * First %s is a CSS colour, second the text; getTime wraps the hour and minute of the date
     * line in it.
     */
    public static final String SPAN_COLOR_TEXT = "<span style=\"color:%s\">%s</span>";
    public static final String IMAGE_LEGEND = "imageLegend";
    /**
     * Wraps an inline image caption; the negative top margin moves the legend 6px up towards the
     * image above it.
     */
    public static final String IMAGE_LEGEND_TEMPLATE = "<div class=\"buttonLegend\" style=\"margin-top:-6px;\"><div class=\"imageLegend\">%s</div></div>";
    public static final String LEFT_ARROW_IMAGE_FORMAT = "arrowSmallLeft%s.png";
    public static final String RIGHT_ARROW_IMAGE_FORMAT = "arrowSmallRight%s.png";
    /**
     * Form of the marker an article text uses for an inline element, for example id 42 gives
     * <!--{{inline_element('42')}}-->; replaceInlineElement rebuilds exactly this string to find
     * the marker.
     */
    public static final String INLINE_ELEMENT_TEMPLATE = "<!--{{inline_element('%s')}}-->";
    /**
     * MessageFormat pattern: {0} is the id suffix after html_picture_, {1} the image source and
     * {2} the width in pixels. It contains no apostrophes, so MessageFormat quotes nothing in it.
     */
    public static final String IMAGE_FORMAT = "<img  style=\"width:{2}px; display:block;\" id=\"html_picture_{0}\" class=\"fullScreenWidth\" src=\"{1}\" alt=\"\" />";
    /**
     * MessageFormat pattern: {0} is the link target, {1} the image class and {2} the image source,
     * with the anchor and image both fixed at 200px high.
     */
    public static final String IMAGE_WITH_LINK_FORMAT = "<a style=\"height: 200px;\" id=\"mainImageAnchor\" href=\"{0}\"><img  style=\"height: 200px; display:block;\" class=\"{1}\" src=\"{2}\" alt=\"\" /></a>";
    public static final String LINK_REL_TABLET_LANDSCAPE = "<link rel=\"stylesheet\"id=\"tablet_landscape_style\" href=\"%s\" />";
    public static final String LINK_REL_TABLET_PORTRAIT = "<link rel=\"stylesheet\" id=\"tablet_portrait_style\" href=\"%s\" />";
    public static final String LINK_REL_STYLESHEET_TYPE_TEXT_CSS_HREF_S = "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\" />";
    /**
     * Local placeholder images: the 4x3 one is the source of pictures and slideshow slides, the
     * 16x9 one of the ZATTOO element image.
     */
    private static final String PLACEHOLDER_4x3_PNG = "PlaceholderImage.png";
    private static final String PLACEHOLDER_16x9_PNG = "PlaceholderImageVideo.png";
    private static final String COLOR_OF_TITLE_OF_ANALIZE_FEED = "#808080";
    /**
     * CSS display values written into the templates' display placeholders.
     */
    private static final String BLOCK = "block";
    private static final String NONE = "none";
    /**
     * Total horizontal margin in dp subtracted from the screen width; setCurrentPadding picks one
     * of the three. For a phone 360dp wide the usable width is 360 - 32 = 328.
     */
    private static final int PADDING = 32;
    private static final int PADDING_TABLET = 72;
    private static final int PADDING_TABLET_LANDSCAPE = 328;
    private static final String INLINE_ELEMENT_REG = "<!--\\{\\{inline_element\\('(.*)'\\)\\}\\}-->";
    /**
     * Application context, read when the class is loaded and used only for resource lookups such
     * as colours and strings.
     */
    private static Context context = TwelveAppApplication.get();
    private static boolean isXXHDPIDevise = false;
    private static HtmlBuilder sInstance;
    /**
     * Colour of the hour and minute in the header date line.
     */
    private static String colorTimeText = "#930000";
    /**
     * Static and shared by every width calculation, including the static
     * getScreenWidthWithoutPadding; buildHtmlForFeed sets it to 0 on phones for the duration of
     * rendering the top element.
     */
    private static int currentPadding;
    /**
     * Gives full weekday name, two-digit day, month name, four-digit year and 24-hour time, using
     * the device's default locale because no Locale is passed.
     */
    private final SimpleDateFormat articleDateFormatter;

    private HtmlBuilder() {
        setCurrentPadding();
        articleDateFormatter = new SimpleDateFormat("EEEE dd. MMMM yyyy HH:mm");
        isXXHDPIDevise = AndroidUtils.getDensityName().equals("xxhdpi");
    }

    /**
     * The padding depends on orientation only for tablets, and it reflects the orientation at the
     * time of the call, so it must be called again for the value to follow a rotation.
     */
    public void setCurrentPadding() {
        if (AndroidUtils.isTablet()) {
            if (AndroidUtils.isLandscapeOrientation()) {
                this.currentPadding = PADDING_TABLET_LANDSCAPE;
            } else {
                this.currentPadding = PADDING_TABLET;
            }
        } else {
            this.currentPadding = PADDING;
        }
    }

    /**
     * The instance is created on first use, and only then do the constructor's reads of padding,
     * density and formatter take place.
     */
    public static HtmlBuilder getInstance() {
        if (sInstance == null) {
            sInstance = new HtmlBuilder();
        }
        return sInstance;
    }

    /**
     * Fills the outer page template: body size class, an empty galleries object, the base URL of
     * the local article assets, and the old-device and tablet style placeholders. An empty
     * template gives an empty string with no substitution.
     */
    public final String buildHtmlSkeleton() {
        HtmlString html = new HtmlString(AssetUtils.getStringFromAssets("htmlTemplates/NewsItem.html"));
        if (Strings.isEmpty(html.toString())) {
            return "";
        }

        html = setBodySize(html);
        // GALLERIES_OBJECT becomes an empty script object, and every BASE_ASSETS_URL points at the
        // app's bundled articleDetails assets folder.
        html = html
                .replaceAll("\\$GALLERIES_OBJECT\\$", "{}")
                .replaceAll("\\$BASE_ASSETS_URL\\$", "file:///android_asset/articleDetails/");
        setOldDevicesStyles(html);
        setTabletStyles(html);
        return html.toString();
    }

    private void setOldDevicesStyles(HtmlString html) {
        // The old-device style placeholder is always removed with nothing inserted in its place.
        html.replaceFirst("\\$OLD_ANDROID_ADDITIONS_STYLE\\$", "");
    }

    /**
     * On tablets inserts two stylesheet links, portrait then landscape, separated by a newline; on
     * phones the placeholder is removed.
     */
    private void setTabletStyles(HtmlString html) {
        if (AndroidUtils.isTablet()) {

            String tabletPortraitCss = String.format("file:///android_asset/articleDetails/TabletPortraitStyles.css");
            String styleSheetTabletPortrait = String.format(LINK_REL_TABLET_PORTRAIT, tabletPortraitCss);
            String tabletLandscapeCss = String.format("file:///android_asset/articleDetails/TabletLandscapeStyles.css");
            String styleSheetTabletLandscape = String.format(LINK_REL_TABLET_LANDSCAPE, tabletLandscapeCss);
            String styleSheets = styleSheetTabletPortrait + "\n" + styleSheetTabletLandscape;
            html.replaceFirst("\\$TABLET_STYLES\\$", styleSheets);
        } else {
            html.replaceFirst("\\$TABLET_STYLES\\$", "");
        }
    }

    /**
     * Fills the header template for one feed. Decoration comes first, then title, author block,
     * date, label and lead, then the top element, legend and separator, and finally the trading
     * trend. A null feed returns the template with its placeholders unfilled.
     */
    public final String buildHtmlForFeed(Feed feed) {
        try {
            HtmlString html = new HtmlString(AssetUtils.getStringFromAssets("htmlTemplates/content_main_body.html"));

            if (Strings.isEmpty(html.toString())) {
                return "";
            }

            if (feed == null) {
                return html.toString();
            }

            String pubreportage_id = feed.id;
            // FEED_ID is replaced at every occurrence, while the PUBREPORTAGE display is set to
            // none at its first.
            html = html.replaceAll("\\$FEED_ID\\$", pubreportage_id).replaceFirst("\\$PUBREPORTAGE_DISPLAY\\$", "none");
            // Run before the other fields so the GENRE and description placeholders are settled
            // first.
            html = htmlBuildDecoration(feed, html);

            html = html.replaceFirst("\\$TITLE\\$", Strings.checkNull(feed.title));

            String authorHtml = buildAuthorHtml(feed);
            // The separator above the author block is emitted only when there is author markup to
            // separate.
            if (TextUtils.isEmpty(authorHtml)) {
                html = html.replaceFirst("\\$AUTHOR_LINE_BREAK\\$", "");
            } else {
                html = html.replaceFirst("\\$AUTHOR_LINE_BREAK\\$", "<hr />");
            }
            // The lead is cleaned of special characters and passed through Html.fromHtml, so only
            // its rendered text, without tags, reaches the page.
            html = html
                    .replaceFirst("\\$AUTHOR\\$", authorHtml)
                    .replaceFirst("\\$DATETIME\\$", getTime(feed.timeStampUpdatedAt, colorTimeText))
                    .replaceFirst("\\$SPITZMARK_DISPLAY\\$", feed.label == null ? BLOCK : "none")
                    .replaceFirst("\\$SPITZMARKE\\$", Strings.checkNull(feed.label))
                    .replaceFirst("\\$LEAD\\$", Strings.checkNull(Html.fromHtml(StringUtils.removeSpecialCharactersFromString(feed.lead)).toString()));

            // Stays true when the feed has no top element, so the block after the top-element
            // branch also covers that case.
            boolean isTopImageEmpty = true;
            if (feed.topElements != null) {
                // On phones the padding is dropped to 0 so that top media spans the full screen
                // width; tablets keep their margins.
                if (!AndroidUtils.isTablet()) {
                    currentPadding = 0;
                }
                // Must run before rendering so a ZATTOO top element shows the feed's big image.
                setTopZattooElementImageUrl(feed.topElements, feed.bigImageUrl);
                String imageCodeBuffer = replaceEmbeddedElementsToHtml(feed.topElements, false, true);
                // Restores the padding right after the top element is rendered; the body built
                // later relies on the normal padded width.
                setCurrentPadding();
                html = html.replaceFirst("\\$IMAGE_CODE\\$", imageCodeBuffer);
                isTopImageEmpty = Strings.isEmpty(imageCodeBuffer);

                if (!isTopImageEmpty) {
                    // A slideshow carries its own legend inside the gallery markup, so the outer
                    // legend is hidden and its id and text emptied; other top elements get the
                    // image legend and its default caption.
                    if (feed.topElements.boxType.equals(SLIDESHOW)) {
                        html = html
                                .replaceFirst("\\$IMAGE_LEGEND_DISPLAY\\$", "none")
                                .replaceFirst("\\$IMAGE_LEGEND_ID\\$", "")
                                .replaceFirst("\\$IMAGE_LEGEND\\$", "");
                    } else {

                        html = html
                                .replaceFirst("\\$IMAGE_LEGEND_DISPLAY\\$", "block")
                                .replaceFirst("\\$IMAGE_LEGEND_ID\\$", IMAGE_LEGEND)
                                .replaceFirst("\\$IMAGE_LEGEND\\$", getDefaultElementLegend(feed.topElements));
                    }
                    // The horizontal rule replaces the top image only when there is none; with an
                    // image the rule is removed.
                    html = html.replaceFirst("\\$HR\\$", "");
                } else {
                    html = html.replaceFirst("\\$IMAGE_LEGEND_DISPLAY\\$", "none");
                    html = html.replaceFirst("\\$HR\\$", "<hr/>");
                }
            }
            // Covers both a missing top element and one that rendered to nothing; placeholders
            // already consumed above are no longer present, so these replacements then do nothing.
            if (isTopImageEmpty) {
                html = html
                        .replaceFirst("\\$IMAGE_CODE\\$", "")
                        .replaceFirst("\\$IMAGE_LEGEND_DISPLAY\\$", "none")
                        .replaceFirst("\\$IMAGE_LEGEND\\$", "")
                        .replaceFirst("\\$IMAGE_LEGEND_ID\\$", "")
                        .replaceFirst("\\$HR\\$", "<hr/>");
            }

            // The three media buttons are always removed.
            html = html
                    .replaceFirst("\\$MOBILE_TV_BUTTON\\$", "")
                    .replaceFirst("\\$GALLERY_BUTTON\\$", "")
                    .replaceFirst("\\$VIDEO_BUTTON\\$", "");
            html = html.replaceFirst("\\$TRADINGTREND\\$", generateTradeElementsTop(feed));

            return html.toString();
        } catch (Exception e) {
            L.printStackTrace(e);
            return "";
        }
    }

    /**
     * Fills the body template: inserts the ad rectangle into the article text, expands inline
     * element markers, adjusts embedded script hosts and inline image captions, swaps inline
     * images for a placeholder when offline, then adds source, stock chart holders and bottom
     * banner.
     */
    public String buildContentBody(Feed feed) {
        try {
            HtmlString html = new HtmlString(AssetUtils.getStringFromAssets("htmlTemplates/content_body.html"));
            html = setBodySize(html);
            String rectangleString = Strings.checkNull(feed.text);
            // The rectangle is inserted into the raw article text, before inline elements are
            // expanded, so paragraphs inside embedded markup do not shift its position.
            rectangleString = addRectangleDiv(rectangleString);

            List<EmbeddedElement> inlineElements = feed.inlineElements;
            String replacedInlineElements = rectangleString;
            if (inlineElements != null) {
                // Video element captions are styled before the markers are replaced, so the
                // styling step sees the text with markers still in place.
                String replacedCaptions = CaptionStyleCreator.applyCustomStyleToInlineVideoElements(rectangleString, inlineElements);
                replacedInlineElements = replaceInlineElements(replacedCaptions, (ArrayList<EmbeddedElement>) feed.inlineElements);
            }
            // Each of the three host fixes scans the already expanded text, so hosts coming from
            // inline element markup are also adjusted.
            replacedInlineElements = facebookWorkaround(replacedInlineElements);
            replacedInlineElements = instagramSrcWorkaround(replacedInlineElements);
            replacedInlineElements = twitterSrcWorkaround(replacedInlineElements);
            replacedInlineElements = buildCustomStyleForInlineStoryImages(replacedInlineElements);
            replacedInlineElements = replaceInlineImages(replacedInlineElements);

            html = html
                    .replaceFirst("\\$BODYTEXT\\$", replacedInlineElements)
                    .replaceFirst("\\$SOURCE\\$", Strings.isNotEmpty(feed.source) ? String.format("(%s)", feed.source) : "")
                    .replaceFirst("\\$SWISSQUOTE\\$", "");
            html = html.replaceFirst("\\$STOCK_CHART\\$", generateTradeElementsBottom(feed));
            html = html.replaceFirst("\\$BOTTOM_BANNER\\$", buildHtmlForBottomBanner(feed));

            return html.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Places an empty div with id sas_rectangle just before the third closing paragraph tag, that
     * is inside the third paragraph. For <p>a</p><p>b</p><p>c</p> the third </p> is at index 20,
     * so the div goes between c and that tag.
     */
    public String addRectangleDiv(String rectangleString) {
        String rectangleHtml = "<div id=\"sas_rectangle\"></div>";
        int n = 3;
        int rectangleDivInsertionIndex = ordinalIndexOf(rectangleString, "</p>", n);
        // A text with fewer than three paragraphs gets the rectangle at its end.
        if (rectangleDivInsertionIndex == -1) rectangleDivInsertionIndex = rectangleString.length();
        return rectangleString.substring(0, rectangleDivInsertionIndex) + rectangleHtml + rectangleString.substring(rectangleDivInsertionIndex, rectangleString.length());
    }

    /**
     * Returns the index of the n-th occurrence of substr, or -1 when there are fewer. For n = 3 in
     * <p>a</p><p>b</p><p>c</p> the search goes 4, then 12 from index 5, then 20 from index 13. An
     * n of 1 or less returns the first occurrence.
     */
    public static int ordinalIndexOf(String str, String substr, int n) {
        int pos = str.indexOf(substr);
        while (--n > 0 && pos != -1)
            pos = str.indexOf(substr, pos + 1);
        return pos;
    }

    private String insertDotIntoString(String text) {
        return text;
    }

    private HtmlString setBodySize(HtmlString html) {
        return html.replaceFirst("\\$BODY_CLASS\\$", getBodySizeFromPreferences());
    }

    /**
     * Gives size3 when the system font setting is in use, otherwise size followed by the stored
     * font size, for example size5.
     */
    public String getBodySizeFromPreferences() {
        return "size" + (!SettingsPreferenceUtils.isUsingSystemFontSettings() ? String.valueOf(SettingsPreferenceUtils.getFontSize()) : "3");
    }

    /**
     * Fills the context template with the context element, social counters and rating id, then
     * both related-article containers, then the previous/next box. On any exception it returns an
     * empty string.
     */
    public String buildContext(Feed feed) {
        try {
            HtmlString html = new HtmlString(AssetUtils.getStringFromAssets("htmlTemplates/context_body.html"));
            html = html
                    .replaceFirst("\\$COTEXT\\$", buildCotextElement(feed.contextElement))
                    .replaceFirst("\\$SOCIAL_COUNTERS_BLOCK\\$", SocialBarCreator.buildSocialBarHtml(feed))
                    .replaceFirst("\\$RATING_ID\\$", getPollId(feed.id));

            // Without article elements both containers fall through to the hidden defaults below.
            List<EmbeddedElement> articleElements = feed.articleElements;
            if (articleElements != null) {
                String containerBuffer = replaceArticleElements(articleElements);
                if (Strings.isNotEmpty(containerBuffer)) {
                    html = html
                            .replaceFirst("\\$CONTEXT_BOX_CONTAINER1_VISIBILITY\\$", "visible")
                            .replaceFirst("\\$CONTEXT_BOX_CONTAINER1\\$", containerBuffer);
                }

                // Only the linked preview lists of ARTICLES elements end up in the second
                // container.
                containerBuffer = replaceLinkedArticleElements(feed);
                if (Strings.isNotEmpty(containerBuffer)) {
                    html = html
                            .replaceFirst("\\$CONTEXT_BOX_CONTAINER2_VISIBILITY\\$;", "visible")
                            .replaceFirst("\\$CONTEXT_BOX_CONTAINER2\\$", containerBuffer);
                }
            }

            // Defaults for containers that were not filled: a placeholder consumed above no longer
            // matches, so only the empty containers become hidden and empty.
            html = html
                    .replaceFirst("\\$CONTEXT_BOX_CONTAINER1_VISIBILITY\\$", "hidden")
                    .replaceFirst("\\$CONTEXT_BOX_CONTAINER1\\$", "")
                    .replaceFirst("\\$CONTEXT_BOX_CONTAINER2_VISIBILITY\\$;", "hidden")
                    .replaceFirst("\\$CONTEXT_BOX_CONTAINER2\\$", "")
                    .replaceFirst("\\$EXTRA_HTML\\$", "");

            // The previous/next container is always shown, even when both of its links are empty.
            String prefNext = buildPrevNextArticleBox(feed);
            html = html.replaceFirst("\\$PREVNEXT_BOX_CONTAINER_VISIBILITY\\$", BLOCK)
                    .replaceFirst("\\$PREVNEXT_BOX_CONTAINER\\$", prefNext);

            return html.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private boolean isTeadAdsPresent(final Feed feed) {
        ArrayList<EmbeddedElement> topElement = new ArrayList<EmbeddedElement>();
        topElement.add(feed.topElements);

        return isTeadAdsPresent(topElement)
                || isTeadAdsPresent(feed.inlineElements)
                || isTeadAdsPresent(feed.articleElements);
    }

    private boolean isTeadAdsPresent(List<EmbeddedElement> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }

        for (EmbeddedElement element : list) {
            if (element != null) {
                if (VIDEO_AD.equals(element.boxType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mutates the element: a ZATTOO top element takes the feed's big image as its picture URL;
     * other types are left unchanged.
     */
    private void setTopZattooElementImageUrl(EmbeddedElement topElement, String bigImageUrl) {
        if (ZATTOO.equals(topElement.boxType)) {
            topElement.pictureUrl = bigImageUrl;
        }
    }

    /**
     * The three wrappers apply the same scheme fix, each for one social embed script host.
     */
    private String facebookWorkaround(String html) {
        return shortSrcHostWorkaround(html, "connect.facebook.net");
    }

    private String instagramSrcWorkaround(String html) {
        return shortSrcHostWorkaround(html, "platform.instagram.com");
    }

    private String twitterSrcWorkaround(String html) {
         return shortSrcHostWorkaround(html, "platform.twitter.com");
    }

    private String shortSrcHostWorkaround(String html, String pattern) {
        if (!Strings.isEmpty(pattern) && !Strings.isEmpty(html)) {
            // some lightweight check of address
            if (html.contains(pattern)){
                // short src issue solution
                if (html.contains("//" + pattern) && !html.contains("http://" + pattern) && !html.contains("https://" + pattern)){
                    html = html.replace("//" + pattern, "http://" + pattern);
                } else if (html.contains(pattern) && !html.contains("//" + pattern)){
                    html = html.replace(pattern, "http://" + pattern);
                }
            }
        }
        return html;
    }

    private String buildGalleriesObject(Feed frontFeed) {
        String result = "{";
        if (frontFeed.topElements != null && frontFeed.topElements.boxType != null) {
            String galleryString = buildGalleriesFromEmbeddedElement(frontFeed.topElements);
            result += galleryString;
        }

        if (frontFeed.inlineElements != null) {
            for (EmbeddedElement element : frontFeed.inlineElements) {
                result += buildGalleriesFromEmbeddedElement(element);
            }
        }

        if (frontFeed.articleElements != null) {
            for (EmbeddedElement element : frontFeed.articleElements) {
                result += buildGalleriesFromEmbeddedElement(element);
            }
        }

        result += "}";
        return result;
    }

    private String buildGalleriesFromEmbeddedElement(EmbeddedElement el) {
        String result = "";
        if (el.boxType.equals(SLIDESHOW) && el.slideShow != null && el.slideShow.pictures != null && el.slideShow.pictures.size() > 0) {
            result = "a_" + el.id + ":" + "[";
            for (SlideShowItem item : el.slideShow.pictures) {
                result += "{ url:\"" + item.url + "\", caption:\"" + buildLegendForSlideshowItem(item) + "\"},";
            }
            result += "],";
        }
        return result;
    }

    /**
     * Renders the context element's previews through the item template and wraps them in the outer
     * template via its single %s. A null element or preview list, or no item markup, gives an
     * empty string.
     */
    private String buildCotextElement(EmbeddedElement cotextElement) {
        String result = "";
        String template;
        String element = "";
        String tempTitle = "";

        if (cotextElement == null || cotextElement.previews == null) {
            return result;
        }

        template = AssetUtils.getStringFromAssets("htmlTemplates/cotext_element.html");
        String templateCotextItem = AssetUtils.getStringFromAssets("htmlTemplates/cotext_item.html");

        // With exactly one preview, its empty title is replaced by the container's title; with
        // several previews each keeps its own title.
        if (cotextElement.previews.size() == 1) {
            if (Strings.isEmpty(cotextElement.previews.get(0).title)) {
                tempTitle = Strings.checkNull(cotextElement.title);
            } else {
                tempTitle = cotextElement.previews.get(0).title;
            }
        }

        String tempStr = "";
        String title, text;
        for (Feed preview : cotextElement.previews) {
            text = preview.text;
            // The preview's text is saved before this call and put back after the item is built,
            // so the preview ends with its original text.
            addDotToCotextElement(preview);

            title = Strings.isEmpty(tempTitle) ? Strings.checkNull(preview.title) : tempTitle;

            // Every item gets a top separator rule and an empty inner separator; keyword, title
            // and body text become empty strings when null.
            tempStr += templateCotextItem
                    .replaceFirst("\\$SEPARATOR_TOP\\$", "<hr/>")
                    .replaceFirst("\\$KEYWORD\\$", Strings.checkNull(preview.keyword))
                    .replaceFirst("\\$TITLE\\$", Strings.checkNull(title))
                    .replaceFirst("\\$SEPARATOR\\$", "")
                    .replaceFirst("\\$BODYTEXT\\$", Strings.checkNull(preview.text));

            preview.text = text;
        }
        if (Strings.isNotEmpty(tempStr)) {
            element = String.format(template, tempStr);
        }
        result = element;
        return result;
    }

    /**
     * Fills the previous and next slots of the container template; a story with an empty title
     * leaves its slot empty, and the square picture is used as the image.
     */
    private String buildPrevNextArticleBox(Feed feed) {
        String boxTemplate = AssetUtils.getStringFromAssets("htmlTemplates/linkedArticlesContainer.html");
        String newPrevElement;
        if (!TextUtils.isEmpty(feed.prevStoryTitle)) {
            String title = feed.prevStoryTitle;
            String imageUrl = feed.prevStoryPictureSquare;
            newPrevElement = buildPrevNextArticleElement(title, imageUrl, false);

            boxTemplate = boxTemplate.replaceFirst("\\$LINKED_ARTICLE_PREV\\$", newPrevElement);
        } else {
            boxTemplate = boxTemplate.replaceFirst("\\$LINKED_ARTICLE_PREV\\$", "");
        }
        String newNextElement;
        if (!TextUtils.isEmpty(feed.nextStoryTitle)) {
            String title = feed.nextStoryTitle;
            String imageUrl = feed.nextStoryPictureSquare;
            newNextElement = buildPrevNextArticleElement(title, imageUrl, true);
            boxTemplate = boxTemplate.replaceFirst("\\$LINKED_ARTICLE_NEXT\\$", newNextElement);
        } else {
            boxTemplate = boxTemplate.replaceFirst("\\$LINKED_ARTICLE_NEXT\\$", "");
        }
        return boxTemplate;
    }

    private String buildPrevNextArticleElement(String title, String imageUrl, boolean isNext) {
        String template = (isNext) ? "htmlTemplates/linkedArticleNext.html" : "htmlTemplates/linkedArticlePrev.html";
        String element = AssetUtils.getStringFromAssets(template);
        element = element.replaceFirst("\\$LINKED_ARTICLE_PREV_NEXT_TITLE\\$", title);
        element = element.replaceFirst("\\$URL\\$", imageUrl);
        if (isNext) {
            element = element.replaceFirst("\\$RIGHT_ARROW_IMAGE\\$", String.format(RIGHT_ARROW_IMAGE_FORMAT, (!isXXHDPIDevise) ? "@2x" : "@3x"));
        } else {
            element = element.replaceFirst("\\$LEFT_ARROW_IMAGE\\$", String.format(LEFT_ARROW_IMAGE_FORMAT, (!isXXHDPIDevise) ? "@2x" : "@3x"));
        }
        return element;
    }

    /**
     * True only when the decoration exists and both its position and its name are non-empty.
     */
    public static boolean isDecorationAvailable(Feed currentFeed) {
        return (currentFeed.decoration != null)
                && Strings.isNotEmpty(currentFeed.decoration.position)
                && Strings.isNotEmpty(currentFeed.decoration.name);
    }

    /**
     * Same test as for the decoration, applied to the genre.
     */
    public static boolean isGenreAvailable(Feed currentFeed) {
        return (currentFeed.genre != null)
                && Strings.isNotEmpty(currentFeed.genre.position)
                && Strings.isNotEmpty(currentFeed.genre.name);
    }

    public static boolean isKeywordAvailable(Feed currentFeed) {
        return Strings.isNotEmpty(currentFeed.keyword);
    }

    private HtmlString htmlBuildDecoration(Feed currentFeed,
                                           HtmlString html) {
        boolean isDecorationAvailable = isDecorationAvailable(currentFeed);
        boolean isGenreAvailable = isGenreAvailable(currentFeed);
        if (isDecorationAvailable) {
            String decorationTemplate = AssetUtils.getStringFromAssets("htmlTemplates/span_description.html");
            String colorStyleTemplate = getColorStyleTemplate(currentFeed.decoration.color);
            String name = currentFeed.decoration.name;
            String color = currentFeed.decoration.color;
            if (color != null) {
                if (!color.startsWith("#")) {
                    color = insertDotIntoString(currentFeed.decoration.color);
                }
                name = insertDotIntoString(currentFeed.decoration.name);
            }
        }
        // The genre is shown unless a decoration is also available at the same position; in every
        // other case the placeholder is removed.
        if (isGenreAvailable) {
            if (!isDecorationAvailable || !currentFeed.genre.position.equals(currentFeed.decoration.position)) {
                html = htmlBuildGenre(html, currentFeed);
            } else {
                html = html.replaceFirst("\\$GENRE\\$", "");
            }
        } else {
            html = html.replaceFirst("\\$GENRE\\$", "");
        }


        if (isKeywordAvailable(currentFeed)) {
            html = htmlBuildKeyword(html, currentFeed.keyword);
        }
        // The three description placeholders are always cleared.
        html = html.replaceFirst("\\$TOP_DESCRIPTION\\$", "");
        html = html.replaceFirst("\\$LEAD_DESCRIPTION\\$", "");
        html = html.replaceFirst("\\$BOTTOM_DESCRIPTION\\$", "");
        return html;
    }

    /**
     * Builds the genre span from the description template with three values: the class genre, a
     * color style and the genre name. An empty genre colour falls back to the app's red colour
     * resource.
     */
    private HtmlString htmlBuildGenre(HtmlString html, Feed currentFeed) {
        Feed.Decoration decoration = currentFeed.genre;
        String template = AssetUtils.getStringFromAssets("htmlTemplates/span_description.html");
        // The mask drops the alpha byte, and %06X pads to six upper-case hex digits, so an opaque
        // blue gives #0000FF.
        int defaultColor = ContextCompat.getColor(context, R.color.redColor) & 0xFFFFFF;
        String colorStyle = String.format("#%06X", defaultColor);
        colorStyle = (!TextUtils.isEmpty(decoration.color)) ? decoration.color : colorStyle;
        colorStyle = getColorStyleTemplate(colorStyle);
        return html.replaceFirst("\\$GENRE\\$", String.format(template, "genre", colorStyle, decoration.name));
    }

    private HtmlString htmlBuildKeyword(HtmlString html, String keyword) {
        String keywordElement = AssetUtils.getStringFromAssets("htmlTemplates/span_description.html");
        return html;
    }

    /**
     * Turns a colour value into a CSS declaration. FF336699 has eight characters and starts with
     * FF, so the alpha is cut to 336699 and a hash added, giving color:#336699. A value already
     * starting with # keeps it; an empty value gives an empty string.
     */
    private String getColorStyleTemplate(String color) {
        String result = "";
        if (Strings.isNotEmpty(color)) {
            if (color.length() == 8 && color.toUpperCase().startsWith("FF")) {
                color = color.substring(2);
            }
            color = (color.startsWith("#")) ? color : "#" + color;
            result = String.format("color:%s", color);
        }
        return result;
    }

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date, so 1000 becomes 1000000
     * milliseconds.
     */
    public String getTimeFromArticleFormatter(long timeStampUpdatedAt) {
        long milliseconds = timeStampUpdatedAt * 1000;
        Date date = new Date(milliseconds);
        return articleDateFormatter.format(date);
    }

    /**
     * Colours the HH:mm part and upper-cases the first letter of the formatted date. The last
     * colon marks the time: two characters before it to two after it, for example 14:30. Every
     * occurrence of that text is wrapped in the colour span. A failing substring only leaves the
     * time uncoloured.
     */
    private String getTime(long timeStampUpdatedAt, String color) {
        String time;
        time = getTimeFromArticleFormatter(timeStampUpdatedAt);
        if (time.contains(":") && Strings.isNotEmpty(color)) {
            int index = time.lastIndexOf(":");
            int startIndex = index - 2;
            int endIndex = index + 3;
            try {
                String hoursAndMinutes = time.substring(startIndex, endIndex);
                time = time.replace(hoursAndMinutes, String.format(SPAN_COLOR_TEXT, color, hoursAndMinutes));
            } catch (Exception ex) {
                L.printStackTrace(ex);
            }
        }
        // Strings of one character or less are returned unchanged.
        return Strings.isNotEmpty(time) && time.length() > 1 ?
                time.substring(0, 1).toUpperCase() + time.substring(1) :
                time;
    }

    /**
     * The tag fills every IFRAME_ID, the URL the first SRC, and a non-empty height becomes a pixel
     * attribute, for example 300 gives height="300px"; an empty height leaves the attribute out.
     */
    public final String buildHtmlForIframe(String tag, String url, String height) {
        String bodyBuffer = AssetUtils.getStringFromAssets("htmlTemplates/iframe.html");
        String rgex = "\\$IFRAME_ID\\$";
        bodyBuffer = bodyBuffer.replaceAll(rgex, tag)
                .replaceFirst("\\$SRC\\$", Strings.checkNull(url))
                .replaceFirst("\\$IFRAME_HEIGHT\\$", !Strings.isEmpty(height) ? String.format("height=\"%spx\"", height) : "");
        return bodyBuffer;
    }

    /**
     * Only the SRC placeholder of this template is filled; a null URL becomes an empty string.
     */
    public final String buildHtmlForEmptyIframe(String url) {
        String bodyBuffer = AssetUtils.getStringFromAssets("htmlTemplates/wemf_img.html");
        bodyBuffer = bodyBuffer.replaceFirst("\\$SRC\\$", Strings.checkNull(url));
        return bodyBuffer;
    }

    /**
     * Генерация html для вставки данных биржы
     **/
    public String generateTradeElementsTop(Feed feed) {
        String bufferTrade = "";
        bufferTrade = "";
        // A feed without a stock element gives an empty string; otherwise the top holders, whose
        // ids are the plain ISINs, go into the trading trend template's single %s.
        if (feed.stockExchangeElement != null) {
            String topHolders = generateStockElementHolders(feed, false);
            String stringFromAssets = AssetUtils.getStringFromAssets("htmlTemplates/trading_trend.html");
            String formatted = String.format(stringFromAssets, topHolders);
            bufferTrade += formatted;
        }

        return bufferTrade;
    }


    /**
     * Wraps the bottom holders, whose ids carry the chart prefix, in a div with id
     * trading_bottom_holder.
     */
    public String generateTradeElementsBottom(Feed feed) {
        String bufferTrade = "";
        bufferTrade = "";
        if (feed.stockExchangeElement != null) {
            String tradingTrendHolderId = "trading_bottom_holder";
            String bottomHolders = generateStockElementHolders(feed, true);
            String stockChartsTemplate = "<div id=\"%s\">%s</div>";
            String formatted = String.format(stockChartsTemplate, tradingTrendHolderId, bottomHolders);
            bufferTrade += formatted;
        }

        return bufferTrade;
    }

    /**
     * Emits one empty stock_element div per organization. With charts the id is the prefixed form
     * from getTrendsWithChartHolderId, otherwise the bare ISIN, so top and bottom holders of the
     * same organization get different ids.
     */
    public String generateStockElementHolders(Feed feed, boolean isChartsNeeded) {
        String bufferTrade = "";
        AutoStockExchangeElement stockExchangeElement = feed.stockExchangeElement;
        if (stockExchangeElement != null) {
            List<Organization> organizations = stockExchangeElement.organizations;
            for (Organization organization : organizations) {
                if (isChartsNeeded) {
                    String tradingTrendHolderId = getTrendsWithChartHolderId(organization);
                    String formattedTrendHolderTemplate = "<div class=\"stock_element\" id=\"%s\"></div>";
                    String formattedTrendsHolder = String.format(formattedTrendHolderTemplate, tradingTrendHolderId);

                    bufferTrade += formattedTrendsHolder;
                } else {
                    String tradingTrendHolderId = organization.isin;
                    String formattedTrendHolderTemplate = "<div class=\"stock_element\" id=\"%s\"></div>";
                    String formattedTrendsHolder = String.format(formattedTrendHolderTemplate, tradingTrendHolderId);

                    bufferTrade += formattedTrendsHolder;
                }
            }
        }
        return bufferTrade;
    }

    public String getTrendsWithChartHolderId(Organization organization) {
        return HtmlBuilder.HTML_STOCK_ELEMENT_CHART_PREFIX + organization.isin;
    }


    /**
     * Returns an empty string when there is no trend; otherwise the trend markup, followed by the
     * bottom chart template filled with the organization's chart URL when a chart is wanted and
     * the network is available.
     */
    public String buildStockElementHtml(Organization organization, StockExchangeTrend stockExchangeTrend, boolean isWithChart) {
        String trend = "";
        if (stockExchangeTrend == null) {
            return trend;
        }
        String isin = organization.isin;
        String chart_url = organization.chart_url;

        trend += buildStockElementForTrend(isin, stockExchangeTrend);
        if (isWithChart && AndroidUtils.isNetworkAvaliable()) {
            trend += String.format(AssetUtils.getStringFromAssets("htmlTemplates/bottom_chart.html"), chart_url);
        }

        return trend;
    }

    private String buildStockElementForTrend(String isin, StockExchangeTrend stockExchangeTrend) {
        if (stockExchangeTrend != null) {
            String stockExchangeTrendTemplate = AssetUtils.getStringFromAssets("htmlTemplates/stock_exchange_trend.html");
            double trend = stockExchangeTrend.variation;
            // Class chosen by the sign of the variation: 1.5 gives gruen, -0.2 gives rot, 0 gives
            // grau. The template takes symbol, price, that class and the variation in this order.
            String colorTrend = ((trend > 0) ? "gruen" : ((trend < 0) ? "rot" : "grau"));
            return String.format(stockExchangeTrendTemplate, stockExchangeTrend.symbol, stockExchangeTrend.price, colorTrend, trend);
        } else {
            String stockExchangeTrendEmptyTemplate = AssetUtils.getStringFromAssets("htmlTemplates/stock_exchange_trend_unavailable.html");
            return String.format(stockExchangeTrendEmptyTemplate, "");
        }
    }

    /**
     * Fills the poll header with title and question at every occurrence, null values becoming
     * empty strings.
     */
    public String buildPollElement(String feedId, Poll poll) {
        String pollBuffer = "";
        String pollString = AssetUtils.getStringFromAssets("htmlTemplates/poll_header.html");
        pollString = pollString.replaceAll("\\$TITLE\\$", Strings.checkNull(poll.title));
        pollString = pollString.replaceAll("\\$QUESTION\\$", Strings.checkNull(poll.question));
        pollBuffer += pollString;
        return pollBuffer;
    }

    /**
     * Shows results when a rating for this feed is stored, otherwise the options to choose from.
     * The header title is always empty.
     */
    public String buildRatingElement(String feedId, RatingElement poll) {
        String pollBuffer = "";
        String pollString = AssetUtils.getStringFromAssets("htmlTemplates/poll_header.html");
        pollString = pollString.replaceAll("\\$TITLE\\$", "");
        pollString = pollString.replaceAll("\\$QUESTION\\$", Strings.checkNull(poll.question));
        pollBuffer += pollString;
        String selectedOption = RatingPreferenceUtils.getRatingValue(feedId);
        if (Strings.isNotEmpty(selectedOption)) {
            if (poll.elements != null) {
                String optionsString = AssetUtils.getStringFromAssets("htmlTemplates/poll_answer.html");
                // The stored vote is added to the poll object's counts before percentages are
                // computed, so the passed object is changed by the call.
                poll.totalCount++;
                for (RatingElement.VoteElement voteElement : poll.elements) {
                    if (selectedOption.equals(voteElement.id)) {
                        voteElement.count++;
                    }
                    int totalCount = poll.totalCount;
                    // Percentage of the total with one decimal, Locale.US so the separator is a
                    // dot. Counts 3 and 1 with the first selected become 4 and 1 of 5, giving 80.0
                    // and 20.0; a total of 0 gives an empty value.
                    String percentage = (totalCount == 0) ? "" : String.format(Locale.US, "%.1f", (float) (voteElement.count * 100) / totalCount);
                    pollBuffer += optionsString
                            .replaceAll("\\$TEXT\\$", voteElement.description)
                            .replaceAll("\\$VALUE\\$", percentage);
                }
            }
        } else {
            if (poll.elements != null) {
                String optionsString = AssetUtils.getStringFromAssets("htmlTemplates/poll_option.html");
                for (RatingElement.VoteElement voteElement : poll.elements) {
                    pollBuffer += optionsString
                            .replaceAll("\\$TEXT\\$", voteElement.description)
                            .replaceAll("\\$POLL_ID\\$", feedId)
                            .replaceAll("\\$OPTION_ID\\$", String.valueOf(voteElement.id));
                }
            }
        }
        return pollBuffer;
    }

    /**
     * Renders one block per entry in the authors list, or a single block from the plain author
     * field when the list is null or empty. Only the first block shows the comment count.
     */
    private String buildAuthorHtml(Feed feed) {
        String templateString = AssetUtils.getStringFromAssets("htmlTemplates/author_template.html");
        String htmlString;
        // A non-numeric comment count makes parseInt throw, which the calling buildHtmlForFeed
        // turns into an empty page part.
        int num = getCommentsCount(feed);
        if (feed.authors != null && feed.authors.size() > 0) {
            htmlString = "";
            for (int ind = 0; ind < feed.authors.size(); ind++) {
                Author author = feed.authors.get(ind);
                String authorPrefix = Strings.checkNull(feed.authorPrefix);
                // The prefix and name are joined by one space, so prefix By and name X give By X;
                // without a prefix only the name is used.
                String authorName = Strings.isNotEmpty(authorPrefix) ? authorPrefix + " " : "";
                authorName += Strings.checkNull(author.name);
                String twitterName = Strings.isEmpty(author.twitter) ? "" : "@" + author.twitter;
                HtmlString desBuffer = new HtmlString(templateString)
                        .replaceAll("\\$AUTHOR\\$", authorName)
                        .replaceAll("\\$TWITTER\\$", twitterName);

                // The description line is hidden when the author has neither a name nor a twitter
                // handle.
                if (Strings.isEmpty(author.name) && Strings.isEmpty(author.twitter)) {
                    desBuffer.replaceAll("\\$AUTHOR_DESCRIPTION_DISPLAY\\$", NONE);
                } else {
                    desBuffer.replaceAll("\\$AUTHOR_DESCRIPTION_DISPLAY\\$", BLOCK);
                }
                if (ind == 0) {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_COMMENTS_DISPLAY\\$", commentsDisplayState(feed, "table"))
                            .replaceAll("\\$COMMENTS\\$", String.valueOf(num));
                } else {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_COMMENTS_DISPLAY\\$", "none");
                }

                // The AUTHOR_ID placeholder is filled only when the author has a picture.
                if (Strings.isNotEmpty(author.picture)) {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_IMAGE_DISPLAY\\$", BLOCK)
                            .replaceAll("\\$AUTHOR_ID\\$", author.id);
                } else {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_IMAGE_DISPLAY\\$", NONE);
                }
                if (Strings.isNotEmpty(author.description)) {
                    desBuffer = desBuffer.replaceAll("\\$DESCRIPTION\\$", author.description);
                } else {
                    desBuffer = desBuffer.replaceAll("\\$DESCRIPTION\\$", "");
                }
                // The details area is hidden only when the author has neither a description nor a
                // picture.
                if (Strings.isEmpty(author.description) && Strings.isEmpty(author.picture)) {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_DETAILS_DISPLAY\\$", NONE);
                } else {
                    desBuffer = desBuffer.replaceAll("\\$AUTHOR_DETAILS_DISPLAY\\$", BLOCK);
                }
                htmlString += desBuffer.toString();
            }
        } else {
            // The single block has no picture, description or twitter handle, and its comment
            // display still follows commentsDisplayState.
            htmlString = new HtmlString(templateString).replaceAll("\\$AUTHOR\\$", Strings.checkNull(feed.author))
                    .replaceAll("\\$TWITTER\\$", "")
                    .replaceAll("\\$AUTHOR_IMAGE_DISPLAY\\$", NONE)
                    .replaceAll("\\$DESCRIPTION\\$", "")
                    .replaceAll("\\$AUTHOR_DETAILS_DISPLAY\\$", "none")
                    .replaceAll("\\$AUTHOR_DESCRIPTION_DISPLAY\\$", NONE)
                    .replaceAll("\\$AUTHOR_COMMENTS_DISPLAY\\$", commentsDisplayState(feed, "table"))
                    .replaceAll("\\$COMMENTS\\$", String.valueOf(num)).toString();
        }

        return htmlString;
    }

    /**
     * Returns none only when the count is exactly the text 0 and today's allow flag is false,
     * today being the weekend or a weekday; every other case returns the given value.
     */
    public String commentsDisplayState(Feed feed, String value) {
        boolean isWeekEnd;
        isWeekEnd = isWeekEnd();
        boolean isCommentsClosed;
        if (isWeekEnd) {
            isCommentsClosed = feed.allowCommentsWeekEnds;
        } else {
            isCommentsClosed = feed.allowCommentWeekDays;
        }
        String htmlDisplayValue;
        if (Strings.isNotEmpty(feed.commentsCount) && feed.commentsCount.equals("0")
                && !isCommentsClosed) {
            htmlDisplayValue = "none";
        } else {
            htmlDisplayValue = value;
        }
        return htmlDisplayValue;
    }

    /**
     * Uses the device's current time zone and default calendar, counting only Saturday and Sunday
     * as weekend.
     */
    public boolean isWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY);
    }

    public String iframeYoutubeHtml(String iframeUrl) {
        return "<iframe class=\"youtubeplayer\" id=\"video-container\" type=\"text/html\" src=\""
                + "http://" + iframeUrl + "\" "
                + "frameborder=\"no\" allowfullscreen>\n"
                + "</iframe>";
    }

    /**
     * An empty or null count gives 0.
     */
    public int getCommentsCount(Feed feed) {
        int num = 0;
        if (Strings.isNotEmpty(feed.commentsCount)) {
            num = Integer.parseInt(feed.commentsCount);
        }
        return num;
    }

    /**
     * Joins the wrapped markup of each article element in list order; elements that render to
     * nothing add nothing.
     */
    private String replaceArticleElements(List<EmbeddedElement> articleElements) {
        String containerBuffer = "";
        for (EmbeddedElement element : articleElements) {
            String elementBuffer = replaceElementWithLead(element);
            containerBuffer += elementBuffer;
        }
        return containerBuffer;
    }

    /**
     * Each caption between an inline image paragraph opening and its closing paragraph tag is
     * wrapped in IMAGE_LEGEND_TEMPLATE.
     */
    private String buildCustomStyleForInlineStoryImages(String rectangleString) {
        // caption text between an inline image paragraph opening and its closing </p>
        String regExpString = "(?<=class=\"textImg\" style=\"width:100%\">)" + "(.*?)" + "(?=</p>)";
        Pattern p = Pattern.compile(regExpString);
        Matcher m = p.matcher(rectangleString);
        // The matcher keeps scanning the original string while the result is reassigned, so every
        // match is taken from the unmodified text. Since . does not match a line break, a caption
        // that spans lines is not matched.
        while (m.find()) {
            String captionWithTags = m.group(0);
            if (!TextUtils.isEmpty(captionWithTags)) {
                String rectangleStringWithCustomCaption = String.format(IMAGE_LEGEND_TEMPLATE, captionWithTags);
                rectangleString = rectangleString.replace(captionWithTags, rectangleStringWithCustomCaption);
            }
        }
        return rectangleString;
    }



    /**
     * Slideshows get no legend here. Video elements and iframes with class YOUTUBE get the video
     * legend template, and only when they have a caption. Other elements with a caption get an
     * imageLegend div with the default legend.
     */
    private String addLegendToElement(EmbeddedElement element) {
        String legend = "";
        if (element.boxType.equals(SLIDESHOW)) {

        } else {
            if ((element.video != null && Strings.isNotEmpty(element.video.url))
                    || (Strings.isNotEmpty(element.iframeUrl)
                    && YOUTUBE.equals(element.iframeClassName))) {
                if (Strings.isEmpty(element.caption)) {
                    return "";
                }
                String template = AssetUtils.getStringFromAssets("htmlTemplates/video_legend.html");
                String title = "";
                if (element.video != null && Strings.isNotEmpty(element.video.title)) {
                    title = element.video.title;
                }

                // The template receives id, video title and the caption rendered to plain text, so
                // tags in the caption are removed.
                legend = String.format(template, element.id, title, Html.fromHtml(Strings.checkNull(element.caption)).toString());
            } else {
                String caption = element.caption;
                if (Strings.isNotEmpty(caption)) {
                    String template = "<div class=\"imageLegend\" id=\"%s\"" + "style=\"display:block\">%s</div>";
                    legend = String.format(template, element.id, getDefaultElementLegend(element));
                }
            }
        }
        return legend;
    }

    /**
     * Renders an article element with its legend and wraps it with its title in a contextElement
     * div; an element that renders to nothing is dropped.
     */
    private String replaceElementWithLead(EmbeddedElement element) {
        String elementBuffer = replaceEmbeddedElementsToHtml(element, true, false);
        if (Strings.isNotEmpty(elementBuffer)) {
            MessageFormat format = new MessageFormat("<div class=\"contextElement\"><p class=\"title\"  style=\"display:block\">{0}</p>{1}</div>");
            // Slideshows, and the INFO, LINK and GOOGLE_MAP types, are placed as they are; every
            // other type is wrapped in a likeMainImage div.
            if (element.boxType.equals(SLIDESHOW)) {
                return format.format(new Object[]{
                        Strings.checkNull(element.title),
                        elementBuffer
                });
            }
            // A picture with a lead uses a pattern with a lead paragraph ({2}) between title and
            // image.
            if (element.boxType.equals(PICTURE)) {
                format = Strings.isNotEmpty(element.lead) ?
                        new MessageFormat("<div class=\"contextElement\"><p class=\"title\" style=\"display:block;margin-bottom:0\">{0}</p><p style=\"display:block;margin:0\">{2}</p>{1}</div>") :
                        format;
                return format.format(new Object[]{
                        Strings.checkNull(element.title),
                        "<div class=\"likeMainImage\">" + elementBuffer.toString() + "</div>",
                        Strings.checkNull(element.lead)
                });
            }
            if (element.boxType.equals(INFO) || element.boxType.equals(LINK) || element.boxType.equals(GOOGLE_MAP)) {
                return format.format(new Object[]{
                        Strings.checkNull(element.title),
                        elementBuffer
                });
            }
            return format.format(new Object[]{
                    Strings.checkNull(element.title),
                    "<div class=\"likeMainImage\">" + elementBuffer.toString() + "</div>"
            });
        }
        return "";
    }

    private String getInfoElementForTargets(String elementBuffer, String regex) {
        String infoTemplate = AssetUtils.getStringFromAssets("htmlTemplates/info_article_element.html");
        return "";
    }

    /**
     * Only ARTICLES elements are used; each preview fills the template with id, title, id again,
     * the lead rendered from HTML, and the date. An element whose previews give no markup adds
     * nothing.
     */
    private String replaceLinkedArticleElements(Feed feed) {
        String containerBuffer = "";
        for (EmbeddedElement element : feed.articleElements) {
            if (element.boxType.equals(ARTICLES)) {
                String template = AssetUtils.getStringFromAssets("htmlTemplates/linked_article_template.html");
                String contentBuffer = "";
                long timeStampUpdatedAt;
                String date;
                for (Feed articlePreview : element.previews) {
                    timeStampUpdatedAt = articlePreview.timeStampUpdatedAt;
                    // A timestamp of 0 gives an empty date; other values are seconds and are
                    // converted to milliseconds.
                    if (timeStampUpdatedAt == 0) {
                        date = "";
                    } else {
                        date = TimeUtils.getInstance().millisecondsToDateString(articlePreview.timeStampUpdatedAt * 1000);
                    }
                    contentBuffer += String.format(template,
                            articlePreview.id,
                            articlePreview.title,
                            articlePreview.id,
                            Html.fromHtml(StringUtils.removeSpecialCharactersFromString(articlePreview.lead)),
                            date);
                }
                if (Strings.isNotEmpty(contentBuffer)) {
                    containerBuffer += String.format("<div class=\"otherArticlesElement\">" +
                            "<div class=\"title_article\"  style=\"display:block\">%s</div>%s</div>", element.title, contentBuffer);
                }
            }
        }
        return containerBuffer;
    }

    /**
     * For prefix 42 this gives linkedArticleThumbnail_42.
     */
    public static String getLinkedArticleImageId(String prefixId) {
        return LINKED_ARTICLES_THUMB + "_" + prefixId;
    }

    /**
     * For prefix 42 this gives imageLegend_42.
     */
    public static String getImageLegendId(String prefixId) {
        return IMAGE_LEGEND + "_" + prefixId;
    }

    /**
     * Each element replaces only its own marker, so an element without a marker in the text leaves
     * the text unchanged.
     */
    private String replaceInlineElements(String bodyText, ArrayList<EmbeddedElement> inlineElements) {
        for (EmbeddedElement inlineElement : inlineElements) {
            bodyText = replaceInlineElement(bodyText, inlineElement);
        }
        return bodyText;
    }

    private String replaceInlineElement(String bodyText, EmbeddedElement inlineElement) {
        // In MessageFormat quoted braces stay literal and two apostrophes give one, so id 42 gives
        // <!--{{inline_element('42')}}-->.
        String inlineTemplate = "<!--'{{'inline_element(''{0}'')'}}'-->";
        String inlineRegexp = MessageFormat.format(inlineTemplate, inlineElement.id);
        // The marker is quoted to match literally, and quoteReplacement keeps $ and backslashes in
        // the generated HTML literal; only the first marker for this id is replaced.
        return bodyText.replaceFirst(Pattern.quote(inlineRegexp),
                Matcher.quoteReplacement(replaceEmbeddedElementsToHtml(inlineElement, false, false)));
    }

    /**
     * Only when offline, http inline images with class textImg are swapped for the local
     * placeholder; online the text is unchanged.
     */
    private String replaceInlineImages(String bodyText) {

        if (!AndroidUtils.isNetworkAvaliable()) {
            // Matches only http sources made of word characters, dots, slashes and hyphens, so
            // https sources and sources with other characters keep their image.
            String imgRegex = "<img src=\"http://[-/\\w\\.]+\" border=\"0/?\" class=\"textImg\" style=\"width:100%\">";
            String replacement = "<img src=\"" + getOfflinePlaceHolderString() + "\" border=\"0\" class=\"textImg\" style=\"width:100%\">";
            bodyText = bodyText.replaceAll(imgRegex, replacement);
        }
        return bodyText;
    }

    public static String getOfflinePlaceHolderString() {
        return "file:///android_asset/articleDetails/inline_placeholder" + (isXXHDPIDevise ? "@3x" : "@2x") + ".png";
    }


    /**
     * Turns one embedded element into HTML. A PICTURE first gets an image template, and a later
     * branch replaces it if the element also has an iframe, chart or other media. The legend is
     * appended only when asked. Top elements call it with (false, true), inline ones with (false,
     * false), article elements with (true, false).
     */
    private String replaceEmbeddedElementsToHtml(EmbeddedElement embeddedElement,
                                                 boolean isWithDefaultElementLegend,
                                                 boolean isTopElement) {
        String pictureFormat = "";
        String elementBuffer = "";
        boolean isNetworkAvaliable = AndroidUtils.isNetworkAvaliable();
        // A picture with a zoomable URL uses the top-element picture template; otherwise the plain
        // image with the 4x3 placeholder.
        if (PICTURE.equals(embeddedElement.boxType)) {
            pictureFormat = PLACEHOLDER_4x3_PNG;
            if (Strings.isNotEmpty(embeddedElement.pictureZoomableUrl)) {
                elementBuffer = imageTopElementTemplate(embeddedElement.id);
            } else {
                elementBuffer = imageTemplate(embeddedElement.id, pictureFormat);
            }
        }
        // Iframes are rendered only when online; offline the element falls through to the chart
        // map, video, audio and box type branches below.
        if (Strings.isNotEmpty(embeddedElement.iframeUrl) && isNetworkAvaliable) {
            if (Strings.isEmpty(embeddedElement.iframeClassName)) {
                // Writes back to the element, so a missing class name stays empty after this call.
                embeddedElement.iframeClassName = "empty";
            }
            // A YOUTUBE iframe becomes a media item with a scheme-ensured URL, except for one
            // fixed iframe URL in the condition, which takes the generic iframe path below.
            if (YOUTUBE.equals(embeddedElement.iframeClassName) &&
                    !("http://www.news-site.example/extern/interactive/dw/index.html".equals(embeddedElement.iframeUrl))) {
                String url = addHttpToUrlIfItHasnt(embeddedElement.iframeUrl);
                String id = embeddedElement.id;
                elementBuffer = buildMediaItem(MediaTypes.YouTube, url, id, "");
            } else {
                // Chart and timeline iframes get their class and a prepared URL; the timeline is
                // fixed at 200px high.
                if (CHART.equals(embeddedElement.iframeClassName)) {
                    String iframeCode = String.format("<iframe class=\"%s\" src=\"%s\"" +
                                    "scrolling=\"no\" frameborder=\"0\" allowfullscreen=\"\"></iframe>",
                            embeddedElement.iframeClassName,
                            prepareIframeUrl(embeddedElement.iframeUrl));
                    elementBuffer = String.format("<div class=\"chart-container\">%s</div>", iframeCode);
                } else if (TIMELINE.equals(embeddedElement.iframeClassName)) {
                    String iframeCode = String.format("<iframe class=\"%s\" src=\"%s\"" +
                                    "scrolling=\"no\" height=\"200px\" frameborder=\"0\" allowfullscreen=\"\"></iframe>",
                            embeddedElement.iframeClassName,
                            prepareIframeUrl(embeddedElement.iframeUrl));
                    elementBuffer = String.format("<div class=\"chart-container\">%s</div>", iframeCode);
                } else {
                    String iframeCode = embeddedElement.iframeUrl;
                    // Playlist URLs with a given height keep the element's own width and height;
                    // every other iframe gets a computed height from getIframeHeight.
                    if (embeddedElement.iframeUrl.contains(":playlist") && !Strings.isEmpty(embeddedElement.iframeHeight)) {
                        iframeCode = String.format("<iframe class=\"%s\" src=\"%s\"" +
                                        " width=\"%s\" height=\"%s\" frameborder=\"0\" allowtransparency=\"true\"></iframe>",
                                embeddedElement.iframeClassName,
                                prepareIframeUrl(embeddedElement.iframeUrl),
                                embeddedElement.iframeWidth,
                                embeddedElement.iframeHeight
                        );
                    } else {
                        iframeCode = String.format("<iframe class=\"wrapContentHeightIframe\" src=\"%s\"" +
                                        "scrolling=\"no\" height=\"%spx\" frameborder=\"0\" allowfullscreen=\"\"></iframe>",
                                prepareIframeUrl(embeddedElement.iframeUrl), getIframeHeight(embeddedElement));
                    }
                    elementBuffer = String.format("<div class=\"container\">%s</div>", iframeCode);
                }
            }
        } else if (embeddedElement.chart != null
                && Strings.isNotEmpty(embeddedElement.chart.url)
                && isNetworkAvaliable) {
            // A chart outside an iframe needs the network and is shown in a 400px iframe.
            String iframeCode = String.format("<iframe type=\"text/html\" height=\"400px\" scrolling=\"no\" src=\"%s\" frameborder=\"0\"></iframe>"
                    , prepareIframeUrl(embeddedElement.chart.url));
            elementBuffer = String.format("<div class=\"chart-wrapper\"><div class=\"chart-container\">%s</div></div>", iframeCode);
        } else if (embeddedElement.chartMap != null && Strings.isNotEmpty(embeddedElement.chartMap.url)) {
            // A chart map is shown as a linked local image that opens the map URL.
            String url = embeddedElement.chartMap.url;
            String name = "";
            String imageLocalString = "chartmap.png";
            elementBuffer = imageWithUrlTemplate(url, name, imageLocalString);
        } else if (embeddedElement.video != null && Strings.isNotEmpty(embeddedElement.video.url)) {
            // A video becomes an HTML5 media item with its title as the video name, empty when
            // null.
            String videoUrl = embeddedElement.video.url;
            String id = embeddedElement.id;
            String name = Strings.checkNull(embeddedElement.video.title);
            elementBuffer = buildMediaItem(MediaTypes.Html5Video, videoUrl, id, name);
        } else if (embeddedElement.audio != null && Strings.isNotEmpty(embeddedElement.audio.url)) {
            String url = embeddedElement.audio.url;
            elementBuffer = buildAudioItem(url);
        } else if (isNetworkAvaliable && PICTUREVOTING.equals(embeddedElement.boxType)) {
            String url = embeddedElement.url;
            String preparedIframeCode = prepareIframeUrl(url);
            String iframeCode = String.format("<iframe class=\"picture_voting\" data-url=\"%s\" scrolling=\"no\" frameborder=\"0\" id=\"picturevoting\" allowfullscreen=\"\" width=\"100%%\" ></iframe>",
                    preparedIframeCode);
            elementBuffer = String.format("<div class=\"quiz-container\">%s</div>", iframeCode);
        } else if (isNetworkAvaliable && QUIZ.equals(embeddedElement.boxType)) {
            String url = embeddedElement.url;
            String preparedIframeCode = prepareIframeUrl(url);
            // Quiz iframes start 2000px high inside a quiz container.
            String iframeCode = String.format("<iframe class=\"wrapContentHeightIframe\" type=\"text/html\" scrolling=\"no\"" +
                    " src=\"%s\" width=\"100%%\" height=\"2000px\" frameborder=\"0\"></iframe>", preparedIframeCode);
            elementBuffer = String.format("<div class=\"quiz-container\">%s</div>", iframeCode);
        } else if (SLIDESHOW.equals(embeddedElement.boxType) && embeddedElement.slideShow != null
                && embeddedElement.slideShow.pictures != null && embeddedElement.slideShow.pictures.size() > 0) {
            // Reached only for a slideshow with at least one picture; an empty slideshow renders
            // to nothing.
            elementBuffer = String.format("%s", buildSlideShow(embeddedElement.slideShow.pictures, embeddedElement, isTopElement));
        } else if (INFO.equals(embeddedElement.boxType)) {
            // INFO elements insert their stored HTML as is.
            elementBuffer = embeddedElement.html;
        } else if (POLL.equals(embeddedElement.boxType)) {
            // The poll gets only a base div whose id is built from the element's poll id.
            elementBuffer = buildPollElement(embeddedElement);
        } else if (GOOGLE_MAP.equals(embeddedElement.boxType)) {
            // maps get no inline markup
        } else if (LINK.equals(embeddedElement.boxType)) {
            elementBuffer = "";
            // Links without a URL are skipped; each remaining link becomes a block anchor showing
            // its name.
            for (EmbeddedElementSubType link : embeddedElement.links) {
                if (Strings.isNotEmpty(link.url)) {
                    String linkTemplate = "<a class=\"links\" href=\"%s\" style=\"display:block\">%s</a>";
                    elementBuffer += String.format(linkTemplate, link.url, link.name);
                }
            }
        } else if (LIVEVIDEO.equals(embeddedElement.boxType)) {
            // Live video uses the box type as its iframe class, at a fixed 200px height.
            String url = embeddedElement.url;
            String iframeCode = prepareIframeUrl(url);
            String imageTagTemplate = "<iframe class=\"%s\" src=\"%s\"" +
                    "scrolling=\"no\" height=\"200px\" frameborder=\"0\" allowfullscreen=\"\"></iframe>";
            String imageTag = String.format(imageTagTemplate, embeddedElement.boxType, iframeCode);
            elementBuffer = String.format("<div class=\"livevideo\">%s</div>", imageTag);
        } else if (ZATTOO.equals(embeddedElement.boxType)) {
            elementBuffer = buildZattooElement(embeddedElement);
        } else if (VIDEO_AD.equals(embeddedElement.boxType)) {
            // video ads get no inline markup
        }
        // With a legend, an element that renders to nothing can still yield legend markup alone.
        return isWithDefaultElementLegend ?
                elementBuffer + addLegendToElement(embeddedElement) :
                elementBuffer;
    }

    /**
     * Fills every ID placeholder of the poll div template with poll_ followed by the element's
     * poll id.
     */
    private String buildPollElement(EmbeddedElement embeddedElement) {
        String elementBuffer;
        String imageString = AssetUtils.getStringFromAssets("htmlTemplates/poll_base_div.html");
        elementBuffer = imageString.replaceAll("\\$ID\\$", getPollId(embeddedElement.pollId));
        return elementBuffer;
    }

    /**
     * For id 42 this gives poll_42.
     */
    public String getPollId(String feedId) {
        return "poll_" + feedId;
    }

    /**
     * Inserts a 16x9 placeholder image tagged with the element id into the ZATTOO template and
     * fills every ID placeholder with that id.
     */
    private String buildZattooElement(EmbeddedElement embeddedElement) {
        String elementBuffer;
        String imageString = AssetUtils.getStringFromAssets("htmlTemplates/zattoo_element.html");
        String imageTag = imageTemplate(embeddedElement.id, PLACEHOLDER_16x9_PNG);
        elementBuffer = imageString
                .replaceFirst("\\$IMAGE_TEMPLATE\\$", imageTag)
                .replaceAll("\\$ID\\$", embeddedElement.id);
        return elementBuffer;
    }

    /**
     * Heights are pixel strings; a URL containing soundcloud is always 200, and 200 is also the
     * default when width or height is missing, zero or not a number.
     */
    private String getIframeHeight(EmbeddedElement embeddedElement) {
        if (Strings.isNotEmpty(embeddedElement.iframeUrl) && embeddedElement.iframeUrl.contains("soundcloud")) {
            return "200";
        }
        String iframeHeight = "200";

        if (Strings.isNotEmpty(embeddedElement.iframeHeight) && Strings.isNotEmpty(embeddedElement.iframeWidth)) {
            try {
                float screenWidth = getScreenWidthWithoutPadding();
                int height, width;
                width = Integer.parseInt(embeddedElement.iframeWidth);
                height = Integer.parseInt(embeddedElement.iframeHeight);

                if (width != 0 && height != 0) {
                    // Scales down only when the iframe is wider than the usable screen. Width 640
                    // and height 360 on a 328-wide screen give factor 0.5125, and the compound
                    // assignment truncates 184.5 to 184.
                    if (screenWidth < width) {
                        float factor = (float) screenWidth / (float) width;
                        height *= factor;
                    }
                    int iframeHeightInt = height;
                    // Instagram embeds get a fifth more height: 184 becomes 184 + 36 = 220.
                    if (embeddedElement.iframeUrl.contains("instagram")) {
                        iframeHeightInt += (iframeHeightInt / 5);
                    }
                    iframeHeight = String.valueOf(iframeHeightInt);
                }
            } catch (Exception e) {
            }
        }
        return iframeHeight;
    }

    /**
     * MessageFormat arguments: {0} the play button's click handler, {1} and {3} the URL, {2} an
     * empty poster handler, {4} the id, {5} the padded screen width and {6} the video name.
     */
    private String buildMediaItem(MediaTypes videoType, String url, String id, String videoName) {
        String elementBuffer;
        String template = "<div id=\"video-wrapper\" class=\"fullScreenWidth\" style=\"width: {5}px;\">" +
                "<img id=\"{4}\" style=\"position:absolute; z-index: 3; height: 39px; width:50px; " +
                "margin-top:-19px; margin-left:-25px; top:50%; left:50%;\" " +
                "class=\"\"  onClick=\"{0}\" link=\"{1}\" src=\"video_poster2.png\" alt=\"\" video_name=\"{6}\"/>" +
                "<img  style=\"height: auto; width:100%; position: relative; z-index: 1; display: inline-block;\" id=\"video_poster_{4}\" " +
                "class=\"\"  onClick=\"{2}\" link=\"{3}\" src=\"PlaceholderImageVideo.png\" alt=\"\" video_name=\"{6}\" />" +
                "</div>";

        // YOUTUBE items use onYoutubeVideoClick, every other type onHtml5VideoClick.
        String htmlClickMethodName = "onHtml5VideoClick(this)";
        if (videoType == MediaTypes.YouTube) {
            htmlClickMethodName = "onYoutubeVideoClick(this)";
        }
        MessageFormat format = new MessageFormat(template);
        elementBuffer = format.format(new Object[]{
                htmlClickMethodName, url, "", url, id, getScreenWidthWithoutPadding(), videoName
        });
        return elementBuffer;
    }

    /**
     * A native audio element with controls whose source is the given URL.
     */
    private String buildAudioItem(String url) {
        String elementBuffer;
        String template = "<div class=\"audioContainer\"><audio controls src=\"%s\"></audio></div>";
        elementBuffer = String.format(template, url);
        return elementBuffer;
    }

    /**
     * Lays out the slides in a row: each list item is one screen width wide, and the strip is the
     * width times the slide count, for example 328 times 4 gives 1312.0.
     */
    private String buildSlideShow(List<SlideShowItem> slideShow, EmbeddedElement el, boolean isTopElement) {
        String elementBuffer;
        String template = AssetUtils.getStringFromAssets("htmlTemplates/galleryTemplate.html");

        String containerStringBuilder = "";
        float screenWidth = getScreenWidthWithoutPadding();
        String imageLegend = "";

        for (int ind = 0; ind < slideShow.size(); ind++) {
            SlideShowItem item = slideShow.get(ind);
            String slideShowItem = String.format("<li class=\"fullScreenWidth\" style=\"width: %spx;\">%s</li>\n", String.valueOf(screenWidth), buildSlideShowItem(el.id, item, ind));
            containerStringBuilder += slideShowItem;
        }
        elementBuffer = template
                .replaceAll("\\$GALLERY_ID\\$", Strings.checkNull(el.id))
                .replaceFirst("\\$IMAGES\\$", containerStringBuilder)
                .replaceAll("\\$TOP_GALLERY_LEGEND\\$", (isTopElement) ? " galleryLegendTop" : imageLegend)
                .replaceFirst("\\$WIDTH\\$", String.valueOf(screenWidth * slideShow.size()))
                .replaceAll("\\$WRAPPER_WIDTH\\$", String.valueOf(screenWidth))
                .replaceAll("\\$IMAGE_COUNTS\\$", String.valueOf(slideShow.size()))
                .replaceAll("\\$GALLERY_FULLSCREEN_BTN\\$", "fullscreenIcon@2x.png");

        // The gallery legend shows the first slide's legend, with the legend id built from the
        // element id.
        if (slideShow.size() > 0) {
            imageLegend = buildLegendForSlideshowItem(slideShow.get(0));
            elementBuffer = elementBuffer.replaceAll("\\$IMAGE_LEGEND\\$", imageLegend);
            elementBuffer = elementBuffer.replaceAll("\\$IMAGE_LEGEND_ID\\$", getImageLegendId(el.id));

        }
        return elementBuffer;
    }


    /**
     * Each slide image gets id tag plus index, for example tag 42 and index 0 give 420. Its source
     * is the 4x3 placeholder, and onerror puts that placeholder back.
     */
    private String buildSlideShowItem(String tag, SlideShowItem item, int id) {
        String width = String.valueOf(getScreenWidthWithoutPadding());
        String elementBuffer = String.format("<div class=\"slide fullScreenWidth\" "
                + " style=\"width: %spx; \">"
                + "<img id=\"%s%d\" style=\"max-width: %spx; \" src=\"%s\""
                + " title=\"%s\" alt=\"\""
                + "onerror=\"this.src='%s';\">"
                + "</div>", width, tag, id, width, PLACEHOLDER_4x3_PNG, item.title, PLACEHOLDER_4x3_PNG);

        return elementBuffer;
    }

    /**
     * Fills IMAGE_WITH_LINK_FORMAT with link target, image class and image source.
     */
    private String imageWithUrlTemplate(String href, String className, String url) {
        String elementBuffer;
        MessageFormat format = new MessageFormat(IMAGE_WITH_LINK_FORMAT);
        elementBuffer = format.format(new Object[]{
                href, className, url
        });
        return elementBuffer;
    }

    /**
     * Fills IMAGE_FORMAT with the id suffix, the source and the usable screen width.
     */
    private String imageTemplate(String tag, String url) {
        String elementBuffer;
        MessageFormat format = new MessageFormat(IMAGE_FORMAT);
        elementBuffer = format.format(new Object[]{
                tag, url, getScreenWidthWithoutPadding()
        });
        return elementBuffer;
    }

    /**
     * Fills the top picture template with the usable width, the 4x3 placeholder, the id
     * html_picture_ plus feed id, and the gallery id.
     */
    private String imageTopElementTemplate(String feedId) {
        String template = AssetUtils.getStringFromAssets("htmlTemplates/top_element_picture_template.html");
        String fullImageWidth = String.valueOf(getScreenWidthWithoutPadding());
        return template
                .replaceAll("\\$WIDTH\\$", fullImageWidth)
                .replaceAll("\\$URL\\$", PLACEHOLDER_4x3_PNG)
                .replaceAll("\\$ID\\$", PICTURE_AS_HTML_ELEMENT + feedId)
                .replaceAll("\\$GALLERY_ID\\$", feedId);
    }

    /**
     * Screen width in dp minus the current padding; a 360dp phone gives 328, or 360 while
     * buildHtmlForFeed renders the top element.
     */
    public static float getScreenWidthWithoutPadding() {
        return (AndroidUtils.getWidthInDp() - currentPadding);
    }

    /**
     * Ensures a scheme first, then appends the timestamp; a null URL becomes an empty string and
     * gets no timestamp.
     */
    private String prepareIframeUrl(String url) {
        url = addHttpToUrlIfItHasnt(url);
        url = addTimestampToUrlString(url);
        return url;
    }

    /**
     * Appends the current time in milliseconds as a query part, after & when a query exists and
     * after ? otherwise, so page?a=1 gives page?a=1&<millis>. Each call therefore yields a
     * different URL.
     */
    private String addTimestampToUrlString(String url) {
        String resultUrl = url;
        if (Strings.isEmpty(url)) {
            return resultUrl;
        }
        String queryInsertionPointTemplate;
        if (url.contains("?")) {
            queryInsertionPointTemplate = "%s&%d";
        } else {
            queryInsertionPointTemplate = "%s?%d";
        }
        return String.format(queryInsertionPointTemplate, url, System.currentTimeMillis());
    }

    private String addHttpToUrlIfItHasnt(String iframeUrl) {
        if (iframeUrl == null) return "";

        iframeUrl = iframeUrl.trim();

        if (!iframeUrl.startsWith("http:")
                && !iframeUrl.startsWith("https:")) {
            iframeUrl = "http:" + iframeUrl;
        }
        return iframeUrl;
    }

    /**
     * Bold title followed by a space, then the caption, then a provider paragraph made of the
     * localized Image label and the photographer; a null item gives an empty string.
     */
    public String buildLegendForSlideshowItem(SlideShowItem item) {
        String legend = "";
        if (item != null) {
            if (Strings.isNotEmpty(item.title)) {
                legend += "" + String.format("<b>%s </b>", item.title);
            }
            legend += Strings.checkNull(item.caption);
            if (Strings.isNotEmpty(item.photographer)) {
                legend += String.format("<p class=\"image_provider\">%s: %s</p>", context.getString(R.string.Image), item.photographer);
            }
        }
        return legend;
    }

    /**
     * Returns a legend only when the element has a caption. A PICTURE shows its picture caption
     * plus a source annotation paragraph; other types show the caption itself.
     */
    public String getDefaultElementLegend(EmbeddedElement element) {
        String legend = "";
        if (element != null && Strings.isNotEmpty(element.caption)) {
            if (element.boxType.equals(PICTURE)) {
                legend = Strings.checkNull(element.pictureCaption);
                if (Strings.isNotEmpty(element.pictureSourceAnnotation)) {
                    legend += " <p class=\"image_provider\">" + element.pictureSourceAnnotation + "</p>";
                }
            } else {
                legend = Strings.checkNull(element.caption);
            }
            return legend;
        }
        return legend;
    }

    private Feed addDotToCotextElement(Feed feed) {
        return feed;
    }

    private String buildHtmlForBottomBanner(Feed feed) {
        String buffer = "";


        return buffer;
    }

    /**
     * YouTube selects the YouTube click handler in buildMediaItem; Html5Video uses the default
     * handler.
     */
    private enum MediaTypes {
        YouTube, Html5Video, Audio
    }

    private String buildVideoAdsElement() {
        return "<div id=\"melsadex_placeholder\"></div>";
    }

}
