/*
 * Bottom sheet fragment for deal details. It holds a RecyclerView fed by a three-delegate
 * UniversalAdapter, an overlay, a close button and an optional bottom button built from textData.
 * onViewCreated wires everything in a fixed order. It lays out the button either as one centred
 * text or as three left labels plus a right text, then hides the content container. Finally it
 * gets a DealDetailsViewModel, observes its overlay, title and section LiveData, and asks its
 * repository to fetch details. The behaviour field and companion helper let the sheet be pushed
 * back to fully expanded.
 */
package com.application.zomato.deals.dealDetails.view

import android.animation.AnimatorInflater
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.deals.details.ui.DealDetailsViewModel
import app.deals.dealdetails.ui.BottomSheetSetupRunnable
import app.client.core.deals.details.view.ButtonOutlineProvider
import app.deals.dealdetails.ui.DealCardClickListener
import app.deals.dealdetails.ui.DealDetailsListObserver
import app.deals.dealdetails.ui.DealDetailsViewModelFactory
import app.deals.dealdetails.ui.DismissClickListener
import app.deals.dealdetails.ui.OverlayDataObserver
import app.deals.dealdetails.ui.SpacingConfigurationProvider
import app.deals.dealdetails.ui.TitleObserver
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ZDealCardType2Delegate
import app.ui.snippets.ZTextViewRenderer
import app.cart.rv.delegates.CartPaddingDelegate
import androidx.lifecycle.ViewModelProvider as b0
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabelItem
import com.zomato.ui.lib.organisms.snippets.deals.type1.TwoTextButtonData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0

class BottomSheetDealDetails : BaseBottomSheetProviderFragment() {

    interface ActionListener {
        fun onActionSelected(actionItemData: ActionItemData, actionSource: String?)
    }

