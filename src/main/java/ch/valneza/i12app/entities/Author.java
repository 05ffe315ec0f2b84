/*
 * Plain Jackson bean for an article author, holding an id, a name, a description and link fields
 * as strings, with unknown JSON keys skipped and a fixed serialVersionUID for Java serialization.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Author implements Serializable {

    private static final long serialVersionUID = 450500505022097300L;

    public String id;

    public String name;

    public String description;

    public String twitter;

    public String picture;

    public String rss;

    public String url;
}
