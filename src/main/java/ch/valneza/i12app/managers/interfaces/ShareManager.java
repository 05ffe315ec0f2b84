package ch.valneza.i12app.managers.interfaces;

import ch.valneza.i12app.entities.Feed;

public interface ShareManager {
    /**
     * listItemPosition is a boxed Integer, so the signature admits null.
     */
    void shareCommon(Feed feed, Integer listItemPosition);

    /**
     * The share buttons of the article page; each opens the common share, where the reader picks
     * the app.
     */
    default void shareFacebook(Feed feed) {
        shareCommon(feed, null);
    }

    default void shareTwitter(Feed feed) {
        shareCommon(feed, null);
    }

    default void shareEmail(Feed feed) {
        shareCommon(feed, null);
    }

    default void shareWhatsApp(Feed feed) {
        shareCommon(feed, null);
    }
}
