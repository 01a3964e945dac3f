/*
 * Config source whose constructor takes a defaults object but keeps none of it.
 */
package app.analytics.config;

public class JumboConfig implements ConfigSource {

    public JumboConfig(ConfigDefaults defaults) {

    }
}
