/*
 * Runs a full-screen, bottom-sheet style location and address flow by swapping the visibility of
 * five fragment containers (change location, select location, add address, map, save address) and
 * animating between them. Each container's view tag equals the fragment-manager tag of the
 * fragment placed in it, so container-based lookups in getActiveFragments and
 * transitionBetweenContainers can find that fragment. A view model built from the intent's starter
 * config owns shared state: dismissRequest (keyboard showing), scrollPosition and the location
 * value. Its events drive the observers registered in onCreate. Container switches wait for the
 * soft keyboard to hide, block touches until transition callbacks call resetFragmentState, and
 * forward results, permissions and item clicks only to fragments in the currently visible
 * container.
 */
package com.library.zomato.ordering.location.search.ui

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.app.common.kotlin.utils.ext.toBundle
import com.app.common.kotlin.utils.ext.toSafeString
import com.app.common.kotlin.utils.ext.toStarterConfig
import com.library.zomato.ordering.R
import app.address.model.MapFooterData
import com.library.zomato.ordering.databinding.ActivityLocationSearchBinding
import app.location.address.data.AddressRepositoryImpl
import app.location.search.callbacks.AddressSelectionCallbacks
import app.location.search.callbacks.LocationSearchCallbacks
import app.location.search.listeners.ActivityBackClickListener
import app.location.search.listeners.ActivityBackObserver
import app.location.search.listeners.ActivityRunnable
import app.location.search.listeners.AddressResultObserver
import app.location.search.listeners.ConfirmLocationObserver2
import app.location.search.listeners.ContainerBackObserver
import app.location.search.listeners.HideLayoutRunnable
import app.location.search.listeners.LocationSearchViewModel3 as LocationSearchActivityModel
import app.location.search.listeners.LocationResultObserver
import app.location.search.listeners.StarterConfigObserver
import app.location.search.listeners.ToolbarBackClickListener
import com.library.zomato.ordering.location.fragment.BaseLocationFragment
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import location.picker.network.LocationApiImpl
import app.client.ordering.lib.location.picker.ui.LocationPicker
import app.location.search.presenter.LocationSearchPresenter
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import app.resources3.Callback
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import app.ui.color.FragmentHelper
import app.ui.color.StatusBarUtils
import app.nav.Dismissable
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Acts as host for the search, confirm, map and save-address fragments. It hands them its view
 * model as their presenter or callbacks, and decides back navigation through isDismissible.
 */
