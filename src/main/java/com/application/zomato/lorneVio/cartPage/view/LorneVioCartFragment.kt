/*
 * Shows a cart page: it inflates a layout, builds a recycler adapter from a fixed list of
 * renderers, and sets up the toolbar, the scroll handling and two cart buttons. It then gets a
 * LorneVioCartViewModelImpl through a fragment-scoped factory, observes its LiveData streams and
 * only then calls repository.loadCartPage(). Data flows from the view model through LiveData into
 * the adapter, the views and the dialogs. User actions come back through the Interaction callbacks
 * and the button listeners into the presenter. cartHelper is set in onAttach and must exist before
 * onActivityCreated builds the renderers. The companion helpers take the fragment as an argument
 * and show dialogs or the payment-failure panel, and several of them route taps to
 * presenter.setupCloseButton with newCartButton.
 */
package com.application.zomato.lorneVio.cartPage.view

import app.cart.observers2.CartViewModelFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.help.cards.ZPayData
import app.ui.snippets.DummyViewDelegate
import payment.cart.data.ZomatoPayBreakupItem
import com.application.zomato.lorneVio.cartPage.data.PaymentFailure
import cart.pay.data.model.ZCreditsConfigData
import cart.pay.data.model.LorneVioFeedbackResponse
import app.cart.observers2.LorneVioCartEventHandler
import app.cart.billitems.ActivityBoundBillItemsListener
import app.cart.billitems.view.BillItemAdapter
import app.ui.snippets.ResHeaderAdapter
import app.cart.billitems.ActivityBoundBillItemsListener.Interaction
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.data.LorneVioCartRepositoryImpl
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioFirstTimeVisitAction
import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartViewModelImpl
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.library.zomato.ordering.data.tips.TipPopup
import com.library.zomato.ordering.menucart.GenericCartButton
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.newpromos.PromoActivity
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlinx.android.synthetic.main.fragment_zomato_pay_cart.*
import app.menucart.listeners.CancelOrderDialog
import dine.snippet.checkoutbill.CheckoutBillItem
import app.ui.snippets.V2ImageTextSnippetType15Delegate
import app.cart.rv.delegates.CartApplyPromoAdapter
import app.cart.rv.delegates.CartTipAdapter
import ordering.common.EmptyStateRenderer
import ordering.home.header.SectionHeaderRenderer
import app.ui.dialog.PermissionDialog as CustomAlertDialog
import ui.android.snippets.CheckboxRenderer
import com.library.zomato.ordering.searchv14.renderers.SeparatorRenderer
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.kit.android.views.ext.core.setMargins
import ui.lib.atom.decoration.SeparatorItemDecoration
import app.rv.anim.SpacingItemDecoration
import app.cart.observers2.SpacingConfigProvider
import ui.lib.snippets.ButtonSnippetRenderer
import ui.lib.snippets.ImageSnippetRenderer
import ui.lib.snippets.TextSnippetRenderer
import ui.lib.snippets.TitleSnippetRenderer
import app.utils.ActivityUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Implements Interaction so the bill-item listener created in onAttach can call back into this
 * fragment, which forwards most callbacks to the presenter.
 */
class LorneVioCartFragment : BaseFragment(), Interaction {

    /**
     * Wraps the repository's starter data so it can go into the fragment arguments as a
     * Serializable under the "starter_data" key, which onActivityCreated reads back.
     */
    class StarterData(val repositoryStarterData: LorneVioCartRepositoryImpl.StarterData) : Serializable

    /**
     * Resolved in onAttach from the parent fragment first, then from the host context; progress,
     * refresh and cart-loaded signals go to whichever is found.
     */
    interface CartPageListener {
        fun onRefreshRequested()
        fun onCartLoaded()
        fun onProgressChanged(flag: Boolean)
    }

