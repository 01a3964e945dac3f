/*
 * Hosts a box-combo customisation screen whose state lives in a fragment-scoped
 * ItemQuantityViewModel built around a BoxComboViewModel. initViewModel must run before
 * observeViewModel and onCreateView read the view model. onCreateView binds the footer views and
 * fills in the price and taxes once. observeViewModel then switches between the proceed container
 * and the button container as the repo's progress state changes. List callbacks pass quantity
 * changes to the repo, which recomputes validity and the selection summary.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.cart.rvitems.SeparatorRvItem
import app.extensions.ViewUtils2
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.analytics2.OrderUtils as CurrencyUtils
import app.menu.adapters.CustomisationDelegate
import app.menu.adapters.FooterDelegate
import app.menu.combo.viewmodel.CustomisationContract
import app.menu.combo.viewmodel.ItemQuantityViewModel
import app.menu.offers.CartItemsUtils
import app.menucart.customisation.BoxComboViewModel
import app.menucart.customisation.CartItemState
import app.menucart.holders.MenuItemImageViewHolder.ImageClickListener
import app.resources3.ResourceUtils
import app.snippet.misc.AnimatorEndListener
import app.snippet.misc.FadeOutRunnable
import app.snippet.misc.HideOnAnimationEndListener
import app.view.ids.DimenRes
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.helpers.CustomisationsProgressState
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BoxMenuCustomizationFragment : BaseMenuCustomizationFragment(), ImageClickListener {
    override var viewModel: ItemQuantityViewModel? = null
    /**
     * These view references stay null until onCreateView binds them, so observers that fire
     * earlier do nothing through the ?. calls.
     */
    private var proceedContainer: LinearLayout? = null
    private var buttonContainer: LinearLayout? = null
    private var totalPriceView: ZTextView? = null
    private var taxesTextView: ZTextView? = null
    private var itemCountView: ZTextView? = null

    override fun injectDependencies(context: Context?) {
        //no op
    }

    override fun initViewModel() {
        // With no arguments, or no "position" key, the combo position falls back to 0.
        val position = arguments?.getInt("position") ?: 0
        // If no CartItemState is found, viewModel stays null and every later viewModel?. call is
        // skipped.
        val cartItemState = get(
            CartItemState::class.java
        ) ?: return
        // The provider is scoped to this fragment, so the same ItemQuantityViewModel is returned
        // for the fragment's lifetime; the factory only supplies the BoxComboViewModel.
        viewModel = ViewModelProviders.of(this, ItemQuantityViewModel.Factory(
            BoxComboViewModel(
                position,
                cartItemState,
                customizationHelperData
            ))).get(ItemQuantityViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.repo?.selectionSummary?.observe(this, Observer { value ->
            itemCountView?.text = value
        })

        viewModel?.repo?.progressState?.observe(this, Observer { value ->
            if (value === CustomisationsProgressState.READY) {
                proceedContainer?.animate()?.alpha(0f)?.setDuration(300)
                buttonContainer?.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate().translationY(0f)
                        .alpha(1f)
                        .setDuration(400)
                        .setListener(AnimatorEndListener())
                }
            } else if (value === CustomisationsProgressState.PROGRESS) {
                proceedContainer?.animate()?.alpha(1f)?.setDuration(400)
                // The container slides down by its own height and is hidden only once the
                // animation ends, through the listener.
                buttonContainer?.let { view ->
                    view.animate()
                        .translationY(view.height.toFloat())
                        .alpha(0f)
                        .setDuration(300)
                        .setListener(HideOnAnimationEndListener(view))
                }
                // Each return to PROGRESS resets the quantity through updateQuantity(1, false, 0).
                viewModel?.updateQuantity(1, false, 0)
            } else if (value === CustomisationsProgressState.ERROR) {
                viewModel?.repo?.errorText2?.let {
                    app.ui.text.ViewUtils2.setTextData(buttonMessage, it)
                    // This throws if buttonMessage was never set, but only when an error text
                    // exists.
                    val message = buttonMessage!!
                    message.animate().alpha(1f).setDuration(300)
                    // The message fades in over 300 ms, and a fade-out is posted 1500 ms later.
                    message.postDelayed(FadeOutRunnable(message), 1500)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        proceedContainer = contentView.findViewById(ViewIds.customisations_proceed)
        buttonContainer = contentView.findViewById(ViewIds.button_container)
        totalPriceView = contentView.findViewById(ViewIds.total_price)
        taxesTextView = contentView.findViewById(ViewIds.taxes_text)
        itemCountView = contentView.findViewById(ViewIds.item_count)

        // Only the top padding is replaced with the page-side spacing; start, end and bottom keep
        // their values, with 0 used if the RecyclerView is null.
        val pageSidePadding = ResourceUtils.dpToPx(DimenRes.sushi_spacing_page_side)
        recyclerView?.setPadding(
            recyclerView?.paddingStart ?: 0, pageSidePadding,
            recyclerView?.paddingEnd ?: 0, recyclerView?.paddingBottom ?: 0
        )

        // The starting visibility matches the state before READY: proceed shown, buttons gone.
        proceedContainer?.visibility = View.VISIBLE
        buttonContainer?.visibility = View.GONE
        totalPriceView?.text = viewModel?.repo?.let {
            // This throws if selectedItem has no value yet.
            var price = it.getDiscountedPriceText(it.selectedItem.value!!)
            // An empty discounted text falls back to the formatted totalPrice, using 0.0 when no
            // item is selected.
            if (TextUtils.isEmpty(price)) {
                price = CurrencyUtils.formatPrice(
                    it.currency,
                    viewModel?.repo?.selectedItem?.value?.totalPrice ?: 0.0,
                    false
                )
            }
            price
        }

        app.ui.text.ViewUtils2.setTextData(
            taxesTextView,
            viewModel?.let {
                // The box details' taxes text is used when present; otherwise the generic "plus
                // taxes" string resource is shown.
                it.repo.customizationHelperData.boxDetails?.taxesText
                    ?: TextData(ResourceUtils.getString2(StringRes.payment_plus_taxes))
            }
        )
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val adapterItems: List<Any?> get() {
        return listOf(
            SeparatorRvItem(),
            CustomisationDelegate(this),
            FooterDelegate()
        )
    }

    override fun onStepperAdd(zMenuItem: MenuItemData, position: Int) {
        viewModel?.let {
            // This throws if the item id is not in the repo.
            val item = it.repo.findItemById(zMenuItem.id)!!
            // The quantity is decremented, not incremented: a quantity of 1 becomes 0, and the
            // item is then deselected and reset. At 0 nothing happens, so the count never goes
            // negative.
            if (item.quantity > 0) {
                // The change is tracked before the decrement, so tracking sees the old quantity.
                it.repo.trackDishChange(2, item, position)
                item.quantity--
                if (item.quantity == 0) {
                    item.setIsSelected(false)
                    CartItemsUtils.resetItem(item)
                }
                // Validity and the summary are recomputed after each change; the summary reaches
                // itemCountView through the selectionSummary observer.
                it.repo.updateValidity()
                it.repo.updateSelectionSummary()
            }
        }
    }

    override fun onCountChanged(data: MenuItemData, count: Int) {
        // The new count goes straight to the repo; no local state changes here.
        viewModel?.repo?.addItem(data.id, count)
    }

    override fun onImageClicked(data: MenuItemData, position: Int, isActionClick: Boolean) {
        //no op
    }

    override fun onDetailClick(data: MenuItemData) {
        //no op
    }

    override fun onTailClick(itemId: String) {
        // A tap on the tail shows the max-selection error with the flag false.
        viewModel?.repo?.showMaxSelectionError(false)
    }

    override fun onItemClick(data: MenuItemData) {
        //no op
    }

    override fun onCustomiseClick(data: MenuItemData) {
        //no op
    }

    companion object
}
