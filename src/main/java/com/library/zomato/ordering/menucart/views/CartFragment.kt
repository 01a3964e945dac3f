/*
 * Shows the cart as a bottom sheet whose list, button, location row, payment-failure strip and
 * dialogs are all driven by a CartFragmentViewModel. onAttach takes the CartCommunicator from the
 * attaching context (throwing if it is missing) and, when a CartState is available, builds the
 * payment client and the view models. onCreateView inflates the layout, binds the fixed views and
 * caps the sheet height. onActivityCreated then forwards the host's LiveData into the view model,
 * maps the view model's events onto adapter changes, dialogs, toasts and host calls, builds the
 * adapter and finally calls loadCartData. This order matters: communicator and the views are
 * lateinit, so onAttach and onCreateView must run before onActivityCreated.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.menucart.NewCartButton
import app.menucart.customisation.CartState
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import app.gold.cart.GoldActionHandler
import app.gold.planview.CartGoldPlanAdapter
import app.gold.planview.GoldCardRenderer
import app.gold.planview.GoldSnackBarViewHolder
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import menucart.view.model.ActivityResult
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import app.cart.rv.delegates.*
import app.menucart.listeners.*
import app.menucart.listeners.CartBillItemClickListener as CartChargesPopupHandler
import app.menucart.listeners.NoOpPromoApplyListener as CartPromoNotApplicableListener
import app.menucart.listeners.CartPaymentDialogListener as PaymentNotApplicableClickListener
import app.menucart.holders.PaymentFailureHolder
import app.cart.holders.LocationButtonClickListener
import app.cart.holders.LocationChangeClickListener
import app.cart.holders.LocationChangeVH
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.order.DeliveryClosedDialogFragment
import com.library.zomato.ordering.order.OrderChangedDialogFragment
import com.library.zomato.ordering.order.address.v2.viewmodels.AudioPlayerViewModel
import app.ordering.itemsdialog.ItemsDialog.ItemsDialogBuilder
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.utils.CartSessionHelper
import app.analytics2.OrderUtils
import app.analytics2.PopupHelper
import app.order.cost.CostDialog.Builder as CostDialogBuilder
import analytics.SingleEvent
import analytics.SingleEventObserver
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import app.utils.ActivityUtils
import app.databinding.mapper.PaymentKitClient
import app.payments.model.PaymentTokenRequest
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import app.ui.dialog.PermissionDialog
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData
import app.snippet.support.ColorItemDecoration
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.TitleDelegate
import app.ui.snippets.V2ImageTextSnippetType15Delegate
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0

/**
 * Views are lateinit and assigned in onCreateView, and adapter is assigned in onActivityCreated,
 * so any path that reads them before those callbacks would throw
 * UninitializedPropertyAccessException.
 */
class CartFragment : BaseBottomSheetProviderFragment() {

    companion object

    /**
     * Contract the host must implement; onAttach throws if the attaching context does not. The
     * nullable LiveData members are observed only when non-null, while toastLiveData is non-null
     * and is always observed.
     */
    interface CartCommunicator {
        /**
         * Called when editOrderItemEvent or goldCardEvent fires.
         */
        fun notifyCartRefresh()

        /**
         * Called from onDismiss, after the base class has handled the dismissal.
         */
        fun notifyDismissed()

        /**
         * Each event is copied into cartViewModel.popUpLiveData.
         */
        val popupLiveData: LiveData<SingleEvent<Any>>?

        val actionItemLiveData: LiveData<SingleEvent<ActionItemData>>?

        val toastLiveData: MutableLiveData<SingleEvent<String>>

        /**
         * Each result is passed to cartViewModel.handleActivityResult.
         */
        val goldActionLiveData: MutableLiveData<SingleEvent<ActivityResult>>?

        val instructionsLiveData: LiveData<SingleEvent<List<InstructionData>>>?

        val resourceStatusLiveData: LiveData<SingleEvent<Resource.Status>>?

        val dialogLiveData: LiveData<SingleEvent<Any>>?

        fun handleNextAction(nextActionData: CartNextActionData)

        /**
         * Observed with a plain Observer rather than SingleEventObserver; every emission triggers
         * cartViewModel.refresh().
         */
        val refreshSignal: SingleLiveEvent<Void>?

        fun showGoldPlanSheet(initModel: GoldPlanBottomSheetFragment.InitModel?)

        /**
         * Receives the config posted on locationSearchEvent, which the location row posts when the
         * cart is not in the pickup flow.
         */
        fun startLocationSearch(locationSearchActivityStarterConfig: LocationSearchActivityStarterConfig)