    /**
     * Null until onActivityCreated creates it, so observers and the separator decoration reach it
     * through safe calls.
     */
    var adapter: UniversalAdapter? = null
    var starterData: StarterData? = null
    /**
     * Assigned in onAttach, which runs before onActivityCreated in the fragment lifecycle, so the
     * renderers built there can read it.
     */
    private lateinit var cartHelper: LorneVioCartEventHandler
    /**
     * Null until the view model is obtained in onActivityCreated; every callback uses a safe call,
     * so earlier calls do nothing.
     */
    var presenter: LorneVioCartViewModelImpl? = null
    internal var listener: CartPageListener? = null
    /**
     * Only showFirstTimeVisitDialog sets this, and its action handler clears it to null; onBack
     * reads it to tell whether that dialog is showing.
     */
    private var dialog: CustomAlertDialog? = null

    /**
     * Hides the soft keyboard; the scroll listener and showLoaderEvent also call this.
     */
    override fun onCancelled() {
        activity?.let { KeyboardPaddingHelper.hideSoftKeyboard(it) }
    }

    /**
     * With the wallet enabled it returns without touching the keyboard. Otherwise it toggles the
     * keyboard only while it is hidden, so in effect it opens the keyboard and never closes it.
     */
    override fun onConfirmed() {
        if (presenter?.isWalletEnabled() == true) {
            return
        }

        activity?.let {
            if (!ViewUtils.isKeyboardVisible(view?.rootView)) {
                KeyboardPaddingHelper.toggleKeyboard(it)
            }
        }
    }

    /**
     * Passes the amount, popup data and access hash straight to the presenter, which decides what
     * to show.
     */
    override fun onTipAmountChanged(amount: BigDecimal, tipPopup: TipPopup?, accessHash: Int) {
        presenter?.showTipPopup(amount, tipPopup, accessHash)
    }

    /**
     * Forwards the button id and bill item unchanged; both may be null, and the presenter handles
     * that case.
     */
    override fun onBillItemAction(buttonId: String?, billItem: LorneVioBillItemData?) {
        presenter?.updateBillItem(buttonId, billItem)
    }

    /**
     * Returns null when there is no presenter, which leaves the input field without a currency
     * filter.
     */
    override fun getCurrencyInputFilter(places: Int, decimalFormatSymbols: DecimalFormat): InputFilter? {
        return presenter?.getInputFilter(places, decimalFormatSymbols)
    }

    override fun onRefresh() {
        presenter?.hideProgress()
    }

    /**
     * Opens PromoActivity only when both the activity and the presenter's bundle exist. Request
     * code 2929 returns through onActivityResult, which hands every result to the presenter.
     */
    override fun onPromoStateChanged() {
        val context = activity ?: return
        presenter?.getBundle()?.let {
            startActivityForResult(Intent(context, PromoActivity::class.java).apply { putExtras(it) }, 2929)
        }
    }

    override fun onFinished() {
        presenter?.onCapsuleFocusLoss()
    }

    /**
     * Falls back to an empty string when there is no presenter or no page source.
     */
    override fun getPromoState(): String {
        return presenter?.getPageSource() ?: ""
    }

    /**
     * Opens the keyboard only when no first-time-visit dialog is tracked and proceeding is not
     * enabled. A null presenter counts as not enabled.
     */
    override fun onBack() {
        if (dialog == null && presenter?.isProceedEnabled() != true) {
            onConfirmed()
        }
    }

    override fun onCapsuleSelected(creditsData: ZCreditsConfigData?) {
        presenter?.showZCreditsSection(creditsData)
    }

