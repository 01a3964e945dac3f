/*
 * Shows one restaurant page: a collapsing header with a photo parallax and a horizontal feature
 * strip, above a long snippet list drawn by a single UniversalAdapter that holds many renderers.
 * The host activity must implement RestaurantView; it receives the contact action flags built from
 * the restaurant's user action buttons and pushes bookmark, rating and cart updates back through
 * this fragment. Data arrives in a fixed order: showHeader stores the view model, onViewCreated
 * builds both adapters and starts loading, then setItems fills both lists and may start a one-time
 * spotlight tour. Cart count changes come through SharedPreferences and are held back while the
 * fragment is paused.
 */
package com.application.zomato.newRestaurant.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.application.zomato.newRestaurant.models.RestaurantRatingViewRendererData
import com.application.zomato.newRestaurant.models.data.v14.BaseUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.CallUserActionData
import com.application.zomato.newRestaurant.models.data.v14.DirectionActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.PhotoUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.newRestaurant.models.data.v14.ReviewUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.ShareUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.CardStackItemsRendererData
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantRatingRendererData
import com.application.zomato.newRestaurant.tours.RestaurantTour
import com.application.zomato.newRestaurant.uiHelpers.RestaurantSpacingConfigurationProvider
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData
import com.application.zomato.review.display.model.SearchableTag
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.library.zomato.ordering.restaurant.data.CarouselData
import com.library.zomato.ordering.restaurant.data.RestaurantCoreFeatureItemData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.commons.helpers.NumberUtils
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.tour.models.NextTouch
import com.zomato.ui.android.utils.AppIndexing
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.ads.admob.AdMobVR
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.order.library.core.cart.SeenIdStore
import restaurant.features.adapters.BasicInfoAdapter
import restaurant.features.adapters.RestaurantFeaturesAdapter
import app.order.library.core.utils.EventKeys
import app.analytics2.OrderUtils
import d.a.a.a.w0.separator.ResSeparatorDelegate
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import analytics.SingleEventObserver
import app.perf.TraceRegistry
import app.ui.binding.ViewBindings
import app.nav.Dismissable
import app.ui.color.StatusBarUtils
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.video.snippet.VideoSelectiveControlsRenderer
import app.horizontalcontainer.HorizontalContainerRenderer
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.base.ui.lib.organisms.snippets.video.toro.PlayerSelector
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.DummyViewDelegate
import app.ui.snippets.TagLayout3Provider as GenericSnippetRenderer
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ImageTextType13Renderer
import app.ui.snippets.ImageTextType22Delegate
import app.ui.snippets.ImageTextType42Renderer
import app.ui.snippets.ImageTextType4Delegate
import app.ui.snippets.ImageTextType5Delegate
import app.ui.snippets.ImageTextV2Type1Delegate
import app.ui.snippets.ResImageRenderer
import app.ui.snippets.SnippetRenderer21
import app.ui.snippets.TitleDelegate
import app.ui.snippets.V2ImageTextType10Delegate
import app.ui.snippets.ZButtonItemAdapter
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.binding3.RestaurantFragmentBinding
import app.tabs.nav.FragmentUtils
import app.restaurant.interaction.ContactActionFlags
import app.restaurant.callbacks.RestaurantCallbacks
import app.restaurant.callbacks.RestaurantListView
import app.restaurant.callbacks.RestaurantView
import app.restaurant.actions.SimpleListener
import restaurant.listeners.RestaurantAppBarListener
import restaurant.listeners.RestaurantBackClickListener
import restaurant.listeners.RestaurantBackPressListener
import restaurant.listeners.RestaurantBookmarkClickListener
import restaurant.listeners.RestaurantRvDataProvider
import restaurant.listeners.RestaurantSecondaryRvDataProvider
import restaurant.listeners.RestaurantShareClickListener
import app.restaurant.renderers.ItemResInfoBarDelegate as ResMenuRenderer
import app.restaurant.models.PhotoItemBase
import app.restaurant.renderers.ActionCardRenderer
import app.restaurant.renderers.CardStackRenderer
import app.restaurant.renderers.ResBannerUpdateVR as CartSeparatorRenderer
import app.restaurant.renderers.HorizontalDeeplinkButtonListDelegate
import app.restaurant.renderers.ResStatusDetailsVR as ListGapRenderer
import app.restaurant.renderers.OrderActiveStateDelegate
import app.restaurant.renderers.OrderInactiveStateDelegate
import app.restaurant.renderers.TableBookingDelegate as OrderProgressRenderer
import app.restaurant.renderers.SectionDescriptionRenderer as OrderSeparatorRenderer
import app.restaurant.renderers.ChefDetailsRenderer as OrderTimerRenderer
import app.restaurant.renderers.SectionHeaderRenderer as OtpBannerRenderer
import app.restaurant.renderers.ItemRecommendedByVR as PhotoGridRenderer
import app.restaurant.renderers.RatingItemVR as PhotoHeaderRenderer
import app.restaurant.renderers.ReviewHighlightsRenderer as PhotoReviewRenderer
import app.restaurant.renderers.ResRatingStreakVR as PhotoUploadRenderer
import app.restaurant.renderers.RatingHeaderRenderer
import app.restaurant.renderers.AddressCardRenderer as ResAddressRenderer
import app.restaurant.renderers.IconLabelRenderer as ResBottomSpaceRenderer
import app.restaurant.renderers.FunctionBookingDelegate as ResCostRenderer
import app.restaurant.renderers.EventItemRenderer as ResCuisineRenderer
import app.restaurant.renderers.ReviewTagsPillRenderer as ResDisclaimerRenderer
import app.restaurant.renderers.DailyMenuSectionRenderer as ResDividerRenderer
import app.restaurant.renderers.BookingItemRenderer as ResFeatureRenderer
import app.restaurant.renderers.TitleSubtitleButtonAlertDelegate as ResOffersRenderer
import app.restaurant.renderers.FooterRenderer as ResSeparatorLineRenderer
import app.restaurant.renderers.TitleSubtitleButtonDelegate as ResTimingsRenderer
import app.restaurant.renderers.RestaurantReviewVR as ReviewFooterRenderer
import app.restaurant.renderers.UploadProgressVR as ReviewHeaderRenderer
import app.restaurant.renderers.TextItemRenderer as ReviewItemRenderer
import app.restaurant.renderers.ResTabsHeaderVR as ScoreReviewsRenderer
import app.restaurant.renderers.CostDetailRenderer as SectionGapRenderer
import app.restaurant.renderers.RestaurantPostVR as SectionSubtitleRenderer
import app.restaurant.renderers.ParagraphVR as SectionTitleRenderer
import app.restaurant.renderers.ResTrustworthyDelegate as TagReviewsRenderer
import app.restaurant.renderers.FakeReviewAdvisoryRenderer as TagReviewsV2Renderer
import app.restaurant.header.RestaurantHeaderViewModel
import app.data2.AppUtils
import app.utils.ViewUtils2
import shared.utils.ViewUtils as SharedViewUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * Fragment for the restaurant page; it also listens to the app's SharedPreferences for cart
 * changes and answers the host's back handling through isDismissible.
 */
