/*
 * Request body for paywall tracking, written to JSON by Jackson. NON_NULL drops every field that
 * is still null, so unset values are left out of the body rather than sent as null. Snake-case
 * keys come from the annotations, while channel, origin and action are written under their own
 * names.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaywallTrackRequestModel {

    @JsonProperty("cms_id")
    public String cmsID;
    @JsonProperty("content_id")
    public String contentId;
    @JsonProperty("doc_type")
    public String docType;
    public String channel;

    @JsonProperty("session_id")
    public String ssesionId;

    @JsonProperty("service_id")
    public String serviceId;

    public String origin;
    public String action;


    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "PaywallTrackRequestModel{" +
                "cmsID='" + cmsID + '\'' +
                ", contentId='" + contentId + '\'' +
                ", docType='" + docType + '\'' +
                ", channel='" + channel + '\'' +
                ", ssesionId='" + ssesionId + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", origin='" + origin + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
