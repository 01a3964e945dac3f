package app.platform.support;

import android.content.Context;

/**
 * Base gate; subclasses override isSupported to restrict a feature.
 */
public class FeatureGate {
  /**
   * Whether or not the feature is supported.
   *
   * @param context Context
   * @return Always true in this base implementation.
   */
  public boolean isSupported(Context context) {
    return true;
  }

  public void release() {

  }
}
