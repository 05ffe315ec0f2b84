/*
 * Returns an empty social bar string for every feed, including null.
 */
package ch.valneza.i12app.misc.html;

import ch.valneza.i12app.entities.Feed;

public class SocialBarCreator {

    public static String buildSocialBarHtml(Feed feed) {
        return "";
    }
}
