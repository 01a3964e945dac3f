/*
 * Runs a map-based restaurant search screen. It builds a SearchMapViewModel from the launch
 * InitModel, a new results repo, a curator and a snippet click provider, then attaches a child
 * SupportMapFragment, or reuses the existing one, and hands it to the view model's map helper. The
 * view model calls back through the SearchInteraction methods here to switch views for each
 * MapState, scroll the restaurant list to a marker, slide the panels in and out and animate the
 * map padding. Location and review listeners are added in onViewInflated and removed in
 * onDestroyView. switchToSearchList passes the current keyword and filters to a SearchV14Fragment
 * found by tag and restarts its loading.
 */
package com.library.zomato.ordering.searchv14

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper as h0
import com.application.core.utils.extensions.common.isRequestInFlight
import com.google.android.gms.maps.SupportMapFragment
import com.library.zomato.ordering.R
import com.library.zomato.ordering.databinding.FragmentSearchMapNewBinding
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchSource
import app.location.LocationController
import com.application.zomato.app.ZomatoApp
import app.map.*
import app.location.LocationListener
import app.analytics2.OverlayAnimationListener
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import d.a.a.a.w0.repo.DefaultSearchResultsRepo
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import app.search.goldtoggle.GoldToggleViewHolder
import com.library.zomato.ordering.searchv14.viewmodels.MapState
import com.library.zomato.ordering.searchv14.viewmodels.SearchMapViewModel
import app.callbacks3.LoginListener
import app.callbacks3.ReviewListenerHub
import app.permissions.PermissionHelper.PermissionInfo
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.dialog.PermissionDialog
import app.ui.dialog.PermissionDialogs
import app.nav.Dismissable
import app.ui.color.StatusBarUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import java.io.Serializable

/**
 * Acts as the view model's SearchInteraction callback, a back-press gate through Dismissable, and
 * a listener for login, location and gold-mode preference changes.
 */
