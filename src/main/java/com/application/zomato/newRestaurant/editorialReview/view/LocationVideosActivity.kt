/*
 * Hosts a LocationVideosFragment in a plain fragment container under an empty toolbar.
 */
package com.application.zomato.newRestaurant.editorialReview.view

import android.os.Bundle
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix

class LocationVideosActivity : ZToolBarActivityWithZalvoRix() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        setEmptyToolbar()

        // The fragment is added only on a fresh creation, because on recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = LocationVideosFragment()

            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
