/*
 * Home screen of the food ordering flow: it builds a HomeViewModel over a repository backed by a
 * Retrofit service and a single-thread executor, binds it to the layout, and draws the view
 * model's items through a UniversalAdapter holding many renderers. Each view model LiveData is
 * watched on the view lifecycle by small observer objects that call back into this fragment,
 * reaching private members through the companion. Bus events from other screens (refresh, order
 * rating, overlay hide, menu counts, cart clear) are subscribed in onStart and feed the view
 * model. The order rating mini overlay and the cafe change prompt are kept apart by the view
 * model's cafeChangePromptShown flag.
 */
package com.library.tonguestun.faworderingsdk.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LifecycleObserver as k
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.baseclasses.PageSourceTag
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import app.databinding.layouts.HomeBinding
import com.library.tonguestun.faworderingsdk.events.ClearCartEvent
import com.library.tonguestun.faworderingsdk.events.HideOverlayEvent
import com.library.tonguestun.faworderingsdk.events.HomeRefreshEvent
import com.library.tonguestun.faworderingsdk.events.MenuItemCountEvent
import com.library.tonguestun.faworderingsdk.events.OrderRatingEvent
import app.home.data.HomeFetcherImpl
import app.home.data.HomeService
import app.home.rv.ItemSpacingDecoration
import app.home.rv.search.SearchItemFactory
import app.home.rv.singletile.SingleTileItemFactory
import app.home.rv.tiles.TileItemFactory
import app.location.select.CafeSelectionDialogs
import app.location.select.LocationCallback
import app.location.prefs.LocationPreferences
import app.location.select.repository.ValtaVoRepositoryProvider
import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.quickorder.renderers.QuickOrderRenderer
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogFragment
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingMiniFragment
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel
import com.library.tonguestun.faworderingsdk.ratings.OrderRatingFetchCallback
import app.ixridor.IxriDorRenderer
import app.leftright.LeftRightTextRenderer
import cyravio.CyraVioAdapter
import app.separator.SeparatorRenderer2
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.zomato.commons.common.PullToRefreshAudioHelperImpl
import app.events.BusEvent
import app.events.EventBus
import app.resources3.SharedPrefs as BasePreferencesManager
import app.resources3.ResourceUtils
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.ui.kit.res.widget.tooltip.Tooltip
import app.cart.rvitems.SeparatorRvItem
import app.snippets.inforail.InfoRailSnippetDelegate
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.ui.snippets.RestaurantType1Delegate
import app.feature.horizontaloverlay.HorizontalListRenderer
import java.util.concurrent.Executors
import unnamed.FwOrderRatingObserver
import unnamed.HomeEventObserver
import unnamed.HomeStateObserver
import app.home.observers.CafeChangePromptObserver
import app.home.observers.CartQuantityObserver
import app.home.observers.ScrollListener
import app.home.observers.FavouritesObserver
import app.home.observers.ItemsObserver
import app.home.observers.OverlayObserver
import app.home.observers.ToggleObserver
import app.home.observers.HomeRefreshCallback as HomePresenter

class FWHomeFragment : LazyStubFragment(), LocationCallback, k {

    /**
     * Set in onViewInflated and always read with safe calls, so view work before inflation does
     * nothing.
     */
    var binding: HomeBinding? = null
    var presenter: HomePresenter? = null
    /**
     * onStop dismisses it when it is showing, so a tooltip does not outlive the visible screen.
     */
    var timerHelper: Tooltip? = null
    /**
     * Bound to the fragment lifecycle in onCreate, not to the view lifecycle.
     */
    val pullToRefreshHelper = PullToRefreshAudioHelperImpl()

    /** The home view model, for the observers and listeners that act on this screen. */
    val homeViewModel: HomeViewModel get() = viewModel

    /** Location state kept across launches (the cafe prompt records a cafe switch in it). */
    val persistentLocationData = PersistentLocationData()

    /**
     * Holds no state of its own: each read and write of hasUserSwitchedCafe goes straight to
     * shared preferences under one key with a false default, so separate instances see the same
     * value.
     */
    class PersistentLocationData {
        var hasUserSwitchedCafe: Boolean
            get() = BasePreferencesManager.getBoolean("fw_user_switched_cafe", false)
            set(value) = BasePreferencesManager.putBoolean("fw_user_switched_cafe", value)
    }

