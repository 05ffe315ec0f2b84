package ch.valneza.i12app.entities;

/**
 * Wrapper class to map the object contained in the JSON:
 * <p>
 * element: {
 * rating}
 * </p>
 */

public class RatingWrapper {
    /**
     * The field name must stay "element" to match the JSON key.
     */
    public RatingElement element;
}
