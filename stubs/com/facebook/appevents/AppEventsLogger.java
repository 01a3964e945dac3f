package com.facebook.appevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's app-event logger (not served): a logged event or purchase is
 * dropped; nothing is sent.
 */
public class AppEventsLogger {

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }
}
