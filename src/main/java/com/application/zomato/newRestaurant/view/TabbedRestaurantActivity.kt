/*
 * Hosts a restaurant page made of pager tabs, a bottom sheet and a floating contact bar, and
 * answers the callbacks that the page's fragments and view model make into it. onCreate only
 * inflates the layout and subscribes to four bus keys; it posts the real setup to a handler in a
 * fixed order: deep-link parsing, an ActionRunnable, view-model creation, view binding and the
 * rating blur. Tab fragments get their arguments from createBundle and buildTabBundle.
 * Bottom-sheet fragments are chosen by BottomSheetType and found again by a per-type tag. Each bus
 * event marks a reload, and onResume performs it once however many events arrived.
 */
package com.application.zomato.newRestaurant.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.binding3.ActivityTabbedRestaurantBinding
import app.client.main.maps.MapFragmentHelper
import app.restaurant.callbacks.LoadingListener
import app.restaurant.callbacks.FullRestaurantView
import app.restaurant.callbacks.RestaurantView
import app.restaurant.callbacks.ReviewTagView
import app.restaurant.interaction.ContactActionFlags
import app.restaurant.interaction.ContactActionListener
import app.client.main.restaurant.floating.bar.ContentAnimationListener
import app.restaurant.actions.SimpleListener
import app.restaurant.header.RestaurantHeaderViewModel
import app.restaurant.info.OverviewPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import restaurant.listeners.BottomSheetStateCallback
import restaurant.listeners.TabbedActivityClickListener
import restaurant.listeners.TabbedActivityCloseClickListener
import restaurant.listeners.TabbedActivityDismissClickListener
import restaurant.listeners.TrackingRunnable
import app.restaurant.view.RestaurantActionListener as RestaurantActivityListener
import app.restaurant.view.RestaurantPageCallbacks
import app.restaurant.navigation.RestaurantNavigatorImpl
import app.restaurant.tabs.TabsPagerAdapter
import restaurant.tracking.PhotoEvents
import restaurant.tracking.RestaurantEvents
import app.review.search.SearchFilterView
import app.client.main.tabbed.TabbedNavigation
import app.data2.AppUtils
import com.application.zomato.common.CommonLib
import app.utils.ActivityUtils
import app.callbacks3.LoginListener
import app.callbacks3.Refreshable
import app.permissions.PermissionHelper
import app.restaurant.menu.state.MenuTypeHolder
import app.restaurant.model.ShareData2 as ShareData
import app.commons.ui.media.cache.BindingHelper
import app.ui.dialog.PermissionDialogs
import app.nav.Dismissable
import app.ui.color.StatusBarUtils
import app.resources3.HandlerUtils
import app.resources3.ResourceUtils
import app.events.BusEvent
import app.events.EventBus
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics.event.EventRecord
import app.callbacks.ContextCallback
import app.analytics2.CrystalCartKey
import app.analytics2.CrystalCheckoutKey
import app.analytics2.CrystalRewardKey
import app.analytics2.CrystalTipKey
import app.library.core.shared.events.ResPageTracking
import b3.a0.y
import com.application.zomato.R
import com.application.zomato.newRestaurant.bottomsheet.fragment.CyteLixSheetEmptyStateFragment
import com.application.zomato.newRestaurant.curators.RestaurantSectionItemsCurator
import com.application.zomato.newRestaurant.domain.presenters.RestaurantActivityListenerImpl
import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.application.zomato.newRestaurant.models.ResTabsHeaderRendererData
import com.application.zomato.newRestaurant.models.data.v14.CallUserActionData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.application.zomato.newRestaurant.obp.ResOBPRecyclerviewWrapper
import com.application.zomato.newRestaurant.seeallfeature.SeeAllHelperActivity
import com.application.zomato.newRestaurant.tabs.RestaurantTabData
import com.application.zomato.newRestaurant.widgets.floating.ZFloatingBar
import com.application.zomato.restaurant.RestaurantCallFragment
import com.application.zomato.restaurant.map.MapFragment
import com.application.zomato.review.display.model.SearchableTag
import com.application.zomato.review.display.view.ReviewDisplayActivity
import com.application.zomato.review.display.view.ReviewsSearchActivity
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.widget.HomeViewPager
import com.library.zomato.ordering.hygiene.model.InitModel
import com.library.zomato.ordering.hygiene.view.HygieneFragment
import com.library.zomato.ordering.restaurant.coreFeatures.CoreFeaturesFragment
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData
import com.library.zomato.ordering.restaurant.data.RestaurantInfoData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantMenuSectionModel
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.library.zomato.ordering.velvero.VelveRoFragment
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.BottomSheetType
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.RestaurantLocation
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Implements many callback interfaces at once, so pager fragments, the view model and the floating
 * bar all reach the page through this single activity instance.
 */
