/*
 * Collects a tip for an order in a bottom-sheet cart and then shows the tip payment outcome. It
 * lazily creates a TipsPresenter and a TipsCartFragment adapter bound to the inherited recycler
 * view. The presenter's TipsModel, held in its state field, is shared state: tip selection, tip
 * removal and the save-card choice all write into it. Each tip change sends an analytics event,
 * updates the model's tip amount, then refreshes the presenter's pay button or selection UI. After
 * an order is placed the sheet shows progress and enqueues a tip status request handled by a
 * callback holding the presenter, and onTipStatusLoaded swaps the list for a status panel.
 */
package com.library.zomato.ordering.crystal.tips;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTracker;
import app.ordering.tips.cart.TipsCartFragment;
import app.ordering.tips.network.TipsApi2;
import app.ordering.tips.presenter.TipStatusCallback;
import app.ordering.tips.presenter.TipsModel;
import app.ordering.tips.presenter.TipsPresenter;
import app.ordering.tips.presenter.TipsView;
import app.ordering.util.OrderTrackingHelper;
import app.recyclerview.core.LegacyItemContract;
import app.view.ids.ViewIds;

import com.library.zomato.ordering.crystal.network.data.TipStatusResponse;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.nitro.cart.cartBase.BaseBottomsheetCart;
import com.zomato.ui.android.buttons.ZUKButton;

public class TipsCartBottomSheet extends BaseBottomsheetCart<TipsPresenter, TipsCartFragment> implements TipsView {

    /**
     * Created on first use by getPresenter, so code in this class reads it through that getter,
     * not the field.
     */
    public TipsPresenter presenter;
    /**
     * Created on first getAdapter call, which is also when it gets attached to recyclerView.
     */
    public TipsCartFragment adapter;
    /**
     * Optional; notified from onOrderPlaced right after the tip status request is enqueued.
     */
    public TipsCompletionListener completionListener;

    /**
     * Becomes true after the first O2TipShown event and is never reset in this class.
     */
    public boolean tipShownSent = false;

