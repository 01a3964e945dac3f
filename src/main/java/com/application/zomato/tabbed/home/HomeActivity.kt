package com.application.zomato.tabbed.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.home.location.DialogShowObserver
import app.home.location.DrawerListener
import app.home.location.HomeBadgeCountObserver
import app.home.location.HomeDataObserver
import app.home.location.HomeRepoProvider
import app.home.location.HomeTabsLoadedObserver
import app.home.location.LocationStateObserver
import app.home.location.PairVisibilityObserver
import app.home.location.SoftInputObserver
import app.home.location.StatusBarInsetsListener
import app.home.location.TabHighlightObserver
import app.home.location.WebViewLaunchObserver
import app.home.location.BottomNavListener
import app.home.location.BottomNavTabListener
import app.home.location.HomeFragmentCallbacks
import app.callbacks3.LoginListener
import app.callbacks3.LoginObserver
import app.data2.AppUtils
import app.location.LocationController
import app.nav.Dismissable
import app.pagedata.SideMenuData
import app.pagedata.TabData
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.base.ui.widgets.deeplink.DeeplinkHandler
import modules.home.app.tabbed.models.TabState
import java.lang.ref.WeakReference
import app.ui.binding3.TabbedHomeBinding
import app.resources3.SharedPrefs as SharedPrefsManager
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.zomato.commons.network.Resource
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.fragment.TabsFragment
import com.library.zomato.ordering.nitro.locationselection.LocationActivity
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.android.tour.models.TourData
import app.search.goldtoggle.GoldToggleViewHolder
import com.zomato.ui.android.overlay.CyraVioData

/**
 * The home screen: hosts the tab fragments of com.application.zomato.tabbed in its view pager
 * under the bottom navigation bar, with the drawer, the location snippet (LocationActivity) and
 * the gold toggle. Its observers and listeners live in app.home.location and reach it through the
 * members below. It is the host that the tab fragments (TabsFragment), the drawer page and the
 * home lists call through HomeFragmentCallbacks.
 */
class HomeActivity : LocationActivity(), HomeFragmentCallbacks {

    lateinit var binding: TabbedHomeBinding
    lateinit var viewModel: HomeViewModel
    var pagerAdapter: HomeFragmentPagerAdapter? = null

    /** The overlay (loader, error and no-content states) shown over the tabs. */
    val overlayData = CyraVioData()

    var dialog: Dialog? = null
    var locationLiveData: LiveData<*>? = null

    var toggleData: ToggleData? = null
    var goldToggleView: GoldToggleViewHolder? = null
    /** The gold toggle shown in the toolbar; null while no toggle data has arrived. */
    val goldToggle: GoldToggleViewHolder? get() = goldToggleView
    val goldToggleHelper: GoldToggleViewHolder? get() = goldToggleView
    var isGoldToggleVisibilityObserved = false
    /** A checked toggle opens its gold deeplink only while this is true. */
    var shouldOpenGoldDeeplink: Boolean? = true
    private val toggleVisibility = MutableLiveData<Boolean>()

    var tabsLoadFinished = false
    var tabsLoadedTime = 0L
    /** The tab (and sub tab) a launch asked for; consumed once the tabs have loaded. */
    var pendingTab: TabEnum? = null
    var pendingSubTab: String? = null

    /** True while the drawer is open: the drawer page's gold card follows the accelerometer then. */
    private val sensorEnabled = MutableLiveData(false)
    private val groceryTabTour = HomeGroceryTabTour()
    /** The action that waits for a sign-in from the login screen opened by dispatch; at most one. */
    private var pendingLoginListener: LoginListener? = null