    companion object {

        @JvmStatic
        fun resetSheetState(bottomSheetDealDetails: BottomSheetDealDetails) {
            with(bottomSheetDealDetails) {
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Integer math with the multiply first: a 1999 px screen gives 1999*40 = 79960, then /100 =
     * 799 px peek, and 1599 px for the 80% max.
     */
    var peekHeight = ViewUtils.getScreenHeight().times(40).div(100)
    var maxHeight = ViewUtils.getScreenHeight().times(80).div(100)

    /**
     * Built once per fragment and attached to the RecyclerView in onViewCreated. Every view type
     * the sections use must be handled by one of these three delegates.
     */
    var adapter: UniversalAdapter =
        UniversalAdapter(
            listOf(
                ZDealCardType2Delegate(),
                ZTextViewRenderer(),
                CartPaddingDelegate()))

    var actionListener: ActionListener? = null
    /**
     * Stays null until assigned. resetSheetState does nothing while it is null.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Read only inside onViewCreated, so it must be set before the view is created. Null hides the
     * bottom button.
     */
    var textData: TwoTextButtonData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bottom_sheet_deal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted runnable runs after the rest of this method, once the current main-thread
        // work is done.
        view.post(BottomSheetSetupRunnable(this, view))
        // Gives the overlay at least the peek height, so it fills the part of the sheet shown when
        // collapsed.
        requireView().findViewById<CyraVio<*>>(R.id.overlay).minimumHeight = peekHeight
        requireView().findViewById<ZIconFontTextView>(R.id.crossButton).setOnClickListener(DismissClickListener(this))
        with(requireView().findViewById<RecyclerView>(R.id.rv)) {
            layoutManager = LinearLayoutManager(this.context)
        }
        with(requireView().findViewById<RecyclerView>(R.id.rv)) {
            addItemDecoration(SpacingItemDecoration(SpacingConfigurationProvider(this@BottomSheetDealDetails)))
        }
        // The bottom padding is size_100 when there is button data and the smaller macro spacing
        // when there is none.
        requireView().findViewById<RecyclerView>(R.id.rv).setPadding(0, 0, 0, resources.getDimensionPixelOffset(
            when (textData) {
                null -> R.dimen.sushi_spacing_macro
                else -> R.dimen.size_100
            }
        ))
        with(requireView().findViewById<RecyclerView>(R.id.rv)) {
            adapter = this@BottomSheetDealDetails.adapter
        }
        // apply returns the same LinearLayout, so the click listener below lands on this button
        // container.
        requireView().findViewById<LinearLayout>(R.id.buttonContainer).apply {
            outlineProvider = ButtonOutlineProvider(this)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        }.setOnClickListener(DealCardClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.buttonContainer).visibility = when (textData) {
            null -> GONE
            else -> VISIBLE
        }
        // This branch is also taken when textData itself is null. The button is already gone then,
        // so the centre text is set to null text.
        if (textData?.leftCompositeText == null) {
            requireView().findViewById<LinearLayout>(R.id.leftTextViewsContainer).visibility = GONE
            requireView().findViewById<TextView>(R.id.rightTextView).visibility = GONE
            requireView().findViewById<TextView>(R.id.centerTextView).visibility = VISIBLE
            // Single-line button: textData.text in the centre at size 36, with the left labels and
            // right text hidden.
            r0.l4(
                requireView().findViewById<ZTextView>(R.id.centerTextView),
                ZTextData.create(
                    zTextSize = 36,
                    text = textData?.text,
                    textColorResId = R.color.sushi_white
                ),
                0,
                2
            )
        } else {
            // Composite button: three left labels plus a right text, with the centre text hidden.
            requireView().findViewById<LinearLayout>(R.id.leftTextViewsContainer).visibility = VISIBLE
            requireView().findViewById<TextView>(R.id.rightTextView).visibility = VISIBLE
            requireView().findViewById<TextView>(R.id.centerTextView).visibility = GONE
            // If labels is null, the whole block is skipped and the three left views keep whatever
            // text the layout gave them.
            textData?.leftCompositeText?.labels?.run {
                val item1 = r0.I1(this, 0)
                val item2 = r0.I1(this, 1)
                val item3 = r0.I1(this, 2)
                // A struck label's text goes into the markdown span, which create shows in place
                // of the item's own text.
                r0.l4(
                    requireView().findViewById<ZTextView>(R.id.left1TextView),
                    ZTextData.create(
                        zTextSize = 25,
                        textData = item1,
                        markdownText = buildStrikethroughText(item1),
                        textColorResId = R.color.sushi_white
                    ),
                    0,
                    2
                )
                // Label sizes fall from 25 to 22 to 21, so the first label is the largest.
                r0.l4(
                    requireView().findViewById<ZTextView>(R.id.left2TextView),
                    ZTextData.create(
                        zTextSize = 22,
                        textData = item2,
                        markdownText = buildStrikethroughText(item2),
                        textColorResId = R.color.sushi_white
                    ),
                    0,
                    2
                )
                r0.l4(
                    requireView().findViewById<ZTextView>(R.id.left3TextView),
                    ZTextData.create(
                        zTextSize = 21,
                        textData = item3,
                        markdownText = buildStrikethroughText(item3),
                        textColorResId = R.color.sushi_white
                    ),
                    0,
                    2
                )
            }
            // A present rightText gets a trailing space before the suffix icon: "200" becomes "200
            // ". A null rightText gives an empty string, and a missing icon gives an empty code.
            r0.l4(
                requireView().findViewById<ZTextView>(R.id.rightTextView),
                ZTextData.create(
                    zTextSize = 35,
                    text = if (textData?.rightText == null) "" else "${textData?.rightText} ",
                    textColorResId = R.color.sushi_white,
                    postfixIconData = textData?.suffixIcon?.code ?: ""
                ),
                0,
                2
            )
        }
        // Starts hidden, and nothing in this method shows it again.
        requireView().findViewById<LinearLayout>(R.id.contentContainer).visibility = GONE
        // ViewModelProvider scoped to this fragment returns the same view model for the fragment's
        // lifetime. The factory receives the fragment itself.
        val dealDetailsViewModel =
            b0(
                this,
                DealDetailsViewModelFactory(this)).get(DealDetailsViewModel::class.java)
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        dealDetailsViewModel.overlayLiveData.observe(viewLifecycleOwner, OverlayDataObserver(this))
        dealDetailsViewModel.titleLiveData.observe(viewLifecycleOwner, TitleObserver(this))
        dealDetailsViewModel.sectionsLiveData.observe(viewLifecycleOwner, DealDetailsListObserver(this))
        // The fetch is called after all three observers are registered, and every onViewCreated
        // starts a new one.
        dealDetailsViewModel.repository.fetchDetails()
    }

    // Copies the label's text into a struck-through span; the item keeps its text
    fun buildStrikethroughText(item: CompositeTextLabelItem?): CharSequence =
        if (item?.text == null || item.shouldStrike == 0) "" else {
            // A shouldStrike other than 0 spans the whole text. EXCLUSIVE_EXCLUSIVE keeps text
            // appended later outside the strike.
            SpannableStringBuilder().append(
                item.text,
                StrikethroughSpan(),
                SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
