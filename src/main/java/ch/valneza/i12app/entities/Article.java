/*
 * Wrapper whose single field receives the object under the JSON key "article" as a Feed.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Article {
    public Feed article;
}
