/*
 * Shows the Pro plan page: a collapsing header of images, benefit rows and a bottom call-to-action
 * above a recycler view of snippets. The data comes from a view model created in onViewInflated
 * from the init model in the fragment's arguments. handleViewState applies each emitted page model
 * to the header, the buttons and the adapter. The layout has two modes. The small design uses
 * fixed margins and sticky buttons, while the large design places the header images by absolute
 * coordinates and animates them through an app bar offset listener. A location update or an event
 * on CrystalRewardKey asks the view model to refresh; both subscriptions are made at the end of
 * onViewInflated and removed in onDestroyView.
 */
package com.application.zomato.pro.planPage.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.pro.overlay.buildLoadingOverlay
import app.pro.planPage.contract.ProPlanPageModel as PlanPageModel
import app.pro.planPage.contract.PlanPageView
import app.pro.planpage.wiring.AppBarOffsetListener
import app.pro.planpage.wiring.BackgroundColorProvider
import app.pro.planpage.wiring.BackgroundImageLoadListener
import app.pro.planpage.wiring.ActionClickListener
import app.pro.planpage.wiring.ActionItemObserver
import app.pro.planpage.wiring.ConsumeTouchListener
import app.pro.planpage.wiring.GoldPlanResultObserver
import app.pro.planpage.wiring.InitModelObserver
import app.pro.planpage.wiring.LayoutSizingRunnable
import app.pro.planpage.wiring.PageModelObserver
import app.pro.planpage.wiring.PlanPageCallback
import app.pro.planpage.wiring.PrimaryClickListener
import app.pro.planpage.wiring.ProPlanPageViewModelFactory
import app.pro.planpage.wiring.ScrollLayoutRunnable
import app.pro.planpage.wiring.SecondaryClickListener
import app.pro.planpage.wiring.PlanPageSpacingProvider as SpacingConfigProvider
import app.pro.planpage.wiring.UniversalRvDataProvider
import app.pro.planpage.wiring.VoidObserver
import androidx.core.view.doOnLayout
import app.kit.android.views.ext.core.scrollToItem
import app.kit.android.views.ext.core.setBackground
import app.kit.android.views.ext.core.setHeight
import app.kit.android.views.ext.core.setIconData
import app.ui.viewutils.setImageData as setImage
import app.kit.android.views.ext.core.setMargins
import app.ui.util.setTextData
import app.callbacks.ContextCallback
import app.analytics2.CrystalRewardKey
import app.location.LocationController
import app.location.LocationListener
import app.home.adapter.SnippetFactory
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.nav.StatusBarController
import app.nav.TopLevelNavigator
import app.snippet.support.ColorItemDecoration
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.design.ui.kit.organisms.snippets.video.selector.PlayerSelectorHolder
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.R
import com.application.zomato.pro.common.snippets.benefits.ZProPlanPageBenefitsView
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.pro.planPage.domain.ProPlanPageViewModelImpl
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.home.HomeSpacingConfigurationProvider
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZIconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.NestedContainer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

/**
 * Also serves as a top-level navigation target, so re-selecting its tab can scroll the snippet
 * list back to the start.
 */
class ProPlanPageFragment : TabFragment(), TopLevelNavigator {

    /**
     * The view fields stay null until onViewInflated finds them, and remain null if that method
     * returns early. Every later access therefore uses safe calls.
     */
    var overlay: CyraVio<CyraVioData>? = null
    var recyclerView: NestedContainer? = null
    /**
     * Holds the attaching context cast to Host, or null when the context does not implement Host.
     */
    var host: ProPlanPageFragment.Host? = null
    var initModel: ProHomePageInitModel? = null
    var viewModel: PlanPageView? = null
    var adapter: UniversalAdapter? = null
    var appBarLayout: AppBarLayout? = null
    var bottomContainer: View? = null
    var bottomButtonContainer: LinearLayout? = null
    var stickyButtonContainer: LinearLayout? = null
    var bottomButton: ZButton? = null
    var bottomTitle: ZTextView? = null
    var topBgImage: ImageView? = null
    var topImage1: ImageView? = null
    var topImage2: ImageView? = null
    var gradientTop: View? = null
    var gradientBottom: View? = null
    var middleContainer: LinearLayout? = null
    var toolbar: View? = null
    
    override fun getLayoutResourceId(): Int = R.layout.fragment_pro_plan_page

