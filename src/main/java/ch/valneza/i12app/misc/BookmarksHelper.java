/*
 * Declares a helper class that has no fields or methods.
 */
package ch.valneza.i12app.misc;

public class BookmarksHelper {
}
