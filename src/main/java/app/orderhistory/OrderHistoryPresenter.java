/*
 * Drives the order history screen. attach reads the history type from the bundle and starts the
 * first page load. loadOrders fetches tabs ten at a time, updates the view and updates the MQTT
 * subscriptions. buildCards turns the last loaded page into list rows. Live MQTT messages and
 * order action results both end in refresh, which restarts from offset 0. The offset, hasMore and
 * tabContainers fields are written by the load callback and read by buildCards, so the cards
 * follow the most recent successful response. detach cancels the pending call, unregisters the
 * listeners and drops the MQTT client, and openReorderFlow packs a tab into a cart bundle.
 */
package app.orderhistory;

import android.os.Bundle;

import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.data.ZTabsCollection;
import com.library.zomato.ordering.order.history.OrderHistoryType;
import com.library.zomato.ordering.order.history.recyclerview.data.NoContentViewCardData;
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.polling.Client;
import com.zomato.commons.polling.SubscriberChannel;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.mqtt.ZMqttClient;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import analytics.CleverTapManager;
import app.analytics2.AnalyticsEvents;
import com.zomato.mqtt.request.MessageListener;
import com.zomato.mqtt.request.MqttCredentials;
import com.zomato.mqtt.request.Subscription;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.order.actions.OrderActions;
import app.order.actions.OrderApi;
import app.order.actions.OrderListener;
import app.resources.text.TextConfig;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.color.EmptyStateImages;
import app.ui.presenter.Detachable;
import app.ui.util.CommonUtils;
import app.view.ids.StringRes;