class RestaurantFragment : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener, RestaurantListView, SimpleListener, Dismissable {

    /**
     * View binding; it is set in onCreateView and cleared in onDestroyView, so every view access
     * goes through safe calls and does nothing outside that window.
     */
    var binding: RestaurantFragmentBinding? = null

    /**
     * Created on first use; its spotlight is shown at most once per install, because isDismissible
     * stores the restaurant_tour_shown preference that setItems checks.
     */
    val restaurantTour: RestaurantTour by lazy { RestaurantTour() }

    /**
     * Built in onViewCreated from hostListener and shared by every renderer as its click and
     * interaction target; it is cleared in onDestroyView.
     */
    var interactionPresenter : RestaurantCallbacks? = null
        private set

    /**
     * Set by showHeader, which runs before the view exists in at least one flow, so onCreateView
     * and onViewCreated may find it still null.
     */
    var viewModel : RestaurantHeaderViewModel? = null

    /**
     * Main list adapter, created in onViewCreated. Index lookups and partial notifications in this
     * class all read its items list directly.
     */
    var adapter : UniversalAdapter? = null

    /**
     * Host activity, cast in onAttach and cleared in onDetach.
     */
    var hostListener: RestaurantView? = null

    var isInitialized = false

    /**
     * The recycler view inside the header, not the main list; it shows the horizontal feature
     * strip through secondaryAdapter.
     */
    private var recyclerView: ZTouchInterceptRecyclerView? = null

    /**
     * Adapter for the header strip; it holds a single HorizontalRvData built in setItems.
     */
    var secondaryAdapter : UniversalAdapter? = null


    /**
     * Last toolbar style that was applied. resetToolbar sets it to EXPANDED and updateToolbarStyle
     * sets it to COLLAPSED; onResume and onHeaderAction read it to reapply the same look.
     */
    private var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED


    /**
     * 1 means resumed and 2 means paused. It decides whether a cart update runs now or waits for
     * onResume, and whether setItems shows the bookmark button.
     */
    private var resumeState = 1
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Pending cart update saved while paused. Only the latest one is kept, and it is reset to a
     * no-op once it has run.
     */
    private var sharedPrefUpdateBlock: () -> Unit = {}

    /**
     * Working copy of the launch or restored arguments. setItems removes the one-shot
     * is_res_triggered_from_menu flag from this copy only.
     */
    private var extras : Bundle = Bundle()
    /**
     * Untouched copy of the same bundle, written back under KEY_BUNDLE in onSaveInstanceState so a
     * recreated fragment reads the original arguments again.
     */
    private var savedState: Bundle = Bundle()

    // Whether the restaurant page should be tracked, read from the arguments
    private var trackResPage : Boolean? = true

    /**
     * Binds the host. A context that does not implement RestaurantView makes the cast fail, and
     * the failure is rethrown as IllegalAccessException with a message naming the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            hostListener = context as RestaurantView
        } catch (e: Exception) {
            throw IllegalAccessException("The host activity needs to implement ${RestaurantView::class.java.simpleName}")
        }
    }

    /**
     * Matches the exact runtime class, so subclasses of kClass are not found. Returns -1 when no
     * item matches and null when the adapter or its items are null, which is why every caller
     * checks both.
     */
    fun findItemIndexByClass(kClass: KClass<*>): Int? {
        return adapter?.items?.indexOfFirst { it::class == kClass }
    }


