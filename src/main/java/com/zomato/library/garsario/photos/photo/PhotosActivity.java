/*
 * Hosts a PhotosParentFragment under the toolbar. On first creation it builds the fragment, gives
 * it this activity's intent extras as arguments and adds it to the root layout. When the activity
 * is restored from saved state, it returns early.
 */
package com.zomato.library.garsario.photos.photo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.IdResources;

import com.zomato.library.garsario.photos.photo.fragments.PhotosParentFragment;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

public class PhotosActivity extends ZToolBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutIds.activity_photos);
        setToolbarTitleAndIcon("", true, 0, null);
        if (savedInstanceState != null) return;
        // fragment
        Fragment fragment = new PhotosParentFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment is added only on first create; after recreation the restored
        // fragment is kept.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(IdResources.rootLayout, fragment);
        // This commit still goes through if state has already been saved, but then the add can be
        // missing after a later restore.
        transaction.commitAllowingStateLoss();
    }

}
