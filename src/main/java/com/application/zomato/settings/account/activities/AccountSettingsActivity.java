/*
 * Hosts the account settings list by building a page header and three expanded rows (change email,
 * change password, delete account) as parcelable UI data for AccountSettingsFragment. The login
 * type starts from the LOGIN_TYPE intent extra. It is then overwritten whenever the cached user
 * live data emits a non-null user. Privacy preferences come from the PRIVACY_PREFERENCES extra. A
 * result code of 55 from a started activity closes this screen.
 */
package com.application.zomato.settings.account.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.application.zomato.R;
import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.data.User;
import com.application.zomato.settings.account.fragments.AccountSettingsFragment;
import com.application.zomato.settings.generic.activities.ListFragmentActivity;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.data.NitroPageHeaderData;
import com.application.zomato.settings.generic.fragments.ListFragment;
import com.application.zomato.user.usermanager.UserManager;

import app.analytics3.JumboFacade;
import app.resources3.ResourceUtils;

import java.util.ArrayList;

public class AccountSettingsActivity extends ListFragmentActivity {

    /**
     * Set from the intent in readTriggerPage and refreshed by the user observer in onCreate, so it
     * can change while the screen is open.
     */
    public String loginType;
    public PrivacyPreferences privacyPreferences;

    @Override
    public void readTriggerPage() {
        super.readTriggerPage();
        // Both extras are optional; when either is absent its field stays null.
        if(getIntent()!=null && getIntent().getExtras()!=null) {
            Bundle extrasBundle = getIntent().getExtras();
            if (extrasBundle.containsKey("LOGIN_TYPE")) {
                loginType = extrasBundle.getString("LOGIN_TYPE");
            }
            if (getIntent().getExtras().containsKey("PRIVACY_PREFERENCES")) {
                privacyPreferences = getIntent().getParcelableExtra("PRIVACY_PREFERENCES");
            }
        }
    }

    @Override
    public ListFragment createListFragment() {
        Bundle extras = new Bundle();
        // A raw list lets the header and the list rows, which are different types, share one
        // parcelable list stored under UI_DATA.
        ArrayList uiData = new ArrayList<>();
        NitroPageHeaderData headingData = new NitroPageHeaderData(ResourceUtils.getString2(R.string.account_settings_title), "");
        uiData.add(headingData);
        // The third constructor argument is the item id that click handling keys on; 1 to 3 must
        // match what the fragment expects.
        NitroListItemData changeEmail = new NitroListItemData(ResourceUtils.getString2(R.string.change_email), "", 1);
        // Only the change-email row is marked selected, while all three rows are expanded.
        changeEmail.selected = true;
        changeEmail.expanded = true;
        uiData.add(changeEmail);
        NitroListItemData changePassword = new NitroListItemData(ResourceUtils.getString2(R.string.change_password), "", 2);
        changePassword.expanded = true;
        uiData.add(changePassword);
        NitroListItemData deleteAccount = new NitroListItemData(ResourceUtils.getString2(R.string.delete_account), "", 3);
        deleteAccount.expanded = true;
        uiData.add(deleteAccount);
        extras.putParcelableArrayList("UI_DATA", uiData);
        AccountSettingsFragment fragment = new AccountSettingsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return "AccountSettings";
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any started activity that returns result code 55 finishes this one as well; other codes
        // leave the screen open.
        if (resultCode == 55) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JumboFacade.trackUserAction("Account settings load", triggerPage, "", "", "");
        // The observer is bound to this activity's lifecycle and stops receiving updates once the
        // activity is destroyed. Null emissions are skipped, so the previous loginType is kept.
        UserManager.INSTANCE.getCachedUserLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                User user = (User) o;
                if (user != null) {
                    loginType = user.getLoginType();
                }
            }
        });
    }
}
