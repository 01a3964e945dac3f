/*
 * Thin helpers over the support fragment manager: a tag lookup guarded by an activity-validity
 * check, and an add-and-commit that reports any exception to the crash logger instead of throwing.
 */
package app.fbconnect;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zomato.commons.logging.ZCrashLogger;

import app.utils.ActivityUtils;

public class FragmentUtils {
    public static Fragment findFragmentByTag(AppCompatActivity activity, String tag) {
        if(!ActivityUtils.isActivityInvalid(activity))
            return activity.getSupportFragmentManager().findFragmentByTag(tag);
        
        // A null result here looks the same to callers as a lookup that found no fragment with
        // that tag.
        return null;
    }

    public static void addFragment(Fragment fragment, int viewId, FragmentManager fm, String tag) {
        try {
            FragmentTransaction trans = fm.beginTransaction();
            trans.add(viewId, fragment, tag);
            trans.commit();
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
