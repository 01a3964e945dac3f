/*
 * Hosts one home tab as a pager of sub-tabs, with a location snippet above it and a search bar
 * that is normally hidden. The tab's configuration comes from the host activity, which onAttach
 * requires to be a HomeFragmentCallbacks. onCreate then takes the sub-tab list and the starting
 * page from that config, the saved state and the arguments. onViewInflated builds the pager
 * adapter and selects that page. onSaveInstanceState stores the current sub-tab's trackId under
 * "track_id", and onCreate reads that key back on re-creation. Navigation, dismissal, visibility
 * and search taps go to the current child page, and most user actions and page loads send
 * analytics events keyed by the current sub-tab's page type.
 */
package com.application.zomato.tabbed.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.viewpager.widget.ViewPager
import b3.a0.y
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.home.HomeGroceryTabTour
import com.application.zomato.tabbed.location.ConsumerLocationFragment
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.snippets.LocationSnippet
import com.zomato.ui.android.tabs.customtablayout.ZTabsLayoutWithLottei
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.molecules.VSearchBar
import d.k.d.j.e.k.r0
import kotlinx.android.synthetic.main.fragment_tabs.*
import app.tabs.nav.TitleListener
import app.home.location.HomeFragmentCallbacks
import app.home.location.AnalyticsSession as OrderingAnalyticsEvents2
import app.tabbed.listener.PageChangeListener as TabPageChangeListener
import app.tabbed.listener.TabSelectionListener
import app.pagedata.PageConfigData
import app.pagedata.TabData
import modules.home.app.tabbed.models.TabState
import app.user.preferences.UserPreferences
import app.analytics3.JumboFacade as DelayedAnalyticsManager
import app.analytics.event.AnalyticsEvent as OrderTrackingEvent
import app.location.LocationController as LocationManager
import modules.order.sdk.app.location.helpers.LocationTrackingHelper
import modules.order.sdk.app.search.SearchBarHost
import modules.order.sdk.app.tracking.LocationEventTracker
import modules.ui.common.perf.PerformanceTracker
import app.analytics.event.AnalyticsEvent
import app.track.job.TrackingManager
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import app.nav.ChildDismissable
import modules.ui.kit.android.base.ChildDismissableProvider
import app.nav.StatusBarController
import app.nav.TopLevelNavigator
import app.review.translation.LocationSnippetData
import d.b.b.b.g1.card.CardData
import booking.flow.view.StepCountProvider

