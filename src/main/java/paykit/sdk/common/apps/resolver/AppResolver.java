package paykit.sdk.common.apps.resolver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the installed apps that can open a payment link (a "upi://pay" link, an app's own auth
 * scheme), for the headers that tell the payments backend which payment apps the phone has.
 */
public final class AppResolver {

    private AppResolver() {
    }

    /** The activities that can view the given link; none without a context. */
    public static List<ResolveInfo> queryIntentApps(String uri, Context context) {
        if (context == null) {
            return Collections.emptyList();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        return apps != null ? apps : Collections.<ResolveInfo>emptyList();
    }

    /** The package names of the given apps, each once, joined with ", " (callers split on it). */
    public static String joinPackageNames(List<ResolveInfo> apps) {
        List<String> names = new ArrayList<>();
        for (ResolveInfo app : apps) {
            if (app.activityInfo != null && !names.contains(app.activityInfo.packageName)) {
                names.add(app.activityInfo.packageName);
            }
        }
        StringBuilder joined = new StringBuilder();
        for (String name : names) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(name);
        }
        return joined.toString();
    }
}
