/*
 * Empty ConfigSource implementation that compiles only if every interface method has a body.
 */
package app.config2;

import app.analytics.config.ConfigSource;

public class AppConfigProvider implements ConfigSource {
}
