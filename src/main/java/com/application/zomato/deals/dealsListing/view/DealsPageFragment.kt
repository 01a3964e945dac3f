/*
 * Shows the deal listing for one restaurant and runs the flow that unlocks a deal. onViewCreated
 * reads the fragment arguments, sets up the toolbar, the rating snippet and the tab pager, then
 * binds the DealsCartViewModel's live data to observer classes that call back into this fragment.
 * Unlocking starts in onDealUnlocked, which plays a progress animation; when that ends the
 * fragment calls viewModel.unlockDeal, unless cancelUnlock has set cancelled first.
 * onDealOpenRequested stores the pending deal id and opens login, and userHasLoggedIn then resumes
 * the pending fetch. The companion helpers take the fragment as a parameter, so listener and
 * observer classes can drive it.
 */
package com.application.zomato.deals.dealsListing.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter
import app.callbacks3.LoginListener
import app.callbacks3.LoginObserver
import app.resources3.ResourceUtils
import app.ui.animation.ProgressAnimation
import app.kit.views.utils.text.ext.getDimensionPx as getDimenPixelSize
import app.kit.views.utils.text.ext.setIconText as setTextWithIcon
import app.deals.actions.DealActionHandler
import app.deals.actions.DealsCartViewModel
import deals.listing.callbacks.BackClickListener
import deals.listing.callbacks.CloseClickListener
import deals.listing.callbacks.ConfirmationAnimationListener
import deals.listing.callbacks.DealsListObserver
import deals.listing.callbacks.DealsTabsAdapter
import deals.listing.callbacks.DealsViewModelFactory
import deals.listing.callbacks.FilterClickListener
import deals.listing.callbacks.FinishClickListener
import deals.listing.callbacks.FragmentRefreshObserver
import deals.listing.callbacks.MapApplyRunnable
import deals.listing.callbacks.NoDealsTouchListener
import deals.listing.callbacks.PageChangeListener
import deals.listing.callbacks.PageCountUpdater
import app.main.core.deals.listing.view.ProgressiveOutlineProvider
import deals.listing.callbacks.RestaurantInfoObserver
import deals.listing.callbacks.SnackbarMessageObserver
import deals.listing.callbacks.TabActionObserver
import app.upload.UploadManager
import app.data2.AppUtils
import app.elsavo.adapter.RestaurantBasicInfoViewHolder
import com.application.zomato.R
import com.application.zomato.deals.DealEvent
import com.application.zomato.deals.DealTriggerPage
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView
import kotlinx.android.synthetic.main.fragment_deals.*
import unnamed.DealsPageLiveDataObserver
import java.lang.ref.WeakReference

class DealsPageFragment : Fragment(), DealActionHandler.DealActionListener, LoginListener {

    /**
     * actionButton and progressBar are looked up inside progressContainer in onViewCreated, so
     * they stay null until then.
     */
    var actionButton: ZButton? = null
    var progressBar: ZProgressBar? = null
    private var progressiveViewParent: ConstraintLayout? = null
    var basicInfoLayout: ConstraintLayout? = null
    /**
     * Set from the "res_id" argument, 0 when it is absent, and copied to presenter.restaurantId.
     */
    var resId = 0
    var dealId: String? = null
    /**
     * When this is true and dealId is non-empty, onViewCreated opens the overlay instead of
     * fetching the page. It then clears both this field and the argument, so a recreated view
     * fetches normally.
     */
    private var autoUnlock = false
    /**
     * Passed to unlockDeal and cleared when the progress animation ends or on cancel. If a cancel
     * happens while it is set, the page gets fetched.
     */
    private var autoUnlockFlow = false
    /**
     * False hides the collapsing toolbar and shows a plain back button instead.
     */
    private var collapsible = true
    /**
     * Set by cancelUnlock and read in onAnimationEnd; each onDealUnlocked call resets it to false.
     */
    private var cancelled = false
    /**
     * Once true, setupPager keeps the tabs hidden and onDestroy cancels the confirmation
     * animation.
     */
    var unlockConfirmed = false
    /**
     * Index into the page's tabs that getPageTrigger uses; it is mirrored to presenter.dayIndex.
     */
    var activeTabIndex = 0
    private var source: String = ""

    /**
     * Built with this fragment as its listener; its activity reference is filled in onAttach.
     */
    var presenter = DealActionHandler(this)
    var viewModel: DealsCartViewModel? = null

    var ratingSnippet: RestaurantBasicInfoViewHolder? = null

