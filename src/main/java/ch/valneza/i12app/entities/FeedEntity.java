/*
 * Base Jackson model shared by feed items, holding an id, update timestamps, six picture URLs of
 * different sizes and shapes, comment text, a title, a lead and an SDK focus point. Feed extends
 * it with article fields, and unknown JSON keys are ignored.
 */
package ch.valneza.i12app.entities;

import ch.valneza.unity.sdk.model.data.ArticleContent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedEntity implements Serializable {

    private static final long serialVersionUID = 1494215958981054079L;

    public String id;

    @JsonProperty("timestamp_updated_at")
    public long timeStampUpdatedAt;

    /**
     * It has no JsonProperty, so Jackson binds it only from a key named editionTimestamp, and
     * otherwise it stays 0.
     */
    public long editionTimestamp;

    @JsonProperty("picture_small_url")
    public String smallImageUrl;

    @JsonProperty("picture_medium_url")
    public String mediumImageUrl;

    @JsonProperty("picture_big_url")
    public String bigImageUrl;

    @JsonProperty("picture_portrait_url")
    public String picturePortrait;

    @JsonProperty("picture_square_url")
    public String pictureSquare;

    @JsonProperty("picture_wide_url")
    public String pictureWideUrl;

    /**
     * Ready-made display text for the comment count, kept as a string rather than a number.
     */
    @JsonProperty("comment_count_text")
    public String commentString;

    public String title, lead;

    public String categoryCounter;

    public ArticleContent.FocusPoint focusPoint;
}
