/*
 * Shows a ticket cart as a bottom sheet, or full screen, and drives its checkout through a payment
 * view model. newInstance stores the cart action data and the full-screen flag as arguments.
 * onCreateView reads them and starts payment setup. onViewCreated then builds the list and the
 * buttons, fetches the cart and observes the view model's cart rows and order status. The view
 * model calls back into the fragment to open payment, verification and link screens with fixed
 * request codes, and onActivityResult hands every result back to it. Item add and remove events
 * change the view model's running totals, and selection callbacks rebind the cart button.
 */
package com.application.zomato.galvotro.v2.cart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import app.galvotro.schedule.analytics.ScheduleAnalytics
import app.client.android.main.zomaland.cart.PaymentModel
import app.client.android.main.zomaland.cart.repository.ZomalandCartRepository
import galvotro.cart.payment.GalvotroCartPaymentVM
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import galvotro.snippets.CartItemDelegate
import com.library.zomato.ordering.common.OrderSDK
import app.analytics2.CrystalOrderKey
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import snippet.imagetext.render.ImageTextRenderer
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity
import analytics.ZAnalyticEvent
import app.events.BusEvent
import app.events.EventBus
import com.zomato.commons.logging.ZCrashLogger
import app.deeplink.model.DeepLink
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
import app.payments.bank.model.Marker
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import app.snippet.support.ColorItemDecoration
import app.ui.dialog.PermissionDialog.DialogClickListener
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.zomaland.v2.cart.GalvotroCartSpacingProvider
import app.ui.snippets.TextRvRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Implements CartItemListener so the cart-item renderer can report add and remove events. It also
 * implements CartCallbacks, the interface the view model is given as this to launch screens and
 * update the button, the failure panel and the loader.
 */
