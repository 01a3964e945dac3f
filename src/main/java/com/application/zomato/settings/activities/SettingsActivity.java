/*
 * Builds the main settings list and carries out what its rows do. createListFragment fills a
 * SettingsFragment with a header and rows tagged by itemId. The fragment maps each tapped itemId
 * to one PrivacyActions method here, which logs a tap and opens the matching screen; the fragment
 * handles logout itself. currentUser is shared state, filled from the cached user LiveData and
 * from the fragment's forwarded fetch result, and the privacy, account settings and edit profile
 * handlers build their intents from it.
 */
package com.application.zomato.settings.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.application.zomato.R;
import com.application.zomato.activities.ConnectedAccounts;
import com.application.zomato.activities.addedplaces.AddedPlacesActivity;
import com.application.zomato.activities.addplace.AddPlaceActivity;
import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.data.User;
import com.application.zomato.nitro.findFriends.NitroFindFriendsActivity;
import com.application.zomato.notification.NotificationPrefActivity;
import com.application.zomato.settings.account.activities.AccountSettingsActivity;
import com.application.zomato.settings.fragments.SettingsFragment;
import com.application.zomato.settings.generic.activities.ListFragmentActivity;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.data.NitroPageHeaderData;
import com.application.zomato.settings.generic.fragments.ListFragment;
import com.application.zomato.settings.privacy.activities.PrivacySettingsActivity;
import com.application.zomato.user.EditProfileActivity;
import com.application.zomato.user.GetUserAsync;
import com.application.zomato.user.valdalor.view.ValdaLorActivity;
import com.application.zomato.user.usermanager.UserManager;

import app.analytics3.JumboFacade;
import app.resources3.ResourceUtils;
import app.data2.AppUtils;
import app.resources3.SharedPrefs;
import d.c.a.v0.callbacks.PrivacyActions;

import java.util.ArrayList;

public class SettingsActivity extends ListFragmentActivity implements PrivacyActions, GetUserAsync.Listener {
    /**
     * Set by the LiveData observer, only with non-null users, and by onUserFetched; it stays null
     * until either delivers, and the handlers that need it then open nothing.
     */
    public User currentUser;

    @Override
    public String getToolbarTitle() {
        // Empty because the settings title is shown by the header row built in createListFragment.
        return "";
    }

    @Override
    public String getFragmentTag() {
        return "Settings";
    }

