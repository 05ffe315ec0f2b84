/*
 * A rating question with an active flag, title, question text, vote options and a total count.
 * Each option carries its own id, description and count.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingElement implements Serializable {

    public String id;

    public boolean active;

    public String title;

    public String question;

    public List<VoteElement> elements;

    /**
     * Taken from the JSON as given; nothing here sums the option counts.
     */
    @JsonProperty("total_count")
    public int totalCount;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VoteElement implements Serializable {

        public String id;

        public String description;

        public int count;
    }
}
