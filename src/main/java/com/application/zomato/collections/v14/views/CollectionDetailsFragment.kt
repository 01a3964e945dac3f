/*
 * Shows one collection as a paged grid. It picks a repository from the collection type in its
 * arguments, wraps it in a view model and asks for page 0. Results reach CollectionDataObserver,
 * and item update events patch rows already in the adapter. The RecyclerView gets a span-aware
 * grid layout, spacing, a scroll listener and visibility tracking, and all of these read the same
 * UniversalAdapter. Clicks on cards and actions open deeplinks, and bookmark toggles are saved
 * only for a logged-in user.
 */
package com.application.zomato.collections.v14.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.collection.data.CollectionViewModel as CollectionDataViewModel
import app.collection.data.CollectionRepository
import app.collection.data.SingleCollectionRepository
import app.collection.api.CollectionApi
import app.collection.contract.CollectionViewModel
import app.collection.contract.HeightChangeListener
import app.collections.details.listeners.CollectionDataObserver
import app.collections.details.listeners.CollectionLoadMoreListener
import app.collections.details.listeners.CollectionRetryListener
import app.collections.details.listeners.CollectionScrollPositionListener
import app.collections.details.listeners.UniversalAdapterSpanSizeLookup
import app.collection.model.CollectionApiResponseV2
import app.collection.view.CollectionHeaderDelegate
import app.ext.core.common.utils.extensions.updateItemsWithPayload as updateItem
import app.order.actions.OrderActions as BookmarkHelper
import app.home.adapter.CompletelyVisibleTracker
import app.home.adapter.VisibilityTracker
import app.network.call.RetrofitHelper
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.ui.color.SpannableTextUtils
import app.action.listener.ActionItemListener
import app.action.listener.ToggleInteractionListener
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.RestaurantCardType1Renderer
import app.ui.snippets.RestaurantType1Delegate
import app.ui.snippets.RestaurantType3Delegate
import app.ui.toast.ToastActionListener
import app.ui.toast.ToastDialog
import app.actions.ActionHandler
import com.application.zomato.R
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.application.zomato.collections.v14.models.CollectionType
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.home.HomeSpacingConfigurationProvider
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Shows one collection in a grid. A CyraVio handles loading and retry, and a view model pages
 * items into a UniversalAdapter.
 */
