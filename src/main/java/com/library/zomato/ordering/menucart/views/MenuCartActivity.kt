/*
 * Hosts the menu-and-cart screen. Companion helpers pack the launch arguments into a
 * MenuCartInitModel extra, and onCreate reads it back, finishing at once if it is missing. The
 * view model is built, observed and started in three separately posted Handler steps, so every
 * other method reaches it through the nullable viewModel and does nothing before those steps run.
 * Most interface methods either forward to the MenuCartNavigator, which holds this activity weakly
 * and is cleared in onDestroy, or hand one of the view model's LiveData streams to child
 * fragments. Login, keyboard and bottom-sheet state live in fields that several of these callbacks
 * share.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope as c0
import com.library.zomato.ordering.crystalrevolution.data.AddInstructionData
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.loginless.UserLoggedInAction
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.repo.MenuCartSharedModelImpl
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData
import com.library.zomato.ordering.menucart.viewmodels.MenuCartViewModelImpl
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheet
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ordering.R
import app.menu.combo.viewmodel.CartViewContract
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.MenuFpaView
import gold.callbacks.GoldPlanCallback
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartNavigator
import app.menu.offers.MenuItemRvMapper
import menucart.view.model.ActivityResult
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CartState
import app.menucart.listeners.CartSheetObserver
import app.menucart.listeners.DineSuborderCartObserver
import app.menucart.listeners.MenuCartToastObserver
import app.menucart.listeners.MenuFragmentLoader
import app.crystal.ui.CrystalDataSource
import app.library.ordering.core.actions.ActionHandlerHolder
import app.callbacks.ContextCallback
import app.analytics2.AnalyticsEvents2
import app.analytics2.MarkerTag
import app.analytics2.OrderUtils
import app.analytics2.PopupViewModel
import app.analytics.event.AnalyticsEvent
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.HandlerUtils
import app.resources3.Callback as KeyboardListener
import app.resources3.ResourceUtils
import app.network.util.NetworkUtils
import app.callbacks3.LoginListener
import app.callbacks3.LoginObserver
import app.ui.dialog.PermissionDialog
import app.nav.ComponentProvider
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference

/**
 * Implements many fragment host interfaces so child fragments can call back into this one
 * activity, and get() lets them look up shared objects by class.
 */
open class MenuCartActivity : BottomSheetHelperActivity(), MenuFragment.CoreFeaturesInteractionListener, CartFragment.CartCommunicator, PopupViewModel, CartFragment.CloseCartFragmentActions, CrystalDataSource, ChangeCustomizationFragment.Communicator, LoginListener, ContextCallback, GoldPlanCallback, ComponentProvider, HealthyMealCustomizationFragment.ActionListener, MarkerTag, CDMenuCustomizationFragment.CustomizationActionListener, DineSuborderCartFragment.DineSuborderCartHost {
    /**
     * Fired with a null value by userHasLoggedIn and exposed as refreshSignal, so observers react
     * to the event itself rather than to a payload.
     */
    val userLoggedInEvent = SingleLiveEvent<Void>()
    /**
     * Set to false in onCreate and toggled by the keyboard listener installed in onStart;
     * visibility2 and getLoadingState both return this same LiveData.
     */
    val keyboardVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * The navigator keeps only a WeakReference to this activity, and onDestroy also clears that
     * reference.
     */
    val navigator: MenuCartNavigator = MenuCartNavigatorImpl().also { it.activityRef = WeakReference(this) }
    override val toastLiveData = MutableLiveData<SingleEvent<String>>()
    /**
     * Stays null until the first posted step in onCreate runs.
     */
    var viewModel: CartViewContract? = null
    var initModel: MenuCartInitModel? = null
    /**
     * Only the most recently shown sheet is tracked, because showGenericBottomSheet overwrites
     * this on every call.
     */
    var genericBottomSheetReference: WeakReference<GenericBottomSheet>? = null
    /**
     * Set by dispatch, then run once and cleared by userHasLoggedIn.
     */
    var onPostLogin: ((Context) -> Unit)? = null

