/*
 * Abstract base interactor that adds one required hook, setElementId, which hands subclasses a
 * string id.
 */
package ch.valneza.i12app.models;

public abstract class FeedElementsDBInteractor extends BaseInteractor {

    public abstract void setElementId(String id);

}
