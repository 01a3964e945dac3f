/*
 * Starts order-related network requests and reports their outcome to registered OrderListener
 * instances. These requests place an order, toggle a favourite order, bookmark a restaurant,
 * upload addresses and check an order's status. Background work runs either in AsyncTasks on the
 * thread pool executor or in enqueued Retrofit calls, and each finished request loops over the
 * shared static listener list. A static observer, registered on ActionEventBus when the class
 * loads, forwards bus results and events to that same list. appContext must be assigned before a
 * task reports, because toasts, string lookups and the network check read it.
 */
package app.order.actions;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.library.zomato.ordering.data.GsonGenericAddAddressResponse;
import com.library.zomato.ordering.data.GsonGenericFavOrderResponse;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.lib.data.ToastType2ActionData;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.view.ids.StringRes;
import app.location.LocationController;
import app.menu.ordering.ToastActionResponse;
import app.analytics2.AnalyticsEvents;
import app.analytics2.OrderUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.callback3.ApiEndpoints;
import app.network.model.ApiResponse2;
import app.network.util.NetworkUtils;
import analytics.CleverTapManager;
import lib.ui.core.data.sync.events.ActionEventBus;
import lib.ui.core.data.sync.events.ActionResultEvent;
import lib.ui.core.data.sync.events.ActionStartedEvent;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;

import okhttp3.FormBody;
import okhttp3.Response;

public class OrderActions {
    /**
     * Must be set before MakeOrderTask or FavoriteOrderTask finishes, since their toasts and
     * resource lookups dereference it with no null check.
     */
    public static Context appContext;
    /**
     * Copy-on-write list, so loops over it see a snapshot and never throw
     * ConcurrentModificationException when a listener adds or removes itself during a callback.
     */
    public static CopyOnWriteArrayList<OrderListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Relays everything posted on ActionEventBus to the listener list, so bookmark results, which
     * are posted on the bus rather than sent directly, still reach OrderListener instances.
     */
    public static Observer observer = new ActionEventBus.EventObserver() {
        @Override
        public void onResult(int eventType, int subEventType, int orderId, Object result, int tabIndex, boolean success, String status) {
            if (listeners == null) return;
            for (OrderListener orderListener : listeners) {
                // Bus results carry no source here, so listeners get an empty source and the bus
                // status in the message slot.
                orderListener.onOrderResult(eventType, subEventType, orderId, result, tabIndex, success, status, "");
            }
        }

        @Override
        public void onEvent(int eventType, int subEventType, String data, Object result) {
            if (listeners == null) return;
            for (OrderListener orderListener : listeners) {
                orderListener.onOrderEvent(eventType, subEventType, data, result);
            }
        }
    };

    /**
     * A listener already in the list is not added again, so it gets a single callback per result
     * rather than one per registration.
     */
    public static void addListener(OrderListener orderListener) {
        if (!listeners.contains(orderListener))
            listeners.add(orderListener);
    }

    public static void removeListener(OrderListener orderListener) {
        listeners.remove(orderListener);
    }

    static {
        // Static initializers run in textual order, so observer is already built when it is
        // registered here, on first use of any member of this class.
        ActionEventBus.INSTANCE.addObserver(observer);
    }

    /**
     * Places an order by posting the caller's form to the make-order endpoint, then notifies
     * listeners with event type 2100 before the request starts and again with the parsed response
     * when it ends.
     */
    public static class MakeOrderTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Set on the background thread and read in onPostExecute, where it decides whether the
         * result is delayed.
         */
        public boolean serverError = false;

        /**
         * Handed to listeners as the result, even when the order failed.
         */
        public MakeOnlineOrderResponse response;
        public Bundle bundle;
        public FormBody.Builder builder;
        public String paymentMethodType;
        public String walletType;

