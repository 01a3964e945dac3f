package com.application.zomato.deals.dealsListing.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.rv.delegates.CartPaddingDelegate
import app.cart.rvitems.ActionButtonRvItem
import app.deals.snippets.viewholder.OptionalInfoAdapter
import app.rv.anim.SpacingItemDecoration
import app.snippet.support.ColorItemDecoration
import app.ui.snippets.ZDealCardType1Delegate
import cart.rv.models.ActionButtonViewModel
import com.zomato.ui.lib.organisms.snippets.deals.type1.ZDealCardType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import deals.listing.callbacks.BackgroundColorProvider
import deals.listing.callbacks.DealsTabData
import deals.listing.callbacks.SpacingConfigProvider

/**
 * One tab of the deals page: a list of the tab's rows (deal cards, optional info, action buttons
 * and padding rows). Each row paints its own background colour and spacing. The pager's adapter
 * sets dealsHolder and interactionListener before the view is created.
 */
class DealsPageTabFragment : Fragment() {

    /**
     * What the tab's rows report to the page: deal card actions and action button taps.
     */
    interface DealsTabActions : ZDealCardType1.DealActionListener, ActionButtonViewModel.ActionButtonListener

    var dealsHolder: DealsTabData? = null
    var interactionListener: DealsTabActions? = null

    /**
     * Made on first use, so it takes the listener set before the view was created.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                ZDealCardType1Delegate(interactionListener),
                OptionalInfoAdapter(),
                ActionButtonRvItem(interactionListener),
                CartPaddingDelegate()
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ColorItemDecoration(BackgroundColorProvider(this@DealsPageTabFragment)))
            addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this@DealsPageTabFragment)))
            adapter = this@DealsPageTabFragment.adapter
        }
        adapter.setItems(dealsHolder?.items ?: emptyList())
    }

    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The tab's list adapter, for the row colour and spacing providers. */
        @JvmStatic
        fun adapterFrom(fragment: DealsPageTabFragment): UniversalAdapter = fragment.adapter
    }
}
