/*
 * Contract for handing a Runnable over to be run asynchronously.
 */
package ch.valneza.i12app.managers;

public interface AsyncManager {

	void runAsync(Runnable runnable);

}
