/*
 * Handles taps on the account settings list. Each row opens a change-email, change-password or
 * delete-account screen from the hosting AccountSettingsActivity, passing along the login type or
 * privacy preferences that activity holds. The fragment serves as its own list callback, so row
 * taps arrive in onItemClicked.
 */
package com.application.zomato.settings.account.fragments;

import android.content.Intent;
import android.os.Parcelable;

import com.application.zomato.settings.account.accountDeletion.activities.DeleteAccountActivity;
import com.application.zomato.settings.account.activities.AccountSettingsActivity;
import com.application.zomato.settings.account.changePassword.activities.ChangePasswordActivity;
import com.application.zomato.settings.account.activities.ChangeEmailActivity;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.fragments.ListFragment;

import app.settings.callback.BaseCallback;
import app.settings.callback.ItemClickCallback;

public class AccountSettingsFragment extends ListFragment implements ItemClickCallback {
    @Override
    public BaseCallback getDataProvider() {
        return this;
    }

    @Override
    public void onItemClicked(NitroListItemData data) {
        // A null row is ignored, and so is a host other than AccountSettingsActivity, because
        // every branch reads loginType or privacyPreferences from that activity and starts screens
        // through it.
        if (data == null || !(context instanceof AccountSettingsActivity)) {
            return;
        }

        AccountSettingsActivity accountSettingsActivity =
                (AccountSettingsActivity) context;

        // Rows are matched by itemId; an id other than 1, 2 or 3 falls through the switch and does
        // nothing.
        switch (data.itemId) {
            case 1: {
                // change email
                Intent intent = new Intent(accountSettingsActivity, ChangeEmailActivity.class);
                intent.putExtra("LOGIN_TYPE", accountSettingsActivity.loginType);
                intent.putExtra("trigger_page", "Account Settings");
                accountSettingsActivity.startActivity(intent);
                break;
            }
            case 2: {
                // change password
                Intent intent = new Intent(accountSettingsActivity, ChangePasswordActivity.class);
                intent.putExtra("LOGIN_TYPE", accountSettingsActivity.loginType);
                intent.putExtra("trigger_page", "Account Settings");
                accountSettingsActivity.startActivity(intent);
                break;
            }
            case 3: {
                // delete account
                Intent intent = new Intent(accountSettingsActivity, DeleteAccountActivity.class);
                intent.putExtra("trigger_page", "Account Settings");
                // The cast selects the Parcelable overload of putExtra; unlike the other two rows,
                // no LOGIN_TYPE is sent here.
                intent.putExtra("PRIVACY_PREFERENCES", (Parcelable) accountSettingsActivity.privacyPreferences);
                // Started on the activity with request code 1, so the result is delivered to the
                // activity's onActivityResult, not to this fragment.
                accountSettingsActivity.startActivityForResult(intent, 1);
                break;
            }
        }
    }
}
