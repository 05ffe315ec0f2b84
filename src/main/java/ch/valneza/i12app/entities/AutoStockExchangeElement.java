/*
 * A box read from JSON with id, type, title and caption, plus the list under "organizations".
 * Unknown keys are ignored, and the class supports Java serialization.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoStockExchangeElement implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String boxtype;
    public String title;
    public String caption;

    @JsonProperty("organizations")
    public List<Organization> organizations;
}
