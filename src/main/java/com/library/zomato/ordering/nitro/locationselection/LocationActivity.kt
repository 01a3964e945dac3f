/*
 * Provides a base activity that builds a location snippet in onPostCreate and places it in the
 * home screen's container. The snippet shows the current location's entity name, opens location
 * search when clicked and is then bound by LocationSnippetHelper. The activity registers itself as
 * a location listener after the snippet exists and unregisters in onDestroy.
 */
package com.library.zomato.ordering.nitro.locationselection

import android.os.Bundle
import app.location.LocationController
import app.location.LocationListener
import app.location.search.LocationSearchClickListener
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.location.fragment.LocationSnippetHelper
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix
import com.zomato.ui.android.snippets.LocationSnippet

abstract class LocationActivity : ZToolBarActivityWithZalvoRix(), LocationListener {

    var locationSnippet: LocationSnippet? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The snippet goes into the home screen's location snippet container.
        val parentContainer = (this as HomeActivity).binding.locationSnippetContainer

        // The field is set before apply, so locationSnippet is already non-null while the snippet
        // is configured and bound.
        val snippet = LocationSnippet(this@LocationActivity)
        locationSnippet = snippet
        snippet.apply {
            title = LocationController.currentLocation()?.entityName
            // The talkback text is built from the same entity name as the title, and is null-safe
            // when there is no current location.
            setLeftActionTalbackText(LocationSnippet.getTalkbackText(LocationController.currentLocation()?.entityName))
            setLeftActionClickListener { true }

            setLocationClickListener(LocationSearchClickListener(this@LocationActivity))

            // The snippet is attached to the container before bindSnippet runs on it.
            parentContainer.addView(this)

            LocationSnippetHelper(this@LocationActivity).bindSnippet(this, true)
        }

        // Registration happens last, so callbacks only arrive once the snippet is attached.
        LocationController.getListenerManager().addLocationListener(this)
    }

    override fun onLocationReceived(location: ZomatoLocation) {
        if (isDestroyed) return
    }

    override fun onLocationFailed() {}

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the listener manager from holding this
        // activity after it is destroyed.
        LocationController.getListenerManager().removeLocationListener(this)
        super.onDestroy()
    }
}