    /** The location header of the tabs (TabsFragment's location snippet), from the home page's header data. */
    private val tabState: LiveData<TabState> by lazy {
        Transformations.map(viewModel.snippetHeaderLiveData) { header ->
            TabState(
                header = header?.locationHeaderData?.let { TabState.Header(it.title, it.subtitle, it.leftIcon) },
                icons = header?.rightButtons,
                image = header?.image
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this, HomeViewModel.HomeViewModelFactory(HomeRepoProvider.getHomeRepo()))
            .get(HomeViewModel::class.java)
        readPendingTab(intent)

        val adapter = HomeFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        binding.bottomNavBar.setupWithViewPager(binding.viewPager)
        // A selected tab moves the pager (the bar's own selector) and is told to the view model and the tab's page.
        binding.bottomNavBar.addOnTabSelectedListener(viewModel)
        binding.bottomNavBar.addOnTabSelectedListener(BottomNavListener(this))
        binding.bottomNavBar.setOnTabClickListener(BottomNavTabListener(this))
        binding.drawerLayout.addDrawerListener(DrawerListener(this))
        binding.statusBarDummy.setOnApplyWindowInsetsListener(StatusBarInsetsListener(this))

        viewModel.tabsLiveData.observe(this, HomeTabsLoadedObserver(this))
        viewModel.homeResourceState.observe(this, LocationStateObserver(this))
        viewModel.homeDataLiveData2.observe(this, HomeDataObserver(this))
        viewModel.webViewEvent.observe(this, WebViewLaunchObserver(this))
        viewModel.goldPlanState.observe(this, PairVisibilityObserver(this))
        viewModel.tabBadgeLiveData.observe(this, TabHighlightObserver(this))
        viewModel.loadingState.observe(this, SoftInputObserver(this))
        // The device location is asked of the app's location fetch; with no fix the kept location loads, else the
        // error state shows the location snippet (which opens location search)
        viewModel.fetchLocationEvent.observe(this, Observer { ZomatoApp.instance.locationListener.fetchLocation(false, this) })
        viewModel.retryEvent.observe(this, Observer {
            LocationController.currentLocation()?.let { viewModel.fetchUsingZomatoLocation(it) }
                ?: run { viewModel.homeResourceState.value = Resource.error() }
        })
        viewModel.startLocationUpdates()
        showLocationPrompt()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        readPendingTab(intent)
        pendingTab?.let { tab ->
            viewModel.findTabIndex(tab.id)?.let { binding.viewPager.currentItem = it }
        }
    }

    /** Reads the tab that the launching intent asks for ("tab_id", "sub_tab_id"). */
    private fun readPendingTab(intent: Intent) {
        intent.getStringExtra("tab_id")?.let { id -> pendingTab = TabEnum.values().firstOrNull { it.id == id } }
        pendingSubTab = intent.getStringExtra("sub_tab_id")
    }

    override fun getVisibilityLiveData(): LiveData<Boolean> = toggleVisibility

    fun onTabsFetched() {
        tabsLoadFinished = true
    }

    /** Shows the given sub tab inside the tab's fragment, once that fragment exists. */
    fun selectSubTab(tab: TabEnum, subTabId: String) {
        val index = viewModel.findTabIndex(tab.id) ?: return
        val fragment = pagerAdapter?.getFragment(index) as? TabsFragment ?: return
        val subIndex = fragment.subtabs?.indexOfFirst { it.info?.id.equals(subTabId, true) } ?: -1
        if (subIndex >= 0) fragment.viewPager?.currentItem = subIndex
    }

    fun hideBottomNavigationBar() {
        binding.bottomNavigationBarContainer.visibility = View.GONE
    }

    /** Asks for the device location (the prompt of the location flow). */
    fun showLocationPrompt() {
        viewModel.fetchUsingLatLng()
    }

    override fun onResume() {
        super.onResume()
        if (!AppUtils.isLoggedIn()) clearPendingLogin()
    }

    private fun clearPendingLogin() {
        pendingLoginListener?.let { LoginObserver.unregister(it) }
        pendingLoginListener = null
    }

    override fun onDestroy() {
        clearPendingLogin()
        dialog?.dismiss()
        super.onDestroy()
    }

    /** The tab that a tab fragment shows, by its id (TabEnum's name); null until the tabs have loaded. */
    override fun getTabConfig(tabId: String): TabData? =
        viewModel.tabsLiveData.value?.data?.firstOrNull { it.id == tabId }

    override fun getTabStateLiveData(): LiveData<TabState>? = tabState

    /**
     * Points the grocery tour at the tab's sub tab whose page is live at this location (the
     * fragment finds its view); nothing shows when the tab has no such page.
     */
    override fun showLocationTabs(id: Activity?, locationTabCallback: (List<PageTypeEnum>?) -> View?) {
        val activity = id ?: return
        val view = locationTabCallback(listOf(PageTypeEnum.PAGE_GROCERY)) ?: return
        HomeGroceryTabTour.showTour(groceryTabTour, activity, WeakReference(view), null, null)
    }

    /** The number of tabs in the pager. */
    override fun getItemCount(): Int = pagerAdapter?.count ?: 0

    override fun getDrawerData(): LiveData<DynamicDrawerData> = viewModel.drawerLiveData

    @Suppress("UNCHECKED_CAST")
    override fun getHeaderState(): LiveData<SideMenuData> = viewModel.sideMenuLiveData as LiveData<SideMenuData>

    /** Loads the side menu again (with the visible tab's feed). */
    override fun refreshDrawer() {
        viewModel.loadTabFeed(binding.viewPager.currentItem)
    }

    /** The side-menu button of a tab: opens the drawer, or closes it when it is open. */
    override fun onDrawerClosed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun getSensorEnabled(): LiveData<Boolean> = sensorEnabled

    /** A tap on the home overlay's button (error or no-content state) loads the home again. */
    override fun onClick(v: View?) {
        refreshHomeFor(this)
    }

    /** Back first closes an open drawer, then goes to the visible tab (true: the back press was handled). */
    override fun isDismissible(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }
        return getParentDismissable()?.isDismissible() == true
    }

