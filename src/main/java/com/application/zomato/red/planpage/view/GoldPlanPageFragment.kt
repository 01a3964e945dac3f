/*
 * Hosts a gold plan page: a list backed by a GoldPlanViewModel, with sticky header and footer
 * decorations over the list. The view model drives the screen through the inner
 * ViewCommunicatorImpl, which turns its requests into dialogs, activity launches, deeplinks,
 * clipboard copies and callbacks to the parent fragment or host. Cart and signup callbacks from
 * other components are forwarded to the view model held in the binding. A coupon event or a
 * refresh() call only sets a flag, and the view model is reset on the next onResume. The event
 * subscription and the location listener are added in onViewInflated and removed in onDestroy.
 */
package com.application.zomato.red.planpage.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b3.a0.y
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity
import com.application.zomato.red.RedWebView
import com.application.zomato.red.thankyoupage.GoldThankYouActivity
import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.application.zomato.red.webview.WebViewIntentModel
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyViewModelStubFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.ViewModel
import com.zomato.zdatakit.restaurantModals.ClickActionData
import app.location.LocationController
import app.location.LocationRegistry
import app.analytics2.CrystalCouponKey
import app.analytics2.CrystalRewardKey
import app.analytics2.MessageListener
import app.analytics2.OrderUtils
import app.callbacks.ContextCallback
import app.ui.dialog.ShowcaseDialogs
import app.ui.dialog.ShowcaseData2
import app.nav.TopLevelNavigator
import app.events.EventBus
import app.events.BusEvent
import app.resources3.ResourceUtils
import app.resources3.KeyboardPaddingHelper
import d.b.b.b.recycler.StickyHeaderDecoration as StickyScrollListener
import d.b.b.b.recycler.StickyHeaderDecoration as StickyFooterScrollListener
import app.utils.ActivityUtils
import app.callbacks3.Refreshable
import app.network.util.NetworkUtils
import app.data2.AppUtils
import app.gold.plan.api.GoldCodeRequester
import app.gold.plan.api.model.ActivationRequest
import app.gold.cart2.DualButtonDialog
import app.gold.cart2.PlanPageDismissListener
import app.gold.cart2.GoldCartPresenter
import app.gold.cart2.GoldCartPresenter.CartViewCallbacks
import app.red.goldplan.GoldPlanViewModel
import app.red.goldplan.GoldSignupCallback
import app.gold.plan.api.GoldSignupCallback as SignupResponseCallback
import app.gold.benefit.item.SuspendedPlanData
import app.gold.banner.BannerCallback
import app.gold.banner.BannerLoader
import app.ui.binding3.StickyContainerBinding
import d.k.d.j.e.k.g2
import gold.callbacks.GoldPlanCallback
import gold.callbacks.GoldRefreshListener