class BottomSheetGalvotroCart :
  BaseBottomSheetProviderFragment(),
  CartItemDelegate.CartItemListener,
  CartCallbacks {

  /**
   * The host is set as the listener only in onAttach, and only when the host context implements
   * this interface; onDetach clears it.
   */
  interface DismissListener {
    fun onDismiss()
  }

  /**
   * The view model is built on first access. A null eventId becomes 0. It receives this fragment
   * as its callback and the same PaymentModel instance that updateCartButtonPayment later reads
   * selectedPaymentType from.
   */
  val viewModel: GalvotroCartPaymentVM by lazy {
    GalvotroCartPaymentVM(
      ZomalandCartRepository(
        extraData.eventId ?: 0,
        extraData.postbackParams,
      ),
      this,
      mPaymentModel,
    )
  }
  /**
   * Besides configuring the repository, this data is passed to the add-to-cart analytics event.
   */
  lateinit var extraData: GalvotroCartActionData
  var listener: DismissListener? = null
  /**
   * This stays false unless the arguments say otherwise. When it is false, the window is dimmed
   * and PostLayoutRunnable is posted.
   */
  private var isFullscreen = false

  companion object {
    const val EXTRA_DATA = "extra_data"
    const val IS_FULLSCREEN = "is_fullscreen"

    /**
     * The data is stored with putSerializable, so it must be Serializable. onCreateView throws if
     * it cannot read this argument back.
     */
    fun newInstance(data: GalvotroCartActionData, isFullscreen: Boolean): BottomSheetGalvotroCart {
      return BottomSheetGalvotroCart().apply {
        arguments = Bundle().apply {
          putSerializable(EXTRA_DATA, data)
          putBoolean(IS_FULLSCREEN, isFullscreen)
        }
      }
    }
  }

  /**
   * Only a context that implements DismissListener is kept, and any other host leaves listener
   * null.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is DismissListener) {
      listener = context
    }
  }

  /**
   * getSheetWidth uses this fraction. On a 1080 px wide screen, 1080 × 0.8 gives 864 px.
   */
  private val widthFraction = 0.8f

  lateinit var adapter: UniversalAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view is inflated with attachToRoot false because the fragment, not the inflater, adds it
    // to the container.
    val binding = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_galvotro_cart, container, false)

    // This lateinit overlay must be assigned here, before onViewCreated configures it and before
    // showLoader or hideLoader run.
    galvotroCyraVio = binding.findViewById(R.id.galvotroCyraVio)

    // Throws if the argument is missing or not a GalvotroCartActionData, so this sheet must be
    // built through newInstance; this assignment also has to run before viewModel is first read,
    // because the lazy initializer reads extraData.eventId and postbackParams.
    extraData = arguments?.getSerializable(EXTRA_DATA) as? GalvotroCartActionData
      ?: throw RuntimeException("Unable to retrieve starter")
    // If the arguments are null or the key is missing, the flag falls back to false.
    isFullscreen = (arguments?.getBoolean(IS_FULLSCREEN, false) ?: false).also { this.isFullscreen = it }

    // Dimming and the enter/exit animation apply only to a dialog window. If dialog is null, the
    // block is skipped.
    if (!isFullscreen) {
      dialog?.window?.apply {
        attributes = attributes.apply {
          dimAmount = 0.7f
          windowAnimations = R.style.DialogAnimationInfinityCart
        }
      }
    }

    // This is the first read of viewModel, so it runs after extraData is assigned. Payment setup
    // starts before the list and the observers exist.
    viewModel.setupPayments(null)

    return binding
  }

  /**
   * The reference to the host is dropped so the fragment holds nothing after it is detached.
   */
  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Create the UniversalAdapter with a list of adapter delegates
    adapter = UniversalAdapter(createAdapterItems())

    // Posting defers PostLayoutRunnable until after the view has been laid out. Full-screen mode
    // skips it.
    if (!isFullscreen) {
      view.post(PostLayoutRunnable(this, view))
    }

    requireView().findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener(CloseClickListener(this))

    adapter = UniversalAdapter(createAdapterItems())
    // The RecyclerView gets the adapter field with a vertical, non-reversed layout.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
      adapter = this@BottomSheetGalvotroCart.adapter
      layoutManager = LinearLayoutManager(this@BottomSheetGalvotroCart.context, LinearLayoutManager.VERTICAL, false)
    }

    requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
      SpacingItemDecoration(
        GalvotroCartSpacingProvider(),
      ),
    )
    // A second item decoration is added after the spacing decoration. It wraps CartScrollListener,
    // which receives this fragment.
    requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ColorItemDecoration(CartScrollListener(this)))

    // The cart button starts visible, and its clicks go to CartButtonClickListener.
    requireView().findViewById<NewCartButton>(R.id.cartButton).visibility = View.VISIBLE
    requireView().findViewById<NewCartButton>(R.id.cartButton).setActionListener(CartButtonClickListener(this))

    // The loader container stays visible until showItems calls hideLoader.
    requireView().findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.VISIBLE

    // Overlay type 2 is the value showLoader also sets, and hideLoader resets it to 0.
    galvotroCyraVio.setItem(CyraVioData().apply {
      overlayType = 2
      sizeType = 1
      progressBarType = 1
    })
    galvotroCyraVio.setOverlayClickInterface(OverlayClickListener(this))

    // The cart fetch starts before the observers are registered. With the fragment as lifecycle
    // owner, a LiveData observer still receives the latest value once it becomes active.
    viewModel.repository.fetchCartData()
    viewModel.cartRvData.observe(this, CartObserver(this))
    viewModel.orderStatusData.observe(this, OrderStatusObserver(this))
  }

  /**
   * The loader is hidden before the rows are swapped, so the list is shown even when items is
   * empty.
   */
  fun showItems(items: List<UniversalRvData>) {
    hideLoader()
    adapter.setItems(items)
  }

  /**
   * Creates a list of adapter items.
   */
  fun createAdapterItems(): List<TrackableViewRenderer<*, *>> {
    // Create and return a list of adapter items
    return listOf(
      HorizontalListRenderer(listOf(ImageTextRenderer())),
      TextRvRenderer(),
      SeparatorRvItem(),
      CartItemDelegate(this),
    )
  }

  /**
   * A single PaymentModel per fragment is shared with the view model and read when the cart
   * button's payment data is rebuilt.
   */
  private val mPaymentModel: PaymentModel by lazy { PaymentModel() }

  /**
   * Request code 133 marks the payment container. Like every other launch here, its result goes
   * through onActivityResult to the view model.
   */
  override fun startPaymentContainer(bundle: Bundle) {
    startActivityForResult(
      Intent(activity, PaymentsFragmentContainerActivity::class.java).apply {
        putExtras(bundle)
      },
      133,
    )
  }

  /**
   * Passing loading false hides the list and shows the loader, and isVisible false hides the cart
   * button while UPI verification runs.
   */
  override fun startUpiVerification(initModel: InitModel, requestCode: Int) {
    setLoadingState(false, false)
    startActivityForResult(
      Intent(activity, UPIVerificationActivity::class.java).apply {
        putExtra("init_model", initModel)
      },
      requestCode,
    )
  }

  /**
   * Unlike UPI verification, this launch leaves the loader and list state unchanged.
   */
  override fun startBankVerification(bankVerificationIM: BankVerificationIM, requestCode: Int) {
    startActivityForResult(
      Intent(activity, BankTransferVerificationActivity::class.java).apply {
        putExtra("init_model", bankVerificationIM)
      },
      requestCode,
    )
  }

  /**
   * Saved methods and the all-methods screen share request code 1709.
   */
  override fun startSavedPaymentMethods(bundle: Bundle) {
    startActivityForResult(
      Intent(activity, SelectSavedPaymentMethodsActivity::class.java).apply {
        putExtras(bundle)
      },
      1709,
    )
  }

  override fun startSelectAllPayment(bundle: Bundle) {
    startActivityForResult(
      Intent(activity, SelectAllPaymentActivity::class.java).apply {
        putExtras(bundle)
      },
      1709,
    )
  }

  /**
   * The caller's bundle is modified in place, gaining the CVV flag and the source, before it is
   * copied into the intent. Code 132 separates this from the plain container launch, which uses
   * 133.
   */
  override fun startCardCvvScreen(bundle: Bundle) {
    startActivityForResult(
      Intent(activity, PaymentsFragmentContainerActivity::class.java).apply {
        bundle.putBoolean("CardCVVFragment", true)
        bundle.putString("source", "bottom_sheet_galvotro_cart")
        this.putExtras(bundle)
      },
      132,
    )
  }

  /**
   * A null bundle still opens the screen, only without extras.
   */
  override fun startPersonalDetails(bundle: Bundle?) {
    startActivityForResult(
      Intent(activity, PersonalDetailsActivity::class.java).apply {
        bundle?.let {
          this.putExtras(it)
        }
      },
      300,
    )
  }

  /**
   * If auth_type_otp is present and true, LinkWalletActivity is opened; if it is missing or false,
   * the web view is opened. Both use code 910.
   */
  override fun startPaymentWebview(bundle: Bundle) {
    var intent = Intent(activity, PaymentWebviewActivity::class.java).apply {
      this.putExtras(bundle)
    }
    if (bundle.containsKey("auth_type_otp") &&
      bundle.getBoolean("auth_type_otp", false)
    ) {
      intent = Intent(activity, LinkWalletActivity::class.java).apply {
        this.putExtras(bundle)
      }
    }

    startActivityForResult(intent, 910)
  }

  override fun onVelsaRenResult(velsaRen: ZUPICollect, animate: Boolean, isVerificationDone: Boolean) {
  }

  /**
   * Every result, whatever its request code, first shows the list and the cart button and hides
   * the loader, then is forwarded to the view model.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    setLoadingState(true, isVisible = true)
    viewModel.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCallbackIgnored() {}

  /**
   * The failure views are looked up once and cached. On each call the click listeners are set
   * again, replacing the earlier ones. Both buttons show the list again, then either ask the view
   * model to change the method or rebuild the payment request, and finally hide the panel.
   */
  override fun showPaymentFailure(title: String?, subtitle: String?, retryText: String?, changeMethodText: String?) {
    if (pgFailureViews == null) {
      pgFailureViews = PgFailureViews(requireView().findViewById(R.id.pgFailure))
    }

    setPgFailureVisible(true)

    pgFailureViews?.titleView?.text = title
    pgFailureViews?.subtitleView?.text = subtitle
    pgFailureViews?.retryButton?.text = retryText
    pgFailureViews?.changeButton?.text = changeMethodText

    pgFailureViews?.changeButton?.setOnClickListener {
      setLoadingState(true, isVisible = true)
      viewModel.onChangePaymentClicked(it)
      setPgFailureVisible(false)
    }
    pgFailureViews?.retryButton?.setOnClickListener {
      setLoadingState(true, isVisible = true)
      viewModel.buildPaymentRequest()
      setPgFailureVisible(false)
    }
  }

  /**
   * The cart button and the failure panel are toggled in opposite directions, so only one of them
   * is shown at a time.
   */
  fun setPgFailureVisible(visible: Boolean) {
    if (visible) {
      requireView().findViewById<NewCartButton>(R.id.cartButton).visibility = View.GONE
      requireView().findViewById<View>(R.id.pgFailure).visibility = View.VISIBLE
    } else {
      requireView().findViewById<NewCartButton>(R.id.cartButton).visibility = View.VISIBLE
      requireView().findViewById<View>(R.id.pgFailure).visibility = View.GONE
    }
  }

  /**
   * This stays null until the first payment failure, then holds the panel's views.
   */
  private var pgFailureViews: PgFailureViews? = null

  /**
   * Nothing happens unless the fragment is added. loading true shows the list and hides the
   * loader, and false does the reverse. isVisible sets the cart button separately, so (true, true)
   * restores the whole sheet.
   */
  override fun setLoadingState(loading: Boolean, isVisible: Boolean) {
    if (isAdded) {
      if (loading) {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        hideLoader()
      } else {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        showLoader()
      }

      view?.findViewById<NewCartButton>(R.id.cartButton)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
  }

  override fun onPollingStarted(initModel: InitModel, pollingData: PollingData) {}
  override fun onFinishState(isVerificationDone: Boolean) {}

  override fun onMessageReceived(message: String?) {}

  override fun onProgressChanged(inprogress: Boolean) {
  }

  override fun onToggleState(isOn: Boolean) {
  }

  /**
   * A null selection is ignored. Otherwise it becomes the cart button's payment marker, and
   * animate and isVerificationDone are unused.
   */
  override fun onWalletSelected(wallet: ZWallet?, animate: Boolean, isVerificationDone: Boolean) {
    wallet?.let { updateCartButtonPayment(it) }
  }

  override fun onCardSelected(card: ZCard?, animate: Boolean, isVerificationDone: Boolean) {
    card?.let { updateCartButtonPayment(it) }
  }

  override fun onSubtypeSelected(subtype: Subtype, animate: Boolean, isVerificationDone: Boolean) {
    updateCartButtonPayment(subtype)
  }

  override fun onBankChosen(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean) {
    bank?.let { updateCartButtonPayment(it) }
  }

  override fun onBankSelected(bank: ZBank?, animate: Boolean, isVerificationDone: Boolean) {
    bank?.let { updateCartButtonPayment(it) }
  }

  override fun onRefreshStateChanged(isLoading: Boolean) {}

  override fun onUpiSelected(upi: ZUpi?, animate: Boolean, isVerificationDone: Boolean) {
    upi?.let { updateCartButtonPayment(it) }
  }

  /**
   * Nothing is rebound while the view model has no cart button data. Otherwise its payment data is
   * replaced in place, pairing the shared model's selected type with this marker, and the button
   * is rebound.
   */
  fun updateCartButtonPayment(marker: Marker) {
    val data = viewModel.cartButtonData
    data?.cartButtonPaymentData =
      NewCartButton.CartButtonData.CartButtonPaymentData(mPaymentModel.selectedPaymentType, marker)
    data?.let {
      requireView().findViewById<NewCartButton>(R.id.cartButton).bind(it)
    }
  }

  override fun openExternalLink(deeplink: DeepLink) {
    // An empty or null uri is ignored with no loader change; otherwise the list and cart button
    // are hidden first, and a failure to start the activity is logged, not rethrown, and shows them
    // again.
    if (!TextUtils.isEmpty(deeplink.getUri())) {
      try {
        setLoadingState(false, isVisible = false)
        // The package is set only when the deeplink names one, so that target handles the link.
        // Otherwise any matching app may open it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink.getUri()))
        if (!TextUtils.isEmpty(deeplink.getPackageName())) {
          intent.setPackage(deeplink.getPackageName())
        }
        // Code 7997 has no special handling. Its result goes through onActivityResult like the
        // others, which restores the list and the button.
        startActivityForResult(intent, 7997)
      } catch (e: Exception) {
        ZCrashLogger.logExceptionAsync(e)
        setLoadingState(true, isVisible = true)
      }
    }
  }

  /**
   * The analytics event is sent before the totals change. A null or non-numeric price adds 0.0 but
   * still counts the item. For example, "249.50" adds 249.5 and "free" adds 0.0, with the count
   * rising by 1 either way. The ticket count is updated only when ticketId is present.
   */
  override fun onCartItemAdded(data: GalvotroCartItemData) {
    ScheduleAnalytics.trackCartAdded(
      ZAnalyticEvent.newBuilder().apply {
        this.eventName = "ticket_add_to_cart"
        this.appsFlyerEnabled = true
      }.build(),
      data,
      extraData,
    )

    viewModel.totalAmount += (data.cartItem.price?.toDoubleOrNull() ?: 0.0)
    viewModel.totalItemCount += 1
    viewModel.refreshPayButton()

    data.cartItem.ticketId?.let {
      viewModel.updateTicketCount(it, true)
    }
  }

  /**
   * This mirrors onCartItemAdded without analytics. Prices parse the same way, and the totals are
   * not clamped, so they can go below zero.
   */
  override fun onCartItemRemoved(data: GalvotroCartItemData) {
    viewModel.totalAmount -= (data.cartItem.price?.toDoubleOrNull() ?: 0.0)
    viewModel.totalItemCount -= 1
    viewModel.refreshPayButton()

    data.cartItem.ticketId?.let {
      viewModel.updateTicketCount(it, false)
    }
  }

  override fun onPaymentUpdate(title: String?, text: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener, dismissible: Boolean) {
  }

  override fun onPaymentError(title: String?, message: String?, buttonText: String?, negativeText: String?, listener: DialogClickListener) {
  }

  /**
   * A null message shows no toast.
   */
  override fun showToast(toast: String?) {
    toast?.let {
      Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * This lateinit is set in onCreateView. Calling showLoader or hideLoader earlier throws.
   */
  private lateinit var galvotroCyraVio: CyraVio<CyraVioData>

  /**
   * The view may already be gone, so the container lookup is null-safe. The overlay type is reset
   * regardless.
   */
  fun hideLoader() {
    galvotroCyraVio.setOverlayType(0)
    view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.GONE
  }

  fun showLoader() {
    view?.findViewById<FrameLayout>(R.id.loader_container)?.visibility = View.VISIBLE
    galvotroCyraVio.setOverlayType(2)
  }

  /**
   * The displayed totals are kept, with missing ones becoming "", along with the current payment
   * data. The button text becomes empty and the enabled flag false; refreshCartButton differs only
   * in setting it to true.
   */
  override fun resetCartButton() {
    val totalAmount = viewModel.cartButtonData?.cartButtonCheckoutData?.totalPrice ?: ""
    val totalAmountFooter = viewModel.cartButtonData?.cartButtonCheckoutData?.totalPriceFooter ?: ""
    val data = NewCartButton.CartButtonData(
      NewCartButton.CartButtonData.CartButtonCheckoutData(
        "",
        totalAmount,
        totalAmountFooter,
        false,
      ),
      NextActionType.NONE,
    )
    data.cartButtonPaymentData = viewModel.cartButtonData?.cartButtonPaymentData
    requireView().findViewById<NewCartButton>(R.id.cartButton).bind(data)
  }

  override fun refreshCartButton() {
    val totalAmount = viewModel.cartButtonData?.cartButtonCheckoutData?.totalPrice ?: ""
    val totalAmountFooter = viewModel.cartButtonData?.cartButtonCheckoutData?.totalPriceFooter ?: ""
    val data = NewCartButton.CartButtonData(
      NewCartButton.CartButtonData.CartButtonCheckoutData(
        "",
        totalAmount,
        totalAmountFooter,
        true,
      ),
      NextActionType.NONE,
    )
    data.cartButtonPaymentData = viewModel.cartButtonData?.cartButtonPaymentData
    requireView().findViewById<NewCartButton>(R.id.cartButton).bind(data)
  }

  /**
   * Nothing is rebound unless both totals are non-null. A null buttonText becomes "", and the
   * existing payment data is carried into the new button data.
   */
  override fun updateCheckoutData(totalAmount: String?, totalAmountFooter: String?, buttonText: String?, isEnabled: Boolean) {
    if (totalAmount != null && totalAmountFooter != null) {
      val checkoutData = NewCartButton.CartButtonData.CartButtonCheckoutData(
        buttonText.orEmpty(),
        totalAmount,
        totalAmountFooter,
        isEnabled,
      )
      val paymentData = viewModel.cartButtonData?.cartButtonPaymentData
      val data = NewCartButton.CartButtonData(checkoutData, NextActionType.NONE)
      data.cartButtonPaymentData = paymentData
      requireView().findViewById<NewCartButton>(R.id.cartButton).bind(data)
    }
  }

  /**
   * The button text is cleared and the button enabled, using the given totals.
   */
  override fun onCheckoutRequested(totalAmount: String?, totalAmountFooter: String?) {
    updateCheckoutData(totalAmount, totalAmountFooter, "", true)
  }

  override fun onPgFailureToggled(visible: Boolean) {
    setPgFailureVisible(visible)
  }

  /**
   * orderData is not read; the deeplink comes from the view model's status response. If it is
   * null, nothing happens. The sheet is dismissed only when the host is an AppCompatActivity, even
   * if the order handler is null.
   */
  override fun onOrderCreated(orderData: MakeOnlineOrderResponse?) {
    viewModel.statusResponse?.ticketDeeplink?.let { deeplink ->
      EventBus.publish(BusEvent(CrystalOrderKey, null))
      (activity as? AppCompatActivity)?.let { activity ->
        OrderSDK.getInstance().orderHandler?.openUrl(activity, deeplink)
        this.dismiss()
      }
    }
  }

  /**
   * This runs the same close handling as the close button, passing the current view, which may be
   * null.
   */
  override fun onCloseClicked() {
    CloseClickListener(this).onClick(view)
  }

  /** Pays again with the selected method, as the failure panel's retry does. */
  override fun onRetryRequested() {
    viewModel.buildPaymentRequest()
  }

  /**
   * Holds the failure panel's four child views, looked up once from the given root.
   */
  class PgFailureViews(failureVew: View) {
    val titleView: ZTextView = failureVew.findViewById(R.id.tv_fail_title)
    val subtitleView: ZTextView = failureVew.findViewById(R.id.tv_fail_subtitle)
    val retryButton: ZButton = failureVew.findViewById(R.id.btn_retry)
    val changeButton: ZButton = failureVew.findViewById(R.id.btn_change)
  }

  /**
   * The result truncates toward zero, so 1081 × 0.8 = 864.8 becomes 864.
   */
  fun getSheetWidth(): Int {
    return ((ViewUtils.getScreenWidth()) * widthFraction).toInt()
  }

}
