/*
 * Bottom-sheet fragment that shows a dine suborder cart list with a cart button, a banner and a
 * payment-failure overlay. Once attached and created, onViewCreated needs a CartState from the
 * parent. It builds the view model from that state, sets up the RecyclerView and button, and
 * observes every view-model stream through a listener object that holds this fragment. The
 * companion functions act on the fragment's views and its two animation flags. They apply
 * page-model updates, show the payment-failure overlay and open the special-instructions sheet. If
 * CartState is missing, none of the list, button or observer setup happens.
 */
package com.library.zomato.ordering.dine.suborderCart.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionResolver
import app.cart.payments.PersonalDetailsNavigator
import app.cart.rv.delegates.CartOrderItemDelegate
import app.cart.rv.delegates.SpecialInstructionsDelegate
import app.dine.suborder.cart.listeners.ActionItemObserver
import app.dine.suborder.cart.listeners.ActivityResultObserver
import app.dine.suborder.cart.listeners.AlertObserver
import app.dine.suborder.cart.listeners.BillItemActionListener
import app.dine.suborder.cart.listeners.BottomSheetObserver
import app.dine.suborder.cart.listeners.BundleObserver
import app.dine.suborder.cart.listeners.CartActionListener
import app.dine.suborder.cart.listeners.CartButtonListener
import app.dine.suborder.cart.listeners.CartViewModelFactory
import app.dine.suborder.cart.listeners.CheckboxListener
import app.dine.suborder.cart.listeners.ChangePaymentMethodClickListener
import app.dine.suborder.cart.listeners.ConsumeTouchListener
import app.dine.suborder.cart.listeners.ErrorDialogObserver
import app.dine.suborder.cart.listeners.HideBannerRunnable
import app.dine.suborder.cart.listeners.NoOpClickListener
import app.dine.suborder.cart.listeners.OrderItemActionListener
import app.dine.suborder.cart.listeners.PageModelObserver
import app.dine.suborder.cart.listeners.PaymentFailureObserver
import app.dine.suborder.cart.listeners.PeekHeightRunnable
import app.dine.suborder.cart.listeners.PhoneVerificationObserver
import app.dine.suborder.cart.listeners.ProgressObserver
import app.dine.suborder.cart.listeners.RetryPaymentClickListener
import app.dine.suborder.cart.listeners.SingleSelectOptionListener
import app.dine.suborder.cart.listeners.SuborderSpacingProvider
import app.dine.suborder.cart.listeners.TableReviewObserver
import app.dine.suborder.cart.presenter.CartItemsView
import app.dine.suborder.cart.presenter.SuborderCartCommands
import app.menucart.customisation.CartState
import app.nav.Reloadable
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.CheckboxSnippetAdapter
import app.ui.snippets.ZTextViewRenderer
import app.resources3.ResourceUtils
import app.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewUtils as BannerViews
import app.ui.binding.ViewBindings
import analytics.SingleEvent
import analytics.SingleEventObserver
import dine.snippet.checkoutbill.CheckoutBillItem
import dine.snippet.layout.SpanSizeProvider
import dine.snippet.loader.LoaderItem
import dine.snippet.model.DineRvUpdate
import dine.snippet.suborderoptions.SuborderOptionsSnippet

import com.library.zomato.ordering.R
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.anim.DineActionAnimationHelper
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartViewModelImpl
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.fragment_dine_suborder_cart.*

import unnamed.DineSuborderCartEventObserver
import unnamed.DineSuborderCartObserver

