/*
 * Callback for edition read state: one story being marked read, and the end of loading read
 * stories from the cache.
 */
package ch.valneza.i12app.managers;

public interface EditionsReadListener {
    void onReadStory(String editionId, String storyId);

    void onLoadReadStoriesFromCache();

}
