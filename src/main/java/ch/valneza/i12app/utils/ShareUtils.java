/*
 * Reads sharing data from a Feed's Community entries, each found by its type string, to build
 * share titles, counts, URLs, mail subject and body, and share ids. Lookups go through
 * getCommunityByType, which gives null for a null feed or a missing entry; callers turn that into
 * "" or "0". Mail text is cut from the share entry's url between fixed markers, and the common
 * share URL falls back from the share entry to Facebook and then Twitter.
 */
package ch.valneza.i12app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.annotation.Nullable;

import ch.valneza.i12app.entities.Community;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareUtils {
    public static final String COMMUNITY_TYPE_MAIL = "mail";
    public static final String COMMUNITY_TYPE_FACEBOOK = "facebook";
    public static final String COMMUNITY_TYPE_TWITTER = "twitter";
    public static final String COMMUNITY_TYPE_SHARE = "share";
    public static final String COMMUNITY_TYPE_WHATSAPP = "whatsapp";
    public static final String COMMUNITY_TYPE_OTHER = "other";
    /**
     * Shared by the title and the mail subject, so both get the same prefix.
     */
    private static final String SHARING_TITLE_FORMAT = "#12: %s";

    /**
     * @param feed - the feed
     * @return title with prefix "#12: "
     */
    public static String getShareTitlePerService(Feed feed) {
        return String.format(SHARING_TITLE_FORMAT, Strings.checkNull(feed.title));
    }

    /**
     * @param feed - the feed
     * @param type - the community type
     * @return the count of the community of the given type
     * or 0 if there is no community or no count
     */
    public static String getCountByCommunityType(Feed feed, String type) {
        Community community = getCommunityByType(feed, type);
        // The count is kept as a string, so a null or empty count also gives "0".
        return (community != null && Strings.isNotEmpty(community.count))
                ? community.count : "0";
    }

    public static String getShareUrlByCommunityType(Feed feed, String type) {
        if (feed == null) {
            return "";
        }
        Community community = getCommunityByType(feed, type);
        return community != null ? Strings.checkNull(community.url) : "";
    }

    /**
     * Order of preference: a link found inside the share entry's url, then the raw Facebook url,
     * then the raw Twitter url, else "".
     */
    public static String getCommonShareUrl(Feed feed) {
        Community shareCommunity = getCommunityByType(feed, COMMUNITY_TYPE_SHARE);
        Community facebookCommunity = getCommunityByType(feed, COMMUNITY_TYPE_FACEBOOK);
        Community twitterCommunity = getCommunityByType(feed, COMMUNITY_TYPE_TWITTER);
        String sharingUrl = "";
        if (shareCommunity != null && Strings.isNotEmpty(shareCommunity.url)) {
            sharingUrl = extractUrl(shareCommunity.url);
        }
        if (Strings.isEmpty(sharingUrl) && facebookCommunity != null && Strings.isNotEmpty(facebookCommunity.url)) {
            sharingUrl = facebookCommunity.url;
        }
        if (Strings.isEmpty(sharingUrl) && twitterCommunity != null && Strings.isNotEmpty(twitterCommunity.url)) {
            sharingUrl = twitterCommunity.url;
        }
        return sharingUrl;
    }

    /**
     * @return the community of the given type if the feed has one
     * else returns null
     */
    public static Community getCommunityByType(Feed feed, String type) {
        // A null feed or null list gives null here, which keeps getCommunity from iterating a null
        // list.
        if (feed != null && feed.communities != null) {
            Community community = getCommunity(feed.communities, type);
            if (community != null) {
                return community;
            }
        }
        return null;
    }

    /**
     * @return the community if list of communities contains the type
     * else returns null
     */
    @Nullable
    public static Community getCommunity(List<Community> communities, String type) {
        // Returns the first entry whose type matches, so duplicates after it are ignored; type
        // must be non-null.
        for (Community community : communities) {
            if (type.equals(community.type)) {
                return community;
            }
        }
        return null;
    }

    public static String getSubjectWithPrefix(Feed feed) {
        return String.format(SHARING_TITLE_FORMAT, getSubject(feed));
    }

    private static String getSubject(Feed feed) {
        // Takes the text between "subject=" and "&body"; if that is empty, the feed title is used.
        final String subject = extractStringFromMailLink(feed, "subject=", "&body", false);
        if (Strings.isEmpty(subject)) {
            return Strings.checkNull(feed.title);
        }
        return subject;
    }

    public static String getBodyWithLinkForMail(Feed feed) {
        return extractStringFromMailLink(feed, "&body=", "", true);
    }

    private static String extractStringFromMailLink(Feed feed, String startPattern,
                                                   String endPattern, boolean isEndOfString) {
        Community shareCommunity = getCommunityByType(feed, ShareUtils.COMMUNITY_TYPE_SHARE);
        if (shareCommunity != null && Strings.isNotEmpty(shareCommunity.url)) {
            String url = shareCommunity.url;
            // For the body, endPattern is "" and always found, so this returns "" only when
            // startPattern is missing; for the subject both markers must be present.
            boolean shouldReturn = !url.contains(startPattern) || !url.contains(endPattern);
            shouldReturn = shouldReturn && (!url.contains(startPattern) || !isEndOfString);
            if (shouldReturn) {
                return "";
            }
            // Example: "mailto:?subject=Hi&body=Read" gives start 16 and end 18, so "Hi" for the
            // subject; for the body, start is 24 and end is the length 28, so "Read".
            int startIndex = url.indexOf(startPattern) + startPattern.length();
            int endIndex = isEndOfString
                    ? url.length()
                    : url.indexOf(endPattern);
            // Catches "&body" appearing before "subject=", where substring would throw.
            if (startIndex < 0 || startIndex > endIndex || endIndex > url.length()) {
                return "";
            }
            return url.substring(startIndex, endIndex);
        }
        return "";
    }

    private static String extractUrl(String articleText) {
        // Only the first http or https link is kept, matched without regard to case; no match
        // gives "".
        String regex = "((http?|https):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(articleText);
        if (matcher.find()) {
            return articleText.substring(matcher.start(0), matcher.end(0));
        }
        return "";
    }

    /**
     * The Activity only supplies the PackageManager; packageType must be lower case, since only
     * the installed package name is lower-cased before the prefix test.
     */
    public static boolean hasParticularAppInQueryIntentApps(String packageType, Activity packageManager, Intent intent) {
        List<ResolveInfo> resInfo = new ArrayList<>();
        try {
            // If the query throws, the list stays empty and the method returns false.
            resInfo = packageManager.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception e) { }

        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.toLowerCase().startsWith(packageType)) {
                // Changes the caller's Intent so it targets the first matching app.
                intent.setPackage(info.activityInfo.packageName);
                return true;
            }
        }
        return false;
    }

    public static String getShareIdByType(Feed feed, String type) {
        if (feed == null || feed.communities == null) return "";

        Community community = getCommunityByType(feed, type);
        if (community != null) return community.shareTypeId;

        // With no entry of the given type, the share entry's id is used.
        community = getCommunityByType(feed, ShareUtils.COMMUNITY_TYPE_SHARE);
        if (community != null) {
            return community.shareTypeId;
        } else {
            return "";
        }
    }
}
