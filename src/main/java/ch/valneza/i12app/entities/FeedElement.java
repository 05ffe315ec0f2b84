/*
 * Wraps a single Feed under the JSON key element and ignores unknown keys.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FeedElement {
  public Feed element;
}
