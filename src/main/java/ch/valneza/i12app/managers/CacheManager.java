package ch.valneza.i12app.managers;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each key names one stored element. Storing under a key replaces what was there before.
 */
public interface CacheManager {
    /**
     * Caches single object
     * Uses key for synchronization
     *
     * @param pageElement object
     * @param key         key for cache file
     */
    <T> void cacheElement(final T pageElement, final String key);

    /**
     * Reads single element from json file.
     * Uses key for synchronization
     *
     * @param key key for cache file
     */
    <T> T readElement(Class<T> elementClass, String key) throws IOException;

    /**
     * Removes element from cache.
     * All other elements will stay same.
     *
     * @param key key for cache file
     */
    void removeElement(String key);

    <T> ArrayList<T> readListOfElements(Class<T> tClass, String onDeviceBookmarksKey) throws IOException;
}
