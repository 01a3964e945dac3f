/*
 * Holds the home screen state: it turns the repository's home data stream into tab, badge, drawer,
 * side menu and header streams, and runs the location lookups that refill that stream. Location
 * follows one order: startLocationUpdates shows loading and registers as an observer, then
 * onLocationChanged or fetchUsingZomatoLocation asks the repo's data fetcher for home data.
 * onAddressChanged or stopLocationUpdates end the wait with either a retry event or a success
 * state. Selecting a bottom bar tab logs an analytics event and moves selectedTabPosition, which
 * clears that tab's badge through tabBadgeLiveData. The upload listener registered in init and any
 * location observation are released in onCleared.
 */
package com.application.zomato.tabbed.home

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.app.ZomatoApp
import com.application.zomato.privolia.utils.PrivoLiaEnabledStatus
import com.application.zomato.red.webview.WebViewIntentModel
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.application.zomato.tabbed.user.HomeUserFragment
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.library.zomato.ordering.location.model.ZomatoLocation
import app.location.LocationChangeObserver
import app.location.LocationController
import app.location.SessionHolder
import app.analytics2.AnalyticsEvents2
import app.analytics3.JumboFacade
import app.map.SearchDeeplinkCache
import analytics.CleverTapManager
import analytics.SingleLiveEvent
import app.resources3.SharedPrefs
import app.resources3.ListUtils
import app.callback3.AnalyticsJsonHelper.JsonUtils as JsonProvider
import app.ui.util.CommonUtils
import app.data2.AppUtils
import app.privolia.PrivoLiaUtils
import app.pagedata.TabbedPageData
import app.pagedata.TabData
import app.pagedata.SideMenuData
import app.pagedata.SearchSnippetHeaderData
import app.home.location.AnalyticsSession
import app.home.location.HomeRepoProvider
import app.home.location.TabHighlightPreferences
import app.upload.UploadManager
import app.restaurant.callbacks2.ActivityCallback
import kotlinx.coroutines.launch
import java.util.ArrayList

