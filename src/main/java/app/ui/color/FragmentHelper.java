/*
 * Static helpers that mark an activity's window secure and put a fragment into a container view
 * with a tag. Each fragment transaction is committed in one step. Any exception during a
 * transaction goes to the crash logger instead of reaching the caller.
 */
package app.ui.color;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.zomato.commons.logging.ZCrashLogger;

import app.utils.ActivityUtils;

public class FragmentHelper {

  /**
   * FLAG_SECURE stops screenshots and display on non-secure screens; it is set only when the
   * activity utility reports the activity as valid.
   */
  public static void setSecureFlag(Activity activity) {
    if (ActivityUtils.isActivityValid(activity)) {
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  public static void addFragment(Fragment fragment, int container, FragmentManager fragmentManager, String tag) {
    try {
      FragmentTransaction fragmentTransaction =
              fragmentManager.beginTransaction();
      // adds the fragment to the container
      fragmentTransaction.add(container, fragment, tag);
      // commit() throws if the activity state is already saved; the catch below logs that case,
      // and the fragment is then not added.
      fragmentTransaction.commit();
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }

  public static void replaceFragment(Fragment fragment, int containerId, FragmentManager fragmentManager, String tag) {
    try {

      FragmentTransaction fragmentTransaction =
              fragmentManager.beginTransaction();
      // Unlike add, replace first removes the fragments already in that container. The tag lets
      // the fragment be found again later by tag.
      fragmentTransaction.replace(containerId, fragment, tag);
      fragmentTransaction.commit();
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }
}
