/*
 * One shape covers many kinds of content box: picture, iframe, video, audio, chart, poll,
 * slideshow, article previews, tags, links or raw HTML, tagged by boxtype. Jackson sets only the
 * keys present in the JSON and leaves the rest null. A reader therefore has to null-check
 * whichever field it needs. Nested parts reuse EmbeddedElementSubType, SlideShow, Feed and Tag, so
 * changes to those classes change what this box can hold.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmbeddedElement implements Serializable {
    private static final long serialVersionUID = -8814422643532599748L;

    @JsonProperty("boxtype")
    public String boxType;

    public String caption;
    public String id;

    @JsonProperty("iframe_class_name")
    public String iframeClassName;

    @JsonProperty("iframe_url")
    public String iframeUrl;

    /**
     * Width and height are kept as strings exactly as given, so callers must parse them before
     * using them as numbers.
     */
    @JsonProperty("iframe_height")
    public String iframeHeight;

    @JsonProperty("iframe_width")
    public String iframeWidth;

    @JsonProperty("picture_caption")
    public String pictureCaption;

    @JsonProperty("picture_source_annotation")
    public String pictureSourceAnnotation;

    @JsonProperty("picture_url")
    public String pictureUrl;

    @JsonProperty("picture_zoomable_url")
    public String pictureZoomableUrl;

    public String title;

    public String url;

    @JsonProperty("channel_id")
    public String channelId;

    @JsonProperty("tv_channel")
    public String tvChannel;

    /**
     * Video, audio, chart and chart map share one subtype class; which of them is non-null tells
     * the kind of media present.
     */
    @JsonProperty("video")
    public EmbeddedElementSubType video;
    @JsonProperty("audio")
    public EmbeddedElementSubType audio;
    @JsonProperty("chart")
    public EmbeddedElementSubType chart;
    @JsonProperty("chart_map")
    public EmbeddedElementSubType chartMap;
    /**
     * Has no annotation, so Jackson maps it from the JSON key "poll" by field name, alongside the
     * separate poll_id and poll_legacy_id strings.
     */
    public Poll poll;

    @JsonProperty("poll_id")
    public String pollId;

    @JsonProperty("poll_legacy_id")
    public String pollLegacyId;

    @JsonProperty("slideshow")
    public SlideShow slideShow;

    /**
     * Each preview is a full Feed object read from "article_previews", kept in JSON array order.
     */
    @JsonProperty("article_previews")
    public List<Feed> previews;

    public String html;

    public String lead;

    @JsonProperty("tags")
    public List<Tag> tags;

    /**
     * Entries of a "link" box, each with url and name.
     */
    public List<EmbeddedElementSubType> links;

    @Override
    public String toString() {
        // Labels its output TopElement and lists only the id, type, caption, title, picture and
        // iframe fields.
        return "TopElement [boxType=" + boxType + ", caption=" + caption + ", id=" + id + ", pictureCaption="
                + pictureCaption + ", pictureSourceAnnotation=" + pictureSourceAnnotation + ", pictureUrl=" + pictureUrl
                + ", iframeClassName=" + iframeClassName + ", iframeUrl=" + iframeUrl
                + ", title=" + title + "]";
    }
}
