/*
 * A slideshow read from JSON: id, title, lead, its pictures and three cover picture sizes. It also
 * carries its own statistics and external services, so tracking and ad settings arrive with the
 * slideshow itself.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlideShow implements Serializable {

    private static final long serialVersionUID = -8862199469048496220L;

    public String id;

    @JsonProperty("pictures")
    public List<SlideShowItem> pictures;

    @JsonProperty("picture_big_url")
    public String pictureBigUrl;

    @JsonProperty("picture_small_url")
    public String pictureSmallUrl;

    @JsonProperty("picture_medium_url")
    public String pictureMediumUrl;

    public String title;

    public String lead;

    public ArrayList<Statistic> statistics;

    @JsonProperty("external_services")
    public ExternalServices externalServices;
}
