/*
 * Implements the edition deep-link router's action handler and assigns itself as the router's
 * actionHandler when constructed. launchActivity checks location settings through a
 * LocationFetcher when location is enabled and otherwise requests the permission directly;
 * LocationListenerWrapper relays the fetch results to a LocationView. The other callbacks build a
 * HomeActivity intent, read a saved address ID from intent extras, and pass actions on, optionally
 * to EditionDeeplinkHandler as well. They also open URLs and start the location search screen for
 * a result.
 */
package app.data2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import app.utils.ActivityUtils
import app.edition.presenter.EditionDeeplinkHandler
import app.location.LocationController
import location.fetch.LocationCommunicator
import location.fetch.LocationFetcher
import app.location.provider.NetworkLocationProvider
import app.permissions.PermissionHelper
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.location.search.ConsumerLocationSearchActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.MapConfig
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.ui.lib.data.action.ActionItemData
import com.app.common.kotlin.utils.ext.toBundle
import edition.deeplink.EditionDeepLinkRouter.EditionActionHandler
import edition.deeplink.EditionDeepLinkRouter
import edition.location.LocationView

class NavigationHelper : EditionActionHandler {

    val locationSearch = EditionDeeplinkHandler()

    init {
        // Set in the constructor, so the router points at this instance as soon as it exists.
        EditionDeepLinkRouter.actionHandler = this
    }

    /**
     * Forwards location callbacks to the view; a fetch starting is reported to the view as
     * progress.
     */
    class LocationListenerWrapper(private val locationView: LocationView) : LocationCommunicator {
        /**
         * Both this callback and onFetchStarted show the same progress state.
         */
        override fun onPrepareResolution() {
            locationView.showProgress()
        }

        override fun onLocationFound(location: Location) {
            locationView.onLocationReceived(location)
        }

        override fun onLocationNotFound() {
            locationView.onLocationDisabled()
        }

        override fun onFetchStarted() {
            locationView.showProgress()
        }

        override fun onLocationFailed(message: String?) {
            // A null message is shown as an empty string.
            locationView.showError(message.orEmpty())
        }

        override fun getContext(): Context {
            // Throws if the view has no context, because the interface requires a non-null
            // Context.
            return locationView.getContext()!!
        }
    }

    override fun createPollerIntent(context: Context): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            // CLEAR_TOP finishes any activities above an existing HomeActivity in the task instead
            // of stacking another copy on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    override fun getIntentFlags(intent: Intent): Int {
        // Returns the saved address ID from the extra_user_address extra, or -1 when the extra is
        // missing, is not an AddressResultModel, or has no address or ID.
        return (intent.extras?.getSerializable(
                "extra_user_address"
        ) as? AddressResultModel)?.userAddress?.id ?: -1
    }

    override fun launchActivity(activity: Activity, locationView: LocationView) {
        // With location enabled, settings are checked and results come back through the wrapper;
        // otherwise only the permission is requested and the view gets no callbacks here.
        if (isFeatureEnabled()) {
            LocationFetcher(
                    NetworkLocationProvider,
                    LocationListenerWrapper(locationView)
            ).checkLocationSettings(activity)
        } else {
            PermissionHelper.requestLocationDirectly(activity)
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return LocationController.isLocationEnabled()
    }

    override fun handleAction(activity: Activity, data: ActionItemData, openDeeplink: Boolean) {
        // Runs for every action, before the deep link and regardless of openDeeplink.
        b3.a0.y.l1(activity, data)

        if (openDeeplink) {
            locationSearch.handleDeeplink(activity, data)
        }
    }

    override fun trackEvent(context: Context, url: String) {
        // Opens the given URL through ActivityUtils with null as the third argument.
        ActivityUtils.openUrl(context, url, null)
    }

    override fun startForResult(context: Context, fragment: Fragment, i1: Int) {
        val intent = Intent(context, ConsumerLocationSearchActivity::class.java)
        // The search screen's options go in as a bundle of extras, with saved locations shown and
        // the current location handed to its map config.
        intent.putExtras(LocationSearchActivityStarterConfig(
                searchHint = ResourceUtils.getString(R.string.location_search_city_hint),
                source = LocationSearchSource.EDITION_CARD,
                searchTitle = ResourceUtils.getString(R.string.select_address),
                showUserSavedLocations = true,
                mapConfig = MapConfig(null, LocationController.currentLocation(), true, false)
        ).toBundle())
        // Started from the fragment, so the result arrives in that fragment's onActivityResult
        // with request code i1.
        fragment.startActivityForResult(intent, i1)
    }

}
