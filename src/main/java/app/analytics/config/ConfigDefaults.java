/*
 * Empty final class that JumboConfig's constructor takes as its defaults argument.
 */
package app.analytics.config;

public final class ConfigDefaults {
}