    /**
     * The new params are copied into the repository before the pending fetch resumes, so that
     * fetch uses them.
     */
    override fun onTrackingParamsUpdated(params: HashMap<String, String>?) {
        viewModel?.repository?.let { it.params = it.copyParams(params) }
        viewModel?.repository?.resumePendingFetch()
    }

    /**
     * Clearing the adapter drops the pages as well as hiding the views; hideContent and the unlock
     * confirmation both use this.
     */
    fun hideTabsAndPager() {
        viewpager.adapter = null
        tabLayout.visibility = View.GONE
        viewpager.visibility = View.GONE
        separator.visibility = View.GONE
    }

    /**
     * Only unlocked == true has any effect. The listener is attached before playing, and the view
     * fades from 0.9 to 1 over 450 ms after a 150 ms delay. MapApplyRunnable runs with params as
     * the fade starts.
     */
    override fun onTabFilterChanged(unlocked: Boolean, params: HashMap<String, String>?) {
        if (unlocked) {
            unlockConfirmed = true
            hideTabsAndPager()
            lav_confirmation.addAnimatorListener(ConfirmationAnimationListener(this))
            lav_confirmation.playAnimation()
            lav_confirmation.alpha = 0.9f
            lav_confirmation.visibility = View.VISIBLE
            lav_confirmation.animate().alpha(1f).setDuration(450).setStartDelay(150).withStartAction(
                MapApplyRunnable(this, params)
            ).start()
        }
    }

    /**
     * Returns null when there is no viewModel, when activeTabIndex is out of range (getOrNull) or
     * when no matching item exists. Example: if the active tab's first section lists
     * "DEAL_REDEEM_INFO" before any purchase item, the result is Redeemed.
     */
    override fun getPageTrigger(): DealTriggerPage? {
        viewModel?.apply {
            val tab = repository.pageData.value?.data?.tabs?.getOrNull(activeTabIndex)

            // The first purchase or redeem item found decides the page
            tab?.sections?.forEach { section ->
                section.sectionItems?.forEach { sectionItem ->
                    when (sectionItem.type) {
                        "DEAL_PURCHASE_INFO" -> return DealTriggerPage.Unlock
                        "DEAL_REDEEM_INFO" -> return DealTriggerPage.Redeemed
                    }
                }
            }
        }
        return null
    }

    /**
     * The pending id is stored before login opens, so the fetch resumed after login can use it.
     * runCatching swallows any failure, and nothing happens when the fragment has no activity.
     */
    override fun onDealOpenRequested(dealId: String) {
        activity?.apply {
            runCatching {
                viewModel?.pendingDealId = dealId
                LoginObserver.register(this@DealsPageFragment)
                AppUtils.openLoginActivity(false, this, "DealsPage")
            }
        }
    }

    /**
     * A context that is not an AppCompatActivity leaves the weak reference holding null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.activityRef = WeakReference(context as? AppCompatActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_deals, container, false)
    }

    /**
     * The confirmation animation is cancelled only when it was started by an unlock; login
     * listening stops here too.
     */
    override fun onDestroy() {
        if (unlockConfirmed) {
            lav_confirmation?.let {
                it.cancelAnimation()
            }
        }
        super.onDestroy()
        LoginObserver.unregister(this)
    }