        public MakeOrderTask(Bundle bundle, FormBody.Builder builder, String paymentMethodType, String walletType) {
            // Gives response a non-null starting value, so a parse exception below leaves this
            // object in place for the status check to judge.
            response = new MakeOnlineOrderResponse();
            this.bundle = bundle;
            this.builder = builder;
            this.paymentMethodType = paymentMethodType;
            this.walletType = walletType;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                OrderUtils.logBundle(bundle);
                // A fresh random UUID in the query makes each order request URL distinct.
                String url = ApiEndpoints.baseUrl + "order/make.json?" + NetworkUtils.getLanguageQuery() + "&random_uuid=" + UUID.randomUUID();

                Response responseFromOkHttp = OrderHttpClient.sendRequest(url, builder.build());
                InputStream is = NetworkUtils.getResponseStream(responseFromOkHttp);

                // Only HTTP codes 500 and above count as server errors; a 4xx response still goes
                // through parsing.
                serverError = responseFromOkHttp.code() >= 500;

                try {
                    response = OrderResponseParser.parseMakeOnlineOrderResponse(is);
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
                // A missing, null or blank status fails the order; reason -1 is reported when the
                // network is available and -2 when it is not.
                if (response == null || response.getStatus() == null || response.getStatus().trim().length() <= 0) {
                    if (NetworkUtils.isNetworkAvailableIn(appContext)) {
                        reportOrderFailed(-1);
                    } else {
                        reportOrderFailed(-2);
                    }
                    return false;
                }
                response.getCode();
                response.getMessage();

                // The request bundle, payment method type and wallet type are copied onto the
                // response, so listeners receive them along with the server result.
                response.setBundleParams(bundle);
                response.setPaymentMethodType(paymentMethodType);
                response.setWalletType(walletType);

                // Analytics sits in its own try, so an analytics failure is only logged and the
                // method still returns true.
                try {
                    RestaurantCompact restaurant = null;
                    if (MenuSingleton.instance.menuInfo != null) {
                        restaurant = MenuSingleton.instance.menuInfo.getRestaurant();
                    }
                    String clevertapJson = JsonUtils.INSTANCE.toJson(response);
                    String restaurantName = restaurant != null ? restaurant.getName() : "";
                    // With no menu info loaded, the event is sent with restaurant id 0 and an
                    // empty name.
                    int restaurantId = restaurant != null ? restaurant.getId() : 0;

                    CleverTapEvent event =
                            AnalyticsEvents.createEvent("Charged");
                    event.addProperty("Restaurant_ID", restaurantId);
                    event.addProperty("Restaurant_Name", restaurantName);
                    event.addProperty("Item1", clevertapJson);

                    CleverTapManager.INSTANCE.pushEvent(event);
                } catch (Exception cleverTapEx) {
                    ZCrashLogger.logExceptionAsync(cleverTapEx);
                }
                return true;
            } catch (Exception e) {

                ZCrashLogger.logExceptionAsync(e);

            }
            return false;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            // A server error delays the result by 2.5 seconds
            if (serverError) {
                // The Handler is bound to the main looper, so onOrderMade runs on the main thread
                // on both paths, 2500 ms later on a server error.
                new Handler(Looper.getMainLooper()).postDelayed(() -> onOrderMade(success), 2500);
            } else {
                onOrderMade(success);
            }
        }

        /**
         * On failure a short error toast is shown; on success the saved cart is cleared, and only
         * then are listeners told the result.
         */
        public final void onOrderMade(final Boolean success) {
            if (!success) {
                Toast.makeText(appContext, appContext.getResources().getString(StringRes.err_occurred),
                        Toast.LENGTH_SHORT).show();
            } else {
                OrderUtils.clearSavedCart();
            }

            for (OrderListener orderListener : listeners) {
                // The int stored under "uid" goes in the sub-type slot, and the response object is
                // passed as the result even when success is false.
                orderListener.onOrderResult(2100, SharedPrefs.getInt("uid", 0), 0, response, 0, success, "", "");
            }
        }

