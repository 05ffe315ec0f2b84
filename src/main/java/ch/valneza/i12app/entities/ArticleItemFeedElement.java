/*
 * Pairs a list of SDK ArticleItem objects with a FeedElements wrapper of Feed entries; nothing
 * here fills or checks them, and unknown JSON keys are ignored.
 */
package ch.valneza.i12app.entities;

import ch.valneza.unity.sdk.model.data.ArticleItem;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleItemFeedElement implements Serializable {

    public List<ArticleItem> articleItems;

    public FeedElements feedElements;

}
