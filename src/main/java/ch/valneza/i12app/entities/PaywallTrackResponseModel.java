/*
 * Paywall tracking reply with two parts. The meta part carries a type. The data part carries
 * status, info, counters, product ids, user status, and template and tracking ids. Both nested
 * classes ignore unknown keys.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaywallTrackResponseModel implements Serializable {

    public Meta meta;
    public Data data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Meta {
        public String type;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        public String status;
        public String info;
        @JsonProperty("max_count")
        public long maxCount;
        public int count;
        public String type;
        @JsonProperty("product_ids")
        ArrayList<String> productIds;
        @JsonProperty("user_status")
        public String userStatus;
        @JsonProperty("template_id")
        public String templateId;
        @JsonProperty("template_set")
        public String template_set;
        @JsonProperty("tracking_id")
        public String tracking_id;

    }
}
