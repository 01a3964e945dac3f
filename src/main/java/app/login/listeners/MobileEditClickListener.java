/*
 * Records that the user started editing the mobile number: a tap only sends one analytics event
 * tagged with the app login source, leaves every other variable empty and changes nothing on
 * screen.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

import app.analytics.event.AnalyticsEvent;

public class MobileEditClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public MobileEditClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "mobile_number_start_editing";
        builder.variable1 = "app_login";
        builder.variable2 = "";
        builder.variable3 = "";
        builder.variable4 = "";
        builder.variable5 = "";
        builder.variable6 = "";
        builder.send();
    }
}
