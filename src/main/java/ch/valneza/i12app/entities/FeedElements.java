/*
 * Serializable wrapper for the list of Feed objects parsed from an elements array, and the list
 * stays null when the key is absent.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedElements implements Serializable {

    public List<Feed> elements;

}
