/*
 * Sets up startup state. It installs a new callback holder on BookingNavigator and gives it empty
 * summary, analytics and tracking listeners. It then points SharedPrefs at the private
 * "application_settings" preferences file.
 */
package app.bootstrap;

import android.content.Context;

import app.booking.launcher.BookingNavigator;
import app.booking.launcher.CallbackHolder;
import app.callback3.ApiClient;
import app.resources3.SharedPrefs;

public class CacheInitializer {

  public static void initSettings(Context context) {
    int uid = SharedPrefs.getInt("uid", 0);
    String eid = null;
    if (uid > 0) {
      eid = Integer.toString(uid);
    }

    // The holder is published first and filled in afterwards; since it is the same object, the
    // listeners set below are visible through BookingNavigator.callbacks.
    CallbackHolder holder = new CallbackHolder();
    BookingNavigator.callbacks = holder;

    String authToken = SharedPrefs.getString("access_token", "");
    String baseUrl = ApiClient.config.baseUrl;
    String uuid = SharedPrefs.getString("app_id", "");
    holder.summaryListener =
        new BookingNavigator.SummaryListener() {

        };

    holder.analyticsListener =
        new BookingNavigator.AnalyticsListener() {

        };

    holder.trackingListener =
        new BookingNavigator.TrackingListener() {

        };

    SharedPrefs
        .prefs = context.getSharedPreferences("application_settings", Context.MODE_PRIVATE);

  }
}
