/*
 * Fetches a restaurant's menu off the main thread and hands it to MenuSingleton. fetchMenu runs in
 * the background: it uses a saved cart to settle the pickup and menu flags, fills in the location
 * parameters and calls the menu API. onPostExecute then swaps in a recent matching saved cart's
 * order and passes the menu and order to the singleton through the fetch task's callback, or calls
 * retryLoad on failure, delayed after a server error. onPreExecute and onPostExecute cast this
 * task to MenuSingleton.MenuFetchTask, so only that subclass can run it, and the public fields
 * take effect only if set before execute.
 */
package app.menu.ordering.task;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.analytics2.OrderUtils;
import app.location.LocationController;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.order.actions.OrderApi;
import app.order.actions.OrderResponseParser;

import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.SavedCart;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.logging.ZCrashLogger;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public abstract class MenuLoadTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * A positive value is used as the city id instead of LocationController's, unless
     * usesCachedPlace skips the lookup.
     */
    public int cityIdHint;
    public Map<String, String> locationParams = null;
    public String placeId = null;
    public Integer cityId = null;
    public ZMenuInfo menuInfo = new ZMenuInfo();
    public Order order;
    public String orderType = "delivery";
    public SavedCart savedCart;
    public boolean hasSavedCart; //if true check for saved cart

    public int resId;
    /**
     * When true, fetchMenu keeps cityId, placeId and locationParams as already set and skips the
     * no-city check.
     */
    public boolean usesCachedPlace = false;
    public int sortOrder = 0;
    public boolean isMenuOn = false;
    public boolean isCartLoaded = false;
    /**
     * Set by fetchMenu: true when there is no response or its code is 500 or above, which makes
     * onPostExecute wait before retrying.
     */
    public boolean serverError = false;


    @Override
    public Boolean doInBackground(Void... params) {
        return fetchMenu();
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        // A null result, returned when neither a place nor a city is known, fails this check and
        // takes the retry path like false.
        if (success != null && success) {
            boolean hasDefaultTipTracked = false;
            boolean hasAutoZCreditTracked = false;

            // The saved order replaces order only for the same restaurant, with at least one dish,
            // saved under 3600000 ms ago; a cart saved 59 minutes earlier (3540000 ms) qualifies,
            // while one saved 61 minutes earlier does not.
            if (savedCart != null && savedCart.getResId() == resId
                    && savedCart.getOrder() != null && savedCart.getOrder().getDishes() != null
                    && savedCart.getOrder().getDishes().size() > 0
                    && System.currentTimeMillis() - savedCart.getTimestamp() < 3600000L) {
                order = savedCart.getOrder();
                hasDefaultTipTracked = savedCart.isDefaultTipTracked();
                hasAutoZCreditTracked = savedCart.isAutoZCreditTracked();
            }
            // Both flags are written on every success, so they fall back to false when no saved
            // cart qualifies.
            MenuSingleton.instance.defaultTipTracked = hasDefaultTipTracked;
            MenuSingleton.instance.autoZCreditTracked = hasAutoZCreditTracked;

            // The singleton and callback come from references whose get() can return null; if
            // either is gone the menu is not delivered, and both references are dropped afterwards
            // in either case.
            MenuSingleton.MenuFetchTask menuFetchTask = (MenuSingleton.MenuFetchTask) this;
            MenuSingleton singleton = menuFetchTask.menuSingleton.get();
            MenuSingleton.MenuCallback callback = menuFetchTask.callback.get();
            if (singleton != null && callback != null) {
                singleton.loadMenu(menuInfo, order, callback);
                callback.onLoadFinished();
            }
            menuFetchTask.callback = null;
            menuFetchTask.menuSingleton = null;
        } else {
            if(serverError) //delay for server error case
            {
                // Server errors retry on the main looper after 2500 ms; other failures retry at
                // once.
                new Handler(Looper.getMainLooper()).postDelayed(this::retryLoad,2500);
            } else {
                retryLoad();
            }
        }
    }



    public Boolean fetchMenu() {
        //check for resId
        if (resId < 1) {
            return false;
        }
        Response response;
        boolean isPickUp = false;

        // Starts as hasSavedCart and stays so unless one of the branches below changes it.
        boolean pickupChecked = hasSavedCart;//initial value
        if (hasSavedCart) {
            try {
                savedCart = OrderUtils.getSavedCart();
                if (savedCart != null && savedCart.getResId() == resId) {
                    isPickUp = savedCart.isPickup();
                }

                // isPickUp is true only for a saved pickup cart of this restaurant. Menu on, cart
                // loaded and pickup keeps the menu on with pickup checked; menu off, cart loaded
                // and pickup clears both; menu off, cart not loaded and pickup sets both; menu on,
                // cart loaded and not pickup keeps the menu on and clears pickup. Other
                // combinations leave both as they were.
                if (isMenuOn && isCartLoaded && isPickUp) {
                    pickupChecked = true;
                    isMenuOn = true;
                } else if (!isMenuOn && isCartLoaded && isPickUp) {
                    pickupChecked = false;
                    isMenuOn = false;
                } else if (!isMenuOn && !isCartLoaded && isPickUp) {
                    pickupChecked = true;
                    isMenuOn = true;
                } else if (isMenuOn && isCartLoaded && !isPickUp) {
                    pickupChecked = false;
                    isMenuOn = true;
                }
            } catch (Exception e) {
                // A failure here is only logged; the flags keep whatever values they had reached.
                ZCrashLogger.logExceptionAsync(e);
            }
        }

        if (!usesCachedPlace) {//set location params
            if (cityIdHint > 0) {
                cityId = cityIdHint;
            } else {
                cityId = LocationController.Companion.getCityId();
            }
            placeId = LocationController.Companion.getCurrentPlace() != null ? LocationController.Companion.getCurrentPlace().placeId : null;

            locationParams = LocationController.Companion.getLocationParams();
            // With no place id and no positive city id there is nothing to fetch for, so null is
            // returned.
            if (TextUtils.isEmpty(placeId) && cityId <= 0) {//do we have a city to fetch menu?
                return null;
            }
        }

        // isMenuOn is sent as 1 or 0, and missing location params become an empty map.
        Call<ZMenuInfo> call = ApiClients.create(OrderApi.class).getMenu(resId,
                0, NetworkUtils.getLanguageParams(), orderType, "all",
                0,
                null, locationParams != null ? locationParams : new HashMap<>(), MenuSingleton.instance.postBackParams,
                sortOrder, isMenuOn?1:0, 0, 0, null);

        try {
            response = call.execute();
            // For example, a 404 leaves serverError false and retries at once, while a 503 sets it
            // and delays the retry.
            serverError= !(response != null && response.code() < 500);
            if (response.isSuccessful()) {
                menuInfo = (ZMenuInfo) response.body();
                OrderResponseParser.populateMenuInfo(menuInfo);

            } else {
                // Non-success codes go through the catch below, which logs the error and returns
                // false.
                throw new Exception("Error " + response.message());
            }
            // The saved cart is read again only when the pickup check passed; otherwise it is
            // cleared, so onPostExecute keeps the current order.
            if (hasSavedCart && pickupChecked) {
                savedCart = OrderUtils.getSavedCart();
            } else {
                savedCart = null;
            }
            return true;

        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
        return false;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        MenuSingleton.MenuFetchTask menuFetchTask =  (MenuSingleton.MenuFetchTask) this;
        // The load-started notice is sent only while the callback reference still holds a
        // callback.
        if(menuFetchTask.callback.get() != null) {
            menuFetchTask.callback.get().onLoadStarted();
        }
    }


    /**
     * Called from onPostExecute after every failed load; each subclass decides how to start
     * another attempt.
     */
    public abstract void retryLoad();
}
