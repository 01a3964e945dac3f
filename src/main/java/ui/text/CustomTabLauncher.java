/*
 * Opens a URL in a Custom Tab with a white toolbar, a slide-up entry and a slide-down exit. If no
 * activity handles the Custom Tab intent, it falls back to a plain ACTION_VIEW intent. Exceptions
 * from the first attempt are logged rather than thrown.
 */
package ui.text;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import app.resources2.AnimResources;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;
import com.zomato.commons.logging.ZCrashLogger;

public class CustomTabLauncher {
    public static void openCustomTab(String url, Activity activity, CustomTabsIntent.Builder builder) {

        try {
            // A null builder is replaced, so callers may pass null to get the defaults.
            if (builder == null) builder = new CustomTabsIntent.Builder();

            int toolbarColor = ResourceUtils.getColorById(ColorRes.color_white);
            // The toolbar colour extra is written straight onto the builder's intent before
            // build(), under the support-library key.
            builder.mIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);

            // animation
            builder.mStartAnimationBundle = ActivityOptionsCompat.makeCustomAnimation(activity, AnimResources.slide_in_bottom_fast, AnimResources.no_anim).toBundle();
            // Exit animation: the previous screen stays still while the tab slides out downward.
            Bundle exitAnim = ActivityOptionsCompat.makeCustomAnimation(activity, AnimResources.no_anim, AnimResources.slide_out_bottom_fast).toBundle();
            builder.mIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnim);

            CustomTabsIntent customTabsIntent = builder.build();
            Uri uri = Uri.parse(url);
            customTabsIntent.intent.setData(uri);
            // The start animation bundle makes the tab slide up from the bottom.
            ContextCompat.startActivity(activity, customTabsIntent.intent, customTabsIntent.startAnimationBundle);

        } catch (ActivityNotFoundException e) {
            // Retries with a generic VIEW intent; exceptions other than ActivityNotFoundException
            // raised here leave the method.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e2) {
                ZCrashLogger.logExceptionAsync(e2);
            }
        } catch (Exception e) {
            // Any other failure, such as one from building the intent, is logged and the call
            // returns normally.
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
