/*
 * Jackson model of one edition: its id, titles, creation time, string elements, color and the
 * numbers of this and the next edition, plus client-side fields for caching, item type and read
 * progress. Unknown JSON keys are ignored.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Edition implements Serializable {
	public String id;
	
	public String title;
	
	@JsonProperty("title_short")
	public String titleShort;
	
	public String refresh;
	
	@JsonProperty("created_at")
	public long createdAt;
	
	public ArrayList<String> elements;
	
	public String color;
	
	@JsonProperty("next_edition")
	public int nextEdition;
	
	@JsonProperty("this_edition")
	public int thisEdition;
	
	public String feed;

  /**
   * Starts at 2 unless JSON or a caller overwrites it.
   */
  public int itemType = 2;
	
	public boolean cache;

	public long publishOn;
	
	public String status;

	/**
	 * Starts at -1 and keeps that value when the JSON has no element_count, so an absent count
	 * differs from a real 0.
	 */
	@JsonProperty("element_count")
	public int elementCount = -1;

	public int readElementCount = 0;
}
