/*
 * Handles the two buttons of the dialog that asks whether to continue without an email. Both
 * buttons log the same popup event, which differs only in its third variable (no or yes), and both
 * dismiss the dialog. Only the negative button goes on to log in, using the email and name
 * captured at construction together with the activity's current identifierHash.
 */
package app.login.listeners;

import com.application.zomato.login.ZomatoActivity;

import app.analytics.event.AnalyticsEvent;
import app.ui.dialog.PermissionDialog;

public class ContinueWithoutEmailPopupListener implements PermissionDialog.DialogClickListener {
    public final ZomatoActivity activity;
    public final String email;
    public final String name;


    public ContinueWithoutEmailPopupListener(ZomatoActivity zomatoActivity, String str, String str2) {
        this.activity = zomatoActivity;
        this.email = str;
        this.name = str2;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "continue_without_email_popup_impression";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "no";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();
        if (dialog != null) {
            dialog.dismiss();
        }
        // identifierHash is read at click time, not at construction, so it reflects whatever the
        // activity holds when the user chooses.
        activity.loginWithPersonalDetails(activity.identifierHash, email, name);
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "continue_without_email_popup_impression";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "yes";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();

        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
