/*
 * Gathers small helpers for the payments screens: a per-process session id, status parsing, amount
 * formatting, and reports of installed UPI apps. The UPI summary queries apps for two intent
 * schemes, splits each joined name list, and turns each package into a JSON string with its
 * version. getUpiAppsList also forwards the raw list to the payments tracker whenever one is set.
 * The formatters share formatDecimal and formatWholeAmount, and the public wrappers only rename
 * them.
 */
package payments.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import app.ui.util2.r0;

import paykit.sdk.common.apps.resolver.AppResolver;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import payments.zomato.clientbridge.PaymentsTracker;

public class SessionHelper {

    private static String sessionId;

    /**
     * The payments session of this app run: one random id, made on first use and sent with the
     * redirect payments.
     */
    public static synchronized String getSessionId(Context context) {
        // The method is synchronized, so concurrent first calls still create a single id that
        // lasts until the process ends.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public static void addPackageVersions(String[] apps, ArrayList<String> finalList, Context context) throws JSONException {
        for (String packageName : apps) {
            JSONObject app = new JSONObject();
            app.put("package_name", packageName);
            PackageInfo pInfo = null;
            try {
                // A package that cannot be found leaves pInfo null instead of throwing.
                pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
                // ignore
            }
            // Every branch overwrites this: a found package gives its version code, a missing one
            // gives 0.
            long versionCode = -1;
            if (pInfo != null) {
                // API 28 and later expose the full long version code; older versions use the int
                // field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = pInfo.getLongVersionCode();
                } else {
                    versionCode = pInfo.versionCode;
                }
            } else {
                versionCode = 0;
            }
            app.put("app_version", versionCode);
            // Example: an installed package at version 42 adds
            // {"package_name":"<name>","app_version":42}.
            finalList.add(app.toString());
        }
    }

    public static int parseStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return 1;
        }
        String trim = status.trim();
        String lowerCase = trim.toLowerCase(Locale.ENGLISH);
        // The hash picks a candidate and equals confirms it, so another string with the same hash
        // still returns 1. Example: " Success " trims and lowercases to "success", which returns
        // 0; "pending" returns 2, and "failed", empty, null or anything else returns 1.
        switch (lowerCase.hashCode()) {
            case -1867169789:
                return !lowerCase.equals("success") ? 1 : 0;
            case -1281977283:
                return !lowerCase.equals("failed") ? 1 : 1;
            case -682587753:
                return !lowerCase.equals("pending") ? 1 : 2;
            default:
                return 1;
        }
    }

    public static String formatWholeAmount(String currency, Double amount, boolean isSuffix) {
        // intValue truncates toward zero, so 100.75 with "₹" as a prefix gives "₹100"; amount must
        // be non-null.
        int amountInt = amount.intValue();
        String formattedPrice;
        if (isSuffix) {
            formattedPrice = amountInt + currency;
        } else {
            formattedPrice = currency + amountInt;
        }
        return formattedPrice;
    }

    public static String formatAmountWithSymbol(String currencySymbol, Double amount, boolean isSuffix) {
        String amountStr = formatDecimal(amount);
        String formattedPrice;
        String symbol = currencySymbol;
        // A null or blank symbol falls back to "₹"; example: ("$", 12.5, false) gives "$12.50" in
        // a dot-decimal locale.
        if (symbol == null || symbol.trim().length() < 1) {
            symbol = "₹";
        }
        if (isSuffix) {
            formattedPrice = amountStr + symbol;
        } else {
            formattedPrice = symbol + amountStr;
        }
        return formattedPrice;
    }

    /** An amount with its currency symbol, as formatAmountWithSymbol writes it (the wallet recharge texts). */
    public static String formatCurrency(String currency, double amount, boolean isSuffix) {
        // The double is boxed to Double for the call.
        return formatAmountWithSymbol(currency, amount, isSuffix);
    }

    /** An amount alone with two decimals (the recharge field's prefilled text). */
    public static String formatAmount(double amount) {
        return formatDecimal(amount);
    }

    /** A whole amount with its currency symbol, without decimals (the quick-add buttons, "+ ₹100"). */
    public static String formatCurrencyCompact(String currency, Double amount, boolean isSuffix) {
        return formatWholeAmount(currency, amount, isSuffix);
    }

    public static String formatDecimal(Double amount) {
        try {
            // Uses the default locale, so the separator varies: 12.5 gives "12.50", or "12,50" in
            // a comma-decimal locale.
            return String.format(Locale.getDefault(), "%.2f", amount);
        } catch (Exception e) {
            // The fallback rounds to two places but drops trailing zeros: 12.5 becomes 1250 /
            // 100.0, printed as "12.5".
            return "" + (Math.round(amount * 100.0) / 100.0);
        }
    }

    public static String getUpiAppsSummary(Context context) throws JSONException {
        // Both lists are split on ", ", the separator these joined names are assumed to use; a
        // package in both lists is reported twice.
        String[] upiTxnApps = getUpiAppsList(context).split(", ");
        String[] upiAuthApps = AppResolver.joinPackageNames(AppResolver.queryIntentApps("zetapay://payAuth", context)).split(", ");
        ArrayList<String> finalList = new ArrayList<>();
        if (context != null) {
            addPackageVersions(upiTxnApps, finalList, context);
            addPackageVersions(upiAuthApps, finalList, context);
        }
        // ArrayList.toString wraps the JSON strings as "[{...}, {...}]".
        return finalList.toString();
    }

    public static String getUpiAppsList(Context context) {
        String apps = AppResolver.joinPackageNames(AppResolver.queryIntentApps("upi://pay", context));
        PaymentsTracker paymentsTracker = PaymentsSdk.paymentsTracker;
        // Reporting is skipped while no tracker is set, but the list is still returned.
        if (paymentsTracker != null) {
            r0.a5(paymentsTracker, "X-PAYMENTS-UPI-APPS", apps, null, null, null, 28);
        }
        return apps;
    }
}
