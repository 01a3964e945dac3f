/*
 * Shows one tab of a restaurant page: a collapsing toolbar header, a horizontal carousel of
 * feature previews built from the header view model, a main list hosted in a video-capable
 * container, and, on non-dynamic tabs, a child fragment chosen by tab id. onAttach takes the host
 * as a RestaurantView, onCreate builds the repository from a Retrofit service and the fragment
 * arguments, and onViewInflated wires the toolbar, adapters, LiveData observer and containers in a
 * fixed order. Items reach the main list through the listener callbacks the fragment implements,
 * and each insert runs after a 700 ms delay. Upload progress rows and their placeholders are
 * swapped in place by showSnippet and showError, while onHeaderAction restyles the toolbar from
 * appBarState.
 */
package com.application.zomato.newRestaurant.obp

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.UploadProgressData
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.uiHelpers.RestaurantSpacingConfigurationProvider
import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.application.zomato.newRestaurant.view.fragments.MenuFragment
import com.application.zomato.review.display.model.SearchableTag
import com.application.zomato.reviewv2.views.ReviewDisplayFragment
import com.application.zomato.tabbed.data.TabEnum
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.library.zomato.ordering.restaurant.data.CarouselData
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.library.garsario.photos.photo.fragments.PhotosParentFragment
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.binding3.CollapsingToolbarBinding
import app.restaurant.callbacks.RestaurantCallbacks
import app.restaurant.callbacks.RestaurantView
import app.restaurant.callbacks.ReviewTagView
import app.restaurant.header.RestaurantHeaderViewModel
import app.restaurant.actions.SimpleListener
import app.obp.view.AppBarOffsetListener
import app.obp.view.BackClickListener
import app.obp.view.GridSpanProvider
import app.obp.view.ItemsListener
import app.obp.view.MenuDataStore
import app.obp.view.MenuResourceObserver
import app.obp.view.MenuThumbDelegate
import app.obp.view.ObpRepository
import app.obp.view.ObpRepositoryImpl
import app.obp.view.MenuApiService as RestaurantPageApiService
import app.obp.view.ShareClickListener
import app.obp.view.ToggleClickListener
import app.obp.view.WriteReviewClickListener
import app.restaurant.renderers.ActionCardRenderer
import app.restaurant.renderers.AddressCardRenderer
import app.restaurant.renderers.BookingItemRenderer
import app.restaurant.renderers.CardStackRenderer
import app.restaurant.renderers.ChefDetailsRenderer
import app.restaurant.renderers.CostDetailRenderer
import app.restaurant.renderers.DailyMenuSectionRenderer
import app.restaurant.renderers.EventItemRenderer
import app.restaurant.renderers.FakeReviewAdvisoryRenderer
import app.restaurant.renderers.FooterRenderer
import app.restaurant.renderers.FunctionBookingDelegate
import app.restaurant.renderers.HorizontalDeeplinkButtonListDelegate
import app.restaurant.renderers.IconLabelRenderer
import app.restaurant.renderers.ItemRecommendedByVR
import app.restaurant.renderers.ItemResInfoBarDelegate
import app.restaurant.renderers.OrderActiveStateDelegate
import app.restaurant.renderers.OrderInactiveStateDelegate
import app.restaurant.renderers.ParagraphVR
import app.restaurant.renderers.RatingHeaderRenderer
import app.restaurant.renderers.ResBannerUpdateVR
import app.restaurant.renderers.ResRatingHistogramVR
import app.restaurant.renderers.ResRatingStreakVR
import app.restaurant.renderers.ResStatusDetailsVR
import app.restaurant.renderers.ResTabsHeaderVR
import app.restaurant.renderers.ResTrustworthyDelegate
import app.restaurant.renderers.RestaurantPostVR
import app.restaurant.renderers.RatingItemVR as RestaurantRatingVR
import app.restaurant.renderers.RestaurantReviewVR
import app.restaurant.renderers.ReviewHighlightsRenderer
import app.restaurant.renderers.ReviewTagsPillRenderer
import app.restaurant.renderers.SectionDescriptionRenderer
import app.restaurant.renderers.SectionHeaderRenderer
import app.restaurant.renderers.SuspiciousReviewDelegate
import app.restaurant.renderers.TableBookingDelegate
import app.restaurant.renderers.TextItemRenderer
import app.restaurant.renderers.TitleSubtitleButtonAlertDelegate
import app.restaurant.renderers.TitleSubtitleButtonDelegate
import app.restaurant.renderers.UploadProgressVR
import app.restaurant.models.PhotoItemBase
import review.score.renderer.RhScoreRenderer
import restaurant.features.adapters.BasicInfoAdapter
import restaurant.features.adapters.RestaurantFeaturesAdapter
import d.a.a.a.w0.separator.ResSeparatorDelegate
import app.utils.ViewUtils2
import shared.utils.ViewUtils as SharedViewUtils
import app.network.call.RetrofitHelper
import app.resources3.ResourceUtils
import app.cart.rvitems.SeparatorRvItem
import app.ui.color.StatusBarUtils
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.base.ui.lib.organisms.snippets.video.toro.PlayerSelector as VideoPlayerSelectors
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.video.snippet.VideoSelectiveControlsRenderer
import app.horizontalcontainer.HorizontalContainerRenderer
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.DummyViewDelegate
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ImageTextType13Renderer
import app.ui.snippets.ImageTextType4Delegate
import app.ui.snippets.ImageTextType5Delegate
import app.ui.snippets.ResImageRenderer
import app.ui.snippets.SnippetRenderer21
import app.ui.snippets.ZButtonItemAdapter
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer

