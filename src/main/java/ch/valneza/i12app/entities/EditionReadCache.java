/*
 * Tracks read feeds for one edition id, and the constructor starts the list empty rather than
 * null.
 */
package ch.valneza.i12app.entities;

import java.util.ArrayList;

public class EditionReadCache {

	public EditionReadCache(){
		readFeeds = new ArrayList<String>();
	}
	
	public String editionId;
	public ArrayList<String> readFeeds;
}
