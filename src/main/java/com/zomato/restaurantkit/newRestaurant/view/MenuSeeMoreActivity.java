/*
 * Hosts the menu list screen: it sets up the layout and a toolbar with a back arrow, then in
 * onPostCreate places a MenuSeeAllFragment in the fragment container under a fixed tag. An
 * existing fragment with that tag is reused, so recreation does not stack copies. A successful
 * result for request code 909 is passed back to this activity's caller and the activity closes.
 */
package com.zomato.restaurantkit.newRestaurant.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.restaurantkit.LayoutIds;
import app.base.restaurantkit.ViewIds;

import com.application.zomato.newRestaurant.view.MenuActivity;
import com.application.zomato.newRestaurant.view.fragments.MenuFragment;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

public abstract class MenuSeeMoreActivity extends ZToolBarActivity {
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 909 is handled; for it a RESULT_OK from the child screen is forwarded
        // and the activity finishes, while any other result leaves it open.
        if (i != 909) {
            return;
        }
        if (i2 == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_menu_new);
        setToolbarTitleAndIcon("", true, 0, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A fragment with this tag that is not a MenuSeeAllFragment is treated as absent and gets
        // replaced.
        Fragment existingFragment = supportFragmentManager.findFragmentByTag("MENU_FRAGMENT_TAG");
        Fragment fragment = null;
        if (!(existingFragment instanceof MenuSeeAllFragment)) {
            existingFragment = null;
        }
        fragment = (MenuSeeAllFragment) existingFragment;
        if (fragment == null) {
            // The cast requires the running activity to be a MenuActivity; its intent extras
            // become the new fragment's arguments.
            Activity menuActivity = (MenuActivity) this;
            Intent intent = menuActivity.getIntent();
            Bundle bundle2 = intent.getExtras();
            if (bundle2 == null) {
                // The fragment cannot work without launch extras, so a missing bundle fails here
                // instead of later.
                throw new NullPointerException();
            }
            fragment = new MenuFragment();
            fragment.setArguments(bundle2);
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(ViewIds.fragment_container, fragment, "MENU_FRAGMENT_TAG");
        // commitNow applies the replacement synchronously, so the fragment is attached when
        // onPostCreate returns.
        transaction.commitNow();
    }
}