    @Override
    public ListFragment createListFragment() {
        Bundle args = new Bundle();
        // Left raw so the header and the item rows can share one list; every element must be
        // Parcelable to go into the bundle.
        ArrayList itemDataList = new ArrayList<>();
        itemDataList.add(new NitroPageHeaderData(ResourceUtils.getString(R.string.settings_title), ""));
        NitroListItemData dataAddPlace = new NitroListItemData(
                ResourceUtils.getString(R.string.add_a_place),
                ResourceUtils.getString(R.string.add_a_place_subtitle),
                6);
        dataAddPlace.selected = true;
        itemDataList.add(dataAddPlace);
        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.added_places_title),
                ResourceUtils.getString(R.string.added_places_subtitle),
                7));

        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.search_on_zomato),
                ResourceUtils.getString(R.string.search_on_zomato_subtitle),
                8));
        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.edit_profile_title),
                ResourceUtils.getString(R.string.edit_profile_subtitle),
                1));

        // The ID proof row appears only when the stored flag show_manage_id_option equals 1; with
        // the default 0 or any other value it is left out, and id 9 can then never be tapped.
        if (SharedPrefs.getInt("show_manage_id_option", 0) == 1) {
            itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.manage_id_proof),
                    ResourceUtils.getString(R.string.manage_id_proof_subtitle),
                    9));

        }


        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.notification_settings_title),
                ResourceUtils.getString(R.string.notification_settings_subtitle),
                2));


        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.connected_accounts_title),
                ResourceUtils.getString(R.string.connected_accounts_subtitle_only_facebook),
                3));


        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.privacy_title),
                ResourceUtils.getString(R.string.privacy_subtitle),
                4));

        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.account_settings_title),
                ResourceUtils.getString(R.string.account_settings_subtitle),
                5));
        // Shown with the other rows, which a guest never sees (their user fetch fails).
        itemDataList.add(new NitroListItemData(ResourceUtils.getString(R.string.logout), "", 10));

        args.putParcelableArrayList("UI_DATA", itemDataList);

        SettingsFragment listFragment = new SettingsFragment();
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate reads trigger_page from the intent first, so the load event below carries
        // it.
        super.onCreate(savedInstanceState);
        JumboFacade.trackUserAction("Settings Load", triggerPage, "", "", "");
        // Observing with this activity as lifecycle owner ties the observer to the activity's
        // lifecycle; a null user leaves the last known currentUser in place.
        UserManager.INSTANCE.getCachedUserLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                User user = (User) o;
                if (user != null) {
                    currentUser = user;
                }
            }
        });
    }

    @Override
    public void onUserFetched(User user) {
        currentUser = user;
    }

    @Override
    public void onUserFetchFailed() {
    }

    @Override
    public void onPrivacyRefreshed() {
        // add a place
        trackSettingsTap(1);
        if (AppUtils.isLoggedIn()) {
            startActivity(new Intent(this, AddPlaceActivity.class));
        } else {
            AppUtils.openLoginActivity(false, this, "SettingsPage");
        }
    }

    @Override
    public void onPrivacyToggled() {
        // notification settings
        trackSettingsTap(5);
        startActivity(NotificationPrefActivity.Companion.createIntent(this, "Settings_page"));
    }

    @Override
    public void onPrivacyReset() {
        // connected accounts
        trackSettingsTap(6);
        Intent intent = new Intent(this, ConnectedAccounts.class);
        intent.putExtra("trigger_page", "Settings_page");
        startActivity(intent);
    }

    @Override
    public void onPrivacyCleared() {
        // edit profile
        trackSettingsTap(4);
        Intent intent = EditProfileActivity.createIntent(this, currentUser);
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPrivacyLoaded() {
        // privacy settings
        trackSettingsTap(7);
        Intent intent;
        // Without a loaded user there is nothing to build the preferences from, so the tap is
        // logged but no screen opens.
        if (currentUser == null) {
            intent = null;
        } else {
            intent = new Intent(this, PrivacySettingsActivity.class);
            PrivacyPreferences privacyPreferences = new PrivacyPreferences();
            // The boolean becomes 1 when hidden and 0 otherwise, the integer form
            // PrivacyPreferences takes.
            privacyPreferences.setSearchEngineHidden(currentUser.isSearchEngineHidden() ? 1 : 0);
            intent.putExtra("PRIVACY_PREFERENCES", (Parcelable) privacyPreferences);
            intent.putExtra("trigger_page", "Settings_page");
        }
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPrivacyFailed() {
        // added places
        trackSettingsTap(2);
        if (AppUtils.isLoggedIn()) {
            startActivity(new Intent(this, AddedPlacesActivity.class));
        } else {
            AppUtils.openLoginActivity(false, this, "SettingsPage");
        }
    }

    @Override
    public void onPrivacySaved() {
        // account settings
        trackSettingsTap(8);
        Intent intent;
        if (currentUser == null) {
            intent = null;
        } else {
            intent = new Intent(this, AccountSettingsActivity.class);
            intent.putExtra("trigger_page", "Settings_page");
            intent.putExtra("LOGIN_TYPE", currentUser.getLoginType());
            PrivacyPreferences privacyPreferences = new PrivacyPreferences();
            privacyPreferences.setSearchEngineHidden(currentUser.isSearchEngineHidden() ? 1 : 0);
            intent.putExtra("PRIVACY_PREFERENCES", (Parcelable) privacyPreferences);
        }
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onPrivacyHidden() {
        // id proof info
        ValdaLorActivity.Companion.launch(this, "gw/user/documents/list", "", getString(R.string.manage_id_proof));
    }

    @Override
    public void onPrivacyShown() {
        // find friends
        trackSettingsTap(3);
        startActivity(new Intent(this, NitroFindFriendsActivity.class));
    }

    /**
     * Logs a button tap on the settings page with the given id as the fourth argument. The ids run
     * 1 to 8 and follow the handler, not the row's itemId, so edit profile (itemId 1) logs 4.
     */
    public void trackSettingsTap(int id) {
        JumboFacade.trackUserAction(
                "Settings_tab",
                "Settings_page",
                "",
                String.valueOf(id),
                "button_tap"
        );
    }
}
