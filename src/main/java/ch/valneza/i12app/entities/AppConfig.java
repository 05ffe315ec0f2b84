/*
 * Holds the app-wide settings that Jackson reads from a JSON document. These cover ads and paywall
 * switches and identifiers, contact, feedback and weather links, language, a cache flag and a list
 * of statistics entries. Unknown keys are skipped instead of failing the read. Absent keys leave
 * fields at Java defaults: null, 0 or false.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfig implements Serializable {
    /**
     * Fixed so serialized instances stay readable across builds; changing it makes earlier
     * serialized copies fail to load.
     */
    private static final long serialVersionUID = -3339274475354859874L;
    public String language;
    /**
     * Read as a JSON number into an int, unlike the iPad and iPhone site ids, which are strings; a
     * missing key gives 0.
     */
    @JsonProperty("android_ads_site_id")
    public int androidAdsSiteId;
    @JsonProperty("paywall_status")
    public int paywallStatus;
    /**
     * The JSON keys carry a leading "k", so the annotation values must keep it even though the
     * field names drop it.
     */
    @JsonProperty("kSupportEmail")
    public String supportEmail;
    @JsonProperty("kWebsiteURL")
    public String websiteUrl;

    @JsonProperty("kPaywallTrackFolder")
    public String paywallTrackFolder;
    @JsonProperty("kPaywallTrackServiceFolder")
    public String paywallTrackServiceFolder;
    @JsonProperty("kPaywallServiceID")
    public String paywallTrackServiceID;

    public ArrayList<Statistic> statistics;

    @JsonProperty("ipad_ads_site_id")
    public String ipadAdsSiteId;

    @JsonProperty("iphone_ads_site_id")
    public String iphoneAdsSiteId;
    @JsonProperty("cx_site_id")
    public String cxSiteId;

    @JsonProperty("feedback_url")
    public String feedBackUrl;

    @JsonProperty("weather_url")
    public String weatherUrl;
    @JsonProperty("weather_title")
    public String weatherTitle;

    @Override
    public String toString() {
        // Prints only part of the state: support email, website, paywall folders and service id,
        // statistics and cxSiteId do not appear.
        return "AppConfig [adsEnabled=" + adsEnabled + ", adsSiteId=" + adsSiteId + ", cache=" + cache
                + ", feedBackUrl=" + feedBackUrl + ", ipadAdsSiteId=" + ipadAdsSiteId + ", iphoneAdsSiteId="
                + iphoneAdsSiteId + ", paywallStatus=" + paywallStatus + ", language=" + language + ", weatherTitle="
                + weatherTitle + ", weatherUrl=" + weatherUrl + "]";
    }

    @JsonProperty("ads_enabled")
    public boolean adsEnabled;

    @JsonProperty("ads_site_id")
    public String adsSiteId;

    public boolean cache;
}
