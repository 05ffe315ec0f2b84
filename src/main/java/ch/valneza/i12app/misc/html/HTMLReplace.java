/*
 * Collects the placeholder tokens that are substituted into HTML templates. Most constants are
 * regular expressions with escaped dollar signs, so they match the literal token text; for
 * example, \\$TITLE\\$ matches $TITLE$ and not an end-of-input anchor. INLINE_ELEMENT is instead
 * written in MessageFormat syntax, and the two arrow image constants are String.format patterns,
 * so neither kind is a regex. A constant's name does not always match the token it finds, so check
 * the string itself.
 */
package ch.valneza.i12app.misc.html;

public class HTMLReplace {

    /**
     * Without the backslashes, each $ would act as an end anchor and the token would never match.
     */
    public static final String TOP_DESCRIPTION = "\\$TOP_DESCRIPTION\\$";
    public static final String BOTTOM_DESCRIPTION = "\\$BOTTOM_DESCRIPTION\\$";
    public static final String BODY_CLASS = "\\$BODY_CLASS\\$";
    /**
     * In MessageFormat, '{{' and '}}' give literal braces, '' gives one quote, and {0} takes the
     * argument. With the id abc the result is <!--{{inline_element('abc')}}-->, the same marker
     * that CaptionStyleCreator builds with String.format.
     */
    public static final String INLINE_ELEMENT = "<!--'{{'inline_element(''{0}'')'}}'-->";
    public static final String HR = "\\$HR\\$";
    public static final String URL = "\\$URL\\$";
    public static final String FEED_ID = "\\$FEED_ID\\$";
    public static final String ID = "\\$ID\\$";
    public static final String DIV_ID = "\\$DIV_ID\\$";
    public static final String AUTHOR = "\\$AUTHOR\\$";
    public static final String AUTHOR_ID = "\\$AUTHOR_ID\\$";
    public static final String TITLE = "\\$TITLE\\$";
    public static final String SRC = "\\$SRC\\$";
    public static final String SOURCE = "\\$SOURCE\\$";
    public static final String LEAD = "\\$LEAD\\$";
    public static final String LEAD_DESCRIPTION = "\\$LEAD_DESCRIPTION\\$";
    public static final String BODYTEXT = "\\$BODYTEXT\\$";
    public static final String COTEXT = "\\$COTEXT\\$";
    public static final String SEPARATOR_TOP = "\\$SEPARATOR_TOP\\$";
    public static final String SEPARATOR = "\\$SEPARATOR\\$";
    public static final String GALLERIES_OBJECT = "\\$GALLERIES_OBJECT\\$";
    public static final String OPTION_ID = "\\$OPTION_ID\\$";
    public static final String GALLERY_ID = "\\$GALLERY_ID\\$";
    public static final String IMAGES = "\\$IMAGES\\$";
    public static final String TEXT = "\\$TEXT\\$";
    public static final String SPITZMARKE = "\\$SPITZMARKE\\$";
    public static final String TWITTER = "\\$TWITTER\\$";
    public static final String FOOTER = "\\$FOOTER\\$";
    public static final String DESCRIPTION = "\\$DESCRIPTION\\$";
    public static final String WIDTH = "\\$WIDTH\\$";
    public static final String WRAPPER_WIDTH = "\\$WRAPPER_WIDTH\\$";
    public static final String DATETIME = "\\$DATETIME\\$";
    /**
     * Matches the token $IMAGE_COUNTS$.
     */
    public static final String COUNT_OF_IMAGES = "\\$IMAGE_COUNTS\\$";
    public static final String AUTHOR_LINE_BREAK = "\\$AUTHOR_LINE_BREAK\\$";

    public static final String TOP_GALLERY_LEGEND = "\\$TOP_GALLERY_LEGEND\\$";
    public static final String IMAGE_CODE = "\\$IMAGE_CODE\\$";
    public static final String IMAGE_LEGEND = "\\$IMAGE_LEGEND\\$";

