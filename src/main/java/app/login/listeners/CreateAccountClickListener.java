/*
 * Asks for confirmation before a new account is created instead of an existing one being linked. A
 * click logs the create_account selection, then builds a dialog whose title, message and button
 * labels come from string resources; each dialog button logs the popup tap as no or yes.
 * Cancelling only dismisses the dialog, while confirming slides the login options away, dismisses
 * the dialog and opens the personal details page.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;

import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;

public class CreateAccountClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public CreateAccountClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View view) {

        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.eventName = "link_account_user_selection";
        eventBuilder.variable1 = "app_login";
        eventBuilder.variable2 = "";
        eventBuilder.variable3 = "create_account";
        eventBuilder.variable4 = "";
        eventBuilder.variable5 = "";
        eventBuilder.variable6 = "";
        eventBuilder.send();
        // The builder takes the activity as its host, and nothing appears until show is called at
        // the end.
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);

        builder.title = ResourceUtils.getString2(R.string.create_new_account);
        builder.message = ResourceUtils.getString2(R.string.create_new_account_desc);
        builder.positiveText = ResourceUtils.getString2(R.string.yes_continue);
        builder.negativeText = ResourceUtils.getString2(R.string.cancel);
        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onNegative(PermissionDialog dialog) {
                AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
                eventBuilder.eventName = "link_create_account_popup_tapped";
                eventBuilder.variable1 = "app_login";
                eventBuilder.variable2 = "";
                eventBuilder.variable3 = "no";
                eventBuilder.variable4 = "";
                eventBuilder.variable5 = "";
                eventBuilder.variable6 = "";
                eventBuilder.send();
                // The null check lets this run without a dialog, in which case only the event is
                // sent.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPositive(PermissionDialog dialog) {
                AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
                eventBuilder.eventName = "link_create_account_popup_tapped";
                eventBuilder.variable1 = "app_login";
                eventBuilder.variable2 = "";
                eventBuilder.variable3 = "yes";
                eventBuilder.variable4 = "";
                eventBuilder.variable5 = "";
                eventBuilder.variable6 = "";
                eventBuilder.send();
                // Order on confirm: the login options layout slides out first, then the dialog is
                // dismissed, and the personal details page opens last.
                activity.slideOut(activity.loginOptionsViews.rootLayout);
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.openPersonalDetails();
            }
        };
        builder.show();
    }
}