        /**
         * Receives the walking-directions Uri posted on uriEvent in the pickup flow.
         */
        fun openMap(uri: Uri)
    }

    /**
     * Optional: the listener is only kept when the activity implements this, so onCloseCart is
     * skipped otherwise.
     */
    interface CloseCartFragmentActions {
        /**
         * Invoked on closeCartEvent and before a dialog's negative deeplink is opened.
         */
        fun onCloseCart()
    }

    /**
     * Passed to PopupHelper when the pro-unlock popup is shown.
     */
    private lateinit var lottieSuccessConfettiView: LottieAnimationView
    internal lateinit var recyclerView: RecyclerView
    /**
     * Stays null when no CartState is found in onAttach; every use is null-safe, so in that case
     * no view-model observers are registered and loadCartData is never called.
     */
    var cartViewModel: CartFragmentViewModel? = null
    /**
     * Fraction of the screen height the sheet may occupy.
     */
    private val sheetHeightRatio = .8
    internal lateinit var cartButton: NewCartButton
    /**
     * Assigned in onCreateView; updatePaymentFailure toggles and rebinds it.
     */
    private lateinit var paymentFailureView: PaymentFailureHolder
    /**
     * Wraps the location row; bindCartLocation fills it.
     */
    private lateinit var cartLocation: LocationChangeVH
    /**
     * Starts as a shimmer overlay; cartCountEvent replaces its item, and tapping it refreshes the
     * cart.
     */
    internal lateinit var overlayView: CyraVio<CyraVioData>
    /**
     * The same client is handed to the view-model factory in onAttach.
     */
    private var serviceClient: PaymentKitClient? = null
    internal lateinit var communicator: CartCommunicator
    /**
     * Created only when the inflated view contains goldSnackBarContainer, so goldElementData
     * updates are ignored otherwise.
     */
    internal var goldSnackBarHelper: GoldSnackBarViewHolder? = null
    private var closeActionsListener: CloseCartFragmentActions? = null
    /**
     * Assigned near the end of onActivityCreated, after the observers are registered.
     */
    internal lateinit var adapter: UniversalAdapter
    private var audioPlayerViewModel: AudioPlayerViewModel? = null
    /**
     * Created in onActivityCreated with SNAP_TO_START, so a scroll aligns its target with the top
     * of the list.
     */
    internal var smoothScroller: LinearSmoothScroller? = null

    /**
     * Recomputed on each read; for a 2000 px screen it is (2000 * 0.8).toInt() = 1600.
     */
    internal val maxSheetHeight: Int
        get() = (ViewUtils.getScreenHeight() * sheetHeightRatio).toInt()

    /**
     * PaymentTokenRequest takes serviceType first and countryId second, which is the reverse of
     * this method's parameter order.
     */
    private fun createServiceClient(context: Context, countryId: String, serviceType: String): PaymentKitClient {
        return PaymentKitClient(context, PaymentTokenRequest(serviceType, countryId))
    }

    /**
     * context may be null once the fragment is detached; it is passed as-is.
     */
    internal fun handleGoldAction(data: GoldActionWithTrackingData) {
        GoldActionHandler.handleGoldAction(context, cartViewModel, data)
    }

    /**
     * Sets the adapter items and shows the tour, if one is present.
     */
    private fun onTourAndItemsChanged(p: Pair<TourData?, List<UniversalRvData>>) {
        // An empty item list discards the whole update, so the adapter keeps its old items and no
        // tour starts even when tour data is present.
        val updatedPair =
            if (p.second.isEmpty()) null else p
        updatedPair?.let {
            adapter.setItems(it.second)
            it.first?.let {
                // The tour runs 400 ms after the items have been set, posted on the RecyclerView's
                // queue rather than run inline.
                recyclerView.postDelayed(CartTourRunnable(it, this), 400)
            }
        }
    }