class SearchMapFragment : LocationFragment(), SearchMapViewModel.SearchInteraction, Dismissable, LoginListener, LocationListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var viewModel: SearchMapViewModel
    var binding: FragmentSearchMapNewBinding? = null
    /**
     * Becomes true once hideDrawButton starts the draw overlay. Nothing in this class sets it
     * back, and isInteractionLocked reports it.
     */
    private var interactionLocked = false

    private var goldToggleViewHolder: GoldToggleViewHolder?= null

    /**
     * A single instance serves as the list's snap helper through getItemDecoration and is also
     * used by selectMarkerItem, so programmatic jumps land on the same snap target as user flings.
     */
    private val snapHelper by lazy { SearchSnapHelper(2) }

    override fun isInteractionLocked() = interactionLocked

    override fun getLayoutResourceId() = R.layout.fragment_search_map_new


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)
        // The cast depends on getLayoutResourceId inflating fragment_search_map_new.
        binding = viewBinding as FragmentSearchMapNewBinding
        LocationController.getInstance().addLocationListener(this)
        ReviewListenerHub.getInstance().addListener(this)
        val mapController = MapController()
        // This is null when the argument is missing or has another type, and the view model then
        // receives null.
        val initModel =  arguments?.getSerializable("KEY_SEARCH_MAP_INITMODEL") as? InitModel
        val repo = DefaultSearchResultsRepo()
        val resultCurator = SearchResultCurator()
        // Throws if the fragment is not attached. Everything below needs a live activity.
        val activity = activity!!

        viewModel = SearchMapViewModel(
            mapController,
            initModel,
            repo,
            resultCurator,
            this,
            object : SnippetInteractionProvider(activity, "key_interaction_source_search") {
                override fun onRestaurantClick(resData: ZResCardBaseData?, actionItemData: ActionItemData?) {
                    // Taps are dropped while isRequestInFlight(true) reports a pending request, so
                    // one tap cannot stack a second navigation.
                    if (this@SearchMapFragment.isRequestInFlight(true)) return
                    super.onRestaurantClick(resData, actionItemData)
                }
            }
        )

        // After recreation the child fragment manager may already hold the map fragment under this
        // tag. Reusing it avoids stacking a second map in map_wrapper.
        var mapFragment = childFragmentManager.findFragmentByTag(SupportMapFragment::class.java.name) as? SupportMapFragment
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            childFragmentManager.beginTransaction().apply {
                add(R.id.map_wrapper, mapFragment, SupportMapFragment::class.java.name)
                commit()
            }
            // Runs the add at once, so the map fragment is attached before getMapAsync is called
            // on it below.
            childFragmentManager.executePendingTransactions()
        }
        val searchMapHelper = viewModel.searchMapHelper
        val selectedLocation = viewModel.getSelectedLocation()
        searchMapHelper.mapFragment = mapFragment
        // The map arrives later through the callback, so searchMapHelper must not assume a map
        // exists yet.
        mapFragment.getMapAsync(MapSetupCallback(searchMapHelper, selectedLocation))
        binding?.viewModel = viewModel
        viewModel.onFocusChange(true)

        //detecting user motion on map
        binding?.mapWrapper?.setOnTouchChangeListener(viewModel)

        this.activity?.let {
            StatusBarUtils.setLightStatusBar(it)
        }

        this.view?.setOnApplyWindowInsetsListener(WindowInsetsListener2(this))

        //hiding search snippet
        val searchBar = this.view?.findViewById<VSearchBar>(R.id.search_edit_text)
        // The search bar view is hidden. The location snippet below takes over the search and back
        // actions.
        searchBar?.visibility = View.GONE

        locationSnippet?.apply {
            // adding a listener for the search/back button on search bar
            setFirstActionClickListener(MapSearchBarClickListener(this@SearchMapFragment))
        }

        //setting up adapter to recycler view
        binding?.let {
            // Filter chips live in the sticky list, which the view model owns and fills.
            viewModel.setupFilterRecyclerView(it.stickyRecyclerView)
        }

        // setting up the location search snippet
        // color
        val textColor =
                ResourceUtils.getColor(R.color.sushi_black)
        // The same black is applied to the search icon, the back icon and the title so the snippet
        // reads as one bar.
        locationSnippet?.setFirstActionColor(textColor)
        locationSnippet?.setLeftActionColor(textColor)
        locationSnippet?.setTitleColor(textColor)

        // action text
        locationSnippet?.setFirstActionIcon(ResourceUtils.getString(R.string.icon_font_search))
        // getFirstActionText returns an empty string, so the action is made visible here and given
        // the search icon font.
        locationSnippet?.setFirstActionVisibility(true)


        // setting up the toggle button and listeners
        binding?.apply {
            // The toggle, touch and layout listeners are separate classes that receive this
            // fragment and reach the view model through the companion accessors.
            toggleButton?.setOnClickListener(MapToggleClickListener(this@SearchMapFragment))
            restaurantList?.setOnTouchListener(MapTouchListener(this@SearchMapFragment))
            restaurantList?.addOnLayoutChangeListener(MapLayoutChangeListener(this@SearchMapFragment))
        }

        viewModel.goldToggleProvider.observe(this, GoldToggleObserver2<Any?>(this))
        viewModel.openLoginPageEvent.observe(viewLifecycleOwner, MapLoginObserver<Any?>(this))
        // The initial state is set before any fetch, so the first results land on a configured
        // screen.
        viewModel.setInitialState()
        val isInitializated = (arguments?.getSerializable("KEY_SEARCH_MAP_INITMODEL") as? InitModel)?.fetchResultsInitially
                ?: false
        if (isInitializated) {
            // Only here is the first search started. Otherwise the list waits until a location, a
            // login or a preference change calls getInitialData.
            viewModel.getInitialData()
        } else {
            // The list is pushed down by a full screen height, which hides it until a later
            // slide-in. With no InitModel the flag defaults to false and this branch runs.
            binding?.restaurantList?.translationY = ViewUtils.getScreenHeight().toFloat()
        }
    }

    override fun resetMapInteraction() {
        // The call is forwarded to the nearest parent that implements SearchInteraction. If none
        // is found, nothing happens.
        getFromParent(SearchMapViewModel.SearchInteraction::class.java)?.resetMapInteraction()
    }

    override fun getContext2(): Context = requireContext()

    override fun getSearchSource(): LocationSearchSource = LocationSearchSource.CONSUMER_SEARCH

    override fun getLeftActionText(): String = ResourceUtils.getString(R.string.icon_font_back)

    override fun getFirstActionText(): String = ""

    override fun getSecondActionText(): String = ""

    /**
     * Returns true once the back press has been sent to the activity, marking the tap as handled.
     */
    override fun getLeftActionClickListener() = {
        activity?.onBackPressed()
        true
    }

    /**
     * Whether the screen may close is decided by the view model's handleBackPress.
     */
    override fun isDismissible() = viewModel.handleBackPress()

    override fun setLocationTitle(title: String) {
        locationSnippet?.setTitle(title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isAdded) return

        // Request code 1 handles only OK and CANCELED. Any other result code is ignored.
        when (requestCode) {
            1 -> {
                when {
                    resultCode == Activity.RESULT_OK -> switchToSearchMap()

                    // A cancelled result is reported to the app-wide location listener as the
                    // location not being found.
                    resultCode == Activity.RESULT_CANCELED -> ZomatoApp.instance.locationListener.onLocationNotFound()
                }
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (!isAdded) return

        // For request code 3, the first grant result decides. When it is denied, the dialog asks
        // again for the first listed permission. Empty arrays from an interrupted request lead to
        // neither branch.
        when (requestCode) {
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    switchToSearchMap()
                } else if (permissions.isNotEmpty()) {
                    activity?.let { PermissionDialogs.requestPermissionFromFragment(
                        PermissionInfo(permissions[0],it),
                        this@SearchMapFragment,
                        requestCode,
                        true,
                        null) }
                }
            }
        }
    }

    fun switchToSearchList() {
        // The preference listener moves from this fragment to the list fragment below, so
        // gold-mode changes refresh only the visible screen.
        SharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this)
        activity?.supportFragmentManager?.apply {
            val mapFragment = this.findFragmentByTag("SearchV14Fragment")
            if (mapFragment != null) {
                beginTransaction().apply{
                    show(mapFragment)
                    commit()
                }
            }
            // The list fragment is looked up by the same tag and must also be a SearchV14Fragment
            // before any state is handed over.
            val searchList = this.findFragmentByTag("SearchV14Fragment") as? SearchV14Fragment
            if (searchList != null) {
                val args = Bundle()
                // The list's new InitModel carries the keyword, the stripped filters, the search
                // type and the map filter. Query params are dropped, and a missing type falls back
                // to GENERIC.
                args.putSerializable("KEY_SEARCH_INITMODEL", SearchV14Fragment.InitModel(
                    viewModel.initModel?.searchKeyword,
                    null,
                    null,
                    viewModel.createStrippedFilter(),
                    viewModel.initModel?.searchType ?: SearchResultType.GENERIC,
                    viewModel.mapSearchFilter))
                SharedPrefs.prefs.registerOnSharedPreferenceChangeListener(searchList)
                searchList.arguments = args
                // The list's own toggle button is hidden while it takes over from the map.
                searchList.view?.findViewById<ZButton>(R.id.toggle_button)?.let {
                    it.visibility = View.GONE
                }

                with(searchList) {
                    // The arguments set just above are read back, so the list's view model gets
                    // the same InitModel before it refetches.
                    searchViewModel.updateInitModel(searchList.arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? SearchV14Fragment.InitModel)
                    searchViewModel.getInitialData()
                    view?.findViewById<FrameLayout>(R.id.recycler_view_layout)?.let {
                        // The results container starts one screen height down and animates to 0,
                        // sliding up into view. Clearing the listener drops any end callback left
                        // from an earlier animation.
                        it.translationY = ViewUtils.getScreenHeight().toFloat()
                        view?.findViewById<FrameLayout>(R.id.recycler_view_layout)?.let {
                            it.animate().setListener(null).translationY(0f).start()
                        }
                    }
                }
            }
        }
    }

    fun switchToSearchMap() {
        val activity = activity
        if (activity != null) {
            // The map helper is registered as a location observer before the controller is started
            // for this activity, so the first fix reaches it. Nothing happens when the fragment is
            // detached.
            LocationController.getInstance().apply {
                addLocationObserver(viewModel.searchMapHelper)
                onActivityCreated(activity)
            }
        }
    }

    override fun onLocationReceived(location: ZomatoLocation) {
        with(viewModel) {
            // A new location clears the map-drawn filter and resets the map helper before
            // refetching, so results follow the new position.
            mapSearchFilter = null
            searchMapHelper.reset()
            getInitialData()
        }
    }

    override fun onLocationFailed() {
        // Not Used
    }

    override fun scrollStickyListToPosition(position: Int) {
        // The scroll is posted until after layout, and the attached check skips it if the view
        // left the window in the meantime.
        binding?.stickyRecyclerView?.post {
            if (binding?.stickyRecyclerView?.isAttachedToWindow == true) binding?.stickyRecyclerView?.smoothScrollToPosition(position)
        }
    }

    override fun onMapStateChanged(mapState: MapState?) {
        binding?.apply {
            // LOADING shows only the loader. DRAW shows the overlay and hides the list, the
            // filters, the draw button, my-location and the toggle. A null state acts like any
            // state other than LOADING or DRAW.
            mapLoader?.visibility = if (mapState == MapState.LOADING) View.VISIBLE else View.GONE
            drawOverlay?.visibility = if (mapState == MapState.DRAW) View.VISIBLE else View.GONE
            restaurantList?.visibility = if (mapState == MapState.DRAW) View.GONE else View.VISIBLE
            stickyRecyclerView?.visibility = if (mapState == MapState.DRAW) View.GONE else View.VISIBLE
            drawButton?.visibility = if (mapState == MapState.DRAW) View.GONE else View.VISIBLE
            myLocation?.visibility = if (mapState == MapState.DRAW) View.GONE else View.VISIBLE
            // The toggle also stays hidden when the view model's showToggle is false, whatever the
            // state.
            toggleButton?.visibility = if (!this@SearchMapFragment.viewModel.showToggle || mapState == MapState.DRAW) View.GONE else View.VISIBLE
            searchHereButton?.let {
                // The search-here button is only forced hidden here. In other states it keeps
                // whatever visibility it had, which scrollToItemDelayed sets.
                it.visibility = if (mapState == MapState.DRAW || mapState == MapState.LOADING) {
                    View.GONE
                } else it.visibility
            }
        }
    }

    override fun selectMarkerItem(index: Int, smoothScroll: Boolean) {
        // Smooth scrolling animates to the marker's card. The other branch jumps there at once,
        // then posts a runnable so the snap helper can align the card after layout.
        if (smoothScroll) {
            binding?.restaurantList?.smoothScrollToPosition(index)
        } else {
            val helper = snapHelper
            val recyclerView = binding?.restaurantList
            if (recyclerView != null) {
                recyclerView.scrollToPosition(index)

                recyclerView.post(ScrollToPositionRunnable(helper, recyclerView, index))
            }
        }
    }

    /**
     * Takes the first visible card as the selected marker. It is -1 with no binding, no layout
     * manager or a layout manager that is not linear, and findFirstVisibleItemPosition also yields
     * -1 on an empty list.
     */
    override fun getSelectedMarkerIndex() =
            binding?.restaurantList?.layoutManager?.let { if (it is LinearLayoutManager) it.findFirstVisibleItemPosition() else -1 }
                    ?: -1

    override fun scrollToItemDelayed(visibility: Int, duration: Long) {
        // The only effect is setting the search-here button's visibility after duration
        // milliseconds.
        binding?.root?.postDelayed(
                {
                    binding?.searchHereButton?.visibility = visibility
                }, duration)
    }

    override fun animateMapPanel(show: Boolean, listener: Animator.AnimatorListener?): Boolean {
        binding?.apply {
            val restaurantList = binding?.restaurantList ?: return false
            // show means sliding the list up to translationY 0. If the list is already where it
            // should end up, the listener gets onAnimationEnd(null) at once and false reports that
            // nothing moved.
            if (show && restaurantList.translationY == 0f || !show && restaurantList.translationY != 0f) {
                listener?.onAnimationEnd(null)
                return false
            }
            // This is the hidden offset, which leaves a size_54 strip of the list showing. For
            // example, a list 600 px tall with size_54 at 150 px hides at 450.
            val desiredTranslationY = restaurantList.measuredHeight.toFloat() - ResourceUtils.getDimensionPixelSize(R.dimen.size_54)
            // The screen height plus size_32, minus the list's top, becomes the padding target
            // passed to animateRestaurantList.
            val searchBarHeight =
                    ViewUtils.getScreenHeight() + ResourceUtils.getDimensionPixelSize(R.dimen.size_32) - restaurantList.top

            animateRestaurantList(show, desiredTranslationY, searchBarHeight)
            binding?.mapOptionsLayout?.let {
                // Equivalent to moving the view only when it is not already at its end position:
                // when showing, only if translationY is not 0; when hiding, only if it is 0.
                if ((!show || it.translationY != 0f) && (show || it.translationY == 0f)) {
                    it.translationY = if (show) desiredTranslationY else 0f
                    it.animate().setListener(null).translationY(if (show) 0f else desiredTranslationY).start()
                }
            }
            binding?.stickyRecyclerView?.let {
                if ((!show || it.translationY != 0f) && (show || it.translationY == 0f)) {
                    // The filter strip moves up by its own height. translationZ of -1 keeps it
                    // under other views while it is hidden.
                    val filterDY = -1f * it.measuredHeight
                    it.translationY = if (show) filterDY else 0f
                    it.translationZ = if (show) -1f else 0f
                    it.animate().translationY(if (show) 0f else filterDY).translationZ(if (show) 0f else -1f).start()
                    binding?.searchHereButton?.let { searchHereButton ->
                        if ((!show || searchHereButton.translationY != 0f) && (show || searchHereButton.translationY == 0f)) {
                            searchHereButton.translationY = if (show) filterDY else 0f
                            searchHereButton.animate().translationY(if (show) 0f else filterDY).start()
                        }
                    }

                }
            }

            // The start position is set before animating, so the slide always runs over the full
            // distance. Only this animation carries the caller's listener.
            restaurantList.translationY = if (show) desiredTranslationY else 0f
            restaurantList.animate().setListener(listener).translationY(if (show) 0f else desiredTranslationY).start()
            return true
        }
        // Reached only when binding is null.
        return false
    }

    fun animateRestaurantList(show: Boolean, listMovement: Float, snippetMovement: Int) {
        // Animates the map padding from its current value. For example, with snippetMovement 1000
        // and listMovement 450, the target is 1000 when showing and 550 when hiding.
        ValueAnimator.ofInt(viewModel.searchMapHelper.mapPadding,
                if (!show) snippetMovement - listMovement.toInt() else snippetMovement).apply {
            // Each frame goes through the view model's setMapPadding.
            addUpdateListener { animation ->
                viewModel.setMapPadding(animation.animatedValue as Int)
            }
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    override fun getContainerLayout(): FrameLayout? = view?.findViewById(R.id.location_container)

    override fun showZoomTooFarMessage() {
        PermissionDialog.Builder(context).apply {
            title = ResourceUtils.getString(R.string.too_far_out_map_title)
            message = ResourceUtils.getString(R.string.too_far_out_map_subtitle)
            positiveText = ResourceUtils.getString(R.string.ok)
            clickListener = object : PermissionDialog.DialogClickListener {
                override fun onPositive(dialog: PermissionDialog?) {
                    dialog?.dismiss()
                }

                override fun onNegative(dialog: PermissionDialog?) {
                }
            }
            show()
        }
    }

    /**
     * The shared snap helper is returned as h0, so the view model attaches the same instance that
     * selectMarkerItem uses.
     */
    override fun getItemDecoration(): h0 = snapHelper

    override fun userHasLoggedIn() {
        // After login, search restarts from the first page.
        viewModel.getInitialData()
    }

    override fun hideDrawButton() {
        //trigger the animation by calling start
        binding?.drawOverlay?.run {
            // The overlay is centered on the screen. cursorSize equals the screen width, and the
            // animator sweeps 0 to 2π over 1500 ms, with the overlay itself receiving each frame.
            centerX = ViewUtils.getScreenWidth().toFloat() / 2.0f
            centerY = ViewUtils.getScreenHeight().toFloat() / 2.0f
            cursorSize = (centerX * 2.0f).toInt()
            animator = ValueAnimator.ofFloat(0.0f, (Math.PI * 2).toFloat())
            animator.duration = (1500).toLong()
            animator.addUpdateListener(this)
            animator.addListener(OverlayAnimationListener(this))
            // The sibling map_fr_draw view in the overlay's parent becomes visible as the
            // animation starts.
            parent.let { (it as ViewGroup).findViewById<View>(R.id.map_fr_draw).visibility = View.VISIBLE }
            finished = true
            animator.start()

        }
        // Locks map interaction, which isInteractionLocked then reports.
        interactionLocked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The helper's map, markers, selection and polyline are dropped, and the listeners added
        // in onViewInflated and switchToSearchMap are removed. A later onViewInflated then starts
        // from empty references.
        val searchMapHelper = viewModel.searchMapHelper
        searchMapHelper.mapFragment = null
        searchMapHelper.googleMap = null
        searchMapHelper.markersById.clear()
        searchMapHelper.selectedMarker = null
        searchMapHelper.routePolyline = null
        LocationController.getInstance().removeLocationObserver(searchMapHelper)
        LocationController.getInstance().removeLocationListener(this)
        ReviewListenerHub.getInstance().removeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers registration that outlives the view, since preference changes are only handled
        // while the fragment is resumed.
        SharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    /*
    Gold toggle
     */
    fun bindGoldToggle(toggleData: ToggleData?) {
        // A new holder is built on the current view at every call. It is shown only when data
        // exists, and its lastToggleKey is set to "map".
        goldToggleViewHolder = GoldToggleViewHolder(requireView().findViewById<View>(R.id.gold_toggle_container))
        goldToggleViewHolder?.bind(toggleData, GoldToggleCheckedListener2(this, toggleData))
        if (toggleData != null) {
            goldToggleViewHolder?.show()
        }
        goldToggleViewHolder?.lastToggleKey = "map"
    }

    /*
        Shared Prefs Listener
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the gold_mode_status key matters. It is acted on only while resumed, visible and
        // bound, a missing value counts as false, and an actual change refetches and tracks the
        // toggle under the current search ID.
        if ("gold_mode_status" == key) {
            if (isResumed() && getUserVisibleHint() && goldToggleViewHolder != null) {
                if (goldToggleViewHolder?.hasStateChanged(sharedPreferences?.getBoolean("gold_mode_status", false) == true) == true) {
                    viewModel.getInitialData()
                    goldToggleViewHolder?.trackToggleChange(viewModel.getSearchID(), "map")
                }
            }
        }
    }

    /**
     * Travels in the arguments under KEY_SEARCH_MAP_INITMODEL. With fetchResultsInitially left at
     * its default of true, onViewInflated starts the first search.
     */
    open class InitModel(
            val searchKeyword: String? = "",
            val queryParams: HashMap<String, String>? = null,
            val deeplinkQueryParams: HashMap<String, String>? = null,
            val filterInfo: SearchData.StrippedFilterInfo? = null,
            val searchType: SearchResultType = SearchResultType.GENERIC,
            val fetchResultsInitially: Boolean = true
    ) : Serializable
    companion object {
        /** The screen's view model, for its split-out listeners. */
        fun getSearchViewModel(fragment: SearchMapFragment): SearchMapViewModel = fragment.viewModel
        /**
         * Lets an outside observer bind the gold toggle on this fragment.
         */
        fun setToggleData(fragment: SearchMapFragment, toggleData: ToggleData?) = fragment.bindGoldToggle(toggleData)
        /**
         * Lets the layout listener animate the map padding the same way animateMapPanel does.
         */
        fun updateMapPadding(fragment: SearchMapFragment, show: Boolean, listMovement: Float, snippetMovement: Int) =
            fragment.animateRestaurantList(show, listMovement, snippetMovement)
    }
}
