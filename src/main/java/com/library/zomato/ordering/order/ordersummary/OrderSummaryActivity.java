/*
 * Shows one past order, called a tab here, as a scrolling list and lets the user reorder, favorite
 * it, call the restaurant or open support chat. onCreate builds the list, the overlay and the
 * bottom button, reads the launch extras and asks the ReorderPresenter to fetch the tab. The
 * ReorderView methods below then draw the result: showTabDetails turns the tab into the adapter's
 * rows, and the others show dialogs, toasts and loading states. Calling the restaurant has several
 * steps. The adapter listener stores the number, restaurant id and masking flag in fields and asks
 * for the phone permission. requestCall then dials directly or fetches a masked number, and
 * showMaskedNumber places that call or falls back to the stored real number.
 */
package com.library.zomato.ordering.order.ordersummary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.crystal.data.CrystalRefundData;
import com.library.zomato.ordering.crystal.repository.CrystalRefundModel;
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallType;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.loginless.UserLoggedInCallbacks;
import com.library.zomato.ordering.menucart.views.MenuCartActivity;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.LoyaltyLedgerData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.MenuItemRvData;
import com.library.zomato.ordering.order.ordersummary.data.KeyValueStringPairData;
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData;
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryOrderDetailsData;
import com.library.zomato.ordering.order.ordersummary.data.YourOrderData;
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.view.ids.ColorRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.order.actions.OrderActions;
import app.order.actions.OrderListener;
import app.analytics.AnalyticsTracker;
import app.order.cost.CostDialog;
import app.ordering.itemsdialog.ItemsDialog.ItemsDialogBuilder;
import app.ordering.sdk.core.navigation.intents.MenuIntents;
import app.ordering.tips.network.TipsApi;
import app.order.helpers.OrderItemFilters;
import app.ordering.reorder.OrderSummaryAdapter;
import app.ordering.reorder.ReorderPresenter;
import app.ordering.reorder.ReorderResponseCallback;
import app.ordering.reorder.ReorderView;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.callbacks3.ClickListener;
import app.permissions.PermissionHelper;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import com.core.ui.android.helpers.actions.PhoneCallAction;
import app.ui.dialog.PermissionDialog;
import app.ui.dialog.PermissionDialogs;
import app.platform.ui.widgets.overlay.OverlayViewHolder;
import app.ui.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OrderSummaryActivity extends ZToolBarActivity implements ReorderView {
    /**
     * Set from the launch extras in onCreate. It is the key passed to fetchTab and
     * fetchMaskedNumber.
     */
    public String tabId;
    /**
     * Starts as the "resId" extra, then onCallClicked replaces it with the restaurant id as text.
     * parseIntOrDefault turns it back into an int and gives -1 when it is missing or not numeric.
     */
    public String resId;
    public RecyclerView recyclerView;
    public OverlayViewHolder overlayViewHolder;
    public ZUKButton button;

    /**
     * Replaced before every call is placed. showCallDialog only runs whichever action was stored
     * last.
     */
    public PhoneCallAction callDialog;
    /**
     * Together with phoneNumber and resId, this records the last call request.
     * onRequestPermissionsResult and the retry dialog in showMaskedNumber can then repeat that
     * request without the adapter.
     */
    public boolean callMaskingEnabled = false;
    public String phoneNumber;
    public String orderStatus;
    public String eventName;
    public String eta;
    public String deeplink;
    /**
     * Read from the "is_source_crystal" extra. When true, fetchTab is called with false as its
     * second argument.
     */
    public boolean isSourceCrystal = false;

    public ReorderPresenter presenter;

    @Override
    public void showReorderButton(boolean enabled, String btnText, String btnSubText) {
        button.setVisibility(View.VISIBLE);
        button.setEnabled(enabled);
        button.setButtonPrimaryText(btnText);
        if (!TextUtils.isEmpty(btnSubText))
            button.setButtonSubText(btnSubText);
    }

    @Override
    public void showOrderItems(ArrayList<OrderItem> itemArrayList, String priceText) {
        CostDialog.Builder builder = new CostDialog.Builder(this);
        builder.items2 = itemArrayList;
        builder.title = priceText;
        builder.positiveText = getString(StringRes.ordersdk_close);

        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onNegative(PermissionDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void onPositive(PermissionDialog dialog) {
                dialog.dismiss();
            }
        };
        builder.show().setCancelable(false);
    }

    @Override
    public void onError()  {
        getOrderAdapter().toggleFavorite();
        String errorMessage;
        if (NetworkUtils.isNetworkAvailableIn(this)) {
            errorMessage = ResourceUtils.getString2(StringRes.error_try_again);
        } else {
            errorMessage = ResourceUtils.getString2(StringRes.emptycases_no_internet);
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUnavailableItems(ArrayList<OrderItem> itemArrayList) {
        ItemsDialogBuilder builder = new ItemsDialogBuilder(this);
        builder.items = itemArrayList;
        builder.title = getString(StringRes.order_taxes_and_charges);
        builder.positiveText = getString(StringRes.ordersdk_close);

        builder.clickListener = new PermissionDialog.DialogClickListener() {
            @Override
            public void onNegative(PermissionDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void onPositive(PermissionDialog dialog) {
                dialog.dismiss();
            }
        };
        builder.show().setCancelable(false);
    }

    @Override
    public void openScreen(Bundle bundle, int restaurantId) {
        bundle.putBoolean("IS_BOTTOM_SHEET_MODE", true);
        bundle.putString("key_interaction_source", "key_interaction_source_crystal");
        bundle.putParcelable(Intent.EXTRA_INTENT, MenuIntents.buildMenuIntent(this, restaurantId));
        OrderSDK.openRestaurant(restaurantId, this, bundle, null, "Order_Summary");
    }

    @Override
    public void showUserPhone(String phoneNo, boolean isVerified, int countryId) {
        if(!TextUtils.isEmpty(phoneNo))
            SharedPrefs.putString2("phone", phoneNo);
        SharedPrefs.putBoolean2("is_phone_verified", isVerified);
        SharedPrefs.putInt2("phone_country_id", countryId);
    }

    @Override
    public void setLoading(boolean loading) {
        button.setLoading(loading);
    }

    /**
     * Sends only "tabId". onCreate then reads every other extra as null and is_source_crystal as
     * false, so fetchTab gets true.
     */
    public static void startForTab(Context context, String tabId) {
        final Intent intent = new Intent(context, OrderSummaryActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("tabId", tabId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * isSourceCrystal must not be null, because putBoolean unboxes it.
     * overridePendingTransition(0, 0) opens the screen without a transition animation.
     */
    public static void startWithExtras(Activity context, String tabId, String resId, String orderStatus, String eta, String deeplink, String eventName , Boolean isSourceCrystal) {
        final Intent intent = new Intent(context, OrderSummaryActivity.class);
        final Bundle bundle = CommonUtils.createTwoStringBundle("tabId", tabId, "resId", resId);
        bundle.putString("orderStatus", orderStatus);
        bundle.putString("eta", eta);
        bundle.putString("deeplink", deeplink);
        bundle.putString("event_name", eventName);
        bundle.putBoolean("is_source_crystal", isSourceCrystal);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(0 , 0);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String msgPos, String msgNeg, PermissionDialog.DialogClickListener dialogClickListener) {
        PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
        builder.title = title;
        builder.positiveText = msgPos;
        builder.negativeText = msgNeg;
        builder.clickListener = dialogClickListener;

        builder.show().setCancelable(false);
    }

    @Override
    public void showTabDetails(ZTab tab) {
        overlayViewHolder.setOverlayVisible(false);
        OrderSummaryAdapter adapter = getOrderAdapter();
        ArrayList<OrderItem> itemList = OrderItemFilters.filterVisible(tab.getOrder().getAllOrderItem());
        ArrayList<CustomRecyclerViewData> items = new ArrayList<>();

        CustomRecyclerViewData item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.order_summary_title), "");
        item.setType(1);
        items.add(item);

        RestaurantCompact restaurant = tab.getRestaurant();
        item = new KeyValueStringPairData(restaurant.getName(), restaurant.getAddress());
        item.setType(2);
        items.add(item);

        if (!TextUtils.isEmpty(tab.getOrderSummaryString())) {
            // The second value is a colour id turned into text. It is the error red when status is
            // 7 or 8 or payment status is 0, and the normal text colour otherwise. For example,
            // status 3 with payment status 0 gives red.
            item = new KeyValueStringPairData(tab.getOrderSummaryString(), String.valueOf((tab.getStatus() == 7 || tab.getStatus() == 8 || tab.getPaymentStatus() == 0) ? ResourceUtils.getColorById(ColorRes.z_color_error_red) : ResourceUtils.getColorById(ColorRes.z_text_color)));
            item.setType(13);
            items.add(item);
        }

        String refundStatusString = tab.getPaymentRefundString();
        String refundStatusSubString = tab.getPaymentRefundSubString();
        CrystalRefundModel refundModel = null;
        // The tab's own refund strings are used only when both are non-empty. Otherwise the refund
        // model from the crystal data is used. With neither, no refund header or row is added.
        if (!TextUtils.isEmpty(refundStatusString) && !TextUtils.isEmpty(refundStatusSubString)) {
            refundModel = new CrystalRefundModel();
            refundModel.setRefundToZcreditsString(refundStatusString);
            refundModel.setRefundToZcreditsSubString(refundStatusSubString);
        } else if (tab.getCrystalData() != null) {
            refundModel = tab.getCrystalData().getCrystalRefundModel();
        }
        if (refundModel != null) {
            adapter.addHeader(items, ResourceUtils.getString2(StringRes.ordersdk_refund_status_label_normal), true);
            item = new CrystalRefundData(refundModel);
            item.setType(7);
            items.add(item);
        }

        // The cast drops any fraction. A rating of 4.7 shows as 4, and 0.6 becomes 0, which leaves
        // out the rating section.
        int rating = (int) tab.getYourDeliveryRating();
        if (rating > 0) {
            adapter.addHeader(items, ResourceUtils.getString2(StringRes.order_rating), true);
            item = new KeyValueStringPairData(null, String.valueOf(rating));
            item.setType(3);
            items.add(item);
        }

        HeaderRvData headerRvData = new HeaderRvData();
        headerRvData.title = ResourceUtils.getString2(StringRes.order_your_order);
        item = new YourOrderData(headerRvData, tab.isFavorite());
        item.setType(4);
        items.add(item);

        for (OrderItem orderItem : itemList) {
            // The six dish-like types become menu item rows (11) priced in the tab's currency.
            // Every other type, including totals and charges, becomes a bill row (12).
            switch (orderItem.getType()) {
                case "dish":
                case "plan":
                case "treat_dish":
                case "gold_dish":
                case "bogo_dish":
                case "free_dish":
                    MenuItemRvData menuItemRvData = new MenuItemRvData();
                    menuItemRvData.setType(11);
                    menuItemRvData.setCurrency(tab.getCurrency());
                    menuItemRvData.setCurrencySuffix(tab.isCurrencySuffix());
                    menuItemRvData.setOrderSummaryItem(true);
                    menuItemRvData.setDataAndAttributes(orderItem);
                    items.add(menuItemRvData);
                    break;
                default:
                    BillInfo info = new BillInfo();
                    info.setItemName(orderItem.getItem_name());
                    info.setType(orderItem.getType());
                    info.setDisplayCost(orderItem.getDisplay_cost());
                    info.setCost(orderItem.getTotal_cost());
                    info.setDisplayCostColor(orderItem.getDisplayCostColor());
                    info.setItemNameColor(orderItem.getItemNameColor());
                    info.setBgColor(orderItem.getBgColor());
                    info.setBorderColor(orderItem.getBorderColor());

                    BillItemData billItemData = new BillItemData(info, orderItem.getDisplayDiscountedPrice());
                    billItemData.setType(12);

                    // The three total types are framed by the adapter's shared separator row,
                    // above and below. For example, subtotal, taxes, grand_total become subtotal,
                    // taxes, separator, grand_total, separator.
                    boolean isTotalUser = "total_user".equals(orderItem.getType()) ||
                            "restaurant_total".equals(orderItem.getType()) ||
                            "grand_total".equals(orderItem.getType());

                    if (isTotalUser) {
                        items.add(adapter.separatorData);
                        billItemData.setSeparatorShown(true);
                    }
                    items.add(billItemData);

                    if (isTotalUser) {
                        items.add(adapter.separatorData);
                        billItemData.setSeparatorShown(true);
                    }
                    break;
            }
        }

        // The order number, payment, date, phone and delivery address are packed into one row of
        // type 5, not five separate rows.
        OrderSummaryOrderDetailsData orderSummaryOrderDetailsData = new OrderSummaryOrderDetailsData();
        orderSummaryOrderDetailsData.setType(5);
        item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.order_number), String.valueOf(tab.getId()));
        orderSummaryOrderDetailsData.setOrderNumberKeyValue((KeyValueStringPairData) item);

        item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.payment), tab.getDeliveryText());
        orderSummaryOrderDetailsData.setPaymentKeyValue((KeyValueStringPairData) item);

        item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.date), tab.getCreatedTimestampStr());
        orderSummaryOrderDetailsData.setTimeKeyValue((KeyValueStringPairData) item);

        item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.Phone_number), tab.getUserPhone());
        orderSummaryOrderDetailsData.setPhoneKeyValue((KeyValueStringPairData) item);

        item = new KeyValueStringPairData(ResourceUtils.getString2(StringRes.deliver_to), tab.getDeliveryAddressString());
        orderSummaryOrderDetailsData.setDeliveryAddressKeyValue((KeyValueStringPairData) item);

        items.add(orderSummaryOrderDetailsData);

        // The call row appears only when the restaurant has a phone. Setting adapter.restaurantId
        // here ties the row to that restaurant.
        if (!TextUtils.isEmpty(restaurant.getPhone())) {
            String orderSummaryCallText;

            adapter.restaurantId = restaurant.getId();
            // Only the text before the first colon is shown, so "A:B" displays as "A". The full
            // string still goes to OrderSummaryCallData.
            orderSummaryCallText = ResourceUtils.getStringWithArgs(StringRes.order_call_restaurant_on_number, restaurant.getName(), restaurant.getPhone().split(":")[0]);
            // With masking on, the number is left out of the text and any "()" left behind by the
            // empty argument is removed.
            if (tab.getCallMaskingEnabled()) {
                orderSummaryCallText = ResourceUtils.getStringWithArgs(StringRes.order_call_restaurant_on_number, restaurant.getName(), "");
                orderSummaryCallText = orderSummaryCallText.replace("()", "");
            }
            item = new OrderSummaryCallData(orderSummaryCallText, restaurant.getPhone(), tab.getCallMaskingEnabled());
            item.setType(6);
            items.add(item);
        }
        if(tab.getzLoyaltyLedger() != null){
            item = new LoyaltyLedgerData(tab.getzLoyaltyLedger());
            items.add(item);
        }
        // The reorder row is added through CommonUtils under type code 9, only when the tab asks
        // for the button.
        if (tab.isShowReorderButton()) {
            CommonUtils.addCustomRecyclerViewData(9, items);
        }
        adapter.setItems(items);

    }

    /**
     * callDialog must have been assigned first. requestCall and showMaskedNumber always set it
     * before calling this.
     */
    public final void showCallDialog() {
        callDialog.execute(null);
    }

    /**
     * With masking on, nothing is dialed here. The presenter fetches a masked number for this tab,
     * and showMaskedNumber dials it. Without masking, the given number is dialed at once.
     */
    public final void requestCall(String phoneNumber, int resId, boolean callMaskingEnabled) {
        if (callMaskingEnabled) {
            presenter.fetchMaskedNumber(tabId, phoneNumber, MaskCallType.RESTAURANT.name());
        } else {
            callDialog = new PhoneCallAction(this, phoneNumber, resId);
            showCallDialog();
        }
    }

    /**
     * Valid only after onCreate has installed the OrderSummaryAdapter.
     */
    public final OrderSummaryAdapter getOrderAdapter() {
        return (OrderSummaryAdapter) recyclerView.getAdapter();
    }

    /**
     * Works only when online; offline it just shows a toast and changes nothing. Online, it flips
     * the adapter right away, registers the presenter with OrderActions, and tells every listener
     * 1701 when favoriting or 1702 when unfavoriting. It then runs the favorite task on the thread
     * pool. The action is 1 when the tab is not yet a favorite, and 0 when it is.
     */
    public static void toggleFavorite(OrderSummaryActivity activity) {
        if (NetworkUtils.isNetworkAvailableIn(activity)) {
            activity.getOrderAdapter().toggleFavorite();
            ReorderPresenter presenter = activity.presenter;
            OrderActions.addListener(presenter);
            String id = presenter.tab.getId();
            int favoriteAction = !presenter.tab.isFavorite() ? 1 : 0;
            ZTab tab = presenter.tab;
            for (OrderListener listener : OrderActions.listeners) {
                listener.onOrderEvent(favoriteAction == 1 ? 1701 : 1702, 0, id, null);
            }
            new OrderActions.FavoriteOrderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id, favoriteAction, tab);
        } else {
            Toast.makeText(activity, ResourceUtils.getString2(StringRes.emptycases_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMaskedNumber(MaskedNumberApiResponse maskedNumberResponse) {
        PhoneCallAction callDialog;
        if (maskedNumberResponse != null && !TextUtils.isEmpty(maskedNumberResponse.getMaskedNumber())) {
            callDialog = new PhoneCallAction(OrderSummaryActivity.this, maskedNumberResponse.getMaskedNumber(), parseIntOrDefault(resId));
            this.callDialog = callDialog;
            showCallDialog();
        } else {
            if(!NetworkUtils.isNetworkAvailableIn(this)) {
                PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
                builder.title = getString(StringRes.otof_no_network_dialog_title);
                builder.positiveText = getString(StringRes.data_kit_try_again);
                builder.negativeText = getString(StringRes.cancel);
                builder.clickListener = new PermissionDialog.DialogClickListener() {
                            @Override
                            public void onNegative(PermissionDialog dialog) {
                                if (dialog != null) dialog.dismiss();
                            }

                            @Override
                            public void onPositive(PermissionDialog dialog) {
                                presenter.fetchMaskedNumber(tabId, phoneNumber, MaskCallType.RESTAURANT.name());
                                if (dialog != null) dialog.dismiss();
                            }
                        };
                builder.show();
            }
            else {
                callDialog = new PhoneCallAction(OrderSummaryActivity.this, phoneNumber, parseIntOrDefault(resId));
                this.callDialog = callDialog;
                showCallDialog();
            }
        }
    }

    /**
     * Turns "42" into 42. Null, empty or non-numeric text gives -1, because Integer.parseInt
     * throws and the exception is caught.
     */
    public final int parseIntOrDefault(String restaurantId) {
        try {
            return Integer.parseInt(restaurantId);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onReorderFailed(){
        String errorMessage;
        if (NetworkUtils.isNetworkAvailableIn(this)) {
            errorMessage = ResourceUtils.getString2(StringRes.something_went_wrong_generic);
        } else {
            errorMessage = ResourceUtils.getString2(StringRes.no_internet_message);
        }
        if(!TextUtils.isEmpty(errorMessage)){
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTabError() {
        overlayViewHolder.setLoadingVisible(false);
        overlayViewHolder.setErrorVisible(true);
    }

    @Override
    public void setProgressVisible(boolean show) {
        overlayViewHolder.setErrorVisible(false);
        if (show) overlayViewHolder.setLoadingVisible(true);
    }

    /**
     * Bound to the bottom button in onCreate. It acts only while the presenter and the view it
     * references are both alive. It shows loading on the button, requests reorder details for the
     * tab id, and passes the response to ReorderResponseCallback.
     */
    public  void onCallButtonClick(View view) {
        ReorderPresenter presenter = this.presenter;
        if (presenter != null) {
            WeakReference<ReorderView> viewReference = presenter.viewRef;
            if (viewReference != null && viewReference.get() != null) {
                ReorderView reorderView = presenter.viewRef.get();
                reorderView.setLoading(true);
                ApiClients.create(TipsApi.class).getReorderDetails(presenter.tab.getId(), NetworkUtils.getRequestParams()).enqueue(new ReorderResponseCallback(presenter, reorderView));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.order_summary_activity_layout);
        // The presenter is created before the toolbar and adapter listeners that use it. Those
        // listeners and the lambdas read fields such as tabId when clicked, so the extras read
        // later in this method are in place by then.
        presenter = new ReorderPresenter(this);

        updateToolbarTextAction("", ResourceUtils.getString2(StringRes.order_chat_support_toolbar_text),
                view -> {
                    // Sends the screen's launch extras with the support-chat event, then opens
                    // chat for this tab.
                    AnalyticsTracker.INSTANCE.sendEvent(eventName,tabId,resId,orderStatus,eta,deeplink, "Order Details","","");
                    OrderUtils.openChat(this,"crystal",tabId);
                }
                , true , 0 , view -> { onBackPressed(); });
        recyclerView = findViewById(ViewIds.root_recyclerview);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);

        OrderSummaryAdapter.OrderSummaryListener listener = new OrderSummaryAdapter.OrderSummaryListener() {
            @Override
            public void onCallClicked(String phoneNo, int resID, boolean mask) {
                // Stores the request so it can be repeated after a permission prompt. When
                // requestCallPhone returns false, the call is placed later from
                // onRequestPermissionsResult using these fields.
                OrderSummaryActivity.this.phoneNumber = phoneNo;
                try {
                    OrderSummaryActivity.this.resId = Integer.toString(resID);
                } catch (Exception e) {
                    OrderSummaryActivity.this.resId = "-1";
                }
                OrderSummaryActivity.this.callMaskingEnabled = mask;

                if (PermissionHelper.requestCallPhone(OrderSummaryActivity.this)) {
                    requestCall(phoneNo, resID, mask);
                }
            }

            @Override
            public void onRestaurantClicked() {
                // reorder button click: opens the restaurant's menu
                ReorderPresenter presenter = OrderSummaryActivity.this.presenter;
                ReorderView reorderView = presenter.viewRef.get();
                if (reorderView != null) {
                    ZTab tab = presenter.tab;
                    // Goes on only with a tab whose restaurant id is positive. The bundle asks for
                    // delivery with request code 1901, adds is_pickup when the delivery mode is
                    // "takeaway" in any letter case, and openScreen then adds its own keys.
                    if (tab != null && tab.getRestaurant() != null && presenter.tab.getRestaurant().getId() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("res_id", presenter.tab.getRestaurant().getId());
                        bundle.putString("preferred_mode", "delivery");
                        bundle.putInt("REQUEST_CODE", 1901);
                        if ("takeaway".equalsIgnoreCase(presenter.tab.getDeliveryMode())) {
                            bundle.putBoolean("is_pickup", true);
                        }
                        reorderView.openScreen(bundle, presenter.tab.getRestaurant().getId());
                    }
                }
            }

            @Override
            public void onFavoriteClicked() {
                // favorite toggle
                OrderSummaryActivity.toggleFavorite(OrderSummaryActivity.this);
            }

            @Override
            public void onLoginRequired(UserLoggedInAction action, final String actionData) {
                OrderUtilsExt.loginForAction(OrderSummaryActivity.this, action);
            }
        };


        // The adapter sends its events through a wrapper that holds both this activity and the
        // listener above.
        recyclerView.setAdapter(new OrderSummaryAdapter(new OrderSummaryActivity$AdapterListener(this, listener)));

        overlayViewHolder = new OverlayViewHolder(findViewById(ViewIds.overlay_viewholder));
        // The refresh button on the error view fetches the tab again, always with true.
        ClickListener clickListener = v -> presenter.fetchTab(tabId, true);
        overlayViewHolder.noContentView.setOnRefreshClickListener(clickListener);
        overlayViewHolder.setLoadingVisible(false);
        button = findViewById(ViewIds.button);
        button.setOnClickListener(this::onCallButtonClick);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            this.tabId = intent.getExtras().getString("tabId");
            this.resId = intent.getExtras().getString("resId");
            this.orderStatus = intent.getExtras().getString("orderStatus");
            this.eventName = intent.getExtras().getString("event_name");
            this.eta = intent.getExtras().getString("eta");
            this.deeplink = intent.getExtras().getString("deeplink");
            this.isSourceCrystal = intent.getExtras().getBoolean("is_source_crystal", false);
            // Without extras, no fetch is made and the list stays empty. The second argument is
            // the reverse of isSourceCrystal.
            presenter.fetchTab(tabId, !isSourceCrystal);

        }

        // Paired with the unregister call in onDestroy, so this activity gets login callbacks only
        // while it exists.
        UserLoggedInCallbacks.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserLoggedInCallbacks.unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the phone permission is granted, the stored request is repeated through requestCall.
        // If it is denied, the user is asked again for the first permission in the result.
        if (requestCode == PermissionHelper.REQUEST_PHONE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCall(phoneNumber, parseIntOrDefault(resId), callMaskingEnabled);
            } else {
                if (permissions.length > 0) {
                    PermissionDialogs.requestPermission(new PermissionHelper.PermissionInfo(permissions[0], this), this, requestCode, true, null);
                }
            }
        }
    }

    @Override
    public void openCart(Bundle data) {
        // The source is tagged before the cart opens. finish() then removes this screen, so going
        // back does not return to it.
        data.putString("MenuPageSource", "Order_Summary");
        MenuCartActivity.Companion.start(this, data, null);
        finish();
    }
}
