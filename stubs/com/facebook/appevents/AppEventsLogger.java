package com.facebook.appevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-event logger (not served): each logged event or purchase is
 * kept in memory with its value and parameters; nothing is sent.
 */
public class AppEventsLogger {

    public static final class LoggedEvent {
        public final String name;
        public final double value;
        public final Currency currency;
        public final Bundle parameters;

        LoggedEvent(String name, double value, Currency currency, Bundle parameters) {
            this.name = name;
            this.value = value;
            this.currency = currency;
            this.parameters = parameters;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        events.add(new LoggedEvent(eventName, valueToSum, null, parameters));
    }

    /**
     * A purchase of the amount in the currency (logged under the SDK's purchase event name); without
     * an amount or a currency nothing is logged.
     */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (purchaseAmount == null || currency == null) return;
        events.add(new LoggedEvent("fb_mobile_purchase", purchaseAmount.doubleValue(), currency, parameters));
    }

    public List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