    /**
     * The order matters: arguments, then the adapter (which needs cartHelper), then the views, the
     * view model and its observers. The page load comes last so every observer is registered
     * before data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing or differently typed argument gives null through the safe cast.
        starterData = arguments?.getSerializable("starter_data") as? StarterData
        arguments?.getString("search_id")

        // These four dimension resource ids are used only by SectionHeaderRenderer at the end of
        // the renderer list.
        val layoutConfig = LayoutConfigData(
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side)

        // Renderers built with cartHelper send their taps to the activity-bound bill-items
        // listener, which calls back into this fragment's Interaction methods.
        adapter = UniversalAdapter(listOf(
            TextSnippetRenderer(cartHelper),
            ResHeaderAdapter(cartHelper),
            ImageSnippetRenderer(),
            SeparatorRenderer(),
            DummyViewDelegate(),
            CartApplyPromoAdapter(cartHelper),
            CartTipAdapter(cartHelper),
            V2ImageTextSnippetType15Delegate(cartHelper),
            CheckoutBillItem(),
            EmptyStateRenderer(),
            TitleSnippetRenderer(),
            CheckboxRenderer(cartHelper),
            BillItemAdapter(cartHelper),
            ButtonSnippetRenderer(cartHelper),
            SectionHeaderRenderer(layoutConfigData = layoutConfig)))

        backButton.setOnClickListener { activity?.onBackPressed() }
        // Returning true consumes every touch, so nothing under the loading overlay can be tapped
        // while it is shown.
        refreshProgressContainer.setOnTouchListener { _, _ -> true }

        // The back button is pushed down by the status bar height and the toolbar grows by the
        // same amount. For example, a 144 px size_48 plus a 72 px inset gives a 216 px toolbar.
        val topInset = ViewUtils.getStatusBarHeightFromResources(context)
        backButton.setMargins(top = topInset)
        toolbar.run {
            val toolBarHeight = resources.getDimensionPixelOffset(R.dimen.size_48)
            val newHeight = toolBarHeight + topInset
            layoutParams?.also {
                it.height = newHeight
                // Assigning layoutParams back requests a new layout; changing the height field
                // alone would not.
                layoutParams = it
            }
        }

        rv.apply {
            layoutManager = LinearLayoutManager(this@LorneVioCartFragment.context)
            adapter = this@LorneVioCartFragment.adapter
            layoutAnimation = AnimationUtils.loadLayoutAnimation(this@LorneVioCartFragment.context, R.anim.layout_animation_fall_down)
            // The size_50 threshold in pixels. Every scroll callback past this offset calls
            // onCancelled again, not just the first one.
            val dimension = resources.getDimensionPixelOffset(R.dimen.size_50)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Hides the keyboard once the list is scrolled past the offset
                    if (recyclerView.computeVerticalScrollOffset() > dimension) {
                        onCancelled()
                    }
                }
            })
            // Both decorations look up items through the adapter at draw time, so they follow
            // whatever list setItems last supplied.
            addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this@LorneVioCartFragment)))
            addItemDecoration(SeparatorItemDecoration { position -> this@LorneVioCartFragment.adapter?.getItem(position) })
        }

        // Init the New Cart Button
        newCartButton.let {
            // Caps the button's data container at the size_100 height in pixels.
            it.findViewById<ConstraintLayout>(R.id.container_data).setMaxHeight(resources.getDimensionPixelOffset(R.dimen.size_100))
            // Both actions ignore their arguments and call setupCloseButton with newCartButton.
            it.setActionListener(object : NewCartButton.CartActionListener {
                override fun onNextAction(nextActionType: NextActionType, cartButtonData: NewCartButton.CartButtonData?) {
                    presenter?.setupCloseButton(newCartButton)
                }

                override fun onCheckoutClicked() {
                    presenter?.setupCloseButton(newCartButton)
                }
            })
        }

        // Init the Generic Cart Button
        genericCartButton.let {
            // The payment click also passes newCartButton, not genericCartButton, to
            // setupCloseButton.
            it.setListeners(object : GenericCartButton.CartActionListener {
                override fun onPaymentClicked() {
                    presenter?.setupCloseButton(newCartButton)
                }

                // Checkout goes through the view model's click, which asks for the payment's confirmation first
                override fun onCheckoutClicked() {
                    presenter?.onViewClicked(genericCartButton)
                }
            })
        }

        // Delegates to a CartViewModelFactory built with this fragment. ViewModelProvider calls it
        // only when no view model exists yet in this fragment's store, so an existing instance is
        // reused after recreation.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return CartViewModelFactory(this@LorneVioCartFragment).create(modelClass)
            }
        }
        val viewModel = ViewModelProvider(this, factory).get(LorneVioCartViewModelImpl::class.java)
        presenter = viewModel
        viewModel.apply {
            // A WeakReference keeps the view model from holding the context strongly; it can read
            // as null once the context is gone.
            contextReference = WeakReference(this@LorneVioCartFragment.context)

            // Every observer is tied to viewLifecycleOwner, so it is removed when the fragment's
            // view is destroyed.
            actionResultLiveData.observe(viewLifecycleOwner, Observer {
                handleActionResult(this@LorneVioCartFragment, it)
            })
            paymentConfirmDialogEvent.observe(viewLifecycleOwner, Observer {
                showAlertDialog(this@LorneVioCartFragment, it)
            })
            // Each list emission reaches both this observer and the next one: this one replaces
            // the adapter's items.
            rvListLiveData.observe(viewLifecycleOwner, Observer {
                this@LorneVioCartFragment.adapter?.setItems(it)
            })
            // This one replays the fall-down layout animation on every list emission.
            rvListLiveData.observe(viewLifecycleOwner, Observer {
                rv.scheduleLayoutAnimation()
            })
            // The emitted value is ignored; any loader event just hides the keyboard.
            showLoaderEvent.observe(viewLifecycleOwner, Observer {
                onCancelled()
            })
            buttonProgressLiveData.observe(viewLifecycleOwner, Observer {
                // A null value is treated as false.
                listener?.onProgressChanged(it == true)
            })
            loadingLiveData.observe(viewLifecycleOwner, Observer {
                // A null value is treated as false, which hides the overlay.
                refreshProgressContainer.visibility = if (it == true) View.VISIBLE else View.GONE
            })
            paymentFailureLiveData.observe(viewLifecycleOwner, Observer {
                showPaymentGatewayFailure(this@LorneVioCartFragment, it)
            })
            cartButtonVisibilityLiveData.observe(viewLifecycleOwner, Observer {
                // A null value hides the new cart button.
                newCartButton.visibility = if (it == true) View.VISIBLE else View.GONE
            })
            // The loaded cart reaches the list through the overlay's source, so the overlay is observed as the
            // page's state.
            overlayLiveData.observe(viewLifecycleOwner, Observer {
                (overlay as CyraVio<CyraVioData>).setItem(it)
            })
            // Null data hides the generic button and keeps its previous binding; non-null data
            // shows it and rebinds.
            genericCartButtonLiveData.observe(viewLifecycleOwner, Observer { data ->
                genericCartButton.visibility = if (data != null) View.VISIBLE else View.GONE
                data?.let { genericCartButton.bindData(it) }
            })
            // The emitted value is ignored; every emission rebinds the whole list.
            rvOperationsLiveData.observe(viewLifecycleOwner, Observer {
                this@LorneVioCartFragment.adapter?.notifyDataSetChanged()
            })
            resultEvent.observe(viewLifecycleOwner, Observer {
                it?.let { showInfoDialog(this@LorneVioCartFragment, it) }
            })
            refreshPageLiveData.observe(viewLifecycleOwner, Observer {
                listener?.onRefreshRequested()
            })
            zPayDialogEvent.observe(viewLifecycleOwner, Observer {
                // The pair's first value is the ZPayData passed on to handleActionResult, and the
                // second is the message text.
                showErrorDialog(this@LorneVioCartFragment, it.first, it.second)
            })
            deeplinkEvent.observe(viewLifecycleOwner, Observer { url ->
                this@LorneVioCartFragment.context?.let { ActivityUtils.open(it, url, null) }
            })
            firstTimeVisitEvent.observe(viewLifecycleOwner, Observer {
                showFirstTimeVisitDialog(this@LorneVioCartFragment, it)
            })
            cancelDialogEvent.observe(viewLifecycleOwner, Observer {
                showMakeOrderCancelDialog(this@LorneVioCartFragment, it)
            })
            // Any emission runs onConfirmed, so the wallet check there can still stop the keyboard
            // from opening.
            showKeyboardLiveData.observe(viewLifecycleOwner, Observer {
                onConfirmed()
            })

            // Called last so the observers above are in place before loading starts.
            repository.loadCartPage()
        }
    }

    /**
     * Every request code, including 2929 from the promo screen, goes to the presenter; super is
     * not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host context; the listener stays null when neither
        // implements CartPageListener.
        listener = parentFragment as? CartPageListener ?: context as? CartPageListener
        // When the context is not an Activity, the weak reference holds null.
        cartHelper = ActivityBoundBillItemsListener(this, WeakReference(context as? Activity))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_zomato_pay_cart, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPromoRemoved() {
        presenter?.removePromo()
    }

    companion object {

        /**
         * A missing title or message skips the dialog and goes straight to setupCloseButton, the
         * same result as tapping the positive button.
         */
        internal fun showAlertDialog(fragment: LorneVioCartFragment, data: AlertActionData) {
            val args = Bundle()
            if (fragment.context == null) {
                return
            }
            if (data.title.isNullOrEmpty() || data.message.isNullOrEmpty()) {
                fragment.presenter?.setupCloseButton(fragment.newCartButton)
                return
            }
            val builder = CustomAlertDialog.Builder(fragment.context)
            builder.title = data.title
            builder.message = data.message
            // Empty or missing button texts fall back to the OK and Cancel strings.
            builder.positiveText = if (TextUtils.isEmpty(data.postivedialogActionItem?.text))
                ResourceUtils.getString(R.string.ok)
            else
                data.postivedialogActionItem?.text
            builder.negativeText = if (TextUtils.isEmpty(data.negativedialogActionItem?.text))
                ResourceUtils.getString(R.string.cancel)
            else
                data.negativedialogActionItem?.text
            builder.clickListener = object : CustomAlertDialog.DialogClickListener {
                override fun onPositive(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                    fragment.presenter?.setupCloseButton(fragment.newCartButton)
                }

                override fun onNegative(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                }
            }

            // An image URL also adds the "layout_image" flag to the builder's args.
            if (!TextUtils.isEmpty(data.image)) {
                builder.imageUrl = data.image
                args.putBoolean("layout_image", true)
            }

            builder.args = args
            // Cancelling or tapping the negative button only dismisses; only the positive button
            // goes on to setupCloseButton.
            builder.show().setCancelable(true)
        }

