/*
 * Shared shape for the media and link parts of an embedded box: url, name, id, title and poster
 * picture. The show-logo and show-ad flags read false when absent.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmbeddedElementSubType implements Serializable {

    private static final long serialVersionUID = 643639537121621485L;

    public String url;

    public String name;

    public String id;

    @JsonProperty("poster_picture_url")
    public String posterPictureUrl;

    public String title;

    @JsonProperty("show_logo")
    public boolean showLogo;

    @JsonProperty("show_ad")
    public boolean showAd;

    /**
     * Has no annotation, so it is read only from a JSON key spelled exactly leadString.
     */
    public String leadString;

}
