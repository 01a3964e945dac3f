/*
 * Shows the Pay success page as a recycler list driven by SuccessViewModel. onCreate reads the
 * starter from the arguments. onViewCreated then builds the view model from the starter's order id
 * and source, wires up the adapter, overlay, decorations and observers, and fetches the page.
 * Titles, section items and deep-link events arrive through LiveData. Rating and button clicks
 * come back through the listener interfaces and either post a rating through the repository or
 * hand an ActionItemData, with the activity, to y.l1. Bus events under CrystalPaymentKey refetch
 * the page until onDestroy unsubscribes.
 */
package com.application.zomato.zomatoPay.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import b3.a0.y

import com.application.zomato.R
import com.application.zomato.lorneVio.success.models.LorneVioGoldRatingActionData
import com.application.zomato.zomatoPay.success.repo.ZomatoPaySuccessDecorationProvider
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingData
import com.application.zomato.zomatoPay.success.viewRenderer.ZomatoPayRatingView
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import app.events.BusEvent
import app.events.EventBus
import app.analytics2.CrystalPaymentKey
import analytics.SingleEventObserver
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.ComposableListDelegate
import app.cart.rvitems.ActionButtonRvItem
import app.cart.rvitems.SeparatorRvItem
import app.zomato.multicolortext.MultiColorTextRenderer
import app.infinity.adapter.SpaceDelegate
import app.deals.snippets.viewholder.LottieAnimationAdapter
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.utils.ActivityUtils
import dine.snippet.lottie.LottieSnippetItem
import cart.rv.models.ActionButtonViewModel.ActionButtonListener
import lornevio.success.snippets.RatingRenderer
import lornevio.success.snippets.TextLottieSnippetRenderer
import lornevio.success.snippets.LorneVioInfoHeaderRenderer as PayInfoHeaderRenderer
import lornevio.success.snippets.VerifyRenderer
import lornevio.success.snippets.TextSnippetType3Renderer
import zomatoPay.success.viewmodel.SuccessViewModel
import app.client.main.pay.success.TitleObserver
import app.client.main.pay.success.SectionObserver
import app.client.main.pay.success.PaginationCallbacks
import app.snippet.support.ColorItemDecoration
import app.client.main.pay.success.RefreshClickListener
import app.lornevio.success.viewmodel.PaySuccessViewModel as PaySuccessViewModelProvider