/**
 * Acts as its own review-tag view, items listener and simple listener, so the callback objects it
 * creates with this, and the repository observer, report back into the methods below.
 */
class ObpBaseFragment : LazyStubFragment(), ReviewTagView, ItemsListener, SimpleListener {

    /**
     * Set only by showHeader. onViewInflated reads it for bottom-sheet mode, the bookmark state
     * and the carousel section, so those steps find nothing when showHeader has not run yet.
     */
    var viewModel: RestaurantHeaderViewModel? = null
    /**
     * Assigned at the start of onViewInflated; every view access goes through it with safe calls,
     * so calls made before inflation do nothing.
     */
    var binding: CollapsingToolbarBinding? = null
    /**
     * Set from the host context in onAttach and cleared in onDetach; onViewInflated passes its
     * current value to the interaction presenter.
     */
    var hostListener: RestaurantView? = null
    /**
     * Main list adapter, built in onViewInflated before setupVideoContainer runs, which needs it
     * for the container, its span lookups and its colour lookups.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Always a RestaurantAdapterInteractionImpl once onViewInflated has run; the renderers below
     * receive it through a cast to that type.
     */
    var interactionPresenter: RestaurantCallbacks? = null
    /**
     * Created in onCreate, so it exists before onViewInflated subscribes to its items LiveData.
     */
    var dataProvider: ObpRepository? = null
    /**
     * The header's recycler view; it shows the single-row feature carousel, not the main list.
     */
    var recyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * Child fragment placed in the holder on non-dynamic tabs, or null. The review callbacks act
     * only when it is a ReviewDisplayFragment.
     */
    var currentFragment: Fragment? = null

    /**
     * Adapter of the header carousel, with one horizontal list renderer wrapping the image and
     * feature renderers.
     */
    var carouselAdapter: UniversalAdapter? = null
    var isLoaded = false

    /**
     * Read from the arguments on every access. Null when the wrapper is absent or not a
     * ResOBPRecyclerviewWrapper.
     */
    val recyclerViewListArg: List<UniversalRvData>?
        get() = (arguments?.getSerializable(RECYCLER_VIEW_WRAPPER_KEY) as? ResOBPRecyclerviewWrapper)?.recyclerViewList

    /**
     * Starts as EXPANDED; onHeaderAction chooses the toolbar style from this value.
     */
    var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED

