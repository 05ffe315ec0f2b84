/*
 * One picture of a slideshow, with url, title, caption, photographer, provider and an annotation
 * type.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlideShowItem implements Serializable {
    private static final long serialVersionUID = -7411615103314774210L;
    public String photographer;


    public String caption;

    public String id;

    public String provider;

    @JsonProperty("annotation_type")
    public String type;

    public String title;

    /**
     * Held as a string rather than a boolean, so callers compare its text.
     */
    public String visible;

    public String url;
}
