/*
 * Jackson data holder for an app-rating prompt: the root wraps one Content under item, which
 * carries the dialog texts in AlertUi and a list of Event entries. Each class ignores unknown JSON
 * keys, so extra server fields do not break parsing, and the root leaves item out of written JSON
 * when it is null or empty.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AppRating implements Serializable {

    public static final long serialVersionUID = 1L;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content implements Serializable {

        public static final long serialVersionUID = 1L;

        /**
         * The JsonProperty names here and below map the snake-case JSON keys onto camel-case
         * fields.
         */
        @JsonProperty("alert_ui")
        public AlertUi alertUI;

        public List<Event> events;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AlertUi implements Serializable {

        public static final long serialVersionUID = 1L;

        @JsonProperty("remind_text")
        public String remindText;

        @JsonProperty("cancel_text")
        public String cancelText;

        @JsonProperty("rate_text")
        public String rateText;

        public String title;

        public String text;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Event implements Serializable {

        public static final long serialVersionUID = 1L;

        /**
         * Numeric event identifier, which stays 0 when the key is missing.
         */
        public int id;

        public String description;
    }

    public Content item;
}
