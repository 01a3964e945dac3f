/*
 * Fetches the home tab data for a chosen location or pair of coordinates, and posts side-menu
 * selections, through one Retrofit service built per repository. Each entry point logs an
 * analytics request event and builds integer flags from tour, permission and preference state. It
 * then enqueues the call with a callback object. HomeLocationCallback sorts the response into
 * failure, a degraded success through onSuccess2, or a hand-off to IconCacheTask. IconCacheTask
 * caches the tab icons off the main thread, so the caller's onSuccess comes only after the icons
 * are stored.
 */
package app.home.location

import android.os.AsyncTask
import app.analytics2.AnalyticsEvents2
import app.analytics3.JumboFacade
import app.location.LocationController
import app.location.SessionHolder
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import app.pagedata.ToggleIconData as Images
import app.pagedata.TabData as Tab
import app.pagedata.TabbedPageData
import app.resources3.SharedPrefs
import app.util.ViewUtils2
import com.application.zomato.tabbed.home.TabIconProvider
import com.google.gson.Gson
import com.library.zomato.ordering.location.model.ZomatoLocation
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Type

class HomeLocationRepository : LocationSelectionCallback {
    /**
     * Built once at construction and reused for every request this repository sends.
     */
    private val homeService = RetrofitHelper.create(
        HomeService::class.java
    )

    override fun onItemSelected(
        cellId: Int,
        cellName: String?,
        callback: SideMenuCallback
    ){
        // The response goes to LocationResponseCallback, which passes on only the side-menu part
        // of the page data.
        homeService.postSideMenu(cellId, cellName)
            .enqueue(LocationResponseCallback(callback))
    }

    override fun onLocationSelected(
        zomatoLocation: ZomatoLocation,
        callback: EntityCallback,
        source: String,
        selectAll: Boolean
    ) {
        AnalyticsEvents2.trackHomeLocationRequest("", "", source)
        // Flags are sent as integers: guided tour 1/0 and selectAll 1/0. Location access is 1 only
        // when permission is granted and the location service is on, otherwise -1 rather than 0.
        // Gold mode is 1/0, read from the gold_mode_status preference with false as the default.
        val response = homeService.fetchHome(
            zomatoLocation.entityName,
            zomatoLocation.locationParams,
            if (TourTracker.guidedTourEnabled) 1 else 0,
            if (selectAll) 1 else 0,
            zomatoLocation.locationType,
            if (LocationController.isLocationPermissionGranted() && LocationController.isLocationServiceEnabled()) 1 else -1,
            if (SharedPrefs.getBoolean("gold_mode_status", false)) 1 else 0,
            TabIconProvider.nameMap,
            NetworkUtils.getVersionMap()
        )
        response.enqueue(HomeLocationCallback(callback, source))
    }

    override fun onCoordinatesSelected(
        lat: Double,
        long: Double,
        selectAll: Boolean,
        cityId: Int?,
        entityType: String?,
        callback: EntityCallback,
        source: String
    ) {
        AnalyticsEvents2.trackHomeLocationRequest(
            ViewUtils2.toNonNullString(entityType),
            ViewUtils2.toNonNullString(cityId?.toString()),
            source
        )
        // Unlike fetchHome, this call sends no location-access flag. cityId and entityType may be
        // null and are passed as they are, while the analytics event above receives them as
        // non-null strings.
        val response = homeService.fetchHomeByCoordinates(
            lat,
            long, lat, long,
            if (TourTracker.guidedTourEnabled) 1 else 0,
            if (selectAll) 1 else 0,
            cityId,
            entityType,
            if (SharedPrefs.getBoolean("gold_mode_status", false)) 1 else 0,
            TabIconProvider.nameMap,
            NetworkUtils.getVersionMap()
        )
        response.enqueue(HomeLocationCallback(callback, source))
    }

