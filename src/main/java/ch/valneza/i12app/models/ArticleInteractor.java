/*
 * Adds to BaseInteractor a setter through which subclasses receive the URL to load.
 */
package ch.valneza.i12app.models;

public abstract class ArticleInteractor extends BaseInteractor {
    public abstract void setLoadUrl(String shareUrl);
}
