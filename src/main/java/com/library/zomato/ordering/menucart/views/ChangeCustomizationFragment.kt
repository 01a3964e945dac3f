/*
 * Fragment that shows customisation options for a cart item, built on a CartCustomizationViewModel
 * made from the CartItemState and helper data, and relays the view model's events to its host. The
 * host context must implement Communicator, which injectDependencies checks. Four view model event
 * streams are bridged by CustomizationObserver, whose int tag picks one forwarding method. Each
 * forwarding method drops data whose itemId is null or blank before calling the matching
 * Communicator callback.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cart.rv.delegates.CartOrderItemDelegate
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.combo.viewmodel.CartCustomizationViewModel
import app.menu.combo.viewmodel.CustomisationContract
import app.menucart.customisation.CartItemState
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.StringRes
import com.library.zomato.ordering.data.CustomizationHelperData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ChangeCustomizationFragment : BaseMenuCustomizationFragment() {

    companion object

    /**
     * Null until initViewModel finds a CartItemState; every use goes through ?. so the observers
     * and the list get no view model in that case.
     */
    private var customizationViewModel: CartCustomizationViewModel? = null
    /**
     * Set in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var communicator: Communicator

    interface Communicator {
        fun onCustomisationAdded(data: CustomizationHelperData)

        fun onCustomisationRemoved(data: CustomizationHelperData)

        fun onCustomisationChanged(data: CustomizationHelperData)

        fun onCustomisationReplaced(data: CustomizationHelperData)
    }

    /**
     * Throws unless the host context implements Communicator, so attaching to any other host fails
     * at once.
     */
    override fun injectDependencies(context: Context?) {
        if (context !is Communicator) {
            throw Exception("CoreFeaturesInteractionListener not attached")
        } else {
            this@ChangeCustomizationFragment.communicator = context
        }
    }

    override fun initViewModel() {
        // Mode is 0 when there are no arguments or the key is absent, since getInt defaults to 0.
        val mode = arguments?.getInt("customization_action") ?: 0
        // Without a CartItemState no factory is made, and customizationViewModel stays null.
        val factory = get(CartItemState::class.java)?.let {
            CartCustomizationViewModel.CartCustomizationViewModelFactory(it, customizationHelperData, mode)
        }
        factory?.let {
            // A ViewModelProvider scoped to this fragment returns the same view model across
            // configuration changes, so the factory only takes effect on first creation.
            customizationViewModel = ViewModelProvider(this, it)[CartCustomizationViewModel::class.java]
        }
    }

    override val viewModel: CustomisationContract?
        get() = customizationViewModel

    /**
     * Rebuilt on each read; the list holds a single delegate bound to the current view model,
     * which may be null.
     */
    override val adapterItems: List<Any?>
        get() {
            val colorConfig = customizationHelperData.customisationBottomSheetColorConfig?.menuItemColorConfig
            return mutableListOf(CartOrderItemDelegate(this@ChangeCustomizationFragment.customizationViewModel, colorConfig))
        }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null isAddMode counts as false and hides the add button.
        customizationViewModel?.isAddMode?.observe(this, Observer { isAddMode ->
            setButtonVisible(isAddMode == true)
        })
        customizationViewModel?.clearItemEvent?.observe(this, Observer {
            dismiss()
        })
        // The int tag picks the forwarder: 0 added, 1 changed, 2 replaced, 3 removed; for example,
        // a dineoutEvent reaches onCustomisationChanged.
        customizationViewModel?.customizationEvent?.observe(this, CustomizationObserver<Any>(0, this))
        customizationViewModel?.dineoutEvent?.observe(this, CustomizationObserver<Any>(1, this))
        customizationViewModel?.comboEvent?.observe(this, CustomizationObserver<Any>(2, this))
        customizationViewModel?.boxEvent?.observe(this, CustomizationObserver<Any>(3, this))
    }

    private fun setButtonVisible(isAddMode: Boolean) {
        addButton.visibility = if (isAddMode) View.VISIBLE else View.GONE
    }

    private class CustomizationObserver<T> // Forward the event
        internal constructor(internal val type: Int, internal val fragment: ChangeCustomizationFragment) : Observer<Any?> {

        /**
         * Every payload is cast to CustomizationHelperData, so any other type throws
         * ClassCastException; a tag outside 0 to 3 is ignored.
         */
        override fun onChanged(o: Any?) {
            when (type) {
                0 -> fragment.forwardAdded(o as CustomizationHelperData)
                1 -> fragment.forwardChanged(o as CustomizationHelperData)
                2 -> fragment.forwardReplaced(o as CustomizationHelperData)
                3 -> fragment.forwardRemoved(o as CustomizationHelperData)
            }
        }
    }

    override fun setupClickListeners() {
        // One spacing value serves as the add button's bottom margin and padding and as the list's
        // bottom padding.
        val padding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)


        super.setupClickListeners()
        addButton.apply {
            setButtonDimension(0)
            setButtonType(2)
            setGravity(Gravity.START or Gravity.CENTER)
            setButtonIcon(this, ResourceUtils.getString(StringRes.icon_font_plus))

            // The cast requires the add button's parent to be a LinearLayout. Assigning
            // layoutParams back makes the new margin take effect.
            val params: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, padding)
            layoutParams = params
            setPadding(padding, padding, padding, padding)

        }
        recyclerView.setPadding(0, 0, 0, padding)
        // With clipToPadding true, items are clipped at the bottom padding instead of drawing into
        // it.
        recyclerView.clipToPadding = true
        dishStepper.visibility = View.GONE

    }

    /**
     * The host only hears of data that names an item; a null or blank itemId is dropped here and
     * in the three forwarders below.
     */
    private fun forwardAdded(o: CustomizationHelperData) {
        if (!o.itemId.isNullOrBlank()) {
            communicator.onCustomisationAdded(o)
        }
    }

    private fun forwardChanged(o: CustomizationHelperData) {
        if (!o.itemId.isNullOrBlank()) {
            communicator.onCustomisationChanged(o)
        }
    }

    private fun forwardRemoved(o: CustomizationHelperData) {
        if (!o.itemId.isNullOrBlank()) {
            communicator.onCustomisationRemoved(o)
        }
    }

    private fun forwardReplaced(o: CustomizationHelperData) {
        if (!o.itemId.isNullOrBlank()) {
            communicator.onCustomisationReplaced(o)
        }
    }
}
