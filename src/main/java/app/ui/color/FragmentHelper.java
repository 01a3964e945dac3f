package app.ui.color;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import b3.n.d.u;

import com.zomato.commons.logging.ZCrashLogger;

import app.utils.ActivityUtils;

/**
 * The two methods below catch every exception during the transaction and only log it, so callers
 * never see a failure.
 */
public class FragmentHelper {

  public static void setSecureFlag(Activity activity) {
    if (!ActivityUtils.isActivityValid(activity)) {
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  /**
   * Adds the fragment to the container without removing fragments already there. Any exception is
   * logged and the fragment is simply not added.
   */
  public static void addFragment(Fragment fragment, int container, b3.n.d.m fragmentManager, String tag) {
    try {
      u fragmentTransaction =
              new b3.n.d.a(fragmentManager);
      // op 1 adds the fragment to the container
      fragmentTransaction.j(container, fragment, tag, 1);
      fragmentTransaction.f();
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }

  /**
   * Replaces whatever is in containerId with this fragment. On any exception it is logged and the
   * container is left unchanged.
   */
  public static void replaceFragment(Fragment fragment, int containerId, b3.n.d.m fragmentManager, String tag) {
    try {

      u fragmentTransaction =
              new b3.n.d.a(fragmentManager);
      fragmentTransaction.n(containerId, fragment, tag);
      fragmentTransaction.f();
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }
}
