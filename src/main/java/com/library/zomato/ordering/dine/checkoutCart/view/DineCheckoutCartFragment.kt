/*
 * Hosts the dine checkout cart screen: it builds a view model from the serialized "init_model"
 * argument, sets up the cart button, progress bar and list, and then subscribes observer classes
 * to the view model's LiveData streams. Those observers call back into the companion helpers,
 * which render page models into the header, overlay and list, and show the payment failure panel.
 * Views are looked up again from the root on each use rather than cached, so the helpers need the
 * fragment's view to exist. The adapter is created lazily and reads the view model when it is
 * built, so the view model must be assigned before the adapter is first touched.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartViewModelImpl
import com.library.zomato.ordering.dine.commons.anim.DineActionAnimationHelper
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerView
import com.library.zomato.ordering.menucart.GenericCartButton
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.cart.rv.delegates.CartTipAdapter
import app.dine.checkoutcart.presentation.CartActionsView
import app.dine.checkoutcart.listeners.DineSuborderDishClickListener
import app.dine.checkoutcart.listeners.SubOrderHeaderListener
import app.dine.checkoutcart.listeners.CheckoutBillItemListener
import app.dine.checkoutcart.listeners.PayOptHeaderListener
import app.dine.checkoutcart.listeners.CheckoutCartViewModelFactory
import app.dine.checkoutcart.listeners.DineActionProgressObserver
import app.dine.checkoutcart.listeners.PaymentFailureObserver
import app.dine.checkoutcart.listeners.PageModelObserver
import app.dine.checkoutcart.listeners.CheckoutTextPairObserver
import app.dine.checkoutcart.listeners.CheckoutActionObserver
import app.dine.checkoutcart.listeners.PopupObserver
import app.dine.checkoutcart.listeners.AlertObserver
import app.dine.checkoutcart.listeners.BottomSheetObserver
import app.dine.checkoutcart.listeners.BackPressObserver
import app.dine.checkoutcart.listeners.ActivityResultObserver
import app.dine.checkoutcart.listeners.CartButtonObserver
import app.dine.checkoutcart.listeners.CartButtonListener
import app.dine.checkoutcart.listeners.SpacingConfigurationProvider
import app.dine.checkoutcart.listeners.NoOpTouchListener
import app.dine.checkoutcart.listeners.RetryPaymentClickListener
import app.dine.checkoutcart.listeners.ChangePaymentClickListener
import dine.snippet.layout.SpanSizeProvider
import dine.snippet.checkoutbill.CheckoutBillItem
import dine.snippet.checkoutpayopt.CheckoutPayOptHeaderItem
import dine.snippet.loader.LoaderItem
import dine.snippet.suborderdish.SuborderDishSnippet
import dine.snippet.suborderheader.SuborderHeaderSnippet
import app.cart.rvitems.SeparatorRvItem
import app.rv.anim.SpacingItemDecoration
import app.resources3.ResourceUtils
import app.analytics2.MessageListener
import app.view.ids.ViewIds
import app.view.ids.DimenRes
import app.view.ids.ColorRes
import com.library.zomato.ordering.R
import app.view.ids.LayoutIds
import app.utils.ViewUtils2
import unnamed.PaymentStatusObserver
import java.lang.ref.WeakReference

/**
 * Also provides span sizes by measuring the on-screen distance between two list positions.
 */
class DineCheckoutCartFragment : BaseFragment(), SpanSizeProvider {
    /**
     * Stays null when the init model is missing or the host activity is finishing or destroyed;
     * every use goes through a safe call.
     */
    var viewModel: CartActionsView? = null
    /**
     * Lets the fall-down layout animation play once per content reveal; renderPageModel clears it
     * after animating and sets it again when an overlay hides the content.
     */
    var shouldAnimateList = true
    var isContentVisible = false
    val adapter: UniversalAdapter by lazy { createAdapter(this) }
    /**
     * Captures whatever views exist at first access, so it must first be read after onCreateView;
     * if read earlier, each reference wraps null.
     */
    val dineActionAnimationHelper: DineActionAnimationHelper by lazy {
        DineActionAnimationHelper(
            WeakReference<ZTextView>(view?.findViewById(ViewIds.dineActionProgressTitle)),
            WeakReference<ZProgressBar>(view?.findViewById(ViewIds.dineActionProgressBar)),
            WeakReference<ZButton>(view?.findViewById(ViewIds.dineActionProgressCancel)),
            WeakReference<View>(view?.findViewById(ViewIds.genericCartButton)),
            WeakReference<View>(view?.findViewById(ViewIds.payBillAnimContainer))
        )
    }