    /**
     * Used for dynamic tabs: hides both the no-content view and the content frame, and asks the
     * repository for this tab's data. A missing tab id is sent as an empty string.
     */
    fun hideTabContent() {
        binding?.noContentView?.visibility = View.GONE
        dataProvider?.fetchTabData(arguments?.getString(TAB_ID_KEY, "").orEmpty())
        binding?.contentFrame?.visibility = View.GONE
    }

    /**
     * Fails fast when the host does not implement RestaurantView, so nothing later has to handle a
     * host of the wrong type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostListener = try {
            context as RestaurantView
        } catch (e: Exception) {
            // Any failure of the cast, usually a ClassCastException, is turned into an
            // IllegalAccessException naming the required interface.
            throw IllegalAccessException("The host activity needs to implement ${RestaurantView::class.java.simpleName}")
        }
    }

    /**
     * Runs before the view exists. The repository gets the raw arguments bundle together with a
     * data store over the page API service.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val service = RetrofitHelper.createRetrofitService(RestaurantPageApiService::class.java)
        val dataSource = MenuDataStore(service)
        dataProvider = ObpRepositoryImpl(dataSource, arguments)
    }

    /**
     * Drops the host reference so the fragment holds no detached host.
     */
    override fun onDetach() {
        super.onDetach()
        hostListener = null
    }