    public static final String GALLERY_FULLSCREEN_BTN = "\\$GALLERY_FULLSCREEN_BTN\\$";
    public static final String AUTHOR_COMMENTS_DISPLAY = "\\$AUTHOR_COMMENTS_DISPLAY\\$";
    public static final String AUTHOR_IMAGE_DISPLAY = "\\$AUTHOR_IMAGE_DISPLAY\\$";
    public static final String SPITZMARK_DISPLAY = "\\$SPITZMARK_DISPLAY\\$";
    public static final String AUTHOR_DESCRIPTION_DISPLAY = "\\$AUTHOR_DESCRIPTION_DISPLAY\\$";
    public static final String PUBREPORTAGE_DISPLAY = "\\$PUBREPORTAGE_DISPLAY\\$";
    public static final String IMAGE_LEGEND_DISPLAY = "\\$IMAGE_LEGEND_DISPLAY\\$";
    public static final String AUTHOR_DETAILS_DISPLAY = "\\$AUTHOR_DETAILS_DISPLAY\\$";
    public static final String MOBILE_TV_BUTTON = "\\$MOBILE_TV_BUTTON\\$";
    public static final String LINKED_ARTICLE_PREV = "\\$LINKED_ARTICLE_PREV\\$";
    public static final String LINKED_ARTICLE_NEXT = "\\$LINKED_ARTICLE_NEXT\\$";
    public static final String RIGHT_ARROW_IMAGE = "\\$RIGHT_ARROW_IMAGE\\$";
    public static final String LEFT_ARROW_IMAGE = "\\$LEFT_ARROW_IMAGE\\$";
    /**
     * String.format pattern where %s goes into the file name; with X the result is
     * arrowSmallLeftX.png.
     */
    public static final String LEFT_ARROW_IMAGE_FORMATT = "arrowSmallLeft%s.png";
    public static final String RIGHT_ARROW_IMAGE_FORMATT = "arrowSmallRight%s.png";
    public static final String LINKED_ARTICLE_PREV_NEXT_TITLE = "\\$LINKED_ARTICLE_PREV_NEXT_TITLE\\$";
    public static final String PREVNEXT_BOX_CONTAINER = "\\$PREVNEXT_BOX_CONTAINER\\$";
    public static final String CONTEXT_BOX_CONTAINER1 = "\\$CONTEXT_BOX_CONTAINER1\\$";
    public static final String COMMENTS = "\\$COMMENTS\\$";
    public static final String IMAGE_LEGEND_ID = "\\$IMAGE_LEGEND_ID\\$";

    public static final String EXTRA_HTML = "\\$EXTRA_HTML\\$";
    public static final String SOCIAL_COUNTERS_BLOCK = "\\$SOCIAL_COUNTERS_BLOCK\\$";
    public static final String WHATSAPP_ICON = "\\$WHATSAPP_ICON\\$";
    public static final String TWITTER_ICON = "\\$TWITTER_ICON\\$";
    public static final String EMAIL_ICON = "\\$EMAIL_ICON\\$";
    public static final String FACEBOOK_ICON = "\\$FACEBOOK_ICON\\$";
    public static final String FB_SHARE_COUNT = "\\$FB_SHARE_COUNT\\$";
    public static final String TW_SHARE_COUNT = "\\$TW_SHARE_COUNT\\$";
    public static final String WHATS_APP_SHARE_COUNT = "\\$WHATS_APP_SHARE_COUNT\\$";
    public static final String EMAIL_SHARE_COUNT = "\\$EMAIL_SHARE_COUNT\\$";
    public static final String VALUE = "\\$VALUE\\$";
    public static final String SHARE_STORY_TEXT = "\\$SHARE_STORY_TEXT\\$";
    public static final String GALLERY_BUTTON = "\\$GALLERY_BUTTON\\$";
    public static final String VIDEO_BUTTON = "\\$VIDEO_BUTTON\\$";
    public static final String POLL_ID = "\\$POLL_ID\\$";
    public static final String RATING_ID = "\\$RATING_ID\\$";
    public static final String QUESTION = "\\$QUESTION\\$";
    public static final String KEYWORD = "\\$KEYWORD\\$";
    public static final String CONTEXT_BOX_CONTAINER2 = "\\$CONTEXT_BOX_CONTAINER2\\$";
    /**
     * Matches the token $PREVNEXT_BOX_CONTAINER_VISIBILITY$.
     */
    public static final String PREVNEXT_BOX_VISIBILITY = "\\$PREVNEXT_BOX_CONTAINER_VISIBILITY\\$";
    public static final String CONTEXT_BOX_CONTAINER1_VISIBILITY = "\\$CONTEXT_BOX_CONTAINER1_VISIBILITY\\$";
    /**
     * This pattern ends with a semicolon after the closing $, so it matches only where the token
     * is followed by ; and that semicolon is replaced together with the token.
     */
    public static final String CONTEXT_BOX_CONTAINER2_VISIBILITY = "\\$CONTEXT_BOX_CONTAINER2_VISIBILITY\\$;";
    public static final String IMAGE_TEMPLATE = "\\$IMAGE_TEMPLATE\\$";

    public static final String SWISSQUOTE = "\\$SWISSQUOTE\\$";
    public static final String STOCK_CHART = "\\$STOCK_CHART\\$";
    public static final String TRADINGTREND = "\\$TRADINGTREND\\$";
    public static final String GENRE = "\\$GENRE\\$";
    public static final String STOCK_LINE = "\\$STOCK_LINE\\$";

    public static final String OLD_ANDROID_ADDITIONS_STYLE = "\\$OLD_ANDROID_ADDITIONS_STYLE\\$";


    /**
     * Matches the token $BASE_ASSETS_URL$.
     */
    public static final String BASE_ASSTESS_URL = "\\$BASE_ASSETS_URL\\$";

    /**
     * Matches the token $IFRAME_ID$.
     */
    public static final String IFRAME = "\\$IFRAME_ID\\$";
    public static final String IFRAME_HEIGHT = "\\$IFRAME_HEIGHT\\$";

    public static final String TABLET_STYLES = "\\$TABLET_STYLES\\$";

    /**
     * When these patterns go through HtmlString's replace methods, the inserted value is quoted,
     * so a $ or a backslash in it is copied literally.
     */
    public static final String BOTTOM_BANNER = "\\$BOTTOM_BANNER\\$";
}