    interface ActionListener {
        fun onTextAction(primaryText: ZTextData?, secondaryText: ZTextData?)
    }
    /**
     * Returns a pixel height taken from the global visible rects of the two positions' item views,
     * falling back to the screen edges or to a fixed dimension.
     */
    override fun calculateSpan(firstPosition: Int, secondPosition: Int): Int {
        val defaultSpan =
            resources.getDimensionPixelOffset(DimenRes.size_100)
        // findViewHolderForAdapterPosition returns null when the position has no attached view holder, so items scrolled off
        // screen count as absent below.
        val firstChild = requireView().findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(firstPosition)
        val secondChild = requireView().findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(secondPosition)
        val rect1 = Rect()
        val rect2 = Rect()
        if (firstChild != null) {
            firstChild.itemView?.getGlobalVisibleRect(rect1)
        }
        if (secondChild != null) {
            secondChild.itemView?.getGlobalVisibleRect(rect2)
        }
        // Both attached: with rect1.top 200 and rect2.bottom 900 the span is 700. Only the first:
        // screen height minus 200. Only the second: 900, measured from the screen top. Neither:
        // size_100.
        return if (firstChild != null && secondChild != null) rect2.bottom - rect1.top else if (firstChild != null && secondChild == null) ViewUtils.getScreenHeight() - rect1.top else if (firstChild == null && secondChild != null) rect2.bottom else defaultSpan
    }

    /**
     * Hands every result to the view model, which decides from requestCode what to do; nothing
     * happens while the view model is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_dine_checkout_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable("init_model") as? DineCheckoutCartInitModel)?.let {
            // activity is read only while the fragment is added, and a finishing or destroyed host
            // is skipped so no view model is built for a dying screen.
            val hostActivity = (if (isAdded) this else null)?.activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // ViewModelProvider returns the instance already held in this fragment's store if
                // one exists, so the factory runs only when none is stored yet.
                viewModel = ViewModelProvider(this, CheckoutCartViewModelFactory(this, it, hostActivity)).get(DineCheckoutCartViewModelImpl::class.java)
            }
        } ?: run {
            val hostActivity = (if (isAdded) this else null)?.activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                get(MessageListener::class.java)?.onMessage("Init model is missing")
            }
        }

        requireView().findViewById<GenericCartButton>(ViewIds.genericCartButton).setListeners(CartButtonListener(this))

        // Clearing the state list animator removes the default press and elevation animation from
        // the payment container.
        requireView().findViewById<GenericCartButton>(ViewIds.genericCartButton).views.paymentContainer.stateListAnimator = null
        requireView().findViewById<GenericCartButton>(ViewIds.genericCartButton).findViewById<View>(ViewIds.cl_cart_payment).let {
            // Enlarges the payment section by 5 percent on both axes around its pivot; the padding
            // then gives it a macro left inset and femto insets elsewhere.
            it.scaleX = 1.05f
            it.scaleY = 1.05f
            val padding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
            it.setPadding(ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro), padding, padding, padding)
        }

        ViewUtils2.styleProgressBar(
            requireView().findViewById(ViewIds.dineActionProgressBar),
            resources.getColor(ColorRes.sushi_grey_200),
            resources.getDimensionPixelOffset(DimenRes.sushi_spacing_alone),
            resources.getColor(ColorRes.sushi_grey_200),
            resources.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
        )

        requireView().findViewById<RecyclerView>(ViewIds.rv).run {
            layoutManager = LinearLayoutManager(this@DineCheckoutCartFragment.context)
            adapter = this@DineCheckoutCartFragment.adapter
            // The layout animation is only loaded here; it plays when renderPageModel calls
            // scheduleLayoutAnimation.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(this@DineCheckoutCartFragment.context, R.anim.layout_animation_fall_down)
            addItemDecoration(SpacingItemDecoration(SpacingConfigurationProvider(this@DineCheckoutCartFragment)))
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated; nothing is observed when the view model is
        // null.
        viewModel?.let {
            it.pageModel.observe(viewLifecycleOwner, PageModelObserver(this))
            it.titleTextLiveData.observe(viewLifecycleOwner, CheckoutTextPairObserver(this))
            it.actionEvents.observe(viewLifecycleOwner, CheckoutActionObserver(this))
            it.popupEvents.observe(viewLifecycleOwner, PopupObserver(this))
            it.alertEvents.observe(viewLifecycleOwner, AlertObserver(this))
            it.bottomSheetEvents.observe(viewLifecycleOwner, BottomSheetObserver(this))
            it.dismissEvents.observe(viewLifecycleOwner, BackPressObserver(this))
            it.activityResultEvents.observe(viewLifecycleOwner, ActivityResultObserver(this))
            it.cartButtonLiveData.observe(viewLifecycleOwner, CartButtonObserver(this))
            it.progressEvents.observe(viewLifecycleOwner, DineActionProgressObserver(this))
            // The same observer type serves both the toast and error streams, told apart only by
            // its first argument.
            it.toastEvents.observe(viewLifecycleOwner, PaymentStatusObserver(0, this))
            it.paymentFailureEvents.observe(viewLifecycleOwner, PaymentFailureObserver(this))
            it.errorEvents.observe(viewLifecycleOwner, PaymentStatusObserver(1, this))
        }
        // Requests page data only after the list and all observers are set up, so the render path
        // is ready for the results.
        viewModel?.refreshPage()
    }

    companion object {
        // Create adapter for checkout list
        fun createAdapter(fragment: DineCheckoutCartFragment): UniversalAdapter {
            val clickActionListener = DineSuborderDishClickListener()
            return UniversalAdapter(
                listOf(
                    SuborderDishSnippet(clickActionListener),
                    SuborderHeaderSnippet(SubOrderHeaderListener(fragment)),
                    SeparatorRvItem(),
                    CheckoutBillItem(CheckoutBillItemListener(fragment)),
                    CheckoutPayOptHeaderItem(PayOptHeaderListener(fragment)),
                    LoaderItem(),
                    CartTipAdapter(fragment.viewModel)
                )
            )
        }

        /**
         * Calling this creates the lazy adapter if it does not exist yet, with the same view model
         * timing rule as createAdapter.
         */
        fun adapterFor(fragment: DineCheckoutCartFragment): UniversalAdapter {
            return fragment.adapter
        }

