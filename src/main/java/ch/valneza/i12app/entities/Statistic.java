/*
 * A tracking entry with a url and provider, and category, article, subcategory, page type,
 * slideshow and cms values read from hyphenated tam- keys. It also has an Android url and custom
 * variables. Hyphens cannot appear in Java names, so only the annotations link those keys to
 * fields.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Statistic implements Serializable {


    public String url;
    public String provider;
    @JsonProperty("tam-category")
    public String tamCategory;
    @JsonProperty("tam-article")
    public String tamArticle;
    @JsonProperty("tam-subcategory")
    public String tamSubcategory;
    @JsonProperty("tam-pagetype")
    public String tamPageType;
    @JsonProperty("tam-slideshow")
    public String tamSlideshow;
    @JsonProperty("tam-cmssystem")
    public String tamCmsSystem;

    @JsonProperty("android_url")
    public String androidUrl;

    public ArrayList<CustomVar> customVars;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomVar implements Serializable {

        /**
         * Read as an int; a missing key gives 0.
         */
        @JsonProperty("opt_scope")
        public int optScope;

        public String name;

        public String value;
    }
}
