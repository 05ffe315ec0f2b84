/*
 * Reads the tracking_id string from a reply and ignores every other key.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingID {

    @JsonProperty("tracking_id")
    public String trackingId;

}
