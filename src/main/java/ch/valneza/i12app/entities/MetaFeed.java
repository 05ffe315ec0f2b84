/*
 * App configuration read from JSON: live, FAQ, imprint and disclaimer links, a privacy policy link
 * and the push endpoints in PushConfig. Four of the link fields start with built-in defaults,
 * which stay when the JSON lacks the key. An explicit null in the JSON still replaces them.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MetaFeed{
	
	@JsonProperty("live")
	public String liveUrl;
	
	@JsonProperty("faq_link")
	public String faqUrl = "https://newsapp.example/#faq";
	
	@JsonProperty("impressum_link")
	public String impressumUrl = "https://newsapp.example/impressum";
	
	@JsonProperty("disclaimer_link")
	public String disclaimerUrl = "https://newsapp.example/agb/";

	@JsonProperty("pushURLs")
	public PushConfig pushConfig;

	/**
	 * Unlike the other links it has no JsonProperty, so only a key named policy overrides the
	 * default.
	 */
	public String policy = "https://newsapp.example/datenschutzerklaerung/";

	/**
	 * Leaves out the policy field.
	 */
	@Override
	public String toString() {
		return "MetaFeed{" +
				", liveUrl='" + liveUrl + '\'' +
				", faqUrl='" + faqUrl + '\'' +
				", impressumUrl='" + impressumUrl + '\'' +
				", disclaimerUrl='" + disclaimerUrl + '\'' +
				", pushConfig=" + pushConfig +
				'}';
	}

	/**
	 * Push endpoint URLs read from the pushURLs object. Unlike the other classes here it has no
	 * ignoreUnknown, so an unexpected key inside that object can fail parsing unless the mapper is
	 * configured to ignore unknown keys.
	 */
	public static class PushConfig {

		public int version;

		@JsonProperty("registration")
		public String registrationUrl;

		@JsonProperty("subscription")
		public String subscriptionUrl;

		@JsonProperty("list")
		public String listUrl;

		@Override
		public String toString() {
			return "PushConfig{" +
					"version=" + version +
					", registrationUrl='" + registrationUrl + '\'' +
					", subscriptionUrl='" + subscriptionUrl + '\'' +
					", listUrl='" + listUrl + '\'' +
					'}';
		}
	}
}