open class TabbedRestaurantActivity :
    ZToolBarActivity(),
    RestaurantView, Refreshable, LoadingListener, TabsPagerAdapter.TabBundleFactory,
    BottomNavigationBar.OnTabSelectedListener, SearchFilterView,
    ContextCallback, LoginListener {

    /**
     * Set by onTabSelected and read by getRestaurantId as an index into tabs; it stays 0 until a
     * tab is selected.
     */
    private var selectedTabIndex = 0
    /**
     * Holds the action passed to dispatch until userHasLoggedIn runs it; a second dispatch before
     * login replaces the first action.
     */
    private var postLoginCallback: ((Context) -> Unit)? = null
    var fragmentActivityHelper: RestaurantNavigatorImpl? = null
    var restaurantListener: RestaurantActivityListenerImpl? = null
    var viewModel: RestaurantHeaderViewModel? = null
    private var restaurantFragment: RestaurantFragment? = null
    private var source: String? = null
    /**
     * Set by clearState and consumed by hasSelection, which returns it once and then resets it.
     */
    private var pendingReviewsTab = false
    /**
     * Created once in bindViews; stays null until that posted step runs, so sheet calls made
     * earlier change no state.
     */
    private var bottomSheetBehavior: ViewPagerBottomSheetBehavior<ViewGroup>? = null
    var emptySpaceView: View? = null
    private var titleView: TextView? = null
    private var bottomSheetHeader: View? = null
    /**
     * The type most recently asked for in showBottomSheet, kept even when no fragment was built;
     * onActivityResult uses it to find the sheet fragment to forward results to.
     */
    var bottomSheetType: BottomSheetType? = null
    private var floatingBar: ZFloatingBar? = null
    private var handler: Handler? = null
    /**
     * Stored by showMessage and sent again in the page-close event from onPageRelease.
     */
    private var sessionId: String? = null
    var tabPagerAdapter: TabsPagerAdapter? = null
    /**
     * The registered pager fragment for the last selected tab; getHostFragment returns it and
     * onActivityResult forwards review search tags to it.
     */
    private var currentFragment: Fragment? = null
    /**
     * Upper bound, inclusive, of the tab indexes that onLoadingStateChanged updates; with the
     * default of 1, tabs 0 and 1 get the loading state.
     */
    var currentTabIndex = 1
    var tabs: List<RestaurantTabData> = emptyList()
    /**
     * Filled by the bus observers; onResume looks only at whether it is empty, not at which
     * numbers were queued.
     */
    var pendingActions = LinkedBlockingQueue<Int>()
    /**
     * Set to false by each bus observer and back to true by onResume, so together with
     * pendingActions it tells whether a reload is still owed.
     */
    var canRefresh = AtomicBoolean(true)
    /**
     * Starts as ROUNDED, so a first call to setBottomSheetDrawableType with ROUNDED returns early
     * and changes nothing.
     */
    private var bottomSheetDrawableType = BottomSheetDrawableType.ROUNDED

    // Bus events queue a reload that runs on the next resume
    private val thirdEventObserver = Observer<BusEvent> {
        pendingActions.add(3)
        canRefresh.set(false)
    }
    private val firstEventObserver = Observer<BusEvent> {
        pendingActions.add(1)
        canRefresh.set(false)
    }
    private val zeroEventObserver = Observer<BusEvent> {
        pendingActions.add(0)
        canRefresh.set(false)
    }
    private val secondEventObserver = Observer<BusEvent> {
        pendingActions.add(2)
        canRefresh.set(false)
    }

    /**
     * Runs after handleViewDeepLink on the handler, so intent.extras read here already holds the
     * "Init" bundle that the deep link put into the intent.
     */
    fun setUpViewModel() {
        val callbacks = setUpViewModelCallbacks()
        val bundle = intent.extras ?: Bundle()
        viewModel = RestaurantHeaderViewModel(this, callbacks, bundle)
        viewModel?.handleBack()
        viewModel?.let {
            ViewUtils.adjustForStatusBar(this)
            it.notifyPropertyChanged(699)
        }
        // The listener returns true, and each rating change only sends the map tracking event; the
        // star value itself is not read here.
        findViewById<ZStarRatingBar>(R.id.ratingBar)?.setOnRatingChangeListener {
            sendRestaurantMapEvent()
            true
        }
        findViewById<LinearLayout>(R.id.ratingParentLL)?.setOnClickListener(
            TabbedActivityClickListener(this),
        )
    }

    private fun setUpViewModelCallbacks(): FullRestaurantView {
        return ViewModelCallbacks(this)
    }

    fun collapseSheetFromStatic() {
        collapseBottomSheet()
    }

    /**
     * Parses a VIEW deep link into the given bundle and posts an external-deeplink analytics
     * event. The intent is read twice, once through the local and once through getIntent(), and
     * both refer to the same intent.
     */
    fun handleViewDeepLink(data: Bundle) {
        val intent = intent
        var tid = ""
        var ti = ""
        if ("android.intent.action.VIEW" == getIntent().action) {
            intent.data?.let {
                // Example: path segments [restaurant, 123, menu] give tid "deeplink_restaurant",
                // ti "123", res_id 123 and RESTAURANT_ROUTER_ACTION "menu".
                if (it.pathSegments.size > 1) {
                    val path = it.pathSegments[0]
                    ti = it.pathSegments[1]
                    tid = "deeplink_$path"
                    data.putString("Source", "Router")
                    // A second segment that is not an integer is still sent as variable1, but no
                    // res_id is stored.
                    if (AppUtils.isInteger(ti)) {
                        data.putInt("res_id", ti.toInt())
                    }
                    if (it.pathSegments.size > 2 && !TextUtils.isEmpty(it.pathSegments[2])) {
                        data.putString("RESTAURANT_ROUTER_ACTION", it.pathSegments[2])
                    }
                    // Putting the bundle in the intent is guarded so that a failure is logged and
                    // the rest of the parsing still goes on.
                    try {
                        intent.putExtra("Init", data)
                    } catch (e: Throwable) {
                        ZCrashLogger.logExceptionAsync(e)
                    }
                }
                // These keys are written for every URI, even one with fewer than two segments; in
                // that case tid and ti stay empty and the event is posted with an empty name.
                data.putString("trigger_identifier", "external")
                data.putString("trigger_page", "deeplink")
                data.putString("event_type", "button_tap")
                val ev = AnalyticsEvent.newBuilder().apply {
                    eventName = tid
                    variable1 = ti
                    variable3 = "EXTERNAL_DEEPLINK"
                    variable6 = it.toString()
                }.build()
                JumboFacade.postEvent(ev, "")
            }
        }
    }

    /**
     * Builds a stripped compact restaurant, the user's rating and their review id from the loaded
     * data, then hands them to a TrackingRunnable through CommonLib.runIfLoggedIn. Returns at once
     * when no data loader exists yet.
     */
    fun sendRestaurantMapEvent() {
        val overview = viewModel?.dataLoader ?: return
        val compact = StrippedRestaurantCompact(
            RestaurantCompact(
                overview.resId, overview.restaurant?.metaData?.name,
                RestaurantLocation(
                    overview.restaurant?.metaData?.location?.locality,
                    overview.restaurant?.metaData?.name,
                    overview.restaurant?.metaData?.location?.latitude,
                    overview.restaurant?.metaData?.location?.longitude,
                    overview.restaurant?.metaData?.location?.address,
                    overview.restaurant?.metaData?.location?.city,
                    overview.restaurant?.metaData?.location?.mapUrl,
                    overview.restaurant?.metaData?.location?.locality,
                ),
            ),
        )
        val rating = Ref.DoubleRef()
        rating.element = 0.0
        // Int.MIN_VALUE is treated as "no rating": a stored rating of 4 gives 4.0, while
        // Int.MIN_VALUE leaves the value at 0.0.
        if (rating.element <= 0 && overview.metaDataHolder.rating.toDouble() != Int.MIN_VALUE.toDouble()) {
            rating.element = overview.metaDataHolder.rating.toDouble()
        }
        val userReviewId = Ref.ObjectRef<String?>()
        userReviewId.element = null
        // The review id is passed as text only when it is present and not Int.MIN_VALUE; for
        // example, id 57 becomes "57", and otherwise the value stays null.
        if (overview.metaDataHolder.metaData?.userReviewId != null) {
            val metaData = overview.metaDataHolder.metaData
            if (metaData == null || metaData.userReviewId != Int.MIN_VALUE) {
                userReviewId.element = overview.metaDataHolder.metaData?.userReviewId.toString()
            }
        }

        CommonLib.runIfLoggedIn(TrackingRunnable(compact, rating, userReviewId, this), fragmentActivityHelper)
    }

    /**
     * Swaps the sheet header's background and the status-bar style between the two drawable types;
     * a call with the type already in force does nothing.
     */
    fun setBottomSheetDrawableType(drawableType: BottomSheetDrawableType) {
        if (this.bottomSheetDrawableType == drawableType) return
        this.bottomSheetDrawableType = drawableType
        // When bindViews has not run yet and the header is null, the new type is still recorded. A
        // later call with the same type then returns early, so the header is styled only by a
        // change made after binding.
        bottomSheetHeader?.also {
            if (drawableType == BottomSheetDrawableType.BASIC) {
                StatusBarUtils.setLightStatusBar(this)
            } else {
                StatusBarUtils.clearLightStatusBar(this)
            }
            it.background = bottomSheetDrawableType.value()
            StatusBarUtils.setStatusBarColor(this, bottomSheetDrawableType.statusBarColor())
        }
    }

    /**
     * Blurs what lies behind the rating area by sampling the parent of the blur container, with
     * the window background as the clear drawable and a radius of 25. Does nothing when the layout
     * has no blur view.
     */
    fun applyRatingBlur() {
        val blurView = findViewById<BlurView>(R.id.resRatingBlurView) ?: return
        val rootView =
            findViewById<LinearLayout>(R.id.resRatingBlurContainerRoot).parent as ViewGroup
        blurView.setupWith(rootView)
            ?.setFrameClearDrawable(window.decorView.background)
            ?.setBlurAlgorithm(RenderScriptBlur(this))
            ?.setBlurRadius(25f)
    }

    /**
     * Looks up the header views, wires the close and dismiss clicks, sizes the status-bar spacer
     * and attaches the sheet behavior, and leaves the sheet hidden.
     */
    fun bindViews() {
        emptySpaceView = findViewById(R.id.emptySpaceView)
        titleView = findViewById(R.id.title)
        findViewById<ZIconFontTextView>(R.id.arrowIcon)?.setOnClickListener(
            TabbedActivityCloseClickListener(
                this,
            ),
        )
        emptySpaceView?.setOnClickListener(TabbedActivityDismissClickListener(this))
        // Gives the spacer the status bar's height, because onCreate makes the status bar
        // transparent and content would otherwise sit under it.
        findViewById<Space>(R.id.statusBarSpace)?.layoutParams?.height = ViewUtils.getStatusBarHeight()
        bottomSheetHeader = findViewById(R.id.bottomSheetHeader)
        val bottomSheetView = findViewById<ViewGroup>(R.id.bottomSheetView)
        // Creates the behavior and its state callback only once, so calling bindViews again keeps
        // the same behavior and does not stack callbacks.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior =
                ViewPagerBottomSheetBehavior.from(bottomSheetView)?.apply {
                    setBottomSheetCallback(BottomSheetStateCallback(this@TabbedRestaurantActivity))
                }
        }
        // Ends with the sheet in STATE_HIDDEN, so nothing shows until showBottomSheet opens it.
        collapseBottomSheet()
    }

    /**
     * Returns the source set by clearState, or "" when none has been set.
     */
    override fun getSearchQuery(): String {
        return if (source != null) source!! else ""
    }

    /**
     * Closes any open sheet before reloading the restaurant data.
     */
    override fun refresh() {
        dismissBottomSheetIfOpen()
        viewModel?.dataLoader?.loadRestaurantData()
    }

    /**
     * Picks or creates the sheet fragment for the given type's ordinal, then tracks the tap, sets
     * the title, adds the fragment when needed and shows the sheet. Each branch first looks the
     * fragment up by its tag, so a sheet opened before is reused instead of being built again.
     */
    override fun showBottomSheet(title: String?, bottomSheetType: BottomSheetType) {
        this.bottomSheetType = bottomSheetType
        val fragment = when (bottomSheetType.ordinal) {
            2 -> {
                // With no loaded data, the restaurant id falls back to 0.
                val initModel = InitModel().apply { resId = viewModel?.dataLoader?.resId ?: 0 }
                supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType))
                    ?: HygieneFragment.newInstance(initModel)
            }
            3 -> {
                // This branch builds nothing until restaurant data has loaded; the method then
                // returns without showing or tracking anything.
                if (viewModel?.dataLoader?.restaurant != null) {
                    val initModel = InitModel().apply { resId = viewModel?.dataLoader?.resId ?: 0 }
                    supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType))
                        ?: CoreFeaturesFragment().apply {
                            arguments = Bundle().apply { putInt("PAGE_TYPE", 2) }
                        }
                } else {
                    null
                }
            }
            4 -> {
                val tabbedFragment = supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType))
                tabbedFragment ?: VelveRoFragment().apply {
                    arguments = Bundle().apply { putInt("tabID", 0) }
                }
            }
            6 -> {
                val resId = viewModel?.dataLoader?.resId ?: 0
                supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType))
                    ?: ElsaVoFragment.newInstance(ElsaVoFragment.InitModel(resId))
            }
            7 -> {
                val restaurantData = viewModel?.dataLoader
                val compact = RestaurantCompact(
                    restaurantData?.resId ?: 0,
                    restaurantData?.restaurant?.metaData?.name,
                    RestaurantLocation(
                        restaurantData?.restaurant?.metaData?.location?.address,
                        restaurantData?.restaurant?.metaData?.name,
                        restaurantData?.restaurant?.metaData?.location?.latitude,
                        restaurantData?.restaurant?.metaData?.location?.longitude,
                        restaurantData?.restaurant?.metaData?.location?.address,
                        restaurantData?.restaurant?.metaData?.location?.city,
                        restaurantData?.restaurant?.metaData?.location?.mapUrl,
                        restaurantData?.restaurant?.metaData?.location?.locality,
                    ),
                )

                // Builds a map fragment in bottom-sheet mode. The status, timing, outlet, colour
                // and deep-link arguments are all empty strings here.
                supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType)) ?: run {
                    val mapHelper = MapFragmentHelper(this, RestaurantCompact(compact))
                    val bundle = Bundle().apply {
                        putSerializable("restaurant", mapHelper.restaurant)
                        putString("res_status", "")
                        putString("res_timing", "")
                        putString("res_outlet", "")
                        putString("key_timing_color", "")
                        putString("res_deeplink", "")
                        putBoolean("is_bottomsheet", true)
                    }
                    // The bundle already holds mapHelper.restaurant by the time prepare() runs.
                    mapHelper.prepare()
                    MapFragment().apply { arguments = bundle }
                }
            }
            10 -> {
                supportFragmentManager.findFragmentByTag(getBottomSheetTag(bottomSheetType)) ?: CyteLixSheetEmptyStateFragment().apply {
                    // The sheet type's value becomes the empty state's "type" argument, or "" when
                    // the value is null.
                    val errorType = bottomSheetType.value() ?: ""
                    arguments = Bundle().apply {
                        putString("type", errorType)
                    }
                }
            }
            else -> null
        }
        // Ordinals with no branch, and the branch that is waiting for data, yield null and end the
        // call here, so nothing is tracked and the title is not changed.
        fragment ?: return
        // The event label is the type's enum name in lower case, and the restaurant id is sent as
        // text, defaulting to "0".
        RestaurantEvents.track(
            "ResPropertyTapped",
            (viewModel?.dataLoader?.resId ?: 0).toString(),
            bottomSheetType.name.lowercase(Locale.getDefault()),
        )
        titleView?.text = title ?: ""
        // The fragment is added only when it is not already attached; one found by tag that is
        // already added is reused as is.
        supportFragmentManager.beginTransaction().apply {
            if (!fragment.isAdded) add(R.id.bottomSheetFragmentContainer, fragment, getBottomSheetTag(bottomSheetType))
        }.commit()
        // Setting STATE_COLLAPSED brings a hidden sheet into view; dismissBottomSheetIfOpen later
        // hides it again.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getContentView(): View {
        return findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)
    }

    /**
     * Marks a one-time reviews selection, names "reviews_button" as the search source and selects
     * navigation tab 3. hasSelection reports the mark once.
     */
    override fun clearState() {
        pendingReviewsTab = true
        source = "reviews_button"
        findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)?.selectTab(3)
    }

    override fun setSelectedTags(tags: ArrayList<SearchableTag>?) {
        ReviewsSearchActivity.startForResult(this, viewModel?.dataLoader?.resId ?: 0, tags ?: ArrayList())
    }

    /**
     * Opens a share chooser for the restaurant. It needs the navigator and a live activity, and it
     * quietly returns if the activity is finishing or destroyed.
     */
    override fun setDialogListener(shareData: ShareData) {
        val helper = fragmentActivityHelper ?: return
        val activity = helper.getActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "${shareData.title}  ${shareData.url}")
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(
                sendIntent,
                ResourceUtils.getString(R.string.toast_share_longpress),
            )
            // The navigator's limit value is used as the request code, so the result comes back
            // through onActivityResult.
            activity.startActivityForResult(shareIntent, helper.limit)
            // The share analytics record is sent only after the chooser started without throwing;
            // an exception skips it and is logged instead.
            EventRecord.newBuilder().apply {
                name = "share_restaurant_info"
                category = "shopfront"
                value = "button_tap"
            }.send()
        } catch (ex: Exception) {
            ZCrashLogger.logExceptionAsync(ex)
        }
    }

    /**
     * Makes the fragment at the new index the host fragment, lets it react to the header if it is
     * a SimpleListener, keeps the bottom bar in sync and shows the rating row on every tab except
     * reviews.
     */
    override fun onTabSelected(index: Int, id: String?) {
        currentFragment =
            tabPagerAdapter?.getRegisteredFragment(index)
        selectedTabIndex = index
        (tabPagerAdapter?.getRegisteredFragment(index) as? SimpleListener)?.onHeaderAction()
        findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar)?.selectTab(index)
        findViewById<LinearLayout>(R.id.ratingParentLL)?.visibility =
            if (id == TabEnum.TAB_TYPE_REVIEW.id) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Passes the loading state to every registered ReviewTagView from index 0 up to and including
     * currentTabIndex. Example: currentTabIndex 2 visits 0, 1 and 2, and skips fragments that are
     * missing or of another type. A negative index updates nothing.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        val c = currentTabIndex
        if (c < 0) return
        var i = 0
        do {
            (tabPagerAdapter?.getRegisteredFragment(i) as? ReviewTagView)?.setLoading(isLoading)
            if (i == c) {
                return
            }
            i++
        } while (true)
    }

    override fun getPageCallbacks(): RestaurantPageCallbacks? {
        return fragmentActivityHelper
    }

    override fun getOverviewPresenter(): OverviewPresenter? {
        return viewModel?.dataLoader
    }

    /**
     * Gives each tab fragment its arguments. Every tab except home and unknown ids is wrapped by
     * buildTabBundle together with the shared header items.
     */
    override fun createBundle(tabId: String): Bundle {
        when (tabId) {
            TabEnum.TAB_TYPE_RES_HOME.id -> {
                // The home tab gets the activity's own extras as they are, without the wrapper.
                return intent.extras ?: Bundle()
            }
            TabEnum.TAB_TYPE_PHOTOS.id -> {
                // Before data has loaded, the photos tab gets an empty bundle with no wrapper.
                val dataLoader = viewModel?.dataLoader ?: return Bundle()
                val bundle = Bundle().apply {
                    putInt("res_id", dataLoader.resId)
                    putString("res_name", dataLoader.restaurant?.metaData?.name ?: "")
                    putString("res_locality_verbose", dataLoader.restaurant?.metaData?.location?.locality ?: "")
                    putString("res_thumb_image", "")
                    putInt("position", 0)
                }
                return buildTabBundle(tabId, bundle)
            }
            TabEnum.TAB_TYPE_IMAGE_MENU.id -> {
                val pr = viewModel?.dataLoader?.restaurant
                if (pr != null) {
                    // Searches the image-menu section for the first item of image-menu type and
                    // builds the menu gallery arguments from it.
                    val menu = pr.findSection("RES_IMAGE_MENU")
                    menu?.sectionItems?.forEach {
                        if (it.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_IMAGE_MENU.type) {
                            // The cast assumes that items of this type carry menu section models;
                            // their data is published to MenuTypeHolder below.
                            val multipleItemData = it as RestaurantSectionMultipleItemData<RestaurantMenuSectionModel>
                            val menuBundle = Bundle().apply {
                                putString("trigger_identifier", "shopfront")
                                putString("type", "menu")
                                // pr was read through viewModel, so viewModel is non-null on this
                                // path.
                                putInt("RESTAURANT_ID", viewModel!!.dataLoader.resId)
                                putString("RESTAURANT_NAME", pr.metaData?.name)
                                putString("RESTAURANT_ADDRESS", pr.metaData?.location?.address)
                                // The phone is taken from the call button's next-page data and is
                                // null when the button, its action or the data is missing or of
                                // another type.
                                putString(
                                    "RESTAURANT_PHONE",
                                    (
                                        (
                                            viewModel!!.dataLoader?.findUserActionButton(
                                                UserActionButton.CALL_TYPE,
                                            ) as? CallUserActionData
                                            )?.clickAction?.actionData as? RestaurantContactNextPageData
                                        )?.phone,
                                )
                                putBoolean("SHOULD_ADD_HEADER", false)
                            }
                            // MenuTypeHolder is shared state that the menu tab reads, so it is set
                            // before the tab's bundle is returned.
                            MenuTypeHolder.menuTypes = multipleItemData.data
                            // This return leaves createBundle from inside forEach, so only the
                            // first matching item is used.
                            return buildTabBundle(
                                tabId,
                                Bundle().apply {
                                    putBundle("BUNDLE_FOR_MENU_GALLERY", menuBundle)
                                },
                            )
                        }
                    }
                }
                // Without loaded data or any image-menu item, the tab still gets the wrapper, with
                // SHOULD_ADD_HEADER false and no gallery bundle.
                return buildTabBundle(tabId, Bundle().apply { putBoolean("SHOULD_ADD_HEADER", false) })
            }
            TabEnum.TAB_TYPE_RES_TEXT_MENU.id -> {
                return buildTabBundle(tabId, Bundle())
            }
            TabEnum.TAB_TYPE_REVIEW.id -> {
                return buildTabBundle(tabId, Bundle().apply { putInt("res_id", viewModel?.dataLoader?.resId ?: 0) })
            }
            else -> {
                // Unknown tab ids get an empty bundle with no wrapper.
                return Bundle()
            }
        }
    }

    /**
     * Returns null until attachView has created the floating bar.
     */
    override fun getContactActionFlags(): ContactActionFlags? {
        return floatingBar?.contentLayout?.floatingListener?.actionFlags
    }

    override fun getHostFragment(): Fragment? {
        return currentFragment
    }

    /**
     * Opens the see-all screen with the items and the restaurant's name and address; it does
     * nothing until restaurant data has loaded.
     */
    override fun showFilterSection(pageType: String?, pageTitle: String?, items: List<UniversalRvData>?, isBottomSheetMode: Boolean) {
        val pr = viewModel?.dataLoader?.restaurant ?: return
        val restaurantName = pr.metaData?.name
        val restaurantAddress = pr.metaData?.location?.address
        val bundle = Bundle().apply {
            putSerializable("ITEMS", items as Serializable?)
            putString("PAGE_TITLE", pageTitle)
            putString("PAGE_TYPE", pageType)
            putString("RESTAURANT_ADDRESS", restaurantAddress)
            putString("RESTAURANT_NAME", restaurantName)
            putBoolean("IS_BOTTOM_SHEET_MODE", isBottomSheetMode)
        }
        val i = Intent(this, SeeAllHelperActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(i)
    }

    /**
     * Stores the session id, which onPageRelease uses later, and tracks the features tap with the
     * "bundleContext" string from the "Init" extras.
     */
    override fun showMessage(sessionId: String?) {
        this.sessionId = sessionId
        RestaurantEvents.trackFeaturesTapped(
            viewModel?.dataLoader?.resId?.toString(),
            this.sessionId,
            (intent?.extras?.get("Init") as? Bundle)?.getString("bundleContext", ""),
        )
    }

    override fun handleItemAction(action: ActionItemData) {
        action.apply {
        }.let {
            y.l1(this, it)
        }
    }

    /**
     * Read-and-clear: after clearState the first call returns true and every later call returns
     * false.
     */
    override fun hasSelection(): Boolean {
        val c = pendingReviewsTab
        pendingReviewsTab = false
        return c
    }

    /**
     * Returns the selected tab's title, or null when the index is outside tabs, which holds for
     * example while tabs is empty.
     */
    override fun getRestaurantId(): String? {
        return tabs.getOrNull(selectedTabIndex)?.title
    }

    /**
     * Creates the floating bar on the first call, attached to a parent found by walking up from
     * view; each later call only passes the new flags to updateData.
     */
    override fun attachView(view: View, flags: ContactActionFlags) {
        if (floatingBar == null) {
            // Each bar action sends one tracking event and then calls the restaurant fragment's
            // interaction presenter; directions instead open the map sheet in this activity.
            val listener = object : ContactActionListener {

                override fun setLoading(mOptInPI: Boolean) {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "bookmark")
                    restaurantFragment?.interactionPresenter?.showActionFeedback(1, mOptInPI, "")
                }

                override fun showNextPage(phone: RestaurantContactNextPageData?) {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "call")
                    restaurantFragment?.interactionPresenter?.showContactNext(phone)
                }

                override fun onPrimaryAction() {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "photo_upload")
                    restaurantFragment?.interactionPresenter?.showActionFeedback(2, true, "")
                }

                override fun onSecondaryAction() {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "write_review")
                    // Int.MIN_VALUE is the same "no rating" value that sendRestaurantMapEvent
                    // skips.
                    restaurantFragment?.interactionPresenter?.setRatingValue("res_page_add_review_floating_bar", Int.MIN_VALUE.toDouble())
                }

                // The bar's share item (menuView) calls onRetry.
                override fun onRetry() {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "share")
                    restaurantFragment?.interactionPresenter?.showToast("")
                }

                // The bar's directions item (shareView) calls onDismiss.
                override fun onDismiss() {
                    RestaurantEvents.trackActionsTapped(viewModel?.dataLoader?.resId?.toString(), "direction")
                    showBottomSheet(ResourceUtils.getString(R.string.map), BottomSheetType.MAP)
                }

                override fun setEnabled(mOptInPI: Boolean) {
                }
            }
            // Walk up to the nearest CoordinatorLayout or the content frame
            var cv: ViewGroup? = null
            // The walk starts at view itself. Example: a chain of view, FrameLayout A, FrameLayout
            // B, then a plain root stops at no match and keeps B, the last FrameLayout seen. A
            // CoordinatorLayout or the content frame stops the walk as soon as it is reached.
            var parent: View? = view
            do {
                if (parent is CoordinatorLayout) {
                    cv = parent
                    break
                } else if (parent is FrameLayout) {
                    if (parent.id == android.R.id.content) {
                        cv = parent
                        break
                    } else {
                        // A FrameLayout that is not the content frame is only remembered, and the
                        // walk keeps climbing in case an outer match exists.
                        cv = parent
                    }
                }
                parent = parent?.parent as? View
            } while (parent != null)
            if (cv != null) {
                floatingBar = ZFloatingBar(cv, flags, listener)
                return
            }
            // With no CoordinatorLayout or FrameLayout among the ancestors, the bar cannot be
            // placed and the call throws.
            throw IllegalArgumentException("No suitable parent found")
        } else {
            updateData(flags)
        }
    }

    /**
     * Tags are "CytelixSheet:" followed by the type's value, giving one fragment tag per sheet
     * type.
     */
    fun getBottomSheetTag(t: BottomSheetType): String {
        // Every lookup by tag and every add must build the same string for a type, because the tag
        // is the only link between a sheet type and its fragment.
        return StringBuilder().apply {
            append("CytelixSheet:")
            append(t.value())
        }.toString()
    }

    override fun getRestaurantHeader(): RestaurantHeaderViewModel? {
        return viewModel
    }

    /**
     * Wraps a tab's own bundle with its id and a serialized list of starting rows: the
     * restaurant's basic info, a separator and, for some tabs, extra header rows.
     */
    fun buildTabBundle(tabId: String, tabBundle: Bundle): Bundle {
        return Bundle().apply {
            putString(ObpBaseFragment.TAB_ID_KEY, tabId)
            putBundle(ObpBaseFragment.SUPPORT_BUNDLE_KEY, tabBundle)
            val list = viewModel?.dataLoader?.getSectionItems("RES_INFO")
            val start = ArrayList<UniversalRvData>()
            // The first RES_INFO item is used only if it is a RestaurantHeaderData; otherwise null
            // is passed on to RestaurantInfoData.
            start.add(
                (list?.getOrNull(0) as? RestaurantHeaderData).let {
                    RestaurantInfoData(it)
                }.let {
                    RestaurantBasicInfoRendererData(
                        it,
                    )
                },
            )
            // Adds a separator after the info row, using the two given dimension resources.
            RestaurantSectionItemsCurator.addSeperatorDataCustom(
                start,
                0,
                false,
                false,
                R.dimen.size_20,
                R.dimen.sushi_spacing_micro,
            )
            // The photos tab also gets a header with an add-photos button and a placeholder row
            // for upload progress.
            if (tabId == TabEnum.TAB_TYPE_PHOTOS.id) {
                val status = viewModel?.dataLoader?.restaurant?.metaData?.status
                // The button is added only when the status equals "ACTIVE", ignoring case; for any
                // other status, or with none, the header has no button.
                val actionButton = if ("ACTIVE".equals(status, ignoreCase = true)) {
                    ButtonData().apply {
                        type = "outline"
                        size = "medium"
                        prefixIcon = IconData("e94f")
                        text = ResourceUtils.getString(R.string.add_photos)
                        clickAction = ActionItemData(null, null, 2)
                        bgColor = ColorData("red", "400")
                        borderColor = ColorData("grey", "200")
                    }
                } else {
                    null
                }
                start.add(
                    ResTabsHeaderRendererData(
                        ResTabsHeaderData(
                            TextData(ResourceUtils.getString(R.string.Photos)),
                            null,
                            actionButton,
                            R.drawable.photo_header_icon,
                        ),
                    ),
                )
                // A placeholder row keyed "upload_progress_photo", left for the tab to fill.
                start.add(DummyViewData(null, null, "upload_progress_photo"))
            } else if (tabId != TabEnum.TAB_TYPE_RES_HOME.id &&
                (tabId == TabEnum.TAB_TYPE_IMAGE_MENU.id || tabId == TabEnum.TAB_TYPE_RES_TEXT_MENU.id)
            ) {
                // Only the image and text menu tabs are marked as dynamic and given the restaurant
                // id as text.
                putBoolean(ObpBaseFragment.IS_DYNAMIC_TAB_KEY, true)
                putString(ObpBaseFragment.RES_ID_KEY, viewModel?.dataLoader?.resId?.toString())
            }
            putSerializable(ObpBaseFragment.RECYCLER_VIEW_WRAPPER_KEY, ResOBPRecyclerviewWrapper(start))
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2334 carries selected review tags back to the current tab, which shows them
        // if it is a ReviewTagView.
        if (requestCode == 2334 && currentFragment != null) {
            // On this path a missing intent or tag extra returns at once, so the sheet fragment
            // below does not get the result either.
            data ?: return
            val selectedTags = (data.getSerializableExtra("key_selected_tags") ?: return) as ArrayList<SearchableTag>
            (currentFragment as? ReviewTagView)?.showSearchTags(selectedTags)
        }
        // Forwards every result to the fragment for the last requested sheet type, but only while
        // that fragment is added.
        val fragment = bottomSheetType?.let { supportFragmentManager.findFragmentByTag(getBottomSheetTag(it)) }
        (if (fragment?.isAdded == true) fragment else null)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is handled in this order: a Dismissable fragment that reports true, then an open sheet,
     * then a call popup that is not fully open; only after all of them does the default back run
     * and get tracked.
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager
        // any() stops at the first fragment that returns true, so later Dismissable fragments are
        // not asked.
        if (fm.fragments.any { it is Dismissable && it.isDismissible() }) {
            return
        }
        // An open or moving sheet takes the back press; see dismissBottomSheetIfOpen for which
        // states count.
        if (dismissBottomSheetIfOpen()) {
            return
        }
        (
            when {
                // The call popup is looked up only while the activity is valid.
                ActivityUtils.isActivityValid(
                    this,
                ) -> fm.findFragmentByTag("CALL_FRAGMENT_POPUP")
                else -> null
            } as? RestaurantCallFragment
            )?.takeIf {
            it.animationState != it.ANIMATION_STATE_OPEN
        }?.also {
            it.slideIn()
            return
        }
        // The back-button event is tracked only when none of the checks above took the press.
        super.onBackPressed()
        PhotoEvents.trackWithDefaults(
            eventName = "back_button",
            category = "shopfront",
            label = "tapped_back_button",
        )
    }

    /**
     * Inflates the layout and subscribes to the bus; the other setup steps are deferred to the
     * handler so they run after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with attachToParent false and then set as the content view.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ActivityTabbedRestaurantBinding>(
            layoutInflater,
            R.layout.activity_tabbed_restaurant,
            findViewById<ViewGroup>(R.id.tabbed_restaurant_root), false,
        )
        setContentView(binding.root)
        val extras = intent.extras ?: Bundle()
        StatusBarUtils.makeStatusBarTransparent(this)
        StatusBarUtils.setStatusBarColor(this, R.color.color_transparent)
        // With no looper on this thread no handler exists, and none of the posted setup steps run.
        handler = Looper.myLooper()?.let { HandlerUtils.createHandler(it) }
        handler?.apply {
            // Runnables run in the order they are posted. The deep link must store "Init" before
            // setUpViewModel reads the extras, and the view model is built before the views are
            // bound.
            post { handleViewDeepLink(extras) }
            post(ActionRunnable(0, this@TabbedRestaurantActivity))
            post { setUpViewModel() }
            post { bindViews() }
            post { applyRatingBlur() }
        }
        tabPagerAdapter = TabsPagerAdapter(this.supportFragmentManager, this)
        // Each key has its own observer field, so onDestroy can unsubscribe the same instances.
        EventBus.subscribe(CrystalTipKey, thirdEventObserver)
        EventBus.subscribe(CrystalRewardKey, firstEventObserver)
        EventBus.subscribe(CrystalCheckoutKey, zeroEventObserver)
        EventBus.subscribe(CrystalCartKey, secondEventObserver)
    }

    /**
     * Drops pending setup runnables, clears navigation state and the activity references held by
     * the listener and the navigator, and unsubscribes the bus observers before super.onDestroy.
     */
    override fun onDestroy() {
        // Removing all callbacks stops posted setup steps from running on a destroyed activity.
        handler?.removeCallbacksAndMessages(null)
        TabbedNavigation.clear(supportFragmentManager)
        restaurantListener?.activity = null
        fragmentActivityHelper?.also {
            it.activityRef?.clear()
            it.activityRef = null
        }
        EventBus.unsubscribe(CrystalTipKey, thirdEventObserver)
        EventBus.unsubscribe(CrystalRewardKey, firstEventObserver)
        EventBus.unsubscribe(CrystalCheckoutKey, zeroEventObserver)
        EventBus.unsubscribe(CrystalCartKey, secondEventObserver)
        restaurantListener = null
        fragmentActivityHelper = null
        BindingHelper.clear()
        super.onDestroy()
    }

    /**
     * Sends the page-closed event only when asked, with the session id from showMessage and the
     * "Init" bundle's context string.
     */
    override fun onPageRelease(shouldTrackClose: Boolean) {
        super.onPageRelease(shouldTrackClose)
        if (shouldTrackClose) {
            ResPageTracking.trackPageClosed(
                viewModel?.dataLoader?.resId?.toString(),
                sessionId,
                (intent?.extras?.get("Init") as? Bundle)?.getString("bundleContext", ""),
            )
        }
    }

    override fun onPull(dy: Float, consumed: Float, left: Boolean, top: Boolean, right: Boolean) {
        super.onPull(dy, consumed, left, top, right)
    }

    /**
     * Handles request code 6 only; other codes get just the superclass handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A granted first permission opens the call dialog, and any exception from it is
            // logged.
            6 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    restaurantListener?.showCallDialog()
                } catch (e: Exception) {
                    ZCrashLogger.logExceptionAsync(e)
                }
            } else if (permissions.isNotEmpty()) {
                val permission = permissions[0]
                PermissionDialogs.requestPermission(
                    PermissionHelper.PermissionInfo(permission, this),
                    this,
                    requestCode,
                    true,
                    null,
                )
            }
        }
    }

    /**
     * Runs at most one reload per resume: the loop sets canRefresh and clears the queue before
     * reloading, so its condition is false afterwards. Example: three bus events queued while the
     * page was away lead to one loadRestaurantData call.
     */
    override fun onResume() {
        super.onResume()
        while (pendingActions.isNotEmpty() && !canRefresh.get()) {
            canRefresh.set(true)
            pendingActions.clear()
            viewModel?.dataLoader?.loadRestaurantData()
        }
    }

    /**
     * Dropping the saved fragment state under this key keeps it from being used when the activity
     * is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.remove("android:support:fragments")
    }

    /**
     * Despite its name, this puts the sheet into STATE_HIDDEN.
     */
    fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Returns true when back should be consumed. States 4 and 3 hide the sheet; states 1 and 2 are
     * consumed without a change; any other state, or no behavior, returns false.
     */
    fun dismissBottomSheetIfOpen(): Boolean {
        return when (bottomSheetBehavior?.state) {
            4, 3 -> {
                collapseBottomSheet()
                true
            }
            1, 2 -> true
            else -> false
        }
    }

    override fun getDetailsHolder(): RestaurantActivityListener? {
        return restaurantListener
    }

    /**
     * Stores the post-login action and opens login; the requiresLogin flag is not read.
     */
    override fun dispatch(onPostLogin: (Context) -> Unit, requiresLogin: Boolean?) {
        postLoginCallback = onPostLogin
        fragmentActivityHelper?.openLogin(0)
    }

    /**
     * Moves the pager to the reviews tab with a smooth scroll; nothing happens if the adapter has
     * no tabs or no reviews tab.
     */
    override fun refresh2() {
        val adapter = tabPagerAdapter ?: return
        val reviewTabId = TabEnum.TAB_TYPE_REVIEW.id
        val index = adapter.tabs?.indexOfFirst { it.id == reviewTabId } ?: -1
        if (index >= 0) {
            findViewById<HomeViewPager>(R.id.view_pager)?.setCurrentItem(index, true)
        }
    }

    /**
     * Runs the stored action once with this activity as context, then clears it, so a second login
     * event does nothing.
     */
    override fun userHasLoggedIn() {
        postLoginCallback?.invoke(this)
        postLoginCallback = null
    }

    /**
     * If the bar is visible, its content slides down by its own height, and
     * ContentAnimationListener receives the end of the animation.
     */
    override fun updateData(zFloatingBarData: ContactActionFlags) {
        val bar = floatingBar
        if (bar != null && bar.visibilityStatus == ZFloatingBar.VisibilityStatus.VISIBLE) {
            bar.contentLayout?.let { contentLayout ->
                ViewCompat.animate(contentLayout)
                    .translationY(contentLayout.height.toFloat())
                    .setDuration(ZFloatingBar.animationDuration)
                    .setInterpolator(ZFloatingBar.interpolator)
                    .setListener(ContentAnimationListener(contentLayout, bar))
                    .start()
            }
        }
        // The flags and views are updated at once, while the slide animation may still be running.
        floatingBar?.also {
            it.contentLayout.floatingListener.actionFlags = zFloatingBarData
            it.contentLayout?.also {
                v ->
                v.updateViews()
            }
        }
    }

    /**
     * Tracks the reviews tap and opens the review display screen for this restaurant.
     */
    override fun showToast(trigger: String?) {
        RestaurantEvents.track("ResReviewsTapped", viewModel?.dataLoader?.resId?.toString() ?: "", trigger ?: "")
        val pr = viewModel?.dataLoader
        // Only the id of this compact is used, so the screen opens with the loaded restaurant id,
        // or 0.
        val compact = RestaurantCompact(
            pr?.resId ?: 0,
            pr?.restaurant?.metaData?.name,
            RestaurantLocation(
                pr?.restaurant?.metaData?.location?.address,
                pr?.restaurant?.metaData?.name,
                pr?.restaurant?.metaData?.location?.latitude,
                pr?.restaurant?.metaData?.location?.longitude,
                pr?.restaurant?.metaData?.location?.address,
                pr?.restaurant?.metaData?.location?.city,
                pr?.restaurant?.metaData?.location?.mapUrl,
                pr?.restaurant?.metaData?.location?.locality,
            ),
        )
        startActivity(
            ReviewDisplayActivity.createIntent(
                this,
                compact.id,
                trigger ?: "",
                null,
                null,
            ),
        )
    }

    override fun getContainerIdForZalvoRix(): Int {
        return R.id.container_restaurant_detail
    }

    override fun scrollToPosition(position: Int) {}

    override fun getCity(): String? = viewModel?.dataLoader?.restaurant?.metaData?.location?.city

    /**
     * Puts the given value into the header's star bar.
     */
    override fun setUserRating(rating: Int) {
        findViewById<ZStarRatingBar>(R.id.ratingBar)?.rating = rating
    }

    /** The card's action is handled by the caller; the host closes an open sheet. */
    override fun onActionCardClicked(sectionType: String?) {
        dismissBottomSheetIfOpen()
    }

    /**
     * Passes the menu source to the navigator under "source"; nothing happens before the navigator
     * is set.
     */
    override fun openMenu(menuSrc: String?) {
        fragmentActivityHelper?.openMenu(Bundle().apply { putString("source", menuSrc) })
    }

    override fun getRestaurantFragment(): RestaurantFragment? {
        return null
    }

    /**
     * Pairs a header background with the status-bar colour resource that
     * setBottomSheetDrawableType applies alongside it: white for BASIC, and the rounded drawable
     * with a transparent bar for ROUNDED.
     */
    enum class BottomSheetDrawableType {

        BASIC {
            override fun value(): Drawable {
                return ColorDrawable(ResourceUtils.getColorById(R.color.color_white))
            }

            override fun statusBarColor(): Int {
                return R.color.color_white
            }
        },

        ROUNDED {
            override fun value(): Drawable {
                return ResourceUtils.getDrawable(R.drawable.bg_bottom_sheet_rounded)
            }

            override fun statusBarColor(): Int {
                return R.color.color_transparent
            }
        },
        ;

        abstract fun statusBarColor(): Int

        abstract fun value(): Drawable
    }

    companion object
}
