/*
 * Logs a tap on the country selector and opens the country chooser screen for a result.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.application.zomato.login.ZomatoActivity;
import com.zomato.ui.android.countrychooser.CountryChooserActivity;

import app.analytics.event.AnalyticsEvent;

public class CountrySelectorClickListener implements View.OnClickListener {

    public final ZomatoActivity activity;

    public CountrySelectorClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    public void onClick(View v) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "country_selector_tapped";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();
        // The screen is started for a result, so the chosen country comes back to the activity's
        // onActivityResult under request code 1037; the analytics event is sent before the chooser
        // opens.
        activity.startActivityForResult(new Intent(activity.getApplicationContext()
                , CountryChooserActivity.class), 1037);
    }
}
