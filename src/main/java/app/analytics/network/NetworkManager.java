/*
 * Holds a config and an ApiClient built from it; constructing one reads the URL and gzip
 * preferences through ApiClient. The static volatile instance field is not assigned here.
 */
package app.analytics.network;

import app.analytics.config.ConfigDefaults;
import app.analytics.config.ConfigSource;
import app.analytics.config.JumboConfig;

public class NetworkManager {

    public static volatile NetworkManager instance;

    public ConfigSource config;
    public ApiClient apiClient;

    public NetworkManager() {
        config = new JumboConfig(new ConfigDefaults());
        apiClient = new ApiClient(config);
    }
}