    /**
     * Returns true only when the list has a SpanLayoutConfigGridLayoutManager and its first
     * visible position is not 0; in that case it scrolls to item 0. It returns false when the list
     * is already at the top or uses any other layout manager, so the caller can handle the
     * navigation instead.
     */
    override fun goToTopLevel(): Boolean {
        val layoutManager = recyclerView?.layoutManager
        return if (layoutManager is SpanLayoutConfigGridLayoutManager) {
            layoutManager.findFirstVisibleItemPosition().takeIf { it != 0 }?.let {
                recyclerView?.scrollToItem(0)
                true
            } ?: false
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that lacks the interface leaves the field null instead of
        // throwing.
        host = context as? ProPlanPageFragment.Host
    }

    /**
     * Every received location triggers a refresh of the page; the location value itself is not
     * passed on, and a failed lookup does nothing.
     */
    val locationListener: LocationListener = object : LocationListener {
        override fun onLocationFailed() {
        }

        override fun onLocationReceived(zomatoLocation: ZomatoLocation) {
            onLocationChanged(zomatoLocation)
        }

        fun onLocationChanged(zomatoLocation: ZomatoLocation) {
            viewModel?.setRefreshing()
        }
    }

    /**
     * Undoes the two registrations made at the end of onViewInflated, so that the listener and
     * observer stop calling into a view model whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocationController.instance.removeLocationListener(locationListener)
        EventBus.unsubscribe(CrystalRewardKey, dataObserver)
    }

    /**
     * Reacts to any event published under CrystalRewardKey by refreshing, regardless of the
     * event's contents.
     */
    val dataObserver: Observer<BusEvent> =
        object : Observer<BusEvent> {
            override fun onChanged(event: BusEvent?) {
                viewModel?.setRefreshing()
            }
        }

    /**
     * Applies the dark status bar config through a StatusBarController found in the parent chain;
     * if none is found, nothing more happens.
     */
    override fun setupStatusBar() {
        super.setupStatusBar()
        (getFromParent(StatusBarController::class.java))?.setStatusBarConfig(StatusBarConfig.DARK_CONFIG)
    }

    /**
     * The early return means that without a serializable ProHomePageInitModel under "init_model",
     * no view is looked up, no view model is created and no listener is registered.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        initModel =
            (arguments?.getSerializable("init_model") as? ProHomePageInitModel)
                ?: return

        appBarLayout = view.findViewById(R.id.appBarLayout)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomButtonContainer = view.findViewById(R.id.bottomContainerButton1Container)
        stickyButtonContainer = view.findViewById(R.id.bottomContainerButtonStickyContainer)
        bottomButton = view.findViewById(R.id.bottomContainerButton2)
        bottomTitle = view.findViewById(R.id.bottomContainerTitle)
        topBgImage = view.findViewById(R.id.topContainerBgImage)
        topImage1 = view.findViewById(R.id.topContainerImage1)
        topImage2 = view.findViewById(R.id.topContainerImage2)
        middleContainer = view.findViewById(R.id.middleContainer)
        gradientTop = view.findViewById(R.id.gradientTop)
        gradientBottom = view.findViewById(R.id.gradientBottom)
        recyclerView = view.findViewById(R.id.rv)
        toolbar = view.findViewById(R.id.toolbar)
        overlay = view.findViewById(R.id.overlay)
        // Shows a loading overlay at once, before the first page model arrives to replace it.
        overlay?.setItem(buildLoadingOverlay())
        
        // Small design: the banner is 30% of the screen height, and the two header images are
        // stacked by top margins. For a 2000 px screen, the banner is 600 px and the first image's
        // top margin is 200 px. The second image sits below the first by the small image size plus
        // the base spacing.
        if (initModel?.useSmallDesign == true) {
            // Clears the app bar's state list animator, which removes its elevation change in this
            // mode.
            appBarLayout?.setStateListAnimator(null)
            val panelHeight: Int = ViewUtils.getScreenHeight()
            val topBannerHeight = (panelHeight * 0.3f).toInt()
            val smallImageSize =
                ResourceUtils.getDimensionPixelSize(R.dimen.size_44)
            val smallImageMargin = (panelHeight * 0.1f).toInt()
            val smallMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            topBgImage?.setHeight(topBannerHeight)
            topImage1?.setMargins(top = smallImageMargin)
            topImage2?.setMargins(
                top = smallImageMargin + smallImageSize + smallMargin
            )
        } else {
            // Large design: the header images are positioned with absolute x/y instead of margins,
            // so that the offset listener can move them as the app bar collapses.
            val panelWidth: Int = ViewUtils.getScreenWidth()
            val panelHeight: Int = ViewUtils.getScreenHeight()
            val largeImageSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
            val smallImageSize =
                ResourceUtils.getDimensionPixelSize(R.dimen.size_44)
            val topImage1Size = ResourceUtils.getDimensionPixelSize(R.dimen.size_177)
            val smallMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

            val topBannerHeight = (panelHeight * 0.3f).toInt()
            // Centres the large image horizontally. With a 1080 px screen and a 144 px image, x =
            // (1080 - 144) / 2 = 468.
            val topImageMargin = (panelWidth - largeImageSize) / 2
            val topImage1Y = (panelHeight * 0.1f)
            val topImageMargin2 = (panelWidth - topImage1Size) / 2
            // Places the second image below the first by the small image height plus the base
            // spacing, matching the small-design stacking.
            val topImage2Y = topImage1Y + smallImageSize + smallMargin.toFloat()
            topBgImage?.setHeight(topBannerHeight)
            topImage1?.x = topImageMargin.toFloat()
            topImage1?.y = topImage1Y
            topImage2?.x = topImageMargin2.toFloat()
            topImage2?.y = topImage2Y

            // Positions the header images move between while the app bar collapses
            val tinySpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            val tinyPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            val smallTextSize = ResourceUtils.getDimensionPixelSize(R.dimen.size_54)
            val smallTextSmall = ResourceUtils.getDimensionPixelSize(R.dimen.size_36)
            // Centres a combined width: 60% of topImage1Size, plus half of largeImageSize, plus
            // tinySpacing. The collapsed left and right image positions below are all measured
            // from this start point.
            val startPoint = ((panelWidth - (topImage1Size * 0.6f + largeImageSize * 0.5f + tinySpacing)) / 2)
            val topImage1Offset = (smallTextSize - (smallImageSize - tinyPadding)) / 2
            val topImageLeftEnabledPosition = startPoint - largeImageSize / 2
            val topImageLeftDisabledPosition = largeImageSize * 0.5f / 2 + startPoint
            val topImage2Offset = (smallTextSize - (smallTextSmall - tinyPadding)) / 2
            val topImageRightDisabledPosition = topImageLeftDisabledPosition + topImage1Size / 8
            // Scroll range is held in a mutable IntRef that starts at -1. The listener receives
            // the holder itself rather than a copied int.
            val scrollRange = Ref.IntRef()
            scrollRange.element = -1
            val collapsedImage2Y = smallImageSize + topImage1Y + smallTextSmall + smallMargin
            // Both starting Y values are passed twice, once as each image's initial position and
            // once as its expanded position. The offsets centre each image against smallTextSize.
            appBarLayout?.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    this,
                    smallTextSize,
                    scrollRange,
                    collapsedImage2Y,
                    topImageMargin.toFloat(),
                    topImageLeftEnabledPosition,
                    startPoint,
                    topImage1Y,
                    topImage1Y,
                    topImage1Offset,
                    topImageMargin2.toFloat(),
                    topImageRightDisabledPosition,
                    topImageLeftDisabledPosition,
                    topImage2Y,
                    topImage2Y,
                    topImage2Offset
                )
            )
        }
        // Each of the three button areas gets its own listener that keeps a reference to this
        // fragment. Which container is shown depends on the design mode chosen in handleViewState.
        bottomButtonContainer?.setOnClickListener(PrimaryClickListener(this))
        stickyButtonContainer?.setOnClickListener(SecondaryClickListener(this))
        bottomButton?.setOnClickListener(ActionClickListener(this))
        // The adapter is built only while the fragment is added and its activity is neither
        // finishing nor destroyed. Otherwise the adapter stays null, and the list is left without
        // an adapter and without the adapter-based spacing decoration.
        if (isAdded) {
            val activity = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val snippetInteractionProvider = SnippetInteractionProvider(
                    activity,
                    "key_interaction_source_pro_plan_page"
                )
                adapter = UniversalAdapter(SnippetFactory.createAllSnippets(snippetInteractionProvider))
                    .apply {
                        setLoadMoreListener(PlanPageCallback(this@ProPlanPageFragment))
                        // Starts in the FINISHED load-more state; later states arrive through
                        // handleViewState.
                        updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    }
            }
        }
        recyclerView?.run {
            // The span of each item is resolved through a provider that reads back from this
            // fragment. Children are recycled when the list detaches, so view holders are handed
            // back to the recycled pool.
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanItemProvider = UniversalRvDataProvider(this@ProPlanPageFragment)
            ).apply { this.recycleChildrenOnDetach = true }
            // The first spacing decoration wraps the home spacing rules with plan-page rules, and
            // both read from the same adapter instance.
            this@ProPlanPageFragment.adapter?.let {
                setAdapter(it)
                addItemDecoration(
                    SpacingItemDecoration(
                        ProPlanSpacingConfigurationProvider(
                            HomeSpacingConfigurationProvider(
                                adapter = it
                            ), it
                        )
                    )
                )
            }
            // The colour decoration and the second spacing decoration are added after the adapter
            // block, so they are installed even when no adapter was created.
            addItemDecoration(
                ColorItemDecoration(
                    BackgroundColorProvider(this, this@ProPlanPageFragment)
                )
            )
            addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this@ProPlanPageFragment)))
            // Configures the container's video playback with the shared default cache manager and
            // player selector.
            cacheManager = CacheManager.DEFAULT
            playerSelector = PlayerSelectorHolder.selector
        }
        // initModel is non-null here because of the early return, so the view model is always
        // created at this point. ViewModelProvider scopes it to this fragment, and the factory
        // receives both the fragment and the init model.
        viewModel = initModel?.run {
            ViewModelProvider(this@ProPlanPageFragment, ProPlanPageViewModelFactory(this@ProPlanPageFragment, this)).get(
                ProPlanPageViewModelImpl::class.java
            )
        }
        viewModel?.let {
            // All five observers are bound to the view lifecycle, so they detach in onDestroyView
            // and are added again on the next inflation, with no duplicates.
            it.pageModel.observe(viewLifecycleOwner, PageModelObserver(this))
            it.actionEvent.observe(viewLifecycleOwner, ActionItemObserver(this))
            it.closeEvent.observe(viewLifecycleOwner, VoidObserver(this))
            it.initEvent.observe(viewLifecycleOwner, InitModelObserver(this))
            it.goldPlanEvent.observe(viewLifecycleOwner, GoldPlanResultObserver(this))
        }
        // Starts the first load. The location listener and the bus subscription are registered
        // afterwards, and they only trigger later refreshes.
        viewModel?.setRefreshing()
        LocationController.instance.addLocationListener(locationListener)
        EventBus.subscribe(CrystalRewardKey, dataObserver)
    }

    /**
     * The activity hosting this fragment is expected to implement this. The property getter is
     * exposed to Java as getHostPageData.
     */
    interface Host: ContextCallback {
        fun onRetry()
        @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getHostPageData")
        val pageData: ProHomePageData?
        fun bindInitModel(initModel: ProHomePageInitModel)
    }

    companion object {
        /**
         * Stores the init model under "init_model", the same key onViewInflated reads. A different
         * key would make the fragment return early without binding anything.
         */
        fun newInstance(initModel: ProHomePageInitModel): ProPlanPageFragment {
            val args = Bundle()
            args.putSerializable("init_model", initModel)
            val fragment = ProPlanPageFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun handleViewState(fragment: ProPlanPageFragment, it: PlanPageModel) {
            if (it.isLoading) {
                fragment.overlay?.setItem(it.overlayData)
            }
            // Rebuilds the whole header from headerData. Any part that is missing arrives as null
            // and is passed on as null to the setters.
            if (it.isRefreshing) {
                val headerData = it.headerData
                val topContainer = headerData?.topContainer
                fragment.topBgImage?.setImage(topContainer?.bgImage)
                fragment.topImage1?.setImage(topContainer?.image1)
                fragment.topImage2?.setImage(topContainer?.image2)
                val middleContainerData = headerData?.middleContainer
                fragment.middleContainer?.apply {
                    // Clears old rows first, so that repeated refreshes do not stack duplicate
                    // benefit views. Each item then becomes one full-width, wrap-height row.
                    removeAllViews()
                    middleContainerData?.items?.forEach { item ->
                        val benefitsView = ZProPlanPageBenefitsView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setData(item)
                        }
                        addView(benefitsView)
                    }
                }
                // The middle section's background image loads asynchronously.
                // BackgroundImageLoadListener receives the result through the fragment.
                ZImageLoader.loadImageWithListener(
                    fragment.appBarLayout?.context,
                    middleContainerData?.bgImage?.url,
                    BackgroundImageLoadListener(fragment)
                )

                // In the small design, the recycler view's touches go to ConsumeTouchListener, and
                // a scroll-layout step is posted to run after the pending layout pass.
                if (fragment.initModel?.useSmallDesign == true) {
                    fragment.recyclerView?.setOnTouchListener(ConsumeTouchListener)
                    fragment.middleContainer?.post(ScrollLayoutRunnable(fragment))
                }
                val bottomContainer = headerData?.bottomContainer
                // Posted so that sizing runs after the freshly added benefit rows have been laid
                // out.
                fragment.middleContainer?.post(LayoutSizingRunnable(fragment))
                fragment.bottomTitle?.setTextData(bottomContainer?.title)
                // The main button is bound to the sticky container in the small design and to the
                // bottom container otherwise; the other container is not bound.
                if (fragment.initModel?.useSmallDesign == true) {
                    fragment.bindBottomButton(fragment.stickyButtonContainer, bottomContainer?.button)
                } else {
                    fragment.bindBottomButton(fragment.bottomButtonContainer, bottomContainer?.button)
                }
                // The stroke size is written into button2's data before that data is handed to
                // updateVisibilityStatic. It is a dimension resource id, not a pixel value.
                bottomContainer?.button2?.underlineData?.strokeSize =
                    R.dimen.sushi_spacing_nano
                fragment.bottomButton?.let {
                    ZButton.updateVisibilityStatic(
                        it,
                        bottomContainer?.button2
                    )
                }
                // Sizes the app bar to fit the top, middle and bottom header sections
                fragment.appBarLayout?.apply {
                    // doOnLayout runs now if the app bar is already laid out, or after its next
                    // layout. Any missing view aborts the resize, and the current height is kept.
                    doOnLayout {
                        val topContainerHeight =
                            fragment.topBgImage?.height
                                ?: return@doOnLayout
                        val topBottomGap =
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                        val middleHeight =
                            fragment.middleContainer?.height
                                ?: return@doOnLayout
                        val bottomHeight =
                            fragment.bottomContainer?.height
                                ?: return@doOnLayout
                        // For example, a 600 px banner, a 32 px gap, 400 px of benefits and a 200
                        // px bottom section give an app bar 1232 px tall.
                        val totalHeightPx =
                            topContainerHeight + topBottomGap + middleHeight + bottomHeight
                        fragment.appBarLayout?.setHeight(totalHeightPx)
                    }
                }
            }
            if (it.isEmpty) {
                if (it.rvItems.isNullOrEmpty().not()) {
                    // A non-empty rvItems replaces the adapter contents; a null or empty list
                    // clears them.
                    fragment.adapter?.setItems(it.rvItems.orEmpty())
                } else {
                    fragment.adapter?.clearItems()
                }
            }
            if (it.hasError) {
                // A null loadMoreState leaves the adapter untouched. STARTED and ERROR only update
                // the footer state.
                it.loadMoreState?.let { loadMoreState ->
                    when(loadMoreState) {
                        UniversalAdapter.LoadMoreRequestState.STARTED, UniversalAdapter.LoadMoreRequestState.ERROR -> {
                            fragment.adapter?.updateLoadMoreState(loadMoreState)
                        }
                        // FINISHED also appends the loaded items, with a null list treated as
                        // empty.
                        UniversalAdapter.LoadMoreRequestState.FINISHED -> {
                            fragment.adapter?.run {
                                updateLoadMoreState(loadMoreState)
                                insertAllAt(it.loadMoreRvItems ?: emptyList())
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without changes when either the container or the button data is missing. A blank or
     * null text hides the container, but it is still styled, so it is ready if a later bind
     * supplies text.
     */
    fun bindBottomButton(container: ViewGroup?, buttonData: ButtonData?) {
        if (container == null || buttonData == null) return

        container.visibility = if (buttonData.text.isNullOrBlank()) View.GONE else View.VISIBLE

        val titleTextView = container.findViewById<ZTextView>(R.id.title)
        val suffixIcon = container.findViewById<ZIconFontTextView>(R.id.suffixIcon)
        val subtitleTextView = container.findViewById<ZTextView>(R.id.subtitle)

        // Resolves the background colour from the button data, falling back to sushi_red_500, and
        // draws it with the standard corner radius.
        val bgPx = ZColorData.create(
            colorData = buttonData.bgColor,
            defaultColor = R.color.sushi_red_500
        ).getColor(container.context)
        val cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_corner_radius)
        container.setBackground(bgPx, cornerRadius)

        // Title and subtitle share the button's colour; when that colour is absent, ZTextData
        // falls back to white.
        val titleTextData = TextData(
            text = buttonData.text,
            color = buttonData.color
        )

        val subtitleTextData = TextData(
            text = buttonData.subtext,
            color = buttonData.color
        )

        titleTextView?.setTextData(
            ZTextData.create(
                textTypeMapping = 25,
                textData = titleTextData,
                defaultColorRes = R.color.sushi_white
            )
        )

        subtitleTextView?.setTextData(
            ZTextData.create(
                textTypeMapping = 12,
                textData = subtitleTextData,
                defaultColorRes = R.color.sushi_white
            )
        )

        // The suffix icon is always tinted white, whatever colour the button data specifies.
        suffixIcon?.setIconData(
            ZIconData.create(
                iconData = buttonData.suffixIcon,
                colorRes = R.color.sushi_white
            )
        )
    }
}