class GoldPlanPageFragment :
    LazyViewModelStubFragment<ViewModel>(),
    GenericSignupBottomSheet.SignupCallback,
    CartViewCallbacks,
    TopLevelNavigator,
    Refreshable {
    /**
     * Holds the one two-button popup currently shown. A new popup request dismisses it, and both
     * of its click handlers dismiss and clear it.
     */
    private var popupDialog: DualButtonDialog? = null
    /**
     * Set by refresh() and by the coupon unlock event, and consumed in onResume, so several
     * requests while paused cause one reset.
     */
    var shouldResetOnResume: Boolean = false

    // Created but never attached to the list
    private val hideKeyboardScrollListener = HideKeyboardScrollListener()
    /**
     * Runs for each event published under CrystalCouponKey while subscribed, and defers the work
     * by only raising the flag.
     */
    private val unlockObserver: Observer<BusEvent> = Observer {
        shouldResetOnResume = true
    }
    /**
     * Stays null until onViewInflated, so every access below is null-safe and does nothing before
     * inflation.
     */
    private var stickyBinding: StickyContainerBinding? = null

    /**
     * The view model gets the fragment arguments and a fresh communicator, and reaches the
     * fragment only through that communicator.
     */
    override fun createViewModel(state: ViewModel.State?): ViewModel = GoldPlanViewModel(arguments, ViewCommunicatorImpl())

    override fun refresh() {
        shouldResetOnResume = true
    }

    /**
     * Forwarded only when the binding's view model has view callbacks attached; otherwise the
     * error is dropped.
     */
    override fun onCartError() {
        val vm = stickyBinding?.cardVM
        if (vm?.viewCallbacks != null) {
            vm.handleCartError()
        }
    }

    override fun onCartClosed() {
        val vm = stickyBinding?.cardVM
        if (vm?.viewCallbacks != null) {
            vm.handleCartClosed()
        }
    }

    /**
     * Does nothing when there is no bound view model or no current city. The response goes to a
     * GoldSignupCallback wrapped around the bound view model.
     */
    override fun onSignupRequested(
        id: String?,
        challengeSetId: String?,
        type: Int,
    ) {
        val goldVM = stickyBinding?.cardVM ?: return
        val requester = GoldCodeRequester()
        val cb = GoldSignupCallback(goldVM)
        val cityId =
            LocationController.currentLocation()?.city?.id ?: return
        requester.planApi.fetchHomepageWithContact(id ?: "", challengeSetId ?: "", cityId, type, "signup", NetworkUtils.getDefaultParams()).enqueue(
            SignupResponseCallback(cb),
        )
    }

    /**
     * Returns true only when it started a scroll to the top. Example: with item 4 first visible,
     * it scrolls to 0 and returns true. When item 0 is already visible, or there is no list or
     * layout manager, it returns false.
     */
    override fun goToTopLevel(): Boolean {
        if (stickyBinding?.videoContainer == null || stickyBinding?.videoContainer?.layoutManager == null) {
            return false
        }
        if ((stickyBinding?.videoContainer?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() != 0) {
            stickyBinding?.videoContainer?.smoothScrollToPosition(0)
            return true
        }
        return false
    }

    /**
     * Sends TAG to the MessageListener found through the parent, the same signal closeParentPage
     * sends; with no listener nothing happens.
     */
    override fun onDialogDismissed() {
        val msgListener: MessageListener = getFromParent(MessageListener::class.java) ?: return
        msgListener.onMessage(TAG)
    }

    /**
     * Undoes what onViewInflated set up: the view model leaves the location registry and the
     * coupon observer is unsubscribed.
     */
    override fun onDestroy() {
        (getFragmentViewModel(this))?.let {
            (getFromParent(LocationRegistry::class.java))?.removeLocationListener(it)
        }
        EventBus.unsubscribe(CrystalCouponKey, unlockObserver)
        super.onDestroy()
    }

    /**
     * Performs the reset deferred by refresh() or the unlock event, clearing the flag first so one
     * resume triggers at most one reset.
     */
    override fun onResume() {
        super.onResume()
        if (shouldResetOnResume) {
            shouldResetOnResume = false
            (getFragmentViewModel(this))?.resetDueToGoldUnlock()
        }
    }

    /**
     * Any view model from an earlier inflation is taken off the location registry first, so
     * re-inflation does not leave the old one registered next to the new one.
     */
    override fun onViewInflated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (getFragmentViewModel(this))?.let {
            (getFromParent(LocationRegistry::class.java))?.removeLocationListener(it)
        }
        // A new view model replaces any earlier one on every inflation, and the binding is pointed
        // at it before the listeners are added.
        viewModel = createViewModel(null)
        stickyBinding = getViewBinding() as StickyContainerBinding?
        stickyBinding?.setCardVM(viewModel as GoldPlanViewModel?)
        // Both sticky decorations use the same decoration class with the same arguments, one bound
        // to the header view and one to the footer view. Each is added only when that view exists
        // in the layout.
        if (stickyBinding?.headerContainer != null) {
            stickyBinding?.headerContainer?.let {
                stickyBinding?.videoContainer?.addItemDecoration(StickyScrollListener(it, 1007, false))
            }
        }
        if (stickyBinding?.footerContainer != null) {
            stickyBinding?.footerContainer?.let {
                stickyBinding?.videoContainer?.addItemDecoration(StickyFooterScrollListener(it, 1007, false))
            }
        }
        (getFragmentViewModel(this))?.let {
            (getFromParent(LocationRegistry::class.java))?.addLocationListener(it)
        }
        // Paired with the unsubscribe in onDestroy.
        EventBus.subscribe(CrystalCouponKey, unlockObserver)
    }

    override fun getLayoutResourceId(): Int = R.layout.gold_plan_fragment

    /**
     * Hides the soft keyboard and clears focus on the first scroll callback, then removes itself.
     */
    class HideKeyboardScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            (recyclerView.context as? Activity)
                ?.let {
                    KeyboardPaddingHelper.hideSoftKeyboard(it)
                    it.currentFocus?.clearFocus()
                }
            // Removing itself here makes the listener one-shot; it must be added again to fire
            // again.
            recyclerView.removeOnScrollListener(this)
        }
    }

    private inner class ViewCommunicatorImpl : GoldPlanViewModel.ViewCommunicator {
        override fun onEmptyEvent(data: String) {
            /* NOOP */
        }

        /**
         * Any popup already shown is dismissed first, even when there is no context to show the
         * new one. Both buttons dismiss and clear the popup, and the positive one then runs the
         * caller's handler with the dialog data.
         */
        override fun showDualButtonPopup(
            dualButtonData: DualButtonDialog.DialogData,
            onPositiveButtonClick: (DualButtonDialog.DialogData) -> Unit,
        ) {
            val positiveClickCallback: (DualButtonDialog.DialogData) -> Unit = {
                popupDialog?.dismiss()
                popupDialog = null
                onPositiveButtonClick.invoke(it)
            }
            val negativeClickCallback: (DualButtonDialog.DialogData) -> Unit = {
                popupDialog?.dismiss()
                popupDialog = null
            }
            popupDialog?.dismiss()
            context?.let {
                popupDialog =
                    DualButtonDialog(
                        it,
                        dualButtonData,
                        positiveClickCallback,
                        negativeClickCallback,
                    )
                popupDialog?.show()
            }
        }

        /**
         * Wraps the click's type and deeplink into an ActionItemData and passes it on only while
         * attached to an activity.
         */
        override fun handleClickAction(clickAction: ClickActionData) {
            val actionData = ActionItemData(clickAction.type, clickAction.deeplink)
            activity?.let {
                y.l1(it, actionData)
            }
        }

        override fun closePage() {
            closeParentPage(this@GoldPlanPageFragment)
        }

        /**
         * A parent fragment that implements GoldRefreshListener takes precedence. Otherwise the
         * host context is tried, and if neither implements it nothing happens.
         */
        override fun notifyParentListener() {
            if (parentFragment is GoldRefreshListener) {
                (parentFragment as? GoldRefreshListener)?.onRefresh()
            } else {
                (context as? GoldRefreshListener)?.onRefresh()
            }
        }

        override fun showMessage(string: String?) {
            OrderUtils.shareText(activity, string, null)
        }

        override fun isUserLoggedIn(): Boolean = AppUtils.isLoggedIn()

        /**
         * Uses the same lookup order as notifyParentListener: parent fragment first, then host
         * context. The result, possibly null, is passed with a fixed first argument of 0.
         */
        override fun deliverPlanResult(result: GoldPlanResult?) {
            fun doAction(callback: GoldPlanCallback?) {
                if (callback != null) {
                    callback.onGoldPlanResult(0, result)
                }
            }
            if (parentFragment is GoldPlanCallback) {
                doAction(parentFragment as? GoldPlanCallback)
            } else {
                doAction(context as? GoldPlanCallback)
            }
        }

        /**
         * The dialog is built only once the banner bitmap callback fires, so it appears
         * asynchronously after this method returns.
         */
        override fun loadBitmapDialog(showcaseData: ShowcaseData2) {
            BannerLoader.loadBanner(
                context,
                object : BannerCallback {
                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                        showBitmapDialog(this@GoldPlanPageFragment, bitmap, showcaseData)
                    }
                },
            )
        }

        /**
         * Skipped when the activity is finishing or destroyed. Otherwise refreshData is posted to
         * the list view's queue, so it runs after the current pass rather than inside the caller,
         * and it does not run if the list is missing.
         */
        override fun refreshViewModel() {
            activity?.let { atv ->
                if (!atv.isFinishing && !atv.isDestroyed) {
                    stickyBinding?.videoContainer?.post(
                        Runnable {
                            (getFragmentViewModel(this@GoldPlanPageFragment))?.refreshData()
                        },
                    )
                }
            }
        }

        /**
         * Needs an Activity context to build the intent; otherwise the URL is dropped.
         */
        override fun openWebView(url: String) {
            (context as? Activity)?.let {
                val intentModel = WebViewIntentModel(url)
                startActivity(RedWebView.createIntent(it, intentModel))
            }
        }

        override fun openGoldCartFromPlan(
            sentPlanId: Int,
            totalMonetary: Double,
            numItems: Int,
            isTabViewHidden: Boolean,
        ) = openGoldCart(this@GoldPlanPageFragment, sentPlanId, totalMonetary, numItems, isTabViewHidden)

        /**
         * Shown under a fixed tag that dismissSignupSheet uses to find it again.
         */
        override fun showSignupSheet(suspendedPlanData: SuspendedPlanData) {
            GenericSignupBottomSheet.newInstance(suspendedPlanData, false).show(childFragmentManager, "GoldSignupBottomSheet")
        }

        override fun openLoginActivity(loginModel: ActivationRequest) {
            (context as? ContextCallback)?.let {
                it.g2 { context -> GoldCartPresenter(context, loginModel) }
            }
        }

        /**
         * Unlike deliverPlanResult, this does not skip a parent fragment that is not a
         * GoldPlanCallback. The host context is tried only when there is no parent fragment at
         * all.
         */
        override fun showParentTitle(title: String) {
            val callback = parentFragment ?: context
            (callback as? GoldPlanCallback)?.showMessage(title)
        }

        override fun copyToClipboard(label: String) {
            ActivityUtils.copyToClipboard(activity, label, getString(R.string.copied_to_clipboard))
        }

        override fun dismissSignupSheet() {
            (childFragmentManager.findFragmentByTag("GoldSignupBottomSheet") as? GenericSignupBottomSheet)?.dismiss()
        }

        /**
         * The reward event is published only when an activity was present to start the thank-you
         * screen.
         */
        override fun openThankYouPage(
            thankYouModel: GoldThankYouModel,
            bundle: Bundle?,
        ) {
            activity?.let {
                GoldThankYouActivity.start(it, thankYouModel, null, bundle)
                EventBus.publish(BusEvent(CrystalRewardKey))
            }
        }

        override fun openDeeplink(deeplink: String) {
            context?.let {
                ActivityUtils.openDeeplink(it, deeplink, null)
            }
        }

        /**
         * Works like openDeeplink, but the source travels in the extras under
         * "key_interaction_source".
         */
        override fun openDeeplinkWithSource(
            deeplink: String,
            source: String,
        ) {
            context?.let {
                ActivityUtils.openDeeplink(it, deeplink, Bundle().apply { putString("key_interaction_source", source) })
            }
        }
    }

    companion object {
        @JvmField
        var TAG: String = "GoldPlanPageFragment"

        /**
         * Starts the cart with the plan id, total and item count; with no context attached it does
         * nothing.
         */
        private fun openGoldCart(
            fragment: GoldPlanPageFragment,
            sentPlanId: Int,
            totalMonetary: Double,
            numItems: Int,
            isTabViewHidden: Boolean,
        ) {
            with(fragment) {
                fragment.context?.let {
                    GoldCartActivity.start(it, sentPlanId, totalMonetary, numItems, isPromoApplied = isTabViewHidden)
                }
            }
        }

        /**
         * Returns null when no view model is set yet or it is of another type, and callers treat
         * that as nothing to do.
         */
        private fun getFragmentViewModel(frag: GoldPlanPageFragment): GoldPlanViewModel? = frag.viewModel as? GoldPlanViewModel

        /**
         * A null bitmap still shows the dialog, with a null drawable. The dismiss listener
         * receives the fragment, the bitmap and the data.
         */
        private fun showBitmapDialog(
            fragment: GoldPlanPageFragment,
            bitmap: Bitmap?,
            showcaseData: ShowcaseData2,
        ) {
            fragment.context?.let {
                val bitmapDrawable = bitmap?.let { BitmapDrawable(ResourceUtils.getResources(), it) }
                val dialog = ShowcaseDialogs.showShowcase(it, bitmapDrawable, showcaseData)
                dialog.setOnDismissListener(PlanPageDismissListener(fragment, bitmap, showcaseData))
                dialog.show()
            }
        }

        /**
         * Closes by messaging the parent's MessageListener with TAG; without such a listener the
         * call is ignored.
         */
        fun closeParentPage(fragment: GoldPlanPageFragment) {
            val msgListener: MessageListener = fragment.getFromParent(MessageListener::class.java) ?: return
            msgListener.onMessage(TAG)
        }
    }
}