import d.k.d.j.e.k.r0;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistoryPresenter implements Detachable, OrderListener, MessageListener {

    public OrderHistoryView view;
    /**
     * Selects the all or favourites list. It is sent as the request's type and also picks the
     * titles and empty-state images.
     */
    public OrderHistoryType historyType;
    /**
     * Offset of the next page. attach and refresh reset it to 0, and each successful page raises
     * it by 10, so two good loads after a refresh leave it at 20.
     */
    public int offset;
    /**
     * Copied from the last successful response. When true, buildCards appends a loading-more row.
     */
    public boolean hasMore;
    /**
     * Holds only the containers of the last successful page, because each response replaces the
     * list rather than adding to it. It starts as an empty list.
     */
    public ArrayList<ZTab.Container> tabContainers;
    /**
     * Set by attach and cleared by detach. The load callback only changes the refreshing and
     * loading-more state while it is true.
     */
    public boolean attached;
    /**
     * detach sets this to null, after which the null checks in the load callback skip every
     * subscribe and unsubscribe call.
     */
    public ZMqttClient mqttClient;

    /**
     * The latest request, kept so that a new load or detach can cancel it.
     */
    public Call<OrderHistoryResponse> currentCall;

    public OrderHistoryPresenter(OrderHistoryView view, ZMqttClient mqttClient) {
        this.mqttClient = mqttClient;
        this.view = view;
        tabContainers = new ArrayList<>();
    }

    public void attach(Bundle bundle) {
        // A null bundle leaves the presenter unattached, with nothing loaded and no listener
        // registered.
        if (bundle == null) return;
        offset = 0;
        attached = true;
        // historyType must be set before loadOrders runs, because the request passes
        // historyType.getType().
        historyType = r0.y1(bundle).historyType;
        if (attached)
            view.setSwipeRefreshing(true);
        loadOrders(offset);
        // Registered after the first load has started. detach removes it again from
        // OrderActions.listeners.
        OrderActions.addListener(this);
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    public void detach() {
        // Cancelling means a late failure callback sees isCanceled() and leaves the view alone.
        if (currentCall != null) {
            currentCall.cancel();
        }
        attached = false;
        OrderActions.listeners.remove(this);
        if (mqttClient!=null)
            mqttClient.unsubscribe2(this);
        mqttClient = null;
    }

    /**
     * Reloads from the first page. With offset 0, the callback replaces the MQTT subscriptions
     * instead of adding to them.
     */
    public final void refresh() {
        offset = 0;
        view.setSwipeRefreshing(true);
        loadOrders(offset);
    }

    /**
     * Loads the order tabs for the current history type, i.e. all or favourites
     * @param offset offset for pagination
     */
    public final void loadOrders(final int offset) {
        // The previous request is cancelled only if it has already run and was not cancelled
        // before. The page size of 10 sent here matches the step added to the offset on success.
        if (currentCall != null && !currentCall.isCanceled() && currentCall.isExecuted()) {
            currentCall.cancel();
        }
        currentCall = ApiClients.create(OrderApi.class).getOrderTabs(
                "ONLINE_ORDER", offset, 10, historyType.getType());

        // Inside this callback, offset is the captured parameter of this request, while
        // OrderHistoryPresenter.this.offset is the field. The first-page checks use the parameter,
        // so a reply to an offset-0 request counts as a first page whatever the field holds by
        // then.
        currentCall.enqueue(new ApiCallback<OrderHistoryResponse>() {
            @Override
            public void onResponseImpl(Call<OrderHistoryResponse> call, Response<OrderHistoryResponse> ris) {
                // A failed status, an empty body or a missing tabsCollection goes to
                // onFailureImpl, with the HTTP code in the message.
                if (ris.isSuccessful() && ris.body() != null && ris.body().tabsCollection != null) {
                    ZTabsCollection collection = ris.body().tabsCollection;
                    tabContainers = collection.getOrderingTabContainers();
                    hasMore = collection.isHasMore();
                    if (attached) {
                        // Passes true only for a reply to a first-page request.
                        view.setRefreshing(offset == 0);
                        view.setLoadingMore(false);
                    }
                    // Adds the page size to the field's current value, so 0 becomes 10 after the
                    // first page.
                    OrderHistoryPresenter.this.offset += 10;
                    view.setSwipeRefreshing(false);
                    final SubscriberChannel subscriberChannel = collection.getSubscriberChannel();
                    // Subscriptions are only touched when the reply carries a valid client.
                    // Otherwise the existing subscriptions stay as they are.
                    if (subscriberChannel != null && subscriberChannel.isClientValid()) {
                        final Client client = subscriberChannel.getClient();
                        final MqttCredentials credentials = new MqttCredentials(client.getUsername(),
                                client.getPassword(), client.getKeepAliveInterval());
                        // On a first page the topic list decides everything: an empty list drops
                        // this presenter's subscriptions, and a non-empty list is handed to
                        // diffSubscribe.
                        if (offset == 0) {
                            if (ListUtils.isNullOrEmpty(subscriberChannel.getName())) {
                                if (mqttClient != null) {
                                    mqttClient.unsubscribe2(OrderHistoryPresenter.this);
                                }
                                // This return only skips the rest of the callback, since the view
                                // state and the offset were already updated above.
                                return;
                            }
                            // Every topic gets the channel's same qos and time, so two topics give
                            // two subscriptions with identical settings.
                            final ArrayList<Subscription> subscriptions = new ArrayList<>(subscriberChannel.getName().size());
                            for (String topic : subscriberChannel.getName()) {
                                subscriptions.add(new Subscription(topic, subscriberChannel.getQos(), subscriberChannel.getTime()));
                            }
                            if (mqttClient != null) {
                                mqttClient.diffSubscribe(subscriptions, OrderHistoryPresenter.this, credentials);
                            }
                        } else {
                            // Later pages only add their topics through subscribe2 and never
                            // unsubscribe. An empty topic list changes nothing.
                            if (!ListUtils.isNullOrEmpty(subscriberChannel.getName())) {
                                final ArrayList<Subscription> subscriptions = new ArrayList<>(subscriberChannel.getName().size());
                                for (String topic : subscriberChannel.getName()) {
                                    subscriptions.add(new Subscription(topic, subscriberChannel.getQos(), subscriberChannel.getTime()));
                                }
                                if (mqttClient != null) {
                                    mqttClient.subscribe2(subscriptions, OrderHistoryPresenter.this, credentials);
                                }
                            }
                        }
                    }
                } else onFailureImpl(call, new Throwable("Invalid response " + ris.code()));
            }

            @Override
            public void onFailureImpl(Call<OrderHistoryResponse> call, Throwable t) {
                // A cancelled call updates nothing. A first-page failure stops both spinners,
                // while a failure on a later page shows the load-more error instead.
                if (!call.isCanceled()) {
                    if (offset == 0) {
                        view.setSwipeRefreshing(false);
                        view.setLoadingMore(false);
                    } else
                        view.showLoadMoreError();
                }
            }
        });
    }

    /**
     * Builds the card data from the loaded order tabs
     *
     * @return card data for the order history list
     */
    public ArrayList<CustomRecyclerViewData> buildCards(boolean forFilter) {

        // Rows come in a fixed order: the optional sort header, one card per tab, the empty state,
        // then the loading row.
        final ArrayList<CustomRecyclerViewData> items = new ArrayList<>();
        // if no tab is there return empty list
        if (tabContainers == null) {
            return items;
        }
        // The title is only used by the filter header below, which is added only when forFilter is
        // true.
        final String title = ResourceUtils.getString2(
                historyType.equals(OrderHistoryType.ALL) ? StringRes.your_orders : StringRes.favorite_orders);
        if (forFilter) {
            final PageHeaderData sortHeaderData = new PageHeaderData(title, "");
            sortHeaderData.setType(5);
            items.add(sortHeaderData);
        }
        for (ZTab.Container container : tabContainers) {
            items.add(new OrderItemCardData(container.getZtab()));
        }

        // show the empty state
        if (tabContainers.isEmpty() && offset == 0) {
            TextConfig textConfig = new TextConfig();
            if (historyType.equals(OrderHistoryType.ALL)) {
                textConfig.titleStyle = EmptyStateImages.noOrderHistoryImage;
            } else {
                textConfig.titleStyle = EmptyStateImages.noFavoriteOrderImage;
            }
            textConfig.setTitle(historyType.equals(OrderHistoryType.ALL) ? ResourceUtils.getString2(StringRes.no_order_history) : ResourceUtils.getString2(StringRes.ncv_no_favourite_order));
            CyraVioData data = new CyraVioData();
            data.setNcvType(-1);
            data.setSizeType(3);
            data.setOverlayType(1);
            data.setNoContentViewData(textConfig);
            items.add(new NoContentViewCardData(4, data, null));
        }

        // loading more item
        if (hasMore)
            CommonUtils.addCustomRecyclerViewData(1, items);
        return items;
    }

    /**
     * Start cart for given tab
     * @param tab Z Tab
     */
    public final void openReorderFlow(ZTab tab) {
        // Each getter chain expects the tab to have a restaurant, delivery info and a user
        // address. The keys written here are what view.openCart receives.
        final Bundle bundle = new Bundle();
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

        // res info in bundle
        bundle.putString("res_name", tab.getRestaurant().getName());
        bundle.putString("res_address", tab.getRestaurant().getAddress());
        bundle.putDouble("res_latitude", tab.getRestaurant().getLatitude());
        bundle.putDouble("res_longitude", tab.getRestaurant().getLongitude());

        bundle.putSerializable("selectedAddress", tab.getUserAddress());
        bundle.putString("currency", tab.getCurrency());
        bundle.putBoolean("isCurrencySuffix", tab.isCurrencySuffix());

        //Reordered
        bundle.putBoolean("isReordering", true);

        // The mode is compared ignoring case, and is_pickup is only written for a takeaway mode.
        // For other modes the key is absent rather than false.
        if ("takeaway".equalsIgnoreCase(tab.getDeliveryMode())) {
            bundle.putBoolean("is_pickup", true);
        }

        // only put available items
        final Order availableOrder = new Order();
        for (OrderItem dish : tab.getOrder().getDishes()) {
            if (!dish.isCustomizations_unavailable() && !dish.isItem_unavailable()) {
                availableOrder.getDishes().add(dish);
            }
        }

        bundle.putSerializable("availableOrder", availableOrder);

        bundle.putBoolean("go_to_cart", true);
        bundle.putBoolean("IS_BOTTOM_SHEET_MODE", true);

        // With no view, the bundle is built and then discarded.
        if (view != null) {
            view.openCart(bundle);
        }
    }

    /**
     * Tracks a tap on an order card
     * @param isReorder if reorder true
     * @param position orderItem position
     * @param orderItemCardData card data
     */
    public final void trackOrderCardTap(boolean isReorder, int position, OrderItemCardData orderItemCardData) {
        CleverTapManager instance = CleverTapManager.instance;
        // The event name depends on isReorder. Order_Date and OrderTime both take
        // getOrderedOnDetails, and both item counts take getItems.
        CleverTapEvent event = AnalyticsEvents.createEvent(
                isReorder ? "Your_Orders_Page_Repeat_Order_Button_Tapped" : "Your_Orders_Page_Order_Card_Tapped");
        event.addProperty("Restaurant_Name", orderItemCardData.getRestaurantName());
        event.addProperty("Restaurant_ID", orderItemCardData.getResId());
        event.addProperty("Count_Of_Unique_Items_Added", orderItemCardData.getItems());
        event.addProperty("Order_Date", orderItemCardData.getOrderedOnDetails());
        event.addProperty("Order_Rating", orderItemCardData.getOrderRating());
        event.addProperty("Order_Status", orderItemCardData.getOrderStatusText());
        event.addProperty("OrderTime", orderItemCardData.getOrderedOnDetails());
        event.addProperty("Total_Amount", orderItemCardData.getTotalCostText());
        event.addProperty("TAB_ID", orderItemCardData.getTabId());
        event.addProperty("Count_Of_Items_Added", orderItemCardData.getItems());
        // The reported position is one less than the given one, so position 3 is sent as 2.
        event.addProperty(
                "Position",
                position - 1
        );
        instance.pushEvent(event);
    }

    /**
     * Refreshes when an order status update message arrives
     * @param topic Topic name
     * @param message message
     */
    @Override
    public void onMessageReceived(String topic, String message) {
        // The topic match ignores case, and any other topic is ignored. refresh then restarts at
        // offset 0.
        if ("order_status_updated".equalsIgnoreCase(topic)) {
            refresh();
        }
    }

    /**
     * Refreshes after a successful review on the favourites list or a successful favourite update
     * @param requestType Request type
     * @param requestSubType Subtype
     * @param errorCode Error code
     * @param additionalInfo additional data
     * @param actionType callback type
     * @param success true if success
     * @param message Message if any
     * @param errorBodyMessage Error message
     */
    @Override
    public void onOrderResult(int requestType, int requestSubType, int errorCode, Object additionalInfo,
                              int actionType, boolean success, String message, String errorBodyMessage) {
        // Request types 1701 and 1702 refresh only on success while the favourites list is shown.
        // Type 2100 refreshes on any success, whatever the history type. All other types do
        // nothing.
        if (requestType == 1701
                || requestType == 1702) {
            if (success&&historyType==OrderHistoryType.FAVORITES) {
                refresh();
            }
        } else if (requestType == 2100) {
            if (success) {
                refresh();
            }
        }
    }

    @Override public void onOrderEvent(int requestType, int requestSubType, String eventType, Object eventData) {

    }
}