    /**
     * Registers the preference listener first, so cart count changes are heard from creation on.
     * onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SharedPrefs.prefs.registerOnSharedPreferenceChangeListener(this)

        super.onCreate(savedInstanceState)
        // A restored bundle wins over the fragment arguments, so after recreation the page is
        // rebuilt from the arguments it first launched with.
        val bundle = savedInstanceState?.getBundle("KEY_BUNDLE") ?: arguments
        // Defaults to true when the key is missing, and is null when there are no arguments at
        // all; showHeader also treats null as true.
        trackResPage = arguments?.getBoolean("track_res_page", true)

        // An empty bundle is ignored, which leaves savedState and extras as the empty bundles they
        // were created with.
        if (bundle != null && bundle.size() > 0) {
            savedState = bundle
            extras.putAll(bundle)
        }

    }

    /**
     * Inflates the layout and wires the toolbar controls. Each click listener receives this
     * fragment and calls back into it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RestaurantFragmentBinding.inflate(inflater, container, false)

        binding?.titleView?.setOnClickListener(RestaurantBackClickListener(this))
        binding?.toolbar?.findViewById<ZIconFontTextView>(R.id.toolbar_action1)?.setOnClickListener(RestaurantBackPressListener(this))
        binding?.shareIcon?.setOnClickListener(RestaurantShareClickListener(this))
        binding?.toolbar?.findViewById<ZTextView>(R.id.toolbar_action2)?.visibility = View.GONE
        // backIcon gets the bookmark click listener; setItems and updateBookmarkIcon later turn it
        // into the bookmark toggle by changing its icon-font text.
        binding?.backIcon?.setOnClickListener(RestaurantBookmarkClickListener(this))
        // In this flow, showHeader is expected before the view exists, so the bottom-sheet flag
        // is read from the data loader. If the view model is still null, the listener is added.
        if (viewModel?.dataLoader?.extras?.getBoolean("IS_BOTTOM_SHEET_MODE") != true) {
            binding?.appBar?.addOnOffsetChangedListener(RestaurantAppBarListener(this))
        }

        return binding?.root
    }

    /**
     * Only RestaurantRatingRendererData is handled here; items of any other type are ignored. The
     * adapter slot is refreshed with the new item passed as a payload, while the item stored in
     * the list stays as it was.
     */
    override fun addItem(item: UniversalRvData) {
        if (item is RestaurantRatingRendererData) {
            val item1: RestaurantRatingRendererData = item
            val indexItemResInfoBar = findItemIndexByClass(RestaurantRatingRendererData::class)
            if (indexItemResInfoBar != null && indexItemResInfoBar != -1) {
                val ratingResetData = item1.restaurantRatingResetData
                if (ratingResetData != null) {
                    val rating: Number? = ratingResetData.rating
                    if (rating != null) {
                        // The rating is cut to an integer before it becomes the review badge, so
                        // 4.7 shows as "4".
                        updateReviewBadge(rating.toInt())
                    }
                }

                adapter?.notifyItemChanged(indexItemResInfoBar, item)
            }
            // The host's flags take the rating as a whole-number double (4.7 becomes 4.0). With no
            // reset data they keep their previous rating, and they are then pushed back through
            // updateData.
            val data = hostListener?.getContactActionFlags()
            if (data != null) {
                val data1 = item1.restaurantRatingResetData
                val rating: Int? = data1?.rating?.toInt()
                val rat = if (data1 != null && rating != null) {
                     rating.toDouble()
                } else {
                    data.rating
                }
                data.rating = rat
                hostListener?.updateData(data)
            }
        }
    }

    override fun showSnippet(state: PhotoItemBase) {

    }

    /**
     * Unregisters the listener before super. The view model is torn down here, not in
     * onDestroyView, because it outlives the view.
     */
    override fun onDestroy() {
        SharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
        viewModel?.onDestroy()
        viewModel = null
    }