    companion object {
        /**
         * Flattens a launch bundle into a MenuCartInitModel stored under "init_model", then also
         * copies the whole bundle into the extras, so raw keys such as "bundleContext", which
         * onStop reads, stay reachable.
         */
        fun createIntent(context: Context, bundle: Bundle, initMode: Int, flags: Int?): Intent {
            val intent = Intent(context, MenuCartActivity::class.java)
            intent.putExtra("init_mode", initMode)
            val resId = bundle.getInt("res_id", 0)
            val deliveryMode = bundle.getString("delivery_mode")
            // The order type is the first OrderType whose deliveryModePickup equals
            // "delivery_mode". If that key is missing or matches none, "is_pickup" true gives
            // PICKUP and anything else gives DELIVERY. For example, no delivery_mode with
            // is_pickup false gives DELIVERY.
            val orderType = deliveryMode?.let { mode -> OrderType.values().firstOrNull { it.deliveryModePickup == mode } }
                ?: if (bundle.getBoolean("is_pickup", false)) OrderType.PICKUP else OrderType.DELIVERY
            val isPreAddress = bundle.getBoolean("is_pre_address", false)
            // getInt returns 0 for a missing key, so vendorId and eventId are never null here
            // despite their nullable types.
            val vendorId: Int? = bundle.getInt("vendor_id", 0)
            val eventId: Int? = bundle.getInt("event_id", 0)
            val queryParams = bundle.getString(OrderUtils.queryParamsKey, "")
            // True only when the "availableOrder" key is absent altogether, not when it is present
            // with a null value.
            val noAvailableOrder = !bundle.containsKey("availableOrder")
            val isPickup = bundle.getBoolean("is_pickup", false)
            // Tells an explicit false apart from a missing "is_pickup" key, which isPickup alone
            // cannot do.
            val hasPickupFlag = bundle.containsKey("is_pickup")
            val isBottomSheetMode = bundle.getBoolean("IS_BOTTOM_SHEET_MODE", false)
            val interactionSource = bundle.getString("key_interaction_source", "init_source_deeplink")
            val isRestaurantContext = bundle.getBoolean("restaurant_context", false)
            val availableOrder = bundle.getSerializable("availableOrder") as Order?
            val goToCart = initMode == 1 || bundle.getBoolean("go_to_cart", false)
            val contextualMenuItem = bundle.getString(OrderUtils.contextualMenuItemKey, "")
            val postbackParams = bundle.getString("postback_params", null)
            val scrollItemId = bundle.getString("scroll_and_animate_item_id", "")
            // The theme_context value is parsed out of the query-params string; onCreate later
            // uses it to choose the background colour.
            val themeContext = NetworkUtils.parseQueryString(bundle.getString(OrderUtils.queryParamsKey, ""))["theme_context"]
            @Suppress("UNCHECKED_CAST")
            val queryParamsMap = bundle.getSerializable("query_params_map") as? Map<String, String>
            intent.putExtra(
                "init_model",
                MenuCartInitModel(
                    resId, orderType, isFromCart = false, maxItems = eventId, title = queryParams,
                    instructions = postbackParams, source = interactionSource, order = availableOrder,
                    isPreAddress = isPreAddress, vendorId = vendorId, eventId = eventId, queryParams = queryParams,
                    isBottomSheetMode = isBottomSheetMode, isRestaurantContext = isRestaurantContext,
                    noAvailableOrder = noAvailableOrder, isPickup = isPickup, hasPickupFlag = hasPickupFlag,
                    contextualMenuItem = contextualMenuItem, postbackParams = postbackParams, goToCart = goToCart,
                    scrollAndAnimateItemId = scrollItemId, themeContext = themeContext, queryParamsMap = queryParamsMap
                )
            )
            intent.putExtras(bundle)
            // A non-null value replaces any flags already on the intent rather than adding to
            // them.
            if (flags != null) {
                intent.flags = flags
            }
            return intent
        }

        fun startInCartMode(context: Context, initModel: MenuCartInitModel) {
            // Passes initMode 1, which onCreate hands to the view model factory.
            start(context, initModel, 1)
        }

        fun start(context: Context, bundle: Bundle, flags: Int? = null) {
            context.startActivity(createIntent(context, bundle, 0, flags))
        }

        /**
         * Unlike createIntent, this stores the caller's model as it is and copies no other bundle
         * keys, so raw extras such as "bundleContext" are absent on this path.
         */
        fun start(context: Context, initModel: MenuCartInitModel, initMode: Int = 0) {
            val intent = Intent(context, MenuCartActivity::class.java)
            intent.putExtra("init_mode", initMode)
            intent.putExtra("init_model", initModel)
            context.startActivity(intent)
        }
    }

