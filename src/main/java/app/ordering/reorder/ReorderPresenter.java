/*
 * Drives the reorder screen. It loads a past order's tab, decides how the reorder button looks,
 * and turns the server's reorder reply into a cart launch, a confirmation dialog or a message. It
 * also fetches a masked phone number. The view is held through a weak reference and looked up
 * again inside every callback, so a screen that has gone away receives nothing. Requests go
 * through TipsApi with enqueue, so results arrive later through ApiCallback. The reorder reply
 * itself reaches processReorderResponse through ReorderResponseCallback.
 */
package app.ordering.reorder;

import android.os.Bundle;

import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.TabResponse;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.order.actions.OrderActions;
import app.order.actions.OrderListener;
import app.order.actions.OrderResponseParser;
import app.ordering.tips.network.TipsApi;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReorderPresenter implements OrderListener {

    /**
     * Weak, so a pending request does not keep a closed screen alive. Callers check get() for null
     * before they use the view.
     */
    public WeakReference<ReorderView> viewRef;
    /**
     * The last tab loaded by fetchTab. It stays null until a successful response arrives.
     */
    public ZTab tab;

    public ReorderPresenter(ReorderView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void fetchTab(String url, boolean showProgress) {
        ReorderView view = viewRef.get();
        if (view != null) {
            // The progress flag is applied before the request starts. If the view is gone this
            // step is skipped, but the request is still made.
            view.setProgressVisible(showProgress);
        }

        TipsApi api = ApiClients.create(TipsApi.class);
        Call<TabResponse> tabResponseCall = api.getTabDetails(url);
        tabResponseCall.enqueue(new ApiCallback<TabResponse>() {
            @Override
            public void onResponseImpl(Call<TabResponse> call, Response<TabResponse> response) {
                // The view is looked up again here because it may have been released while the
                // call was in flight.
                ReorderView viewInstance = viewRef.get();
                if (viewInstance != null) {
                    // Success needs a 2xx status, a body and a non-null tab. Anything else shows
                    // the tab error.
                    if (response.isSuccessful() && response.body() != null && response.body().getZtab() != null) {
                        tab = response.body().getZtab();
                        // The tab goes through OrderResponseParser.populateTab before the view
                        // sees it.
                        OrderResponseParser.populateTab(tab);
                        viewInstance.showTabDetails(tab);
                        RestaurantCompact compact = tab.getRestaurant();
                        // The button appears only when the tab asks for it and has a restaurant. A
                        // restaurant that is delivering now gets an enabled repeat-order button
                        // with a view-cart subtitle. Otherwise the button is disabled, shows the
                        // closed-online label and has an empty subtitle.
                        if (compact != null && tab.isShowReorderButton()) {
                            String buttonText = compact.isDeliveringNow() ? ResourceUtils.getString(StringRes.repeat_order) : ResourceUtils.getString(StringRes.order_closed_online);
                            String subtitle = compact.isDeliveringNow() ? ResourceUtils.getString(StringRes.view_cart_on_next_step) : "";
                            viewInstance.showReorderButton(compact.isDeliveringNow(), buttonText, subtitle);
                        }

                    } else {
                        viewInstance.showTabError();
                    }
                }
            }

            @Override
            public void onFailureImpl(Call<TabResponse> call, Throwable t) {
                ReorderView viewInstance = viewRef.get();
                if (viewInstance != null) {
                    viewInstance.showTabError();
                }
            }
        });
    }

    /**
     * Packs what the cart needs into a Bundle and passes it to the view's openCart. It reads the
     * tab's restaurant, the restaurant's delivery info, the user address and the order without
     * null checks, so all four must be present.
     */
    public final void openCartForTab(ZTab tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", tab.getRestaurant().getId());
        bundle.putInt("city_id", tab.getCityId());
        bundle.putInt("country_isd_code", tab.getRestaurant().getCountryISDCode());
        bundle.putInt("country_id", tab.getRestaurant().getCountryID());
        bundle.putInt("restaurant_city_id", tab.getRestaurant().getCityId());
        bundle.putInt("addressId", tab.getUserAddress().getId());
        bundle.putBoolean("has_online_payment", tab.getRestaurant().getDeliveryInfo().hasOnlinePayment());
        bundle.putBoolean("show_mode_screen", tab.getRestaurant().getDeliveryInfo().isShowDeliveryModeScreen());
        bundle.putString("preferred_mode", tab.getRestaurant().getDeliveryInfo().getPreferredMode());
        bundle.putBoolean("has_pickup_mode", tab.getRestaurant().getDeliveryInfo().hasPickupMode());
        bundle.putBoolean("has_delivery_mode", tab.getRestaurant().getDeliveryInfo().hasDeliveryMode());
        bundle.putFloat("delivery_time", tab.getRestaurant().getDeliveryInfo().getAvgDeliveryTime());
        bundle.putFloat("pick_up_time", tab.getRestaurant().getDeliveryInfo().getAvgPickupTime());
        bundle.putDouble("minOrderAmount", tab.getRestaurant().getDeliveryInfo().getMinOrder());
        bundle.putString("res_name", tab.getRestaurant().getName());
        bundle.putString("res_address", tab.getRestaurant().getAddress());
        bundle.putDouble("res_latitude", tab.getRestaurant().getLatitude());
        bundle.putDouble("res_longitude", tab.getRestaurant().getLongitude());
        bundle.putSerializable("selectedAddress", tab.getUserAddress());
        bundle.putString("currency", tab.getCurrency());
        bundle.putBoolean("isCurrencySuffix", tab.isCurrencySuffix());
        // Marks this cart launch as a reorder.
        bundle.putBoolean("isReordering", true);
        // Pickup is flagged only for the takeaway mode, compared ignoring case. Any other mode
        // leaves is_pickup absent.
        if ("takeaway".equalsIgnoreCase(tab.getDeliveryMode())) {
            bundle.putBoolean("is_pickup", true);
        }

        Order mOrder = new Order();
        List<OrderItem> items = tab.getOrder().getDishes();
        for (OrderItem item : items) {
            // Dishes marked item-unavailable or customisations-unavailable are dropped. For
            // example, a tab with three dishes, one of them flagged item_unavailable, yields an
            // availableOrder of two dishes.
            if (!item.isCustomizations_unavailable() && !item.isItem_unavailable()) {
                mOrder.getDishes().add(item);
            }
        }
        bundle.putSerializable("availableOrder", mOrder);
        bundle.putBoolean("go_to_cart", true);
        // The cart is asked to open directly, in bottom-sheet mode.
        bundle.putBoolean("IS_BOTTOM_SHEET_MODE", true);
        // If the view has been released, the bundle is built but nothing opens.
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().openCart(bundle);
        }
    }

    /**
     * Routes the reorder reply by tab, code and status. A null tab only shows the message.
     * Otherwise the user's phone details are shown first. Then status success with a non-blank tab
     * id and a code other than 2 or 3 opens the cart. Code 3 asks for confirmation. Code 2 opens
     * the cart only when canProceedOnCode2 is true, and it always shows the message. Anything else
     * shows the message. When status is success, tab.getId() must be non-null.
     */
    public void processReorderResponse(ZTab tab, int code, String message, boolean canProceedOnCode2, String status) {
        if (tab == null) {
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().showMessage(message);
            }
        } else {
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().showUserPhone(tab.getUserPhone(), tab.isUserPhoneVerified(), tab.getUserPhoneCountryId());
            }
            if ("success".equalsIgnoreCase(status) && tab.getId().trim().length() > 0 && code != 2 && code != 3) {
                openCartForTab(tab);
            } else if (code == 3) {
                // Ask the user before continuing with the reorder
                if (viewRef != null && viewRef.get() != null) {
                    // The dialog listener keeps this presenter and this tab, so confirming opens
                    // the cart for the same tab. The cancel label is upper-cased.
                    viewRef.get().showDialog(message, ResourceUtils.getString(StringRes.ordersdk_continue_to_place_order),
                            ResourceUtils.getString(StringRes.cancel).toUpperCase(), new ReorderDialogListener(this, tab));
                }
            } else if (code == 2) {
                // For example, code 2 with canProceedOnCode2 true both opens the cart and shows
                // the message below.
                if (canProceedOnCode2) {
                    openCartForTab(tab);
                }
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().showMessage(message);
                }
            } else {
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().showMessage(message);
                }
            }
        }
    }

    @Override
    public void onOrderResult(int requestCode, int orderId, int status, Object extras, int resultCode, boolean success, String description, String deeplink) {
        // Removes itself from OrderActions.listeners before anything else, so the removal happens
        // even when the view is gone or the error path throws.
        OrderActions.listeners.remove(this);
        try {
            ReorderView viewInstance = viewRef.get();
            if (!success && viewInstance != null) {
                viewInstance.onError();
            }

        } catch (Exception e) {
            // Exceptions raised while reporting the error are logged and not rethrown.
            ZCrashLogger.e(e);
        }
    }

    @Override
    public void onOrderEvent(int eventType, int orderId, String eventData, Object extras) {

    }


    /**
     * Requests the masked number for a restaurant and an order. The view receives the response
     * only when it has a non-null masked number. It receives null for a bad reply or a network
     * failure, so one null branch in the view covers every error path.
     */
    public void fetchMaskedNumber(String baseUrl, String resId, String orderId) {
        ReorderView view = viewRef.get();

        TipsApi api = ApiClients.create(TipsApi.class);
        Call<MaskedNumberApiResponse> call = api.getMaskedNumber(baseUrl, resId, orderId);

        call.enqueue(new ApiCallback<MaskedNumberApiResponse>() {
            @Override
            public void onResponseImpl(Call<MaskedNumberApiResponse> call, Response<MaskedNumberApiResponse> response) {
                ReorderView viewInstance = viewRef.get();
                if (viewInstance != null) {
                    if (response.isSuccessful() && response.body() != null && response.body().getMaskedNumber() != null) {
                        viewInstance.showMaskedNumber(response.body());
                    } else {
                        viewInstance.showMaskedNumber(null);
                    }
                }
            }

            @Override
            public void onFailureImpl(Call<MaskedNumberApiResponse> call, Throwable t) {
                ReorderView viewInstance = viewRef.get();
                if (viewInstance != null) {
                    viewInstance.showMaskedNumber(null);
                }
            }
        });
    }


}