    /**
     * Stores the view model and fills the header. A null trackResPage counts as true for hasData.
     */
    override fun showHeader(viewModel: RestaurantHeaderViewModel) {
        this.viewModel = viewModel

        viewModel.dataLoader?.hasData = trackResPage ?: true
        binding?.restaurantHeader?.setViewmodel(viewModel.headerParallax)
        binding?.titleIcon?.text = viewModel.title
        (binding?.headerView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin  = ViewUtils.getStatusBarHeight()
        viewModel.dataLoader?.buildPhotoData()?.let { viewModel.headerParallax.setItem(it) }
        // The observer is tied to the fragment's lifecycle, and each emitted event reaches the
        // adapter's separator update once.
        viewModel.resultLiveData.observe(this, SingleEventObserver { event ->
            adapter?.updateSeparators(event)
        })
    }

    /**
     * Called once the page items are loaded. It fills the main list, sets up the bookmark icon,
     * builds the host's contact flags, fills the header strip and may start the first-run tour.
     */
    override fun setItems(pageSnippetItems: ArrayList<UniversalRvData>) {
        if (pageSnippetItems == null) {
            return
        }
        // Each call installs a fresh grid layout manager whose span lookup reads this exact item
        // list, together with a fresh recycled view pool, so views from an earlier item set are
        // not reused.
        if (adapter != null) {
            adapter?.let { adapter ->
                binding?.containerView?.apply {
                    layoutManager =  SpanLayoutConfigGridLayoutManager(this@RestaurantFragment.requireContext(), spanItemProvider = RestaurantRvDataProvider(adapter, this@RestaurantFragment, pageSnippetItems))
                    setAdapter(adapter)
                    setHasFixedSize(true)
                    adapter.recycledViewPool = RecyclerView.RecycledViewPool()
                }
                adapter.setItems(pageSnippetItems)

            }
        }
        binding?.coordinator?.apply {
            val userActionsData = viewModel?.dataLoader?.restaurant?.userActionButton?.userActionsData
            viewModel?.dataLoader?.restaurant?.metaData?.bookmarkData?.let {
                // Any isEnabled value other than 1 disables the bookmark control and greys it out,
                // though its icon still shows the current bookmark state.
                if (it.isEnabled != 1) {
                    binding?.backIcon?.isEnabled = false
                    binding?.backIcon?.setTextColor(ResourceUtils.getColorById(R.color.sushi_grey_300))
                }
                updateBookmarkIcon(it.bookmarked ?: false)
            }

            // The flag is removed after its first use, so the icon is hidden only on the first
            // setItems after an entry from the menu. Later calls show it again when resumed.
            if (extras.getBoolean("is_res_triggered_from_menu", false)) {
                extras.remove("is_res_triggered_from_menu")
                binding?.backIcon?.visibility = View.GONE
            } else {
                // While paused, visibility is left as it is; onResume makes the icon visible
                // anyway.
                if (resumeState == 1) {
                    binding?.backIcon?.visibility = View.VISIBLE
                }
            }

            userActionsData?.let { rUserActions ->
                hostListener?.let { listener ->
                    val contactActionFlags = ContactActionFlags()
                    // For each known tag, every user action is scanned and the last one with a
                    // matching type wins. A tag with no matching action, or with data of another
                    // class, leaves dataAction null, and its flags take the null or default
                    // branch.
                    for (contactTag in ContactActionFlags.ALL_TAGS) {
                        var dataAction: BaseUserActionButtonData? = null
                        for (current in rUserActions) {
                            if (current.type == contactTag) {
                                if (contactTag == UserActionButton.REVIEW_TYPE) {
                                    dataAction = (current.data as? ReviewUserActionButtonData?)
                                } else if (contactTag == UserActionButton.BOOKMARK_TYPE) {
                                    dataAction = (current.data as? BookmarkUserActionButtonData?)
                                } else if (contactTag == UserActionButton.SHARE_TYPE) {
                                    dataAction = (current.data as? ShareUserActionButtonData?)
                                } else if (contactTag == UserActionButton.PHOTO_TYPE) {
                                    dataAction = (current.data as? PhotoUserActionButtonData?)
                                } else if (contactTag == UserActionButton.DIRECTION_TYPE) {
                                    dataAction = (current.data as? DirectionActionButtonData?)
                                } else if (contactTag == UserActionButton.CALL_TYPE) {
                                    dataAction = (current.data as? CallUserActionData?)
                                }
                            }
                        }

                        if (contactTag == ContactActionFlags.BOOKMARK_TAG) {
                            dataAction.let {
                                val directionButtonData = it as? BookmarkUserActionButtonData?
                                contactActionFlags.hasDirection = directionButtonData != null
                                contactActionFlags.isShared = directionButtonData?.isEnabled == 0
                                contactActionFlags.callCount = directionButtonData?.count ?: 0
                                contactActionFlags.hasPhoto = directionButtonData?.bookmarked ?: false
                            }

                        } else if (contactTag == ContactActionFlags.REVIEW_TAG) {
                            dataAction.let {
                                val callUserActionData = it as? ReviewUserActionButtonData?
                                contactActionFlags.hasReview = callUserActionData != null
                                contactActionFlags.isBookmarked = callUserActionData?.isEnabled == 0
                                contactActionFlags.isError = callUserActionData?.reviewed ?: false
                                contactActionFlags.rating = callUserActionData?.badge?.toDouble() ?: 0.0
                            }
                        } else if (contactTag == ContactActionFlags.PHOTO_TAG) {
                            dataAction.let {
                                val photoUserActionButtonData = it as? PhotoUserActionButtonData?
                                contactActionFlags.isCallable = photoUserActionButtonData?.isEnabled == 0
                                contactActionFlags.isVisible = photoUserActionButtonData != null
                            }

                        } else if (contactTag == ContactActionFlags.SHARE_TAG) {
                            dataAction.let {
                                val userActionButtonData = it as? ShareUserActionButtonData?
                                contactActionFlags.isLoading = userActionButtonData != null
                            }

                        } else if (contactTag == ContactActionFlags.DIRECTION_TAG) {
                            dataAction.let {
                                val switchButtonData = it as? DirectionActionButtonData?
                                contactActionFlags.isEnabled = switchButtonData != null
                            }
                        } else if (contactTag == ContactActionFlags.CALL_TAG) {
                            dataAction.let {
                                val callUserActionData = it as? CallUserActionData?
                                contactActionFlags.isExpanded = (callUserActionData?.isEnabled == 0)
                                contactActionFlags.isSelected = callUserActionData != null
                                contactActionFlags.nextPageData = callUserActionData?.clickAction?.actionData as? RestaurantContactNextPageData?
                            }

                        }
                    }
                    // The flags reach the host only when the restaurant has user action data and a
                    // host is attached.
                    listener.attachView(this, contactActionFlags)
                }
            }
        }

        viewModel?.dataLoader?.restaurant?.metaData?.appIndexingInfo?.defaultInfo?.let { AppIndexing.startIndexing(it) }

        // The trace is tagged with the restaurant id, or "0" while the id is unknown.
        val resId = viewModel?.dataLoader?.resId?.toString() ?:  "0"
        val resMap = hashMapOf("res_id" to resId)
        TraceRegistry.stopTrace("open_res_page", resMap)

        viewModel?.dataLoader?.findUserActionButton(UserActionButton.BOOKMARK_TYPE)?.let {
            // A bookmark button whose bookmarked value is null leaves the icon unchanged, because
            // the elvis operator returns from the let block.
            updateBookmarkIcon((it as? BookmarkUserActionButtonData?)?.bookmarked ?: return@let)
        }

        recyclerView?.visibility = View.VISIBLE

        // Header strip data: the first item of the RES_OBP section must carry CarouselData,
        // because a plain cast turns any other data class into an exception. Each feature carousel
        // entry is mapped into a core feature item, and a missing section, item or carousel gives
        // an empty list.
        val endY = viewModel?.dataLoader?.getSectionItems("RES_OBP")?.let {
            (ViewUtils2.getSafely(it, 0) as? RestaurantSectionSingleItemData<*>?)?.data?.let {
                (it as CarouselData).featureCarousel?.map {
                    RestaurantCoreFeatureItemData(
                            it.title?.text,
                            it.subtitle?.text,
                            it.image,
                            it.type,
                            null,
                            false)
                }
            }
        } ?: ArrayList<RestaurantCoreFeatureItemData>()

        val newList = ArrayList<UniversalRvData>()
        // The whole strip is one horizontal row with decoration turned off. The single item in
        // newList is read back and changed in place.
        newList.add(HorizontalRvData(ArrayList(endY)) )
        (ViewUtils2.getSafely(newList, 0) as? HorizontalRvData)?.let {
            it.shouldAddDecoration = false
        }

        secondaryAdapter?.let {adapter ->
            recyclerView?.apply {
                layoutManager =  SpanLayoutConfigGridLayoutManager(this@RestaurantFragment.requireContext(), spanItemProvider = RestaurantSecondaryRvDataProvider(adapter,this@RestaurantFragment,newList))
                setAdapter(adapter)
                setHasFixedSize(true)
                adapter.recycledViewPool = RecyclerView.RecycledViewPool()
            }
            adapter.setItems(newList)

        }

        // If the first child of the header list is itself a nested horizontal list, it is scrolled
        // back to its start.
        recyclerView?.findViewHolderForAdapterPosition(0)?.itemView?.let {
            (it as? RecyclerView)?.scrollToPosition(0)
        }

        // The tour waits until the list's item animations have finished, because it looks up views
        // by child index and needs them laid out.
        if (!SharedPrefs.getBoolean("restaurant_tour_shown", false) && hostListener != null) {
            runOnRvAnimationFinished {
                showRestaurantTour(pageSnippetItems)
            }
        }

    }

    /**
     * Does nothing when the view binding is gone.
     */
    private fun runOnRvAnimationFinished(block: () -> Unit) {
        binding?.containerView?.let {
            ViewUtils2.runWhenAnimationsFinished(it) { block() }
        }
    }

    // Highlights the rating snippet first, unless it is a tag rating; the quick actions tour follows
    private fun showRestaurantTour(pageSnippetItems: ArrayList<UniversalRvData>) {
        // Runs only when the host reports this fragment type as its current fragment and an
        // activity is attached.
        if (hostListener?.getHostFragment() is RestaurantFragment) {
            activity?.let { activity ->
                val ratingIndex = pageSnippetItems.indexOfFirst { it is RestaurantRatingViewRendererData }
                        .takeIf { it != -1 && binding?.containerView?.getChildAt(it) != null }
                if (ratingIndex != null) {
                    val ratingData = pageSnippetItems.getOrNull(ratingIndex) as? RestaurantRatingViewRendererData
                    val ratingType = ratingData?.restaurantRatingViewData?.getOrNull(0)?.ratingSnippetItemData?.ratingType
                    // Ratings of type "tag" are not highlighted, and neither is an unknown type.
                    // The quick actions tour starts from the rating tour's completion callback, so
                    // both never show at once.
                    if (ratingType != null && ratingType != "tag") {
                        val ratingView = binding?.containerView?.getChildAt(ratingIndex)!!
                        restaurantTour.show(
                                activity,
                                WeakReference<View>(ratingView),
                                ResourceUtils.getString(R.string.restaurant_review_tour_title),
                                ResourceUtils.getString(R.string.restaurant_review_tour_subtitle),
                                R.string.next) {
                            showQuickActionsTour(pageSnippetItems)
                        }
                        return
                    }
                }
                showQuickActionsTour(pageSnippetItems)
            }
        }
    }

    /**
     * Collapses the app bar, then shows the spotlight on the info bar after 500 ms. The child is
     * looked up again after the delay because collapsing can change which views are attached.
     */
    fun showQuickActionsTour(pageSnippetItems: ArrayList<UniversalRvData>) {
        activity?.let { activity ->
            pageSnippetItems.indexOfFirst { it is ItemResInfoBarData }
                    .takeIf { it != -1 && binding?.containerView?.getChildAt(it) != null }
                    ?.let { index ->
                        binding?.appBar?.setExpanded(false)
                        ViewUtils.getBindingHandler(binding).postDelayed({
                            binding?.containerView?.getChildAt(index)?.let { v ->
                                restaurantTour.show(activity, WeakReference(v), ResourceUtils.getString(R.string.restaurant_action_bar_like_tour_title), ResourceUtils.getString(R.string.restaurant_action_bar_like_tour_subtitle), R.string.next) {}
                            }
                        }, 500)
                    }
        }
    }

    /**
     * Applies a new bookmark state to the cached button data, the host flags and the adapter row.
     * Changes to the data and the row happen only for a logged-in user; the icon update runs
     * whenever a bookmark button exists.
     */
    fun updateBookmarkItem(isBookmarked: Boolean, count: Int, atIndex: Int) {
        viewModel?.dataLoader?.findUserActionButton(UserActionButton.BOOKMARK_TYPE)?.let {
            if (AppUtils.isLoggedIn()) {
                val mBookmarkStatus = (it as BookmarkUserActionButtonData)
                mBookmarkStatus.title = TextData(ResourceUtils.getString(if (isBookmarked) R.string.bookmarked_restaurant_page else R.string.bookmark_restaurant_page), mBookmarkStatus.title?.color, mBookmarkStatus.title?.font)
                mBookmarkStatus.bookmarked = isBookmarked
                mBookmarkStatus.count = count
                // The badge is the formatted count; the raw count is kept beside it.
                mBookmarkStatus.badge = NumberUtils.formatCount(count)
                val mActionBar = hostListener?.getContactActionFlags()
                if (mActionBar != null) {
                    mActionBar.callCount = count
                    mActionBar.hasPhoto = isBookmarked
                    hostListener?.updateData(mActionBar)
                }
                // Highest valid index. With 5 items this is 4, so atIndex 5 is skipped, as is any
                // negative index.
                val itemCount: Int = adapter?.itemCount?.minus(1) ?: Int.MAX_VALUE
                adapter?.let {
                    if (!(atIndex < 0 || itemCount < atIndex)) {
                        val data = it.getItemOrNull(atIndex)
                        it.notifyItemRangeChanged(atIndex, 1, data)
                    }
                }

            }
            updateBookmarkIcon(isBookmarked)
        }
    }

    /**
     * Writes the count into the review button's badge as plain text (12 becomes "12") and redraws
     * the info bar row with its current item as payload. Nothing happens when the list has no info
     * bar or the review button is missing.
     */
    fun updateReviewBadge(reviewsCount: Int) {
        val indexItemResInfoBar = findItemIndexByClass(ItemResInfoBarData::class)
        if (indexItemResInfoBar != null && indexItemResInfoBar != -1) {
            viewModel?.dataLoader?.findUserActionButton(UserActionButton.REVIEW_TYPE)?.let {
                (it as ReviewUserActionButtonData).badge = reviewsCount.toString()
                val itemCount: Int = adapter?.itemCount ?: Int.MAX_VALUE
                adapter?.let {
                    if (!(indexItemResInfoBar < 0 || itemCount <= indexItemResInfoBar) && indexItemResInfoBar != Int.MAX_VALUE) {
                        val data = it.getItemOrNull(indexItemResInfoBar)
                        it.notifyItemRangeChanged(indexItemResInfoBar, 1, data)
                    }
                }
            }
        }
    }

    /**
     * Reuses the icon update; the parameter carries the bookmark state, not a loading state.
     */
    override fun setLoading(isBookmarked: Boolean) {
        updateBookmarkIcon(isBookmarked)
    }

    /**
     * Int.MIN_VALUE for count means no update. Otherwise the change is applied at the info bar's
     * position, and nothing happens if the list has none.
     */
    override fun updateItemAt(id: Int, count: Int, isBookmarked: Boolean) {
        if (count != Int.MIN_VALUE) {
            val indexItemResInfoBar = findItemIndexByClass(ItemResInfoBarData::class)
            if (indexItemResInfoBar != null && indexItemResInfoBar != -1) {
                updateBookmarkItem(isBookmarked, count, indexItemResInfoBar)
            }
        }
    }

    /**
     * Logged-out users never see a bookmark state. For a logged-in user the icon glyph switches
     * between filled and add, and the new state is also published on the event bus.
     */
    fun updateBookmarkIcon(isBookmarked: Boolean) {
        if (AppUtils.isLoggedIn()) {
            if (isBookmarked) {
                binding?.backIcon?.text = ResourceUtils.getString(R.string.icon_font_bookmark_fill)
            } else {
                binding?.backIcon?.text = ResourceUtils.getString(R.string.icon_font_bookmark_add)
            }
            EventBus.publish(BusEvent(EventKeys.CrystalPopupKey, isBookmarked))
        }
    }

    /**
     * Drops everything tied to the view so nothing holds the old layout. The view model and
     * secondaryAdapter are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        FragmentUtils.removeAllFragments(childFragmentManager)
        interactionPresenter = null
        adapter = null
        recyclerView = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Matches onAttach; the host is not used after detaching.
        hostListener = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Marks the page as paused, so cart updates wait in sharedPrefUpdateBlock.
        resumeState = 2

    }

    /**
     * Restores the toolbar controls, reapplies the style for the last app bar state and runs any
     * cart update that was deferred while paused.
     */
    override fun onResume() {
        super.onResume()

        resumeState = 1

        binding?.shareIcon?.visibility = View.VISIBLE
        binding?.titleView?.visibility = View.VISIBLE
        binding?.backIcon?.visibility = View.VISIBLE

        if (appBarState != AppBarStateChangeListener.State.COLLAPSED){
            resetToolbar()
        }else{
            updateToolbarStyle()
        }
        if (1 == resumeState) {
            sharedPrefUpdateBlock()
            sharedPrefUpdateBlock = {}
        }

        // When page tracking was turned off by the arguments, the data loader is told that the
        // main page has loaded, on every resume.
        if (trackResPage == false) {
            viewModel?.dataLoader?.trackMainPageLoaded()
        }

    }

    /**
     * Used by the host's back handling. While the tour is showing, back closes it, marks it as
     * shown for good and reports true so the press is consumed; otherwise it returns false.
     */
    override fun isDismissible(): Boolean {
        return if (RestaurantTour.isShown) {
            restaurantTour.let { tour ->
                if (RestaurantTour.isShown) {
                    RestaurantTour.isShown = false
                    SharedPrefs.putBoolean("restaurant_tour_shown", true)
                    tour.tourManager?.spotlightView?.fadeOutParent(true, NextTouch.BUTTON)
                }
            }
            true
        } else {
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the original bundle, which onCreate reads back under the same key.
        outState.putBundle("KEY_BUNDLE", savedState)
    }

    /**
     * Reapplies the toolbar style for the current state; any state other than expanded or
     * collapsed leaves the toolbar unchanged.
     */
    override fun onHeaderAction() {
        when (appBarState) {
            AppBarStateChangeListener.State.EXPANDED -> {
                resetToolbar()
            }
            AppBarStateChangeListener.State.COLLAPSED -> {
                updateToolbarStyle()
            }
            else -> {

            }
        }
    }

    /**
     * Expanded look over the header photo: white title and icons on a transparent bar, a
     * transparent status bar with light icons, and the title icon, share and bookmark icons
     * hidden.
     */
    fun resetToolbar(){
        binding?.titleView?.setTextColor(Color.WHITE)

        binding?.headerView?.setBackgroundColor(Color.TRANSPARENT)

        binding?.titleIcon?.visibility = View.GONE
        binding?.shareIcon?.visibility = View.GONE
        binding?.backIcon?.visibility = View.GONE
        binding?.shareIcon?.setTextColor(Color.WHITE)
        binding?.backIcon?.setTextColor(Color.WHITE)

        ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
        appBarState = AppBarStateChangeListener.State.EXPANDED
        activity?.let {
            StatusBarUtils.clearLightStatusBar(it)
        }
    }

    /**
     * Collapsed look: white bar, default text color and a light status bar with dark icons.
     * Passing INVISIBLE keeps the status bar transparent. Nothing changes, not even appBarState,
     * while the fragment has no context.
     */
    fun updateToolbarStyle(visibility: Int = View.VISIBLE) {
        context?.let {
            binding?.headerView?.visibility = visibility
            binding?.titleView?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            binding?.titleIcon?.visibility = View.VISIBLE
            binding?.headerView?.setBackgroundColor(Color.WHITE)
            binding?.backIcon?.visibility = View.GONE
            binding?.shareIcon?.visibility = View.GONE
            binding?.backIcon?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            binding?.shareIcon?.setTextColor(SharedViewUtils.getDefaultTextColor(it))
            if (visibility == View.INVISIBLE) {
                ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
            } else {
                ViewUtils.setStatusBarColor(activity, R.color.sushi_white)
            }
            appBarState = AppBarStateChangeListener.State.COLLAPSED
            activity?.let {
                StatusBarUtils.setLightStatusBar(it)
            }
        }
    }

    /**
     * Builds the interaction presenter, list decorations, both adapters and the bottom-sheet
     * styling, and starts the data load. The presenter must exist before the renderer list,
     * because every renderer is given it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        interactionPresenter = RestaurantAdapterInteractionImpl(hostListener)

        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Scroll progress is the fraction collapsed; for example, offset -150 with a range of
            // 300 gives 0.5. A zero range would divide by zero, so it is skipped.
            if (totalScrollRange > 0) {
                viewModel?.updateScrollProgress(abs(verticalOffset.toFloat()) / totalScrollRange)
            }
        })

        binding?.containerView?.apply {
            setCacheManager(CacheManager.DEFAULT)
            playerSelector = PlayerSelector.DEFAULT
        }

        binding?.containerView?.apply {
            // Both providers read adapter at draw time rather than capturing it, so they work even
            // though the adapter is assigned further down. Items that do not implement the holder
            // or colorable interface get no spacing or color.
            addItemDecoration(SpacingItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
                override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
                    val current = ViewUtils2.getSafely(this@RestaurantFragment.adapter?.items, position)
                    return (current as? SpacingConfigurationHolder?)?.spacingConfiguration
                }
            }))
        }

        binding?.containerView?.apply {
            addItemDecoration(ColorItemDecoration(object : ColorItemDecoration.ColorProvider {
                override fun getColor(position: Int): Int? {
                    val current = ViewUtils2.getSafely(this@RestaurantFragment.adapter?.items, position)
                    var color: Int? = null
                    val bgColor = (current as? BackgroundColorable?)?.bgColor
                    if (bgColor != null) {
                        color = this@RestaurantFragment.context?.let {
                            ViewUtils2.getColorFromData(it, bgColor)
                        }
                    }
                    return color
                }
            }))
        }

        binding?.containerView?.isNestedScrollingEnabled = true
        binding?.setRestaurantViewModel(viewModel)
        // The load starts after the bindings are set. The items arrive later through setItems and
        // showSection, which expect the adapter and view created here.
        viewModel?.dataLoader?.loadRestaurantData()
        val itAdapterInteraction = interactionPresenter as RestaurantAdapterInteractionImpl
        // Every renderer the list can show. The adapter picks a renderer by item data type, so a
        // data class with no renderer here cannot be shown; the nested lists reuse some renderers
        // with an extra argument.
        val typesList = listOf<TrackableViewRenderer<*, *>>(
                BasicInfoAdapter(itAdapterInteraction),
                CartSeparatorRenderer(),
                OrderInactiveStateDelegate(itAdapterInteraction),
                OrderProgressRenderer(itAdapterInteraction),
                OrderActiveStateDelegate(itAdapterInteraction),
                OrderTimerRenderer(itAdapterInteraction),
                HorizontalDeeplinkButtonListDelegate(itAdapterInteraction),
                OrderSeparatorRenderer(),
                SectionGapRenderer(),
                ResOffersRenderer(itAdapterInteraction),
                ResTimingsRenderer(itAdapterInteraction),
                CardStackRenderer(itAdapterInteraction),
                ActionCardRenderer(itAdapterInteraction),
                ResMenuRenderer(itAdapterInteraction),
                RatingHeaderRenderer(itAdapterInteraction),
                ReviewHeaderRenderer(itAdapterInteraction),
                ScoreReviewsRenderer(itAdapterInteraction),
                TagReviewsRenderer(itAdapterInteraction),
                TagReviewsV2Renderer(itAdapterInteraction),
                ReviewItemRenderer(itAdapterInteraction),
                ReviewFooterRenderer(itAdapterInteraction),
                PhotoReviewRenderer(itAdapterInteraction),
                PhotoUploadRenderer(),
                PhotoGridRenderer(itAdapterInteraction),
                PhotoHeaderRenderer(itAdapterInteraction),
                ResFeatureRenderer(itAdapterInteraction),
                OtpBannerRenderer(itAdapterInteraction),
                ResAddressRenderer(itAdapterInteraction),
                ResDividerRenderer(),
                ResBottomSpaceRenderer(),
                ResSeparatorDelegate(),
                ImageTextType5Delegate(itAdapterInteraction),
                AdMobVR(itAdapterInteraction),
                ImageTextType10Adapter(itAdapterInteraction),
                ImageTextType13Renderer(itAdapterInteraction),
                ImageTextType42Renderer(itAdapterInteraction),
                V2ImageTextType10Delegate(itAdapterInteraction),
                ResSeparatorLineRenderer(),
                ListGapRenderer(),
                ZTextViewRenderer(itAdapterInteraction),
                ZButtonItemAdapter(itAdapterInteraction),
                SectionTitleRenderer(),
                SectionSubtitleRenderer(),
                TitleDelegate(itAdapterInteraction),
                ResCuisineRenderer(itAdapterInteraction),
                ResCostRenderer(itAdapterInteraction),
                HorizontalContainerRenderer(
                        listOf(VideoSelectiveControlsRenderer(itAdapterInteraction, 2, false))
                ),
                ImageTextV2Type1Delegate(itAdapterInteraction),
                SnippetRenderer21(itAdapterInteraction),
                DummyViewDelegate(),
                GenericSnippetRenderer(itAdapterInteraction),
                HorizontalListRenderer(
                        listOf(
                                ImageTextType22Delegate(itAdapterInteraction, 2),
                                ImageTextType5Delegate(itAdapterInteraction, 2),
                                SnippetRenderer21(itAdapterInteraction, 2),
                                ImageTextType42Renderer(itAdapterInteraction, 2),
                                ImageTextType4Delegate(itAdapterInteraction, 2),
                                ImageTextV2Type1Delegate(itAdapterInteraction, 2),
                                RestaurantFeaturesAdapter(itAdapterInteraction),
                                ImageTextType13Renderer(itAdapterInteraction)
                        )
                ),
                ResDisclaimerRenderer(itAdapterInteraction),
        )
        val universalAdapter = UniversalAdapter(listOf(*typesList.toTypedArray()))
        adapter = universalAdapter

        val offset = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        binding?.containerView?.apply {
            // A second spacing decoration, driven by the page's own provider with the extra
            // spacing dimension.
            addItemDecoration(SpacingItemDecoration(RestaurantSpacingConfigurationProvider(offset, universalAdapter)))
        }

        recyclerView  = binding?.restaurantHeader?.recyclerView

        // The header strip adapter can show images and restaurant features inside one horizontal
        // list.
        secondaryAdapter = UniversalAdapter(listOf(
                HorizontalListRenderer(listOf(
                        ResImageRenderer(),
                        RestaurantFeaturesAdapter(interactionPresenter as RestaurantAdapterInteractionImpl, true)
                ))
        ))

        // Bottom-sheet mode rounds the list corners and swaps the collapsing header for the plain
        // toolbar on a transparent app bar.
        if (extras.getBoolean("IS_BOTTOM_SHEET_MODE")) {
            ViewBindings.setRoundedCorners(binding?.containerView, ResourceUtils.getDimension(
                R.dimen.sushi_spacing_page_side
            ))
            binding?.headerView?.visibility = View.GONE
            binding?.appBar?.setBackgroundColor(Color.TRANSPARENT)
            binding?.toolbar?.visibility = View.VISIBLE
            binding?.collapsingToolbar?.visibility = View.GONE
            binding?.headerContainer?.visibility = View.GONE
        }

    }

    override fun showEmptyState() {

    }

    override fun showSearchTags(tags: ArrayList<SearchableTag>) {

    }

    override fun showError(type: String) {

    }

    // Swaps the placeholder of the given type for the loaded items
    override fun showSection(items: ArrayList<UniversalRvData>, type: String) {
        // For example, a placeholder at index 3 and 4 new items: the items go to 3 to 6, the
        // placeholder moves to 7 and is removed there. An empty list or a missing placeholder
        // changes nothing.
        val size = items.size
        if (size > 0) {
            val index = adapter?.items?.indexOfFirst { (it as? DummyViewData)?.placeHolderType == type } ?: Int.MIN_VALUE
            if (index >= 0) {
                adapter?.items?.addAll(index, items)
                adapter?.notifyItemRangeInserted(index, size)
                val placeholderIndex = index + size
                adapter?.items?.removeAt(placeholderIndex)
                adapter?.notifyItemRemoved(placeholderIndex)
            }
        }
    }

    /**
     * Only cart_items_count is acted on. The update is stored as a block, run at once while
     * resumed, or kept until onResume; a later change replaces an earlier pending one.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key?.isNotEmpty() == true) {
            when(key) {
                "cart_items_count" -> {
                    sharedPrefUpdateBlock = {
                        updateCartActionCards(SeenIdStore.getCartItemCount())
                    }
                    if (1 == resumeState) {
                        sharedPrefUpdateBlock()
                        sharedPrefUpdateBlock = {}
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applies the cart count to the action card stack. The count shows only when the saved cart
     * belongs to this restaurant, and it goes on the takeaway card for a pickup cart or on the
     * order card otherwise, with the other card set to 0. With no saved cart both are set to 0.
     */
    private fun updateCartActionCards(value: Int) {
        var valueToUpdate = value
        val indexOfCartCard = findItemIndexByClass(CardStackItemsRendererData::class)
        val savedCart = OrderUtils.getSavedCart()
        val orderId = savedCart?.resId
        // With no saved cart, orderId is null, so this is true only while the page's resId is null
        // too.
        val shouldUpdateData = orderId == viewModel?.dataLoader?.resId
        if (!shouldUpdateData) {
            valueToUpdate = 0
        }
        if (indexOfCartCard != null && indexOfCartCard != -1) {
            val iterator = ViewUtils2.getSafely(adapter?.items, indexOfCartCard)
            val dataCartCard = iterator as? CardStackItemsRendererData
            savedCart?.let {
                if (it.isPickup) {
                    updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_TAKEAWAY.type,
                            null, Int.MIN_VALUE, valueToUpdate, indexOfCartCard )
                    updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_ORDER.type,
                            null, Int.MIN_VALUE, 0, indexOfCartCard )
                } else {
                    updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_ORDER.type,
                            null, Int.MIN_VALUE, valueToUpdate, indexOfCartCard )
                    updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_TAKEAWAY.type,
                            null, Int.MIN_VALUE, 0, indexOfCartCard )
                }

            } ?: run {
                updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_ORDER.type,
                        null, Int.MIN_VALUE, 0, indexOfCartCard )
                updateActionCard(dataCartCard, BaseAdditionalActionCardData.ActionCardType.TYPE_TAKEAWAY.type,
                        null, Int.MIN_VALUE, 0, indexOfCartCard )
            }
        }
    }

    /**
     * Finds the card item whose additional data has the given action type; if several match, the
     * last one wins. It sets that item's count, writes it back into the stack's list when that
     * list is an ArrayList, and redraws the whole card stack row at atIndex. Nothing happens when
     * no item matches.
     */
    fun updateActionCard(itemData: CardStackItemsRendererData?,
                         actionCardType: String,
                         data: ActionCardItemRendererData?,
                         itemIndex : Int,
                         itemsCount: Int,
                         atIndex: Int) {
        var mActionItem: ActionCardItemRendererData? = null
        var actionCardItemRendererData = data
        var itemCard = itemsCount
        var indexOfItemToUpdate = itemIndex
        itemData?.cardItems?.forEachIndexed { index, it ->
            val additionalData = ((it as? ActionCardItemRendererData)?.actionCardData?.additionalData as? BaseAdditionalActionCardData?)
            if (additionalData?.actionType == actionCardType  ) {
                mActionItem = it
                indexOfItemToUpdate = index
            }
        }

        actionCardItemRendererData = mActionItem

        actionCardItemRendererData?.let { it ->
            if (indexOfItemToUpdate != Int.MIN_VALUE) {
                (it.actionCardData)?.itemCount = itemCard
                (itemData?.cardItems as? ArrayList<ActionCardItemRendererData>?)?.set(indexOfItemToUpdate, it)
                // The row is notified with a null payload, so the renderer rebinds the whole card
                // stack.
                adapter?.notifyItemRangeChanged(atIndex, 1,null)
            }
        }
    }

    companion object
}