class HomeViewModel(val repo: HomeRepo) : ViewModel(),
    LocationChangeObserver,
    BottomNavigationBar.OnTabSelectedListener,
    ConsumerLocationFragment.HostCallback,
    HomeUserFragment.HomeUserCallback,
    ActivityCallback {

    /** The home repository under the name the home observers read it by. */
    val repository: HomeRepo get() = repo

    var selectedTabId = TabEnum.TAB_TYPE_HOME.id

    /**
     * Read by stopLocationUpdates and onAddressChanged to choose between firing retryEvent (false)
     * and settling homeResourceState on success (true).
     */
    var isLocationFetched = false

    val fetchLocationEvent = SingleLiveEvent<Void>()

    val selectedTabPosition = MutableLiveData<Int>()
    val messageEvent = SingleLiveEvent<String?>()
    val webViewEvent = SingleLiveEvent<WebViewIntentModel>()
    val openGoldEvent = SingleLiveEvent<Void>()

    /**
     * First value is whether the floating gold button is shown for the tab, second is the
     * hasMemberSelected flag passed through unchanged; posted by postGoldPlanState.
     */
    val goldPlanState = SingleLiveEvent<Pair<Boolean, Boolean>>()
    /**
     * Overall load state for the screen: set to loading when a fetch starts, written back by
     * tabsLiveData's mapping, and set to success(null) in init so the screen starts out not
     * loading.
     */
    val homeResourceState = MutableLiveData<Resource<TabbedPageData>>()
    val loadingState = MutableLiveData<Boolean>()
    val retryEvent = SingleLiveEvent<Void>()
    /**
     * Null until tabsLiveData maps a successful home response, then holds that response's
     * showFawTour flag.
     */
    var redBannerEnabled: Boolean? = null
    val locationTextEvent = SingleLiveEvent<String?>()
    val membershipEnabledEvent = SingleLiveEvent<Boolean>()
    val tabIndexEvent = SingleLiveEvent<Int?>()
    val cityIdLiveData = MediatorLiveData<Int?>()

    /**
     * Exposes the home data only on success; loading and error emissions both map to null, so
     * observers can't tell them apart.
     */
    val homeDataLiveData2: LiveData<TabbedPageData?> = Transformations.map(repo.homeDataLiveData) { data ->
        if (data.status == Resource.Status.SUCCESS) data.data else null
    }

    /**
     * Transformations.map only runs while the result is observed, so the side effects below
     * (deeplink cache, homeResourceState, redBannerEnabled) happen only while something, such as
     * tabBadgeLiveData, observes this stream.
     */
    val tabsLiveData: LiveData<Resource<List<TabData>>> = Transformations.map(repo.homeDataLiveData) { data ->
        when(data.status) {
            Resource.Status.SUCCESS -> {
                val homeData = data.data

                // Search deeplinks go into the in-memory cache and are also saved as JSON in
                // shared prefs; runCatching drops any serialisation or storage failure so the tab
                // list is still built.
                homeData?.searchDeeplinks?.let {
                    SearchDeeplinkCache.deeplinksMap = it
                    runCatching {
                        SharedPrefs.putString(
                            "KEY_SEARCH_DEEPLINKS",
                            JsonProvider.gson.toJson(SearchDeeplinkCache.deeplinksMap)
                        )
                    }
                }

                val tabs = ArrayList<TabData>()
                homeData?.tabs?.forEach { tab ->
                    when {
                        // A tab is kept only if its type is known and it has subtabs; subtabs with
                        // an invalid page type are dropped from it first.
                        tab.idEnum != TabEnum.TAB_TYPE_INVALID && !ListUtils.isNullOrEmpty(tab.subtabs) -> {
                            tab.subtabs = tab.subtabs?.filter { it.getPageTypeEnum() != PageTypeEnum.PAGE_INVALID }

                            PrivoLiaUtils.isStatusCached = false
                            val fawEnabled = FirebaseRemoteConfig
                                .getInstance()
                                .getValue("faw_enabled")
                                .asString()
                            // Food at work pages are shown unless disabled, or limited to internal users
                            val showFaw = when {
                                fawEnabled.equals(PrivoLiaEnabledStatus.NONE.enabledStatus, ignoreCase = true) -> {
                                    false
                                }
                                fawEnabled.equals(PrivoLiaEnabledStatus.INTERNAL.enabledStatus, ignoreCase = true) -> {
                                    val context: Context = ZomatoApp.getInstance().applicationContext
                                    try {
                                        SharedPrefs.getString("email", "")?.contains("@staff.example") ?: false
                                    } catch (e: Exception) {
                                        ZCrashLogger.e(e)
                                        false
                                    }
                                }
                                else -> {
                                    true
                                }
                            }

                            // Filtering can empty a tab: one whose only subtabs are the two
                            // food-at-work pages is left out entirely when showFaw is false.
                            if (!showFaw) {
                                tab.subtabs = tab.subtabs?.filter {
                                    !(it.getPageTypeEnum() == PageTypeEnum.PAGE_FAW_ABOUT || it.getPageTypeEnum() == PageTypeEnum.PAGE_FAW_AUTHENTICATED )
                                }
                            }
                            if (!tab.subtabs.isNullOrEmpty()) {
                                tabs.add(tab)
                            }
                        }
                    }
                }
                redBannerEnabled = homeData?.showFawTour
                // Success is reported here with null data; the tabs themselves travel through the
                // returned resource.
                homeResourceState.value = Resource.success(null)
                Resource.success(tabs)
            }
            Resource.Status.LOADING -> {
                homeResourceState.value = Resource.loading()
                Resource.loading(null)
            }
            Resource.Status.ERROR -> {
                // On error the repo's data is kept in homeResourceState, while the tabs stream
                // gets an error with no data.
                homeResourceState.value = Resource.error(data = data.data)
                Resource.error()
            }
        }
    }

    /**
     * One flag per tab in tabsLiveData order, true meaning the tab shows a badge. Recomputed on
     * each successful tab list and cleared per index when a tab is selected or tabIndexEvent
     * fires.
     */
    val tabBadgeLiveData: MediatorLiveData<BooleanArray> = MediatorLiveData<BooleanArray>().also {
        it.addSource(tabsLiveData) { tabResource ->
            if (tabResource != null) {
                if (tabResource.status == Resource.Status.SUCCESS) {
                    val tabs = tabResource.data
                    val badgeList = BooleanArray(tabs?.size ?: 0)
                    badgeList.forEachIndexed { index, _ ->
                        badgeList[index] = tabs?.getOrNull(index)?.let { tab ->
                            val trackId = tab.trackId
                            val badgeChecksum = tab.badgeChecksum
                            // Example: a tab with badgeChecksum "v2" and "v1" stored under its
                            // trackId gets a badge; once "v2" is stored, or when the checksum is
                            // blank, it doesn't.
                            if (badgeChecksum.isNullOrBlank() || (badgeChecksum == TabHighlightPreferences.instance.getPreferences().getString(trackId, ""))) {
                                false
                            } else {
                                true
                            }
                        } ?: false
                    }
                    it.value = badgeList
                }
            }
        }
        it.addSource(selectedTabPosition) { selectedPosition ->
            if (selectedPosition != null) {
                val badgeList = it.value
                if (badgeList != null) {
                    // Clear the earlier badge
                    clearTabBadge(this, selectedPosition, badgeList)
                    // clearTabBadge edits the array in place; assigning it back is what notifies
                    // observers.
                    it.value = badgeList
                }
            }
        }
        it.addSource(tabIndexEvent) { tabIndex ->
            if (tabIndex != null) {
                val badgeList = it.value
                if (badgeList != null) {
                    // Clear the earlier badge
                    clearTabBadge(this, tabIndex, badgeList)
                    it.value = badgeList
                }
            }
        }
    }

    /**
     * Does nothing for an index outside the array or a tab already without a badge. Otherwise it
     * clears the flag and stores the tab's current checksum under its trackId, which makes the
     * check in tabBadgeLiveData give false on later launches. The tab is looked up in
     * model.tabsLiveData, so the index must match that list.
     */
    private fun clearTabBadge(model: HomeViewModel, index: Int, badgeList: BooleanArray): BooleanArray {
        if (index > -1 && index < badgeList.size && badgeList[index]) {
            // Clear the badge
            badgeList[index] = false

            // Store the badge checksum so that the tab is not highlighted again in subsequent app launches
            model.tabsLiveData.value?.data?.getOrNull(index)?.let { tab ->
                val newChecksum = tab.badgeChecksum
                if (newChecksum != null) {
                    val trackId = tab.trackId
                    TabHighlightPreferences.instance.getPreferences().edit().putString(trackId, newChecksum).apply()
                }
            }
        }
        return badgeList
    }

    /**
     * Typed as read-only LiveData but created as a MediatorLiveData; init and onStateChanged cast
     * it back to add sources and set values.
     */
    val drawerLiveData: LiveData<DynamicDrawerData> = MediatorLiveData<DynamicDrawerData>()

    val sideMenuLiveData: LiveData<SideMenuData?> = Transformations.map(repo.homeDataLiveData) { resource ->
        resource.data?.sideMenuData
    }

    /**
     * Null whenever the resource has no data, including while loading.
     */
    val redEnabledLiveData: LiveData<Boolean?> = Transformations.map(repo.homeDataLiveData) { resource ->
        resource.data?.redData?.isUserRedEnabled()
    }

    /**
     * Only a floating view whose data is a ToggleData is exposed; any other type gives null.
     */
    val toggleDataLiveData: LiveData<ToggleData?> = Transformations.map(repo.homeDataLiveData) { resource ->
        resource.data?.let { homeData ->
            homeData.tabFloatingView?.floatingViewData as? ToggleData
        }
    }

    val snippetHeaderLiveData: LiveData<SearchSnippetHeaderData?> = Transformations.map(repo.homeDataLiveData) { resource ->
        resource.data?.headerData
    }

    init {
        homeResourceState.value = Resource.success(null)
        // Each home emission pushes its unreadNotifications value here, or null when the resource
        // has no data.
        cityIdLiveData.addSource(repo.homeDataLiveData) { resource ->
            cityIdLiveData.value = resource?.data?.unreadNotifications
        }

        (drawerLiveData as MediatorLiveData<DynamicDrawerData>).addSource(repo.homeDataLiveData) { resource ->
            resource?.data?.sideMenuData?.let { sideMenuData ->
                viewModelScope.launch {
                    // The rebuild runs in viewModelScope, so a pending one is cancelled when the
                    // model is cleared.
                    drawerLiveData.value = DynamicDrawerData.create(sideMenuData)
                }
            }
        }

        // The location stream also rebuilds the drawer from its own data, so whichever rebuild
        // finishes last sets the drawer contents.
        drawerLiveData.addSource(repo.locationLiveData) { data ->
            data?.data?.let { sideMenuData ->
                viewModelScope.launch {
                    drawerLiveData.value = DynamicDrawerData.create(sideMenuData)
                }
            }
        }

        // Undone in onCleared; upload progress reaches this model through onStateChanged.
        UploadManager.registerListener(this)
    }

    /**
     * tabId must name a TabEnum constant, since valueOf throws otherwise. Returns null for a null
     * id, when no tab list is loaded, or when no loaded tab has that type.
     */
    fun findTabIndex(tabId: String?): Int? {
        if (tabId != null) {
            val tabType = TabEnum.valueOf(tabId)
            val tabIndex = tabsLiveData.value?.data?.indexOfFirst { it.idEnum == tabType }
            return if (tabIndex == -1) null else tabIndex
        }
        return null
    }

    fun startLocationUpdates() {
        // Shows loading before the first fix; onLocationChanged, onAddressChanged or
        // stopLocationUpdates later settle it.
        homeResourceState.value = Resource.loading()
        LocationController.instance.addLocationObserver(this)
    }

    fun stopLocationUpdates() {
        LocationController.instance.removeLocationObserver(this)
        // Without a fetched location the screen is asked to retry; otherwise the loading state set
        // by startLocationUpdates is cleared.
        if (!isLocationFetched)
            retryEvent.setValue(null)
        else
            homeResourceState.value = Resource.success(null)
    }

    /**
     * Search and videos tabs hide the floating button; a membership tab with exactly one subtab
     * hides it only when that subtab is PAGE_GOLD_PLAN; any other tab shows it. Nothing is posted
     * for a position outside the tab list.
     */
    fun postGoldPlanState(position: Int, hasMemberSelected: Boolean) {
        tabsLiveData.value?.data?.getOrNull(position)?.let { tab ->
            val isFloatingButtonVisible = when {
                (tab.idEnum == TabEnum.TAB_TYPE_SEARCH || tab.idEnum == TabEnum.TAB_TYPE_VIDEOS) -> false
                tab.idEnum == TabEnum.TAB_TYPE_MEMBERSHIP && tab.subtabs.orEmpty().size == 1 -> {
                    tab.subtabs?.get(0)?.getPageTypeEnum() != PageTypeEnum.PAGE_GOLD_PLAN
                }
                else -> true
            }
            goldPlanState.postValue(Pair(isFloatingButtonVisible, hasMemberSelected))
        }
    }

    /**
     * Hands the fetcher the position, the side menu's postback params (empty when absent) and the
     * repo's location callback.
     */
    fun loadTabFeed(viewPagerPosition: Int) {
        repo.run {
            dataFetcher.onItemSelected(
                viewPagerPosition,
                homeDataLiveData.value?.data?.sideMenuData?.postbackParams.orEmpty(),
                locationCallback
            )
        }
    }

    /**
     * Only a non-null tabId is logged; city and country ids fall back to 0 when no current
     * location is known.
     */
    override fun onTabSelected(position: Int, tabId: String?) {
        if (tabId != null) {
            val context = LocationController.currentLocation()?.displayTitle
            val deliveryAddress = LocationController.currentLocation()?.entityName
            val cityId = LocationController.currentLocation()?.city?.id ?: 0
            val countryId = LocationController.currentLocation()?.city?.countryId ?: 0

            val event = CommonUtils.buildCleverTapEvent(
                "Home_Page_Viewed",
                "Page",
                tabId,
                "Page_Source",
                ""
            )
            event.addProperty("Place_Name", context)
            event.addProperty("Saved_Address", deliveryAddress)
            event.addProperty("Deeplink", "")
            event.addProperty("Campaign_ID", "")
            event.addProperty("City_ID", cityId)
            event.addProperty("Country_ID", countryId)
            CleverTapManager.pushEvent(event)

            // Logged out users get the gold flow instead of switching to this tab
            if (TabEnum.valueOf(tabId).ordinal == 8 && !AppUtils.isLoggedIn())
                openGoldEvent.setValue(null)
            else
                selectedTabPosition.setValue(position)
        }
        else
            selectedTabPosition.value = position

        // Runs on every selection, including the gold redirect, so the floating button state
        // follows the tapped position even when the tab didn't change.
        postGoldPlanState(position, false)
        tabsLiveData.value?.data?.getOrNull(position)?.let { tab ->
            val hasMembershipSelected = when {
                // True only for a membership tab whose single subtab is either gold plan page;
                // posted asynchronously, like goldPlanState.
                tab.idEnum == TabEnum.TAB_TYPE_MEMBERSHIP && tab.subtabs.orEmpty().size == 1 -> {
                    tab.subtabs?.getOrNull(0)?.getPageTypeEnum() == PageTypeEnum.PAGE_GOLD_PLAN || tab.subtabs?.getOrNull(
                            0
                        )?.getPageTypeEnum() == PageTypeEnum.PAGE_GOLD_PLAN_V15
                }
                else -> false
            }
            membershipEnabledEvent.postValue(hasMembershipSelected)
        }
    }

    /**
     * Only the first fix is used, since the observer is removed straight away.
     */
    override fun onLocationChanged(location: Location) {
        AnalyticsSession.sendEvent("lat_lng_success", AnalyticsSession.sessionCounter.toString())
        LocationController.instance.removeLocationObserver(this)

        repo.run {
            var accuracy: Int? = null
            var time: String? = null

            // Accuracy and fix time are sent only together; a location without accuracy sends both
            // as null.
            if (location.hasAccuracy()) {
                accuracy = location.accuracy.toInt()
                time = location.time.toString()
            }

            homeResourceState.value = Resource.loading()
            repo.dataFetcher.onCoordinatesSelected(
                LocationController.latitude,
                LocationController.longitude,
                false,
                accuracy,
                time,
                apiCallback,
                if (isFirstLoad) LocationSearchSource.APP_LAUNCH.source else LocationSearchSource.APP_HOME.source
            )
            // The first fetch is tagged as app launch and later ones as home; clearing the flag
            // after the call keeps that order.
            isFirstLoad = false
        }
    }

    /**
     * Handles a failed location fetch: logs it with the current session counter, then increments
     * the counter so the next attempt is counted separately.
     */
    override fun onAddressChanged(errorMessage: String?) {
        AnalyticsSession.sendEvent("lat_lng_fail", AnalyticsSession.sessionCounter.toString())
        val eventData = AnalyticsEvents2.createBaseBuilder()
            .setEventName("GPSLocationFetchFailed")
            .setVariable4(SessionHolder.getSessionId())
            .setVariable5(errorMessage)
            .build()

        JumboFacade.postEvent(eventData, "")
        AnalyticsSession.sessionCounter++
        LocationController.instance.removeLocationObserver(this)
        // Same rule as stopLocationUpdates, except that with a known location the address text is
        // also refreshed.
        if (!isLocationFetched)
            retryEvent.setValue(null)
        else {
            homeResourceState.value = Resource.success(null)
            locationTextEvent.setValue(LocationController.getDisplayAddress(true))
        }
    }

    override fun onPhotoTapped(eventId: Int, eventId1: Int, eventType: String?, payload: Any?) {

    }

    /**
     * Only fires fetchLocationEvent; its observer does the actual location request.
     */
    fun fetchUsingLatLng() {
        AnalyticsSession.sendEvent("fetch_using_lat_lng")
        fetchLocationEvent.value = null
    }

    fun fetchUsingZomatoLocation(zLocation: ZomatoLocation?) {
        AnalyticsSession.sendEvent("fetch_using_z_loc")
        repo.run {
            zLocation?.let {
                homeResourceState.value = Resource.loading()
                dataFetcher.onLocationSelected(
                    zLocation,
                    apiCallback,
                    if (isFirstLoad) LocationSearchSource.APP_LAUNCH.source else LocationSearchSource.APP_HOME.source,
                    false
                )
            }
            // Cleared even when zLocation is null, so a later fetch is tagged as home.
            isFirstLoad = false
        }
    }

    override fun onStateChanged(fileType: Int, totalFiles: Int, requestId: Int, data: Any?, reason: Int, isNew: Boolean, errMsg: String?) {
        // These upload types change the drawer contents, so rebuild it
        if (fileType == 1520 || fileType == 1523) {
            // Uses the side menu currently in home data; nothing happens before any home data has
            // loaded.
            repo.homeDataLiveData.value?.data?.sideMenuData?.let { sideMenuData ->
                viewModelScope.launch {
                    (drawerLiveData as MediatorLiveData<DynamicDrawerData>).value = DynamicDrawerData.create(sideMenuData)
                }
            }
        }
    }

    /**
     * Undoes init's upload registration and any location observation still active, and releases
     * the repo provider's shared instance.
     */
    override fun onCleared() {
        super.onCleared()
        UploadManager.unregisterListener(this)
        HomeRepoProvider.releaseInstance()
        LocationController.instance.removeLocationObserver(this)
    }

    /**
     * Builds a HomeViewModel over the supplied repo whatever modelClass asks for, casting it
     * unchecked to T.
     */
    class HomeViewModelFactory (val repo: HomeRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return HomeViewModel(repo) as T
        }
    }
}
