package com.library.zomato.ordering.common;

import app.ordering.sdk.core.actions.OrderActionHandler;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import app.galvotro.action.GalvotroActionHandler;
import app.galvotro.action.GalvotroActionHolder;

import com.library.zomato.ordering.menucart.views.MenuCartActivity;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;

/**
 * Process-wide holder for ordering settings and the action handler that opens ordering screens.
 */
public class OrderSDK {
    /**
     * Created lazily by getInstance(). Because it is a public field, anything assigning it
     * replaces the shared instance.
     */
    public static OrderSDK instance = null;

    public enum ClientType {
        TYPE_SINGLE_RESTAURANT,
        DEFAULT,
        CONSUMER
    }

    public ClientType clientType = ClientType.DEFAULT;
    public String locale;
    public boolean enabled = true;
    public String appName;
    public int restaurantId;
    public Context context;

    /**
     * Read from GalvotroActionHolder once, when the instance is built. A handler set on the holder
     * later is not picked up.
     */
    public GalvotroActionHandler orderHandler = GalvotroActionHolder.INSTANCE.getHandler();

    /** The host app's screens that the SDK opens (photos, restaurant, bundle screens); null until the host sets it. */
    public OrderActionHandler actionHandler;

    /** The host app's interface (OrderSdkInterface); null until the host sets it. appInterface is the same
     *  interface under the name the app-side callers use. */
    public OrderSdkInterface sdkInterface;
    public OrderSdkInterface appInterface;

    /**
     * The "getInstance" event is tracked only when a new instance is created, not on every call.
     */
    public static OrderSDK getInstance() {
        if (instance == null) {
            OrderUtils.trackEvent("order", "getInstance");
            instance = new OrderSDK();
        }

        return instance;
    }

    /**
     * Opens the menu cart. When OrderUtils.isLoggedOut() is true, the CleverTap identifier is
     * fetched in the background first and the menu cart is opened afterwards.
     */
    public static void openMenuCart(int resId, final Context context, final Bundle bundle, final ImageProperties imageProperties, final String menuSource){
        // While logged out, the menu waits for MenuOpenTask, which stores the CleverTap identifier
        // before launching. Otherwise the menu opens at once.
        if(OrderUtils.isLoggedOut()){
            new MenuOpenTask(context, resId, bundle, imageProperties, menuSource).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else{
            launchMenuCart(resId, context, bundle, imageProperties, menuSource);
        }
    }

    public static void launchMenuCart(int resId,final Context context,
            final Bundle bundle, final ImageProperties imageProperties, final String menuSource){
        Bundle launchBundle = null;
        // Both branches guarantee a "res_id". An id already in the caller's bundle wins over
        // resId.
        if(bundle == null){
            launchBundle = CommonUtils.createIntBundle("res_id", resId);
        }
        else{
            // The caller's bundle is used and modified directly, so the keys added here stay in
            // it.
            launchBundle = bundle;
            if(!bundle.containsKey("res_id")){
                launchBundle.putInt("res_id", resId);
            }
        }
        // Always set, so any earlier "MenuPageSource" is replaced, even with null.
        launchBundle.putString("MenuPageSource", menuSource);
        MenuCartActivity.Companion.start(context, launchBundle, null);
    }

    /** The menu page's view-cart tap: the restaurant, the cart's item count and its total text. */
    public void trackViewCartOnMenuPage(int resId, int itemCount, String cartValue) {
        app.analytics3.JumboFacade.postEvent(app.analytics.event.AnalyticsEvent.newBuilder()
                .setEventName("O2MenuViewCartTapped")
                .setVariable1(String.valueOf(resId))
                .setVariable2(String.valueOf(itemCount))
                .setVariable3(cartValue)
                .build(), "");
    }

    /**
     * Returns false when there is no handler. Otherwise the result comes from the handler's
     * isPending().
     */
    public boolean isReady() {
        if (orderHandler != null)
            return orderHandler.isPending();

        return false;
    }


    public void initActivity(Activity activity) {
        if (orderHandler != null) {
            orderHandler.openHome(activity);
        }
    }

    public void launchActivity(Activity activity, boolean canNavigateExit, String source) {
        if (orderHandler != null && activity != null) {
            orderHandler.openActivity(activity, canNavigateExit, source);
        }
    }

    /** Whether a user is signed in (OrderUtils.isLoggedIn). */
    public boolean isLoggedIn() {
        return OrderUtils.isLoggedIn();
    }

    /** Whether the signed-in user holds a gold membership; set by the host, false until then. */
    public boolean goldUser;

    public boolean isGoldUser() {
        return goldUser;
    }

    /**
     * The host's app-rating and in-app update hooks. Until the host sets its own, no rating prompt
     * opens and in-app updates are not offered.
     */
    public OrderSdkCommunicator communicator = new OrderSdkCommunicator() {
        @Override
        public void openAppRating(Activity activity) {
        }

        @Override
        public boolean isInAppUpdateEnabled() {
            return false;
        }
    };

    /**
     * Opens the restaurant page of resId through the host's handler (its restaurant page intent),
     * with the caller's extras in the page's init bundle and the source under "Source". Without a
     * handler nothing opens.
     */
    public static void openRestaurant(int resId, Context context, Bundle bundle, ImageProperties imageProperties, String source) {
        GalvotroActionHandler handler = getInstance().orderHandler;
        if (handler == null || context == null) {
            return;
        }
        android.content.Intent intent = handler.createIntentForTab(context, resId);
        Bundle init = intent.getBundleExtra("Init");
        if (init == null) {
            init = new Bundle();
        }
        if (bundle != null) {
            init.putAll(bundle);
        }
        init.putInt("res_id", resId);
        init.putString("Source", source);
        intent.putExtra("Init", init);
        context.startActivity(intent);
    }
    /** Drawable id of the host app's logo, set by the app when it sets up the SDK. */
    public int logoDrawable;
}
