/*
 * Static helpers that report payment-screen analytics events. Each log method builds an
 * AnalyticsEvent and posts it through JumboFacade with an empty second argument, and the
 * add-method tap and saved-method tap also push a CleverTap event. Those CleverTap events start
 * from buildCleverTapEvent, which reads the shared PaymentConfig singleton, so their amount,
 * discount, place and country values reflect whatever provider is set there at call time. Event
 * names are fixed literals except in logSimpleEvent, logPaymentEvent and logEventWithExtra, which
 * take the name from the caller.
 */
package app.payments.analytics;

import android.text.TextUtils;

import com.zomato.commons.common.CleverTapEvent;

import analytics.CleverTapManager;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.payments.common.PaymentConfig;

public class AnalyticsTracker {

    /**
     * The same tap goes to both sinks, but paymentTitle reaches only the AnalyticsEvent, while the
     * CleverTap event carries the method name and reports the method id as its category.
     */
    public static void logAddPaymentMethodTapped(String paymentTitle, String paymentMethodId, String paymentMethodName) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "O2AddPaymentMethodsAddPaymentTapped";
        eventBuilder.variable1 = paymentTitle;
        eventBuilder.variable2 = paymentMethodId;
        JumboFacade.postEvent(eventBuilder.build(), "");

        CleverTapManager cleverTapManager = CleverTapManager.instance;
        CleverTapEvent cleverTapEvent = buildCleverTapEvent("O2_Payment_Method_Added");
        cleverTapEvent.addProperty("Payment_Method_Name", paymentMethodName);
        cleverTapEvent.addProperty("Payment_Method_Category", paymentMethodId);
        cleverTapManager.pushEvent(cleverTapEvent);
    }

    public static void logAddPaymentMethodImpression(String paymentTitle, String paymentMethodId) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "O2AddPaymentMethodsPaymentImpressions";
        eventBuilder.variable1 = paymentTitle;
        eventBuilder.variable2 = paymentMethodId;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    public static void logSavePaymentMethodImpression(String paymentTitle, String paymentMethodId) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "O2SavePaymentMethodsPaymentImpressions";
        eventBuilder.variable1 = paymentTitle;
        eventBuilder.variable2 = paymentMethodId;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    /**
     * Only variable2 is set, so the id sits in the same slot the other payment-method events use
     * for it, and variable1 stays unset.
     */
    public static void logDeleteSavedPaymentMethod(String paymentMethodId) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "O2SavedPaymentMethodsDeletePaymentMethod";
        eventBuilder.variable2 = paymentMethodId;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    /**
     * Each provider read is guarded by its own null check and falls back to 0.0 for total and
     * discount, 0 for Country_ID and an empty string for user name, currency code and country
     * name; selectedCountryId is read from the config without a provider check. getInstance() is
     * called again for every value.
     */
    public static CleverTapEvent buildCleverTapEvent(String eventName) {
        CleverTapEvent cleverTapEvent = new CleverTapEvent(eventName, (PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getTotalAmount() : 0.0, (PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getDiscount() : 0.0, PaymentConfig.getInstance().selectedCountryId);
        cleverTapEvent.addPlace((PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getUserName() : "", (PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getCurrencyCode() : "");
        cleverTapEvent.addProperty("Country_ID", (PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getCountryId() : 0);
        cleverTapEvent.addProperty("Country_Name", (PaymentConfig.getInstance().provider != null) ? PaymentConfig.getInstance().provider.getCountryName() : "");
        return cleverTapEvent;
    }

    /**
     * Posts an event that carries only the caller's name and no variables.
     */
    public static void logSimpleEvent(String eventName) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = eventName;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    public static void logPaymentEvent(String eventName, String paymentTitle, String paymentMethodId) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = eventName;
        eventBuilder.variable1 = paymentTitle;
        eventBuilder.variable2 = paymentMethodId;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    public static void logEventWithExtra(String eventName, String extra) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = eventName;
        eventBuilder.variable1 = extra;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    /**
     * Maps orderId to variable1, cartId to variable2, name to variable3, grandTotal as text to
     * variable4, balance to variable5 and type to url; rank goes only to the CleverTap event.
     */
    public static void logSaveMethodTapped(int rank, double grandTotal, String balance, String type, String name, String orderId, String cartId) {
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "O2SavedPaymentMethodsSaveMethodTapped";
        eventBuilder.variable1 = orderId;
        eventBuilder.variable2 = cartId;
        eventBuilder.variable3 = name;
        // String.valueOf on a double always gives a decimal form, e.g. 250.0 for 250.
        eventBuilder.variable4 = String.valueOf(grandTotal);
        eventBuilder.variable5 = balance;
        eventBuilder.url = type;
        JumboFacade.postEvent(eventBuilder.build(), "");

        CleverTapManager cleverTapManager = CleverTapManager.instance;
        CleverTapEvent cleverTapEvent = buildCleverTapEvent("O2_Saved_Payment_Method_Tapped");
        cleverTapEvent.addProperty("Grand_Total", grandTotal);
        cleverTapEvent.addProperty("Payment_Method_Name", name);
        // A null or empty balance is reported as -1, otherwise it is parsed as a double, so text
        // such as "N/A" throws NumberFormatException here after the AnalyticsEvent has already
        // been posted.
        cleverTapEvent.addProperty("Current_Payment_Method_Balance", TextUtils.isEmpty(balance) ? -1 : Double.parseDouble(balance));
        cleverTapEvent.addProperty("Rank", rank);
        cleverTapManager.pushEvent(cleverTapEvent);
    }

}
