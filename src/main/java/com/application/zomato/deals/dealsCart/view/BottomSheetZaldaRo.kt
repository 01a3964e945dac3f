/*
 * Hosts a deals cart bottom sheet. onViewCreated sets up a RecyclerView with a multi-delegate
 * adapter, builds a DealsCartViewModel from the argument's starter data, wires its LiveData
 * streams to observer objects and then asks the repository to load. All the remaining overrides
 * except onActivityResult hand their arguments unchanged to a PaymentNavigator, whose fragmentRef
 * and viewModel are only assigned in onViewCreated. A GoldUnlockPresenter is shared by the
 * adapter's gold card renderer and the view model; it holds the context weakly and the view model
 * as its view. A dismissal reports a non-purchase to the dismiss listener and then clears it.
 */
package com.application.zomato.deals.dealsCart.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator

import app.zaldaro.ui.CartActionsObserver
import app.zaldaro.ui.CartButtonListener
import app.zaldaro.ui.CartButtonObserver
import app.zaldaro.ui.CartDismissObserver
import app.zaldaro.ui.CartItemsObserver
import app.zaldaro.ui.CartOverlayObserver
import app.zaldaro.ui.BottomSheetExpandTask
import app.zaldaro.ui.ZaldaRoChangeObserver
import app.zaldaro.ui.ZaldaRoFlagObserver
import app.zaldaro.ui.PaymentNavigator
import app.zaldaro.ui.PgFailureObserver
import app.zaldaro.ui.PgFailureVisibilityObserver
import app.zaldaro.ui.SpacingConfigProvider
import app.deals.cart.data.DealsCartSectionBase
import app.gold.unlock.DealsCartViewModel
import app.gold.unlock.GoldUnlockContract
import app.gold.unlock.GoldUnlockPresenter
import app.deals.snippets.viewholder.OptionalInfoAdapter
import app.booking.adapters.DateTimeAdapter
import app.rating.interaction.InteractionModel
import app.upload.UploadManager
import app.cart.rv.delegates.CartBillItemAdapter
import app.cart.rv.delegates.CartBillProgressAdapter
import app.cart.rv.delegates.CartInfoTextAdapter
import app.cart.rv.delegates.CartPaddingDelegate
import app.gold.planview.GoldCardRenderer
import app.cart.rvitems.SeparatorRvItem
import app.ui.dialog.PermissionDialog.DialogClickListener
import app.deeplink.model.DeepLink
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ZDealCardType1Delegate
import app.ui.snippets.ZDealCardType2Delegate

import com.application.zomato.R
import com.application.zomato.deals.DealEvent
import com.application.zomato.deals.dealsCart.data.DealsCartRepository
import com.application.zomato.deals.dealsCart.data.DealsCartStarterData
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfo
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfoData
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.velsaren.DTO.Model.PollingData
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.verification.data.BankVerificationIM
import com.zomato.library.payments.verification.data.InitModel
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import kotlinx.android.synthetic.main.bottom_sheet_deal_cart.*

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Implements GoldUnlockContract so the view model, which receives this fragment as its last
 * constructor argument, can call back into it.
 */
class BottomSheetZaldaRo : BaseBottomSheetProviderFragment(), GoldUnlockContract {

    /**
     * Read from the "starter_data" argument in onViewCreated; it is null if the argument is absent
     * or of another type, and the repository is then built with null.
     */
    var starterData: DealsCartStarterData? = null

    /**
     * Target of the forwarding overrides; it gets a weak reference to this fragment and the view
     * model only in onViewCreated.
     */
    private val presenterBridge = PaymentNavigator()
    /**
     * The adapter is first read at rv.adapter in onViewCreated, so GoldCardRenderer receives this
     * object before its contextRef and view are set a few lines later.
     */
    private val contextHolder = GoldUnlockPresenter()
    /**
     * The same LiveData object is handed to DateTimeAdapter inside the horizontal list and
     * observed by ZaldaRoChangeObserver, linking that row to this fragment.
     */
    private val cartLiveData = MutableLiveData<InteractionModel>()

    /**
     * Null until onViewCreated; every use goes through ?., so onDestroy, onActivityResult or a
     * dismissed optional-info row before then does nothing.
     */
    var presenter: DealsCartViewModel? = null

    /**
     * In the shown code the only call comes from onDismiss, always with false and null.
     */
    interface DismissListener {
        fun onDismissed(isZaldaRoPurchased: Boolean, purchasedField: HashMap<String, String>?)
    }

    /**
     * Set to null after the first onDismiss, so one listener is notified at most once.
     */
    var dismissListener: DismissListener? = null
    /**
     * Lazy, so the delegates are made on first use in onViewCreated. OptionalInfoAdapter gets a
     * listener that reads presenter when a row is dismissed, because presenter is assigned later in
     * onViewCreated.
     */
    val adapter by lazy {
        // GoldCardRenderer and DateTimeAdapter take this fragment's contextHolder and
        // cartLiveData, so those rows share state that onViewCreated sets up.
        UniversalAdapter(
            listOf(
                ZDealCardType1Delegate(),
                CartBillItemAdapter(),
                CartInfoTextAdapter(),
                CartPaddingDelegate(),
                ZDealCardType2Delegate(),
                GoldCardRenderer(contextHolder),
                SeparatorRvItem(),
                CartBillProgressAdapter(R.dimen.cart_bill_progress_height_small),
                OptionalInfoAdapter(object : ZDealsOptionalInfo.DismissListener {
                    override fun onDismiss(data: ZDealsOptionalInfoData?) { presenter?.onDismiss(data) }
                }),
                HorizontalListRenderer(mutableListOf(DateTimeAdapter(cartLiveData)))
            )
        )
    }

