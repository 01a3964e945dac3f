/*
 * A clickable text span that opens an email composer addressed to its text, with a prefilled
 * subject and a body of app, location, network, user and device details. It draws that text
 * without an underline, in the regular font, at subtext size and in a red feedback colour. It
 * reads the host fragment's activity and blockerText, so both must be set before the span is
 * tapped.
 */
package app.order.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.library.zomato.ordering.order.BlockerFragment;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.location.LocationController;

public class MailtoSpan extends ClickableSpan {

    /**
     * Used as the only email recipient.
     */
    public final String text;
    public final BlockerFragment fragment;

    public MailtoSpan(BlockerFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // The blocker text is disabled on each tap, before the intent is built.
        fragment.blockerText.setEnabled(false);
        Activity activity = fragment.activity;
        String[] recipients = {text};
        String subject = ResourceUtils.getString(StringRes.blocker_email_subject);
        String chooserTitle = ResourceUtils.getString(StringRes.send_mail);
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the recipient
        // goes in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Present City and Geo City both come from LocationController's city, and each falls back
        // to an empty string when the city is null.
        intent.putExtra(Intent.EXTRA_TEXT,
                "App Version  : " + ApiClient.config.appVersion
                        + "\nPresent City : " + (LocationController.Companion.getCity() != null ? LocationController.Companion.getCity().getName() : "")
                        + "\nGeo City     : " + (LocationController.Companion.getCity() != null ? LocationController.Companion.getCity().getName() : "")
                        + "\nConnection   : " + NetworkUtils.getNetworkTypeName(activity)
                        + "\nIdentifier   : " + SharedPrefs.getString("app_id", "")
                        + "\nLocation     : " + LocationController.Companion.getLatitude() + " , "
                        + LocationController.Companion.getLongitude()
                        + "\nUser Id      : " + SharedPrefs.getInt("uid", 0)
                        + "\nUser Agent   : " + NetworkUtils.getLanguageQuery() + "&device=" + Build.MANUFACTURER
                        + "," + Build.BRAND + "," + Build.MODEL
                        + "\nDevice Info      : " + Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL
                        + "\nIdentifier(uuid) : " + SharedPrefs.getString("app_id", "") + "\n");
        try {
            // The chooser is started for a result with request code 1500, so the activity receives
            // the outcome under that code.
            activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), 1500);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, ResourceUtils.getString(StringRes.no_email_clients), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the default link colour and underline; the lines after it override both and
        // also set the font and text size.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);


        Activity activity = fragment.activity;
        ds.setTypeface(
                FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
        ds.setTextSize(ResourceUtils.getDimension(
                DimenRes.textview_subtext));
        ds.setColor(ResourceUtils.getColorById(ColorRes.z_red_feedback));
    }
}