    /**
     * With no arguments the defaults are restaurant 0, tab 0, both unlock flags false, collapsible
     * true and source "".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resId = arguments?.getInt("res_id") ?: 0
        activeTabIndex = arguments?.getInt("active_tab_index") ?: 0
        presenter.dayIndex = activeTabIndex
        dealId = arguments?.getString("deal_id")
        autoUnlock = arguments?.getBoolean("auto_unlock") ?: false
        autoUnlockFlow = arguments?.getBoolean("auto_unlock_flow") ?: false
        collapsible = arguments?.getBoolean("collapsible") ?: true
        presenter.restaurantId = resId
        source = arguments?.getString("source") ?: ""

        val collapsingToolbarLayout = view.findViewById<FrameLayout>(R.id.collapsingToolbarLayoutParent)
        // In the non-collapsible layout the back button replaces the toolbar actions.
        if (!collapsible) {
            collapsingToolbarLayout.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(BackClickListener(this))
        } else {
            with(view.findViewById<ZIconFontTextView>(R.id.toolbar_action1)) {
                setOnClickListener(CloseClickListener(this@DealsPageFragment))
            }
            with(view.findViewById<ZTextView>(R.id.toolbar_action2)) {
                // The info action is shown only for the four listed sources; any other source
                // hides it.
                when (source) {
                    "source_res_page", "source_shortlink", "source_deeplink", "source_deal_history" -> {
                        setTextWithIcon(
                            false,
                            ResourceUtils.getString(R.string.icon_font_info_line),
                            ResourceUtils.getString(R.string.collapsing_toolbar_more_info),
                            context.getDimenPixelSize(R.dimen.sushi_textsize_300),
                            -1
                        )
                        setOnClickListener(
                            FinishClickListener(
                                this@DealsPageFragment
                            )
                        )
                        visibility = View.VISIBLE
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }

        // The stub is inflated with the rating snippet layout, and the holder is built only if
        // resBasicInfo is found.
        val ratingLayoutViewStub = view.findViewById<ViewStub>(R.id.ratingLayout)
        ratingLayoutViewStub.layoutResource = R.layout.res_section_rating_snippet
        ratingLayoutViewStub.inflate().let { ratingCard ->
            view.findViewById<ConstraintLayout>(R.id.resBasicInfo)?.let { basicInfoContainer ->
                basicInfoLayout = basicInfoContainer
                ratingSnippet = RestaurantBasicInfoViewHolder(
                    basicInfoContainer,
                    presenter,
                    ratingCard,
                    3
                )
            }
        }

        // Init
        tabLayout.setupWithViewPager(viewpager)
        // Swiping starts enabled; setupPager turns it off when any tab has no deals.
        viewpager.setSwipeable(true)
        viewpager.addOnPageChangeListener(PageChangeListener(this))

        // The page-side spacing pads all four sides of the progress card, whose outline comes from
        // ProgressiveOutlineProvider.
        val side = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        with(progressContainer) {
            progressiveViewParent = findViewById<ConstraintLayout>(R.id.progressiveViewParent)?.apply {
                    outlineProvider = ProgressiveOutlineProvider(this@DealsPageFragment)
                }?.also { p ->
                p.setPadding(side, side, side, side)
            }
            progressBar = findViewById(R.id.progress)
            actionButton = findViewById(R.id.button)
        }

        // A tap on the overlay container is handled by FilterClickListener.
        progressContainer.setOnClickListener(FilterClickListener(this))

        // The view model is scoped to this fragment. Observers use viewLifecycleOwner, so they are
        // removed with the view. One observer class serves both overlayLiveData (0) and
        // overlayEvent (1).
        viewModel = ViewModelProvider(
            this,
            DealsViewModelFactory(this)
        )[DealsCartViewModel::class.java].also { vm ->
            vm.overlayLiveData.observe(viewLifecycleOwner, DealsPageLiveDataObserver(0, this))
            vm.restaurantInfo.observe(viewLifecycleOwner, RestaurantInfoObserver(this))
            vm.tabTitles.observe(viewLifecycleOwner, DealsListObserver(vm, this))
            vm.overlayEvent.observe(viewLifecycleOwner, DealsPageLiveDataObserver(1, this))
            vm.clickAction.observe(viewLifecycleOwner, TabActionObserver(this))
            vm.errorMessage.observe(viewLifecycleOwner, SnackbarMessageObserver(this))
            vm.refreshEvent.observe(viewLifecycleOwner, FragmentRefreshObserver(this))
            // Auto-unlock path: the overlay is posted directly, and the first page fetch is
            // skipped.
            if (autoUnlock && !dealId.isNullOrEmpty()) {
                autoUnlock = false
                arguments?.putBoolean("auto_unlock", false)
                vm.overlayData.setOverlayType(0)
                vm.overlayLiveData.postValue(vm.overlayData)
                // PageCountUpdater runs 100 ms later; if progressiveViewParent is null it is never
                // posted.
                progressiveViewParent?.postDelayed(PageCountUpdater(this), 100)
            } else {
                // Normal path: load the page, and the tabTitles observer then builds the pager.
                vm.repository.fetchPage()
            }
        }
    }

    /**
     * Filters are reapplied with null before the pending fetch resumes.
     */
    override fun userHasLoggedIn() {
        viewModel?.applyFilters(null)
        viewModel?.repository?.resumePendingFetch()
    }

