/*
 * Shows the privacy page as one list with a header and a single check row, and sends each change
 * of that row to the server. createListFragment builds the row from privacyPreferences, so the row
 * shows the defaults unless readTriggerPage has already put the intent's preferences there. A
 * check or uncheck posts the new flag along with a pending preferences object. Only
 * savePreferences reassigns privacyPreferences, so the screen's state changes only once it is
 * called. The result dialog's two timeouts differ: one only closes the dialog, the other also
 * closes the screen.
 */
package com.application.zomato.settings.privacy.activities;

import android.os.Bundle;

import com.application.zomato.R;
import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.settings.generic.activities.ResultDialogListFragmentActivity;
import com.application.zomato.settings.generic.data.NitroChecklistData;
import com.application.zomato.settings.generic.data.NitroPageHeaderData;
import com.application.zomato.settings.generic.fragments.ListFragment;
import com.application.zomato.user.usermanager.UserManager;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.settings.callback.BaseCallback;
import app.settings.callback.ChecklistCallback;
import d.c.a.v0.privacy.network.PrivacySettingsApi;
import d.c.a.v0.privacy.settings.PrivacySettingsCallback;
import d.c.a.v0.privacy.settings.UpdateUserPrivacyAction;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * Privacy settings: one check row that hides the profile from search engines. Written from its
 * callers (SettingsActivity opens it with the user's PRIVACY_PREFERENCES; PrivacySettingsCallback
 * shows the server's answer and saves the accepted preferences; UpdateUserPrivacyAction writes them
 * onto the cached user).
 */
public class PrivacySettingsActivity extends ResultDialogListFragmentActivity implements ChecklistCallback {

    /**
     * Defaults until the launching intent or a saved update replaces them; the check row's
     * starting state is read from here.
     */
    public PrivacyPreferences privacyPreferences = new PrivacyPreferences();

    @Override
    public void readTriggerPage() {
        super.readTriggerPage();
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("PRIVACY_PREFERENCES")) {
            PrivacyPreferences preferences = getIntent().getParcelableExtra("PRIVACY_PREFERENCES");
            // A null extra keeps the defaults, so privacyPreferences is never set to null here.
            if (preferences != null) {
                privacyPreferences = preferences;
            }
        }
    }

    @Override
    public ListFragment createListFragment() {
        Bundle args = new Bundle();
        ArrayList uiData = new ArrayList<>();
        uiData.add(new NitroPageHeaderData(ResourceUtils.getString(R.string.privacy_title), ""));
        // The row starts checked when the profile is already hidden; 1 is the row's id.
        uiData.add(new NitroChecklistData(ResourceUtils.getString(R.string.privacy_hide_from_search_engines),
                privacyPreferences.isSearchEngineHidden(), 1));
        args.putParcelableArrayList("UI_DATA", uiData);
        PrivacySettingsFragment fragment = new PrivacySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public String getFragmentTag() {
        return "PrivacySettings";
    }

    @Override
    public void onItemChecked() {
        // Checked means hidden, sent as 1; unchecked sends 0.
        updatePrivacy(1);
    }

    @Override
    public void onItemUnchecked() {
        updatePrivacy(0);
    }

    /**
     * Posts the new search-engine flag; the callback saves it once the server accepts it.
     */
    public void updatePrivacy(int searchEngineHidden) {
        // A separate object carries the requested flag to the callback; privacyPreferences is not
        // reassigned here, so it still holds the last saved state while the request runs.
        PrivacyPreferences preferences = new PrivacyPreferences(privacyPreferences);
        preferences.setSearchEngineHidden(searchEngineHidden);
        FormBody.Builder formBody = new FormBody.Builder();
        // The form carries only this field, as "1" or "0".
        formBody.add("se_hidden", String.valueOf(searchEngineHidden));
        ApiClients.create(PrivacySettingsApi.class)
                .postPrivacySettings(formBody.build(), NetworkUtils.getLanguageParams())
                .enqueue(new PrivacySettingsCallback(this, preferences));
    }

    /**
     * Keeps the accepted preferences on the screen and on the cached user.
     */
    public static void savePreferences(PrivacySettingsActivity activity, PrivacyPreferences preferences) {
        activity.privacyPreferences = preferences;
        // The same preferences reach the cached user through UpdateUserPrivacyAction, run by
        // UserManager's whenUserAvailable.
        UserManager.INSTANCE.whenUserAvailable(new UpdateUserPrivacyAction(activity, preferences));
    }

    @Override
    public void onSuccessTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissResultDialog();
            }
        });
    }

    @Override
    public void onProgressTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike onSuccessTimeout, this path also finishes the screen after closing the
                // dialog.
                dismissResultDialog();
                finish();
            }
        });
    }

    /**
     * The privacy list; its check row reports to the host screen.
     */
    public static class PrivacySettingsFragment extends ListFragment {
        @Override
        public BaseCallback getDataProvider() {
            // Returns null when the host activity is not a BaseCallback, so the rows then have no
            // callback.
            return context instanceof BaseCallback ? (BaseCallback) context : null;
        }
    }
}
