/*
 * Jackson wrapper for the editions array of a menu response, turning each entry into an Edition
 * and ignoring any other keys.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuItems implements Serializable {

    @JsonProperty("editions")
    public List<Edition> editions;
}