        /**
         * The item's own listener replaces the default dismiss-only listener when present. The
         * negative button and title are set only for non-empty text, and cancellability comes from
         * the data.
         */
        internal fun showInfoDialog(fragment: LorneVioCartFragment, data: ZomatoPayBreakupItem) {
            val builder = CustomAlertDialog.Builder(fragment.context)
            builder.message = data.message
            builder.positiveText = if (TextUtils.isEmpty(data.confirmButtonText)) ResourceUtils.getString(R.string.ok) else data.confirmButtonText
            builder.clickListener = data.listener ?: object : CustomAlertDialog.DialogClickListener {
                override fun onPositive(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                }

                override fun onNegative(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                }
            }
            if (!TextUtils.isEmpty(data.negativeText))
                builder.negativeText = data.negativeText
            if (!TextUtils.isEmpty(data.title))
                builder.title = data.title
            builder.show().setCancelable(data.cancellable)
        }

        /** shows an error dialog*/
        internal fun showErrorDialog(fragment: LorneVioCartFragment, resultData: ZPayData?, message: String) {

            // Returns before building anything when the fragment has no context.
            val builder = CustomAlertDialog.Builder(fragment.context ?: return)
            builder.message = message
            builder.setPositiveButton(R.string.ok)
            builder.clickListener = object : CustomAlertDialog.DialogClickListener {
                override fun onPositive(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                    // Dismisses first, then runs handleActionResult, which may open a deeplink and
                    // always reports onCartLoaded; the negative button only dismisses.
                    handleActionResult(fragment, resultData)
                }

                override fun onNegative(dialog: CustomAlertDialog?) {
                    dialog?.dismiss()
                }
            }
            // Not cancelable, so the dialog closes only through its buttons.
            builder.show().setCancelable(false)
        }

