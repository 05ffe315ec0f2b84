package ch.valneza.i12app.ui.controllers;

import ch.valneza.i12app.entities.Edition;

import java.util.List;

public interface FeedDataLoadingListener {

    /**
     * Receives the editions with the additional menu items already appended.
     */
    void onMenuDataLoaded(List<Edition> menuItems);

    /**
     * this callback triggers when feeds data were loaded.
     * It informs about edition for which this data were loaded
     */
    void onEditionsFeedsElementsLoaded(Edition edition, boolean isLoadingFromLink);
}