    /**
     * Built on first access; onCreate reads activeCounterCount, so it exists from then on if
     * nothing touched it earlier.
     */
    private val viewModel: HomeViewModel by lazy {
        // A fresh repository and executor are built here, but ViewModelProvider calls the factory
        // only when its store holds no HomeViewModel, so after recreation the retained view model
        // keeps the repository it was first built with.
        val repository = HomeRepository(
            HomeFetcherImpl(FwRetrofitHelper.createService(HomeService::class.java)),
            Executors.newSingleThreadExecutor(),
            MenuInteractor.getInstance()
        )
        ViewModelProvider(this, HomeViewModel.Factory(repository)).get(HomeViewModel::class.java)
    }

    /**
     * Built once per fragment, on first use in onViewInflated, and reused by every later view;
     * each renderer that takes arguments gets the same view model as its target.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                IxriDorRenderer(viewModel),
                SeparatorRvItem(),
                SingleTileItemFactory(viewModel),
                SearchItemFactory(viewModel),
                HorizontalListRenderer(
                    listOf(TileItemFactory(viewModel)),
                    null,
                    viewModel
                ),
                SeparatorRenderer2(),
                SnippetTextWithIconRenderer(viewModel),
                QuickOrderRenderer(viewModel),
                LeftRightTextRenderer(viewModel),
                CyraVioAdapter(),
                InfoRailSnippetDelegate(viewModel, 2),
                RestaurantType1Delegate(viewModel)
            )
        )
    }

    /**
     * Any HomeRefreshEvent, whatever its data, reloads the page.
     */
    private val refreshObserver =
        Observer<BusEvent> {
            viewModel.refreshPage()
        }

    /**
     * Events whose data is not an FwOrderRatingDialogModel are ignored.
     */
    private val orderRatingModelObserver =
        Observer<BusEvent> { event ->
            val model =
                event.data as? FwOrderRatingDialogModel
                    ?: return@Observer
            // A rating that arrives while the first load is still running is dropped, not queued.
            if (!viewModel.isFirstLoad) {
                viewModel.orderRatingDialogData.value = model
            }
        }

    private val hideOverlayObserver =
        Observer<BusEvent> {
            hideOverlay()
        }

    /**
     * Expects a Pair of menu item id and count: the first must be a String and the second a
     * Number, or the casts throw ClassCastException.
     */
    private val menuCountObserver =
        Observer<BusEvent> { event ->
            val content =
                event.data as? Pair<*, *>
                    ?: return@Observer
            val menuItemId = content.first as String
            // toInt truncates, so Pair("42", 2.9) stores 2 under key "42".
            val itemCount = (content.second as Number).toInt()
            // The repository's map is changed in place and the same instance is set again;
            // observers still fire, because LiveData setValue notifies without comparing against
            // the old value.
            val map =
                viewModel.repository.getQuantityMap()
            map[menuItemId] = itemCount
            viewModel.counterCountsData.value = map
        }

    /**
     * Clears the shared quantity map in place; postValue may be called from any thread and
     * delivers on the main thread, where CartQuantityObserver then sees the empty map.
     */
    private val clearCartObserver =
        Observer<BusEvent> {
            viewModel.repository.getQuantityMap().clear()
            viewModel.counterCountsData.postValue(
                viewModel.repository.getQuantityMap()
            )
        }

    override fun getLayoutResourceId(): Int {
        return R.layout.fw_home_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.let { pullToRefreshHelper.bindLifecycle(it) }
        val location = LocationPreferences.locationLiveData.value
        // A missing location or building gives an empty id rather than null.
        val locationId = location?.building?.id.orEmpty()
        val counterCount = viewModel.activeCounterCount.toString()
        // Records the home page open with the cafe id and the active counter count.
        AnalyticsEvent.create(FwEventName.CAFETERIA_HOME_PAGE_OPEN)
            .addEventProperties(
                arrayListOf(
                    EventProperty.defaultProperty(),
                    EventProperty.of(FwEventProperties.CAFETERIA_ID, locationId),
                    EventProperty.of(
                        FwEventProperties.NUMBER_OF_ACTIVE_COUNTERS,
                        counterCount
                    ),
                    EventProperty.of(
                        FwEventProperties.NUMBER_OF_LIVE_COUNTERS,
                        ""
                    ),
                    EventProperty.of(
                        FwEventProperties.IS_QUICK_ORDER_ENABLE,
                        ""
                    )
                )
            )
    }

