/*
 * Keeps a LocationSnippet's title in step with location updates from LocationController for as
 * long as the given LifecycleOwner lives. The constructor registers the helper as a lifecycle
 * observer. Updates start arriving only after bindSnippet, which adds it as a location listener
 * and stores the snippet and talkback flag. On ON_DESTROY it removes itself from the controller.
 */
package com.library.zomato.ordering.location.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.location.LocationController
import app.location.LocationListener
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.android.snippets.LocationSnippet

class LocationSnippetHelper(lifecycleOwner: LifecycleOwner) : LifecycleObserver,
    LocationListener {

    private var snippet: LocationSnippet? = null
    private var talkbackEnabled: Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * A failure leaves whatever title the snippet last showed.
     */
    override fun onLocationFailed() {}

    fun bindSnippet(
        snippet: LocationSnippet?,
        talkbackEnabled: Boolean
    ) {
        LocationController.instance.addLocationListener(this)
        this.snippet = snippet
        this.talkbackEnabled = talkbackEnabled
    }

    override fun onLocationReceived(zomatoLocation: ZomatoLocation) {
        snippet?.setTitle(zomatoLocation.entityName)
        if (talkbackEnabled) {
            snippet?.setLeftActionTalbackText(LocationSnippet.getTalkbackText(zomatoLocation.entityName))
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun unregisterLocation() {
        LocationController.instance.removeLocationListener(this)
    }
}
