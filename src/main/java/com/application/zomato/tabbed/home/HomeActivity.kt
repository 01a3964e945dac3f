package com.application.zomato.tabbed.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import app.ui.binding3.TabbedHomeBinding
import app.zalvorix.VisibilityLiveDataProvider
import app.resources3.SharedPrefs as SharedPrefsManager
import com.application.zomato.R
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
 * members below.
 */
class HomeActivity : LocationActivity(), VisibilityLiveDataProvider {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this, HomeViewModel.HomeViewModelFactory(HomeRepoProvider.getHomeRepo()))
            .get(HomeViewModel::class.java)
        readPendingTab(intent)

        val adapter = HomeFragmentPagerAdapter(supportFragmentManager)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        binding.bottomNavBar.setOnTabSelectedListener(BottomNavListener(this))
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
        viewModel.startLocationUpdates()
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

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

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
        }

        /** Tells the tab fragments (LocalBroadcast "DrawerFragment", extra "DrawerState") that the drawer opened or closed. */
        @JvmStatic
        fun sendDrawerState(activity: HomeActivity, state: String) {
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent("DrawerFragment").putExtra("DrawerState", state))
        }
    }
}
