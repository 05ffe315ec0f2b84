/*
 * Returns the retry and GPS settings as one list of Config, retry first. This class never assigns
 * either field, so their values come from outside it.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.b.Config;
import ch.dordario.apgconnect.b.GpsSettings;
import ch.dordario.apgconnect.d.SafeList;

import java.util.List;

public class ConfigProvider {

    private RetryConfig retryConfig;
    private GpsSettings settings;

    public List<Config> getProviders() {
        List<Config> list = new SafeList<>();
        list.add(this.retryConfig);
        list.add(this.settings);
        return list;
    }
}
