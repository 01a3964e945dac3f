package app.analytics2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat2.ChatLauncher;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;
import app.utils.ZUtil;
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.crystalrevolution.view.CrystalActivity;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.SavedCart;
import com.library.zomato.ordering.data.ZMenuItem;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.chat.ChatType;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;

/**
 * Helpers of the ordering screens: the session state, prices with their currency, list copies for
 * the models' clone(), form bodies of the order calls, sharing and map links, and the bundle keys
 * of the menu, and the cart kept on the device (SavedCart), and the cart line of a menu item.
 */
public final class OrderUtils {

    private static final String TAG = "OrderUtils";

    /** Menu bundle keys. */
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_PREFERRED_MODE = "preferred_mode";
    public static final String KEY_DEEPLINK_PARAMS = "deeplink_params";
    public static final String queryParamsKey = "query_params";
    public static final String contextualMenuItemKey = "contextual_menu_item";
    /** The sort order of a list that no choice has changed (the menu load starts with 0). */
    public static final int sortOrderDefault = 0;

    private OrderUtils() {
    }

    /** The cart line for a menu item (see ZUtil.createOrderItemFromMenuItem). */
    public static OrderItem createOrderItem(ZMenuItem menuItem, boolean ignoreQuantity) {
        return ZUtil.createOrderItemFromMenuItem(menuItem, ignoreQuantity);
    }

    // ---- session

    /**
     * A session needs a stored access token that is neither empty nor "0" and a non-zero uid. Any
     * exception reading the preferences counts as logged out.
     */
    public static boolean isLoggedIn() {
        try {
            return hasAccessToken() && SharedPrefs.getUid() != 0;
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return false;
        }
    }

    public static boolean isLoggedOut() {
        return !isLoggedIn();
    }

    /** Attaches the signed-in user's id to the crash reports; an empty id changes nothing. */
    public static void setUserId(String userId) {
        ZCrashLogger.setUserId(userId);
    }

    /** Whether an access token is stored (neither empty nor "0"), whatever the uid. */
    public static boolean hasAccessToken() {
        String token = SharedPrefs.getString("access_token", "");
        return token != null && token.length() > 0 && !token.equals("0");
    }

    // ---- lists and numbers

    /**
     * A new list with the same elements, so a clone's list is not the original's list object (the
     * elements themselves are shared). Null for a null list.
     */
    public static <T> ArrayList<T> cloneList(List<T> list) {
        if (list == null) {
            return null;
        }
        return new ArrayList<>(list);
    }

    /** The value rounded half up to the given number of decimal places. */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** Orders two unit costs: negative, zero or positive as the first is lower, equal or higher. */
    public static int getDifferenceCount(double first, double second) {
        return Double.compare(first, second);
    }

    /** True for two cart lines of the same menu item with the same add-ons and instruction (the cart's own comparison). */
    public static boolean haveSameSelections(OrderItem first, OrderItem second) {
        return app.menu.offers.CartHelper.CartActions.isSameOrderItem(first, second);
    }

    /** Every run of digits in the message that is exactly the given length, in order. */
    public static List<String> extractNumbersOfLength(String message, int length) {
        List<String> numbers = new ArrayList<>();
        if (TextUtils.isEmpty(message) || length <= 0) {
            return numbers;
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(message);
        while (matcher.find()) {
            if (matcher.group().length() == length) {
                numbers.add(matcher.group());
            }
        }
        return numbers;
    }

    // ---- prices

    /**
     * The price with its currency before it, or after it when suffix is set. A whole price prints
     * without decimals (150), any other with two (149.50); a blank currency is the rupee sign.
     */
    public static String formatPrice(String currency, double price, boolean suffix) {
        String number;
        if (price % 1 == 0.0) {
            number = new DecimalFormat("#,##0").format(price);
        } else {
            number = new DecimalFormat("#,##0.00").format(price);
        }
        return withCurrency(currency, number, suffix);
    }

    public static String getPriceString(String currency, double price, boolean suffix) {
        return formatPrice(currency, price, suffix);
    }

    public static String formatBigDecimalPrice(String currency, BigDecimal price, boolean suffix) {
        return formatPrice(currency, price == null ? 0.0 : price.doubleValue(), suffix);
    }

    /** An amount given as text, with the currency as in {@link #formatPrice}. */
    public static String formatCurrencyString(String currency, String amount, boolean suffix) {
        return withCurrency(currency, amount == null ? "" : amount, suffix);
    }

    public static String formatCurrencyInt(String currency, int amount, boolean suffix) {
        return withCurrency(currency, String.valueOf(amount), suffix);
    }

    private static String withCurrency(String currency, String number, boolean suffix) {
        String shown = currency == null || currency.trim().isEmpty() ? "\u20B9" : currency;
        return suffix ? number + shown : shown + number;
    }

    // ---- requests

    /** A form body builder holding each entry of the map; null keys and values are left out. */
    public static FormBody.Builder buildFormBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder;
    }

