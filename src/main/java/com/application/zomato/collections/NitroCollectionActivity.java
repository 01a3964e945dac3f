/*
 * Hosts the collections fragment under a "Collections" toolbar title. It builds the fragment from
 * the launching intent's extras and adds it to the container view.
 */
package com.application.zomato.collections;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources3.ResourceUtils;

import com.application.zomato.R;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;

public class NitroCollectionActivity extends ZToolBarActivityWithZalvoRix {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        setToolbarTitle(ResourceUtils.getString(R.string.Collections));

        Intent intent = getIntent();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null && intent != null) {
            Bundle arguments = intent.getExtras();
            NitroCollectionFragment fragment = NitroCollectionFragment.Companion.newInstance(arguments, null);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager == null) {
                // Throwing null raises a NullPointerException when no fragment manager is
                // available.
                throw null;
            }
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
