/*
 * Gathers helpers for the payment flow: mapping status strings to numeric codes, formatting
 * amounts with a currency, testing whether banks, cards, subtypes or UPI entries are active,
 * checking a user's preferred method type, and converting between card models and Bundle
 * arguments. Every method is static, and none keeps state between calls beyond the fixed list of
 * special method names. logUpiApps is the only method that posts an analytics event.
 */
package app.payments.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.library.zomato.zcardkit.models.ZomatoCard;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.utils.ActivityUtils;
import app.resources3.ListUtils;
import app.ui.util.CommonUtils;
import card.model.CardEditModel;
import card.model.CardRecacheModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PaymentUtils {

    /**
     * Fixed-size list from Arrays.asList; lookups through isSpecialPaymentMethod ignore case.
     */
    public static final List<String> SPECIAL_PAYMENT_METHODS = Arrays.asList("cash", "mbway",
            "qpay", "pay_later", "phonepe_checkout");

    /**
     * Returns 0 for success, 2 for pending and 1 for failed, unknown, null or empty text; input is
     * trimmed and lowercased first, so " Pending " gives 2.
     */
    public static int getStatusCode(String status) {
        if (TextUtils.isEmpty(status)) {
            return 1;
        }

        status = status.trim().toLowerCase();
        switch (status) {
            case "pending":
                return 2;

            case "success":
                return 0;

            case "failed":
            default:
                return 1;
        }
    }

    /**
     * A blank or null currency falls back to the rupee sign; when prefix is true the amount comes
     * first and the currency after it, otherwise the currency leads.
     */
    public static String formatAmountWithSymbol(String currency, Double amount,
                                                boolean prefix) {
        String formattedString = formatAmount(amount);
        if (currency == null || currency.trim().length() < 1) {
            currency = "₹";
        }
        return prefix ? CommonUtils.concat(formattedString, currency) :
                CommonUtils.concat(currency, formattedString);
    }

    /**
     * Drops the fraction by truncation, so 99.99 gives 99; amount must not be null, and the
     * currency gets no default here.
     */
    public static String formatIntegerAmount(String currency, Double amount, boolean prefix) {
        return prefix ? CommonUtils.concatIntString(amount.intValue(), currency) :
                CommonUtils.concatStringInt(currency, amount.intValue());
    }

    /**
     * Uses two decimals in the device locale, so 12.5 gives "12.50", or "12,50" where the comma is
     * the decimal mark; if formatting throws, it rounds to cents instead, so 3.456 gives "3.46"
     * but 3.5 gives "3.5".
     */
    public static String formatAmount(Double amount) {
        String formattedString;
        try {
            formattedString = String.format(Locale.getDefault(), "%.2f", amount);
        } catch (Exception e) {
            formattedString = CommonUtils.createBuilderWithString("")
                    .append(Math.round(amount * 100.0) / 100.0)
                    .toString();
        }

        return formattedString;
    }

    public static String logUpiApps(){

        List<String> appLst = ActivityUtils.getAppsForUri("upi://pay");
        StringBuilder upiAppsBuilder=new StringBuilder("");
        if(!ListUtils.isNullOrEmpty(appLst)){
            for (int i=0;i<appLst.size();i++){
                upiAppsBuilder.append(appLst.get(i));
                if(i!=appLst.size()-1){
                    upiAppsBuilder.append(", ");
                }
            }
        }
        String upiApps=upiAppsBuilder.toString();
        AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "X-PAYMENTS-UPI-APPS";
        builder.variable1 = upiApps;
        JumboFacade.postEvent(builder.build(), "");
        return upiApps;

    }

    /**
     * Checks each known payment type through isStatusActive; a card maps its validity to 1 or 0
     * first, and null or any other type counts as inactive.
     */
    public static boolean isPaymentActive(Object object) {
        if (object instanceof ZBank) {
            Object status = ((ZBank) object).getStatus();
            return isStatusActive(status);

        } else if (object instanceof ZCard) {
            Object status = ((ZCard) object).isValidForPayment() ? 1 : 0;
            return isStatusActive(status);

        } else if (object instanceof Subtype) {
            Object status = ((Subtype) object).getStatus();
            return isStatusActive(status);

        } else if (object instanceof ZUpi) {
            Object status = ((ZUpi) object).getStatus();
            return isStatusActive(status);
        } else if (object instanceof ZUPICollect) {
            Object status = ((ZUPICollect) object).getStatus();
            return isStatusActive(status);
        }

        return false;
    }

    public static boolean isPhonePePreferred(PaymentMethodsDetails paymentMethodsDetails) {
        if (paymentMethodsDetails != null
                && paymentMethodsDetails.getUserPreferredPayment() != null) {
            // Writing the literal first keeps a null method type from throwing.
            return "phonepe_checkout".equals(paymentMethodsDetails.getUserPreferredPayment().getPaymentMethodType());
        }
        return false;
    }

    public static boolean isQpayPreferred(PaymentMethodsDetails paymentMethodsRequestBuilder) {
        if (paymentMethodsRequestBuilder != null && paymentMethodsRequestBuilder.getUserPreferredPayment() != null
        && paymentMethodsRequestBuilder.getUserPreferredPayment().getPaymentMethodType() != null) {
            return paymentMethodsRequestBuilder.getUserPreferredPayment().getPaymentMethodType().equals("qpay");
        }

        return false;
    }

    public static boolean isQpaySubtype(Subtype subtype) {
        if(subtype != null && subtype.getType() != null) {
            return subtype.getType().equals("qpay");
        }

        return false;
    }

    /**
     * Active means exactly the lowercase string "active" or an Integer equal to 1; "ACTIVE", a
     * Long 1 or a Boolean all count as inactive.
     */
    public static boolean isStatusActive(Object status) {
        if (status instanceof String && (status.equals("active"))) {
            return true;

        } else if (status instanceof Integer && (((Integer) status) == 1)) {
            return true;
        }

        return false;
    }

    public static boolean isSpecialPaymentMethod(String paymentMethod) {
        for (String method : SPECIAL_PAYMENT_METHODS) {
            if (method.equalsIgnoreCase(paymentMethod)) {
                return true;
            }
        }

        return false;
    }

    /**
     * args must be non-null; returns null unless all five strings are present and card_id is
     * non-zero.
     */
    public static CardRecacheModel cardFromBundle(Bundle args) {
        String cardToken = args.getString("card_token", null);
        int id = args.getInt("card_id", 0);
        String cardName = args.getString("card_name", null);
        String last4Digits = args.getString("last_four_digits", null);
        String amount = args.getString("amount", null);
        String source = args.getString("source", null);

        if (cardToken == null || id == 0 || cardName == null
                || last4Digits == null || amount == null || source == null) {
            return null;
        }

        return new CardRecacheModel(cardToken, id, cardName, last4Digits, amount, source);
    }

    public static CardEditModel toCardInfo(ZCard zCard) {
        return new CardEditModel(zCard.getCardId(), zCard.getLastFourDigits(), zCard.getCardName());
    }

    /**
     * Copies fields by serializing the card to a JSON tree and reading it back as a ZCard, so only
     * fields whose serialized names match carry over; a JsonParseException is printed and yields
     * null.
     */
    public static ZCard toZCard(ZomatoCard dCard) {
        Gson gson = new Gson();
        try {
            JsonElement jsonElement = gson.toJsonTree(dCard, ZomatoCard.class);
            return gson.fromJson(jsonElement, ZCard.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