    /**
     * Unsubscribes in onDestroy. onStart subscribes each time, but EventBus adds an observer only
     * once, so a stop and restart stacks nothing, and a cart cleared while another screen is on top
     * still reaches this page.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The same field instances given to subscribe are passed here; they are created once per
        // fragment, so the references match.
        EventBus.unsubscribe(HomeRefreshEvent, refreshObserver)
        EventBus.unsubscribe(OrderRatingEvent, orderRatingModelObserver)
        EventBus.unsubscribe(HideOverlayEvent, hideOverlayObserver)
        EventBus.unsubscribe(MenuItemCountEvent, menuCountObserver)
        EventBus.unsubscribe(ClearCartEvent, clearCartObserver)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; each observer is a field, so every call passes the identical
        // instance.
        EventBus.subscribe(HomeRefreshEvent, refreshObserver)
        EventBus.subscribe(OrderRatingEvent, orderRatingModelObserver)
        EventBus.subscribe(HideOverlayEvent, hideOverlayObserver)
        EventBus.subscribe(MenuItemCountEvent, menuCountObserver)
        EventBus.subscribe(ClearCartEvent, clearCartObserver)
    }

    override fun onStop() {
        super.onStop()
        // A null tooltip is skipped by the safe call, and dismiss is only reached when it is
        // showing.
        if (timerHelper?.isShowing == true) {
            timerHelper?.dismiss()
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // The nullable cast keeps a null binding as null, while a binding of another type throws
        // ClassCastException.
        binding = getViewBinding() as HomeBinding?
        binding?.lifecycleOwner = viewLifecycleOwner
        // With the view lifecycle owner set above, the layout's LiveData expressions follow the
        // view, not the fragment, which may outlive it.
        binding?.viewModel = viewModel
        // Set item decoration
        binding?.recyclerView?.addItemDecoration(
            ItemSpacingDecoration(
                ResourceUtils.getDimensionPixelSize(
                    R.dimen.sushi_spacing_loose
                ),
                ResourceUtils.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base
                )
            )
        )
        // LinearLayoutManager defaults to vertical, so the home items form one scrolling column.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // The lazy adapter outlives any single RecyclerView, so on recreation the same adapter is
        // attached to the new view.
        binding?.recyclerView?.adapter = adapter
        // Every observer here uses viewLifecycleOwner, so all are removed when the view is
        // destroyed and registered afresh on the next inflation instead of piling up.
        viewModel.itemsData.observe(viewLifecycleOwner, ItemsObserver<Any>(this))
        // HomeStateObserver, HomeEventObserver and FwOrderRatingObserver are shared classes told
        // apart by the integer passed with this fragment; each number appears once per class in
        // this method.
        viewModel.externalUrlEvent.observe(viewLifecycleOwner, HomeStateObserver(1, this))
        // Added to this view's RecyclerView, so it goes away with that view.
        binding?.recyclerView?.addOnScrollListener(ScrollListener(this))
        viewModel.retryEvent.observe(viewLifecycleOwner, HomeEventObserver(2, this))
        viewModel.overlayData2.observe(viewLifecycleOwner, OverlayObserver<Any>(this))
        viewModel.listRefreshEvent.observe(viewLifecycleOwner, HomeEventObserver(3, this))
        viewModel.retryFetchEvent.observe(
            viewLifecycleOwner,
            HomeEventObserver(4, this)
        )
        viewModel.viewAllEvent.observe(viewLifecycleOwner, FavouritesObserver<Any>(this))
        viewModel.deeplinkUrlEvent.observe(viewLifecycleOwner, HomeStateObserver(2, this))
        viewModel.orderRatingDialogData.observe(
            viewLifecycleOwner,
            FwOrderRatingObserver<Any>(0, this)
        )
        viewModel.overlayRatingDialogData.observe(
            viewLifecycleOwner,
            FwOrderRatingObserver<Any>(1, this)
        )
        viewModel.ratingDismissEvent.observe(
            viewLifecycleOwner,
            HomeEventObserver(0, this)
        )
        viewModel.counterCountsData.observe(viewLifecycleOwner, CartQuantityObserver<Any>(this))
        viewModel.cafeChangePromptData.observe(
            viewLifecycleOwner,
            CafeChangePromptObserver<Any>(this)
        )
        viewModel.clickEvent.observe(viewLifecycleOwner, HomeEventObserver(1, this))
        viewModel.foodCounterIdEvent.observe(
            viewLifecycleOwner,
            HomeStateObserver(0, this)
        )
        viewModel.orderRatingResetEvent.observe(viewLifecycleOwner, ToggleObserver<Any>(this))
        // Called after all observers are registered, and again on every view inflation, so a
        // rebuilt view also fetches the first page.
        viewModel.fetchFirstPage()
        ValtaVoRepositoryProvider.repository = null
    }

    /**
     * Location selection callback: asks the presenter to refresh, and does nothing while presenter
     * is null.
     */
    override fun onCompleted() {
        presenter?.refresh()
    }

