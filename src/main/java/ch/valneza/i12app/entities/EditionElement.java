package ch.valneza.i12app.entities;

/**
 * Wrapper class to map the object contained in the JSON:
 * <p>
 * edition: {
 * edition}
 * </p>
 */
public class EditionElement {
    /**
     * This class has no ignoreUnknown annotation, so keys other than "edition" follow the mapper's
     * own setting.
     */
    public Edition edition;
}
