/*
 * Reads only the status string from a paywall logout reply; every other key is ignored.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaywallLogoutResponse {
    public String status;
}
