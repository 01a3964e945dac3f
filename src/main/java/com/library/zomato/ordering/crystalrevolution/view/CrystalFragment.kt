/*
 * Drives a screen built around one view model: the view model is created from the fragment's
 * arguments, a top-section child fragment and a bottom-sheet child fragment are placed, and
 * LiveData emissions are turned into header, orders list, overlay, shimmer, button and navigation
 * changes. The same view model instance is handed to the children through get(). Its expanded flag
 * is set from local broadcasts, bus events, overlay taps and activity results. The bottom sheet's
 * peek height is animated when the view model asks to expand or collapse it, and slide offsets
 * drive a dimming overlay. Play Core flexible updates and a scratch-card floating view are also
 * managed here. Registration order matters: the receiver is registered in onActivityCreated,
 * observers and bus subscriptions are set up in onViewCreated, and both registrations are undone
 * in onDestroy.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.TaskExecutors
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystal.v4.response.NextPageDataSelectPaymentMethod
import app.tracking.crystal.CrystalInteractorImpl
import app.crystal.api.CrystalRepositoryImpl
import com.library.zomato.ordering.crystalrevolution.data.CrystalResponse
import com.library.zomato.ordering.crystalrevolution.data.OrderDetails
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import app.crystal.interaction.CrystalInteractionListener as CrystalSnippetInteractionProvider
import app.crystal.ui.FragmentCallbacks as CrystalActivityInteraction
import app.crystal.ui.ScratchCardController
import com.library.zomato.ordering.crystalrevolution.util.CrystalSnippetInteractionProviderImpl
import app.crystal.interaction.RendererFactory
import app.crystal.interaction.UrlInterceptor
import app.crystal.curation.SnippetCurator
import app.crystal.viewmodel.CrystalViewModel as CrystalBottomSheetVM
import com.library.zomato.ordering.crystalrevolution.viewmodel.CrystalFragmentVMImpl
import app.crystal.viewmodel.CrystalGoldViewModel
import app.crystal.viewmodel.CrystalMapViewModel as CrystalTopSectionVM
import app.location.LocationController
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.obriRa.view.ObriRaActivity
import app.analytics2.AnalyticsEvents2
import app.analytics2.CrystalAddressKey
import app.analytics2.CrystalRewardKey
import com.library.zomato.tracking.EventTracker
import app.analytics.event.AnalyticsEvent
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleEventObserver
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior
import com.zomato.ui.android.baseClasses.BaseFragment
import d.b.b.b.mqtt.MqttClientHolder
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import java.util.HashMap

/**
 * Implements UrlInterceptor through shouldHandleUrl, InstallStateUpdatedListener through
 * onStateUpdate and the scratch-card callback through onContainerAction; the host context must
 * implement CrystalActivityInteraction or onAttach throws.
 */