    override val visibility2: LiveData<Boolean> get() {
        return keyboardVisibleLiveData
    }

    override fun showGoldPlanSheet(model: GoldPlanBottomSheetFragment.InitModel?) {
        val fragment = GoldPlanBottomSheetFragment()
        val bundle = Bundle()
        // The model travels as a serializable fragment argument under "initmodel", and a null
        // model is stored as null.
        bundle.putSerializable("initmodel", model)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "GoldPlanBottomSheetFragment")
    }

    override val goldActionLiveData: MutableLiveData<SingleEvent<ActivityResult>>? get() {
        // Null until the view model exists.
        return viewModel?.getOrderStatusLiveData()
    }

    override fun showGenericBottomSheet(data: GenericBottomSheetData) {
        val reference = WeakReference(GenericBottomSheet.newInstance(data))
        genericBottomSheetReference = reference
        reference.get()?.show(supportFragmentManager, "GenericBottomSheet")
    }

    fun onCustomizationDismissRequested() {
        navigator.dismissCustomizationFragment()
    }

    override fun onActionConfirmed() {
        navigator.dismissDetailedCustomisationPage()
    }

    override fun openCustomizationForItem(customizationHelperData: CustomizationHelperData) {
        navigator.openMenuCustomisationFragment(customizationHelperData)
    }

    override fun openCustomizationFromCart(customizationHelperData: CustomizationHelperData) {
        navigator.openMenuRepeatCustomisationFragment(customizationHelperData)
    }

    fun dismissGenericBottomSheet() {
        // Does nothing if no sheet has been shown or the referenced sheet has already been
        // collected.
        genericBottomSheetReference?.get()?.dismiss()
    }

    override val popupLiveData: LiveData<SingleEvent<Any>>? get() {
        return viewModel?.getErrorLiveData()
    }

    override val dialogLiveData: LiveData<SingleEvent<Any>>? get() {
        return viewModel?.getMessageLiveData()
    }

    override fun notifyCartRefresh() {
        refreshCart()
    }

    override fun onRefresh() {
        refreshCart()
    }

    override fun close() {
        finish()
    }

    override fun playVideo(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        // resId is null if the view model or its state is not available yet.
        navigator.openVideos(data, playbackInfo, viewModel?.getViewModelState()?.resId)
    }

    /**
     * Builds one instruction row for each cart line with a positive quantity, reading from the
     * CartFragment found by its tag. Returns an empty list when that fragment or its view model is
     * missing.
     */
    override fun getItems(): List<UniversalRvData> {
        val cartFragment = supportFragmentManager.findFragmentByTag("CartFragment") as? CartFragment ?: return emptyList()
        val cartViewModel = cartFragment.cartViewModel ?: return emptyList()
        val selectedItems = cartViewModel.sharedModel.selectedItems
        val placeholderText = cartViewModel.cartRepo.cartDataLiveData.value?.specialInstructions?.placeholderText
        val list = ArrayList<UniversalRvData>()
        for (entry in selectedItems.entries) {
            // Lines with zero quantity stay in selectedItems but are skipped here.
            val items = entry.value.filter { it.quantity > 0 }
            for (item in items) {
                // Customized items get the customization appended to keep their ids unique
                val id = if (CartHelper.isCustomized(item)) {
                    // For example, item id "12" with add-on text "Cheese" becomes "12-Cheese",
                    // while the same item without customization stays "12".
                    item.item_id + "-" + CartHelper.getAddOnsText(item)
                } else {
                    item.item_id
                }
                val title = TextData(item.item_name)
                val image = ImageData(item.itemTagImageUrl)
                val placeholder = r0.O2(placeholderText)
                val instructionText = item.instruction?.instruction
                val postbackParams = item.instruction?.postbackParams
                var subtitleText = CartHelper.getAddOnsText(item)
                // Falls back to the item description when the add-on text is empty or only
                // whitespace.
                if (subtitleText.isBlank()) {
                    subtitleText = item.desc
                }
                val subtitle = TextData(subtitleText)
                list.add(AddInstructionData(id, image, title, subtitle, placeholder, instructionText, false, postbackParams, false, null))
            }
        }
        return list
    }

    override fun setCheckoutExpanded(expanded: Boolean) {
        // Builds a new observer on each call and feeds it the flag directly; onCreate attaches the
        // same observer type to the loading-flag LiveData.
        CartSheetObserver(this).onChanged(expanded)
    }

    override fun onCloseCart() {
        finish()
    }

    override fun startLocationSearch(config: LocationSearchActivityStarterConfig) {
        // Uses request code 111, the same code openLocationSearchForCart uses, so both results
        // arrive through onActivityResult.
        navigator.openLocationSelectionFragment(config, 111)
    }

    fun openRestaurantPage() {
        // The restaurant intent comes from the shared action handler and is tagged with the
        // current resId and a "menu_page" trigger.
        val handler = ActionHandlerHolder.handler
        val intent = handler?.createIntent("key_interaction_source_restaurant", this)
        intent?.putExtra("res_id", viewModel?.getViewModelState()?.resId)
        intent?.putExtra("trigger_identifier", "menu_page")
        startActivity(intent)
    }

    fun getMenuFragment(): MenuFragment? {
        return supportFragmentManager.findFragmentByTag("MenuFragment") as? MenuFragment
    }

    override fun showError(specialInstructions: String) {
        toastLiveData.postValue(SingleEvent(specialInstructions))
    }

    override fun notifyDismissed() {
        // Closes the whole activity only when it was opened from the cart; otherwise dismissing
        // leaves the menu showing.
        if (viewModel?.getViewModelState()?.initModel?.isFromCart == true) {
            finish()
        }
    }

    override fun openPromoDetails(model: PromoDetailsFragment.InitModel?) {
        model?.let { navigator.openPromoBottomSheet(it) }
    }

    override fun openCustomizationEditor(customizationHelperData: CustomizationHelperData) {
        navigator.openMenuCustomisationFragment(customizationHelperData)
    }

    // The menu shows its own popup only while no cart is open over it.
    override fun canShowPopup(): Boolean {
        // Checks every fragment currently in the manager by type, not only the one tagged
        // "CartFragment".
        return supportFragmentManager.fragments.firstOrNull { it is CartFragment } != null
    }

    override fun submitInstructions(bottomSheetType: String?, instructions: List<InstructionData?>?) {
        // Null entries are dropped, and a null list sends nothing to the view model.
        instructions?.filterNotNull()?.let { viewModel?.onInstructionsLoaded(it) }
    }

    override fun onStatusChanged(status: Resource.Status) {
        viewModel?.onStatusChanged(status)
    }

    /**
     * The fragment is built at once, but it is installed in a post to the root view, after current
     * layout work. The destroyed or finishing check prevents a commit on a dead activity, and
     * bottomSheetType and the title change only when a fragment was actually built.
     */
    override fun showMenuBottomSheet(data: MenuBottomSheetData) {
        val type = data.bottomSheetType
        val fragment = navigator.getBottomSheetFragment(data, viewModel?.getViewModelState()?.restaurant, getBottomSheetTag(type))
        val title = data.title
        findViewById<CoordinatorLayout>(R.id.root).post {
            if (!(isDestroyed || isFinishing) && fragment != null) {
                bottomSheetType = type
                titleView?.text = title
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.bottomSheetFragmentContainer, fragment, getBottomSheetTag(type))
                transaction.commit()
                if (!(isDestroyed || isFinishing)) {
                    // 4 is the collapsed state
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    /**
     * Resolves components for fragments by type, checking the branches in order. The coroutine
     * scope and cart state come from the view model, four item-level types are delegated to the
     * MenuFragment, and MarkerTag or any unlisted class gives null. Because the check is
     * isAssignableFrom, asking for a supertype of a listed class also matches its branch. For
     * example, asking for CartState returns getViewModelState(), or null before the view model
     * exists.
     */
    override fun <T> get(clazz: Class<T>): T? {
        val component: Any? = when {
            clazz.isAssignableFrom(MarkerTag::class.java) -> null
            clazz.isAssignableFrom(c0::class.java) -> viewModel?.getCoroutineScope()
            clazz.isAssignableFrom(CartState::class.java) -> viewModel?.getViewModelState()
            clazz.isAssignableFrom(CartItemState::class.java) -> getMenuFragment()?.get(clazz)
            clazz.isAssignableFrom(MenuFpaView::class.java) -> getMenuFragment()?.get(clazz)
            clazz.isAssignableFrom(MenuCustomisationInteractor::class.java) -> getMenuFragment()?.get(clazz)
            clazz.isAssignableFrom(MenuItemRvMapper::class.java) -> getMenuFragment()?.get(clazz)
            else -> null
        }
        @Suppress("UNCHECKED_CAST")
        return component as? T
    }

    override fun getResultLiveData(): MutableLiveData<SingleEvent<String>>? {
        return toastLiveData
    }

    override fun onCustomisationRemoved(customizationHelperData: CustomizationHelperData) {
        navigator.openBoxCustomisationFragment(customizationHelperData)
    }

    override fun openMenuScreen(bundle: Bundle?) {
        navigator.openIndividualPhoto(bundle)
    }

    override fun getLoadingState(): LiveData<Boolean>? {
        return keyboardVisibleLiveData
    }

    override fun getPromoData(): LiveData<SingleEvent<Any>>? {
        return viewModel?.getSnackbarLiveData()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    override fun setLoading(enabled: Boolean) {
        viewModel?.setLoading(enabled)
    }

    override val refreshSignal: SingleLiveEvent<Void>? get() {
        return userLoggedInEvent
    }

    override fun onGoldPlanResult(source: Int, result: GoldPlanResult?) {
        // A null result does nothing at all: there is no view model update, no analytics event and
        // no dismissal.
        if (result == null) return
        viewModel?.onGoldPlanLoaded(result)
        // Falls back to 0 before the view model has loaded.
        val resId = viewModel?.getViewModelState()?.resId ?: 0
        val planId = result.planId
        val builder = AnalyticsEvent.builder()
        builder.eventName = "O2GoldPlanAddToCart"
        builder.value1 = resId.toString()
        builder.value2 = planId.toString()
        // Maps the source code to a label: 0, 1 and 8 give "menu", 2, 7 and 9 give "cart", and any
        // other value gives an empty string. For example, source 7 with resId 45 and planId 3
        // sends "45", "3" and "cart".
        builder.value3 = when (source) {
            0, 1 -> "menu"
            2, 7 -> "cart"
            8 -> "menu"
            9 -> "cart"
            else -> ""
        }
        builder.send()
        // Closes the most recent generic sheet once the plan has been applied.
        genericBottomSheetReference?.get()?.dismiss()
    }

    override fun openMap(uri: Uri) {
        startActivity(Intent("android.intent.action.VIEW", uri))
    }

    override fun onCustomisationReplaced(customizationHelperData: CustomizationHelperData) {
        navigator.openDetailCustomisationFragment(customizationHelperData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive before the view model exists cannot be routed, so a dialog is shown
        // instead. Only its positive button finishes the activity; the negative one just dismisses
        // it.
        if (viewModel == null && !isFinishing) {
            val dialog = PermissionDialog.Builder(this)
            dialog.message = ResourceUtils.getString(R.string.cart_loading_state_error)
            dialog.positiveText = ResourceUtils.getString(R.string.ok)
            dialog.clickListener = object : PermissionDialog.DialogClickListener {
                override fun onNegative(permissionDialog: PermissionDialog?) {
                    permissionDialog?.dismiss()
                }

                override fun onPositive(permissionDialog: PermissionDialog?) {
                    this@MenuCartActivity.finish()
                    permissionDialog?.dismiss()
                }
            }
            dialog.show()
            return
        }
        // Every other result is wrapped as it is and handed to the view model.
        viewModel?.onCartAction(ActivityResult(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // Back is consumed by the first handler that accepts it, in this order: customization,
        // then detailed customisation, then search. Only when none of them accepts it does the fallback below
        // run.
        if (navigator.dismissCustomizationFragment()) {
            return
        }
        if (navigator.dismissDetailedCustomisationPage()) {
            return
        }
        if (navigator.dismissSearchFragment()) {
            return
        }
        r0.G2(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing model, or one of another type, finishes the activity before any setup.
        initModel = intent?.extras?.get("init_model") as? MenuCartInitModel
        if (initModel == null) {
            finish()
            return
        }
        val initMode = intent?.extras?.getInt("init_mode")
        // The three posts run in order on this thread's looper after onCreate returns. The view
        // model is created first, then observed, then started, so every observer is attached
        // before start() is called.
        Looper.myLooper()?.let {
            val handler = HandlerUtils.createHandler(it)
            handler.post {
                val model = initModel!!
                // The factory receives the initMode from the intent, defaulting to 0;
                // ViewModelProvider returns the instance already held for this activity when there
                // is one.
                viewModel = ViewModelProvider(this, MenuCartViewModelImpl.ViewModelFactory(MenuCartSharedModelImpl(model), initMode ?: 0))
                    .get(MenuCartViewModelImpl::class.java)
            }
            handler.post {
                viewModel?.getLoadingFlagLiveData()?.observe(this, CartSheetObserver(this))
                viewModel?.getFinishLiveData()?.observe(this, MenuFragmentLoader(this))
                viewModel?.getVisibilityLiveData()?.observe(this, DineSuborderCartObserver(this))
                viewModel?.getLoadingLiveData()?.observe(this, MenuCartToastObserver<String>(this))
            }
            handler.post {
                viewModel?.start()
            }
        }
        // Paired with the unregister call in onDestroy.
        LoginObserver.register(this)
        keyboardVisibleLiveData.value = false
        val themeContext = initModel?.themeContext
        // The "gourmet" theme asks for indigo 900, and any other value or none asks for white 500.
        // The background is set only when the call returns a non-null colour.
        val color = r0.W0(
            this,
            if (themeContext == "gourmet") ColorData("indigo", "900") else ColorData("white", "500")
        )
        if (color != null) {
            findViewById<CoordinatorLayout>(R.id.root).setBackgroundColor(color)
        }
    }

    override fun onDestroy() {
        LoginObserver.unregister(this)
        // Clears the navigator's activity reference before the base class tears down.
        navigator.clearActivityReference()
        super.onDestroy()
    }

    override fun onPageRelease(released: Boolean) {
        super.onPageRelease(released)
        // Only a page that was not released resets the toolbar visibility; onPull sets a different
        // value while the sheet is being dragged.
        if (!released) {
            getMenuFragment()?.setCollapsingToolbarVisibility(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the activity is finishing.
        viewModel?.saveCart()
    }

    override fun onPull(offset: Float, delta: Float, isDragging: Boolean, isUp: Boolean, isCollapsed: Boolean) {
        super.onPull(offset, delta, isDragging, isUp, isCollapsed)
        getMenuFragment()?.setCollapsingToolbarVisibility(4)
    }

    override fun onStart() {
        super.onStart()
        // The listener is replaced each time the activity starts, and both callbacks update the
        // LiveData before calling updateKeyboardState.
        setKeyboardListener(object : KeyboardListener {
            override fun onShow() {
                keyboardVisibleLiveData.value = true
                updateKeyboardState()
            }

            override fun onHide() {
                keyboardVisibleLiveData.value = false
                updateKeyboardState()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // The menu-closed event is sent only when the activity is actually finishing, not on every
        // stop. PICKUP is labelled "RES_TAKEAWAY" and every other order type "RES_ORDER"; a
        // missing bundleContext is sent as an empty string.
        if (isFinishing) {
            val model = initModel
            if (model != null) {
                val source = if (model.orderType == OrderType.PICKUP) "RES_TAKEAWAY" else "RES_ORDER"
                val resId = model.resId.toString()
                val bundleContext = intent?.extras?.getString("bundleContext") ?: ""
                AnalyticsEvents2.trackMenuClosed(resId, source, bundleContext)
            }
        }
    }

    override fun getMenuPopupLiveData(): LiveData<SingleEvent<Any>>? {
        return viewModel?.getMessageLiveData()
    }

    override fun resetMenu() {
        getMenuFragment()?.viewModel?.refresh()
    }

    override fun openSearch() {
        navigator.openMenuSearch(SearchBottomSheetColorConfig())
    }

    override val resourceStatusLiveData: LiveData<SingleEvent<Resource.Status>>? get() {
        return viewModel?.getStatusLiveData()
    }

    override fun onCustomisationChanged(customizationHelperData: CustomizationHelperData) {
        navigator.openCDMenuCustomisationFragment(customizationHelperData)
    }

    override fun refreshCart() {
        viewModel?.refresh()
    }

    override val actionItemLiveData: LiveData<SingleEvent<ActionItemData>>? get() {
        return viewModel?.getActionLiveData()
    }

    override fun handleNextAction(data: CartNextActionData) {
        // Dispatches on the ordinal of the next action type
        when (data.nextActionType.ordinal) {
            // The mapping depends on the enum's declaration order, so reordering NextActionType
            // changes which screen opens. Ordinals 2 and 3 open the same personal-details screen
            // and differ only by request code, 102 versus 300, and unlisted ordinals are ignored.
            1 -> navigator.openLogin(UserLoggedInAction.REFRESH)
            2 -> navigator.openPersonalDetailsActivity(data.bundle, 102)
            3 -> navigator.openPersonalDetailsActivity(data.bundle, 300)
            5 -> navigator.openObriRaActivity(data.bundle, 301)
            11 -> navigator.openLinkWalletActivity(data.bundle, 104)
            35 -> navigator.openDeliveryInstructions(data.bundle, 401)
            // The KYC flow opens only when there is both a bundle and a registered handler; a
            // missing "kyc_type" or "post_back_params" is passed as an empty string.
            37 -> {
                val bundle = data.bundle
                if (bundle != null) {
                    val handler = ActionHandlerHolder.handler
                    if (handler != null) {
                        val kycType = bundle.getString("kyc_type") ?: ""
                        val postbackParams = bundle.getString("post_back_params") ?: ""
                        handler.openKyc(this, kycType, postbackParams, null, 104)
                    }
                }
            }
            20 -> navigator.openPromoActivity(data.bundle)
            21 -> navigator.openSpecialInstructions(data.bundle)
            22 -> navigator.openItemInstructions(data.bundle)
            23 -> navigator.openDirections(data.bundle)
            else -> {
            }
        }
    }

    override val instructionsLiveData: LiveData<SingleEvent<List<InstructionData>>>? get() {
        return viewModel?.getInstructionsLiveData()
    }

    override fun dispatch(onPostLogin: (Context) -> Unit, loginFlag: Boolean?) {
        // Replaces any earlier callback that has not run yet; userHasLoggedIn invokes it after the
        // login opened here in CUSTOM mode.
        this.onPostLogin = onPostLogin
        navigator.openLogin(UserLoggedInAction.CUSTOM)
    }

    override fun showMessageDialog(z: Boolean, source: String) {
        // When true, the screen named by source is started with CLEAR_TOP and SINGLE_TOP, so an
        // existing instance on the back stack is reused. When no handler or intent is available,
        // nothing happens.
        if (z) {
            val intent = ActionHandlerHolder.handler?.createIntent(source, this)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        } else {
            r0.G2(this)
        }
    }

    override fun userHasLoggedIn() {
        // The callback is cleared after it runs, so each dispatch triggers it at most once. The
        // login event and the view model refresh below still happen when no callback is pending.
        val callback = onPostLogin
        if (callback != null) {
            callback.invoke(this)
            onPostLogin = null
        }
        // Setting null still notifies observers, because the event carries no data.
        userLoggedInEvent.value = null
        viewModel?.refresh()
    }

    override fun setTab(tab: Int) {
        navigator.openPhotos(tab, viewModel?.getViewModelState()?.restaurant)
    }

    fun openLocationSearchForCart() {
        // The config comes from the view model and is null before that view model exists.
        navigator.openLocationSelectionFragment(viewModel?.getLocationSearchConfig(), 111)
    }

    override fun onCustomisationAdded(customizationHelperData: CustomizationHelperData) {
        navigator.openMenuCustomisationFragment(customizationHelperData)
    }

    override fun openSearchSheet(colorConfig: SearchBottomSheetColorConfig?) {
        // A null config does nothing, unlike openSearch, which always passes a default config.
        colorConfig?.let { navigator.openMenuSearch(it) }
    }

    fun updateKeyboardState() {
    }

    override fun showMessage(message: String?) {
    }

    override fun shouldShowInAppSnackBar(): Boolean {
        return false
    }
}