    /** The visible tab's fragment, when it handles back presses. */
    override fun getParentDismissable(): Dismissable? =
        pagerAdapter?.getFragment(binding.viewPager.currentItem) as? Dismissable

    /** The aero bar went away (ZalvoRixActions, as when the city changes): the home keeps its page. */
    override fun onRetry() {}

    /** Closes the dialog that the home shows (DialogShowObserver). */
    override fun onDismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /** Loads the visible tab's feed again. */
    override fun onRefresh() {
        viewModel.loadTabFeed(binding.viewPager.currentItem)
    }

    /**
     * Runs the action with this screen as its context: at once for a signed-in user, else after
     * the login screen that opens here reports a sign-in.
     */
    override fun dispatch(item: (Context) -> Unit, showDialogFirst: Boolean?) {
        if (AppUtils.isLoggedIn()) {
            item(this)
            return
        }
        clearPendingLogin()
        val listener = object : LoginListener {
            override fun userHasLoggedIn() {
                LoginObserver.unregister(this)
                if (pendingLoginListener === this) pendingLoginListener = null
                if (!isFinishing) item(this@HomeActivity)
            }
        }
        pendingLoginListener = listener
        LoginObserver.register(listener)
        AppUtils.openLoginActivity(false, this, "HomeActivity")
    }

    /** The tab became visible with its sub tab at [position]: the gold plan button follows its page. */
    override fun onTabVisible(position: Int, pageType: PageTypeEnum?) {
        onSubTabSelected(position, pageType)
    }

    override fun onSubTabSelected(position: Int, pageType: PageTypeEnum?) {
        val goldPlan = pageType == PageTypeEnum.PAGE_GOLD_PLAN || pageType == PageTypeEnum.PAGE_GOLD_PLAN_V15
        viewModel.postGoldPlanState(binding.viewPager.currentItem, goldPlan)
    }

    override fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /** Opens an app link (not a web page) through the deep-link router; web pages stay with their caller. */
    override fun handleUrl(url: String): Boolean {
        if (url.isBlank() || URLUtil.isNetworkUrl(url)) return false
        DeeplinkHandler.handle(url, this, null)
        return true
    }

    /** A page's action: the side menu opens the drawer; any other action is a link to open. */
    override fun onPageAction(actionType: String, action: String) {
        if (actionType == "open_side_menu") onDrawerClosed() else handleUrl(action)
    }

    /** The toggle shows on the sub tabs whose page types it names ("subtab_visibility"). */
    override fun isGoldToggleVisible(pageType: String): Boolean =
        toggleData?.subTabVisibilityList?.contains(pageType) == true

    /** A home list's gold mode changed: the toggle tracks the change for that list and page. */
    override fun onGoldModeChanged(searchId: String?, pageType: String) {
        goldToggleView?.trackToggleChange(searchId, pageType)
    }

    /** The home keeps no refresh state of its own: the list ends its own refresh. */
    override fun onRefreshCompleted() {}

    /** Shows the tour that points at the gold toggle, once per install. */
    class GoldFabTourRunnable(private val activity: HomeActivity, private val tourData: TourData?) : Runnable {
        override fun run() {
            if (activity.isFinishing || activity.isDestroyed || tourData == null || HomeGoldFabTour.isShowing) return
            SharedPrefsManager.putBoolean("home_gold_fab_tour_shown", true)
            activity.goldToggleHelper?.show()
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: HomeActivity): TabbedHomeBinding = activity.binding

        @JvmStatic
        fun getViewModelOf(activity: HomeActivity): HomeViewModel = activity.viewModel

        /** Loads the home page again (the retry of the error and no-network states). */
        @JvmStatic
        fun refreshHomeFor(activity: HomeActivity) {
            activity.viewModel.startLocationUpdates()
            activity.showLocationPrompt()
        }

        /** Tells the tab fragments (LocalBroadcast "DrawerFragment", extra "DrawerState") that the drawer opened or closed. */
        @JvmStatic
        fun sendDrawerState(activity: HomeActivity, state: String) {
            activity.sensorEnabled.value = state == "DrawerOpened"
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent("DrawerFragment").putExtra("DrawerState", state))
        }
    }
}