class CrystalFragment : BaseFragment(), UrlInterceptor, InstallStateUpdatedListener,
    ScratchCardController.ScratchCardCallback {

    /**
     * Created in onViewCreated through ViewModelProvider, and stays null if the fragment has no
     * context at that point.
     */
    internal var viewModel: CrystalGoldViewModel? = null
    /**
     * Null until the view model's app-update LiveData fires and initAppUpdateManager runs; each
     * run replaces it with a new manager.
     */
    internal var appUpdateManager: AppUpdateManager? = null
    /**
     * Set in onAttach and cleared in onDetach, so calls such as refreshData, made with ?., are
     * skipped while detached.
     */
    internal var activityInteraction: CrystalActivityInteraction? = null
    private var adapter: UniversalAdapter? = null
    /**
     * Taken from the bottom-sheet container view in onViewCreated and looked up again from the
     * same container in animateBottomSheet.
     */
    private var bottomSheetBehavior: ViewPagerBottomSheetBehavior<ViewGroup>? = null
    private var snippetInteractionProvider: CrystalSnippetInteractionProvider? = null
    /**
     * True from the start to the end of a peek-height animation; while set, animateBottomSheet
     * returns at once, so a second request is dropped rather than queued.
     */
    internal var isAnimating: Boolean = false
    /**
     * Screen height minus toolbar height, computed in onViewCreated; half of it is the fallback
     * collapsed peek height in expandBottomSheet.
     */
    private var availableHeight: Int = 0
    /**
     * Built at most once by setupScratchCard; onContainerAction does nothing while it is null.
     */
    internal var scratchCardManager: ScratchCardController? = null

    /**
     * Wraps a lambda as a BroadcastReceiver; exceptions thrown by the lambda are caught inside
     * onReceive so they do not propagate out of the broadcast dispatch.
     */
    inner class BroadcastHelper(val helper: (Intent) -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                helper(intent)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Any local broadcast with action action_refresh_crystal sets the view model's expanded flag
     * to false; it is registered in onActivityCreated and unregistered in onDestroy.
     */
    private val refreshReceiver = BroadcastHelper({ viewModel?.setExpanded(false) })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        context?.let {
            // Registering here, before onViewCreated creates the view model, is tolerated because
            // the receiver's lambda reaches viewModel only through ?..
            LocalBroadcastManager.getInstance(it).registerReceiver(refreshReceiver, IntentFilter("action_refresh_crystal"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results are first passed to every added child fragment, so nested fragments see them
        // even when this fragment consumes the request code below.
        childFragmentManager.fragments.forEach {
            if (it.isAdded) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

        // Matched request codes return without calling super; any other code, for example 301 from
        // openObriRa, falls through to super after the children have had it.
        when (requestCode) {
            3 -> {
                // Only a RESULT_OK result notifies LocationController; other results for this code
                // are consumed without any action.
                if (resultCode == Activity.RESULT_OK) {
                    (activity as? Activity)?.let {
                        LocationController.getInstance().onLocationSettingsEnabled(it)
                    }
                }
                return
            }
            102 -> {
                viewModel?.startTimer()
                return
            }
            4444 -> {
                viewModel?.setExpanded(false)
                return
            }
            // 17362 is the request code passed to startUpdateFlowForResult in
            // initAppUpdateManager; each of the three known results is logged with resId and
            // tabId, both empty strings when the view model is null, and any other result code
            // logs nothing.
            17362 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        AnalyticsEvents2.trackAppUpdateResult("RESULT_OK", viewModel?.resId
                                ?: "", viewModel?.getTabId() ?: "")
                    }
                    Activity.RESULT_CANCELED -> {
                        AnalyticsEvents2.trackAppUpdateResult("RESULT_CANCELED", viewModel?.resId
                                ?: "", viewModel?.getTabId() ?: "")
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        AnalyticsEvents2.trackAppUpdateResult("RESULT_IN_APP_UPDATE_FAILED", viewModel?.resId
                                ?: "", viewModel?.getTabId() ?: "")
                    }
                }
                return
            }
            103 -> {
                // setProgressVisible(false) only sets the view model's expanded flag to false.
                setProgressVisible(false)
                return
            }
            104 -> {
                viewModel?.showEmptyState()
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CrystalActivityInteraction) {
            activityInteraction = context
        } else {
            throw RuntimeException(context.toString() + " must implement CrystalActivityInteraction")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_crystal, container, false)
    }

    /**
     * Shared by the reward and address bus keys, so either event sets the expanded flag to false;
     * the same instance must be passed to unsubscribe in onDestroy.
     */
    private val changeObserver: Observer<BusEvent> =
        Observer { viewModel?.setExpanded(false) }

    /**
     * Stops the timer and clears view-model state, then removes the bus subscriptions made in
     * onViewCreated and the receiver registered in onActivityCreated.
     */
    override fun onDestroy() {
        viewModel?.cancelTimer()
        viewModel?.clearState()
        viewModel?.refreshOrder()
        EventBus.unsubscribe(CrystalRewardKey, changeObserver)
        EventBus.unsubscribe(CrystalAddressKey, changeObserver)
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and the next
        // lookup searches the new view.
        viewCache?.clear()
    }

    override fun onDetach() {
        super.onDetach()
        activityInteraction = null
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerListener in initAppUpdateManager; once the fragment stops, install
        // state changes no longer reach onStateUpdate.
        appUpdateManager?.unregisterListener(this)
    }

    /**
     * Returns true only when the package manager finds an installed application with this package
     * name and that application is enabled; null or blank names give false, and a lookup failure,
     * such as the package not being installed, is swallowed and also gives false.
     */
    override fun shouldHandleUrl(packageName: String?): Boolean {
        if (packageName == null || packageName.isBlank()) {
            return false
        }
        var enabled = false
        try {
            val applicationInfo: ApplicationInfo? =
                activity?.applicationContext?.packageManager?.getApplicationInfo(packageName, 0)
            if (applicationInfo != null) {
                enabled = applicationInfo.enabled
            }
        } catch (e: Exception) {
        }
        return enabled
    }

    /**
     * Only the DOWNLOADED status acts: it logs O2CrystalAppUpdateSuccess with resId and tabId,
     * asks Play Core to complete the flexible update, and unregisters so later state updates are
     * ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state != null && state.installStatus() == InstallStatus.DOWNLOADED) {
            val resId = viewModel?.resId ?: ""
            val tabId = viewModel?.getTabId() ?: ""
            val builder = AnalyticsEvent.builder()
            builder.eventName = "O2CrystalAppUpdateSuccess"
            builder.variable1 = resId
            builder.variable2 = tabId
            EventTracker.track(builder.build(), "")
            appUpdateManager?.completeUpdate()
            appUpdateManager?.unregisterListener(this)
        }
    }

    /**
     * Serves the one view model instance for requests of the bottom-sheet or top-section view
     * model types; isAssignableFrom also matches supertypes of those classes. The cast yields null
     * when the instance does not fit T, and any other class goes to the base implementation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(clazz: Class<T>): T? {
        return when {
            clazz.isAssignableFrom(CrystalBottomSheetVM::class.java) -> viewModel as? T
            clazz.isAssignableFrom(CrystalTopSectionVM::class.java) -> viewModel as? T
            else -> super.get(clazz)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the tab id defaults to "0"; the zalvorix flag takes priority over any
        // source_tracking argument.
        val tabId = arguments?.getString("tabId") ?: "0"
        val sourceTracking = if (arguments?.getBoolean("isSourceZalvorix") == true) {
            "zalvorix"
        } else {
            arguments?.getString("source_tracking") ?: "Crystal Screen"
        }

        context?.let {

            // A ViewModelProvider scoped to this fragment returns the CrystalFragmentVMImpl
            // already created for it if one exists, so the factory arguments only take effect on
            // first creation; after a configuration change the original tabId stays in use.
            viewModel = ViewModelProvider(this,
                CrystalFragmentVMImpl.ViewModelFactory(
                    tabId, CrystalInteractorImpl(CrystalRepositoryImpl()),
                    SnippetCurator(),
                    MqttClientHolder.getClient(it), sourceTracking, this
                )
            ).get(CrystalFragmentVMImpl::class.java)
        }

        // Needs the view model created just above.
        snippetInteractionProvider = CrystalSnippetInteractionProviderImpl(activity, viewModel as CrystalFragmentVMImpl, "key_interaction_source_crystal")

        // The renderers receive the interaction provider and the view lifecycle owner, so they are
        // tied to this view's lifetime.
        adapter = UniversalAdapter(RendererFactory.createRenderers(snippetInteractionProvider!!, viewLifecycleOwner, null))

        (findCachedViewById(R.id.orders_recycler_view) as? RecyclerView)?.let {
            it.layoutManager = LinearLayoutManager(context)
        }
        (findCachedViewById(R.id.orders_recycler_view) as? RecyclerView)?.let {
            it.adapter = adapter
        }

        (findCachedViewById(R.id.header_subtitle) as? ZTextView)?.setOnClickListener {
            // Passing true when the list is not visible makes each tap on the title, subtitle or
            // icon toggle the orders list; updateOrders turns these taps off when there are no
            // orders.
            showOrdersList(findCachedViewById(R.id.orders_recycler_view)?.visibility != View.VISIBLE)
        }
        (findCachedViewById(R.id.header_title) as? ZTextView)?.setOnClickListener {
            showOrdersList(findCachedViewById(R.id.orders_recycler_view)?.visibility != View.VISIBLE)
        }
        (findCachedViewById(R.id.header_icon) as? ZIconFontTextView)?.setOnClickListener {
            showOrdersList(findCachedViewById(R.id.orders_recycler_view)?.visibility != View.VISIBLE)
        }
        // Tapping the dimming overlay sets the view model's expanded flag to false.
        findCachedViewById(R.id.fragment_alpha_overlay)?.setOnClickListener {
            setProgressVisible(false)
        }

        (findCachedViewById(R.id.toolbar_arrow_back) as? ZIconFontTextView)?.setOnClickListener { activity?.onBackPressed() }
        (findCachedViewById(R.id.done_button) as? ZButton)?.visibility = View.GONE
        (findCachedViewById(R.id.done_button) as? ZButton)?.setOnClickListener {
            // Retries through the view model, then finishes the host activity.
            viewModel?.onRetry()
            activity?.finish()
        }
        val tv = TypedValue()
        // get default toolbar height
        var actionBarToolbarHeight = resources.getDimensionPixelSize(R.dimen.ordersdk_toolbar_height)
        // The theme's actionBarSize, when it resolves, overrides the dimen;
        // complexToDimensionPixelSize converts it to pixels for the current display density.
        activity?.theme?.let {
            if (it.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarToolbarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
        }
        // A 2000 px screen with a 168 px toolbar gives 1832 px, passed to the view model here and
        // kept as availableHeight below.
        viewModel?.updateScroll(ViewUtils.getScreenHeight() - actionBarToolbarHeight)
        availableHeight = ViewUtils.getScreenHeight() - actionBarToolbarHeight
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onViewCreated; each crystalResponse emission calls
        // setupScratchCard, which builds the controller only once.
        viewModel?.crystalResponse?.observe(this.viewLifecycleOwner, Observer { response -> setupScratchCard(view, response) })
        viewModel?.crystalActionResponse?.observe(viewLifecycleOwner, Observer<Any?> { })
        viewModel?.goldSubscribed?.observe(viewLifecycleOwner, { value -> showOrdersList(value) })
        viewModel?.textPair?.observe(viewLifecycleOwner, { value -> value?.let { updateHeader(it) } })
        viewModel?.actionEvents?.observe(viewLifecycleOwner, SingleEventObserver{ handlePaymentMethodAction(it) })
        // textPair has two observers: the one above fills the header text and this one starts the
        // title marquee.
        viewModel?.textPair?.observe(viewLifecycleOwner, Observer { startHeaderMarquee() })
        viewModel?.activeOrders?.observe(viewLifecycleOwner, { value -> updateOrders(value) })
        viewModel?.overlayData?.observe(viewLifecycleOwner, { value -> updateOverlay(value) })
        viewModel?.infoOverlay?.observe(viewLifecycleOwner, { value -> updateParentOverlay(value) })
        viewModel?.activeOrders?.observe(viewLifecycleOwner, { value -> updateOrders(value) })
        viewModel?.goldEnabled?.observe(viewLifecycleOwner, { value -> toggleShimmer(value) })
        viewModel?.goldEnabled?.observe(viewLifecycleOwner, { value -> toggleToolbarShimmer(value) })
        // Opening the order summary also finishes this activity.
        viewModel?.orderDetails?.observe(viewLifecycleOwner, SingleEventObserver{ orderDetails -> openOrderSummary(orderDetails) })
        viewModel?.navigationEvents?.observe(viewLifecycleOwner, SingleEventObserver{ activityInteraction?.refreshData() })
        // The app-update check starts only when the view model emits on this LiveData.
        viewModel?.getAppUpdateLD()?.observe(viewLifecycleOwner, SingleEventObserver{ initAppUpdateManager() })
        // true expands the sheet to full screen height, false collapses it to the computed peek
        // height.
        viewModel?.ctaEvents?.observe(viewLifecycleOwner, SingleEventObserver{ expandBottomSheet(it) })
        viewModel?.progressVisibility?.observe(viewLifecycleOwner, SingleEventObserver{ setDoneButtonVisibility(it) })
        viewModel?.errorMessage?.observe(viewLifecycleOwner, SingleEventObserver<String>{  })
        viewModel?.getAlphaOverlayLD()?.observe(viewLifecycleOwner, { value -> updateAlphaOverlay(value.first, value.second) })
        viewModel?.getToolbarHeaderLD()?.observe(viewLifecycleOwner, { value -> updateHeader(value) })
        viewModel?.resultBundle?.observe(viewLifecycleOwner, SingleEventObserver{ openObriRa(it) })

        // Both subscriptions use changeObserver and are removed with it in onDestroy.
        EventBus.subscribe(CrystalRewardKey, changeObserver)
        EventBus.subscribe(CrystalAddressKey, changeObserver)

        // set up bottom sheet's fragment container and properties
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(findCachedViewById(R.id.bottom_sheet_fragment_container) as? ViewGroup)

        // A peek height of 0 means the collapsed sheet shows nothing until expandBottomSheet
        // animates the peek height up.
        bottomSheetBehavior?.let { behaviour ->
            behaviour.setPeekHeight(0)
            behaviour.callback = object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                // Positive offsets show the overlay with the offset as its alpha, so 0.4 gives
                // alpha 0.4; zero or negative offsets hide it.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    updateAlphaOverlay(slideOffset, slideOffset > 0f)
                }
            }
        }

        // 5 is the hidden state
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)

        // set up top section fragment
        val topFragmentTag = "CrystalTopFragment"
        // Looking up by tag first reuses the child restored by the fragment manager after
        // recreation instead of adding a second one.
        var topFragment = childFragmentManager.findFragmentByTag(topFragmentTag) as? CrystalTopFragment
        if (topFragment == null) {
            topFragment = CrystalTopFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.base_fragment_container, topFragment, topFragmentTag)
                .commit()
        }

        // set up bottom sheet fragment
        val bottomSheetFragmentTag = "CrystalBottomSheetFragment"
        // Same tag lookup as the top fragment, so a restored bottom-sheet child is not duplicated.
        var bottomSheetFragment = childFragmentManager.findFragmentByTag(bottomSheetFragmentTag) as? CrystalBottomSheetFragment
        if (bottomSheetFragment == null) {
            bottomSheetFragment = CrystalBottomSheetFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet_fragment_container, bottomSheetFragment, bottomSheetFragmentTag)
                .commit()
        }

        // 4 is the collapsed state
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Marks the view model expanded once both children are in place.
        setProgressVisible(true)
    }

    // bottom sheet states: 3 expanded, 4 collapsed; -1 stands for an automatic peek height
    fun animateBottomSheet(targetState: Int, defaultFragmentVisibilityHeight: Int) {
        // Drops calls made while a peek animation is running.
        if (isAnimating) return
        var fDefaultFragmentVisibilityHeight = defaultFragmentVisibilityHeight
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(findCachedViewById(R.id.bottom_sheet_fragment_container) as? ViewGroup)
        bottomSheetBehavior?.let {
            // Expanding is not animated: the peek height jumps to the given height and the state
            // is set at once.
            if (targetState == BottomSheetBehavior.STATE_EXPANDED) {
                it.setPeekHeight(fDefaultFragmentVisibilityHeight)
                it.setState(targetState)
            }
        }
        // The start value is the current peek height, or -1 when the peek height is automatic; the
        // fallback to the target height applies only with no behavior, and then nothing animates
        // below.
        var from = bottomSheetBehavior?.let {  if (it.peekHeightAuto) -1 else it.peekHeight  } ?: fDefaultFragmentVisibilityHeight

        findCachedViewById(R.id.bottom_sheet_fragment_container)?.let {
            // Animates only a collapse requested while the sheet is already collapsed, moving its
            // peek height; for example, a peek of 0 and a target of 916 animates 0 to 916 over 700
            // ms. A collapse request in any other state does nothing here.
            val shouldAnimate = targetState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior?.let {
                it.state == BottomSheetBehavior.STATE_COLLAPSED
            } ?: false
            if (shouldAnimate) {
                val animator = ValueAnimator.ofInt(from, fDefaultFragmentVisibilityHeight)
                animator.duration = 700
                animator.addUpdateListener {
                    bottomSheetBehavior?.apply {
                        val animatedValue = it.animatedValue as Int
                        this.setPeekHeight(animatedValue)
                    }
                }
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    // The view model is told when the animation completes, and the guard is
                    // released.
                    override fun onAnimationEnd(animation: Animator?) {
                        viewModel?.onBottomSheetAnimationEnd()
                        isAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {
                        isAnimating = true

                    }
                })
                animator.start()

            }
        }
    }

    /**
     * Only sets the view model's expanded flag; nothing in this fragment changes a progress view
     * directly.
     */
    fun setProgressVisible(visible: Boolean) {
        viewModel?.setExpanded(visible)
    }

    /**
     * Builds the scratch-card controller only when the layout has the scratch container, the
     * response carries floating view data and no controller exists yet, so later responses do not
     * rebuild it. A missing resId becomes "0" and a missing status becomes an empty string in the
     * tracking data.
     */
    internal fun setupScratchCard(view: View?, response: CrystalResponse?) {
        if (view?.findViewById<View>(R.id.scratch_fragment_container) != null
            && response?.floatingViewData != null && scratchCardManager == null) {
            scratchCardManager = context?.let { ctx ->
                val container: View = view.findViewById(R.id.scratch_fragment_container)!!
                val trackingData = ScratchCardTrackingData(
                    response.orderDetails?.tabId,
                    (response.orderDetails?.resId ?: 0).toString(),
                    response.orderDetails?.status?.name ?: ""
                )
                ScratchCardController(ctx, childFragmentManager, container, viewModel, response.floatingViewData, trackingData)
            }
        }
    }

    /**
     * Request code 301 has no branch in onActivityResult, so its result reaches only the child
     * fragments and super.
     */
    private fun openObriRa(bundle: Bundle) {
        val intent = Intent(activity, ObriRaActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 301)
    }

    /**
     * The host activity is finished right after launching the summary, so back navigation from the
     * summary does not return to this screen.
     */
    private fun openOrderSummary(details: OrderDetails) {
        OrderSummaryActivity.startWithExtras(activity, details.tabId, details.resId.toString(),
            details.status.toString(), "", "", "", true)
        activity?.finish()
    }

    /**
     * Acts only for select-payment-method action data with a non-null amount; resId falls back to
     * 0, and status and source fall back to empty strings when missing.
     */
    private fun handlePaymentMethodAction(data: ActionItemData?) {
        if (data != null && data.actionData is NextPageDataSelectPaymentMethod) {
            val method = data.actionData
            val amount = method.amount ?: return
            val orderDetails = viewModel?.crystalResponse?.value?.orderDetails
            PostOrderPaymentActivity.launchPostOrderPayment(
                activity,
                amount,
                viewModel?.getTabId(),
                method.displayAmount,
                method.additionalParams,
                viewModel?.crystalResponse?.value?.orderDetails?.resId ?: 0,
                viewModel?.crystalResponse?.value?.orderDetails?.status?.toString() ?: "",
                method.source?.toString() ?: ""
            )
        }
    }

    /**
     * The item is set either way, but only overlayType 1 shows the overlay; every other value
     * hides it.
     */
    private fun updateOverlay(data: CyraVioData) {
        (findCachedViewById(R.id.overlay) as? CyraVio<CyraVioData>)?.setItem(data)
        if (data.overlayType != 1) {
            findCachedViewById(R.id.overlay)?.visibility = View.GONE
        } else {
            findCachedViewById(R.id.overlay)?.visibility = View.VISIBLE
        }
    }

    /**
     * The pair's first value fills the title and its second fills the subtitle.
     */
    private fun updateHeader(header: Pair<TextData?, TextData?>) {
        r0.l4(findCachedViewById(R.id.header_title) as? ZTextView,
            ZTextData.create(21, header.first, textColorRes = R.color.sushi_grey_400), 0, 2)
        r0.l4(findCachedViewById(R.id.header_subtitle) as? ZTextView,
            ZTextData.create(25, header.second, textColorAttr = android.R.attr.textColorPrimary), 0, 2)
    }

    /**
     * A null item hides the parent overlay, since a null overlayType never equals 1.
     */
    private fun updateParentOverlay(data: CyraVioData?) {
        (findCachedViewById(R.id.parent_overlay) as? CyraVio<CyraVioData>)?.setItem(data)
        if (data?.overlayType != 1) {
            findCachedViewById(R.id.parent_overlay)?.visibility = View.GONE
        } else {
            findCachedViewById(R.id.parent_overlay)?.visibility = View.VISIBLE
        }
    }

    /**
     * A null value leaves the shimmer untouched; otherwise visibility and the shimmer animation
     * are switched together, so a hidden shimmer is not left animating.
     */
    private fun toggleShimmer(show: Boolean?) {
        if (show == null) return
        findCachedViewById(R.id.shimmer_crystal_layout)?.let { layout ->
            if (show) {
                layout.visibility = View.VISIBLE
                layout.findViewById<ShimmerView>(R.id.shimmerView)?.startShimmerAnimation()
            } else {
                layout.visibility = View.GONE
                layout.findViewById<ShimmerView>(R.id.shimmerView)?.stopShimmerAnimation()
            }
        }
    }

    /**
     * An empty list is treated like null. With orders, the header becomes tappable and the adapter
     * gets the list; without orders, or when the adapter is missing, the icon is hidden, the list
     * is cleared and the header is made untappable.
     */
    private fun updateOrders(list: List<UniversalRvData>?) {
        val items = list?.takeIf { it.isNotEmpty() }
        if (items != null) {
            findCachedViewById(R.id.header_icon)?.visibility = View.VISIBLE
            findCachedViewById(R.id.header_subtitle)?.isClickable = true
            findCachedViewById(R.id.header_title)?.isClickable = true
            findCachedViewById(R.id.header_icon)?.isClickable = true
            adapter?.let {
                it.setItems(items)
                return
            }
        }
        findCachedViewById(R.id.header_icon)?.visibility = View.GONE
        adapter?.setItems(emptyList())
        findCachedViewById(R.id.header_subtitle)?.isClickable = false
        findCachedViewById(R.id.header_title)?.isClickable = false
        findCachedViewById(R.id.header_icon)?.isClickable = false
    }

    private fun toggleToolbarShimmer(show: Boolean?) {
        if (show == null) return
        // Nothing happens when the toolbar shimmer view is not in the layout.
        val toolbarShimmer = findCachedViewById(R.id.toolbar_layout)
            ?.findViewById<ShimmerView>(R.id.shimmer_view_toolbar) ?: return
        if (show) {
            toolbarShimmer.visibility = View.VISIBLE
            toolbarShimmer.findViewById<ShimmerView>(R.id.shimmerView)?.startShimmerAnimation()
        } else {
            toolbarShimmer.visibility = View.GONE
            toolbarShimmer.findViewById<ShimmerView>(R.id.shimmerView)?.stopShimmerAnimation()
        }
    }

    /**
     * Alpha is applied only while visible; hiding leaves the last alpha in place until the overlay
     * is next shown.
     */
    private fun updateAlphaOverlay(alpha: Float, visible: Boolean) {
        findCachedViewById(R.id.fragment_alpha_overlay)?.let {
            if (visible) {
                it.alpha = alpha
            }
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Selecting the title after a 200 ms delay lets a TextView with marquee ellipsizing start
     * scrolling; this runs on every textPair emission.
     */
    private fun startHeaderMarquee() {
        findCachedViewById(R.id.header_title)!!.postDelayed({
            findCachedViewById(R.id.header_title)?.isSelected = true
        }, 200L)
    }

    /**
     * A null value is ignored. Showing sets the subtitle text and hides the title while the list
     * is visible; the header icon rotates to 180 degrees when shown and back to 0 when hidden,
     * over 460 ms.
     */
    private fun showOrdersList(show: Boolean?) {
        if (show == null) return
        if (show) {
            (findCachedViewById(R.id.header_subtitle) as? ZTextView)?.text = getString(R.string.switch_order_subtitle)
        }
        (findCachedViewById(R.id.header_icon) as ZIconFontTextView).animate()
            .rotation(if (show) 180f else 0f).setDuration(460L).start()
        val animation: Animation = AnimationUtils.loadAnimation(context,
            if (show) R.anim.slide_in_top else R.anim.slide_out_top)
        // The list is made visible before the slide animation starts, then set to its final
        // visibility.
        findCachedViewById(R.id.orders_recycler_view)?.visibility = View.VISIBLE
        findCachedViewById(R.id.orders_recycler_view)?.startAnimation(animation)
        findCachedViewById(R.id.orders_recycler_view)?.visibility = if (show) View.VISIBLE else View.GONE
        findCachedViewById(R.id.header_title)?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Any value other than true, including null, hides the button.
     */
    private fun setDoneButtonVisibility(visible: Boolean?) {
        (findCachedViewById(R.id.done_button) as? ZButton)?.visibility =
            if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * With no view-model peek height and availableHeight 1832, collapsing targets 916 px.
     */
    private fun expandBottomSheet(expand: Boolean) {
        if (expand) {
            animateBottomSheet(BottomSheetBehavior.STATE_EXPANDED, ViewUtils.getScreenHeight())
        } else {
            animateBottomSheet(BottomSheetBehavior.STATE_COLLAPSED, viewModel?.getBottomSheetPeekHeight() ?: (availableHeight * 0.5).toInt())
        }
    }

    /**
     * Registers this fragment as install listener before querying, so a download started by the
     * flow reports DOWNLOADED to onStateUpdate. The flow starts only when an update is available
     * and the flexible type is allowed, using request code 17362, which onActivityResult logs;
     * query failures are ignored.
     */
    private fun initAppUpdateManager() {
        val manager = AppUpdateManagerFactory.create(context!!)
        appUpdateManager = manager
        manager.registerListener(this)
        appUpdateManager?.appUpdateInfo?.let { task ->
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    activity?.let {
                        appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, it, 17362)
                    }
                }
            })
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, OnFailureListener { })
        }
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Memoises findViewById per id. A null result is stored but treated as a miss, so the next
     * call searches again; with no root view the call returns null without caching.
     */
    private fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val viewCached = viewCache?.get(id)
        if (viewCached != null) {
            return viewCached
        } else {
            val rootView = view ?: return null
            val foundView: View? = rootView.findViewById(id)
            viewCache?.set(id, foundView)
            return foundView
        }
    }

    /**
     * Handles scratch-card container events from the controller; nothing happens without a
     * controller or without scratch-card details.
     */
    override fun onContainerAction(view: View?, animate: Boolean) {
        scratchCardManager?.let { manager ->
            if (manager.floatingData?.scratchCardDetails == null) return@let
            if (view != null) {
                // With a view and no top fragment, a top fragment is created with the details
                // under the "url" argument and the controller's tracking data, swapped into the
                // container with a shared-element transition named scratchTransition, and an
                // expanded event is logged.
                val currentScratchCardFragment = manager.fragmentManager.findFragmentByTag("ScratchCardTopFragment") as? ScratchCardTopFragment
                if (currentScratchCardFragment == null) {
                    val url = manager.floatingData?.scratchCardDetails!!
                    val topProgress = manager.trackingData
                    val newFragment = ScratchCardTopFragment().apply {
                        this.trackingData = topProgress
                        val bundle = Bundle()
                        bundle.putSerializable("url", url)
                        arguments = bundle
                    }
                    val transaction = manager.fragmentManager.beginTransaction()
                    // Reordering is allowed so the fragment manager can run the shared-element
                    // transition for this replace.
                    transaction.setReorderingAllowed(true)
                    transaction.addSharedElement(view, "scratchTransition")
                    transaction.replace(manager.containerView.id, newFragment, "ScratchCardTopFragment")
                    // commitAllowingStateLoss does not throw if state has already been saved; the
                    // transaction may then be lost on restore.
                    transaction.commitAllowingStateLoss()
                    AnalyticsEvents2.trackScratchCardEvent(manager.trackingData, newFragment.getAmountText(),
                        ScratchCardTrackingData.EVENT_EXPANDED)
                } else {
                    val currentScratchCardFragment2 = manager.fragmentManager.findFragmentByTag("ScratchCardBottomFragment")
                    val transaction = manager.fragmentManager.beginTransaction()
                    // With a top fragment present, an animated event only attaches the
                    // controller's context to its data source; a non-animated one logs a collapse,
                    // removes the top fragment and, if a bottom fragment exists, swaps it back in
                    // with the same transition.
                    if (animate) {
                        manager.dataSource?.attachContext(manager.mContext)
                    } else {
                        AnalyticsEvents2.trackScratchCardEvent(manager.trackingData, currentScratchCardFragment.getAmountText(),
                            ScratchCardTrackingData.EVENT_COLLAPSED)
                        transaction.remove(currentScratchCardFragment)
                        if (currentScratchCardFragment2 != null) {
                            transaction.setReorderingAllowed(true)
                            transaction.addSharedElement(view, "scratchTransition")
                            transaction.replace(manager.containerView.id, currentScratchCardFragment2, "ScratchCardBottomFragment")
                        }
                        transaction.commitAllowingStateLoss()
                    }
                }
            } else if (animate) {
                val currentScratchCardFragment = manager.fragmentManager.findFragmentByTag("ScratchCardTopFragment") as? ScratchCardTopFragment
                val currentScratchCardFragment2 = manager.fragmentManager.findFragmentByTag("ScratchCardBottomFragment")

                val transaction = manager.fragmentManager.beginTransaction()
                if (currentScratchCardFragment != null) {
                    AnalyticsEvents2.trackScratchCardEvent(manager.trackingData, currentScratchCardFragment.getAmountText(),
                        ScratchCardTrackingData.EVENT_SCRATCHED)
                    transaction.remove(currentScratchCardFragment)
                }

                if (currentScratchCardFragment2 != null) {
                    transaction.remove(currentScratchCardFragment2)
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
