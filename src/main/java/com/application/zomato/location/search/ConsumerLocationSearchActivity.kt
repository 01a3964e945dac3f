/*
 * Opens the location search screen and supplies its picker. startForResult builds the intent
 * through createIntent, with the starter config stored as extras, then plays a bottom slide
 * animation. createPicker rebuilds that config from the bundle and passes it, together with the
 * address, search, saved-location and nearby-point sources, to a repository held by a view model.
 * The same tracker object serves as the search flow config and as the view model's event sink.
 */
package com.application.zomato.location.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.location2.LocationEventTracker
import app.location.search.local.PoiLoaderImpl
import app.location.search.network.LocationSearchRepository
import app.location.address.data.AddressRepositoryImpl
import app.location.search.callbacks.LocationSearchCallbacks
import location.picker.network.LocationApiImpl
import app.client.ordering.lib.location.picker.ui.LocationPicker
import com.app.common.kotlin.utils.ext.toBundle
import com.app.common.kotlin.utils.ext.toStarterConfig
import com.application.zomato.R
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ConsumerLocationSearchActivity : LocationSearchActivity() {

    private val locationDataProvider: LocationSearchCallbacks = LocationEventTracker()

    companion object {

        fun createIntent(activity: Activity, starterConfig: LocationSearchActivityStarterConfig): Intent {
            val intent = Intent(activity, ConsumerLocationSearchActivity::class.java)
            intent.putExtras(starterConfig.toBundle())
            // The two flags are separate bits, so adding them equals or-ing them. If an instance
            // is already in the task, the activities above it close and that instance is reused
            // instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }

        fun startForResult(activity: Activity, starterConfig: LocationSearchActivityStarterConfig, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, starterConfig), requestCode)
            activity.overridePendingTransition(R.anim.location_slide_in_bottom, R.anim.location_slide_out_bottom)
        }
    }

    public override fun getSearchFlowConfig() = locationDataProvider

    /**
     * ViewModelProvider keeps one view model per owner fragment. The factory and the repository
     * built here only take effect on the first call for that owner; later calls return the
     * existing instance.
     */
    override fun createPicker(b: Bundle?, owner: Fragment): LocationPicker = ViewModelProvider(
        owner,
        ConsumerLocationSearchViewModel.ViewModelFactory(
            ConsumerLocationSearchRepo(
                AddressRepositoryImpl(true),
                LocationApiImpl(),
                LocationSearchRepository(),
                PoiLoaderImpl(),
                b.toStarterConfig()),
            locationDataProvider))
        .get(ConsumerLocationSearchViewModel::class.java)
}