    /**
     * Layout inflated by the lazy stub base class; onViewInflated casts the resulting binding to
     * CollapsingToolbarBinding.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.res_obp_base_fragment
    }

    /**
     * Setup order matters: the presenter is made before the renderers that take it, the main
     * adapter before setupVideoContainer, and the observer after the adapter it fills.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // From here on every view is reached through this binding.
        binding = viewBinding as CollapsingToolbarBinding?
        binding?.backIcon?.setOnClickListener(BackClickListener(this))
        // Default action for the close icon; the review tab below replaces both its listener and
        // its glyph.
        binding?.closeIcon?.setOnClickListener(ShareClickListener(this))
        // Review tab only: the share icon is hidden and the close icon becomes a write-review
        // button. Setting the listener again at 184 overrides the one from 180.
        if (arguments?.getString(TAB_ID_KEY) == TabEnum.TAB_TYPE_REVIEW.id) {
            binding?.shareIcon?.visibility = View.GONE
            binding?.closeIcon?.text = context?.getString(R.string.icon_font_write)
            binding?.closeIcon?.setOnClickListener(WriteReviewClickListener(this))
        }
        // Attached on every tab, including the review tab where this icon was just hidden.
        binding?.shareIcon?.setOnClickListener(ToggleClickListener(this))

        // False when viewModel, its loader or its extras are null, so the offset listener is then
        // added.
        val bottomSheetMode = viewModel?.dataLoader?.extras?.getBoolean("IS_BOTTOM_SHEET_MODE") == true
        if (!bottomSheetMode) {
            // In bottom-sheet mode the toolbar gets no AppBarOffsetListener; only the
            // scroll-progress listener below is added.
            binding?.appBar?.addOnOffsetChangedListener(AppBarOffsetListener(this))
        }

        // An empty tab id becomes null, so the shimmer layout is left unchanged for it and for any
        // tab other than photos and reviews.
        val tabId = arguments?.getString(TAB_ID_KEY)?.takeIf { it.isNotEmpty() }
        when (tabId) {
            TabEnum.TAB_TYPE_PHOTOS.id ->
                this.view?.findViewById<ShimmerView>(R.id.shimmerLayout)
                    ?.setShimmerLayout(R.layout.shimmer_restaurant_photos_tab)
            TabEnum.TAB_TYPE_REVIEW.id ->
                this.view?.findViewById<ShimmerView>(R.id.shimmerLayout)
                    ?.setShimmerLayout(R.layout.shimmer_restaurant_reviews_tab)
        }

        // Built with whatever hostListener holds now, which onAttach has set before the view is
        // inflated.
        interactionPresenter = RestaurantAdapterInteractionImpl(hostListener)
        // Reports how far the app bar has collapsed, as a fraction of its total scroll range
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange > 0) {
                // For a total scroll range of 300 px and an offset of −150 the progress is 150 /
                // 300 = 0.5. A range of 0 is skipped to avoid dividing by zero.
                viewModel?.updateScrollProgress(Math.abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange)
            }
        })
        // Binds the view model as it stands now; when it is still null the layout is bound to
        // null.
        binding?.setViewModel(viewModel)
        // The cast holds because interactionPresenter was assigned an instance of this type just
        // above.
        val presenter = interactionPresenter as RestaurantAdapterInteractionImpl

        // The video controls renderer is the only child renderer of a horizontal container
        // renderer, and that container renderer is registered in the main adapter.
        val controlsRenderer = VideoSelectiveControlsRenderer(presenter, 2, false)
        val videoListRenderer = HorizontalContainerRenderer(listOf(controlsRenderer))

        // Renderers for items nested inside horizontal lists. Several of these types are also
        // registered in the main adapter with other constructor arguments.
        val videoPhotoListRenderer = HorizontalListRenderer(
            listOf(
                ImageTextType5Delegate(presenter, 2),
                SnippetRenderer21(presenter, 2),
                ImageTextType4Delegate(presenter, 2),
                RestaurantFeaturesAdapter(presenter),
                ImageTextType13Renderer(null),
                RhScoreRenderer()
            )
        )

        // Every renderer the main list may need. The dummy-view and upload-progress renderers in
        // this list draw the rows that showSnippet and showError swap with each other.
        adapter = UniversalAdapter(
            listOf(
                BasicInfoAdapter(presenter),
                ResBannerUpdateVR(),
                MenuThumbDelegate(presenter),
                OrderInactiveStateDelegate(presenter),
                TableBookingDelegate(presenter),
                OrderActiveStateDelegate(presenter),
                ChefDetailsRenderer(presenter),
                HorizontalDeeplinkButtonListDelegate(presenter),
                SectionDescriptionRenderer(),
                CostDetailRenderer(),
                TitleSubtitleButtonAlertDelegate(presenter),
                TitleSubtitleButtonDelegate(presenter),
                ActionCardRenderer(presenter),
                CardStackRenderer(presenter),
                ItemResInfoBarDelegate(presenter),
                RatingHeaderRenderer(presenter),
                UploadProgressVR(presenter),
                ResTabsHeaderVR(presenter),
                ResTrustworthyDelegate(presenter),
                FakeReviewAdvisoryRenderer(presenter),
                TextItemRenderer(presenter),
                RestaurantReviewVR(presenter),
                ReviewHighlightsRenderer(presenter),
                ResRatingHistogramVR(presenter),
                SuspiciousReviewDelegate(presenter),
                ResRatingStreakVR(),
                ItemRecommendedByVR(presenter),
                RestaurantRatingVR(presenter),
                BookingItemRenderer(presenter),
                SectionHeaderRenderer(presenter),
                AddressCardRenderer(presenter),
                DailyMenuSectionRenderer(),
                IconLabelRenderer(),
                ResSeparatorDelegate(),
                ImageTextType5Delegate(presenter),
                ImageTextType10Adapter(presenter),
                ImageTextType13Renderer(presenter),
                FooterRenderer(),
                ResStatusDetailsVR(),
                ZTextViewRenderer(presenter),
                ZButtonItemAdapter(presenter),
                ParagraphVR(),
                RestaurantPostVR(),
                EventItemRenderer(presenter),
                FunctionBookingDelegate(presenter),
                videoListRenderer,
                SeparatorRvItem(),
                SnippetRenderer21(presenter),
                DummyViewDelegate(),
                videoPhotoListRenderer,
                ReviewTagsPillRenderer(presenter)
            )
        )

        // The observer is tied to the view's lifecycle, not to the fragment's.
        dataProvider?.getItemsLiveData()?.observe(viewLifecycleOwner, MenuResourceObserver(this))

        // Dynamic tabs use the video container and hide the other container. Non-dynamic tabs hide
        // both here and use the other container, which the toolbar post further down makes
        // visible.
        if (arguments?.getBoolean(IS_DYNAMIC_TAB_KEY, false) == true) {
            binding?.videoContainer?.let {
                it.visibility = View.VISIBLE
                binding?.toroContainer?.visibility = View.GONE
                setupVideoContainer(it)
            }
        } else {
            // Left GONE here so it does not appear before its top margin is set from the measured
            // toolbar height.
            binding?.toroContainer?.let {
                it.visibility = View.GONE
                binding?.videoContainer?.visibility = View.GONE
                setupVideoContainer(it)
            }
        }

        // The header carousel's list; it is filled at the end of this method.
        recyclerView = binding?.headerBinding?.recyclerView

        // Renderers for the carousel row: header images and feature items, the latter built with
        // an extra true flag.
        val carouselRenderersList = listOf<TrackableViewRenderer<*, *>>(
            ResImageRenderer(),
            RestaurantFeaturesAdapter(interactionPresenter as RestaurantAdapterInteractionImpl, true),
        )
        // The carousel adapter holds a single horizontal list renderer, so its items are expected
        // to be horizontal list data.
        carouselAdapter = UniversalAdapter(listOf(HorizontalListRenderer(carouselRenderersList)))

        // Posting waits until the toolbar has been measured. Its height becomes the container's
        // top margin, so the list starts below the toolbar, and on non-dynamic tabs the container
        // is shown only after that. If the toolbar is unmeasured, the margin is 0.
        binding?.toolbar?.post {
            // When the layout params are not margin params, lp is null and no margin is set.
            val lp = binding?.toroContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.setMargins(lp.leftMargin, binding?.toolbar?.measuredHeight ?: 0, lp.rightMargin, lp.bottomMargin)
            // Requests a new layout so the new top margin takes effect.
            binding?.toroContainer?.requestLayout()
            // Dynamic tabs keep this container hidden because they show the video container
            // instead.
            if (arguments?.getBoolean(IS_DYNAMIC_TAB_KEY, false) != true) {
                binding?.toroContainer?.visibility = View.VISIBLE
            }
        }

        // Only one of the two branches runs: dynamic tabs fetch their own data; the others show
        // the content frame, add their argument items and place a child fragment.
        if (arguments?.getBoolean(IS_DYNAMIC_TAB_KEY, false) == true) {
            // Loads this tab's data from the repository and hides the static content.
            hideTabContent()
        } else {
            binding?.contentFrame?.visibility = View.VISIBLE
            recyclerViewListArg?.let {
                // The argument items reach the repository after 700 ms. showHeader also adds them
                // at once when it runs.
                android.os.Handler().postDelayed({
                    dataProvider?.addItems(it)
                }, 700)
            }
            val tabId = arguments?.getString(TAB_ID_KEY)
            val bundle = arguments?.getBundle(SUPPORT_BUNDLE_KEY)
            // A child fragment is made only when the tab id is non-empty and the support bundle is
            // present. That bundle becomes its arguments, and an unknown tab id gives null.
            val fragmentToAdd = if (!tabId.isNullOrEmpty() && bundle != null) {
                when (tabId) {
                    TabEnum.TAB_TYPE_RES_HOME.id -> RestaurantFragment().apply {
                        arguments = bundle
                    }
                    TabEnum.TAB_TYPE_PHOTOS.id -> PhotosParentFragment().apply {
                        arguments = bundle
                    }
                    TabEnum.TAB_TYPE_IMAGE_MENU.id -> MenuFragment().apply {
                        arguments = bundle
                    }
                    TabEnum.TAB_TYPE_REVIEW.id -> ReviewDisplayFragment().apply {
                        arguments = bundle
                    }
                    else -> null
                }
            } else {
                null
            }
            // Stored even when null, which turns the review-specific callbacks into no-ops.
            currentFragment = fragmentToAdd
            val activity = activity

            // Skips the transaction when the host is gone or finishing.
            if (fragmentToAdd != null && activity != null && !activity.isFinishing) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.childFragmentHolder, fragmentToAdd, null)
                // Commits now, so the child already exists when this method goes on. It also
                // commits after the state has been saved instead of throwing.
                transaction.commitNowAllowingStateLoss()
            }
        }

        // The bookmark icon reflects the loader's bookmark action. Nothing changes when there is
        // no such action or when it has no bookmarked value.
        val bookmarkData = viewModel?.dataLoader?.findUserActionButton(
            UserActionButton.BOOKMARK_TYPE,
        ) as? BookmarkUserActionButtonData
        bookmarkData?.bookmarked?.let {
            setBookmarkIcon(it)
        }

        recyclerView?.visibility = View.VISIBLE
        // Only the first item of the RES_OBP section is used, and only when it is a
        // RestaurantSectionSingleItemData.
        val section14 = viewModel?.dataLoader?.getSectionItems("RES_OBP")
        val categoryCarousalItem = section14?.let { ViewUtils2.getSafely(it, 0) } as? RestaurantSectionSingleItemData<*>
        val carousalData = categoryCarousalItem?.data as CarouselData?
        val featuresList = carousalData?.featureCarousel
        // Each carousel feature becomes a preview with its title and subtitle text, image and
        // type, and with no background.
        val previews = mutableListOf<RestaurantCoreFeatureItemData>()
        featuresList?.forEach {
            previews.add(
                RestaurantCoreFeatureItemData(
                    it.title?.text,
                    it.subtitle?.text,
                    it.image,
                    it.type,
                    shouldAddBackground = false,
                )
            )
        }

        // The carousel list always holds exactly one HorizontalRvData with all previews. With no
        // features it is one empty row.
        val carouselList = mutableListOf<UniversalRvData>()
        carouselList.add(HorizontalRvData(ArrayList(previews)))
        (ViewUtils2.getSafely(carouselList, 0) as? HorizontalRvData)?.shouldAddDecoration = false
        carouselAdapter?.let { carouselAdapter ->
            recyclerView?.also { rv ->
                val gridSpanProvider = GridSpanProvider(carouselAdapter, this, ArrayList<UniversalRvData?>(carouselList))
                // The layout manager is set before the adapter and the items.
                rv.layoutManager =
                    SpanLayoutConfigGridLayoutManager(
                        requireContext(),
                        spanItemProvider = gridSpanProvider
                    )
                rv.adapter = carouselAdapter
                rv.setHasFixedSize(true)
                // Gives the carousel a fresh recycled view pool of its own.
                carouselAdapter.recycledViewPool = RecyclerView.RecycledViewPool()
            }
            // Sets the items last, once the layout manager and adapter are in place.
            carouselAdapter.setItems(carouselList)
        }
        (recyclerView?.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)?.scrollToPosition(0)
    }

    /**
     * Expanded gets the plain white header with the title hidden; collapsed gets the header with
     * the title shown. Any other state leaves the toolbar as it is.
     */
    override fun onHeaderAction() {
        when (appBarState) {
            AppBarStateChangeListener.State.EXPANDED -> {
                applyDefaultHeader()
            }
            AppBarStateChangeListener.State.COLLAPSED -> {
                applyHeaderState()
            }
            else -> {
            }
        }
    }

