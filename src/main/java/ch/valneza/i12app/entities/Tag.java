package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A tag of an embedded element; the app reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tag implements Serializable {
}
