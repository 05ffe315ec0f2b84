/*
 * One community entry read from JSON: type, url, share type id and a count kept as a string.
 * Separate weekday and weekend comment flags read false when their keys are absent.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Community implements Serializable {

    public String type;
    public String url;
    @JsonProperty("share_type_id")
    public String shareTypeId;
    @JsonProperty("allow_comments_weekdays")
    public boolean allowCommentWeekDays;
    @JsonProperty("allow_comments_weekends")
    public boolean allowCommentsWeekEnds;

    public String count;

}
