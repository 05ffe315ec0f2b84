/*
 * Groups the third-party settings attached to content: statistics entries, ad placement and
 * paywall data. The two nested classes are static, so Jackson can create them without an outer
 * instance. Each ignores unknown keys and leaves absent ones null.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalServices implements Serializable {
    private static final long serialVersionUID = 2L;
    public List<Statistic> statistics;

    public Ads ads;
    public Paywall paywall;

    /**
     * The ad unit and the main and sub channels come from snake-case keys mapped by the
     * annotations.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Ads implements Serializable {

        private static final long serialVersionUID = 1L;

        @JsonProperty("ad_unit")
        public String adUnit;

        @JsonProperty("main_channel")
        public String mainChannel;

        @JsonProperty("sub_channel")
        public String subChannel;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Paywall implements Serializable {

        private static final long serialVersionUID = 1L;

        @JsonProperty("main_channel")
        public String mainChannel;

        @JsonProperty("sub_channel")
        public String subChannel;

        /**
         * cms_id and doc_type are the same key names PaywallTrackRequestModel writes.
         */
        @JsonProperty("cms_id")
        public String cmsId;
        @JsonProperty("doc_type")
        public String docType;
    }
}
