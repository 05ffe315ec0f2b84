/*
 * Builds tracking events and hands them to the SDK manager. Ad clicks and impressions are wrapped
 * in a new map holding a formatted timestamp, the event type and the creative id, and sent under
 * the AD category. Publisher events pass the caller's map through unchanged under PUBLISHER.
 */
package ch.dordario.apgconnect.events;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.networking.EventData;
import ch.dordario.apgconnect.d.DateFormatter;
import ch.dordario.apgconnect.d.Diagnostics;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static boolean sendAdClickEvent(String creativeId) {
        return EventTracker.checkAndPublish("click", creativeId);
    }

    public static boolean sendAdImpressionEvent(String creativeId) {
        return EventTracker.checkAndPublish("impression", creativeId);
    }

    public static boolean sendPublisherEvent(Map<String, Object> data) {
        return EventTracker.publishEvent(EventCategory.PUBLISHER, data);
    }

    /**
     * A null or empty creative id is rejected with a logged warning and false. Otherwise the
     * result is whatever publishEvent returns.
     */
    private static boolean checkAndPublish(String type, String creativeId) {
        if (creativeId != null && !creativeId.isEmpty()) {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("timestamp", DateFormatter.format(new Date()));
            eventData.put("type", type);
            eventData.put("creative", creativeId);
            return publishEvent(EventCategory.AD, eventData);
        }
        Diagnostics.log(Diagnostics.LogCategory.SYSTEM, "Warning: " + "please provide a creativeID for sending an event!");
        return false;
    }

    /**
     * Returns true as soon as the event is handed to APGSDKManager.sendEvent, so true does not
     * mean the event reached the server.
     */
    private static boolean publishEvent(EventCategory category, Map data) {
        APGSDKManager.sendEvent(category, new EventData(data));
        return true;
    }
}