    /**
     * Passes this fragment as the LocationCallback and the parent fragmentManager, which may be
     * null when detached.
     */
    fun showHomeDialog() {
        CafeSelectionDialogs
            .showLocationPicker(null, fragmentManager, this, PageSourceTag.HOME_SOURCE_TAG.value)
    }

    /**
     * Does nothing during the first load or once PrivoLiaSDK.debugFlag is true; the flag is set
     * before fetchUser is called, so a second call during the fetch is skipped too. The user id
     * comes from preferences with an empty default.
     */
    fun fetchOrderRatingHelper() {
        if (!PrivoLiaSDK.debugFlag && !viewModel.isFirstLoad) {
            PrivoLiaSDK.debugFlag = true
            val helper = viewModel.orderRatingHelper
            helper.userRepository.fetchUser(
                BasePreferencesManager.getString("fw_user_id", ""),
                OrderRatingFetchCallback(helper)
            )
        }
    }

    /**
     * fragmentManager!! throws if the fragment is not attached; a null model is handed to
     * newInstance unchanged, and the dialog reports back to the view model.
     */
    private fun showOrderRatingDialog(model: FwOrderRatingDialogModel?) {
        val orderRatingDialogFragment = OrderRatingDialogFragment.newInstance(model)
        orderRatingDialogFragment.setInteraction(viewModel)
        orderRatingDialogFragment.show(
            fragmentManager!!,
            "orderratingdialogfragment"
        )
    }

    /**
     * A null model does nothing. cafeChangePromptShown is set here and cleared in hideOverlay,
     * which then calls postCafeChangePrompt.
     */
    private fun showOrderRatingMini(model: FwOrderRatingDialogModel?) {
        if (model != null) {
            viewModel.cafeChangePromptShown = true
            val fragment = OrderRatingMiniFragment()
            val bundle = Bundle()
            // Passed through arguments under ORDER_RATING_MODEL, so the mini fragment can read it
            // again after recreation.
            bundle.putSerializable("ORDER_RATING_MODEL", model)
            fragment.arguments = bundle
            fragment.setInteraction(viewModel)
            // Uses add rather than replace, so each call puts another instance in the overlay
            // container; commit runs later on the main thread and throws IllegalStateException if
            // called after the state is saved.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fw_home_overlay_content_layout,
                    fragment,
                    OrderRatingMiniFragment::class.java.simpleName
                )
                .commit()
            // The container becomes clickable so it takes touches and the backdrop stops taking
            // them; hideOverlay reverses all three settings.
            binding?.overlayContainer?.visibility = View.VISIBLE
            binding?.overlayContainer?.isClickable = true
            binding?.overlayBackdrop?.isClickable = false
        }
    }

    /**
     * Also reached from HideOverlayEvent on the bus, so other screens can close the overlay.
     */
    fun hideOverlay() {
        binding?.overlayContainer?.visibility = View.GONE
        binding?.overlayContainer?.isClickable = false
        binding?.overlayBackdrop?.isClickable = true
        // Cleared before the call, so postCafeChangePrompt reads the flag as false.
        viewModel.cafeChangePromptShown = false
        viewModel.postCafeChangePrompt()
    }

    /**
     * Static entry points through which observer classes outside this file reach the private
     * viewModel and show methods.
     */
    companion object {
        // The view model and the rating screens, for the observers that act on this fragment.
        fun getViewModelOf(fragment: FWHomeFragment): HomeViewModel = fragment.viewModel

        @JvmStatic
        fun showOrderRatingDialog(fragment: FWHomeFragment, model: FwOrderRatingDialogModel?) =
            fragment.showOrderRatingDialog(model)

        /**
         * Same static form as above, for the mini overlay instead of the full dialog.
         */
        @JvmStatic
        fun showOrderRatingMini(fragment: FWHomeFragment, model: FwOrderRatingDialogModel?) =
            fragment.showOrderRatingMini(model)
    }

}