    /**
     * Stores the view model, binds the parallax header and its photo data, sets the title, and
     * moves the toolbar below the status bar.
     */
    override fun showHeader(headerViewModel: RestaurantHeaderViewModel) {
        viewModel = headerViewModel
        binding?.headerBinding?.viewmodel = headerViewModel.headerParallax
        // Photo data is set only when the loader returns some.
        headerViewModel.dataLoader?.buildPhotoData()?.let { headerViewModel.headerParallax.setItem(it) }
        binding?.titleText?.text = headerViewModel.title
        (binding?.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = ViewUtils.getStatusBarHeight()
        // Adds the argument items to the repository right away, without the delay used in
        // onViewInflated.
        recyclerViewListArg?.let { dataProvider?.addItems(it) }
    }

    /**
     * Inserts after a 700 ms delay, then asks the container for a new layout so it is measured
     * again with the new rows.
     */
    override fun onItemsLoaded(data: List<UniversalRvData>) {
        Handler().postDelayed({
            adapter?.insertAllAt(data)
            binding?.toroContainer?.requestLayout()
        }, 700)
    }

    /**
     * Only acts when the child is the review fragment; it then asks that fragment's view model to
     * fetch reviews again.
     */
    override fun showEmptyState() {
        (currentFragment as? ReviewDisplayFragment)?.viewModel?.fetchReviews(false)
    }

    /**
     * Passes the tags on only to a review child fragment; otherwise nothing happens.
     */
    override fun showSearchTags(data: ArrayList<SearchableTag>) {
        (currentFragment as? ReviewDisplayFragment)?.applySearchTags(data)
    }

    /**
     * The loading flag drives the bookmark glyph: true shows the filled icon, false the add icon.
     */
    override fun setLoading(loading: Boolean) {
        setBookmarkIcon(loading)
    }

    override fun showSnippet(data: PhotoItemBase) {
        // Only the first match is changed. If the first UploadProgressData of data.type is found, it
        // gets a payload update. Otherwise the first DummyViewData whose placeholder type matches
        // data.type is swapped in place for an UploadProgressData. The return leaves showSnippet
        // itself, not just the forEach lambda.
        adapter?.items?.forEachIndexed { index, item ->
            if (item is UploadProgressData && item.state?.type == data.type) {
                // The photo item is sent as the change payload, so the row can update without a
                // full rebind.
                adapter?.notifyItemChanged(index, data)
                return
            }

            if (item is DummyViewData && item.placeHolderType == data.type) {
                adapter?.let {
                    it.removeAt(index)
                    // Removing and inserting at the same index keeps every other row in place.
                    // With a placeholder at index 3, the progress row takes index 3.
                    it.insertAt(UploadProgressData(data), index)
                    binding?.toroContainer?.requestLayout()
                    return
                }
            }
        }
    }

    /**
     * Reverse of showSnippet: the first progress row of this type goes back to a placeholder of
     * the same type, which a later showSnippet can find again. Nothing changes when there is no
     * such row.
     */
    override fun showError(type: String) {
        adapter?.items?.apply {
            val position = indexOfFirst { (it as? UploadProgressData)?.state?.type == type }
            if (position >= 0) {
                adapter?.let {
                    it.removeAt(position)
                    // Index and type are kept, so when the row at 5 has type "menu" it becomes a
                    // "menu" placeholder at 5.
                    it.insertAt(DummyViewData(placeHolderType = type), position)
                    binding?.toroContainer?.requestLayout()
                }
            }
        }
    }

    /**
     * Prepares either container for the main list. It needs adapter to be set already, because the
     * container, the pool and the spacing decoration all take it.
     */
    fun setupVideoContainer(container: Container) {
        container.setCacheManager(CacheManager.DEFAULT)
        container.playerSelector = VideoPlayerSelectors.DEFAULT

        container.addItemDecoration(
            ColorItemDecoration(
                object : ColorItemDecoration.ColorProvider {
                    // Items that are not BackgroundColorable, have no bgColor, or are read while
                    // the fragment has no context give a null colour.
                    override fun getColor(position: Int): Int? {
                        // adapter is read on every call, so the colour follows the current items.
                        val item = ViewUtils2.getSafely(adapter?.items, position) as? BackgroundColorable
                        return item?.bgColor?.let { color ->
                            context?.let { ViewUtils2.getColorFromData(it, color) }
                        }
                    }
                },
            ),
        )

        // Lets the container take part in nested scrolling.
        container.setNestedScrollingEnabled(true)
        container.layoutManager = SpanLayoutConfigGridLayoutManager(
            requireContext(),
            spanItemProvider = object : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
                // Each position's span setup comes from the adapter's item at that position.
                override fun getSpanItem(position: Int): Any? {
                    return adapter?.getItem(position)
                }
            },
        )
        container.adapter = adapter
        container.setHasFixedSize(true)
        // The main adapter gets its own fresh view pool, separate from the carousel's.
        adapter?.recycledViewPool = RecyclerView.RecycledViewPool()

        // Spacing uses the page side spacing dimension and reads its layout from the adapter; it
        // is added only when an adapter exists.
        adapter?.let { adapter ->
            container.addItemDecoration(
                SpacingItemDecoration(
                    RestaurantSpacingConfigurationProvider(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                        adapter,
                    ),
                ),
            )
        }
    }

