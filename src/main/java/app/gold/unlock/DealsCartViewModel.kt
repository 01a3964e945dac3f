package app.gold.unlock

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.deals.cart.data.CartResponse2
import app.deals.cart.data.DealsCartSectionBase
import com.application.zomato.R
import com.application.zomato.deals.dealsCart.data.DealsCardNetworkDataType2
import com.application.zomato.deals.dealsCart.data.DealsCartMakePaymentResponse
import com.application.zomato.deals.dealsCart.data.DealsCartRepository
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfo
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfoData
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.network.Resource
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect
import com.zomato.library.payments.wallets.ZWallet
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.deals.type2.ZDealCardDataType2
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * State of the deal cart sheet: its rows and their partial updates, the cart button, the payment
 * failure panel and the purchase result, over the deal cart repository (whose cart and purchase answers it observes)
 * and the chosen payment.
 */
class DealsCartViewModel(
    val repository: DealsCartRepository,
    val unlockPresenter: GoldUnlockPresenter,
    val paymentSelection: DealsCartSectionBase,
    val contract: GoldUnlockContract?
) : ViewModel(), GoldUnlockPresenter.GoldUnlockView, ZDealsOptionalInfo.DismissListener {

    /** Texts of the payment failure panel: title, message, retry button and change button. */
    class CartParams(
        val primaryText: String?,
        val secondaryText: String?,
        val tertiaryText: String?,
        val quaternaryText: String?
    )

    /** One partial change of the cart rows; a list of them is applied in order. */
    sealed class CartUpdate {
        /** (row index, payload) pairs that replace rows in place. */
        class CartHeaderRvData(val items: List<Pair<Int, Any?>>) : CartUpdate()

        /** Row indexes to remove. */
        class CartSummaryRvData(val indices: List<Int>) : CartUpdate()

        /** (row index, row) pairs to insert. */
        class CartFooterRvData(val rvItems: List<Pair<Int, UniversalRvData>>) : CartUpdate()

        /** Every row from this position on is removed. */
        class CartItemRemoved(val position: Int) : CartUpdate()
    }

    val overlayLiveData = MutableLiveData<CyraVioData>()
    val cartItems = MutableLiveData<List<UniversalRvData>?>()
    val cartUpdates = MutableLiveData<List<CartUpdate>?>()
    val cartButtonLiveData = MutableLiveData<NewCartButton.CartButtonData?>()
    val actionParamsLiveData = MutableLiveData<CartParams?>()
    val phoneVerifiedLiveData = MutableLiveData<Boolean?>()
    val purchasedLiveData = MutableLiveData<HashMap<String, String>?>()
    val paymentSuccessLiveData = MutableLiveData<Boolean?>()

    var headCount = 0
    var goldUnlockedFlag: Int? = null
    var cartData: CartResponse2? = null
    var cartButtonData: NewCartButton.CartButtonData? = null

    /** The cart's answer: the deal rows and the cart button. */
    private val cartObserver = Observer<Resource<CartResponse2>> { resource ->
        val data = resource.data ?: return@Observer
        cartData = data
        cartItems.postValue(data.sections?.filterIsInstance<DealsCardNetworkDataType2>()?.map {
            ZDealCardDataType2(it, ZImageData.fromImageData(it.image), ZTextData.create(25, it.title), ZTextData.create(13, it.description),
                it.compositeSubtitle1, it.compositeSubtitle2)
        })
        cartButtonData = data.cartButton?.let {
            NewCartButton.CartButtonData(
                NewCartButton.CartButtonData.CartButtonCheckoutData(it.placeOrder ?: "", it.price ?: "", it.priceFooter ?: "", true),
                NextActionType.NONE
            )
        }
        cartButtonLiveData.postValue(cartButtonData)
    }

    /** The purchase's answer: bought, or the failure panel with the server's message. */
    private val paymentObserver = Observer<DealsCartMakePaymentResponse?> { response ->
        setCartLoading(false)
        if (response?.status == "success") {
            postPurchased()
        } else {
            actionParamsLiveData.postValue(CartParams(ResourceUtils.getString(R.string.order_payment_failed), response?.message,
                ResourceUtils.getString(R.string.retry), ResourceUtils.getString(R.string.change)))
            phoneVerifiedLiveData.postValue(true)
        }
    }

    init {
        unlockPresenter.view = this
        repository.cartLiveData.observeForever(cartObserver)
        repository.paymentLiveData.observeForever(paymentObserver)
    }

    override val userName: String?
        get() = cartData?.userDetails?.userName

    override fun getTitle(): String? = cartData?.cartButton?.placeOrder

    /** 0 shows the cart button's loader, any other state ends it. */
    override fun showLoader(state: Int) = setCartLoading(state == 0)

    /** A new gold state is fetched into the cart with the current head count. */
    override fun onStateUpdated(currentState: OrderGoldStateData?) {
        goldUnlockedFlag = if (currentState != null) 1 else 0
        repository.fetchZaldaRo(headCount, goldUnlockedFlag)
    }

    /** A dismissed optional info row leaves the cart rows. */
    override fun onDismiss(data: ZDealsOptionalInfoData?) {
        cartItems.value?.let { items -> cartItems.postValue(items.filter { it !== data }) }
    }

    /** The cart button's checkout (each of its next actions comes here, as a cart page's checkout tap does): the deal is bought (make_payment). */
    fun onViewReady(button: NewCartButton) {
        setCartLoading(true)
        repository.makePayment()
    }

    fun setCartLoading(loading: Boolean) {
        cartButtonData?.loader = loading
        cartButtonLiveData.postValue(cartButtonData)
    }

    /** A popup's text is shown on the cart button. */
    fun updatePlaceOrderButton(primaryText: String, quaternaryText: String) {
        cartButtonData?.messageText = primaryText.ifEmpty { quaternaryText }
        cartButtonLiveData.postValue(cartButtonData)
    }

    fun updatePaymentData(card: ZCard) = selectInstrument("card", card = card)

    fun updatePaymentData(wallet: ZWallet) = selectInstrument("wallet", wallet = wallet)

    fun updatePaymentData(velsaRen: ZUPICollect) = selectInstrument("upi_collect", velsaRen = velsaRen)

    fun updatePaymentData(bank: ZBank) = selectInstrument("netbanking", bank = bank)

    fun updatePaymentData(upi: ZUpi) = selectInstrument("upi", upi = upi)

    fun updatePaymentData(subtype: Subtype) {
        paymentSelection.setSubtype(subtype)
        cartButtonLiveData.postValue(cartButtonData)
    }

    private fun selectInstrument(
        type: String, bank: ZBank? = null, card: ZCard? = null, wallet: ZWallet? = null,
        upi: ZUpi? = null, velsaRen: ZUPICollect? = null
    ) {
        paymentSelection.paymentType = type
        paymentSelection.setInstruments(bank, card, wallet, upi, null, velsaRen)
        cartButtonLiveData.postValue(cartButtonData)
    }

    /** The order is placed: the purchase and the payment's success are posted to the sheet. */
    fun postPurchased() {
        paymentSuccessLiveData.postValue(true)
        purchasedLiveData.postValue(HashMap())
    }

    /** Drops the failure panel's state; the sheet stays on the current cart. */
    fun releaseResources() {
        actionParamsLiveData.postValue(null)
        phoneVerifiedLiveData.postValue(false)
    }

    /** Starts the purchase again: the cart is loaded afresh with the current head count. */
    fun buildPaymentRequest() {
        releaseResources()
        repository.loadZaldaRo(headCount)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == android.app.Activity.RESULT_OK) buildPaymentRequest()
    }

    fun onDestroy() {
        unlockPresenter.view = null
        repository.cartLiveData.removeObserver(cartObserver)
        repository.paymentLiveData.removeObserver(paymentObserver)
    }
}
