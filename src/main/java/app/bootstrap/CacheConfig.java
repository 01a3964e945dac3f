/*
 * Empty configuration holder; CacheCleanupTask only checks that one is present.
 */
package app.bootstrap;

public class CacheConfig {

  public CacheConfig() {
  }

}
