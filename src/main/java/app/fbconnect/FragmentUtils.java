package app.fbconnect;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import b3.n.d.m;
import b3.n.d.u;

import com.zomato.commons.logging.ZCrashLogger;

import app.utils.ActivityUtils;

public class FragmentUtils {
    public static Fragment findFragmentByTag(AppCompatActivity activity, String tag) {
        // Only an activity that passes the validity check is asked for its fragment manager;
        // otherwise null is returned.
        if(!ActivityUtils.isActivityInvalid(activity))
            return activity.getSupportFragmentManager().K(tag);
        
        return null;
    }

    /**
     * Any failure while committing is logged and swallowed, so the caller never sees it and the
     * fragment may not be added.
     */
    public static void addFragment(Fragment fragment, int viewId, m fm, String tag) {
        try {
            u trans = new b3.n.d.a(fm);
            trans.n(viewId, fragment, tag);
            trans.f();
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
