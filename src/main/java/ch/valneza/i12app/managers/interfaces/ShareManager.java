package ch.valneza.i12app.managers.interfaces;

import ch.valneza.i12app.entities.Feed;

public interface ShareManager {
    /**
     * listItemPosition is a boxed Integer, so the signature admits null.
     */
    void shareCommon(Feed feed, Integer listItemPosition);
}
