/*
 * Shows a bottom-sheet cart for a booked visit. It reads the restaurant, date, slot, guest count
 * and ids from its arguments, fetches the menu through the view model's repository, and turns each
 * menu category into rows of the view model's adapter. Taps on rows come back as InteractionModel
 * values on eventLiveData, and handleEvent routes them to quantity changes, single-select
 * handling, order placement or a plan page launch. As payment callbacks it launches payment,
 * verification and details activities for results and feeds those results to the view model. The
 * view model, its payment model and eventLiveData are state shared by the binding, the observers
 * and the callbacks.
 */
package com.application.zomato.infinity.cart.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.application.zomato.R
import app.ui.binding3.CartSummary
import app.infinity.cart.listeners.BottomSheetHeightUpdater
import app.infinity.cart.listeners.BottomSheetPeekRunnable
import app.infinity.cart.listeners.CartButtonActionListener
import app.infinity.cart.listeners.CartButtonHider
import app.infinity.cart.listeners.CartInteractionObserver
import app.infinity.cart.listeners.CartStateObserver
import app.infinity.cart.view.InfinityCartPaymentCallbacks
import app.infinity.cart.model.InfinityPlaceOrderResponse
import app.infinity.cart.model.InfinityCartSection as MealCartPaymentModel
import app.infinity.cart.repository.CartRepository
import app.infinity.cart.repository.CartResponseCallback
import app.infinity.cart.repository.CartDataCallback as PlaceOrderCallback
import com.application.zomato.infinity.cart.viewmodels.InfinityCartSelectionViewModel
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import app.rating.analytics.InfinityTracker
import app.rating.decoration.DateFormatUtils
import com.application.zomato.red.planpage.view.GoldPlanPageActivity
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import app.deeplink.model.DeepLink
import app.payments.bank.model.Marker
import app.ui.adapter.utils.addItem
import app.ui.rv.anim.AnimationHelper as TranslateAnimations
import app.ui.dialog.PermissionDialog.DialogClickListener as PaymentDialogListener
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.common.PaymentsFragmentContainerActivity
import com.zomato.library.payments.linkpaytm.LinkWalletActivity
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.paymentmethods.view.SelectAllPaymentActivity
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.verification.view.BankTransferVerificationActivity
import com.zomato.library.payments.verification.view.UPIVerificationActivity
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.library.payments.webview.PaymentWebviewActivity
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The fragment passes itself to its own view model as the view, so the view model can call the
 * payment and category message methods below. The view model and the payment model are both
 * created lazily, on first access.
 */
class BottomSheetInfinityCart : BaseBottomSheetProviderFragment(), InfinityCartPaymentCallbacks {

    /**
     * Binding for the cart summary layout; it stays null until onCreateView inflates it, so every
     * view access below goes through safe calls.
     */
    var mBinding: CartSummary? = null

    // share of the screen height the bottom sheet may take
    val heightRatio = 0.9f

    /**
     * Channel for row interactions: the view model gets it at construction and posts to it, and
     * onViewCreated attaches the observer that calls handleEvent.
     */
    val eventLiveData: MutableLiveData<InteractionModel> = MutableLiveData()
    /**
     * Payment selection shared with the view model; updatePaymentData reads its paymentType
     * whenever the user picks a new method.
     */
    private val mPaymentModel: MealCartPaymentModel by lazy { MealCartPaymentModel() }
    /**
     * Built on first use from eventLiveData, this fragment as callbacks and the shared payment
     * model; the initPaymentsSdk call in onCreateView is its first access.
     */
    val mViewModel: InfinityCartViewModel by lazy { InfinityCartViewModel(eventLiveData, this, mPaymentModel) }