    /**
     * Routes one home response to the caller. A missing body becomes onFailure, and a non-success
     * status goes to onSuccess2 with no icon caching. Every other body goes to IconCacheTask,
     * whose result decides between onSuccess and onFailure.
     */
    class HomeLocationCallback(
        private val callback: EntityCallback,
        private val source: String
    ) : ApiCallback<TabbedPageData>() {
        override fun onResponseImpl(
            call: Call<TabbedPageData>,
            response: Response<TabbedPageData>
        ) {
            val homeData = response.body()
            if (homeData == null) {
                val e = Throwable("Invalid API response")
                reportFailure(e, response.code())
                return
            }
            // Any status other than the exact string success, null included, takes this branch.
            // The data still reaches the caller through onSuccess2, and the method returns before
            // icon caching.
            var status = homeData.status
            if (status == null || status != "success") {
                JumboFacade.trackUserAction("non_zomato_location", "home_tab", "", "", "passive")
                trackFailure(response.code().toString(), homeData.status)

                callback.onSuccess2(homeData)
                return
            }
            val location = homeData.location
            // A successful status without a location only logs a failure event. Control still
            // falls through to the icon cache and can end in onSuccess.
            if (location == null) {
                trackFailure(response.code().toString(), homeData.status)
            } else {
                val source = source
                val builder = AnalyticsEvents2.createBaseBuilder()
                val place = location.place

                builder.eventName = "HomeLocationLoaded"
                // The session id is read here, before clearSession below, so the loaded event
                // carries the id of the session being closed.
                builder.variable4 = SessionHolder.getSessionId()
                builder.variable5 = place?.placeId ?: ""
                builder.variable6 = place?.placeType ?: ""
                builder.putVariable(7, place?.placeCellId ?: "")
                builder.putVariable(8, location.addressId.toString())
                builder.putVariable(9, location.locationId?.toString() ?: "")
                builder.putVariable(10, location.entityId.toString())
                builder.putVariable(11, location.entityType)
                builder.putVariable(12, source)
                builder.putVariable(15, true.toString())
                // Only the first point of interest that is non-null and has isSelected exactly
                // true is reported. When none is selected, variable 16 stays unset.
                location.pois?.firstOrNull { it != null && it.isSelected == true }
                    ?.let { builder.putVariable(16, it.id.toString()) }
                JumboFacade.postEvent(builder.build(), "")

                SessionHolder.clearSession()
            }
            val cacheTask = IconCacheTask(callback, homeData)
            // Runs on the shared thread pool instead of AsyncTask's default serial executor, so it
            // does not queue behind other tasks. The empty array fills the vararg parameter.
            cacheTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(0))
        }

        /**
         * The caller is notified with a null argument before the event is logged. status is null
         * when the call itself failed, so variable5 of the event is then null.
         */
        private fun reportFailure(throwable: Throwable, status: Int?) {
            callback.onFailure(null)
            trackFailure(status?.toString(), throwable.message)
        }

        private fun trackFailure(status: String?, errMsg: String?) {
            val source = source
            val builder = AnalyticsEvents2.createBaseBuilder()

            builder.eventName = "HomeLocationLoadFailed"
            builder.variable4 = SessionHolder.getSessionId()
            builder.variable5 = status
            builder.variable6 = errMsg
            builder.putVariable(7, source)
            JumboFacade.postEvent(builder.build(), "")
        }

        override fun onFailureImpl(
            call: Call<TabbedPageData>,
            t: Throwable
        ) {
            reportFailure(t, null)
        }

    }

    /**
     * Collects each tab's active and inactive icon and caches every non-null one through
     * TabIconProvider. It then stores the provider's whole map as JSON under icons_cache. For
     * example, three tabs that each have both icons give six cacheIcon calls and one preference
     * write.
     */
    class IconCacheTask(
        private val callback: EntityCallback,
        private val homeData: TabbedPageData
    ) : AsyncTask<Void?, Void?, Boolean>() {
        public override fun doInBackground(vararg params: Void?): Boolean {
            // A null tab list makes the task return false, which onPostExecute turns into
            // onFailure(null).
            val tabs: List<Tab> =
                homeData.tabs ?: return false
            val imagesList: MutableList<Images?> =
                ArrayList<Images?>(tabs.size)
            for (tab in tabs) {
                imagesList.add(tab.images)
            }
            for (images in imagesList) {
                if (images != null) {
                    val activeIcon = images.activeIcon
                    if (activeIcon != null) {
                        TabIconProvider.cacheIcon(activeIcon)
                    }
                    val inactiveIcon = images.inactiveIcon
                    if (inactiveIcon != null) {
                        TabIconProvider.cacheIcon(inactiveIcon)
                    }
                }
            }
            val nameMap2 = TabIconProvider.map
            val gson: Gson = TabIconProvider.gson
            val type: Type = TabIconProvider.type
            val json: String = gson.toJson(nameMap2, type)
            SharedPrefs.putString("icons_cache", json)
            return true
        }

        /**
         * Runs on the main thread after doInBackground, so onSuccess is reached only after the
         * icon JSON has been written.
         */
        public override fun onPostExecute(success: Boolean) {
            if (success) {
                callback.onSuccess(homeData)
            } else {
                val e = Throwable("Error caching icons")
                callback.onFailure(null)
            }
        }
    }
}