    companion object {
        /**
         * Reading the adapter here creates the delegates if onViewCreated has not done so yet.
         */
        fun getAdapterOf(sheet: BottomSheetZaldaRo): UniversalAdapter = sheet.adapter


        // Broadcasts the purchase locally and passes the event on
        fun notifyDealPurchased(context: BottomSheetZaldaRo) {
            // The Intent is always built, but only sent while the sheet has a context;
            // UploadManager is notified either way.
            Intent("deal_event_action").apply {
                putExtra("deal_event_data", DealEvent.DealPurchased)
                context.context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(this)
                }
            }
            UploadManager.notifyUserDataChanged(DealEvent.DealPurchased)
        }
    }

    /**
     * The super result is discarded; the view is always a fresh bottom_sheet_deal_cart inflation,
     * not attached to container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bottom_sheet_deal_cart, container, false)
    }

    /**
     * Runs when the fragment itself, not just its view, is destroyed; nothing reaches a view model
     * if onViewCreated never built one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * The observers added in onViewCreated use viewLifecycleOwner, so they stop with the view
     * without any code here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal is reported as not purchased with no fields, then the listener is
        // dropped.
        dismissListener?.onDismissed(false, null)
        dismissListener = null
    }

    /**
     * Order matters: the list is set up first, contextHolder and presenterBridge get their
     * references, the view model is built and linked back, observers are registered, and only then
     * does loading start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so BottomSheetExpandTask runs after this method returns rather than during view
        // creation.
        view.post(BottomSheetExpandTask(view))

        rv.layoutManager = LinearLayoutManager(context)

        rv.adapter = adapter
        // Rows enter with layout_animation_fall_down; change animations are then turned off so
        // updated rows redraw in place, and that step is skipped if the animator is not a
        // DefaultItemAnimator.
        rv.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        (rv.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        rv.addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this)))

        cartButton.apply {
            setActionListener(CartButtonListener(this@BottomSheetZaldaRo))
            // getDimensionPixelOffset truncates size_100 to whole pixels, e.g. 99.75 becomes 99,
            // before it caps container_data's height.
            findViewById<ConstraintLayout>(R.id.container_data).maxHeight = this@BottomSheetZaldaRo.resources.getDimensionPixelOffset(R.dimen.size_100)
        }

        // Weak, so the shared presenter does not by itself keep the context alive.
        this.contextHolder.contextRef = WeakReference(context)

        // A missing argument bundle or a value of another type both give null here.
        starterData = arguments?.getSerializable("starter_data") as? DealsCartStarterData
        // A weak reference lets the navigator reach this fragment without keeping it alive.
        presenterBridge.fragmentRef = WeakReference(this)

        cartLiveData.observe(viewLifecycleOwner, ZaldaRoChangeObserver(this))

        // Built on each onViewCreated from the starter data, the shared contextHolder, a new
        // section base and this fragment as the contract.
        presenter = DealsCartViewModel(
            DealsCartRepository(starterData),
            this.contextHolder,
            DealsCartSectionBase(),
            this@BottomSheetZaldaRo
        )
        // contextHolder, already held by GoldCardRenderer, now points at the view model as its
        // view.
        this.contextHolder.view = presenter

        // From here the forwarding overrides reach a navigator that knows the view model.
        this.presenterBridge.viewModel = presenter
        // All eight streams are observed with viewLifecycleOwner; seven observers are built around
        // this fragment, one is a shared instance.
        presenter?.apply {

            overlayLiveData.observe(viewLifecycleOwner, CartOverlayObserver(this@BottomSheetZaldaRo))
            cartItems.observe(viewLifecycleOwner, CartItemsObserver(this@BottomSheetZaldaRo))
            cartUpdates.observe(viewLifecycleOwner, CartActionsObserver(this@BottomSheetZaldaRo))
            cartButtonLiveData.observe(viewLifecycleOwner, CartButtonObserver(this@BottomSheetZaldaRo))

            actionParamsLiveData.observe(viewLifecycleOwner, PgFailureObserver(this@BottomSheetZaldaRo))
            phoneVerifiedLiveData.observe(viewLifecycleOwner, PgFailureVisibilityObserver(this@BottomSheetZaldaRo))
            purchasedLiveData.observe(viewLifecycleOwner, CartDismissObserver(this@BottomSheetZaldaRo))
            // ZaldaRoFlagObserver is passed as a single object, not built per fragment, so it
            // holds no reference to this sheet.
            paymentSuccessLiveData.observe(viewLifecycleOwner, ZaldaRoFlagObserver.instance)
        }

        // Starts loading only after every observer is registered; null is passed through to the
        // repository unchanged.
        presenter?.repository?.loadZaldaRo(null)

    }

    /**
     * Each contract method from here on passes its arguments unchanged to presenterBridge and does
     * nothing else.
     */
    override fun dismissDialog() {
        presenterBridge.dismissDialog()
    }

    override fun showError2(string: String) {
        presenterBridge.showError2(string)
    }

    override fun handleDialogResult(deepLink: DeepLink?) {
        presenterBridge.handleDialogResult(deepLink)
    }

    override fun setLoading2(loading: Boolean) {
        presenterBridge.setLoading2(loading)
    }

    override fun setLoading(loading: Boolean) {
        presenterBridge.setLoading(loading)
    }

    override fun restoreState(bundle: Bundle) {
        presenterBridge.restoreState(bundle)
    }

    override fun showPopup(title: String, popup: String) {
        presenterBridge.showPopup(title, popup)
    }

    override fun setProgressVisible(visible: Boolean) {
        presenterBridge.setProgressVisible(visible)
    }

    override fun showVerificationStep(model: InitModel, stage: Int) {
        presenterBridge.showVerificationStep(model, stage)
    }

    override fun saveState(bundle: Bundle) {
        presenterBridge.saveState(bundle)
    }

    override fun startVerification(
        title: String,
        body: String,
        positiveButton: String,
        negativeButton: String,
        listener: DialogClickListener
    ) {
        presenterBridge.startVerification(title, body, positiveButton, negativeButton, listener)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        presenterBridge.setButtonEnabled(isEnabled)
    }

    override fun showMessage(message: String) {
        presenterBridge.showMessage(message)
    }

    /**
     * handleArguments and readArguments below both forward the bundle and are kept as separate
     * calls to the navigator.
     */
    override fun handleArguments(bundle: Bundle) {
        presenterBridge.handleArguments(bundle)
    }

    override fun readArguments(bundle: Bundle) {
        presenterBridge.readArguments(bundle)
    }

    override fun selectCard(card: ZCard, clearPayment: Boolean, firstSelection: Boolean) {
        presenterBridge.selectCard(card, clearPayment, firstSelection)
    }

    override fun startPolling(initModel: InitModel, data: PollingData) {
        presenterBridge.startPolling(initModel, data)
    }

    override fun showBankVerification(verificationDO: BankVerificationIM, stage: Int) {
        presenterBridge.showBankVerification(verificationDO, stage)
    }

    override fun handleResultBundle(resultBundle: Bundle?) {
        presenterBridge.handleResultBundle(resultBundle)
    }

    override fun showRedirect(title: String, message: String, firstButton: String, secondButton: String) {
        presenterBridge.showRedirect(title, message, firstButton, secondButton)
    }

    override fun onSubmitBundle(bundle: Bundle) {
        presenterBridge.onSubmitBundle(bundle)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        presenterBridge.setSubmitEnabled(enabled)
    }

    override fun selectSubtype(subtype: Subtype, ignoreStored: Boolean, resetPayment: Boolean) {
        presenterBridge.selectSubtype(subtype, ignoreStored, resetPayment)
    }

    override fun onCloseClicked() {
        presenterBridge.onCloseClicked()
    }

    override fun selectWallet(wallet: ZWallet, clearPayment: Boolean, firstSelection: Boolean) {
        presenterBridge.selectWallet(wallet, clearPayment, firstSelection)

    }

    /**
     * The placed-order response is passed straight on; this sheet keeps no reference to it.
     */
    override fun onOrderPlaced(placedOrder: MakeOnlineOrderResponse) {
        presenterBridge.onOrderPlaced(placedOrder)
    }

    override fun confirmBank(zBank: ZBank, isImplicitSelection: Boolean, isCardImplicitSelection: Boolean) {
        presenterBridge.confirmBank(zBank, isImplicitSelection, isCardImplicitSelection)
    }

    override fun selectBank(zBank: ZBank, isImplicitSelection: Boolean, isCardImplicitSelection: Boolean) {
        presenterBridge.selectBank(zBank, isImplicitSelection, isCardImplicitSelection)
    }

    override fun showUpiDialog(
        title: String,
        body: String,
        positiveButton: String,
        negativeButton: String,
        clickListener: DialogClickListener,
        show: Boolean
    ) {
        presenterBridge.showUpiDialog(title, body, positiveButton, negativeButton, clickListener, show)
    }

    /**
     * Results go only to the view model, without calling super; when the view model is null they
     * are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRetryRequested() {
        presenterBridge.onRetryRequested()
    }

    override fun showVelsaRen(velsaRenDO: ZUPICollect, updateCachedPayment: Boolean, clearFields: Boolean) {
        presenterBridge.showVelsaRen(velsaRenDO, updateCachedPayment, clearFields)
    }

    /**
     * Both flags reach the navigator unchanged, as in the other selection methods above.
     */
    override fun selectUpi(upi: ZUpi, ignoreConfirmed: Boolean, resetPayments: Boolean) {
        presenterBridge.selectUpi(upi, ignoreConfirmed, resetPayments)
    }

}
