/*
 * Event-ticket cart screen that plugs a GoldPurchasePage presenter into BaseGoldCartActivity and
 * sets the shared PaymentConfig label to "ZEVENTS" on every start.
 */
package com.application.zomato.red.nitro.eventcart;

import com.application.zomato.red.nitro.cart.BaseGoldCartActivity;

import app.cart.PaymentPage;
import app.purchase.GoldPurchasePage;
import app.payments.common.PaymentConfig;

public class BuyEventTicketsActivity extends BaseGoldCartActivity {

    @Override
    public PaymentPage getPresenter() {

        // The presenter is built once and cached in cartPresenter, so every call returns the same
        // presenter.
        if (cartPresenter == null) {
            cartPresenter = new GoldPurchasePage(this);
        }

        return cartPresenter;
    }
    @Override
    public void onStart() {
        super.onStart();
        PaymentConfig.getInstance().label = "ZEVENTS";
    }
}
