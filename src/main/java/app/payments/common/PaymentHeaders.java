package app.payments.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.base.commons.kit.CoreKit;
import payments.ui.PaymentAppsHelper;

/**
 * The payment headers that the cart, tips and payment-method calls send: those of PaymentAppsHelper
 * (the UPI apps lists, sent only once the user has consented), read with the application's context.
 * Before the kit holds a context there are none.
 */
public final class PaymentHeaders {

    private PaymentHeaders() {
    }

    public static Map<String, String> getHeaders() {
        Context context = CoreKit.getInstance().getApplicationContext();
        if (context == null) {
            return new HashMap<>();
        }
        return PaymentAppsHelper.INSTANCE.getPaymentHeaders(context);
    }
}