open class LocationSearchActivity : ZToolBarActivity(), LocationSearchFragment.LocationSearchListener,
    ConfirmLocationFragment.HostCallbacks, LocationMapFragment.Host, SaveAddressFragment.Communicator,
    Dismissable {
    lateinit var binding: ActivityLocationSearchBinding
    /**
     * Remembers whether the question mark should show, so transitionListener can restore it after
     * a transition ends on the add-address container.
     */
    private var questionMarkVisible = false
    /**
     * Starts as null rather than false, so the first setMapCollapsed call always applies
     * constraints.
     */
    private var mapCollapsed: Boolean? = null
    /**
     * Guards keyboardListener so repeated show or hide callbacks act only once per change.
     */
    private var keyboardShown = false
    /**
     * Holds the flag last passed to setLoading; isLocationEnabled returns it.
     */
    private var bottomSheetExpanded = false
    /**
     * Fired with a null value each time the map container fades in. Fragments observe it through
     * getLocationLiveData.
     */
    private val mapVisibilityTrigger = SingleLiveEvent<Void>()
    private val selectedLocation: MutableLiveData<MapFooterData?> = MutableLiveData()
    /**
     * Receives only non-null selections, unlike selectedLocation, which showDialog also sets to
     * null.
     */
    private val selectedLocationEvents: MutableLiveData<MapFooterData?> = MutableLiveData()
    private lateinit var activityModel: LocationSearchActivityModel
    /**
     * Set to false by runAfterKeyboardHidden and back to true only in resetFragmentState. While
     * false, dispatchTouchEvent swallows every touch.
     */
    private var touchesEnabled = true

    /**
     * Runs the runnable only once the keyboard is hidden. It relies on dismissRequest, which
     * keyboardListener sets while the keyboard shows. With the default enableListener false,
     * touches stay blocked until the next resetFragmentState.
     */
    fun runAfterKeyboardHidden(runnable: Runnable, enableListener: Boolean = false) {
        touchesEnabled = enableListener
        if (activityModel.dismissRequest.value == true) {
            KeyboardPaddingHelper.hideSoftKeyboard(this)
            // Delays the runnable 200 ms so the keyboard can close before layout changes start.
            binding.root.postDelayed(ActivityRunnable(this, runnable), 200)
        } else {
            runnable.run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search)
        // Reads the starter config from the launch extras. The same config also backs the view
        // model through its factory.
        val config = (intent?.extras).toStarterConfig()
        val factory = LocationSearchActivityModel.ViewModelFactory(config)
        activityModel = ViewModelProvider(this, factory).get(LocationSearchActivityModel::class.java)
        binding.dimBackground.setOnClickListener(ToolbarBackClickListener(this))
        binding.parentLayout.setOnClickListener(ActivityBackClickListener(this))
        // These tags must equal the fragment tags used in the replaceFragment calls.
        // transitionBetweenContainers maps a container to its fragment through them.
        binding.changeLocationContainer.tag = "ChangeLocationFragment"
        binding.selectLocationContainer.tag = "SelectLocationFragment"
        binding.addAddressContainer.tag = "ConfirmLocationFragmentV2"
        binding.mapContainer.tag = "LocationMapFragment"
        binding.saveAddressContainer.tag = "SaveAddressFragment"
        // Without a map, the map is pinned in its expanded layout, and the container is handed to
        // a runnable posted to run after layout.
        if (activityModel.noMapConfig) {
            setMapCollapsed(false)
            binding.mapContainer.post(HideLayoutRunnable(binding.mapContainer))
        }
        // Any failure to set up full-screen layout or the status bar colour is logged and does not
        // stop startup.
        try {
            ViewUtils.enableFullscreenLayout(window)
            ViewUtils.setStatusBarColor(this, R.color.color_transparent)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }
        activityModel.locationSelectedEvent.observe(this, LocationResultObserver(this))
        activityModel.addressSavedEvent.observe(this, AddressResultObserver(this))
        activityModel.clearEvent.observe(this, ActivityBackObserver(this))
        activityModel.retryEvent.observe(this, ContainerBackObserver(this))
        activityModel.confirmInitEvent.observe(this, ConfirmLocationObserver2(this))
        activityModel.starterConfigEvent.observe(this, StarterConfigObserver(this))
        // Reports the launch source only when a subclass supplies search callbacks. A missing
        // session or restaurant id becomes a safe string.
        getSearchFlowConfig()?.also {
            it.onSearchSourceChosen(
                activityModel.starterConfig.sessionId.toSafeString(),
                (activityModel.starterConfig.resId?.toString()).toSafeString(),
                activityModel.starterConfig.source
            )
        }
        // The two branches pick the first screen: a no-map launch emits the starter config event,
        // while a map launch emits the confirm-location init model.
        if (activityModel.noMapConfig) {
            activityModel.starterConfigEvent.value = activityModel.starterConfig
        } else {
            val config = activityModel.starterConfig
            // The animation is requested when the map config has a non-zero location id, a user
            // address, or addAddress true. For example, id 0, no address and addAddress null give
            // false.
            val triggerAnimation = ((config.mapConfig?.zomatoLocation?.locationId ?: 0) != 0
                    || config.mapConfig?.userAddress != null || (config.mapConfig?.addAddress == true))
            activityModel.confirmInitEvent.value = ConfirmLocationFragment.InitModel(config, triggerAnimation)
        }
    }

    override fun onStart() {
        super.onStart()
        // The keyboard listener is attached on each start, so keyboard state drives dimming, map
        // collapse and dismissRequest.
        setKeyboardListener(keyboardListener)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Map and confirm fragments are added only after the enter animation. The following reset
        // re-enables touches and sets up the visible fragments.
        ensureFragmentsAdded()
        resetFragmentState()
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity gets the slide-out-bottom exit animation.
        if (isFinishing) {
            overridePendingTransition(
                R.anim.location_slide_in_bottom,
                R.anim.location_slide_out_bottom
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only fragments in the visible container receive results. A null entry, from a missing
        // tag or a failed cast, is skipped by the safe call.
        getActiveFragments().forEach { it?.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results on the same visible-container basis as permission results.
        getActiveFragments().forEach { it?.onActivityResult(requestCode, resultCode, data) }
    }

    //ignore touches while containers are being switched
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = if (!touchesEnabled) true else super.dispatchTouchEvent(ev)

    /**
     * Handles one back step and returns true if it consumed it. The order is: hide a showing
     * keyboard, let an active fragment with search enabled keep the screen, or move back one
     * container. It returns false when none of these apply.
     */
    override fun isDismissible(): Boolean {
        if (activityModel.dismissRequest.value == true) {
            KeyboardPaddingHelper.hideSoftKeyboard(this)
            return true
        } else if (getActiveFragments().firstOrNull { it?.isLocationSearchEnabled() == true } != null) {
            return true
        } else {
            // Each pair is (container to show, container to hide). Some branches also switch dim,
            // progress or status bar before the transition.
            val (fromContainer, toContainer) = when {
                // Save address steps back to add address with the dim removed.
                binding.saveAddressContainer.visibility == View.VISIBLE ->
                    binding.addAddressContainer to binding.saveAddressContainer.also { setDimBackgroundVisible(false) }
                binding.changeLocationContainer.visibility == View.VISIBLE -> {
                    // INVISIBLE save address means this search was opened from the save screen
                    // (see transitionBetweenContainers), so back returns there with the dim kept.
                    if (binding.saveAddressContainer.visibility == View.INVISIBLE) {
                        binding.saveAddressContainer to binding.changeLocationContainer.also { setDimBackgroundVisible(true) }
                    } else {
                        setDimBackgroundVisible(false)
                        binding.addAddressContainer to binding.changeLocationContainer
                    }
                }
                // Only the no-map flow can step back from add address, to the select-location
                // container with the map sliding out. With a map, this step yields no pair and the
                // method returns false.
                binding.addAddressContainer.visibility == View.VISIBLE -> {
                    if (activityModel.noMapConfig) {
                        animateMapContainer(false)
                        setProgressVisible(false)
                        setStatusBarDark(false)
                        binding.selectLocationContainer to binding.addAddressContainer
                    } else {
                        null to null
                    }
                }
                else -> null to null
            }
            if (fromContainer != null && toContainer != null) {
                transitionBetweenContainers(fromContainer, toContainer)
                return true
            }
        }
        return false
    }

    /**
     * Returns whatever setLoading last stored.
     */
    override fun isLocationEnabled(): Boolean = bottomSheetExpanded

    /**
     * Null unless a subclass overrides getSearchFlowConfig.
     */
    override val locationProvider: AddressSelectionCallbacks? get() = getSearchFlowConfig()

    /**
     * Builds a search view model scoped to the given fragment. Its presenter uses an address
     * repository, the location API and a starter config read from the saved state bundle.
     */
    override fun createPicker(savedInstanceState: Bundle?, fragment : Fragment): LocationPicker {
        val factory: LocationSearchViewModel.ViewModelFactory = LocationSearchViewModel.ViewModelFactory(
            LocationSearchPresenter(AddressRepositoryImpl(true), LocationApiImpl(), savedInstanceState.toStarterConfig())
        )
        return ViewModelProvider(fragment, factory).get(LocationSearchViewModel::class.java)
    }

    /**
     * Subclasses override this to supply search callbacks. Returning null skips the source report
     * in onCreate and leaves locationProvider null.
     */
    protected open fun getSearchFlowConfig(): LocationSearchCallbacks? {
        return null
    }

    override fun showLocationPrompt(initModel: UpdateLocationPromptFragment.LocationPromptInitModel) {
        val promptMenuFragment: UpdateLocationPromptFragment = UpdateLocationPromptFragment.newInstance(initModel)
        promptMenuFragment.show(supportFragmentManager, "UpdateLocationPromptFragment")
        // The listener is attached after show. Primary actions are dispatched with secondary
        // false, secondary actions with true.
        promptMenuFragment.setListener(object : UpdateLocationPromptFragment.ActionListener {
            override fun onPrimaryAction(item: ActionItemData) {
                dispatchItemClick(item, false)
            }

            override fun onSecondaryAction(item: ActionItemData) {
                dispatchItemClick(item, true)
            }
        })
    }

    /**
     * Offers the item to active fragments in order and stops at the first that returns true. For
     * add address, the map fragment is asked before the confirm fragment.
     */
    private fun dispatchItemClick(item: ActionItemData, secondary: Boolean) {
        for (fragment in getActiveFragments()) {
            if (fragment?.handleItemClick(item, secondary) == true) {
                break
            }
        }
    }

    /**
     * Opens the save-address step over add address: save is shown, add address hidden and the map
     * collapsed, with the dim on and a light status bar.
     */
    override fun launchLocationSearch(starterConfig: LocationSearchActivityStarterConfig) {
        FragmentHelper.replaceFragment(
            SaveAddressFragment().apply { arguments = starterConfig.toBundle() },
            binding.saveAddressContainer.id,
            supportFragmentManager,
            "SaveAddressFragment"
        )
        transitionBetweenContainers(binding.saveAddressContainer, binding.addAddressContainer)
        setDimBackgroundVisible(true)
        setStatusBarDark(false)
    }

    /**
     * Opens search over either save address or add address, depending on which is visible. The
     * question mark is hidden right away.
     */
    override fun launchLocationSearchForResult(starterConfig: LocationSearchActivityStarterConfig) {
        binding.questionMark.visibility = View.GONE
        FragmentHelper.replaceFragment(
            LocationSearchFragment().apply { arguments = starterConfig.toBundle() },
            binding.changeLocationContainer.id,
            supportFragmentManager,
            "ChangeLocationFragment"
        )
        // Going from save address leaves it INVISIBLE instead of GONE, which lets isDismissible
        // return there on back.
        if (binding.saveAddressContainer.visibility == View.VISIBLE) {
            transitionBetweenContainers(binding.changeLocationContainer, binding.saveAddressContainer)
        } else {
            transitionBetweenContainers(binding.changeLocationContainer, binding.addAddressContainer)
        }
        setDimBackgroundVisible(true)
        setStatusBarDark(false)
    }

    override fun getCallbacks(): LocationMapFragment.Callbacks = activityModel

    override val presenter: ConfirmLocationFragment.ViewCallbacks get() = activityModel

    override val searchView: LocationSearchFragment.LocationSearchView get() = activityModel

    override fun getLocationLiveData(): LiveData<Void> = mapVisibilityTrigger

    override fun getPoiLiveData(): MutableLiveData<MapFooterData?> = selectedLocation

    override fun getAddressState(): SaveAddressFragment.AddressStateProvider = activityModel

    override val locationResult: LiveData<MapFooterData?> get() = selectedLocationEvents

    /**
     * The flag is stored as well as applied, because transitionListener re-applies it when add
     * address becomes visible again. Showing progress also resets the step position to 0.
     */
    override fun setProgressVisible(visible: Boolean) {
        questionMarkVisible = visible
        binding.questionMark.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            activityModel.scrollPosition.value = 0
        }
    }

    /**
     * Every call updates selectedLocation, including with null, but only a non-null value reaches
     * locationResult observers.
     */
    override fun showDialog(poiData: MapFooterData?) {
        selectedLocation.value = poiData
        if (poiData != null) {
            selectedLocationEvents.value = poiData
        }
    }

    /** The confirm screen's close event: its code becomes this screen's result code. */
    override fun setResultCode(resultCode: Int) {
        setResult(resultCode)
    }

    /**
     * Closing performs the same single back step as a back press. Its boolean result is discarded.
     */
    override fun closeScreen() {
        isDismissible()
    }

    /**
     * Only stores the flag that isLocationEnabled reports.
     */
    override fun setLoading(isLoading: Boolean) {
        bottomSheetExpanded = isLoading
    }

    fun showStep(position: Int) {
        activityModel.scrollPosition.value = position
    }

    /**
     * The tag checks stop a second map or confirm fragment from being added when the fragment
     * manager already holds one, for example after recreation.
     */
    internal fun ensureFragmentsAdded() {
        if (supportFragmentManager.findFragmentByTag("LocationMapFragment") == null) {
            FragmentHelper.replaceFragment(
                LocationMapFragment(),
                binding.mapContainer.id,
                supportFragmentManager,
                "LocationMapFragment"
            )
        }
        // The initial confirm fragment gets no animation request and no location type.
        // showLocationPrompt later replaces it with a fuller init model.
        if (supportFragmentManager.findFragmentByTag("ConfirmLocationFragmentV2") == null) {
            FragmentHelper.replaceFragment(
                ConfirmLocationFragment.newInstance(ConfirmLocationFragment.InitModel(activityModel.starterConfig, false, null)),
                binding.addAddressContainer.id,
                supportFragmentManager,
                "ConfirmLocationFragmentV2"
            )
        }
    }

    /**
     * The visibility change fades in or out over the dim container's own delayed transition. The
     * parameter name means visible.
     */
    private fun setDimBackgroundVisible(theme: Boolean) {
        TransitionManager.beginDelayedTransition(
            binding.dimBackgroundContainer,
            Fade(if (theme) Fade.IN else Fade.OUT)
        )
        binding.dimBackground.visibility = if (theme) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when the requested state is already applied.
     */
    private fun setMapCollapsed(collapsed: Boolean) {
        if (mapCollapsed == collapsed) {
            return
        }
        mapCollapsed = collapsed
        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        if (collapsed) {
            // Reads the current height before freeing the bottom constraint, then sets that height
            // explicitly so the map keeps its size instead of shrinking once unanchored.
            val originalHeight = binding.mapContainer.height
            set.clear(binding.mapContainer.id, ConstraintSet.BOTTOM)
            set.applyTo(binding.constraintLayout)
            ViewUtils.setViewHeight(binding.mapContainer, originalHeight)
        } else {
            set.clear(binding.mapContainer.id, ConstraintSet.BOTTOM)
            // Expanding anchors the map's bottom to the parent (id 0) with a size_150 margin, and
            // removes the dim.
            set.connect(
                binding.mapContainer.id,
                ConstraintSet.BOTTOM,
                0,
                ConstraintSet.BOTTOM,
                ResourceUtils.getDimensionPixelSize(R.dimen.size_150)
            )
            set.applyTo(binding.constraintLayout)
            setDimBackgroundVisible(false)
        }
    }

    /**
     * Slides the map container in from or out to the right while animating alpha to 1. Fading in
     * also fires mapVisibilityTrigger. A fade-out hides the container only when the animation
     * ends.
     */
    private fun animateMapContainer(fadeIn: Boolean) {
        val mapContainer = binding.mapContainer
        if (fadeIn) {
            mapVisibilityTrigger.value = null
            mapContainer.translationX = mapContainer.width.toFloat()
            mapContainer.visibility = View.VISIBLE
            mapContainer.alpha = 0.0f
        } else {
            mapContainer.alpha = 1.0f
        }
        // For a 1080 px wide map, fade-in runs translationX from 1080 to 0 and fade-out from 0 to
        // 1080, each over 300 ms.
        val endX = if (fadeIn) 0.0f else mapContainer.width.toFloat()
        mapContainer.animate()
            .translationX(endX)
            .alpha(1.0f)
            .setDuration(300)
            .setListener(VisibilityAnimatorListener(fadeIn, mapContainer))
    }

    /**
     * The first argument is the container to show and the second the one to hide. The switch waits
     * for the keyboard to hide and blocks touches until transitionListener resets state.
     */
    private fun transitionBetweenContainers(fromContainer: View, toContainer: View) {
        runAfterKeyboardHidden(Runnable {
            // The map collapses for every switch except one that shows add address.
            setMapCollapsed(binding.addAddressContainer !== fromContainer)
            val transition = AutoTransition()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .setDuration(300)
                .addListener(transitionListener)
            // Refreshes the location in the fragments of both containers, found by container tag.
            // Missing tags and non-location fragments are dropped.
            listOf(fromContainer, toContainer).mapNotNull { it.tag as? String }.map {
                supportFragmentManager.findFragmentByTag(it) as? BaseLocationFragment
            }.filterNotNull().forEach { it.refreshLocation() }

            TransitionManager.beginDelayedTransition(binding.bottomsheetContainer, transition)
            // A container that is already GONE produces no visibility change to animate, so the
            // end handling is run directly here.
            if (toContainer.visibility == View.GONE) {
                transitionListener.onTransitionEnd(transition)
            }
            fromContainer.visibility = View.VISIBLE
            // Add address is only made INVISIBLE, and transitionListener sets it to GONE once
            // change or save is showing. Save stays INVISIBLE after search opens over it, which
            // marks where back should return.
            toContainer.visibility = when {
                toContainer === binding.addAddressContainer -> View.INVISIBLE
                fromContainer === binding.changeLocationContainer && toContainer === binding.saveAddressContainer -> View.INVISIBLE
                else -> View.GONE
            }
        }
        )
    }

    /**
     * A dark state sets dark status-bar icons on a grey bar. Otherwise the icons are cleared and
     * the bar turns transparent.
     */
    private fun setStatusBarDark(dark: Boolean) {
        if (dark) {
            StatusBarUtils.setLightStatusBar(this)
            StatusBarUtils.setStatusBarColor(this, R.color.sushi_grey_100)
        } else {
            StatusBarUtils.clearLightStatusBar(this)
            StatusBarUtils.setStatusBarColor(this, R.color.color_transparent)
        }
    }

    /**
     * Tracks keyboard visibility into dismissRequest and adjusts the layout for the visible step.
     */
    internal val keyboardListener = object : Callback {
        override fun onShow() {
            if (keyboardShown) {
                return
            }
            keyboardShown = true
            // While true, runAfterKeyboardHidden delays container switches and isDismissible hides
            // the keyboard instead of navigating.
            activityModel.dismissRequest.value = true
            when {
                binding.addAddressContainer.visibility == View.VISIBLE -> {
                    setDimBackgroundVisible(true)
                    // The map is collapsed only when search is not open over add address.
                    if (binding.changeLocationContainer.visibility != View.VISIBLE) {
                        setMapCollapsed(true)
                    }
                }
                binding.saveAddressContainer.visibility == View.VISIBLE -> {
                    setStatusBarDark(true)
                }
            }
        }

        override fun onHide() {
            if (!keyboardShown) {
                return
            }
            keyboardShown = false
            activityModel.dismissRequest.value = false
            when {
                // Dim and map are restored only when add address is the sole visible step, not
                // when search or save sits over it.
                binding.addAddressContainer.visibility == View.VISIBLE &&
                        binding.changeLocationContainer.visibility != View.VISIBLE &&
                        binding.saveAddressContainer.visibility != View.VISIBLE -> {
                    setDimBackgroundVisible(false)
                    setMapCollapsed(false)
                }
                binding.saveAddressContainer.visibility == View.VISIBLE -> {
                    setStatusBarDark(false)
                }
            }
        }
    }

    /**
     * Both start and end call resetFragmentState, which re-enables touches blocked by
     * runAfterKeyboardHidden.
     */
    val transitionListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
            resetFragmentState()
        }

        override fun onTransitionEnd(transition: Transition) {
            // Once search or save is showing, the add-address container left INVISIBLE during the
            // transition becomes GONE.
            when {
                binding.changeLocationContainer.visibility == View.VISIBLE -> {
                    binding.addAddressContainer.visibility = View.GONE
                }
                binding.saveAddressContainer.visibility == View.VISIBLE -> {
                    binding.addAddressContainer.visibility = View.GONE
                }
            }

            // Returning to add address restores the remembered question mark and the dark status
            // bar.
            if (binding.addAddressContainer.visibility == View.VISIBLE) {
                binding.questionMark.visibility = if (questionMarkVisible) View.VISIBLE else View.GONE
                setStatusBarDark(true)
            }
            resetFragmentState()
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    /**
     * Sets up the views of the visible fragments and lifts the touch block. This is the only place
     * touchesEnabled becomes true again.
     */
    private fun resetFragmentState() {
        getActiveFragments().forEach { it?.setUpViews() }
        touchesEnabled = true
    }

    /**
     * Checks containers in priority order (change, add address, select, save) and returns
     * fragments of the first visible one only. The result is empty when none is visible and may
     * hold nulls.
     */
    private fun getActiveFragments(): List<BaseLocationFragment?> {
        val fragments = arrayListOf<BaseLocationFragment?>()
        if (binding.changeLocationContainer.visibility == View.VISIBLE) {
            fragments.add(supportFragmentManager.findFragmentByTag("ChangeLocationFragment") as? BaseLocationFragment)
        } else if (binding.addAddressContainer.visibility == View.VISIBLE) {
            fragments.add(supportFragmentManager.findFragmentByTag("LocationMapFragment") as? BaseLocationFragment)
            fragments.add(supportFragmentManager.findFragmentByTag("ConfirmLocationFragmentV2") as? BaseLocationFragment)
        } else if (binding.selectLocationContainer.visibility == View.VISIBLE) {
            fragments.add(supportFragmentManager.findFragmentByTag("SelectLocationFragment") as? BaseLocationFragment)
        } else if (binding.saveAddressContainer.visibility == View.VISIBLE) {
            fragments.add(supportFragmentManager.findFragmentByTag("SaveAddressFragment") as? BaseLocationFragment)
        }
        return fragments
    }

    /**
     * Resets to a fresh confirm step. After the keyboard hides, it clears the model's location,
     * replaces the confirm fragment and fades the map back in.
     */
    override fun showLocationPrompt(initModel: ConfirmLocationFragment.InitModel) {
        runAfterKeyboardHidden(Runnable {
            activityModel.zomatoLocation.value = null
            // Rebuilds the init model, keeping its config and address-flow flag and taking the
            // location type from the starter config's map config.
            val initModel2 = ConfirmLocationFragment.InitModel(
                initModel.starterConfig,
                initModel.isAddressFlow,
                initModel.starterConfig.mapConfig?.zomatoLocation?.locationType
            )
            FragmentHelper.replaceFragment(
                ConfirmLocationFragment.newInstance(initModel2),
                binding.addAddressContainer.id,
                supportFragmentManager,
                "ConfirmLocationFragmentV2"
            )

            // The save step is forced to GONE, so back navigation cannot return to it.
            if (binding.saveAddressContainer.visibility != View.GONE) {
                binding.saveAddressContainer.visibility = View.GONE
            }

            // Add address is shown in place of whichever step was visible: select location if
            // visible, otherwise change location.
            if (binding.selectLocationContainer.visibility == View.VISIBLE) {
                transitionBetweenContainers(binding.addAddressContainer, binding.selectLocationContainer)
            } else {
                transitionBetweenContainers(binding.addAddressContainer, binding.changeLocationContainer)
            }
            animateMapContainer(fadeIn = true)
        })
    }

    companion object {
        /** The activity's view binding, for the search screen's listeners. */
        @JvmStatic
        fun getBinding(activity: LocationSearchActivity): ActivityLocationSearchBinding = activity.binding
    }

    interface BackPressHandler {
        fun handleBack()
    }

    /**
     * Hides the map container when a fade-out animation ends. For fade-in it does nothing, because
     * the container is already visible.
     */
    class VisibilityAnimatorListener(val visible: Boolean, val mapContainer: FrameLayout) :
        Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            if (!visible) {
                mapContainer.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
