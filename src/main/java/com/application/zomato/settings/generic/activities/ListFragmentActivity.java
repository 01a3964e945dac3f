/*
 * Base for settings screens made of a toolbar and one list fragment. onCreate sets the layout,
 * reads trigger_page from the intent and sets a toolbar whose button runs onBackPressed. On first
 * creation it also adds the fragment the subclass builds in createListFragment. Every added
 * fragment goes on the back stack under its tag, and onBackPressed uses that stack to remove the
 * top fragment or finish. triggerPage is kept across recreation through the saved state.
 */
package com.application.zomato.settings.generic.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.zomato.R;
import com.application.zomato.settings.generic.fragments.ListFragment;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.utils.ViewUtils;

public abstract class ListFragmentActivity extends ZToolBarActivity {
    /**
     * Stays empty when the intent has no trigger_page extra.
     */
    public String triggerPage = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the container check and the fragment add below, which both need
        // main_container from this layout.
        setContentView(getLayoutId());

        readTriggerPage();

        setToolbarTitleAndIcon(getToolbarTitle(), false, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (!shouldShowToolbar()) {
            getSupportActionBar().hide();
        }
        if (findViewById(R.id.main_container) == null) {
            throw new RuntimeException("Fragment container with id R.id.main_container not found.");
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            ListFragment listFragment = createListFragment();

            // A subclass can return null to show no list; onCreate then simply ends.
            if (listFragment == null) {
                return;
            }

            addFragment(listFragment, getFragmentTag(), false);
        }
    }

    public boolean shouldShowToolbar(){
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so a subclass reading triggerPage during onCreate sees the intent's
        // value, which this saved one then replaces.
        if (savedInstanceState.containsKey("trigger_page")) {
            triggerPage = savedInstanceState.getString("trigger_page");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("trigger_page", triggerPage);
    }

    public abstract String getToolbarTitle();
    public abstract String getFragmentTag();
    public abstract ListFragment createListFragment();

    public int getLayoutId() {
        return R.layout.activity_list_fragment;
    }

    public void addFragment(Fragment fragment, String fragmentTag, boolean animate) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction backStackTransaction = fragmentManager.beginTransaction();

        if (animate) {
            backStackTransaction.setCustomAnimations(R.anim.activity_open_enter, R.anim.slide_out_right);
        }

        backStackTransaction.add(R.id.main_container, fragment, fragmentTag);
        // The back stack entry is named by the tag, which onBackPressed uses to find the fragment
        // to remove; even the first list fragment is pushed.
        backStackTransaction.addToBackStack(fragmentTag);
        backStackTransaction.commit();
    }

    public void readTriggerPage() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        if (getIntent().getExtras().containsKey("trigger_page")) {
            triggerPage = getIntent().getStringExtra("trigger_page");
        }
    }

    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(this);
        // A count of 1 means only the first list fragment is on the stack, so the screen closes;
        // with two entries the top fragment is removed and the count drops to 1.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 || getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return;
        }

        String fragmentTag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackTransaction = fragmentManager.beginTransaction();
        // The fragment is removed in its own transaction with the exit animation before the back
        // stack is popped.
        backStackTransaction.setCustomAnimations(0, R.anim.activity_close_exit);
        backStackTransaction.remove(fragment);
        backStackTransaction.commit();
        getSupportFragmentManager().popBackStack();
    }
}
