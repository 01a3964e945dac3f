package app.feature

/**
 * Determines whether a given feature is enabled or not.
 */
interface FeatureFlag {
  /**
   * @return {@code true} if the feature is enabled, {@code false} otherwise.
   */
  fun isEnabled(): Boolean
}