    /**
     * The progress bar fills from 0 to 1 over 1500 ms after a 200 ms offset, so the unlock request
     * goes out about 1.7 s after this call unless it is cancelled.
     */
    override fun onDealUnlocked(resId: Int, dealId: String) {
        cancelled = false
        progressContainer.findViewById<ZTextView>(R.id.title).let { titleText ->
            titleText?.text = ResourceUtils.getString(R.string.deal_unlocking_dialog_message)
        }
        actionButton?.text = ResourceUtils.getString(R.string.cancel)
        actionButton?.visibility = View.VISIBLE
        actionButton?.setOnClickListener {
            // Cancel passes the current button and bar so cancelUnlock can detach them.
            cancelUnlock(this, actionButton, progressBar)
        }
        progressBar?.progress = 0
        val progressAnimate =
            ProgressAnimation(progressBar, 0f, 1f).apply {
                duration = 1500
                startOffset = 200
                interpolator = AccelerateDecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}

                    // autoUnlockFlow is cleared and the container hidden whether or not the unlock
                    // was cancelled.
                    override fun onAnimationEnd(animation: Animation?) {
                        if (!cancelled) {
                            viewModel?.unlockDeal(resId, dealId, autoUnlockFlow)
                        }
                        autoUnlockFlow = false
                        progressContainer.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animation?) {}
                })
            }
        progressBar?.startAnimation(progressAnimate)

        // The container fades in from 0.3 to full alpha over 200 ms while the progress runs.
        progressContainer.let {
            it.alpha = 0.3f
            it.animate().alpha(1f).setDuration(200).start()
            it.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * The local broadcast is sent only while the fragment has a context; UploadManager is
         * notified either way.
         */
        fun sendDealUnlockedEvent(dealsPageFragment: DealsPageFragment) {
            val intent = Intent("deal_event_action")
            intent.putExtra("deal_event_data", DealEvent.DealUnlocked)
            dealsPageFragment.context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
            UploadManager.notifyUserDataChanged(DealEvent.DealUnlocked)
        }

        fun hideContent(dealsPageFragment: DealsPageFragment) {
            dealsPageFragment.hideTabsAndPager()
        }

        /**
         * Sets the adapter, locks tabs that have no deals, selects the saved tab and then decides
         * tab visibility.
         */
        fun setupPager(dealsPageFragment: DealsPageFragment, pagerAdapter: PagerAdapter?) {
            dealsPageFragment.apply {
                viewpager.adapter = pagerAdapter
                // Tabs without deals can't be swiped to or tapped
                (viewpager.adapter as? DealsTabsAdapter)?.tabData?.forEachIndexed { index, item ->
                    if (item.items.isEmpty()) {
                        // When the first tab is empty the pager moves to the second page.
                        if (index == 0) {
                            viewpager.currentItem = 1
                        }

                        // One empty tab disables swiping for the whole pager, so the user can
                        // reach pages only by tapping tabs.
                        viewpager.setSwipeable(false)
                        // The touchable at the same index gets NoDealsTouchListener and is made
                        // unclickable; getOrNull skips an index with no view.
                        tabLayout.touchables?.getOrNull(index)?.apply {
                            setOnTouchListener(
                                NoDealsTouchListener(
                                    dealsPageFragment
                                )
                            )
                        }
                        tabLayout.touchables?.getOrNull(index)?.isClickable = false
                    }
                }

                // Reading currentItem back stores the index the pager actually accepted, since
                // ViewPager clamps it to the page range; with 3 pages a saved index of 5 becomes
                // 2.
                viewpager.currentItem = activeTabIndex
                activeTabIndex = viewpager.currentItem
                presenter.dayIndex = activeTabIndex

                // After a confirmed unlock the tabs and pager stay hidden, even when a new adapter
                // arrives.
                when (unlockConfirmed) {
                    true -> {
                        tabLayout.visibility = View.GONE
                        separator.visibility = View.GONE
                        viewpager.visibility = View.GONE
                    }
                    else -> {
                        // Tabs show only when there is more than one page; a null adapter or a
                        // single page hides them, but the pager itself stays visible.
                        val tabsVisibility =
                            if (pagerAdapter != null && pagerAdapter.count > 1) View.VISIBLE else View.GONE
                        tabLayout.visibility = tabsVisibility
                        separator.visibility = tabsVisibility
                        viewpager.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * cancelled is set before the animation is cleared, so if the end callback fires it skips
         * unlockDeal.
         */
        fun cancelUnlock(
            dealsPageFragment: DealsPageFragment,
            actionButton: ZButton?,
            progressBar: ZProgressBar?
        ) {
            dealsPageFragment.apply {
                cancelled = true
                actionButton?.setOnClickListener(null)
                progressBar?.clearAnimation()
                progressContainer.visibility = View.GONE
                // The auto-unlock path skipped the initial fetch in onViewCreated, so cancelling
                // it loads the page here.
                if (autoUnlockFlow) {
                    autoUnlockFlow = false
                    viewModel?.repository?.fetchPage()
                }
            }
        }
    }
}
