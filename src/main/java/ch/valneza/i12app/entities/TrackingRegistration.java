/*
 * Registration details for tracking: service id, app id, device id, device class and OS type, each
 * under a snake-case JSON key set by its annotation.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingRegistration {

    @JsonProperty("service_id")
    public String serviceID;
    @JsonProperty("app_id")
    public String appId;
    @JsonProperty("device_id")
    public String deviceId;
    @JsonProperty("device_class")
    public String deviceClass;
    @JsonProperty("os_type")
    public String osType;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return "TrackingRegistration{" +
                "serviceID='" + serviceID + '\'' +
                ", appId='" + appId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceClass='" + deviceClass + '\'' +
                ", osType='" + osType + '\'' +
                '}';
    }
}