    /**
     * The close icon shows only on the review tab, in red; on other tabs it is hidden and set to
     * black.
     */
    fun updateReviewButtonColor(context: Context) {
        if (arguments?.getString(TAB_ID_KEY) == TabEnum.TAB_TYPE_REVIEW.id) {
            binding?.closeIcon?.visibility = View.VISIBLE
            binding?.closeIcon?.setTextColor(ContextCompat.getColor(context, R.color.z_red))
        } else {
            binding?.closeIcon?.visibility = View.GONE
            binding?.closeIcon?.setTextColor(ContextCompat.getColor(context, R.color.sushi_black))
        }
    }

    /**
     * Swaps the icon-font glyph in the share icon between filled and add.
     */
    fun setBookmarkIcon(isBookmarked: Boolean) {
        if (isBookmarked) {
            binding?.shareIcon?.text = ResourceUtils.getString(R.string.icon_font_bookmark_fill)
        } else {
            binding?.shareIcon?.text = ResourceUtils.getString(R.string.icon_font_bookmark_add)
        }
    }

    /**
     * Expanded style: black back icon on a white toolbar, title and share icon hidden, white
     * status bar with light status-bar styling. Nothing happens without a context.
     */
    fun applyDefaultHeader() {
        context?.let {
            binding?.backIcon?.setTextColor(ContextCompat.getColor(it, R.color.sushi_black))
            binding?.toolbar?.setBackgroundColor(ContextCompat.getColor(it, R.color.sushi_white))
            binding?.titleText?.visibility = View.GONE
            binding?.shareIcon?.visibility = View.GONE
            updateReviewButtonColor(it)
            binding?.shareIcon?.setTextColor(ContextCompat.getColor(it, R.color.sushi_black))
            ViewUtils.setStatusBarColor(activity, R.color.sushi_white)
            activity?.let { act -> StatusBarUtils.setLightStatusBar(act) }
        }
    }