class CollectionDetailsFragment : LazyStubFragment(),
  ActionItemListener, HeightChangeListener, VisibilityTracker, ToggleInteractionListener,
  ToastActionListener {
  override fun getLayoutResourceId(): Int = R.layout.fragment_collections

  lateinit var collectionDetailsViewModel: CollectionViewModel
  lateinit var adapter: UniversalAdapter
  /**
   * Written only by onHeightChanged, which stores the latest offset reported by the list.
   */
  var scrollOffset = 0
  var lastOffset = 0
  lateinit var homeCyraVio: CyraVio<CyraVioData>
  /**
   * Every updateVisibility call is forwarded to this tracker.
   */
  private val delegate = CompletelyVisibleTracker()

  override fun onViewInflated(rootView: View, savedInstanceState: Bundle?) {
    homeCyraVio = rootView.findViewById(R.id.homeCyraVio)
    val cyraVioData = CyraVioData().apply {
      overlayType = 2
      sizeType = 1
    }
    homeCyraVio.setItem(cyraVioData)
    homeCyraVio.setOverlayClickInterface(CollectionRetryListener<CyraVioData>(this))

    // A galvotro collection is fetched by its id alone. Every other type sends the whole bundle
    // data, including when that data is null.
    val repository = when (getBundleData()?.type) {
      CollectionType.TYPE_GALVOTRO ->
        SingleCollectionRepository(
          RetrofitHelper.createRetrofitService(CollectionApi::class.java),
          getBundleData()?.collectionId
        )
      else ->
        CollectionRepository(
          RetrofitHelper.createRetrofitService(CollectionApi::class.java),
          getBundleData()
        )
    }
    val viewModel = CollectionDataViewModel(repository)
    collectionDetailsViewModel = viewModel
    // Page 0 is requested before any observer is attached. Because LiveData hands its latest value
    // to a new observer, the result still reaches CollectionDataObserver.
    viewModel.onPageLoaded(0)
    // The result observer is tied to the fragment's lifecycle, while the update observer below
    // uses viewLifecycleOwner, so only the second one is removed when the view is destroyed.
    collectionDetailsViewModel.collectionResultLiveData.observe(
      this,
      CollectionDataObserver(this)
    )

    collectionDetailsViewModel.updateItemEvent.observe(viewLifecycleOwner, object : Observer<Any> {
      override fun onChanged(data: Any) {
        // Rows already in the adapter are patched with the event payload; the view model's
        // shouldUpdateItem picks which rows receive it.
        adapter.updateItem(data, collectionDetailsViewModel::shouldUpdateItem)
      }
    })

    adapter = UniversalAdapter(
      listOf(
        RestaurantCardType1Renderer(this),
        RestaurantType1Delegate(this),
        RestaurantType3Delegate(this),
        CollectionHeaderDelegate(this)
      )
    )

    adapter.setLoadMoreListener(CollectionLoadMoreListener(this))
    val recyclerView = view?.findViewById<RecyclerView>(ViewIds.collection_details_rv)

    recyclerView?.apply {
      // Span sizes are looked up from the adapter's items, so the adapter must already exist at
      // this point, which is why it is built above.
      layoutManager = SpanLayoutConfigGridLayoutManager(
        this@CollectionDetailsFragment.requireContext(),
        spanItemProvider = UniversalAdapterSpanSizeLookup(this@CollectionDetailsFragment.adapter)
      )
    }

    view?.findViewById<RecyclerView>(ViewIds.collection_details_rv)?.adapter = adapter
    view?.findViewById<RecyclerView>(ViewIds.collection_details_rv)?.addItemDecoration(
      SpacingItemDecoration(
        HomeSpacingConfigurationProvider(
          ResourceUtils.fetchDimensionPixelSize(R.dimen.sushi_spacing_base),
          adapter
        )
      )
    )
    requireView().findViewById<RecyclerView>(ViewIds.collection_details_rv).addOnScrollListener(CollectionScrollPositionListener(this))
    // Runs one visibility pass with no specific view holder, using 0.6 as the complete-visibility
    // ratio.
    view?.findViewById<RecyclerView>(ViewIds.collection_details_rv)?.let {
      updateVisibility(
        it, null, adapter, 0.6f
      )
    }
  }

  /**
   * The arguments are the inner bundle from the activity. The result is null when the key is
   * missing or holds another type.
   */
  fun getBundleData(): CollectionBundleDataClass? {
    return arguments?.get("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS")
            as? CollectionBundleDataClass
  }

  /**
   * Collection items are curated and appended to the given list; a null item list leaves the list
   * unchanged.
   */
  fun addSnippetItems(response: CollectionApiResponseV2, output: MutableList<UniversalRvData>) {
    val snippetList = response.collectionItems
    snippetList?.let { output.addAll(SearchResultCurator.curate(it)) }
  }

  override fun updateVisibility(
    recyclerView: RecyclerView,
    viewHolder: View?,
    adapter: UniversalAdapter,
    completeVisibilityRatio: Float
  ) {
    delegate.updateVisibility(
      recyclerView,
      viewHolder,
      adapter,
      completeVisibilityRatio
    )
  }

    /**
     * The card's own clickAction is used, and clickSource is ignored.
     */
    override fun onRestaurantClick(restaurantData: ZResCardBaseData?, clickSource: ActionItemData?) {
    handleDeeplinkAction(restaurantData?.clickAction)
  }

  override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
    context?.let { ActionHandler.handleAction(it, actionItemData) }
  }

  override fun onHeightChanged(offset: Int) {
    scrollOffset = offset
  }

  override fun onActionItem1Clicked(clickSource: ActionItemData?) {
    handleDeeplinkAction(clickSource)
  }

  override fun onActionItem2Clicked(clickSource: ActionItemData?) {
    handleDeeplinkAction(clickSource)
  }

  /**
   * Nothing happens unless actionData is a DeeplinkActionData with a non-null url and the fragment
   * still has a context.
   */
  fun handleDeeplinkAction(actionItemData: ActionItemData?) {
    val deeplinkData = actionItemData?.actionData as? DeeplinkActionData
    deeplinkData?.url?.let { context?.let { it1 -> ActivityUtils.openDeeplink(it1, it, null) } }
  }

  /**
   * For a logged-in user, the toggle's selected state is saved as a bookmark. A null id is parsed
   * as 0, a non-numeric id makes parseInt throw NumberFormatException, and a null source becomes
   * an empty string. Otherwise the order handler opens an activity instead.
   */
  override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String) {
    if (SpannableTextUtils.isLoggedIn()) {
      data?.let {
        BookmarkHelper.setBookmark(
          it.isSelected,
          Integer.parseInt(it.id ?: "0"),
          it.source ?: "",
          sourceId
        )
      }
    } else {
      OrderSDK.getInstance().orderHandler?.openActivity(activity!!, false, "")
    }
  }

  /**
   * The current toast is dismissed before the fragment is torn down.
   */
  override fun onDestroy() {
    ToastDialog.dismissCurrent()
    super.onDestroy()
  }

  companion object {
    /**
     * The bundle is used as the fragment's arguments unchanged, and getBundleData expects the
     * collection data inside it under TRIGGER_COLLECTION_DATA_BUNDLE_CLASS.
     */
    fun newInstance(bundle: Bundle): CollectionDetailsFragment {
      val fragment = CollectionDetailsFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