class LorneVioSuccessFragment : Fragment(), ActionButtonListener, VerifyRenderer.ButtonInteractionListener,
        ZomatoPayRatingView.RatingListener {

    companion object {
        const val EXTRA_STARTER = "extra_starter"
    }

    /**
     * Null when the arguments lack a starter; the view model then gets an empty order id and a
     * null source.
     */
    private var starter: LorneVioSuccessStarter? = null
    /**
     * These lateinit fields are set only in onViewCreated, so no callback that reads them may run
     * before the view exists.
     */
    internal lateinit var viewModel: SuccessViewModel
    internal lateinit var adapter: UniversalAdapter
    internal lateinit var overlay: CyraVio<CyraVioData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable(EXTRA_STARTER) as? LorneVioSuccessStarter)?.let { starter = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lornevio_success, container, false)
    }

    // refetches the page on every event posted to the bus
    private val refreshObserver = Observer<BusEvent> {
        viewModel.repository.fetchPage()
    }

    override fun onDestroy() {
        // Pairs with the subscribe at the end of onViewCreated; without it the bus would keep this
        // fragment's observer after the fragment is gone.
        EventBus.unsubscribe(CrystalPaymentKey, refreshObserver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A ViewModelProvider scoped to this fragment returns the existing SuccessViewModel across
        // configuration changes, so the factory's order id and source take effect only on first
        // creation.
        viewModel = ViewModelProvider(
                this,
                SuccessViewModel.ViewModelFactory(
                        PaySuccessViewModelProvider(
                                orderId = starter?.orderId ?: "",
                                source = starter?.source
                        )
                )
        ).get(SuccessViewModel::class.java)

        // Registers renderers for every row type the page can show. ComposableListDelegate gets
        // its own instances of a subset for nested lists, without the rating and
        // LottieAnimationAdapter renderers. Renderers built with this fragment call back into its
        // listener methods.
        adapter = UniversalAdapter(
            listOf(
                RatingRenderer(this@LorneVioSuccessFragment),
                LottieAnimationAdapter(-1, ResourceUtils.getDimensionPixelSize(R.dimen.collection_separator_width), 2),
                ZTextViewRenderer(),
                SeparatorRvItem(),
                ActionButtonRvItem(this@LorneVioSuccessFragment),
                MultiColorTextRenderer(),
                SpaceDelegate(),
                VerifyRenderer(this@LorneVioSuccessFragment),
                TextLottieSnippetRenderer(),
                TextSnippetType3Renderer(),
                PayInfoHeaderRenderer(),
                LottieSnippetItem(),
                ComposableListDelegate(
                    mutableListOf(
                        ZTextViewRenderer(),
                        SeparatorRvItem(),
                        ActionButtonRvItem(this@LorneVioSuccessFragment),
                        MultiColorTextRenderer(),
                        SpaceDelegate(),
                        VerifyRenderer(this@LorneVioSuccessFragment),
                        TextLottieSnippetRenderer(),
                        TextSnippetType3Renderer(),
                        PayInfoHeaderRenderer(),
                        LottieSnippetItem()
                    )
                )
            )
        )
        overlay = view.findViewById(R.id.overlay)
        val overlayData = CyraVioData().apply {
            overlayType = 2
            sizeType = 1
            progressBarType = 1
            // A refresh click on the overlay goes to a RefreshClickListener holding this fragment.
            ncvRefreshClickListener = RefreshClickListener(this@LorneVioSuccessFragment)
        }
        overlay.setItem(overlayData)

        // Deep links are opened only while a context is attached; otherwise the event is dropped.
        viewModel.stateLiveData.observe(viewLifecycleOwner, SingleEventObserver<String> { deepLink ->
            context?.run { ActivityUtils.openDeepLink(this, deepLink, null) }
        })

        // Title and section updates are handled by observer classes that are handed this fragment.
        viewModel.titleLiveData.observe(viewLifecycleOwner, TitleObserver(this))
        viewModel.sectionItems.observe(viewLifecycleOwner, SectionObserver(this))

        val rv = view.findViewById<ZTouchInterceptRecyclerView>(ViewIds.rv)
        rv.setAdapter(adapter)
        rv.setLayoutManager(LinearLayoutManager(context))
        // The spacing provider reads the adapter's items, so the adapter must exist before this
        // decoration is added.
        rv.addItemDecoration(SpacingItemDecoration(ZomatoPaySuccessDecorationProvider(adapter)))
        rv.addItemDecoration(ColorItemDecoration(PaginationCallbacks(this)))

        // Runs on every view creation, so a recreated view fetches the page again.
        viewModel.repository.fetchPage()

        EventBus.subscribe(CrystalPaymentKey, refreshObserver)
    }

    override fun onActionButtonClicked(
        clickInteractionData: String?,
        trackingData: String,
        actionButtonType: String?,
        actionItemData: ActionItemData?
    ) {
        // With action data and an attached activity, the action goes to y.l1 and the method
        // returns. If either is missing, clickInteractionData is opened as a deep link, provided a
        // context exists.
        val actionButtonData: ActionItemData? = actionItemData

        if (actionButtonData != null)  {
            activity?.let {
                y.l1(it, actionButtonData)
                return
            }
        }
        context?.run { ActivityUtils.openDeepLink(this, clickInteractionData, null) }
    }

    private fun getActionData(threeActionTypePair: ActionItemData?): LorneVioGoldRatingActionData? {
        // Returns null when the item is null or its actionData is of another type.
        return threeActionTypePair?.actionData as? LorneVioGoldRatingActionData
    }

    override fun onRatingSelected(data: ZomatoPayRatingData?): Boolean {
        // A missing rating counts as 0 and a missing minRating as Int.MAX_VALUE, so without a
        // threshold every rating takes the else branch. For example, rating 4 with minRating 4
        // posts the rating, while rating 3 with minRating 4 opens the click action.
        val rating = data?.rating ?: 0
        val goldThreshold = data?.minRating ?: Int.MAX_VALUE

        // below the minimum rating the click action is opened instead of posting the rating
        return if (rating >= goldThreshold) {
            data?.rating?.let { rating ->
                val actionData = getActionData(data?.clickAction)
                // The rating is posted only when the click action carries
                // LorneVioGoldRatingActionData with a visit_id.
                actionData?.visit_id?.let { visit_id ->
                    viewModel.repository.postRating(visit_id, rating)
                }
            }
            // Returns true even when nothing was posted because the action data or visit_id was
            // missing.
            true
        } else {
            data?.clickAction?.let { clickAction ->
                activity?.let { activity ->
                    when {
                        // No action is dispatched to a destroyed or finishing activity; the method
                        // then falls through and returns true.
                        activity.isDestroyed -> null
                        activity.isFinishing -> null
                        else -> activity
                    }?.let {
                        // Copies the chosen rating into the action data, only when it is
                        // LorneVioGoldRatingActionData, before the action is dispatched; this path
                        // alone returns false.
                        getActionData(clickAction)?.rating = data?.rating
                        y.l1(it, clickAction)
                        return@onRatingSelected false
                    }
                }
            }
            true
        }
    }

    /**
     * Does nothing while the fragment is detached from an activity.
     */
    override fun handleButtonClickInteraction(actionButtonData: ActionItemData) {
        activity?.let {
            y.l1(it, actionButtonData)
        }
    }

    /**
     * LorneVioSuccessActivity implements this by setting its toolbar title.
     */
    interface TitleListener {
        fun updateTitle(title: String?)
    }

}
