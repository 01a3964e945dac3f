/*
 * Shows the complete payment method list in a RecyclerView built in code, whose adapter is the
 * static presenter of PaymentPageViewModel. onCreate reads the launch extras, builds the view
 * model around a click listener bound to this activity, and then refreshes it. Each static select
 * method returns one instrument through finishWith, and the extra key tells the caller which kind
 * of method came back. The track helpers send an analytics event whose variables one to four are a
 * type, two values and an optional action.
 */
package com.zomato.library.payments.paymentmethods.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.wallets.ZWallet;

import java.io.Serializable;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.payments.listeners.SelectAllPaymentClickListener;
import app.payments.methods.menu.PaymentPageViewModel;

/**
 * The full payment method list: every method the user can pay with, the chosen one returned to the
 * caller (request 1709 or 900) under the keys the cart presenters read.
 */
public class SelectAllPaymentActivity extends AppCompatActivity {
    /**
     * Never null after onCreate, because a missing intent bundle is replaced by an empty one. The
     * reads that follow then fall back to 0 for res_id, an empty source and false for
     * remove_promo.
     */
    public Bundle extras;
    public int trackingId;
    public String trackingData;
    /**
     * Set only by selectSubtype, right before the screen finishes.
     */
    public boolean subtypeConfirmed;
    /** The launch's remove_promo flag, handed back with a card added here. */
    public boolean removePromo;
    public PaymentPageViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        trackingId = extras.getInt("res_id");
        trackingData = extras.getString("source", "");
        removePromo = extras.getBoolean("remove_promo", false);
        // No callbacks object is passed here, unlike the saved methods screen, which passes one.
        mViewModel = new PaymentPageViewModel(new SelectAllPaymentClickListener(this), null, extras);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is a static field, so it is shared by every PaymentPageViewModel rather
        // than owned by this list.
        list.setAdapter(PaymentPageViewModel.presenter);
        setContentView(list);
        // Called last, after the view model exists and the list is the content view.
        mViewModel.paymentViewModel.refresh();
    }

    /** Returns the chosen method under the given key and closes the screen. */
    public void finishWith(String key, Serializable method) {
        // The result intent carries only this one extra. None of the launch extras are copied
        // back.
        Intent intent = new Intent();
        intent.putExtra(key, method);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void selectCard(SelectAllPaymentActivity activity, ZCard card, boolean confirmed) {
        activity.finishWith("saved_card", card);
    }

    public static void selectBank(SelectAllPaymentActivity activity, ZBank bank, boolean confirmed) {
        // A bank whose method type is BANK_TRANSFER returns under bank_transfer, and every other
        // bank under saved_bank, so the caller can tell the two apart.
        activity.finishWith(bank.getMethodType() == PaymentMethodType.BANK_TRANSFER ? "bank_transfer" : "saved_bank", bank);
    }

    /** A tapped bank of the netbanking list pays through that bank. */
    public static void openBank(SelectAllPaymentActivity activity, ZBank bank) {
        activity.finishWith("saved_bank", bank);
    }

    public static void selectWallet(SelectAllPaymentActivity activity, ZWallet wallet, boolean confirmed) {
        activity.finishWith("linked_wallet", wallet);
    }

    public static void selectUpi(SelectAllPaymentActivity activity, ZUpi upi, boolean confirmed) {
        activity.finishWith("upi_data", upi);
    }

    public static void selectSubtype(SelectAllPaymentActivity activity, Subtype subtype, boolean confirmed) {
        // Records the confirmed flag on the activity before the screen finishes.
        activity.subtypeConfirmed = confirmed;
        activity.finishWith("generic_payment_method", subtype);
    }

    public static void selectSpecialSubtype(SelectAllPaymentActivity activity, Subtype subtype, boolean confirmed) {
        // Special subtypes return under the same generic_payment_method key as plain ones.
        selectSubtype(activity, subtype, confirmed);
    }

    /**
     * The String parameters trackingId and trackingData shadow the fields of the same names, so
     * the caller's values are sent, not the fields.
     */
    public void trackPopupShown(String type, String trackingId, String trackingData) {
        track("O2PaymentMethodPopupShown", type, trackingId, trackingData, null);
    }

    public void trackPopupAction(String type, String trackingId, String trackingData, int action) {
        track("O2PaymentMethodPopupAction", type, trackingId, trackingData, String.valueOf(action));
    }

    /**
     * Static, so it needs no activity. The amount and voucher code go into variables two and
     * three.
     */
    public static void trackUpiPopupShown(String type, String amount, String voucherCode) {
        track("O2UpiPopupShown", type, amount, voucherCode, null);
    }

    public static void trackUpiPopupAction(String type, String amount, String voucherCode, int action) {
        track("O2UpiPopupAction", type, amount, voucherCode, String.valueOf(action));
    }

    /**
     * The action is null for the shown events and the action number as text for the action events,
     * so action 2 is sent as "2" in variable four.
     */
    private static void track(String eventName, String type, String value2, String value3, String action) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.eventName = eventName;
        builder.variable1 = type;
        builder.variable2 = value2;
        builder.variable3 = value3;
        builder.variable4 = action;
        JumboFacade.trackEvent(builder.build());
    }
}