    /**
     * The first call wires this sheet as the adapter's interaction listener and attaches it with a
     * vertical LinearLayoutManager, so recyclerView must already exist by then.
     */
    public TipsCartFragment getAdapter() {
        if (adapter == null) {
            adapter = new TipsCartFragment();
            adapter.interactionListener = this;
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        return adapter;
    }

    /**
     * Passes this sheet to the presenter as its view.
     */
    @Override
    public TipsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TipsPresenter(this);
        }
        return presenter;
    }

    /**
     * Undoes onCloseClicked, which disables the same button.
     */
    @Override
    public void onRetryRequested() {
        proceedButton.setEnabled(true);
    }

    /**
     * Treats the given balance as the chosen tip. The payable total in the event is read before
     * model.setTipAmount, so it comes from model state prior to this change.
     */
    @Override
    public void setWalletBalance(double balance) {
        TipsPresenter presenter = getPresenter();
        TipsModel model = presenter.state;

        OrderTrackingHelper.trackTipAmount(model.resId, model.tabId, balance);
        String cartTotal = model.getCartTotal();
        String tipAmount = Double.toString(balance);
        String totalPayable = Double.toString(presenter.getPayableAmount());
        String orderStatus = model.orderStatus;
        // The phase is PostDelivery only when the status equals "DELIVERED" with exact case. A
        // null status gives PreDelivery, and a null cart total is sent as "".
        AnalyticsTracker.INSTANCE.sendEvent("O2TipAmountTapped", String.valueOf(model.resId),
                StringsKt.equals(orderStatus, "DELIVERED", false) ? "PostDelivery" : "PreDelivery",
                cartTotal == null ? "" : cartTotal, tipAmount, totalPayable, model.tabId, orderStatus, "");
        // The model must hold the new tip before refreshPayButton, so the button reflects it.
        model.setTipAmount(balance);
        presenter.refreshPayButton();
    }

    @Override
    public void clearPromo() {
        TipsPresenter presenter = getPresenter();
        TipsModel model = presenter.state;

        // Tracking records 0, while the event records the tip being removed, read before it is
        // reset below.
        OrderTrackingHelper.trackTipAmount(model.resId, model.tabId, 0.0);
        String cartTotal = model.getCartTotal();
        String tipAmount = Double.toString(model.tipAmount);
        String totalPayable = Double.toString(presenter.getPayableAmount());
        String orderStatus = model.orderStatus;
        AnalyticsTracker.INSTANCE.sendEvent("O2TipAmountRemoved", String.valueOf(model.resId),
                StringsKt.equals(orderStatus, "DELIVERED", false) ? "PostDelivery" : "PreDelivery",
                cartTotal == null ? "" : cartTotal, tipAmount, totalPayable, model.tabId, orderStatus, "");
        model.setTipAmount(0.0);
        presenter.clearSelectionUi();
    }

    /**
     * Only stored in the model for later use; nothing is refreshed here.
     */
    @Override
    public void setSaveCard(boolean saveCard) {
        TipsPresenter presenter = getPresenter();
        TipsModel tipsModel = presenter.state;
        tipsModel.saveCard = saveCard;
    }

    @Override
    public void onPaymentSuccess() {

    }

    /**
     * The listener is called right after the request is enqueued, so it can run before the tip
     * status arrives.
     */
    @Override
    public void onOrderPlaced(MakeOnlineOrderResponse order) {
        TipsPresenter presenter = getPresenter();
        presenter.view.setProgressVisible(true);
        TipsApi2.Companion.createApi().getTipStatus("DELIVERY", presenter.state.tabId).enqueue(new TipStatusCallback(presenter));
        if (completionListener != null) {
            completionListener.onComplete();
        }
    }

    @Override
    public void showAddressPicker() {
        // Do nothing
    }

    /**
     * Closes the sheet even if its state was already saved, instead of throwing.
     */
    @Override
    public void onTipsLoadFailed() {
        dismissAllowingStateLoss();
    }

    /**
     * The extra argument is stored as paymentMethod and the message as paymentType before the cart
     * is redrawn.
     */
    @Override
    public void onTipsLoaded(TipsModel model, Object extra, String message) {
        TipsCartFragment adapter = getAdapter();
        adapter.tipsModel = model;
        adapter.paymentMethod = extra;
        adapter.paymentType = message;
        adapter.refreshCart();

        // The "tip shown" event is sent only once per sheet
        if (!tipShownSent && model.orderStatus != null && model.tabId != null) {
            String orderStatus = model.orderStatus;
            AnalyticsTracker.INSTANCE.sendEvent("O2TipShown", String.valueOf(model.resId),
                    StringsKt.equals(orderStatus, "DELIVERED", false) ? "PostDelivery" : "PreDelivery",
                    Double.toString(model.totalCartCost), "", Double.toString(getPresenter().getPayableAmount()), model.tabId,
                    orderStatus, "");
            tipShownSent = true;
        }
    }

    @Override
    public void showMessage(String title, String message) {
        // Do nothing
    }

    /**
     * Blocks the proceed button until onRetryRequested enables it.
     */
    @Override
    public void onCloseClicked() {
        proceedButton.setEnabled(false);
    }

    @Override
    public void onCartResumed() {
        // Do nothing
    }

    @Override
    public LegacyItemContract getDefaultPromo() {
        // Do nothing
        return null;
    }

    @Override
    public void showPromoApply(PromoCodeDetails.ApplyPopupObject apo) {
        // Do nothing
    }

    /**
     * Hides the tip list and fills the status panel from the response popup. Only a status equal
     * to "failed", ignoring case, shows the do-it-later text and the other-payment button; any
     * other status hides both.
     */
    @Override
    public void onTipStatusLoaded(TipStatusResponse tipStatusResponse) {
        View paymentStatesContainer = contentView.findViewById(ViewIds.payment_states_container);
        recyclerView.setVisibility(View.GONE);
        paymentStatesContainer.setVisibility(View.VISIBLE);
        TextView successEmoji = paymentStatesContainer.findViewById(ViewIds.emoji_text);
        TextView headerText = paymentStatesContainer.findViewById(ViewIds.message_one);
        TextView subHead = paymentStatesContainer.findViewById(ViewIds.message_two);
        TextView doItLater = paymentStatesContainer.findViewById(ViewIds.doLater);
        ZUKButton paymentButton = paymentStatesContainer.findViewById(ViewIds.another_payment_button);
        successEmoji.setText(tipStatusResponse.getPopup().getEmoji());
        headerText.setText(tipStatusResponse.getPopup().getTitle());
        subHead.setText(tipStatusResponse.getPopup().getSubtitle());
        String status = tipStatusResponse.getStatus();
        if (status.equalsIgnoreCase("failed")) {
            doItLater.setVisibility(View.VISIBLE);
            paymentButton.setVisibility(View.VISIBLE);
        } else {
            doItLater.setVisibility(View.GONE);
            paymentButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginRequired() {
        // Do nothing
    }

    @Override
    public void hideTips() {
        // Do nothing
    }


    /**
     * Callback that onOrderPlaced fires once the tip status request has been queued.
     */
    public interface TipsCompletionListener {
        void onComplete();
    }
}