    /**
     * Argument keys for the booking strings; the three int ids (event_id, variant_id, slot_id) are
     * read with literal keys in onViewCreated.
     */
    companion object {
        const val SELECTED_DATE = "selected_date"
        const val SELECTED_SLOT = "selected_slot"
        const val GUEST_COUNT = "guest_count"
        const val RESTAURANT_ID = "res_id"
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    /**
     * Pixel height the sheet may take; for example a 2000 px screen gives 2000 × 0.9 = 1800.
     */
    fun getBottomSheetHeight(): Int {
        return (ViewUtils.getScreenHeight() * heightRatio).toInt()
    }

    /**
     * Inflates the summary, wires the cart button and the close icon, styles the dialog window and
     * starts the payments SDK with no argument. Order data is filled in later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {    // inflate view
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself; attaching it here as well would add it twice.
        mBinding = CartSummary.inflate(LayoutInflater.from(activity), container, false)

        // set click listener
        mBinding?.cartButton?.setActionListener(CartButtonActionListener(this))

        mBinding?.iconText?.setOnClickListener {
            dismiss()
        }
        // set animation style
        dialog?.window?.let {
            // The changed attributes only take effect once they are assigned back to the window,
            // which is why the last step reassigns them.
            val wlp = it.attributes
            wlp.dimAmount = 0.7f
            wlp.windowAnimations = R.style.DialogAnimationInfinityCart
            it.attributes = wlp
        }

        mViewModel.initPaymentsSdk(null)

        // return final view
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the height updater runs after the first layout pass, when the view has a
        // measured size.
        view.post(BottomSheetHeightUpdater(this, view))
        // A missing string argument ends setup here, leaving the sheet with no order data and no
        // menu load. getInt returns 0 for an absent key, so the three int reads only stop setup
        // when arguments itself is null.
        val selectedDate = arguments?.getString(SELECTED_DATE) ?: return
        val selectedSlot = arguments?.getString(SELECTED_SLOT) ?: return
        val guestCount = arguments?.getString(GUEST_COUNT) ?: return
        val restaurantId = arguments?.getString(RESTAURANT_ID) ?: return
        val eventId = arguments?.getInt("event_id") ?: return
        val variantId = arguments?.getInt("variant_id") ?: return
        val slotId = arguments?.getInt("slot_id") ?: return

        // toInt throws NumberFormatException for a restaurant id or guest count that is not
        // numeric.
        mViewModel.orderInfo.resId = restaurantId.toInt()
        mViewModel.orderInfo.numberOfGuests = guestCount.toInt()
        mViewModel.orderInfo.timeOfArrival = selectedSlot
        mViewModel.orderInfo.visitDate = selectedDate
        mViewModel.orderInfo.eventId = eventId
        mViewModel.orderInfo.variantId = variantId
        mViewModel.orderInfo.slotId = slotId
        // The header binding observes the payment handler, whose error code the load sequence
        // changes.
        mBinding?.headerBinding?.setViewModel(mViewModel.paymentHandler)

        val model = mViewModel
        // "<day>, <date> <month> • <time> • <guests>"
        val dayText = DateFormatUtils.formatDayOfWeek(selectedDate) + ", " + DateFormatUtils.formatDayOfMonth(selectedDate) + ' '
        // Only the month name comes from parsing the date as yyyy-MM-dd. A null parse result puts
        // the raw date string in place of the month, and a string that cannot be parsed at all
        // makes parse throw ParseException.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(selectedDate)
        val dateText = dayText + (if (date != null) DateFormat.format("MMM", date).toString() else selectedDate)
        val timeText = DateFormatUtils.formatTime(selectedSlot)
        val guests = guestCount.toInt()
        // The guest suffix reads "3 Guests" for 3 and "1 Guest" for 1. A count of 0 or less leaves
        // an empty suffix after the last bullet.
        model.subtitle = dateText + " \u2022 " + timeText + " \u2022 " + when {
            guests > 1 -> "$guests Guests"
            guests == 1 -> "$guestCount Guest"
            else -> ""
        }
        // The lifecycle owner lets the layout's LiveData bindings update while this fragment is
        // active.
        mBinding?.setLifecycleOwner(this)
        mBinding?.setViewModel(mViewModel)
        // Code 100 is set before the request; the observer in loadCartData sets 200 on a result
        // and 300 on a null one.
        mViewModel.paymentHandler.setErrorCode(100)
        // This is the first load, so isReload is false and the selection maps are built from the
        // response.
        loadCartData(restaurantId, selectedDate, selectedSlot, guestCount, false)
        // The guard keeps a second CartInteractionObserver from being attached; each extra
        // observer would call handleEvent again for the same event.
        if (!eventLiveData.hasObservers()) {
            eventLiveData.observe(viewLifecycleOwner, CartInteractionObserver(this))
        }
    }

    /**
     * Routes each interaction by the runtime type of its model. Cart item rows change quantities,
     * cart button data rebinds the button, and a place-order payload sends the purchase.
     * Single-select rows go to the selection view model, a place-order response completes the
     * order, and a type_gold text row opens the plan page. Models of any other type are ignored.
     */
    fun handleEvent(event: InteractionModel) {
        val interaction = event.model
        val type = event.state
        if (interaction is InfinityCartVM.Companion.ItemData) {
            // State 500 adds one unit of the tapped item, subject to the category's selection type
            // and limit.
            if (type == 500) {
                val model = mViewModel
                // A missing limit counts as 0. Then newQuantity, which is at least 1, never fits,
                // so adds to a category that already has a selection are refused. The first add in
                // a category is not checked against the limit.
                val maxQuantity = interaction.categoryModel.maxItemCount ?: 0
                val selectionType = interaction.categoryModel.categoryType ?: ""
                val itemId = interaction.model.menuItemId ?: ""
                val categoryId = interaction.categoryModel.categoryID ?: ""
                // Mutable list of CartItem for this category, or null before anything in it has
                // been chosen; the branches below change it in place.
                val selectedItems = model.cartItemsByCategory[categoryId]
                val price = interaction.model.menuItemPrice ?: 0.0
                interaction.quantity
                if (selectionType == "single_select") {
                    val sameCategoryItems = ArrayList<UniversalRvData>()
                    for (item in model.adapter.items) {
                        if (item is InfinityCartVM.Companion.ItemData && item.categoryModel.categoryID == categoryId) {
                            sameCategoryItems.add(item)
                        }
                    }
                }
                val newQuantity = interaction.quantity + 1
                // The add's message goes to the transient footer (kind 400) before any limit
                // check, so it appears whether or not the add is accepted.
                val errorMessage = model.selectionViewModel.getCartMessage(interaction, type)
                (model.view as InfinityCartPaymentCallbacks).showCategoryError(Pair("", errorMessage), 400)
                when (selectionType) {
                    "multi_select" -> {
                        // The limit applies to the sum across the whole category. Example: items
                        // at 1 and 2 with a limit of 4 give 3 < 4, and tapping the item at 2 gives
                        // newQuantity 3 <= 4, so that item is stored as 3.
                        if (selectedItems != null && selectedItems.isNotEmpty()) {
                            var selectedCount = 0
                            for (selectedItem in selectedItems) {
                                selectedCount += selectedItem.quantity
                            }
                            if (selectedCount < maxQuantity && newQuantity <= maxQuantity) {
                                val selectedItem = InfinityCartViewModel.CartItem(interaction.model, newQuantity,
                                        categoryId, interaction.menuType)
                                // Replaces the entry for this item when one exists, otherwise
                                // appends a new one.
                                val index = model.indexOfItem(selectedItems, itemId)
                                if (index != -1) {
                                    selectedItems[index] = selectedItem
                                } else {
                                    selectedItems.add(InfinityCartViewModel.CartItem(interaction.model, newQuantity,
                                            categoryId, interaction.menuType))
                                }
                                model.cartItemsByCategory[categoryId] = selectedItems
                                // addItemToCart receives the new quantity, the row's adapter
                                // position and the unit price.
                                model.addItemToCart(newQuantity, interaction.position, price)
                            }
                        } else {
                            // The first pick in a category starts a fresh list with no limit
                            // check.
                            model.cartItemsByCategory[categoryId] = mutableListOf(InfinityCartViewModel.CartItem(
                                    interaction.model, newQuantity, categoryId, interaction.menuType))
                            model.addItemToCart(newQuantity, interaction.position, price)
                        }
                    }
                    "single_select" -> {
                        if (selectedItems != null && selectedItems.isNotEmpty()) {
                            // A single-select category only grows the item already chosen. A tap
                            // on a different item while one is selected changes nothing except the
                            // message shown above.
                            val selectedId = selectedItems.getOrNull(0)?.menuItem?.menuItemId
                            if (selectedId == itemId && newQuantity <= maxQuantity) {
                                model.addItemToCart(newQuantity, interaction.position, price)
                                selectedItems[0] = InfinityCartViewModel.CartItem(interaction.model, newQuantity,
                                        categoryId, interaction.menuType)
                            }
                        } else {
                            model.cartItemsByCategory[categoryId] = mutableListOf(InfinityCartViewModel.CartItem(
                                    interaction.model, newQuantity, categoryId, interaction.menuType))
                            model.addItemToCart(newQuantity, interaction.position, price)
                        }
                    }
                }
            } else if (type == 600) {
                val model = mViewModel
                // State 600 removes one unit. At quantity 0 the result is -1, the check below
                // fails and nothing else happens.
                val newQuantity = interaction.quantity - 1
                val price = interaction.model.menuItemPrice ?: 0.0
                if (newQuantity >= 0) {
                    val position = interaction.position
                    val selectedItem = InfinityCartViewModel.CartItem(interaction.model, newQuantity,
                            interaction.categoryModel.categoryID, interaction.menuType)
                    // As with adds, the message for the removal goes to the transient footer.
                    val errorMessage = model.selectionViewModel.getCartMessage(interaction, type)
                    (model.view as InfinityCartPaymentCallbacks).showCategoryError(Pair("", errorMessage), 400)
                    val categoryID = selectedItem.categoryID
                    if (categoryID != null) {
                        val quantity = selectedItem.quantity
                        val selectedItems = model.cartItemsByCategory[categoryID]
                        if (selectedItems != null) {
                            val index = model.indexOfItem(selectedItems, selectedItem.menuItem.menuItemId ?: "")
                            if (index != -1) {
                                // An entry that drops to 0 leaves the category list, so it no
                                // longer counts toward the sum checked in the add path.
                                if (quantity == 0) {
                                    selectedItems.removeAt(index)
                                } else {
                                    selectedItems[index] = selectedItem
                                }
                            }
                            model.cartItemsByCategory[categoryID] = selectedItems
                        }
                    }
                    if (newQuantity != -1) {
                        // The adapter row is updated in place and redrawn; when it reaches 0 it
                        // returns to state 100.
                        val item = model.adapter.getItem(position)
                        if (item is InfinityCartVM.Companion.ItemData) {
                            item.quantity = newQuantity
                            if (newQuantity == 0) {
                                item.currentState = 100
                            }
                            model.adapter.notifyItemChanged(position)
                            // Count and total fall by one unit's price before the pay button and
                            // subtotal refresh; for example a total of 500.0 with a price of 150.0
                            // becomes 350.0.
                            model.packageCount--
                            model.totalAmount -= price
                            model.refreshPayButton()
                            model.updateSubtotal(price, item.categoryModel.categoryType ?: "", 600)
                            val itemId = item.model.menuItemId
                            if (itemId != null) {
                                // The selection view model records the removal (200). Its
                                // requirement messages go to the persistent area (kind 300), and
                                // then item states are recomputed so that rows depending on this
                                // category can change.
                                model.selectionViewModel.updateItemQuantity(itemId, 200)
                                val messages = model.selectionViewModel.getRequirementMessages(item)
                                (model.view as InfinityCartPaymentCallbacks).showCategoryError(messages, 300)
                                model.selectionViewModel.updateItemStates(itemId)
                            }
                        }
                    }
                }
            }
        } else if (interaction is NewCartButton.CartButtonData) {
            // Rebinds the cart button with the data the view model posted.
            mBinding?.cartButton?.bind(interaction)
        } else if (interaction is InfinityCartViewModel.CartMapPlaceOrder) {
            val formBodyPayload = interaction.mapPlaceOrder
            // Hides the content, shows the button loader and disables the button while the order
            // request runs.
            loadingInternal(false, false)
            val body = formBodyPayload.build()
            val repository = mViewModel.repository
            // The response reaches the repository's cartLiveData through PlaceOrderCallback. That
            // LiveData's CartStateObserver is attached only once, however many orders are sent.
            repository.service!!.makePurchase(body).enqueue(PlaceOrderCallback(repository))
            val orderLiveData = repository.cartLiveData
            if (!orderLiveData.hasObservers()) {
                orderLiveData.observe(viewLifecycleOwner, CartStateObserver(this))
            }
        } else if (interaction is InfinityCartSingleSelectVM.Companion.ItemData) {
            mViewModel.selectionViewModel.onSingleSelectItemClicked(interaction)
        } else if (interaction is InfinityPlaceOrderResponse) {
            // Stored so that onOrderPlaced and showRedirect can read its order id; without it
            // onOrderPlaced returns early.
            mViewModel.pendingRequest = interaction
            onOrderPlaced(null)
        } else if (interaction is InfinityTextVM.Companion.ItemData) {
            // Only rows tagged type_gold open the plan page. Their extraData becomes the
            // postback_params= string, and a value that is not a String appends the text null.
            if ("type_gold" == interaction.type) {
                activity?.run {
                    val paramStr = "postback_params=" + (interaction.extraData as? String)
                    val intentOrder = Intent(this, GoldPlanPageActivity::class.java)
                    intentOrder.putExtra("extra_params", paramStr)
                    // Started through the activity on this fragment's behalf, so the result for
                    // request code 112 arrives in this fragment's onActivityResult.
                    startActivityFromFragment(this@BottomSheetInfinityCart, intentOrder, 112)
                }
            }
        }
    }

    /**
     * Requests the menu for the booking and, on the first call, attaches an observer that fills
     * the view model from the response. With isReload false the observer creates the selection
     * view model's menu, category and cart item entries. On a reload it keeps those entries, and
     * their stored quantities decide which rows start selected and what is added to the total.
     */
    fun loadCartData(restaurantID: String, selectedDate: String, selectedSlot: String, guestCount: String,
                     isReload: Boolean) {
        val model = mViewModel
        model.orderInfo.resId = restaurantID.toInt()
        val repository = model.repository
        // The callback posts the response together with the reload flag into responseLiveData,
        // which the observer below reads.
        repository.service!!.getMenu(restaurantID, selectedDate, selectedSlot, guestCount)
                .enqueue(CartResponseCallback(repository, isReload))
        val cartLiveData = repository.responseLiveData
        // The observer is attached only once; later loads reuse it and it takes the reload flag
        // from each result's isRefresh.
        if (!cartLiveData.hasObservers()) {
            cartLiveData.observe(viewLifecycleOwner, Observer<CartRepository.CartResponseInfinity?> { result ->
                if (result != null) {
                    val viewModel = mViewModel
                    val cartResponse = result.response
                    val reload = result.isRefresh
                    viewModel.paymentHandler.setErrorCode(200)
                    viewModel.userInfo = cartResponse
                    viewModel.paymentModel.paymentMethodsDetails = cartResponse.paymentMethodDetails
                    // A preferred method in the third_party_wallets category is treated as type
                    // wallet.
                    var paymentMethodType = cartResponse.paymentMethodDetails?.userPreferredPayment?.paymentMethodType
                    val paymentCategory = cartResponse.paymentMethodDetails?.userPreferredPayment?.paymentCategory
                    if (paymentCategory == "third_party_wallets") {
                        paymentMethodType = "wallet"
                    }
                    val defaultPaymentObject =
                            cartResponse.paymentMethodDetails?.userPreferredPayment?.defaultPaymentObject?.defaultPaymentObject
                    // The button's payment line and the payment model are set only when both a
                    // method type and a default payment object are present; otherwise they keep
                    // their earlier values.
                    if (paymentMethodType != null && defaultPaymentObject != null) {
                        val paymentData = NewCartButton.CartButtonData.CartButtonPaymentData(paymentMethodType,
                                defaultPaymentObject)
                        viewModel.cartButtonData?.cartButtonPaymentData = paymentData
                        val paymentModel = viewModel.paymentModel
                        paymentModel.paymentType = paymentMethodType
                        paymentModel.paymentMethodsDetails = cartResponse.paymentMethodDetails
                    }
                    viewModel.refreshPayButton()
                    val menus = cartResponse.menuModel
                    if (menus != null) {
                        for (menu in menus) {
                            // On the first load each menu is registered with a UI model created
                            // with true.
                            if (!reload) {
                                val menuId = menu.menuID
                                if (menuId != null) {
                                    viewModel.selectionViewModel.mapMenuItems[menuId] = InfinityCartSelectionViewModel.MenuItem(
                                            menu, InfinityCartSelectionViewModel.MenuItemUI(true))
                                }
                            }
                            val menuType = menu.menuType ?: ""
                            val categories = menu.menu
                            if (categories != null) {
                                for (category in categories) {
                                    // A menu without an id ends the whole observer run for this
                                    // result, which skips the remaining rows and the final
                                    // updateRequirements call.
                                    val menuId = menu.menuID ?: return@Observer
                                    if (!reload) {
                                        val categoryId = category.categoryID
                                        if (categoryId != null) {
                                            viewModel.selectionViewModel.mapCategory[categoryId] =
                                                    InfinityCartSelectionViewModel.CategoryItem(menuId, category,
                                                            InfinityCartSelectionViewModel.CategoryItemUI(false, 0))
                                        }
                                    }
                                    val categoryId = category.categoryID
                                    if (categoryId != null) {
                                        viewModel.categoryIds.add(categoryId)
                                        viewModel.categoryMap[categoryId] = category
                                    }
                                    // Each category appends, in order, a title row, an optional
                                    // subtitle row, its item rows, a separator and an optional
                                    // footer row. The adapter positions stored for items depend on
                                    // this order.
                                    viewModel.adapter.addItem(InfinityTextVM.Companion.ItemData(
                                            ZTextData.create(22, category.categoryTitle),
                                            LayoutConfigData(R.dimen.sushi_spacing_extra, R.dimen.dimen_0,
                                                    R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra),
                                            category.backgroundColor))
                                    val subtitle = category.categorySubTitle
                                    if (subtitle != null) {
                                        viewModel.adapter.addItem(InfinityTextVM.Companion.ItemData(
                                                ZTextData.create(22, subtitle),
                                                LayoutConfigData(R.dimen.sushi_spacing_micro, R.dimen.dimen_0,
                                                        R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra),
                                                category.backgroundColor))
                                    }
                                    // Categories of any other type get only the title, separator
                                    // and footer rows.
                                    when (category.categoryType) {
                                        "radio_select" -> {
                                            val radioCategoryId = category.categoryID ?: return@Observer
                                            val items = category.menuItemList
                                            if (items != null) {
                                                for (item in items) {
                                                    if (!reload) {
                                                        // On the first load each item is registered with
                                                        // quantity 0 and its adapter position. That position
                                                        // is the current itemCount, because the row is
                                                        // appended right after.
                                                        viewModel.selectionViewModel.addCartItem(menuId, radioCategoryId,
                                                                viewModel.adapter.itemCount, 0, item)
                                                    }
                                                    val quantity = viewModel.selectionViewModel.mapCartItems[item.menuItemId ?: ""]
                                                            ?.cartItemUI?.quantity ?: 0
                                                    val itemData = InfinityCartSingleSelectVM.Companion.ItemData(item,
                                                            category, menuType, category.backgroundColor)
                                                    // Radio rows with a stored quantity start in state
                                                    // 200 and add price × quantity to the total, for
                                                    // example 250.0 × 2 = 500.0. The subtotal is not
                                                    // updated for radio rows.
                                                    if (quantity > 0) {
                                                        itemData.currentState = 200
                                                        val price = itemData.model.menuItemPrice
                                                        if (price != null) {
                                                            viewModel.totalAmount = price * quantity + viewModel.totalAmount
                                                            viewModel.refreshPayButton()
                                                        }
                                                    }
                                                    viewModel.adapter.addItem(itemData)
                                                }
                                            }
                                        }
                                        "single_select", "multi_select" -> {
                                            val items = category.menuItemList
                                            if (items != null) {
                                                for (item in items) {
                                                    val selectCategoryId = category.categoryID ?: return@Observer
                                                    if (!reload) {
                                                        viewModel.selectionViewModel.addCartItem(menuId, selectCategoryId,
                                                                viewModel.adapter.itemCount, 0, item)
                                                    }
                                                    val quantity = viewModel.selectionViewModel.mapCartItems[item.menuItemId ?: ""]
                                                            ?.cartItemUI?.quantity ?: 0
                                                    val itemData = InfinityCartVM.Companion.ItemData(item, category,
                                                            menuType)
                                                    // Selected single- and multi-select rows also add
                                                    // their whole item total to the subtotal under state
                                                    // 500.
                                                    if (quantity > 0) {
                                                        itemData.quantity = quantity
                                                        val price = itemData.model.menuItemPrice
                                                        if (price != null) {
                                                            val itemTotal = price * quantity
                                                            viewModel.totalAmount = viewModel.totalAmount + itemTotal
                                                            viewModel.refreshPayButton()
                                                            viewModel.updateSubtotal(itemTotal,
                                                                    itemData.categoryModel.categoryType ?: "", 500)
                                                        }
                                                        itemData.currentState = 200
                                                    }
                                                    // items stay locked until every category they depend on is satisfied
                                                    val selectionViewModel = viewModel.selectionViewModel
                                                    val dependencies = category.referenceCategories
                                                    // A row with no reference categories stays enabled.
                                                    // One reference that is missing or unselected sets
                                                    // state 400, which replaces the 200 set above.
                                                    var satisfied = true
                                                    if (dependencies != null && dependencies.isNotEmpty()) {
                                                        for (dependencyId in dependencies) {
                                                            val categoryInfo = selectionViewModel.mapCategory[dependencyId]
                                                            if (categoryInfo == null || !categoryInfo.categoryItemUI.isSelected) {
                                                                satisfied = false
                                                                break
                                                            }
                                                        }
                                                    }
                                                    if (!satisfied) {
                                                        itemData.currentState = 400
                                                    }
                                                    viewModel.adapter.addItem(itemData)
                                                }
                                            }
                                        }
                                    }
                                    // Every category ends with a separator, whatever its type.
                                    viewModel.adapter.addItem(SeparatorItemData(R.color.sushi_yellow_700))
                                    val button = category.footerText
                                    // The footer row carries the postback params and type_gold,
                                    // which handleEvent uses to open the plan page.
                                    if (button != null) {
                                        val textData = TextData(button.text, button.color, button.font,
                                                button.prefixIcon, button.suffixIcon)
                                        val zTextData = ZTextData.create(13, textData)
                                        val postbackParams = button.clickAction?.postBackParams
                                        viewModel.adapter.addItem(InfinityTextVM.Companion.ItemData(zTextData,
                                                LayoutConfigData(R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base,
                                                        R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_alone),
                                                category.backgroundColor, extraData = postbackParams, type = "type_gold"))
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every row exists, so requirements are computed over the complete
                    // set of categories.
                    viewModel.selectionViewModel.updateRequirements()
                } else {
                    // A null result sets the header's error code to 300 and adds no rows.
                    mViewModel.paymentHandler.setErrorCode(300)
                }
            })
        }
    }

    override fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun setProgressVisible(flag: Boolean) {
    }

    override fun setButtonEnabled(flag: Boolean) {
    }

    /**
     * The two flags pass unchanged to loadingInternal: the first for content visibility, the
     * second for the button's enabled state.
     */
    override fun setButtonState(b1: Boolean, b2: Boolean) {
        loadingInternal(b1, b2)
    }

    /**
     * Every returned result first restores the content and enables the button; the view model then
     * interprets the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loadingInternal(true, true)
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Showing slides the cart button container up from its own height and fades the divider in.
     * Hiding slides it down and runs CartButtonHider at the end. Each branch animates only when
     * the container's visibility is the opposite state, so repeated calls do nothing.
     */
    override fun setPaymentLoading(flag: Boolean) {
        val container = mBinding?.cartButton ?: return
        val overlay = mBinding?.divider ?: return
        if (flag) {
            if (container.visibility == View.GONE) {
                TranslateAnimations.translateY(container, 150L, TranslateAnimations.decelerateInterpolator,
                        container.height.toFloat(), 0f).start()
                overlay.animate().alpha(1f).setDuration(150).start()
            }
        } else {
            if (container.visibility == View.VISIBLE) {
                container.animate().translationY(container.height.toFloat()).withEndAction(CartButtonHider(container)).start()

                overlay.animate().alpha(0f).setDuration(150).start()
            }
        }
    }

    /**
     * Opens the payments container for the card CVV step, with this sheet named as the source; the
     * result comes back with request code 132. Both keys are written into the caller's bundle.
     */
    override fun restoreState(bundle: Bundle) {
        var paymentIntent: Intent? = null

        paymentIntent = Intent(activity, PaymentsFragmentContainerActivity::class.java)
        bundle.putBoolean("CardCVVFragment", true)
        bundle.putString("source", "bottom_sheet_infinity_cart")

        paymentIntent.putExtras(bundle)
        startActivityForResult(paymentIntent, 132)
    }

    /**
     * Kind 300 shows a title and a message in the persistent area and hides that area when both
     * are empty. Kind 400 shows a message in the footer, which slides in and is scheduled to peek
     * away after 2500 ms. Any other kind is ignored.
     */
    override fun showCategoryError(pair: Pair<String?, String?>?, int: Int) {
        if (int == 300) {
            val title = pair?.first ?: ""
            val message = pair?.second ?: ""
            if (title.isEmpty() && message.isEmpty()) {
                hideMessageContainer(int)
                return
            }

            // An empty title hides the total text rather than showing a blank line.
            if (title.isEmpty()) {
                mBinding?.totalText?.visibility = View.GONE
            } else {
                mBinding?.totalText?.text = title
                mBinding?.totalText?.visibility = View.VISIBLE
            }

            mBinding?.discountText?.text = message
            if (message.isNotEmpty()) {
                mBinding?.discountText?.visibility = View.VISIBLE
            } else {
                mBinding?.discountText?.visibility = View.GONE
            }
            animateMessageView(int)
        } else if (int == 400) {
            val message = pair?.second ?: ""
            // An empty footer message leaves the footer as it is.
            if (message.isEmpty()) {
                return
            }
            mBinding?.subtotalText?.visibility = View.GONE

            mBinding?.countText?.text = message

            // If the footer is already showing, only its text changes and no further timer is
            // posted.
            if (mBinding?.footerLayout?.visibility == View.VISIBLE) {
                return
            } else
                animateMessageView(int)

            // Handler() binds to the calling thread's looper, so this path must run on the main
            // thread.
            val handler = Handler()
            handler.postDelayed(BottomSheetPeekRunnable(this, int), 2500)
        }
    }

    //container animation to show cart items
    fun animateMessageView(int: Int) {
        // Slides the chosen container up from its own height to 0, but only when it is GONE or
        // INVISIBLE.
        if (int == 300) {
            val container = mBinding?.emptyLayout
                ?: return
            if (container.visibility == View.GONE || container.visibility == View.INVISIBLE) {
                TranslateAnimations.translateY(
                    container,
                    150L,
                    TranslateAnimations.decelerateInterpolator,
                    container.height.toFloat(),
                    0f
                ).start()
            }
        } else if (int == 400) {
            val container = mBinding?.footerLayout
                ?: return

            if (container.visibility == View.GONE || container.visibility == View.INVISIBLE) {
                TranslateAnimations.translateY(
                    container,
                    150L,
                    TranslateAnimations.decelerateInterpolator,
                    container.height.toFloat(),
                    0f
                ).start()
            }
        }
    }

    /**
     * Slides a visible container down by its height and sets it GONE at the end. A missing or
     * already hidden container is left alone.
     */
    fun hideMessageContainer(state: Int) {
        if (state == 300) {
            val container = mBinding?.emptyLayout
            if (container == null || container.visibility != View.VISIBLE) {
                return
            }
            if (container.visibility == View.VISIBLE) {
                container.animate().translationY(container.height.toFloat())
                        .withEndAction { container.visibility = View.GONE }
            }
        } else if (state == 400) {
            val container = mBinding?.footerLayout
            if (container == null || container.visibility != View.VISIBLE) {
                return
            }
            if (container.visibility == View.VISIBLE) {
                container.animate().translationY(container.height.toFloat())
                        .withEndAction { container.visibility = View.GONE }
            }
        }
    }

    /**
     * flag true shows the content, sets code 200 and hides the button loader; flag false hides the
     * content, sets 100 and shows the loader. b2 sets the button's enabled state separately. The
     * whole call is skipped when the fragment is not added, so late callbacks do not touch a
     * detached fragment's views.
     */
    fun loadingInternal(flag: Boolean, b2: Boolean) {
        if (isAdded().not()) {
            return
        }

        val container = mBinding?.contentLayout
        if (flag) {
            container?.visibility = View.VISIBLE
            mViewModel.paymentHandler.setErrorCode(200)
        } else {
            container?.visibility = View.GONE
            mViewModel.paymentHandler.setErrorCode(100)
        }
        mBinding?.cartButton?.showLoader(flag.not())
        mBinding?.cartButton?.let {
            it.setButtonEnabled(b2)
            it.updateCheckoutButton()
        }
    }

    /**
     * Rebinds the button with the chosen method and the payment model's current type. While there
     * is no cart button data yet, the choice is not shown.
     */
    fun updatePaymentData(paymentMethod: Marker) {
        val data = mViewModel.cartButtonData ?: return
        val selectedPaymentType = mPaymentModel.paymentType
        data.cartButtonPaymentData = NewCartButton.CartButtonData.CartButtonPaymentData(selectedPaymentType, paymentMethod)
        mBinding?.cartButton?.bind(data)
    }

    /**
     * Each select callback passes a non-null choice to updatePaymentData; a null choice is ignored
     * and the two flags are not used.
     */
    override fun selectWallet(wallet: ZWallet?, showActionButton: Boolean, showOffersPromo: Boolean) {
        wallet?.let {
            updatePaymentData(it)
        }
    }

    override fun selectCard(card: ZCard?, showActionButton: Boolean, showOffersPromo: Boolean) {
        card?.let {
            updatePaymentData(it)
        }
    }

    override fun selectSubtype(subtype: Subtype?, showActionButton: Boolean, showOffersPromo: Boolean) {
        subtype?.let { updatePaymentData(it) }
    }

    override fun selectBank(bank: ZBank?, showActionButton: Boolean, showOffersPromo: Boolean) {
        bank?.let {
            updatePaymentData(it)
        }
    }

    override fun confirmBank(bank: ZBank?, showActionButton: Boolean, showOffersPromo: Boolean) {
        bank?.let {
            updatePaymentData(it)
        }
    }

    override fun selectUpi(upi: ZUpi?, showActionButton: Boolean, showOffersPromo: Boolean) {
        upi?.let {
            updatePaymentData(it)
        }
    }

    override fun setLoading(loading: Boolean) {
    }

    // The cart's close action closes the sheet, as its close button does.
    override fun onCloseClicked() {
        dismiss()
    }

    // A retry pays again with the selected method, as the failure panel's retry does.
    override fun onRetryRequested() {
        mViewModel.buildPaymentRequest()
    }

    /**
     * The submitted bundle opens the payments container, and the result returns with request code
     * 133.
     */
    override fun onSubmitBundle(bundle: Bundle) {
        val intent = Intent(activity, PaymentsFragmentContainerActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 133)
    }

    /**
     * Opens the list of all payment methods; it shares request code 1709 with handleArguments.
     */
    override fun saveState(bundle: Bundle) {
        val intent = Intent(activity, SelectAllPaymentActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1709)
    }

    /**
     * Opens the saved payment methods screen with request code 1709.
     */
    override fun handleArguments(bundle: Bundle) {
        val intent = Intent(activity, SelectSavedPaymentMethodsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1709)
    }

    override fun dismissDialog() {

    }

    override fun setSubmitEnabled(b: Boolean) {

    }

    override fun setLoading2(show: Boolean) {
        // Shows or hides the failure panel.
        setRootVisible(show)
    }

    override fun showVelsaRen(velsaRen: ZUPICollect?, validate: Boolean, showActionButton: Boolean) {

    }

    /**
     * The four strings become the failure panel's title, its subtitle and the labels of the retry
     * and change buttons. It logs a failed pay event with the restaurant id, the pending order id
     * and the total, then shows the panel. Change releases the view model's resources and retry
     * rebuilds the payment request; both then hide the panel.
     */
    override fun showRedirect(url: String?, body: String?, paymentLabel: String?, returnUrl: String?) {
        val restId = mViewModel.orderInfo.resId?.toString() ?: ""
        val cartId = mViewModel.pendingRequest?.orderID ?: ""
        InfinityTracker.sendPayButtonEvent(restId, cartId, mViewModel.totalAmount.toString(), "failure")
        setRootVisible(true)

        mBinding?.failureBinding?.tvFailTitle?.text = url
        mBinding?.failureBinding?.tvFailSubtitle?.text = body
        mBinding?.failureBinding?.btnRetry?.text = paymentLabel
        mBinding?.failureBinding?.btnChange?.text = returnUrl
        mBinding?.failureBinding?.btnChange?.setOnClickListener {
            mViewModel.releaseResources()
            setRootVisible(false)
        }
        mBinding?.failureBinding?.btnRetry?.setOnClickListener {
            mViewModel.buildPaymentRequest()
            setRootVisible(false)
        }
    }

    override fun showBankVerification(im: BankVerificationIM, requestCode: Int) {
        // The verification screen receives the init model and returns under the request code the
        // caller chose.
        val intent = Intent(activity, BankTransferVerificationActivity::class.java)
        intent.putExtra("init_model", im)
        startActivityForResult(intent, requestCode)
    }

    override fun showVerificationStep(model: InitModel, requestCode: Int) {
        // Puts the sheet into its loading state before UPI verification opens, so the button stays
        // disabled until the result arrives.
        loadingInternal(false, false)
        val intent = Intent(activity, UPIVerificationActivity::class.java)
        intent.putExtra("init_model", model)
        startActivityForResult(intent, requestCode)
    }

    override fun startPolling(model: InitModel, data: PollingData) {
    }

    override fun showError2(msg: String?) {
    }

    fun setRootVisible(show: Boolean) {
        if (show)
            mBinding?.failureBinding?.root?.visibility = View.VISIBLE
        else
            mBinding?.failureBinding?.root?.visibility = View.GONE
    }

    override fun startVerification(requestUrl: String?, username: String?, paymentLabel: String?,
                                   returnUrl: String?,
                                   listener: PaymentDialogListener?) {
    }

    override fun showUpiDialog(requestUrl: String?, username: String?, paymentLabel: String?,
                                           returnUrl: String?,
                                           listener: PaymentDialogListener?, inApp: Boolean) {
    }

    /**
     * Opens personal details with the SDK's extras when there are any; its result returns with
     * request code 300.
     */
    override fun handleResultBundle(responseFromSDK: Bundle?) {
        val intent = Intent(activity, PersonalDetailsActivity::class.java)
        if (null != responseFromSDK)
            intent.putExtras(responseFromSDK)
        startActivityForResult(intent, 300)
    }

    /**
     * Shows s and buttonData as the button's checkout text and keeps the current payment line. Its
     * trailing true is the same flag that enableCheckoutButton sets and disableCheckoutButton
     * clears.
     */
    override fun showPopup(s: String?, buttonData: String?) {
        if (s == null || buttonData == null) {
            return
        }
        val textData = NewCartButton.CartButtonData.CartButtonCheckoutData("", s, buttonData, true)

        //payload data
        val paymentInfo = mViewModel.cartButtonData?.cartButtonPaymentData
        val data = NewCartButton.CartButtonData(textData, NextActionType.NONE).apply {
            this.cartButtonPaymentData = paymentInfo
        }

        mBinding?.cartButton?.bind(data)
    }

    /**
     * Rebinds the button with the current total and footer, using empty strings when they are
     * absent, and with the flag true.
     */
    fun enableCheckoutButton() {
        val totalPrice = mViewModel.cartButtonData?.cartButtonCheckoutData?.totalPrice ?: ""
        val totalPriceFooter = mViewModel.cartButtonData?.cartButtonCheckoutData?.totalPriceFooter ?: ""
        val textData = NewCartButton.CartButtonData.CartButtonCheckoutData("", totalPrice, totalPriceFooter, true)
        val paymentInfo = mViewModel.cartButtonData?.cartButtonPaymentData
        val data = NewCartButton.CartButtonData(textData, NextActionType.NONE).apply {
            this.cartButtonPaymentData = paymentInfo
        }
        mBinding?.cartButton?.bind(data)
    }

    /**
     * Same as enableCheckoutButton except that the flag is false.
     */
    fun disableCheckoutButton() {
        val totalPrice = mViewModel.cartButtonData?.cartButtonCheckoutData?.totalPrice ?: ""
        val totalPriceFooter = mViewModel.cartButtonData?.cartButtonCheckoutData?.totalPriceFooter ?: ""
        val textData = NewCartButton.CartButtonData.CartButtonCheckoutData("", totalPrice, totalPriceFooter, false)
        val paymentInfo = mViewModel.cartButtonData?.cartButtonPaymentData
        val data = NewCartButton.CartButtonData(textData, NextActionType.NONE).apply {
            this.cartButtonPaymentData = paymentInfo
        }
        mBinding?.cartButton?.bind(data)
    }

    override fun launchPaymentFlow(restaurantId: String, selectedDate: String, selectedSlot: String, guestCount: String) {
        // Reloads with isReload true, so the selection maps and their quantities are kept.
        loadCartData(restaurantId, selectedDate, selectedSlot, guestCount, true)
    }

    override fun readArguments(bundle: Bundle) {
        val intent: Intent
        // Bundles marked for OTP authentication go to wallet linking; both branches return with
        // request code 910.
        if (bundle.containsKey("auth_type_otp") && bundle.getBoolean("auth_type_otp")) {
            intent = Intent(activity, LinkWalletActivity::class.java)
            intent.putExtras(bundle)
        }
        //if we have a redirect payment then launch WebView based activity
        else {
            intent = Intent(activity, PaymentWebviewActivity::class.java)
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, 910)
    }

    override fun handleDialogResult(deepLink: DeepLink) {
        // An empty URI does nothing. Otherwise the link opens with ACTION_VIEW, limited to its
        // package when one is given. If the launch throws, for example because no app handles the
        // link, the error is logged and the loading state is reversed.
        if (!TextUtils.isEmpty(deepLink.getUri())) {
            try {
                loadingInternal(false, false)
                val upiIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.getUri()))
                if (!TextUtils.isEmpty(deepLink.getPackageName())) {
                    upiIntent.`package` = deepLink.getPackageName()
                }
                startActivityForResult(upiIntent, 7997)
            } catch (e: Exception) {
                ZCrashLogger.e(e)
                loadingInternal(true, true)
            }
        }
    }

    /**
     * Needs the pending response's order id; without it nothing happens. With it, the method logs
     * a successful pay event and opens the confirmation screen with that order id.
     */
    override fun onOrderPlaced(response: MakeOnlineOrderResponse?) {
        val cartId = mViewModel.pendingRequest?.orderID ?: return
        val restId = mViewModel.orderInfo.resId?.toString() ?: ""
        InfinityTracker.sendPayButtonEvent(restId, cartId, mViewModel.totalAmount.toString(), "success")

        val activity = (activity as? AppCompatActivity)
        activity?.run {
            val intent = Intent(activity, InfinityConfirmationActivity::class.java)
            intent.putExtra("key_is_success", true)
            intent.putExtra("order_id", cartId)
            activity.startActivity(intent)
        }
        // Finishes the host activity when it is an AppCompatActivity, which also closes this
        // sheet.
        activity?.finish()
    }
}
