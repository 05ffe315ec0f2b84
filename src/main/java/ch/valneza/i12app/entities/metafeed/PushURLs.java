/*
 * Plain holder of three public string fields, read and written directly with no logic.
 */
package ch.valneza.i12app.entities.metafeed;

public class PushURLs {

    public String subscription;
    public String registration;
    public String list;
}