    /**
     * A null value returns early and leaves the previous binding on screen.
     */
    internal fun bindCartLocation(data: CartLocationData?) {
        data ?: return
        cartLocation.run {
            titleView.text = data.title

            titleView.setTextColor(data.titleColor)

            // Pickup titles may wrap to four lines; delivery titles are kept to one.
            if (data.isPickup) {
                titleView.maxLines = 4
            } else {
                titleView.maxLines = 1
            }

            iconFontView.text = data.titleIconfont

            iconFontView.setTextColor(data.titleIconfontColor)

            // TextUtils.isEmpty treats null and "" alike; visibility is set on both branches
            // because an earlier bind may have hidden the row.
            if (TextUtils.isEmpty(data.subtitle)) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = data.subtitle
                subtitleView.setTextColor(data.subtitleColor)
            }

            if (TextUtils.isEmpty(data.subtitle2)) {
                subtitle2View.visibility = View.GONE
            } else {
                subtitle2View.visibility = View.VISIBLE
                subtitle2View.text = data.subtitle2
                subtitle2View.setTextColor(data.subtitle2Color)
            }

            // The action button appears only when primaryaction has text; only then is its click
            // listener set.
            if (TextUtils.isEmpty(data.primaryaction)) {
                actionButton.visibility = View.GONE
            } else {
                actionButton.visibility = View.VISIBLE
                actionButton.setLinkText(data.primaryaction)
                actionButton.setTextViewType(22)
                actionButton.setOnClickListener(LocationChangeClickListener(this))
            }

            // The whole row is clickable as well, with its own listener, whether or not the action
            // button is shown.
            itemView.setOnClickListener(LocationButtonClickListener(this))

            itemView.setBackgroundColor(data.backgroundColor)

            // A single string built from the title is passed with each of the six views below.
            val accessibilityString = ResourceUtils.getString(R.string.accessibility_menu_location_snippet, data.title)
            r0.g4(itemView, accessibilityString)
            r0.g4(actionButton, accessibilityString)
            r0.g4(titleView, accessibilityString)
            r0.g4(iconFontView, accessibilityString)
            r0.g4(subtitleView, accessibilityString)
            r0.g4(subtitle2View, accessibilityString)
        }
    }

    /**
     * showBoldRightText picks CostDialogBuilder, which fills items2; otherwise ItemsDialogBuilder
     * fills items. Both are PermissionDialog.Builder, so the shared setup below applies to either
     * one.
     */
    internal fun showBillItemPopup(data: CartBillItemPopupData) {
        val dialog: PermissionDialog.Builder = if (data.showBoldRightText) {
            CostDialogBuilder(activity).apply {
                items2 = data.popUpItems
            }
        } else {
            ItemsDialogBuilder(activity).apply {
                items = data.popUpItems
            }
        }
        dialog.apply {
            title = data.title
            setPositiveButton(R.string.ordersdk_close)
            // setCancelable(false) is applied to the shown dialog, so back presses and outside
            // taps do not cancel it and the close button has to be used.
            clickListener = DialogActionListener()
        }.show().setCancelable(false)
    }
    /**
     * Remove all order items from adapter and return a position of the first removed item
     *
     * @return position of the first removed item or -1 in case nothing was removed
     */
     fun removeCartOrderItems(adapter: UniversalAdapter, removeFromAdapter: Boolean): Int {
        // Edits adapter.items in place through its iterator. Each position is taken with indexOf
        // on the list as it stands after earlier removals, which matches the order of the
        // notifyItemRemoved calls. Example: [A, O1, O2, B] gives O1 index 1, and after its removal
        // O2 is also at 1, so both notifications use 1 and the method returns 1.
        var firstPosition = -1
        val items = adapter.items
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item: UniversalRvData = iterator.next()
            val position = items.indexOf(item)
            if (item is CartOrderItemData) {
                iterator.remove()
                // With false, only the list changes and the adapter is not told; every caller in
                // this class passes true.
                if (removeFromAdapter) {
                    adapter.notifyItemRemoved(position)
                }
                if (firstPosition == -1) {
                    firstPosition = position
                }
            }
        }
        return firstPosition
    }

    /**
     * Does nothing without a context. The callbacks hand the same data back to the view model, and
     * the fourth argument is null.
     */
    internal fun showCancelView(data: CancelDialogData) {
        context?.let {
            CancelOrderDialog(it).apply {
                setCancelData(
                    data,
                    { cartViewModel?.onCancelDialogPositiveClicked(data) },
                    { cartViewModel?.onCancelDialogNegativeClicked(data) },
                    null
                )
                show()
            }
        }
    }

    internal fun showCustomCartPopup(data: CustomCartPopupData) {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the root's layout params from XML are not applied; the
            // AlertDialog hosts the view.
            val dialogView = inflater.inflate(R.layout.custom_cart_popup, null, false)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            // A transparent window lets the rounded background applied below show its corners.
            alertDialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The callback gets both the view and the dialog and is handed to the button's click
            // listener.
            val dismissCallback = DelayedDismissCallback(dialogView, alertDialog)
            val holder = ItemViewHolder(dialogView)
            // The image loads only when headerData.image is non-null.
            data.headerData.image?.let {
                ZImageLoader.loadUrl(holder.image, data.headerData.image.url)
            }
            r0.k4(holder.primaryText, data.headerData.title, null, null, 6)
            r0.k4(holder.secondaryText, data.headerData.subtitle1, null, null, 6)
            r0.k4(holder.tertiaryText, data.headerData.subtitle2, null, null, 6)
            r0.k4(holder.quaternaryText, data.bodyData.title, null, null, 6)
            r0.k4(holder.quinaryText, data.bodyData.subtitle1, null, null, 6)
            holder.button.text = data.primaryButton.text
            // The color is resolved from primaryButton.color; when that gives null, the elvis
            // falls back to a second value computed from the button's context.
            val buttonColor = r0.W0(holder.button.context, data.primaryButton.color)
            holder.button.setTextColor(buttonColor ?: r0.H0(holder.button.context))
            holder.button.setOnClickListener(ItemActionClickListener(holder, dismissCallback))

            ViewUtils.setRoundedBackground(dialogView.findViewById(R.id.root),
                ResourceUtils.getColor(R.color.z_color_background),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat())

            alertDialog.show()
        }
    }

    /**
     * LiveData delivers nothing until the view lifecycle is at least STARTED, which comes after
     * this method returns. By then adapter and smoothScroller, assigned further down, are set,
     * even though most observers are registered before them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.apply {
            // The gold snackbar is built only if the layout has this container.
            findViewById<View>(R.id.goldSnackBarContainer)?.let {
                goldSnackBarHelper = GoldSnackBarViewHolder(it, cartViewModel)
            }
        }

        // Host events are copied into the view model here; the observers further down handle the
        // view model's own events.
        communicator.goldActionLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.handleActivityResult(it)
        })

        communicator.toastLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            if (!it.isNullOrBlank()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })

        // Setting value directly needs the main thread, which is where LiveData observers run.
        communicator.instructionsLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.instructionsLiveData?.value = it
        })

        communicator.actionItemLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.handleActionItem(it)
        })

        communicator.resourceStatusLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.resourceStatusLiveData?.value = it
        })

        communicator.popupLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.popUpLiveData?.value = it
        })

        // A plain Observer, so a pending value is delivered again when the view lifecycle
        // restarts.
        communicator.refreshSignal?.observe(viewLifecycleOwner, Observer {
            cartViewModel?.refresh()
        })

        // The value is a pair of tour data and items; see onTourAndItemsChanged.
        cartViewModel?.tourData?.observe(viewLifecycleOwner, Observer { onTourAndItemsChanged(it) })

        cartViewModel?.cartLocation?.observe(viewLifecycleOwner, Observer { bindCartLocation(it) })

        // The view model decides the next action, and the host carries it out.
        cartViewModel?.nextAction?.observe(viewLifecycleOwner, Observer { communicator.handleNextAction(it) })

        cartViewModel?.billItemPopupEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showBillItemPopup(it)
        })

        cartViewModel?.cartDialogEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showCartDialog(it)
        })

        // The event payload is ignored; every CartOrderItemData row is removed.
        cartViewModel?.orderItemEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            removeCartOrderItems(adapter, true)
        })

        cartViewModel?.editOrderItemEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            communicator.notifyCartRefresh()
        })

        cartViewModel?.errorMessageEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showToast(it)
        })

        // Gold sections replace the order-item rows at the first removed position. Example: order
        // items at 3 to 5 are removed, and the new list is inserted at 3. When no order items
        // exist, -1 fails the takeIf and nothing is inserted.
        cartViewModel?.goldSections?.observe(viewLifecycleOwner, SingleEventObserver {
            removeCartOrderItems(adapter, true).takeIf { p -> p >= 0 }?.let { p -> adapter.insertAllAt(it, p) }
        })

        cartViewModel?.nonAvailableDialog?.observe(viewLifecycleOwner, SingleEventObserver {
            showCartDialog(it)
        })

        // The pair's first is the insert position and its second is the list to insert.
        cartViewModel?.itemsLiveData?.observe(viewLifecycleOwner, Observer { setAdapterItemsAtPosition(it) })

        cartViewModel?.rvListEvent?.observe(viewLifecycleOwner, Observer { setAdapterItemsAtPositionAlt(it) })

        cartViewModel?.instructionsBillEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.refresh()
        })

        cartViewModel?.voidEvent?.observe(viewLifecycleOwner, Observer {
            removeCartOrderItems(adapter,true)
        })

        // Scrolls to position 0 with the snap-to-start scroller; nothing happens if the scroller
        // is null or the layout manager is not set yet.
        cartViewModel?.isTourVisible?.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible == true) {
                smoothScroller?.let { scroller ->
                    scroller.targetPosition = 0
                    recyclerView.layoutManager?.startSmoothScroll(scroller)
                }
            }
        })

        // The checkout button is hidden while an alert is shown; null counts as not shown.
        cartViewModel?.isAlertVisible?.observe(viewLifecycleOwner, Observer {
            cartButton.visibility = if (it == true) View.GONE else View.VISIBLE
        })

        cartViewModel?.alertDialog?.observe(viewLifecycleOwner, Observer { showProUnlockPopup(it) })

        // isCheckoutEnabled drives isEnabled, and isCheckoutEnabled2 (below) drives isClickable;
        // null counts as false in both.
        cartViewModel?.isCheckoutEnabled?.observe(viewLifecycleOwner, Observer {
            cartButton.isEnabled = it == true
        })

        // An empty cart closes the sheet, which in turn calls notifyDismissed through onDismiss.
        cartViewModel?.isCartEmpty2?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                dismiss()
            }
        })

        cartViewModel?.isCheckoutEnabled2?.observe(viewLifecycleOwner, Observer {
            cartButton.isClickable = it == true
        })

        // Replaces the overlay's item, for example the shimmer set in onCreateView.
        cartViewModel?.cartCountEvent?.observe(viewLifecycleOwner, Observer { overlayView.setItem(it) })

        cartViewModel?.closeCartEvent?.observe(viewLifecycleOwner, Observer {
            closeActionsListener?.onCloseCart()
        })

        cartViewModel?.messageEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showToast(it)
        })

        cartViewModel?.goldCardEvent?.observe(viewLifecycleOwner, Observer { communicator.notifyCartRefresh() })

        cartViewModel?.makeOrderEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            setAdapterItemsAtPosition(it)
        })

        // Rebinds every row because the cleared instructions can affect rows anywhere in the list.
        cartViewModel?.clearInstructionEvent?.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })

        // Uses RecyclerView's default smooth scroll, not the snap-to-start scroller.
        cartViewModel?.goldTriggerEvent?.observe(viewLifecycleOwner, Observer {
            recyclerView.smoothScrollToPosition(0)
        })

        cartViewModel?.uriEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            communicator.openMap(it)
        })

        // first is the closed type and second is the message.
        cartViewModel?.deliveryModeEvents?.observe(viewLifecycleOwner, SingleEventObserver {
            showDeliveryClosedDialog(it.first, it.second)
        })

        // The triple carries error type, order id and message, in that order.
        cartViewModel?.errorCodeEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showOrderChangedDialog(it.first, it.second, it.third)
        })


        cartViewModel?.cancelDialogEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showCancelView(it)
        })

        cartViewModel?.goldActionEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            handleGoldAction(it)
        })

        cartViewModel?.cartDialogEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            showCartDialog(it)
        })

        cartViewModel?.goldPlanInitEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            communicator.showGoldPlanSheet(it)
        })

        // first sets visibility and second is optional data to bind.
        cartViewModel?.paymentFailureEvent?.observe(viewLifecycleOwner, SingleEventObserver {
            updatePaymentFailure(it.first, it.second)
        })

        communicator.dialogLiveData?.observe(viewLifecycleOwner, SingleEventObserver {
            cartViewModel?.handleDialogEvent(it)
        })

        cartViewModel?.customPopupEvent?.observe(viewLifecycleOwner, Observer { showCustomCartPopup(it) })

        cartViewModel?.paymentNotApplicableEvent?.observe(viewLifecycleOwner, Observer { showPaymentMethodNotApplicableDialog(it) })

        // Started from the activity, so the result goes to the activity's onActivityResult, not to
        // this fragment's.
        cartViewModel?.activityResultEvent?.observe(viewLifecycleOwner, Observer { activity?.startActivityForResult(it.first, it.second) })

        // The single-event observer wraps a listener that keeps a reference to this fragment.
        cartViewModel?.orderPlacedEvent?.observe(viewLifecycleOwner, SingleEventObserver(OrderResponseListener(this)))

        cartViewModel?.actionItemEvent?.observe(viewLifecycleOwner, Observer { cartViewModel?.handleActionItem(it) })

        cartViewModel?.goldElementData?.observe(viewLifecycleOwner, Observer { goldSnackBarHelper?.bind(it) })

        cartViewModel?.genericPopupEvent?.observe(viewLifecycleOwner, CartPopupObserver2(this))

        cartViewModel?.locationSearchEvent?.observe(viewLifecycleOwner, SingleEventObserver{
            communicator.startLocationSearch(it)
        })

        // SNAP_TO_START puts the target item at the top edge rather than scrolling only until it
        // is visible.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // Each delegate renders one row type; their listeners wrap this fragment and reach it
        // through its internal members. The nested horizontal list reuses the recommended-item
        // delegate with a separate listener and a snap listener.
        adapter = UniversalAdapter(
            listOf(
                TitleDelegate(),
                CartBillItemAdapter(),
                CartBroadSeparatorAdapter(),
                CartClickableBillItemAdapter(CartChargesPopupHandler(this)),
                ZTextViewRenderer(),
                CartInfoTextAdapter(),
                CartOrderItemsDelegate(CartSelectionListener(this)),
                GoldCardRenderer(cartViewModel),
                CartGoldPlanAdapter(cartViewModel),
                V2ImageTextSnippetType15Delegate(cartViewModel),
                CartOrderItemDelegate(CartItemActionListener(this)),
                CartRecommendedOrderItemDelegate(CartOrderItemListener(this)),
                CartPersonalDetailsDelegate(CartFragmentActionListener(this)),
                CartDeliveryInstructionAdapter(CartDeliveryInstructionHandler(this), audioPlayerViewModel, viewLifecycleOwner),
                CartPromoAppliedDelegate(CartPopupHandler(this)),
                CartPromoErrorDelegate(CartStateListener(this)),
                CartPromoNotApplicableDelegate(CartPromoNotApplicableListener),
                CartApplyPromoAdapter(CartPopupActionHandler(this)),
                SpecialInstructionsDelegate(CartInstructionsListener(this)),
                CartTipAdapter(CartTipCallback(this)),
                CartCreditsAdapter(CreditCallback(this)),
                CartBillProgressAdapter(),
                CartPaddingDelegate(),
                SeparatorRvItem(),
                CartRemovableBillItemWithPopupDelegate(CartPopupListener(this)),
                CartRestaurantDelegate(),
                CartRemovableBillItemDelegate(CartTypeChangeListener(this)),
                CartExtrasAdapter(CartInstructionListener(this)),
                CartSeparatorSidePaddingDelegate(),
                CartOnTimeOrFreeDelegate(CartPopupListener2(this)),
                CartItemsBottomSectionAdapter(CartBottomSectionListener(this)),
                HorizontalListRenderer(
                    mutableListOf<Any>(CartRecommendedOrderItemDelegate(CartItemMutationListener(this), 2)),
                    snapListener = CartImpressionListener(this)
                )
            )
        )
        // Both decorations depend on this fragment for colors and spacing, and they are added
        // before the adapter is attached.
        recyclerView.addItemDecoration(ColorItemDecoration(CartColorProvider(recyclerView, this)))
        recyclerView.addItemDecoration(SpacingItemDecoration(CartSpacingProvider(this)))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Button state is bound from the view model, and taps go to CartButtonListener.
        cartViewModel?.cartButton?.observe(viewLifecycleOwner, Observer { cartButton.bind(it) })

        cartButton.setActionListener(CartButtonListener(this))

        // Loading starts only after every observer and the adapter exist; it is skipped when the
        // view model is null.
        cartViewModel?.loadCartData()
    }


    /**
     * Runs before onCreateView and onActivityCreated, and is the only place communicator and
     * cartViewModel are assigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host check uses the context, while the close-listener check below uses activity.
        communicator = if (context is CartCommunicator) context
        else {
            throw Exception ("CoreFeaturesInteractionListener not attached")
        }

        if (activity is CloseCartFragmentActions) {
            closeActionsListener = activity as CloseCartFragmentActions
        }

        get(CartState::class.java)?.let { config ->
            val client = createServiceClient(
                context,
                config.countryId.toString(),
                config.serviceType ?: "")
            // The client is kept on the fragment and also passed to the view-model factory with
            // the config.
            serviceClient = client
            // Scoped to this fragment, so the provider returns the existing instance while the
            // fragment's ViewModelStore lives, and the factory runs only the first time.
            cartViewModel = ViewModelProvider(this, CartFragmentViewModel.Factory(client, config))
                .get(CartFragmentViewModel::class.java)

            // Shared with the delivery-instruction delegate in the adapter.
            audioPlayerViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)

            cartViewModel?.apply {
                // Missing arguments and a missing "expanded" key both give true.
                isFirstLoad = arguments?.getBoolean("expanded", true) ?: true
            }
        }
    }


    /**
     * Visibility is always updated, but content is rebound only for non-null data, so hiding with
     * null keeps the old content for the next show.
     */
    internal fun updatePaymentFailure(show: Boolean, data: PaymentFailureData?) {
        paymentFailureView.setViewVisible(show)
        data?.run {
            paymentFailureView.bind(this)
        }
    }

    /**
     * Empty or null positive text falls back to the OK string; the title and negative button are
     * set only when non-empty, and dimissable controls cancelability.
     */
    fun showPaymentMethodNotApplicableDialog(data: CartPaymentMethodNotApplicableDialogData) {
        val dialogBuilder = PermissionDialog.Builder(activity)
        dialogBuilder.message = data.message
        dialogBuilder.positiveText = data.positiveButtonText.takeIf { !it.isNullOrEmpty() }
            ?: ResourceUtils.getString(R.string.ok)
        dialogBuilder.clickListener = PaymentNotApplicableClickListener(this, data)
        if (!TextUtils.isEmpty(data.title)) {
            dialogBuilder.title = data.title
        }
        if (!TextUtils.isEmpty(data.negativeButtonText)) {
            dialogBuilder.negativeText = data.negativeButtonText
        }
        dialogBuilder.show().setCancelable(data.dimissable)
    }

    /**
     * The host is notified after the base dismissal logic has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        communicator.notifyDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_cart,container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        cartButton = view.findViewById(R.id.cart_button)
        lottieSuccessConfettiView = view.findViewById(R.id.success_confetti)
        // In the pickup flow, a walking-directions Uri is posted for the host's openMap, and only
        // when a pickup direction exists; otherwise a location-search config with the ORDER_CART
        // source is posted. postValue delivers both later, on the main thread.
        cartLocation = LocationChangeVH(view.findViewById(R.id.location), object : LocationChangeVH.LocationChangeListener {
            override fun onChangeLocationClicked() {
                cartViewModel?.apply {
                    if (checkPickupFlow(cartRepo)) {
                        cartRepo.pickupAddress?.pickupDirection?.let { pickupDirection ->
                            uriEvent.postValue(SingleEvent(OrderUtils.buildWalkingDirectionsUri(pickupDirection.location.latitude,
                                pickupDirection.location.longitude)))
                        }
                    } else {
                        val config = getLocationSearchConfig(cartRepo, LocationSearchSource.ORDER_CART)
                        locationSearchEvent.postValue(SingleEvent(config))
                    }
                }
            }
        })

        // The overlay starts with a shimmer layout item, and a tap on it refreshes the cart.
        overlayView = (view.findViewById<CyraVio<CyraVioData>>(R.id.overlay_view)).apply {
            setItem(CyraVioData().apply {
                overlayType = 3
                sizeType = 1
                shimmerLayoutID = R.layout.cart_shimmer_layout
            })
            setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
                override fun onOverlayClick(item: CyraVioData?) {
                    cartViewModel?.refresh()
                }
            })
        }

        paymentFailureView = with(view.findViewById<View>(R.id.gateway_failure)) {
            PaymentFailureHolder(this, object : PaymentFailureHolder.PaymentFailureListener {

                // The retry is sent first, then the failure strip is hidden 100 ms later on this
                // thread's Handler, passing null so its bound content stays.
                override fun onRetryClicked() {
                    cartViewModel?.handleNextAction(NextActionType.RETRY_PLACE_ORDER)
                    Handler().postDelayed(object : Runnable{
                        override fun run() {
                            updatePaymentFailure(false, null)
                        }

                    }, 100)
                }

                // Only the view model is told; the strip stays visible.
                override fun onChangeClicked() {
                    cartViewModel?.handleNextAction(NextActionType.CHANGE_PAYMENT)
                }
            })
        }
        // Posted so the height is read after layout. Example: max 1600, a 1800 px sheet becomes
        // 1600, and a 1500 px sheet is left alone.
        view.post {
            // Caps the sheet at its maximum height
            if (view.height > maxSheetHeight) {
                view.layoutParams?.height = maxSheetHeight
                view.requestLayout()
            }
        }
        // dialog may be null, for example when the fragment is not shown as a dialog; the safe
        // calls then skip this.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(R.color.cart_bottom_sheet_background)))
        return view
    }
    override fun onDestroy() {
        // Session data is cleared before the base class tears the fragment down.
        CartSessionHelper.clear()
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The list is inserted at the pair's first value; null is ignored.
     */
    private fun setAdapterItemsAtPosition(itemsDataPair: Pair<Int, List<UniversalRvData>>?) {
        itemsDataPair ?: return
        adapter.insertAllAt(itemsDataPair.second, itemsDataPair.first)
    }

    private fun setAdapterItemsAtPositionAlt(itemsDataPair: Pair<Int, List<UniversalRvData>>?) {
        itemsDataPair ?: return
        adapter.insertAllAt(itemsDataPair.second, itemsDataPair.first)
    }

    /**
     * Null, empty and whitespace-only messages are dropped.
     */
    internal fun showToast(message: String?) {
        if (!message.isNullOrBlank()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each button prefers its action data when present and otherwise uses a next action. The
     * dialog's image, title and negative button appear only when the data has them, and dimissable
     * sets cancelability.
     */
    fun showCartDialog(data: CartDialogData) {
        val dialogBuilder = PermissionDialog.Builder(activity)
        val bundle = Bundle()
        dialogBuilder.message = data.message
        val positiveButtonText = data.positiveButtonText.takeIf { !it.isNullOrEmpty() }
            ?: ResourceUtils.getString(R.string.ok)
        dialogBuilder.positiveText = positiveButtonText
        dialogBuilder.clickListener = object : PermissionDialog.DialogClickListener {
            override fun onNegative(dialog: PermissionDialog) {
                // When action data exists and the view model is non-null, it is handled, the
                // dialog dismissed and the method returns, so the next action and deeplink below
                // are skipped.
                data.negetiveActionData?.takeIf { it.actionData != null }?.let { actionData ->
                    cartViewModel?.run {
                        handleActionItem(actionData)
                        dialog.dismiss()
                        return
                    }
                }
                cartViewModel?.handleNextAction(data.negativeNextActionData)
                // The close listener runs before the deeplink opens, and both need a non-null
                // context.
                if (!TextUtils.isEmpty(data.negativeActionDeepLink)) {
                    context?.let {
                        closeActionsListener?.onCloseCart()
                        ActivityUtils.openDeeplink(it, data.negativeActionDeepLink, null)
                    }
                }
                dialog.dismiss()
            }

            override fun onPositive(dialog: PermissionDialog) {
                // handled is non-null only when action data exists and the view model is non-null;
                // otherwise the next action is used. Tracking runs in both cases.
                val handled = data.positiveActionData?.takeIf { it.actionData != null }?.let { actionData ->
                    cartViewModel?.let { viewModel ->
                        viewModel.handleActionItem(actionData)
                        Unit
                    }
                }
                if (handled == null) {
                    cartViewModel?.handleNextAction(data.nextActionData)
                }
                data.cartDialogTrackingData?.let {
                    CartTrackingHelper.trackCartDialog(it)
                }
                dialog.dismiss()
            }

        }
        if (!TextUtils.isEmpty(data.title)) {
            dialogBuilder.title = data.title
        }

        // The image adds the layout_image flag to args and, when there is negative text, also sets
        // a grey negative color.
        if (!TextUtils.isEmpty(data.imageUrl)) {
            dialogBuilder.imageUrl = data.imageUrl
            bundle.putBoolean("layout_image", true)
            if(!TextUtils.isEmpty(data.negativeButtonText)){
                val negativeButtonText = data.negativeButtonText
                val color = ResourceUtils.getColor(R.color.sushi_grey_600)
                dialogBuilder.negativeText = negativeButtonText
                dialogBuilder.negativeTextColor = color
            }
        }

        // Only the text is set again here, so the grey color from the image branch stays.
        if (!TextUtils.isEmpty(data.negativeButtonText)) {
            dialogBuilder.negativeText = data.negativeButtonText
        }

        dialogBuilder.args = bundle
        dialogBuilder.show().setCancelable(data.dimissable)
    }
    

    /**
     * Runs only with a context, a non-finishing activity and a visible fragment. Null data returns
     * from run before the popup is shown or recorded as shown.
     */
    internal fun showProUnlockPopup(it: ProUnlockingPopupData?) {
        context?.takeIf {
            activity?.isFinishing == false
            && isVisible
        }?.run {
            // The popup is recorded with the repository only after it has been shown.
            PopupHelper.showProUnlockedPopup(this, it ?: return@run, lottieSuccessConfettiView)
            cartViewModel?.cartRepo?.onOfferUnlockPopupShown(it)
        }
    }
    
    /**
     * Shown on the activity's support fragment manager under a fixed tag; nothing is shown when
     * there is no activity.
     */
    internal fun showDeliveryClosedDialog(closedType: Int, message: String?) {
        val newFragment = DeliveryClosedDialogFragment.newInstance(0, closedType, message)
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let {
            newFragment.show(fragmentManager, "DeliveryClosedDialog")
        }
    }

    internal fun showOrderChangedDialog(errorType: Int, orderId: String?, message: String?) {

        // The tag lookup keeps a second copy from being shown while one already exists. Any
        // exception thrown while creating or showing the dialog is logged instead of propagating.
        if (fragmentManager?.findFragmentByTag("OrderChangedDialog") == null) {
            try {
                val fragmentManager = activity?.supportFragmentManager
                val newFragment = OrderChangedDialogFragment.newInstance(errorType, orderId, message)
                fragmentManager?.let {
                    newFragment.show(it, "OrderChangedDialog")
                }
            } catch (e: Exception) {
                ZCrashLogger.logException(e)
            }
        }
    }
}
