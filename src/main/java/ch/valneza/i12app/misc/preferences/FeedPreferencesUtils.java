/*
 * Persists the last live feed id and a JSON-encoded list of cached editions in the shared app
 * preferences, using Jackson through JsonUtils to encode and decode the list.
 */
package ch.valneza.i12app.misc.preferences;

import ch.valneza.i12app.entities.EditionCache;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.utils.JsonUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.ArrayList;

public class FeedPreferencesUtils extends PreferenceUtils {
    private static final String LAST_LIVE_FEED_DI = "LAST_LIVE_FEED_DI";
    private static final String CACHED_EDITIONS = "CACHED_EDITIONS";

    public static void saveLastLiveFeedId(String dateWhenAppExit) {
        setStringValue(LAST_LIVE_FEED_DI, dateWhenAppExit);
    }

    public static String getLastLiveFeedId() {
        return getStringValue(LAST_LIVE_FEED_DI);
    }

    public static void saveCachedEditions(ArrayList<EditionCache> editionCaches) {
        try {
            // If serialization fails, the exception is swallowed and the previously cached list
            // stays in place.
            setStringValue(CACHED_EDITIONS, JsonUtils.getWriter().writeValueAsString(editionCaches));
        } catch (JsonProcessingException ignored) {
            //nop
        }
    }

    public static boolean isIdEqualLastEditionId(String id) {
        // Compares with the stored id, which defaults to an empty string when none was saved; a
        // null id gives false.
        return getLastLiveFeedId().equals(id);
    }

    public static ArrayList<EditionCache> getEditionCache() {
        String jsonArray = getStringValue(CACHED_EDITIONS);
        ArrayList<EditionCache> res = new ArrayList<>();
        // Missing or empty data, and any parse failure, yield an empty list rather than null.
        if (Strings.isNotEmpty(jsonArray)) {
            try {
                JsonParser parser = JsonUtils.getJsonFactory().createParser(jsonArray);
                TypeFactory typeFactory = TypeFactory.defaultInstance();
                // The collection type tells Jackson to build EditionCache elements instead of
                // generic maps.
                CollectionType collectionType = typeFactory.constructCollectionType(ArrayList.class, EditionCache.class);
                res = JsonUtils.getJsonReader().readValue(parser, collectionType);
            } catch (IOException ignored) {
                //nop
            }
        }
        return res;
    }
}
