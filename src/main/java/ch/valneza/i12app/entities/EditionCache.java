/*
 * Pairs an edition id with the time it was added to a cache.
 */
package ch.valneza.i12app.entities;

public class EditionCache {
	public String editionId;
	public long addedTime;
}
