/*
 * Shares the booking through a chooser listing every app that accepts a plain-text send. It asks
 * the package manager for all activities handling ACTION_SEND with text/plain and gives each a
 * LabeledIntent carrying either the general or the social share text. It then adds these as
 * initial intents to a chooser started from the summary activity. This runs only while the view
 * model still holds callbacks.
 */
package app.booking.summary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;

import com.zomato.android.book.models.ShareDetailsData;
import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;

import app.core.book.booking.StringResources;

import java.util.ArrayList;
import java.util.List;

public class ShareClickListener implements View.OnClickListener {

    public final BookingSummaryViewModel viewModel;

    public ShareClickListener(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.callbacks != null) {
            ShareDetailsData shareDetailsData = viewModel.bookingSummaryData.bookingDetails.getShareDetailsData();
            // Both texts fall back to "" when share data or the text is missing; bookingDetails
            // must be non-null here.
            String shareServiceText = shareDetailsData != null ? (!TextUtils.isEmpty(shareDetailsData.getShareDetailsInfo()) ? shareDetailsData.getShareDetailsInfo(): "") : "";

            ShareDetailsData shareDetailsDataForSocial = viewModel.bookingSummaryData.bookingDetails.getShareDetailsData();
            String socialShareText = shareDetailsDataForSocial != null ? (!TextUtils.isEmpty(shareDetailsDataForSocial.getShareDetailsInfoForSocial()) ? shareDetailsDataForSocial.getShareDetailsInfoForSocial(): "") : "";

            Context context = ((NitroBookingSummaryActivity.SummaryCallbacks) viewModel.callbacks).activity;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            PackageManager packageManager = context.getPackageManager();
            // The chooser wraps a copy made before any component or text is set, so its own target
            // carries no share text; the per-app texts come from the initial intents added below.
            Intent chooserIntent = Intent.createChooser(new Intent(intent), context.getResources().getString(StringResources.intent_chooser_heading));
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            List<LabeledIntent> labeledIntents = new ArrayList<>();
            // Social apps get their own share text
            for (int i = 0; i < resolveInfos.size(); i++) {
                ResolveInfo info = resolveInfos.get(i);
                String packageName = info.activityInfo.packageName;
                intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                // Package names containing "twitter" or "facebook" get socialShareText and all
                // others get shareServiceText; e.g. a package with "facebook" in its name receives
                // the social text.
                if (!packageName.contains("twitter") && !packageName.contains("facebook")) {
                    intent.putExtra("android.intent.extra.TEXT", shareServiceText);
                } else {
                    intent.putExtra("android.intent.extra.TEXT", socialShareText);
                }
                // The same intent object is reused on each pass, with its component and text
                // overwritten before each LabeledIntent is built from it.
                labeledIntents.add(new LabeledIntent(intent, packageName, info.loadLabel(packageManager), info.icon));
            }
            // When no activity resolves, an empty array is passed.
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS",
                    labeledIntents.toArray(new LabeledIntent[labeledIntents.size()]));
            context.startActivity(chooserIntent);
        }
    }
}