        /**
         * Null failure data hides the panel but still clears the texts and rebinds the buttons,
         * whose clicks then invoke nothing.
         */
        internal fun showPaymentGatewayFailure(fragment: LorneVioCartFragment, failureData: PaymentFailure?) {

            val view = fragment.pg_failure
            view.visibility = if (null == failureData) View.GONE else View.VISIBLE
            // Consumes touches so the content under the failure panel cannot be tapped.
            view.setOnTouchListener { _, _ -> true }
            view.findViewById<ZTextView>(R.id.tv_fail_title).text = failureData?.title
            view.findViewById<ZTextView>(R.id.tv_fail_subtitle).text = failureData?.subtitle

            view.findViewById<ZButton>(R.id.btn_retry).run {
                text = failureData?.retryText
                setOnClickListener { failureData?.retryAction?.invoke() }
            }

            view.findViewById<ZButton>(R.id.btn_change).run {
                text = failureData?.changeText
                setOnClickListener { failureData?.changeAction?.invoke() }
            }
        }

        /** Shows the dialog to cancel the order */
        internal fun showMakeOrderCancelDialog(fragment: LorneVioCartFragment, makelineCartDialogData: CancelDialogData) {

            // Returns without a dialog when the fragment has no context.
            val context = fragment.context ?: return

            val dialog = CancelOrderDialog(context)

            // The first lambda calls setupCloseButton and the second shows a short no-internet
            // toast; the last argument is null.
            dialog.setCancelData(makelineCartDialogData, {
                fragment.presenter?.setupCloseButton(fragment.newCartButton)
            }, {
                fragment.context?.let {
                    Toast.makeText(it, ResourceUtils.getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show()
                }
            }, null)

            dialog.show()
        }

        internal fun showFirstTimeVisitDialog(fragment: LorneVioCartFragment, firstTimeVisitData: LorneVioFeedbackResponse) {
            // Removes the dismiss listener before dismissing, so a button tap is not reported a
            // second time as DISMISSED. It then reports the action, opens the keyboard through
            // onConfirmed and clears the tracked dialog.
            val onAction = { action: LorneVioFirstTimeVisitAction, dialog: CustomAlertDialog? ->
                dialog?.setOnDismissListener(null)
                dialog?.dismiss()
                fragment.presenter?.showFirstTimeVisit(action, firstTimeVisitData)
                fragment.onConfirmed()
                fragment.dialog = null
            }
            val context = fragment.context ?: return
            val alertData = firstTimeVisitData.action
            val builder = CustomAlertDialog.Builder(context)
            // An image is used only when non-empty, and the args are then set to a new bundle
            // carrying the "layout_image" flag.
            alertData?.image?.let {
                if (it.isNotEmpty()) {
                    builder.imageUrl = it
                    builder.args = Bundle().apply { putBoolean("layout_image", true) }
                }
            }
            // fragment.dialog is read when back is pressed, by which time it holds the shown
            // dialog.
            builder.backPressedListener = CustomAlertDialog.BackPressedListener { onAction(LorneVioFirstTimeVisitAction.DISMISSED, fragment.dialog) }
            // A null title or message becomes an empty string.
            builder.title = alertData?.title ?: ""
            builder.message = alertData?.message ?: ""
            // Empty button texts leave the builder's defaults in place.
            alertData?.postivedialogActionItem?.text?.let { if (it.isNotEmpty()) builder.positiveText = it }
            alertData?.negativedialogActionItem?.text?.let { if (it.isNotEmpty()) builder.negativeText = it }
            builder.clickListener = object : CustomAlertDialog.DialogClickListener {
                override fun onPositive(dialog: CustomAlertDialog?) {
                    onAction(LorneVioFirstTimeVisitAction.YES, dialog)
                }

                override fun onNegative(dialog: CustomAlertDialog?) {
                    onAction(LorneVioFirstTimeVisitAction.NO, dialog)
                }
            }
            val dialog = builder.show()
            // Stored before the dismiss listener is attached, so onBack sees a dialog as long as
            // it is showing.
            fragment.dialog = dialog
            // Cancellability defaults to true when the data leaves it unset.
            dialog.setCancelable(alertData?.cancellable ?: true)
            // A plain dismiss, such as cancelling, reports DISMISSED through the same handler that
            // clears fragment.dialog.
            fragment.dialog?.setOnDismissListener {
                onAction(LorneVioFirstTimeVisitAction.DISMISSED, fragment.dialog)
            }
        }

        /**
         * Only shouldUseDeeplink 1 opens the deeplink. onCartLoaded is always reported, even for null
         * data or other types.
         */
        internal fun handleActionResult(fragment: LorneVioCartFragment, resultData: ZPayData?) {

            // Null result data, or any shouldUseDeeplink value other than 1, skips the deeplink.
            if (resultData != null && resultData.shouldUseDeeplink == 1) {
                fragment.context?.let {
                    ActivityUtils.open(it, resultData.deeplink, null)
                }
            }
            fragment.listener?.onCartLoaded()
        }
    }
}