class TabsFragment : ConsumerLocationFragment(), ChildDismissableProvider, StepCountProvider,
    HomeListFragment.HostCallbacks, TitleListener {
    companion object {

        /**
         * Sets a tab's side icons and Lottie animations for its selected state. Each side's block
         * runs only when subTabData has an image for that side, and inside it animationData and
         * url are read from that image. Selecting a tab stops any running animation and hides the
         * animation and the static icon. An unselected tab plays its animation only while the
         * shared "home_grocery_tab" flag is unset, and it sets the flag first. Both sides read and
         * write that same flag, so when the right side starts its animation the left side, checked
         * later in the same call, skips its own.
         */
        fun updateTabIcons(
            fragment: TabsFragment,
            parentView: View,
            subTabData: CardData?,
            isSelected: Boolean
        ) {
            // For Right Icon
            subTabData?.rightImage?.run {
                val anim_right = parentView.findViewById<ZLottieAnimationView>(R.id.tab_anim_right)
                val imageIcon = parentView.findViewById<ZImageView>(R.id.tab_image_right)
                if (isSelected) {
                    if (anim_right.isAnimating) {
                        anim_right.finishAnimation()
                        anim_right.visibility = View.GONE
                    }
                    imageIcon.visibility = View.GONE
                } else {
                    if (animationData != null && !PreferencesManager.getBoolean("home_grocery_tab", false)) {
                        PreferencesManager.putBoolean("home_grocery_tab", true)
                        anim_right.visibility = View.VISIBLE
                        anim_right.startAnimation()
                    }
                    imageIcon.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }

            // For Left Icon
            subTabData?.leftImage?.run {
                val anim_left = parentView.findViewById<ZLottieAnimationView>(R.id.tab_anim_left)
                val imageIcon = parentView.findViewById<ZImageView>(R.id.tab_image_left)
                if (isSelected) {
                    if (anim_left.isAnimating) {
                        anim_left.finishAnimation()
                        anim_left.visibility = View.GONE
                    }
                    imageIcon.visibility = View.GONE
                } else {
                    if (animationData != null && !PreferencesManager.getBoolean("home_grocery_tab", false)) {
                        PreferencesManager.putBoolean("home_grocery_tab", true)
                        anim_left.visibility = View.VISIBLE
                        anim_left.startAnimation()
                    }
                    imageIcon.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Builds the fragment with its arguments under the keys "id", "track_id" and
         * "force_night_mode". "sub_tab_track_id" is written only when subTabTrackId is non-null.
         * onCreate reads these keys back.
         */
        @JvmStatic
        fun newInstance(id: String, trackId: String, forceNightMode: Boolean = false, subTabTrackId: String? = null) = TabsFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
                putString("track_id", trackId)
                putBoolean("force_night_mode", forceNightMode)
                subTabTrackId?.let { putString("sub_tab_track_id", subTabTrackId) }
            }
        }

        /**
         * Acts only when the pager exists and its current page is a SearchBarHost, and otherwise
         * does nothing. It posts a "SearchBarTapped" event with the tab id, the page type and
         * "HOME". It then passes the header title and subtitle from the parent's current TabState
         * to the page, and either may be null.
         */
        private fun openSearch(fragment: TabsFragment): Unit = fragment.run {
            val pagePosition = viewPager?.currentItem ?: return
            val tabFragment = pagerAdapter?.getFragment(pagePosition)

            if (tabFragment is SearchBarHost) {
                val currentTabId = tabId

                val currentTabType = subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()?.pageType

                val event = OrderTrackingEvent.builder()
                event.eventName = "SearchBarTapped"
                event.firstValue = currentTabId
                event.secondValue = currentTabType
                event.thirdValue = "HOME"
                DelayedAnalyticsManager.postEvent(event.build(), "")
                val title = parentCallbacks?.getTabStateLiveData()?.value?.header?.title?.text
                val subTitle = parentCallbacks?.getTabStateLiveData()?.value?.header?.subtitle?.text
                tabFragment.onSearchBarTapped(title, subTitle)
            }
        }
    }

    /**
     * Gives the TabData config for a tab id, or null when none exists.
     */
    interface SubtabProvider {
        fun getTabConfig(tabId: String) : TabData?
    }

    /**
     * Shows location tabs for an activity. The callback receives the list of live page types and
     * returns the view to use for them, or null.
     */
    interface TabRenderer {
        fun showLocationTabs(id: Activity?, locationTabCallback: (List<PageTypeEnum>?) -> View?)
    }

    /**
     * Exposes the TabState that TabStateMapper turns into location snippet data.
     */
    interface TabStateProvider {
        fun getTabStateLiveData() : LiveData<TabState>?
    }

    /**
     * Turns a TabState into snippet data. The header title and subtitle are joined as "title -
     * subtitle", and then any leading or trailing '-' and ' ' are trimmed. So a missing subtitle
     * gives "title - ", which trims to "title", and a missing header gives a null title. Icons 0
     * and 1 become the left and right icons. A null state maps to null.
     */
    object TabStateMapper: Function<TabState, LocationSnippetData> {
        override fun apply(resource: TabState?): LocationSnippetData? {
            val tabStateData = resource ?: return null
            val title = tabStateData.header?.run {
                "${this.title?.text ?: ""} - ${subtitle?.text ?: ""}".trim('-',' ')
            }
            val tabLeft = tabStateData.icons?.getOrNull(0)
            val tabRight = tabStateData.icons?.getOrNull(1)
            val image = tabStateData.image
            val headerIcon = tabStateData.header?.icon

            return LocationSnippetData(
                tabLeft,
                tabRight,
                image,
                headerIcon,
                title,
                leftActionDrawable = ResourceUtils.getDrawable(R.drawable.location_icon)
            )
        }
    }

    /**
     * Created on first access only.
     */
    internal val groceryTabTour : HomeGroceryTabTour by lazy {
        HomeGroceryTabTour()
    }

    var tabId: String? = null
    var trackId: String? = null
    var forceNightMode: Boolean? = null
    /**
     * Sub-tab configs set in onCreate, in pager order. Pager positions index into this list, so it
     * must match what the adapter shows.
     */
    var subtabs: List<PageConfigData>? = null

    /**
     * onCreate always sets this to true, so onViewInflated hides the search bar and its spacers.
     */
    var hideSearchBar = false
    var shouldHideLocation = false
    /**
     * Page selected when the view is built. It comes from the saved trackId, then the
     * "sub_tab_track_id" argument, and otherwise 0.
     */
    var initialPosition = 0
    /**
     * Set in onAttach from the host activity. onCreate needs it before it can look up the tab
     * config.
     */
    var parentCallbacks : HomeFragmentCallbacks? = null

    var pagerAdapter: HomeTabLayoutFragmentPagerAdapter? = null

    var tabLayout: ZTabsLayoutWithLottei? = null

    var viewPager: ViewPager? = null

    var searchBar: VSearchBar? = null

    /**
     * Null until the view exists. onViewInflated also uses it to show or hide the location area.
     */
    override fun getContainerLayout(): FrameLayout? = view?.findViewById(R.id.location_container)

    /**
     * Maps the current sub-tab's PageTypeEnum ordinal to a location search source. Ordinals 5 and
     * 6 share one source. Any ordinal not listed gives null, and so does a missing pager, an empty
     * sub-tab list or a null page type.
     */
    override fun getSearchSource(): LocationSearchSource? {
        var searchSource: LocationSearchSource? = null

        if (!subtabs.isNullOrEmpty()) {
            subtabs?.let { sub ->
                viewPager?.let { pager ->
                    val currentTab: PageTypeEnum? = sub.get(pager.currentItem).getPageTypeEnum()
                    currentTab?.let {
                        // Keyed by PageTypeEnum ordinal
                        searchSource = when (currentTab.ordinal) {
                            0 -> LocationSearchSource.ORDER_HOME
                            1 -> LocationSearchSource.TAKEAWAY_HOME
                            2 -> LocationSearchSource.GROCERY_HOME
                            3 -> LocationSearchSource.FOR_YOU
                            4 -> LocationSearchSource.COLLECTIONS
                            5, 6 -> LocationSearchSource.CONSUMER_GENERAL_SEARCH
                            7 -> LocationSearchSource.EDITORIAL_VIDEOS
                            8 -> LocationSearchSource.TABLE_FINDER
                            9 -> LocationSearchSource.GOLD
                            14 -> LocationSearchSource.ORDER_PROFILE
                            16 -> LocationSearchSource.EVENTS
                            24 -> LocationSearchSource.NIGHTLIFE
                            25 -> LocationSearchSource.GOLD_DELIVERY
                            26 -> LocationSearchSource.GOLD_DINEOUT
                            else -> null
                        }
                    }
                }
            }
        }

        return searchSource
    }

    /**
     * Uses the same ordinal lookup as getSearchSource but returns a screen name string. Ordinals
     * 5, 6 and 16 have a search source but no name here, so they give null.
     */
    override fun getSubtitle(): String? {
        var currentTabName: String? = null

        if (!subtabs.isNullOrEmpty()) {
            subtabs?.let { sub ->
                viewPager?.let { pager ->
                    val currentTab: PageTypeEnum? = sub.get(pager.currentItem).getPageTypeEnum()
                    currentTab?.let {
                        // Keyed by PageTypeEnum ordinal
                        currentTabName = when (currentTab.ordinal) {
                            0 -> "Delivery_Home"
                            1 -> "Pickup_Home"
                            2 -> "Grocery_Home"
                            3 -> "Consumer_For_You"
                            4 -> "Consumer_Collections"
                            7 -> "Consumer_Editorial_Videos"
                            8 -> "Book_Table"
                            9 -> "Gold_Home"
                            14 -> "Order_Profile"
                            24 -> "Consumer_Night_life"
                            25 -> "Gold_Delivery"
                            26 -> "Gold_Dineout"
                            else -> null
                        }
                    }
                }
            }
        }

        return currentTabName
    }

    override fun getSnippetVisibility(): Int? = View.GONE

    /**
     * When the parent has no tab-state LiveData, the map runs over an empty MutableLiveData that
     * never emits, so the snippet gets no data.
     */
    override fun getLocationLiveData(): LiveData<LocationSnippetData> = Transformations.map(
        parentCallbacks?.getTabStateLiveData() ?: MutableLiveData(),
        TabsFragment.TabStateMapper
    )

    override fun getLeftActionColor(): Int? = ResourceUtils.getColor(R.color.sushi_grey_900)

    override fun isDismissible(): Boolean = r0.R2(this)

    /**
     * "open_side_menu" logs "SideMenuButtonTapped" with the current sub-tab title, or "" without a
     * pager or title, and then calls the parent's onDrawerClosed. Any other action is passed on
     * with the hosting activity, and only while the fragment is attached.
     */
    override fun onActionClick(clickAction: ActionItemData) {
        if ("open_side_menu" == clickAction.actionType) {
            val currentTab = viewPager?.let { pager ->
                subtabs?.get(pager.currentItem)?.title
            } ?: ""
            val event = OrderTrackingEvent.builder()
            event.eventName = "SideMenuButtonTapped"
            event.firstValue = getTabId()
            event.secondValue = currentTab
            event.track()
            parentCallbacks?.onDrawerClosed()
        } else {
            activity?.let {
                y.l1(it, clickAction)
            }
        }
    }

    override fun isDashedUnderlineEnabled(): Boolean? = false

    /**
     * Height of the location layout, or 0 before it is laid out or when it is absent.
     */
    override fun getStepCount() = locationLayout?.height ?: 0

    /**
     * Does nothing when the current sub-tab has no page type. Otherwise it reports the page load,
     * tags the cold- and warm-start performance traces with the tab, and logs a UI load event. The
     * gold and order page types also send their own view event with the user id and city id.
     */
    override fun onTabRefreshRequested() {
        val pageType = subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()?.pageType ?: return
        OrderingAnalyticsEvents2.sendEvent("HomePageLoaded", pageType)
        val attributes = hashMapOf("tab" to pageType)
        PerformanceTracker.setAttributes("app_cold_start", attributes)
        PerformanceTracker.setAttributes("app_warm_start", attributes)
        ZCrashLogger.logUiEvent(pageType, ZCrashLogger.UI_TYPE.FRAGMENT, ZCrashLogger.UI_EVENT_TYPE.LOADED)
        if (pageType == PageTypeEnum.PAGE_GOLD.pageType) {
            val trackingManager = TrackingManager.getInstance()
            val builder = AnalyticsEvent.builder()
            builder.shouldTrack = true
            builder.eventName = "GoldSearchPageViewed"
            builder.properties = hashMapOf(
                "UserID" to UserPreferences.getUserId(),
                "CityID" to ZomatoApp.instance.cityId
            )
            val event = builder.build()
            trackingManager.tracker?.track(event)
        }
        if (pageType == PageTypeEnum.PAGE_ORDER.pageType) {
            val trackingManager = TrackingManager.getInstance()
            val builder = AnalyticsEvent.builder()
            builder.shouldTrack = true
            builder.eventName = "O2HomeViewed"
            builder.properties = hashMapOf(
                "UserID" to UserPreferences.getUserId(),
                "CityID" to ZomatoApp.instance.cityId
            )
            val event = builder.build()
            trackingManager.tracker?.track(event)
        }
    }

    /**
     * For the home tab only, this reports the selected saved address when addressId is positive.
     * If there is none it reports the place id instead, falling back to "" when the place has no
     * id.
     */
    override fun openLocationSearch() {
        super.openLocationSearch()
        trackTabTap("opened_location_search")
        // The tab id is compared with the id of the home tab.
        if (tabId != null && tabId == TabEnum.TAB_TYPE_HOME.id) {
            if (LocationManager.addressId > 0) {
                LocationEventTracker.track("SelectedAddress", LocationManager.addressId.toString())
            } else if (LocationManager.getPlace() != null) {
                val placeId = LocationManager.getPlace()?.placeId ?: ""
                LocationEventTracker.track("SelectedLocation", placeId)
            }
        }
    }

    override fun onSnippetInflated(snippet: LocationSnippet) {
        super.onSnippetInflated(snippet)
        // The snippet's zero-action tap opens search the same way the search bar does.
        snippet.setZeroActionClickListener { openSearch(this) }
    }

    override fun onBookmarkOpened() = trackTabTap("tapped_bookmark")

    /**
     * Returns this fragment when the requested class can be assigned from StepCountProvider or
     * HomeListFragment.HostCallbacks. Every other request goes to the superclass.
     */
    override fun <T : Any?> get(klass: Class<T>): T =
        when {
            klass.isAssignableFrom(StepCountProvider::class.java) -> this
            klass.isAssignableFrom(HomeListFragment.HostCallbacks::class.java) -> this
            else -> super.get(klass)
        } as T

    /**
     * Forced night mode wraps the inflater in the always-dark theme, so views inflated here stay
     * dark whatever the system setting.
     */
    override fun getThemedInflater(localInflater: LayoutInflater): LayoutInflater {
        return if (forceNightMode == true) {
            localInflater.cloneInContext(ContextThemeWrapper(context, R.style.AppTheme_ForeverDark))
        } else super.getThemedInflater(localInflater)
    }

    /**
     * Asks the current child page to go to its own top level first. Only when that reports no
     * change, or the page is not a TopLevelNavigator, does the pager scroll to page 0. Example: on
     * page 2, where the child returns false, the pager moves to 0 and this returns true. On page 0
     * with no child change it returns false. The app bar is expanded in every case where a pager
     * exists.
     */
    override fun goToTopLevel(): Boolean {
        viewPager?.let { pager ->
            var updated = false

            pagerAdapter?.let {
                ((if (it.count > pager.currentItem) {
                        it.getFragment(pager.currentItem) as? TopLevelNavigator
                    } else null)?.goToTopLevel()
                    ?: false).let { updated = it }
            }

            app_bar_layout.setExpanded(true)

            if (!updated) {
                if (pager.currentItem > 0) {
                    updated = true
                    pager.setCurrentItem(0, true)
                }
            }
            return updated
        }
        return false

    }

    /**
     * Selects the sub-tab whose trackId matches. An unknown trackId leaves the pager as it is, and
     * so does a match that is already current.
     */
    override fun onTitleChanged(subTabTrackId: String) {
        val index = subtabs?.indexOfFirst {
            it.extraData?.trackId == subTabTrackId
        } ?: -1

        val position = when {
            index != -1 -> index
            else -> null
        } ?: return

        viewPager?.let { pager ->
            if (pager.currentItem != position) {
                pager.currentItem = position
            }
        }
    }

    /**
     * Does nothing without a pager. It reports the tap with the fragment's trackId, or "", along
     * with the current sub-tab title and the current position as a string.
     */
    fun trackTabTap(type: String) {
        val tabSelected = viewPager?.currentItem ?: return
        val compositeId = trackId ?: ""

        var title: String? = ""
        subtabs?.let {
            title = it[tabSelected].title
        }

        val count = tabSelected.toString()
        DelayedAnalyticsManager.trackUserAction(type, compositeId, title, count, "button_tap")
    }

    /**
     * The host must implement HomeFragmentCallbacks. Otherwise attaching throws, because onCreate
     * and many callbacks depend on parentCallbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentCallbacks = when (context) {
            is HomeFragmentCallbacks -> context
            else -> throw RuntimeException("Activity must implement " + HomeFragmentCallbacks::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drops the saved child-fragment state before super restores it, so the pager's pages are
        // created afresh and not restored by the child fragment manager.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        tabId = getTabId()
        trackId = arguments?.getString("track_id")
        // Night mode comes from the "force_night_mode" argument and defaults to false. It drives
        // the dark-theme branches in getThemedInflater and setupStatusBar.
        forceNightMode = arguments?.getBoolean("force_night_mode", false) ?: false

        // A missing tab id is looked up as "". A null config leaves subtabs null and shows the
        // location area.
        val tabData = parentCallbacks?.getTabConfig(tabId ?: "")
        hideSearchBar = true
        shouldHideLocation = tabData?.shouldHideLocation ?: false

        // 1. Pick tabs from tabId
        subtabs = tabData?.subtabs

        // 2. restore the selected tab from the saved state
        val previousTab = savedInstanceState?.getString("track_id")?.let { previousCompositeId ->
            val index = subtabs?.indexOfFirst {
                it.extraData?.trackId == previousCompositeId
            } ?: -1

            when {
                index != -1 -> index
                else -> null
            }
        }

        // A restored selection wins and returns early. In that case the "sub_tab_track_id"
        // argument is neither read nor removed. Example: sub-tabs with trackIds a, b, c and a
        // saved "c" start on position 2.
        if (previousTab != null) {
            initialPosition = previousTab
            return
        }

        // 3. pick the tab from the sub tab track id argument
        val currentTab = getArguments()?.getString("sub_tab_track_id")?.let { newTrackId ->
            val index = subtabs?.indexOfFirst {
                it.extraData?.trackId == newTrackId
            } ?: -1

            when {
                index != -1 -> {
                    // The argument is removed once it is matched, so it is applied only once. A
                    // missing or unmatched trackId falls back to position 0.
                    getArguments()?.remove("sub_tab_track_id")
                    index
                }
                else -> null
            }
        }

        initialPosition = currentTab ?: 0
    }

    override fun onFragmentShown() {
        super.onFragmentShown()

        // Position 0 stands in when the pager is not built yet, and getOrNull keeps an
        // out-of-range position from throwing.
        val tabType = subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()
        val tabName = tabType?.pageType

        OrderingAnalyticsEvents2.run {
            sendEvent(
                "TabSelected",
                tabId ?: "",
                subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()?.pageType ?: "",
                "",
                LocationManager.getPlace()?.placeId ?: "",
                LocationManager.getPlace()?.placeType ?: ""
            )
            // Set only after the event above is sent.
            defaultSessionValue = "0"
        }
    }

    /**
     * Saves the current sub-tab's trackId so onCreate can restore the same tab by identity, not by
     * position. Nothing is saved without a pager or trackId.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewPager?.let { pager ->
            val currentIndex = pager.currentItem
            subtabs?.let {
                val trackId = it.getOrNull(currentIndex)?.extraData?.trackId
                trackId?.let { value -> outState.putString("track_id", value) }

            }
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)

        val searchContainer: FrameLayout? = view.findViewById(R.id.search_edit_text)
        val searchBarTopSpacing: Space? = view.findViewById(R.id.search_bar_top_spacing)
        val searchBarBottomSpacing: Space = view.findViewById(R.id.search_bar_bottom_spacing)

        // Falls back to 0 when the fragment has no context.
        searchBarBottomSpacing.layoutParams.height =
            context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                ?: 0

        when {
            hideSearchBar -> {
                searchContainer?.visibility = View.GONE
                searchBarTopSpacing?.visibility = View.GONE
                searchBarBottomSpacing.visibility = View.GONE
            }
            else -> {
                searchContainer?.visibility = View.VISIBLE
                searchBarTopSpacing?.visibility = View.VISIBLE
                searchBarBottomSpacing.visibility = View.VISIBLE
            }
        }

        val searchRoot: LinearLayout = view.findViewById(R.id.location_search_root)
        val locationTopSpacing: Space? = view.findViewById(R.id.location_container_top_spacing)

        searchRoot.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))

        when {
            shouldHideLocation -> {
                getContainerLayout()?.visibility = View.GONE
                locationTopSpacing?.visibility = View.GONE
            }
            else -> {
                getContainerLayout()?.visibility = View.VISIBLE
                locationTopSpacing?.visibility = View.VISIBLE
            }
        }

        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)

        searchBar = view.findViewById(R.id.search_edit_text)

        searchBar?.setDisabledWithClickListener { openSearch(this) }

        // The adapter starts with no tabs and gets the sub-tab list only when a tab id exists.
        // Without one the pager stays empty.
        pagerAdapter = HomeTabLayoutFragmentPagerAdapter(
            childFragmentManager,
            trackId ?: ""
        ).apply { this.tabs = null }
        viewPager?.adapter = pagerAdapter

        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))

        if (tabId != null) {
            // A single sub-tab hides the tab strip.
            tabLayout?.visibility = if (subtabs?.size == 1) View.GONE else View.VISIBLE

            pagerAdapter?.tabs = subtabs
            pagerAdapter?.notifyDataSetChanged()

            // Keeps every sub-tab page alive. Example: 4 sub-tabs give a limit of 3, and with no
            // list the default is 5 - 1 = 4. A single sub-tab gives 0, which ViewPager raises to
            // its minimum of 1.
            viewPager?.offscreenPageLimit = (subtabs?.size ?: 5) - 1

            // Moves to initialPosition only when the adapter has that many pages, so a stale
            // position from saved state can't point past the end.
            if (pagerAdapter?.count ?: 0 > initialPosition && viewPager?.currentItem != initialPosition) {
                viewPager?.currentItem = initialPosition
            }

            viewPager?.addOnPageChangeListener(TabPageChangeListener(this))
        }

        // Posted so the tab strip has created its tab views before the lookup runs. The callback
        // returns the tab view at the index of the first sub-tab whose page type is live, using
        // the strip's first child as the container of the tab views. It returns null when no
        // sub-tab matches.
        viewPager?.post {
            parentCallbacks?.showLocationTabs(activity) { livePageTypes ->
                subtabs?.map { it.getPageTypeEnum() }?.run {
                    val indexOfLiveTab = indexOfFirst { livePageTypes?.contains(it) == true }
                    if (indexOfLiveTab >= 0) {
                        tabLayout?.getChildAt(0)?.let { it as? ViewGroup }
                            ?.getChildAt(indexOfLiveTab)
                    } else null
                }
            }
        }

        val pageType = subtabs?.getOrNull(0)?.getPageTypeEnum()
        // On the membership tab, a first sub-tab of either gold plan page type hides the app bar.
        // Every other case shows it.
        when {
            getTabId() == TabEnum.TAB_TYPE_MEMBERSHIP.id && (pageType == PageTypeEnum.PAGE_GOLD_PLAN || pageType == PageTypeEnum.PAGE_GOLD_PLAN_V15) -> {
                app_bar_layout.visibility = View.GONE
            }
            else -> {
                app_bar_layout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the current page only when it exists in the adapter and can handle dismissal, and
     * null otherwise.
     */
    override fun getChildDismissable(): ChildDismissable? = viewPager?.let { pager ->
        pagerAdapter?.run {
            when {
                count > pager.currentItem -> getFragment(pager.currentItem)
                else -> null
            } as? ChildDismissable
        }
    }

    /**
     * Passes the visibility hint to the current page, because the pager's pages do not follow this
     * fragment's own hint. When visible, it tells the parent the current position and page type,
     * using 0 as the position before the pager exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        viewPager?.let { pager ->
            pagerAdapter?.run {
                when {
                    count > pager.currentItem -> getFragment(pager.currentItem)
                    else -> null
                }
            }?.setUserVisibleHint(isVisibleToUser)
        }
        if (isVisibleToUser) {
            parentCallbacks?.onTabVisible(viewPager?.currentItem ?: 0, subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum())
        }
    }

    override fun setupStatusBar() {
        // Dark status bar styling and a black status bar color go with forced night mode.
        // Otherwise only the light config is set.
        if (forceNightMode == true) {
            getFromParent(StatusBarController::class.java)?.setStatusBarConfig(StatusBarConfig.DARK_CONFIG)
            parentCallbacks?.setStatusBarColor(ResourceUtils.getColor(R.color.sushi_black))
        } else {
            getFromParent(StatusBarController::class.java)?.setStatusBarConfig(StatusBarConfig.LIGHT_CONFIG)
        }
    }

    /**
     * Reads the "id" argument directly. onCreate copies it into tabId, but some callers read it
     * here again.
     */
    @JvmName("argumentTabId") private fun getTabId() = arguments?.getString("id")

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_tabs
    }

    /**
     * Does nothing when the current sub-tab has no page type.
     */
    override fun onPageTypeSelected(pageType: String) {
        val pageName = subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()?.pageType ?: return
        OrderingAnalyticsEvents2.sendEvent("V14HomePageEmptyList", pageName, r0.O2(pageType), LocationTrackingHelper.getLocationData())
    }

    /**
     * The tab type is "" when the current sub-tab or its page type is unknown.
     */
    override fun getSearchTrackingData(): SearchTrackingHelperData {
        val tabId = tabId
        val tabType = subtabs?.getOrNull(viewPager?.currentItem ?: 0)?.getPageTypeEnum()?.pageType ?: ""
        return SearchTrackingHelperData(tabId, tabType, "HOME")
    }

    /**
     * Bottom edge of the location area in screen pixels: its on-screen top plus its height.
     * Example: a top at 200 and a height of 96 give 296. Without the view the result is 0.
     */
    override fun getLocationY(): Int? {
        val locationLayout = view?.findViewById<LinearLayout>(R.id.location_search_root)
        val location = IntArray(2)
        locationLayout?.getLocationOnScreen(location)
        return (location.getOrNull(1) ?: 0) + (locationLayout?.height ?: 0)
    }
}