    /**
     * Collapsed style: the toolbar takes the given visibility, the title shows the view model's
     * title, and the icons use the default text colour. Nothing happens without a context.
     */
    fun applyHeaderState(visibility: Int = View.VISIBLE) {
        context?.let {
            binding?.toolbar?.visibility = visibility
            binding?.backIcon?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.text = viewModel?.title
            binding?.titleText?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            binding?.toolbar?.setBackgroundColor(Color.WHITE)
            binding?.shareIcon?.visibility = View.GONE
            binding?.shareIcon?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            updateReviewButtonColor(it)
            ViewUtils.setStatusBarColor(activity, R.color.sushi_white)
            activity?.let { act -> StatusBarUtils.setLightStatusBar(act) }
        }
    }

    /**
     * Keys of the fragment arguments that onCreate, onViewInflated and hideTabContent read.
     */
    companion object {
        const val RES_ID_KEY = "RES_ID"
        const val TAB_ID_KEY = "FRAGMENT_TAB_ID"
        const val RECYCLER_VIEW_WRAPPER_KEY = "FRAGMENT_RECYCLER_VIEW_WRAPPER"
        const val SUPPORT_BUNDLE_KEY = "FRAGMENT_SUPPORT_BUNDLE"
        const val IS_DYNAMIC_TAB_KEY = "IS_DYNAMIC_TAB"
    }
}
