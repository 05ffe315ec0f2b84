/*
 * One trend entry with id, symbol and a price kept as a string, plus a change value read as a
 * double.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StockExchangeTrend implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String symbol;
    public String price;

    /**
     * The Java name differs from the JSON key performance_pct; a missing key gives 0.0.
     */
    @JsonProperty("performance_pct")
    public double variation;
}
