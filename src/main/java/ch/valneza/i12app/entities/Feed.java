/*
 * Jackson model of one article in a feed, building on the shared picture, title and lead fields of
 * FeedEntity. Besides JSON-mapped metadata such as layout, timestamps, authors and the premium
 * flag, it carries article-page content and the titles and pictures of neighbouring stories.
 * getImageUrl prefers the portrait picture and falls back to the big one, and toString prints a
 * short summary for debugging.
 */
package ch.valneza.i12app.entities;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Feed extends FeedEntity {

    private static final long serialVersionUID = 450200505022097302L;

    public String keyword, time;
    public List<Author> authors;

    @JsonProperty("layout_type")
    public String layoutType;
    public String editionId;
    public String editionTitle;
    public String source;
    public String updated;
    public String published;
    public String unityId;

    public boolean premium;

    @JsonProperty("layout_type_external_url")
    public String layoutTypeExternalUrl;

    @JsonProperty("published_at")
    public long publishedAt;

    /**
     * The JSON key category_name fills this field, not the categoryCounter inherited from
     * FeedEntity.
     */
    @JsonProperty("category_name")
    public String subCatregory;

    @JsonProperty("updated_at")
    public long updatedAt;

    @JsonProperty("link_other")
    public String linkOther;

    @JsonProperty("legacy_id")
    public String legacyId;

    @JsonProperty("featured")
    public boolean isFeatured;

    /**
     * Defaults to a mid-grey hex color but is nullable, so an explicit null in the JSON replaces
     * the default.
     */
    @Nullable
    public String pictureColor = "#555555";

    /**
     * Boxed so that a missing reading time stays null instead of becoming 0.
     */
    public Integer readingTime;

    /**
     * Body and boxes of the article page that HtmlBuilder renders; prev/next are set by the pager.
     */
    public String text, label, author, authorPrefix, commentsCount, wrappedId;
    public EmbeddedElement topElements, contextElement;
    public List<EmbeddedElement> inlineElements, articleElements;
    public AutoStockExchangeElement stockExchangeElement;
    public Decoration decoration, genre;
    public List<Community> communities;
    /**
     * Weekday and weekend comments are allowed separately, and both flags default to false.
     */
    public boolean allowCommentWeekDays, allowCommentsWeekEnds;
    public String prevStoryTitle, prevStoryPictureSquare, nextStoryTitle, nextStoryPictureSquare;

    /**
     * Omits text, authors and the embedded elements, so the output stays one short line.
     */
    @Override public String toString()
    {
        return "Feed [title=" + title + ", smallImageUrl=" + smallImageUrl + ", mediumImageUrl=" + mediumImageUrl
                + ", bigImageUrl=" + bigImageUrl + ", category=" + categoryCounter + ", subCatregory="
                + subCatregory + ", lead=" + lead + ", time=" + time + ", publishedAt=" + publishedAt + ", isFeatured="
                + isFeatured + ", source=" + source + ", comments=" + commentString + "]";
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a feed with picturePortrait ""
     * returns bigImageUrl, which may itself be null.
     */
    public String getImageUrl() {
        return TextUtils.isEmpty(picturePortrait)
            ? bigImageUrl
            : picturePortrait;
    }

    /**
     * Holds a name, a position and a color, and serves both the decoration and the genre fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Decoration implements Serializable {
        public String name, position, color;
    }
}
