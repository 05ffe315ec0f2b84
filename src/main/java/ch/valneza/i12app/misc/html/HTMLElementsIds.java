/*
 * Holds the element ids of the share counters in the social bar markup, one id for each share
 * channel.
 */
package ch.valneza.i12app.misc.html;

public class HTMLElementsIds {
    public static final String SOCIAL_BAR_FACEBOOK_ID = "share_facebookCount";

    public static final String SOCIAL_BAR_TWITTER_ID = "share_twitterCount";

    public static final String SOCIAL_BAR_EMAIL_ID = "share_emailCount";

    public static final String SOCIAL_BAR_WHATS_APP_ID = "share_whatsappCount";
}
