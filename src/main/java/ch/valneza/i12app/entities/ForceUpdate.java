/*
 * Server instruction to update the app, made of a version number, a message and a blocking flag.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ForceUpdate implements Serializable {
	public int versionNumber;
	public String text;
    public boolean blocking;
}
