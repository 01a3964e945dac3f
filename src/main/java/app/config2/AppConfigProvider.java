package app.config2;

import app.callback3.ConfigSource;

/**
 * Config source whose presence AppConfig2 requires at class load.
 */
public class AppConfigProvider implements ConfigSource {
}