    // Tells the open order screens (CrystalActivity listens while started) that the order of the tab changed
    public static void sendTabNotification(Context context, String tabId) {
        Intent intent = new Intent("gcm-push-tab-notification");
        intent.putExtra("tab_id", tabId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** Logs a step of an order call (category and value) for debugging. */
    public static void trackEvent(String category, String value) {
        Log.d(TAG, category + ": " + value);
    }

    /** Logs each entry of an order call's bundle for debugging. */
    public static void logBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            Log.d(TAG, key + " = " + bundle.get(key));
        }
    }

    // ---- sharing and maps

    /**
     * Opens the share chooser for the text; when a sender is given, it is told which app was
     * picked.
     */
    public static void shareText(Context context, String text, IntentSender sender) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = sender != null ? Intent.createChooser(intent, null, sender) : Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** Copies the text to the clipboard and shows the message as a short toast. */
    public static void showAlert(Context context, String text, String message) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Walking navigation to the point. */
    public static Uri buildWalkingDirectionsUri(double latitude, double longitude) {
        return Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=w");
    }

    /** The point on a map. */
    public static Uri getMapsUri(double latitude, double longitude) {
        return Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
    }

    // ---- saved cart

    /** Preference under which the kept cart is stored (Java-serialized, as Base64 text). */
    private static final String KEY_SAVED_CART = "saved_cart";

    /** The cart kept on the device, or null when none is kept or it can no longer be read. */
    public static SavedCart getSavedCart() {
        String stored = SharedPrefs.getString(KEY_SAVED_CART, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            return (SavedCart) in.readObject();
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return null;
        }
    }

    /** Keeps the cart on the device in place of any earlier one; a null cart clears it. */
    public static void saveCart(SavedCart cart) {
        if (cart == null) {
            clearSavedCart();
            return;
        }
        try {
            SharedPrefs.putString(KEY_SAVED_CART, Base64.encodeToString(NetworkUtils.serialize(cart), Base64.NO_WRAP));
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    /**
     * Opens the tracking page of an order just placed (its tab); a reply without a tab id opens
     * nothing.
     */
    public static void openOrderTab(Context context, MakeOnlineOrderResponse response, String sourceTracking) {
        if (response != null && response.getTab() != null && !TextUtils.isEmpty(response.getTab().getId())) {
            CrystalActivity.Companion.start(context, response.getTab().getId(), sourceTracking, null);
        }
    }

    /** Drops the cart kept on the device. */
    public static void clearSavedCart() {
        SharedPrefs.putString(KEY_SAVED_CART, null);
    }

    /**
     * The image url asking the image server for the given size (height first, then width) through
     * the query parameters height and width; a null or empty url comes back as it is.
     */
    public static String appendImageParams(String url, int height, int width) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("height", String.valueOf(height))
                .appendQueryParameter("width", String.valueOf(width))
                .build().toString();
    }

    /** Sort order of the photo tab the menu's photo header opens on; the first tab until one is chosen. */
    public static int selectedPhotoTab = 0;

    /**
     * Opens the support chat of an order: the chat category the source names (ChatType.get; a
     * source it doesn't know, such as "crystal", is the order chat) with the order's id.
     */
    public static void openChat(Activity activity, String source, String orderId) {
        ChatLauncher.startChatWithParams(activity, ChatType.get(source), orderId, "", "");
    }

    /**
     * An order's creation time as the order history card shows it: the server's unix time in
     * seconds as "dd MMM yyyy", with ", hh:mm a" after it when withTime is set.
     */
    public static String formatDateTime(long timestampSeconds, boolean withTime) {
        String pattern = withTime ? "dd MMM yyyy, hh:mm a" : "dd MMM yyyy";
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault())
                .format(new java.util.Date(timestampSeconds * 1000L));
    }
}
