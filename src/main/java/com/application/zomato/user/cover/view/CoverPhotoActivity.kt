/*
 * Hosts the cover photo screen: it inflates a toolbar container layout, titles the toolbar "Cover
 * photos", and places a CoverPhotoFragment into the container under a fixed tag.
 */
package com.application.zomato.user.cover.view

import android.os.Bundle
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class CoverPhotoActivity : ZToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_toolbar_container)

        setupToolbarTitleOnly(findViewById(R.id.toolbar), "Cover photos", true, 0)

        // Reuses a fragment the manager already holds under this tag, as after recreation, instead
        // of building a fresh one.
        var fragment = supportFragmentManager.findFragmentByTag(COVER_PHOTOS_TAG) as? CoverPhotoFragment

        fragment = fragment ?: CoverPhotoFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment, COVER_PHOTOS_TAG)
        fragmentTransaction.commit()
    }

    companion object {
        const val COVER_PHOTOS_TAG = "CoverPhotoFragment"
    }
}
