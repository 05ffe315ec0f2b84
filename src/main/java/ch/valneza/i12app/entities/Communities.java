/*
 * Wrapper that receives the JSON array under "communities" as Community objects; an absent key
 * leaves it null.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Communities {
    public ArrayList<Community> communities;
}