        /**
         * Each part is redrawn only when its update flag is set, so a page model can change just
         * the header, the overlay or the list; payloads are applied on every call.
         */
        fun renderPageModel(fragment: DineCheckoutCartFragment, pageModel: DineCheckoutCartPageModel) {
            if (pageModel.updatePageHeader) {
                fragment.requireView().findViewById<ZDineGradientBannerView>(ViewIds.pageHeader).setData(pageModel.pageHeaderData)
            }
            if (pageModel.updateCyraVio) {
                fragment.requireView().findViewById<CyraVio<CyraVioData>>(ViewIds.overlay).run {
                    fragment.requireView().findViewById<CyraVio<CyraVioData>>(ViewIds.overlay).setItem(pageModel.cyraVioData)
                    // A nonzero overlay type hides the bottom bar and header and arms the list
                    // animation, so the next non-empty list update animates again. Zero shows
                    // both.
                    if (pageModel.cyraVioData.overlayType != 0) {
                        fragment.shouldAnimateList = true
                        fragment.requireView().findViewById<LinearLayout>(ViewIds.bottomContainer).visibility = View.GONE
                        fragment.requireView().findViewById<ZDineGradientBannerView>(ViewIds.pageHeader).visibility = View.GONE
                        fragment.isContentVisible = false
                    } else {
                        fragment.requireView().findViewById<LinearLayout>(ViewIds.bottomContainer).visibility = View.VISIBLE
                        fragment.requireView().findViewById<ZDineGradientBannerView>(ViewIds.pageHeader).visibility = View.VISIBLE
                    }
                }
            }
            if (pageModel.updateRvItems) {
                val items = pageModel.rvItems
                // An empty list clears the adapter and leaves the animation flag unchanged, so the
                // animation still plays when items first arrive.
                if (items.isEmpty()) {
                    fragment.adapter.clearItems()
                } else {
                    fragment.adapter.setItems(items)
                    if (fragment.shouldAnimateList) {
                        // Animates only the first non-empty update after the flag was set; later
                        // updates replace items without animating.
                        fragment.requireView().findViewById<RecyclerView>(ViewIds.rv).scheduleLayoutAnimation()
                        fragment.shouldAnimateList = false
                    }
                }
            }
            // Runs after any item replacement, so the payloads apply to the current items. The
            // page model is then told its payloads were used.
            DineUtils.applyRvPayloads(pageModel.rvPayloads, fragment.adapter)
            pageModel.rvDataPayloadConsumed()
        }

        /**
         * Shows the failure panel over the cart, fills its texts from failureData, and wires retry
         * and change buttons with the same failure data. Nothing here hides the panel again.
         */
        fun showPaymentFailure(fragment: DineCheckoutCartFragment, failureData: DineCartPaymentFailureUIData) {
            fragment.requireView().findViewById<View>(ViewIds.pg_failure).run {
                visibility = View.VISIBLE

                // The panel gets its own touch listener so touches on it are handled there rather
                // than by the default touch handling.
                setOnTouchListener(NoOpTouchListener)
                fragment.requireView().findViewById<ZTextView>(ViewIds.tv_fail_title).text =
                    failureData.title
                fragment.requireView().findViewById<ZTextView>(ViewIds.tv_fail_subtitle).text =
                    failureData.message
                fragment.requireView().findViewById<ZButton>(ViewIds.btn_retry).run {
                    // The retry button shows buttonText while the change button shows
                    // tryAgainText; both labels come directly from failureData.
                    text = failureData.buttonText
                    setOnClickListener(RetryPaymentClickListener(fragment, failureData))
                }
                fragment.requireView().findViewById<ZButton>(ViewIds.btn_change).run {
                    text = failureData.tryAgainText
                    setOnClickListener(ChangePaymentClickListener(fragment, failureData))
                }
            }
        }
    }
}
