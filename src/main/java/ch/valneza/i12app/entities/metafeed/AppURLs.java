/*
 * Plain holder of four public string fields, set and read directly with no logic.
 */
package ch.valneza.i12app.entities.metafeed;

public class AppURLs {
    public String faq;
    public String policy;
    public String agb;
    public String impressum;
}
