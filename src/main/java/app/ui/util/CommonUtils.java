package app.ui.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Small shared helpers that the app's classes call in place of repeating the same few lines:
 * string building, bundles and intents with one or two extras, list access from the end, layout
 * inflation and logging of caught exceptions.
 */
public final class CommonUtils {

    /** Colour of a server colour, or null when it is null or names no colour. */
    public static Integer getColorFromData(Context context, com.zomato.ui.lib.data.ColorData colorData) {
        return app.view.utils.ViewUtils2.getColorFromData(context, colorData);
    }

    private static final String TAG = "CommonUtils";

    private CommonUtils() {
    }

    // ---- strings

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder createBuilderWithString(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder newBuilder(String start) {
        return createBuilderWithString(start);
    }

    public static StringBuilder createBuilderTwoStrings(String first, String second) {
        return new StringBuilder(String.valueOf(first)).append(second);
    }

    public static String appendIntAndString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTwoStrings(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAll(StringBuilder builder, Object first, Object second) {
        return appendTwoStrings(builder, first, second);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return appendTwoStrings(builder, first, second);
    }

    public static String appendThreeStrings(StringBuilder builder, Object first, Object second, Object third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendFourStrings(StringBuilder builder, Object first, Object second, Object third,
            Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static StringBuilder appendFourParts(StringBuilder builder, Object first, Object second, Object third,
            Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static String appendAndToString(StringBuilder builder, Object first, Object second, Object third) {
        return appendThreeStrings(builder, first, second, third);
    }

    public static String getFieldText(TextView field) {
        return field.getText().toString();
    }

    // ---- numbers

    /** (a * b + c) / d, e.g. a point on the line between two others. */
    public static double multiplyAddDivide(double a, double b, double c, double d) {
        return (a * b + c) / d;
    }

    // ---- collections

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The item offset places from the end: -1 is the last item. */
    public static Object getOffsetFromEnd(List<?> list, int offset) {
        return list.get(list.size() + offset);
    }

    public static <T> T getListOffsetFromEnd(List<T> list, int offset) {
        return list.get(list.size() + offset);
    }

    public static Object getFromEnd(List<?> list, int offset) {
        return getOffsetFromEnd(list, offset);
    }

    /** The item at index, or null when the list is null or the index lies outside it. */
    public static Object getSafely(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <K, V> HashMap<K, V> createSingleEntryMap(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    // ---- bundles and intents

    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createTwoStringBundle(String key1, String value1, String key2, String value2) {
        Bundle bundle = createStringBundle(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle createIntBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle createBooleanBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Intent createTypedIntent(String action, String type, String extraKey, String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    public static Intent createIntentWithExtra(Context context, Class<?> target, String key, String value) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        return intent;
    }

    /** Opens the dialer with the number filled in; the user still places the call. */
    public static void dialNumber(Context context, String number) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    // ---- views

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parent, layoutId, root, attachToRoot);
    }

    public static View inflateLayout(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parent, layoutId, root, attachToRoot);
    }

    public static GradientDrawable createShapeDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    // ---- logging of caught exceptions

    public static void logExceptionPair(Throwable logged, String tag, Throwable cause) {
        Log.e(tag, String.valueOf(logged.getMessage()), cause);
    }

    public static void logJsonException(Throwable logged, String tag, Throwable cause) {
        Log.e(tag, String.valueOf(logged.getMessage()), cause);
    }

    /** A copy that could not be made: logged, and the caller gets null in its place. */
    public static <T> T logCloneFailure(Exception e) {
        Log.e(TAG, "clone failed", e);
        return null;
    }

    /**
     * Reads a whole JSON response from the stream (UTF-8) into the given type with the given Gson;
     * the caller casts the result and closes the stream. Gson's exceptions reach the caller.
     */
    public static Object parseJsonStream(InputStream in, Gson gson, Class<?> type) {
        return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
    }

    /** Appends a row of the given view type without data (a loader, separator or footer row). */
    public static void addCustomRecyclerViewData(int type, List<? super CustomRecyclerViewData> items) {
        items.add(new CustomRecyclerViewData(type));
    }

    /**
     * Gives a Nitro text view the text type's size and weight in the theme's secondary text colour
     * (the types that NitroTextView sets without a colour of their own).
     */
    public static void setTextViewTypeAndColor(com.zomato.ui.lib.atom.ZTextView view, int textViewType) {
        view.setTextViewType(textViewType);
        view.setTextColor(d.k.d.j.e.k.r0.V0(view.getContext(), android.R.attr.textColorSecondary));
    }

    /**
     * Colours a bill row's text: the server's colour (hex, '#' optional) when one is given, else the
     * default colour resource. The holder is the row the text belongs to.
     */
    public static void setTextColorFromTheme(int defaultColorRes, Object holder, String color, TextView view) {
        int defaultColor = app.resources3.ResourceUtils.getColorById(defaultColorRes);
        view.setTextColor(android.text.TextUtils.isEmpty(color) ? defaultColor : app.ui.color.SpannableTextUtils.parseColorOrZero(color));
    }

    /**
     * The current time moved on by the given hours (wrapping past midnight to the same day's hour, as
     * BookingSlotManager.formatTime does) with minutes and seconds zeroed, in the given pattern. The
     * owner is the slot manager that asks.
     */
    public static String formatCurrentDate(Object owner, String format, int hours) {
        java.util.Calendar cal = new java.util.GregorianCalendar();
        cal.setTime(new java.util.Date());
        int currentHours = new java.util.GregorianCalendar().get(java.util.Calendar.HOUR_OF_DAY);
        cal.add(java.util.Calendar.HOUR, currentHours + hours >= 24 ? ((currentHours + hours) % 24) - currentHours : hours);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        return new java.text.SimpleDateFormat(format).format(cal.getTime());
    }

    // ---- analytics

    /**
     * An analytics-SDK event that starts, as every such event does, from the user's stored location
     * (lat1/lon1, 0 when none is stored) and city id, with two properties given at once; callers
     * add the rest with addProperty.
     */
    public static com.zomato.commons.common.CleverTapEvent buildCleverTapEvent(String eventName, String key1, Object value1,
                                                                            String key2, Object value2) {
        com.zomato.commons.common.CleverTapEvent event = new com.zomato.commons.common.CleverTapEvent(eventName,
                parseCoordinate(app.resources3.BasePreferencesManager.getString("lat1", "0")),
                parseCoordinate(app.resources3.BasePreferencesManager.getString("lon1", "0")),
                app.resources3.BasePreferencesManager.getInt("city_id", 0));
        event.addProperty(key1, value1);
        event.addProperty(key2, value2);
        return event;
    }

    private static double parseCoordinate(String value) {
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The label of a review's upload events: the id of its restaurant ("" when it has none). */
    public static String getReviewTrackingLabel(com.zomato.zdatakit.restaurantModals.BaseReview review) {
        if (review == null || review.getRestaurant() == null) {
            return "";
        }
        return String.valueOf(review.getRestaurant().getId());
    }

    // ---- views

    /*
     * The start, top and end padding of a layout config in pixels (0 for no dimension). The callers
     * pass the context twice, with the name of the expression that gave it, as their null check did.
     */
    public static int resolvePaddingStart(Context context, String name, com.zomato.ui.lib.data.config.LayoutConfigData config, Context context2) {
        return ViewUtils2.getDimensionPixelSize(context2, config.getPaddingStart());
    }

    public static int resolvePaddingTop(Context context, String name, com.zomato.ui.lib.data.config.LayoutConfigData config, Context context2) {
        return ViewUtils2.getDimensionPixelSize(context2, config.getPaddingTop());
    }

    public static int resolvePaddingEnd(Context context, String name, com.zomato.ui.lib.data.config.LayoutConfigData config, Context context2) {
        return ViewUtils2.getDimensionPixelSize(context2, config.getPaddingEnd());
    }

    /** The primary text colour of the context's theme. */
    public static int getThemeColor(Context context) {
        return d.k.d.j.e.k.r0.B1(context);
    }

    /**
     * What is left of each of [parts] shares of [total] once [count] gaps of [spacing] are taken
     * out: (total - spacing * count) / parts, e.g. the side of a cell in a grid.
     */
    public static int computeRemainder(int spacing, int count, int total, int parts) {
        return (total - spacing * count) / parts;
    }

    /** Settings of a web view that shows a server page: scripts and DOM storage on, no cache. */
    public static void prepareWebView(android.webkit.WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
    }

    // ---- overlays

    /**
     * The data of a page overlay of the given type (1: the no-content view, 2: the loader, 3: the
     * shimmer; 0: none), in its default size.
     */
    public static com.zomato.ui.android.overlay.CyraVioData createOverlayData(int overlayType) {
        com.zomato.ui.android.overlay.CyraVioData data = new com.zomato.ui.android.overlay.CyraVioData();
        data.setOverlayType(overlayType);
        return data;
    }

    /** The same, in the given size type. */
    public static com.zomato.ui.android.overlay.CyraVioData createSizedOverlayData(int sizeType, int overlayType) {
        com.zomato.ui.android.overlay.CyraVioData data = createOverlayData(overlayType);
        data.setSizeType(sizeType);
        return data;
    }
}