class DineSuborderCartFragment :
    BaseBottomSheetProviderFragment(),
    CartItemsView,
    Reloadable,
    SpanSizeProvider {

    /**
     * Built on first access, not at construction. The first access is normally assigning it to rv
     * in onViewCreated, or an earlier showCartItems call.
     */
    val adapter: UniversalAdapter by lazy {
        createAdapter()
    }

    /**
     * Stays null until onViewCreated finds a CartState and a live activity. Every use is
     * null-safe, so calls made before then are dropped.
     */
    var viewModel: SuborderCartCommands? = null
    /**
     * Set only in onAttach when the context implements DineSuborderCartHost. Otherwise it stays
     * null and host result messages are never observed.
     */
    var host: DineSuborderCartHost? = null

    /**
     * These flags make the bottom slide-in and the list layout animation run once. onPageModel
     * clears both for any non-zero overlay type, so both play again on the next bottom-button or
     * list update.
     */
    private var bottomAnimationShown = false
    private var recyclerAnimationShown = false

    /**
     * Lazy because the synthetic view lookups resolve against the fragment's view, which exists
     * only after onCreateView. The helper receives them as weak references.
     */
    val dineActionAnimationHelper by lazy {
        DineActionAnimationHelper(
            WeakReference(dineActionProgressTitle),
            WeakReference(dineActionProgressBar),
            WeakReference(dineActionProgressCancel),
            WeakReference(bottomButton),
            WeakReference(placeOrderContainer)
        )
    }

    val pagingHelper = DelegatingCartPayments(
        PersonalDetailsNavigator(),
        NextActionResolver()
    )

    /**
     * Returns a pixel height measured between two adapter positions in global (screen)
     * coordinates. If both holders are laid out, it spans from the first's top to the second's
     * bottom; for example, a top of 400 and a bottom of 1000 give 600. With only the first holder,
     * it runs to the screen bottom. With only the second, it runs from 0 to that holder's bottom.
     * With neither, the size_100 dimension is used.
     */
    override fun calculateSpan(firstPosition: Int, secondPosition: Int): Int {
        var availableSize = getResources().getDimensionPixelOffset(R.dimen.size_100)

        val firstHolder = rv.findViewHolderForAdapterPosition(firstPosition)
        val secondHolder = rv.findViewHolderForAdapterPosition(secondPosition)

        // These start empty and are filled only for holders that exist. The when below reads only
        // the rect of a non-null holder.
        val firstRect = Rect(0, 0, 0, 0)
        val secondRect = Rect(0, 0, 0, 0)
        firstHolder?.itemView?.getGlobalVisibleRect(firstRect)
        secondHolder?.itemView?.getGlobalVisibleRect(secondRect)

        when {
            firstHolder != null && secondHolder != null -> {
                availableSize = secondRect.bottom - firstRect.top
            }
            firstHolder != null && secondHolder == null -> {
                availableSize = ViewUtils.getScreenHeight() - firstRect.top
            }
            firstHolder == null && secondHolder != null -> {
                availableSize = secondRect.bottom
            }
        }
        return availableSize
    }

    /**
     * Applies diff payloads to the adapter through DineUtils instead of replacing the whole list.
     */
    override fun showCartItems(payloads: List<DineRvUpdate>) {
        DineUtils.applyRvPayloads(payloads, adapter)
    }

    /**
     * While the payment-failure overlay is visible, reloading only hides it. Otherwise the whole
     * sheet is dismissed.
     */
    override fun reload() {
        if (pg_failure.visibility == View.VISIBLE) {
            pg_failure.visibility = View.GONE
        } else {
            dismiss()
        }
    }

    /**
     * Hands every activity result to the view model. Results are dropped while viewModel is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        viewModel?.onActivityResult(requestCode, resultCode, intent)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DineSuborderCartHost) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate because the dialog is created from it afterwards.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DineSuborderCartBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_dine_suborder_cart, container, false)
        // Posted so the runnable runs on a later main-thread pass, after the inflated view has
        // been attached.
        view.post(PeekHeightRunnable(view))
        // The dialog may be null here. The attributes object is changed and then reassigned,
        // because the window applies new attributes on assignment.
        dialog?.window?.apply {
            attributes = attributes.apply {
                windowAnimations = R.style.DialogAnimationInfinityCart
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup below depends on the parent supplying a CartState.
        getFromParent(CartState::class.java)?.let { cartState ->

            takeIf { it.isAdded }?.activity?.run {
                // The view model is created only when the fragment is added and its activity is
                // neither finishing nor destroyed. The boolean `or` evaluates both checks.
                // ViewModelProvider(this) scopes the instance to this fragment, so a later lookup
                // with the same owner returns the existing one.
                if (isFinishing or isDestroyed) null else this
            }?.let {
                viewModel = ViewModelProvider(this,
                    CartViewModelFactory(this,
                        it,
                        cartState)).get(DineSuborderCartViewModelImpl::class.java)
            }

            rv.layoutManager = LinearLayoutManager(context)
            rv.setHasFixedSize(true)
            rv.adapter = adapter
            // The layout animation is only loaded here. onPageModel schedules it when the first
            // non-empty item list arrives.
            rv.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            rv.addItemDecoration(SpacingItemDecoration(SuborderSpacingProvider(this)))

            // Clears the end drawable on the button's action text.
            bottomButton.findViewById<ZTextView>(R.id.tv_action_text)?.setTextDrawableEnd(null)
            bottomButton.setListeners(CartButtonListener(this))

            ViewUtils2.styleProgressBar(
                dineActionProgressBar,
                color = getResources().getColor(R.color.sushi_grey_200),
                size = getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_alone),
                trackColor = getResources().getColor(R.color.sushi_grey_200),
                trackThickness = getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )

            // A click listener makes the processing container consume taps, so views behind it
            // cannot be clicked while it shows.
            processingPaymentContainer.setOnClickListener(NoOpClickListener)

            // Every stream is observed with viewLifecycleOwner, so observers are removed in
            // onDestroyView. A new view then registers them again without duplicates.
            viewModel?.run {

                // Each host result string arrives wrapped in a single event and is passed on once
                // as a view-model message.
                host?.getResultLiveData()?.observe(viewLifecycleOwner, SingleEventObserver { str ->
                    viewModel?.showMessage(str)
                })

                pageModel.observe(viewLifecycleOwner, PageModelObserver(this@DineSuborderCartFragment))

                paymentUserModel.observe(viewLifecycleOwner, PhoneVerificationObserver(this@DineSuborderCartFragment))

                actionProgress.observe(viewLifecycleOwner, ProgressObserver(this@DineSuborderCartFragment))

                tableReviewInit.observe(viewLifecycleOwner, TableReviewObserver(this@DineSuborderCartFragment))

                errorMessage.observe(viewLifecycleOwner, DineSuborderCartObserver(2, this@DineSuborderCartFragment))

                alertAction.observe(viewLifecycleOwner, AlertObserver(this@DineSuborderCartFragment))

                bottomSheet.observe(viewLifecycleOwner, BottomSheetObserver(this@DineSuborderCartFragment))

                errorDialog.observe(viewLifecycleOwner, ErrorDialogObserver(this@DineSuborderCartFragment))

                refreshEvent.observe(viewLifecycleOwner, DineSuborderCartEventObserver(0, this@DineSuborderCartFragment))

                dismissEvent.observe(viewLifecycleOwner, DineSuborderCartEventObserver(1, this@DineSuborderCartFragment))

                actionEvent.observe(viewLifecycleOwner, ActionItemObserver(this@DineSuborderCartFragment))

                bundleEvent.observe(viewLifecycleOwner, BundleObserver(this@DineSuborderCartFragment))

                paymentIntent.observe(viewLifecycleOwner, ActivityResultObserver(this@DineSuborderCartFragment))

                toastMessage.observe(viewLifecycleOwner, DineSuborderCartObserver(0, this@DineSuborderCartFragment))

                paymentFailureEvent.observe(viewLifecycleOwner, PaymentFailureObserver(this@DineSuborderCartFragment))

                paymentErrorEvent.observe(viewLifecycleOwner, DineSuborderCartObserver(1, this@DineSuborderCartFragment))
            }

            // Called after all observers are attached. It is skipped when no view model was
            // created.
            viewModel?.onCartUpdated()
        }

    }


    /**
     * Contract the attaching context implements to receive close requests and to supply result
     * messages for the sheet.
     */
    interface DineSuborderCartHost {

        fun close()

        fun getResultLiveData(): MutableLiveData<SingleEvent<String>>?

    }

    companion object {

        /**
         * Each section is applied only when its update flag is set, so parts without a flag keep
         * their current state. mView.overlay is cast unchecked to CyraVio<CyraVioData>.
         */
        fun onPageModel(mView: DineSuborderCartFragment,
                        it: DineSuborderCartPageModel) {

            if (it.updateCyraVio) {
                val overlayData = it.cyraVioData
                (mView.overlay as CyraVio<CyraVioData>).run {
                    setItem(overlayData)
                    // Overlay type 0 shows the bottom container. Any other type hides it and
                    // resets both animation flags.
                    if (overlayData.overlayType == 0) {
                        mView.bottomContainer.visibility = View.VISIBLE
                    } else {
                        mView.bottomContainer.visibility = View.GONE
                        mView.bottomAnimationShown = false
                        mView.recyclerAnimationShown = false
                    }
                }
            }

            if (it.updateRvItems) {
                val items = it.rvItems
                when {
                    // An empty list clears the adapter. A non-empty list replaces the items and
                    // runs the fall-down layout animation only the first time.
                    items.isEmpty() -> mView.adapter.clearItems()
                    else -> {
                        mView.adapter.setItems(items)

                        if (!mView.recyclerAnimationShown) {
                            mView.recyclerAnimationShown = true
                            mView.rv.scheduleLayoutAnimation()
                        }
                    }
                }
            }

            if (it.updateCartButtonBanner) {
                // The banner counts as absent when it is null or not visible. The button's top
                // shadow is shown only while there is no banner.
                when (val data = it.cartButtonBanner?.takeIf { it.isVisible }) {
                    null -> {
                        mView.bottomButton.setTopShadowVisible(true)
                        mView.cartButtonBannerContainer.run {
                            // Fades from fully opaque to transparent over 300 ms.
                            // HideBannerRunnable runs when the fade ends.
                            alpha = 1f
                            animate()
                                .alpha(0f)
                                .withEndAction(HideBannerRunnable(mView))
                                .setDuration(300)
                                .start()
                        }
                    }
                    else -> {
                        mView.bottomButton.setTopShadowVisible(false)

                        BannerViews.setImageData(mView.bannerImage, data.image)
                        BannerViews.setTextData(mView.bannerTitle, data.title)
                        BannerViews.setTextData(mView.bannerSubtitle, data.subtitle)
                        (data.gradientColor)?.getLinearGradientColorDrawable(mView.cartButtonBannerContainer.context)?.let {
                            mView.cartButtonBannerContainer.setBackground(it)
                        } ?: mView.cartButtonBannerContainer.setBackground(null)
                        mView.cartButtonBannerContainer.visibility = View.VISIBLE

                        // Fades in only when the banner is not fully opaque, i.e. after it was
                        // hidden or during a fade. A banner that is already showing is rebound
                        // without flicker.
                        if (mView.cartButtonBannerContainer.alpha != 1f) {
                            mView.cartButtonBannerContainer.run {
                                alpha = 0f
                                animate().alpha(1f).setDuration(300).start()
                            }

                        }

                    }
                }
            }

            if (it.updateBottomButton) {
                when (val data = it.bottomButtonData?.genericCartButtonData) {
                    // Without cart-button data the whole bottom container is hidden.
                    null -> mView.bottomContainer.visibility = View.GONE
                    else -> {
                        mView.bottomButton.bindData(data)
                        mView.bottomContainer.visibility = View.VISIBLE
                        mView.bottomButton.visibility = View.VISIBLE
                        if (!mView.bottomAnimationShown) {
                            mView.bottomAnimationShown = true
                            val anim = AnimationUtils.loadAnimation(mView.bottomButton.context,
                                R.anim.item_animation_slide_from_bottom)
                            mView.bottomContainer.startAnimation(anim)
                        }

                        // A non-empty cart-button message needs the taller size_100 height. A
                        // missing or empty message gives size_80.
                        val sizeRes = if (data.cartButtonMessage?.text?.takeIf { it.isNotEmpty() } == null) {
                            R.dimen.size_80
                        } else {
                            R.dimen.size_100
                        }

                        ViewBindings.setHeight(mView.cartButtonContainer, ResourceUtils.getDimensionPixelOffset(sizeRes))
                    }
                }
            }

        }

        /**
         * Shows the failure overlay over the sheet and consumes touches on it. It binds the texts
         * and gives both buttons listeners that keep this failure data. reload hides the overlay
         * again.
         */
        fun onShowPaymentFailure(mView: DineSuborderCartFragment,
                                 data: DineCartPaymentFailureUIData) {

            mView.pg_failure.visibility = View.VISIBLE
            mView.pg_failure.setOnTouchListener(ConsumeTouchListener)

            mView.tv_fail_title.text = data.title

            mView.tv_fail_subtitle.text = data.message

            mView.btn_retry.text = data.buttonText
            mView.btn_retry.setOnClickListener(RetryPaymentClickListener(mView, data))

            mView.btn_change.text = data.tryAgainText
            mView.btn_change.setOnClickListener(ChangePaymentMethodClickListener(mView, data))

        }

        fun startSpecialInstructionActivity(mView: DineSuborderCartFragment,
                                            it: Bundle) {

            // Reads the sheet's texts from the bundle keys. maxTextLength falls back to -1 when
            // the key is absent.
            val specialInstructionFragment = SpecialInstructionsBottomSheet.newInstance(
                it.getString("title"),
                it.getString("editTextHint"),
                it.getString("editTextSubtitle"),
                it.getString("specialInstructions"),
                it.getInt("maxTextLength", -1)
            )

            // Shown through the activity's support fragment manager, only while the fragment is
            // added and its activity is neither finishing nor destroyed.
            mView.takeIf { it.isAdded }?.activity?.run {
                if (isFinishing or isDestroyed) null else this
            }?.let {
                specialInstructionFragment.show(it.supportFragmentManager,
                    "special_instruction_fragment")
            }
        }

        /**
         * Adapter with one renderer per row type. Each listener wraps this fragment so row events
         * reach it.
         */
        fun DineSuborderCartFragment.createAdapter(): UniversalAdapter = UniversalAdapter(
            listOf(
                SuborderOptionsSnippet(SingleSelectOptionListener(this)),
                CartOrderItemDelegate(OrderItemActionListener(this)),
                SpecialInstructionsDelegate(CartActionListener(this)),
                CheckoutBillItem(BillItemActionListener(this)),
                ZTextViewRenderer(),
                LoaderItem(),
                CheckboxSnippetAdapter(CheckboxListener(this))
            )
        )
    }
}
