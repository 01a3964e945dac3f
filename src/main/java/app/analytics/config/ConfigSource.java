/*
 * Empty interface; JumboConfig implements it and ApiClient's constructor accepts one.
 */
package app.analytics.config;

public interface ConfigSource {
}
