/*
 * JSON model for the service settings, holding a keyword section and a gps section. toList puts
 * both into one list, keyword first and gps second, for callers that handle every section as a
 * service configuration.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.service.GpsConfiguration;
import ch.dordario.apgconnect.service.IServiceConfiguration;
import ch.dordario.apgconnect.util.ConfigurationList;

import com.squareup.moshi.Json;

import java.util.List;

public class ServiceConfiguration {
    @Json(name = "keyword")
    private KeywordConfiguration keyword;

    @Json(name = "gps")
    private GpsConfiguration gps;

    public List<IServiceConfiguration> toList() {
        List<IServiceConfiguration> lst = new ConfigurationList<>();
        lst.add(keyword);
        lst.add(gps);
        return lst;
    }

}