        @Override
        public void onPreExecute() {
            // Listeners get event 2100 with no data before the request runs, so they can show
            // progress.
            for (OrderListener orderListener : listeners) {
                orderListener.onOrderEvent(2100, 0, "", null);
            }
            // elapsedRealtime counts from boot, so this stored value can only be compared with
            // readings taken during the same boot.
            SharedPrefs.putLong("initiated_order_make_call_timestamp", SystemClock.elapsedRealtime());
            super.onPreExecute();
        }
    }

    /**
     * Sets or clears the favourite flag of an order tab on the server and reports event 1701 for
     * set or 1702 for unset to listeners.
     */
    public static class FavoriteOrderTask extends AsyncTask<Object, Void, Object[]> {
        public String tabId;
        public int favoriteAction;
        public ZTab tab = new ZTab();

        public FavoriteOrderTask() {}

        @Override
        public Object[] doInBackground(Object... params) {

            // params must be, in order: a String tab id, an Integer that is 1 to set and anything
            // else to unset, and the ZTab; these casts sit outside the try.
            tabId = (String) params[0];
            // For example, params[1] of 1 gives 1701 with action "set", while 0 gives 1702 with
            // action "unset".
            favoriteAction = (Integer) params[1] == 1 ? 1701 : 1702;
            String action = (Integer) params[1] == 1 ? "set" : "unset";
            tab = (ZTab) params[2];

            // Default result of status, message and tab; if the request or parsing throws, the
            // slots not yet overwritten keep these values and the toast shows the connection
            // message.
            Object[] response = new Object[]{"failed", appContext.getResources().getString(StringRes.could_not_connect), Boolean.FALSE};

            try {
                String url = ApiEndpoints.baseUrl
                        + "favorite_order.json?uuid=" + SharedPrefs.getString("app_id", "");
                FormBody.Builder builder = new FormBody.Builder();

                builder.add("tab_id", tabId);
                builder.add("action", action);

                Response responseFromOkHttp = OrderHttpClient.sendRequest(url, builder.build());
                InputStream is = NetworkUtils.getResponseStream(responseFromOkHttp);

                GsonGenericFavOrderResponse responseObject = OrderResponseParser.parseFavOrderResponse(is);

                response[0] = responseObject.getStatus();
                response[1] = responseObject.getMessage();
                // The tab's flag follows the server's is-favourite value: exactly 1 marks it
                // favourite, and any other value clears it.
                if (responseObject.getIsFavourite() == 1) {
                    tab.setFavorite(true);
                } else {
                    tab.setFavorite(false);
                }

                response[2] = tab;
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }

            return response;
        }

        @Override
        public void onPostExecute(Object[] result) {
            // Only a status equal to "failed" counts as failure; any other status, including one
            // the server sent, is reported as success.
            if ("failed".equals(result[0])) {
                Toast.makeText(appContext, (String) result[1], Toast.LENGTH_SHORT).show();
            } else {
                if (result[2] != null && result[2] instanceof ZTab) {
                    tab.setFavorite(((ZTab) result[2]).isFavorite());
                }
            }
            for (OrderListener orderListener : listeners) {
                // The tab id is passed in the message slot, so listeners can match the result to
                // the tab they toggled.
                orderListener.onOrderResult(favoriteAction, SharedPrefs.getInt("uid", 0), 0, tab, 0, !"failed".equals(result[0]), tabId, "");
            }
        }
    }

    /**
     * Announces the start with event 600 to bookmark or 601 to unbookmark, then runs BookmarkTask
     * on the thread pool executor so bookmark calls can run in parallel.
     */
    public static void setBookmark(boolean set, int resId, String actionSource, String source) {
        boolean b = set;
        int bookmarkType = b ? 600 : 601;
        int resID = resId;

        ActionEventBus.INSTANCE.postEvent(new ActionStartedEvent(bookmarkType, resID, "0", new Object()));
        new BookmarkTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                resId, set ? 1 : 0, actionSource, source);

    }

    /**
     * Creates or deletes a restaurant bookmark on the server and posts the outcome, with any toast
     * action, as an ActionResultEvent on the bus.
     */
    public static class BookmarkTask extends AsyncTask<Object, Void, Object> {
        public ToastType2ActionData fmAction;
        public int resId;
        public int bookmarkType;
        public String source;
        public String status = "";

        /**
         * Private, so only code in OrderActions, such as setBookmark, can start this task with the
         * expected params.
         */
        private BookmarkTask() {}

        // params: resId, 1 to set or 0 to unset, form source, event source
        @Override
        public Object doInBackground(Object... params) {

            String action = "";
            // Stays "failed" unless a parsed response replaces it, so a network or parse exception
            // is reported as failure.
            status = "failed";
            ResourceUtils.getString(StringRes.could_not_connect);

            resId = (Integer) params[0];
            bookmarkType = (Integer) params[1] == 1 ? 600 : 601;
            action = (Integer) params[1] == 1 ? "set" : "unset";

            // The third and fourth params are optional and default to empty strings.
            String actionSource = params.length >= 3 ? (String) params[2] : "";
            source = params.length >= 4 ? (String) params[3] : "";

            try {
                String bookmarkResource = ((Integer) params[1] == 1) ? "zomarks/create_bookmark?" : "zomarks/delete_bookmark?";
                String urlBookmark = ApiEndpoints.baseUrl + bookmarkResource;
                FormBody.Builder builder = new FormBody.Builder();

                builder.add("res_id", Integer.toString(resId));
                builder.add("action", action);

                // The form carries the action source only when it is non-empty.
                if (!actionSource.equals("")) builder.add("source", actionSource);

                Response responseFromOkHttp = OrderHttpClient.sendRequest(urlBookmark, builder.build());
                InputStream is = NetworkUtils.getResponseStream(responseFromOkHttp);
                ToastActionResponse actionModel = OrderResponseParser.parseOrderDetails(is);
                // A null parse result leaves status "failed" and fmAction null.
                if (actionModel != null) {
                    status = actionModel.status;
                    fmAction = actionModel.toast;
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(final Object success) {
            super.onPostExecute(success);
            // Success needs the status "success", compared ignoring case.
            boolean isSuccess = "success".equalsIgnoreCase(status);
            ActionEventBus.INSTANCE.postResult(new ActionResultEvent(bookmarkType, SharedPrefs.getInt("uid", 0), resId, fmAction, 0, isSuccess, source));
        }
    }

    /**
     * Passes the order id to LocationController, then reports event 2408 to listeners with success
     * set to true, the order id in the order id and tab index slots and its string as the message.
     */
    public static void markOrderCompleted(int orderId, String source) {
        LocationController.Companion.getInstance().onLocationFailure(orderId, source);

        for (OrderListener orderListener : listeners) {
            orderListener.onOrderResult(2408, SharedPrefs.getInt("uid", 0),
                    orderId, null, orderId, true, String.valueOf(orderId), source);
        }

    }

    /**
     * Turns an address upload response into event 2403 for listeners; a null response stands for a
     * network failure.
     */
    public static void handleAddAddressResult(retrofit2.Response<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> response, int eventType,  String source){
        // Success needs a response, a body, a response container and a status of "success"
        // ignoring case; a failure at any step gives false.
        boolean success = response != null
                && response.body() != null && response.body().getResponseContainer() != null
                && "success".equalsIgnoreCase(response.body().getResponseContainer().getStatus());
        if(!success) {
            // On failure the result is the body if one exists, else an empty string, and the
            // message is the HTTP code as text, or "0" when response is null.
            Object data = "";
            if (response != null && response.body() != null) data = response.body();
            int code = 0;
            if (response != null) code = response.code();
            for (OrderListener orderListener : listeners) {
                orderListener.onOrderResult(2403, SharedPrefs.getInt("uid", 0), 0,
                        data, 0, false, code+"", source);
            }
        }else {
            // On success the new address id fills both the order id and message slots, and the
            // eventType argument goes in the tab index slot.
            for (OrderListener orderListener : listeners) {
                orderListener.onOrderResult(2403, SharedPrefs.getInt("uid", 0),
                        response.body().getResponseContainer().getAddressId(), response.body(), eventType,
                        true, response.body().getResponseContainer().getAddressId()+"", source);
            }
        }
    }

    /**
     * Sends a removeUserAddress call for orderId and reports event 1801, with orderId in the order
     * id, tab index and message slots.
     */
    public static void checkOrderStatus(int orderId, String source) {

        OrderApi placeApi = ApiClients.create(OrderApi.class);
        Call<ApiResponse2> call = placeApi.removeUserAddress(NetworkUtils.getLanguageParams(), orderId);

        call.enqueue(new ApiCallback<ApiResponse2>() {
            @Override
            public void onFailureImpl(Call<ApiResponse2> call, Throwable t) {
                // A transport failure reports event 1801 with success false and a null result, the
                // same shape as a rejected response.
                notifyOrderFailure(orderId, source, false);
            }

            @Override
            public void onResponseImpl(Call<ApiResponse2> call, retrofit2.Response<ApiResponse2> response) {
                boolean success = false;
                // Success needs an HTTP 2xx code, a body, a nested response and a status other
                // than "failed", compared ignoring case.
                if (response.isSuccessful() &&
                        response.body() != null &&
                        response.body().response != null &&
                        !response.body().response.status.equalsIgnoreCase("failed")) {
                    success = true;
                }
                if (success) {
                    // LocationController is updated only after a successful call, before listeners
                    // are told.
                    LocationController.Companion.getInstance().onLocationError(orderId, source);
                }
                for (OrderListener orderListener : listeners) {
                    orderListener.onOrderResult(1801, SharedPrefs.getInt("uid", 0), orderId, response.body(), orderId, success, orderId+"", source);
                }
            }
        });

    }

    /**
     * Saves a new address
     *
     * @param place     place whose params are sent, may be null
     * @param isDefault whether to make default
     */
    public static void placeOrder(String entityId, String entityType, String phoneNo, String address,
                                  String lat, String rid, String lon, String source, String addressType,
                                  String deliveryLocation, Place place, boolean isDefault, String notificationType,
                                  String building, String landmark, String locality, String city, String name,
                                  boolean sendSmsPermitted, boolean sendEmailPermitted, boolean savePermitted, boolean permitted) {
        // Uploads the address fields and reports through handleAddAddressResult, where listeners
        // get event 2403.
        OrderApi placeApi = ApiClients.create(OrderApi.class);
        // When place is null an empty map replaces its params; isDefault is sent as 1 or 0.
        Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call = placeApi
                .uploadUserAddress(source, address, lat, entityId, phoneNo, entityType, place == null ? new HashMap<>() : place.getPlaceParams(),
                        rid, lon, addressType, deliveryLocation, isDefault ? 1 : 0, 1, notificationType, building, landmark, locality, city, name, sendSmsPermitted, savePermitted, sendEmailPermitted, permitted);
        // rid is parsed to an int for the callback; a non-numeric or null rid leaves 0, and the
        // exception is discarded.
        int orderId = 0;
        try {
            orderId = Integer.parseInt(rid);
        }catch (Exception e){}
        // orderId is reassigned in the try, so this final copy is what the anonymous callback can
        // capture.
        final int resOrderId = orderId;
        call.enqueue(new ApiCallback<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer>() {

            @Override
            public void onFailureImpl(Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call, Throwable t) {
                // resOrderId is passed as handleAddAddressResult's eventType, so on success it
                // reaches listeners in the tab index slot.
                handleAddAddressResult(null, resOrderId, source);
            }

            @Override
            public void onResponseImpl(Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call, retrofit2.Response<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> response) {

                handleAddAddressResult(response, resOrderId, source);
            }
        });
    }

    /**
     * After a successful change of the address with this id, the current location is saved again
     * when it carries that address id.
     */
    public static void updateAddressId(int addressId, String source, boolean success) {
        // With success false nothing happens.
        if (success) {
            LocationController.Companion.getInstance().onLocationError(addressId, source);
        }
    }

    /**
     * The reason code fills the order id and tab index slots, and its string fills the message
     * slot; the result is null.
     */
    public static void notifyOrderFailure(int reason, String source, boolean success) {
        for (OrderListener orderListener : listeners) {
            orderListener.onOrderResult(1801, SharedPrefs.getInt("uid", 0), reason, null, reason, success, reason + "", source);
        }
    }

    /**
     * Logs an "O2PlaceOrderFailed" analytics event with the reason as text, so reason -2 gives
     * variable1 "-2".
     */
    public static void reportOrderFailed(int reason) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.eventName = "O2PlaceOrderFailed";
        builder.variable1 = String.valueOf(reason);
        JumboFacade.postEvent(builder.build(), "");
    }

    public static void makeOrder(final Bundle bundle, FormBody.Builder builder, String paymentMethodType, String walletType) {
        // The post-back token is added to the caller's builder only when it is non-empty; this
        // mutates the builder that was passed in.
        if (!TextUtils.isEmpty(MenuSingleton.instance.postBackToken)) {
            builder.add("postback_params", MenuSingleton.instance.postBackToken);
        }
        // The thread pool executor lets this task run in parallel with other AsyncTasks instead of
        // queuing behind them.
        new MakeOrderTask(bundle, builder, paymentMethodType, walletType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Uploads the address saved on the save-address screen; the result reaches the listeners under
     * request code 2403 through handleAddAddressResult, as for placeOrder.
     */
    public static void saveAddress(String address, String alias, String instructions, String resId, String eventId,
                                   String addressId, String tempAddressId, final String source, String addressLat,
                                   String addressLon, Place place, boolean changeVendorRes, String locationId, String poi,
                                   String templatedAddress, String lat, String lon, String accuracy, boolean isMapMoved,
                                   boolean permissionGpsState, boolean deviceGpsState, boolean forceAdd) {
        OrderApi api = ApiClients.create(OrderApi.class);
        // changeVendorRes is sent as 1 or 0, and a null place becomes an empty map of params.
        Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call = api.uploadUserAddress(
                source, resId, eventId, address, alias, instructions,
                place == null ? new HashMap<>() : place.getPlaceParams(), addressId, tempAddressId, addressLat,
                addressLon, changeVendorRes ? 1 : 0, 1, locationId, poi, templatedAddress, lat, lon, accuracy,
                isMapMoved, permissionGpsState, deviceGpsState, forceAdd);
        call.enqueue(new ApiCallback<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer>() {
            @Override
            public void onFailureImpl(Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call, Throwable t) {
                // Both callbacks pass 0 as eventType, so a successful save reaches listeners with
                // tab index 0.
                handleAddAddressResult(null, 0, source);
            }

            @Override
            public void onResponseImpl(Call<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> call, retrofit2.Response<GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer> response) {
                handleAddAddressResult(response, 0, source);
            }
        });
    }
}
