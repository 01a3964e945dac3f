/*
 * Opens a chooser of installed mail apps so the user can check their inbox. It asks the package
 * manager for every activity that handles a mailto view intent and turns each one's package into
 * its launch intent. The chooser is built on the first of these, and the rest are attached as
 * labelled extra choices.
 */
package app.login.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;

import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailChooserClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public EmailChooserClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        Intent data = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
        PackageManager pm = activity.getPackageManager();
        List emailApps = pm.queryIntentActivities(data, 0);
        // When no mail handler is installed, the click does nothing.
        if (emailApps.size() > 0) {
            Intent chooserIntent = null;
            List<LabeledIntent> intentList = new ArrayList<>();

            // The first launchable mail app opens the chooser, the others are offered as extra options
            for (int i = 0; i < emailApps.size(); i++) {
                ResolveInfo resInfo = (ResolveInfo) emailApps.get(i);
                String packageName = resInfo.activityInfo.packageName;
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                // Apps without a launch intent are skipped. For handlers A (launchable), B (none)
                // and C (launchable), A becomes the chooser's base and C the one extra option.
                if (launchIntent != null) {
                    if (chooserIntent == null) {
                        chooserIntent = Intent.createChooser(launchIntent, ResourceUtils.getString2(R.string.email_chooser_text));
                    } else {
                        intentList.add(new LabeledIntent(launchIntent, packageName, resInfo.loadLabel(pm),
                                resInfo.icon));
                    }
                }
            }
            // If no handler could be launched, chooserIntent stays null and nothing starts.
            if (chooserIntent != null) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
                activity.startActivity(chooserIntent);
            }
        }
    }
}
