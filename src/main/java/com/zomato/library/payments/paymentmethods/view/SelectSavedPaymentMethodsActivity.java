/*
 * Lists the user's saved payment methods in a RecyclerView built in code and returns the chosen
 * one to the caller. onCreate unpacks the cart's extras into fields and builds a
 * PaymentPageViewModel with a saved methods listener and callbacks, both bound to this activity.
 * It then refreshes the view model. A chosen method leaves through finishWith under a key for its
 * kind. onActivityResult either passes on a result from the full method list or reloads after a
 * successful request 903.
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
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

import java.io.Serializable;

import app.payment.PaymentViewModel;
import app.payments.listeners.SavedMethodsListener;
import app.payments.listeners.SavedPaymentMethodsCallbacks;
import app.payments.methods.menu.PaymentPageViewModel;

/**
 * The saved payment methods screen: lists the user's saved methods and returns the one chosen to
 * its caller (request 1709) under the keys the cart presenters read.
 */
public class SelectSavedPaymentMethodsActivity extends AppCompatActivity {
    /**
     * Never null after onCreate. Missing extras read as 0 for the amount and res_id and as empty
     * strings for the text values.
     */
    public Bundle extras;
    public double subTotalAmount;
    public String paymentMethodBalance;
    public String paymentMethodType;
    public String source;
    public String voucherCode;
    public int resId;
    public PaymentPageViewModel mViewModel;
    /**
     * Refers to the same object as mViewModel, assigned right after it.
     */
    public PaymentPageViewModel paymentViewModel;
    public PaymentViewModel paymentConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        subTotalAmount = extras.getDouble("sub_total_amount");
        paymentMethodBalance = extras.getString("payment_method_balance", "");
        paymentMethodType = extras.getString("payment_method_type", "");
        source = extras.getString("source", "");
        voucherCode = extras.getString("voucher_code", "");
        resId = extras.getInt("res_id");
        mViewModel = new PaymentPageViewModel(new SavedMethodsListener(this), new SavedPaymentMethodsCallbacks(this), extras);
        paymentViewModel = mViewModel;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is the static presenter, shared with every PaymentPageViewModel rather than
        // owned by this list.
        list.setAdapter(PaymentPageViewModel.presenter);
        setContentView(list);
        mViewModel.paymentViewModel.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 900: the full method list chose a method, which this screen hands on as it came.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK && data != null) {
            // Passes the received intent on unchanged, so whatever key the full list used, for
            // example saved_card, reaches this screen's caller as it came.
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (requestCode == 903 && resultCode == Activity.RESULT_OK) {
            // The screen stays open and only reloads its list. A cancelled result, or any request
            // other than 900 or 903, changes nothing.
            mViewModel.paymentViewModel.refresh();
        }
    }

    /** Returns the chosen method under the given key and closes the screen. */
    public void finishWith(String key, Serializable method) {
        // The result intent holds only this one extra.
        Intent intent = new Intent();
        intent.putExtra(key, method);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void confirmBank(ZBank bank, boolean confirmed, boolean fromDialog) {
        // Banks with method type BANK_TRANSFER return under bank_transfer and all other banks
        // under saved_bank, the same split as in the full list screen.
        finishWith(bank.getMethodType() == PaymentMethodType.BANK_TRANSFER ? "bank_transfer" : "saved_bank", bank);
    }

    public void confirmCard(ZCard card, boolean confirmed) {
        finishWith("saved_card", card);
    }

    public void confirmWallet(ZWallet wallet, boolean confirmed) {
        finishWith("linked_wallet", wallet);
    }

    public void confirmUpi(ZUpi upi, boolean confirmed) {
        finishWith("upi_data", upi);
    }

    public void confirmSubtype(Subtype subtype, boolean confirmed) {
        // Subtypes return under generic_payment_method, the same key the full list screen uses for
        // them.
        finishWith("generic_payment_method", subtype);
    }

    public static void callFinishWithVelsaRen(SelectSavedPaymentMethodsActivity activity, ZUPICollect velsaRen) {
        // A UPI collect choice returns under upi_collect.
        activity.finishWith("upi_collect", velsaRen);
    }

    public static void callFinishWithBankOrDialog(SelectSavedPaymentMethodsActivity activity, ZBank bank, boolean confirmed) {
        // Always passes false for fromDialog.
        activity.confirmBank(bank, confirmed, false);
    }

    public static void finishWithUpi(SelectSavedPaymentMethodsActivity activity, ZUpi upi, boolean confirmed) {
        // Static wrapper that forwards to confirmUpi, so the result goes back under upi_data.
        activity.confirmUpi(upi, confirmed);
    }
}
