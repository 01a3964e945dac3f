/*
 * Runs the order cart screen on top of the shared cart state in MenuSingleton.instance. It fills
 * the OrderCartActivity host and its CartDataAdapter, and refreshPayButton picks the next step the
 * checkout button performs: personal details, address, PIN, payment method, or placing the order.
 * Item changes, tip resets and promo results end in clearSelectionUi, which filters the order with
 * buildFilteredOrder, serialises it with the presenter's Gson and hands it to Debouncer.
 * Debouncer's callback runs callCalculateCart against the cart API, cancelling any call still in
 * flight. Screens the presenter starts report back through onActivityResult by request code. Order
 * placement replies arrive in onOrderResult, which routes them by response code and flow type to
 * dialogs, verification, polling or the order tab. onCartLoaded must run first: it sets isActive,
 * which many methods check before touching the host, and it registers the presenter as a cart
 * listener.
 */
package app.ordering.cart;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.cart.ui.debounce.Debouncer;
import analytics.CleverTapManager;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.location.LocationController;
import com.shared.commons.json.GsonProvider;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.order.actions.OrderActions;
import app.order.actions.OrderApi;
import app.order.actions.OrderListener;
import app.order.cart.callbacks.CalculateCartCallback;
import app.analytics2.AnalyticsEvents2;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.analytics2.AnalyticsEvents;
import app.order.cart.CartResponseHandler;
import app.payment.verification.BasePaymentPresenter;
import app.payments.common.PaymentHeaders;
import app.payments.common.PaymentUtils;
import app.ui.dialog.PermissionDialog;
import app.view.ids.StringRes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.CalculateCart;
import com.library.zomato.ordering.data.CalculateCartExtra;
import com.library.zomato.ordering.data.CartCategory;
import com.library.zomato.ordering.data.GsonGenericAddAddressResponse;
import com.library.zomato.ordering.data.LinkPaymentMethod;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderGroup;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.location.search.ResultType;
import com.library.zomato.ordering.location.search.SearchType;
import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;
import com.library.zomato.ordering.nitro.cart.recyclerview.CalculateCartTrackingData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.library.zomato.ordering.order.DeliveryClosedDialogFragment;
import com.library.zomato.ordering.order.OrderChangedDialogFragment;
import com.library.zomato.ordering.order.address.v2.AddressResultModel;
import com.library.zomato.ordering.personaldetails.PersonalDetailsActivity;
import com.library.zomato.ordering.utils.OrderCustomSerializerUtility;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.linkpaytm.LinkWalletActivity;
import com.zomato.library.payments.linkpaytm.LinkWalletModel;
import payments.zomato.paymentkit.cylelor.view.CyleLorActivity;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.verification.data.InitModel;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.sushilib.organisms.stacks.page.SushiPullCollapsibleActivity;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.PickupAddress;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves three callback roles at once. As CartUiListener it handles the screen's buttons. As
 * OrderListener it gets OrderActions results, registered in refreshCartView. As
 * MenuSingleton.CartListener it gets cart broadcasts, registered in onCartLoaded. In that last
 * role it also receives its own broadcasts, which its empty onError, onItemUnavailable and
 * onRefresh ignore.
 */
public class CartPagePresenter extends BasePaymentPresenter implements CartUiListener, OrderListener, MenuSingleton.CartListener {

    /**
     * The view this presenter drives. Many methods cast it to OrderCartActivity, so on those paths
     * any other CartSectionView implementation fails with a ClassCastException.
     */
    public CartSectionView host;
    /**
     * clickSource names the step the checkout button currently performs; refreshPayButton sets it
     * together with pendingClickAction. onViewReady reports clickSource and clickLabel in its
     * analytics event. cartMessage, addressText and addressHint are recomputed on each
     * refreshCartView.
     */
    public String clickSource, clickLabel, cartMessage, addressText, addressHint;
    /**
     * Serialiser for the order JSON sent to the server. The constructor builds it with the custom
     * Order, OrderItem and OrderGroup adapters. getCalculateCartTrackingJson uses GsonProvider's
     * instance instead.
     */
    public Gson gson;
    /**
     * isOnlinePaymentEnabled caches canPayOnline from the last refreshCartView. When
     * isCheckoutDisabled is true, onViewReady returns before it runs pendingClickAction or sends
     * analytics.
     */
    public boolean isOnlinePaymentEnabled, isCheckoutDisabled;
    /**
     * onCartLoaded sets this to true. Many methods check it before touching the host.
     * clearSelectionUi and onCartUpdated only close the activity while it is true.
     */
    public boolean isActive = false;
    public int pendingCount = 0;
    /**
     * Read when the place-order action runs. When true, the action shows the cancel progress sheet
     * with paymentDialogCode instead of calling startPayment.
     */
    public boolean isPaymentDialogShown = false;
    public int paymentDialogCode = 0;
    /**
     * Set to true by showErrorMessage and by a 997 result. Cleared when a payment is cancelled,
     * either by result 998 or by a cancelled 106 request.
     */
    public boolean isPaymentFailed;
    public boolean isFirstLoad;
    /**
     * The action the checkout button runs. refreshPayButton chooses it for the first unmet step
     * and onViewReady executes it.
     */
    public View.OnClickListener pendingClickAction;
    public ZVoucher appliedVoucher;
    public int pendingRequestCode;
    /**
     * The last order placement response, stored by onOrderResult. It is read by
     * onVerificationSuccess, the 999 result, the 7997 request and hasOrderStatus/hasOrderTab; the
     * last two dereference it without a null check.
     */
    public MakeOnlineOrderResponse pendingOrderResponse;
    public List<BillInfo> billInfos = new ArrayList<BillInfo>();
    /**
     * The treat free dish found by the last collectCheckoutItems pass, or null. It is held apart
     * so it can be placed near the end of the item list, subtracted in getSubtotalAfterDiscount,
     * and cloned when a plan item changes.
     */
    public OrderItem treatFreeItem;

    public CartPagePresenter(CartSectionView host) {
        // The shared MenuSingleton.instance and the host go to the base payment presenter. The
        // host is also kept in this class for the cart-specific calls.
        super(MenuSingleton.instance, host);
        this.host = host;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registering the OrderCustomSerializerUtility adapters makes every Order, OrderItem and
        // OrderGroup inside the serialised order use those serialisers rather than Gson's
        // field-by-field default.
        gson = gsonBuilder.registerTypeAdapter(Order.class, OrderCustomSerializerUtility.getOrderSerializer()).registerTypeAdapter(OrderItem.class, OrderCustomSerializerUtility.getOrderItemSerializer()).registerTypeAdapter(OrderGroup.class, OrderCustomSerializerUtility.getOrderGroupSerializer()).create();
    }

    // Builds the tracking payload sent along with a calculate cart result
    public static String getCalculateCartTrackingJson(CartPagePresenter presenter, int code, String status, String message, List billSummary) {
        // Reads only shared MenuSingleton state and the presenter's paymentState. Flags are sent
        // as 1 or 0, and optional fields are left unset rather than sent empty.
        CalculateCartTrackingData data = new CalculateCartTrackingData();
        data.setRes_id(MenuSingleton.instance.resId);
        data.setIs_takeaway(MenuSingleton.instance.isPickupFlow() ? 1 : 0);
        data.setIs_phone_verified(MenuSingleton.instance.phoneVerified ? 1 : 0);
        data.setCode(code);
        UserAddress address = MenuSingleton.instance.userAddress;
        if (address != null) {
            data.setAddress_id(address.getId());
        }
        data.setIs_address_servicable(MenuSingleton.instance.isDeliveryAvailable() ? 1 : 0);
        if (LocationController.Companion.getCurrentPlace() != null) {
            data.setPlace_id(LocationController.Companion.getCurrentPlace().getPlaceId());
            data.setPlace_type(LocationController.Companion.getCurrentPlace().getPlaceType());
        }
        if (!TextUtils.isEmpty(MenuSingleton.instance.subtitle)) {
            // The promo code sent here is MenuSingleton.instance.subtitle, the same value
            // clearSelectionUi sends as voucher_code.
            data.setPromo_code(MenuSingleton.instance.subtitle);
        }
        if (billSummary != null) {
            data.setBill_summary(billSummary);
        }
        // The request id is the counter's value before the increment below. After onCartLoaded
        // sets the counter to 1, three calls send 1, 2 and 3 and leave it at 4.
        data.setRequest_id(MenuSingleton.instance.pendingCount);
        if (!TextUtils.isEmpty(status)) {
            data.setStatus(status);
        }
        if (!TextUtils.isEmpty(message)) {
            data.setMessage(message);
        }
        if (!TextUtils.isEmpty(presenter.paymentState.paymentType)) {
            data.setPayment_method_type(presenter.paymentState.paymentType);
        }
        // Each call advances the shared counter, so building this payload twice for one result
        // gives the two copies different request ids.
        MenuSingleton.instance.pendingCount++;
        return GsonProvider.INSTANCE.getGson().toJson(data);
    }

    // Drops the unavailable items and closes the cart with the given message
    public static void handleUnavailableItems(CartPagePresenter presenter, PermissionDialog dialog, List list, String message) {
        // Passing true as skipRefresh makes removeUnavailableItems skip the adapter row updates
        // and the server recalculation, because the activity finishes right after.
        if (!ListUtils.isNullOrEmpty(list)) {
            presenter.removeUnavailableItems(list, true);
        }
        Intent intent = new Intent();
        intent.putExtra("message", message);
        dialog.dismiss();
        // Copies the order into MenuSingleton.instance.lastOrder after the unavailable items were
        // zeroed, so the snapshot holds the reduced order.
        presenter.saveOrderSnapshot();
        OrderCartActivity activity = (OrderCartActivity) presenter.host;
        // The result has to be set before finish, so the caller receives result code 3 with the
        // message extra.
        activity.setResult(3, intent);
        activity.finish();
    }

    public void onCartLoaded(Bundle args) {
        // Marks the presenter active. From here on, the isActive guards let callbacks update the
        // host.
        isActive = true;
        isFirstLoad = true;
        if (host != null) {
            // The loader analytics event name depends only on the pickup flag, and both variants
            // carry the user id from SharedPrefs.
            boolean pickupFlow = MenuSingleton.instance.isPickupFlow();
            int uid = SharedPrefs.getUid();
            if (pickupFlow) {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "PUCartFullLoaderShown";
                builder.variable1 = String.valueOf(uid);
                JumboFacade.postEvent(builder.build(), "");
            } else {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "O2CartFullLoaderShown";
                builder.variable1 = String.valueOf(uid);
                JumboFacade.postEvent(builder.build(), "");
            }
            // The full-screen loader stays up until a later setProgressVisible(false), and the
            // bottom sheet is hidden in the meantime.
            host.setProgressVisible(true);
            ((OrderCartActivity) host).setBottomSheetVisible(false);
        }
        // Registering here adds this presenter to MenuSingleton.instance.listeners, so
        // notifyCartListeners and removeUnavailableItems call back into it as well.
        MenuSingleton.instance.addListener(this);
        // Restarts the request id counter that getCalculateCartTrackingJson reads and advances.
        MenuSingleton.instance.pendingCount = 1;
        // Without menu data, the cart has to be loaded first: from the arguments through
        // CartMenuListener, or the activity closes when there are no arguments. With a locked cart
        // and no menu data, this method starts nothing further.
        if (MenuSingleton.instance.menuInfo == null) {
            if (!MenuSingleton.instance.cartLocked) {
                if (args != null) {
                    MenuSingleton.instance.loadArguments(args, new CartMenuListener(this));
                } else {
                    ((OrderCartActivity) host).finish();
                }
            }
        } else {
            // Menu data is already present, so the cart view is filled at once. refreshCartView
            // dereferences menuInfo's restaurant without checks, and this branch relies on it
            // being set.
            refreshCartView();
        }
    }

    @Override
    public void releaseResources() {
        // Works only while active. It gathers the data for a payment method change: a Bundle of
        // restaurant, amount, voucher and source, and three analytics events. It then hands the
        // Bundle to host.handleArguments. onChangePaymentClicked is the caller.
        if (isActive) {

            String preferredPaymentMethod;
            int restaurantId;
            Bundle args = new Bundle();
            args.putInt("res_id", MenuSingleton.instance.resId);
            // sub_total is totalDiscount formatted by getAmountString, while sub_total_amount is
            // the raw totalDiscount value, so both keys come from the same field.
            args.putString("sub_total", getAmountString());
            args.putBoolean("is_delivery", !MenuSingleton.instance.isPickupFlow());
            args.putDouble("sub_total_amount", MenuSingleton.instance.totalDiscount);

            // payment_info_data is added only when a reference id exists, so the receiver finds
            // the key missing rather than empty.
            if (!TextUtils.isEmpty(paymentState.referenceId)) {
                args.putString("payment_info_data", paymentState.referenceId);
            }

            args.putString("source", getSourceName());
            ZVoucher voucher = MenuSingleton.instance.voucher;
            if (voucher != null) {
                args.putString("voucher_code", voucher.getCode());
            } else {
                // The voucher_code key is always present here, empty when no voucher is applied;
                // onAddPaymentClicked leaves the key out instead.
                args.putString("voucher_code", "");
            }

            Boolean pickupFlow = MenuSingleton.instance.isPickupFlow();
            preferredPaymentMethod = paymentState.paymentType;
            restaurantId = MenuSingleton.instance.resId;
            String summary = getAmountString();
            String paymentMethod = paymentState.getDisplayName();
            if (pickupFlow) {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "PUExtrasPaymentMethodChangeClicked";
                builder.variable1 = preferredPaymentMethod;
                builder.variable2 = String.valueOf(restaurantId);
                builder.variable3 = summary;
                builder.variable4 = paymentMethod;
                JumboFacade.postEvent(builder.build(), "");
            } else {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "O2ExtrasPaymentMethodChangeClicked";
                builder.variable1 = preferredPaymentMethod;
                builder.variable2 = String.valueOf(restaurantId);
                builder.variable3 = summary;
                builder.variable4 = paymentMethod;
                JumboFacade.postEvent(builder.build(), "");
            }
            RestaurantCompact restaurant = MenuSingleton.instance.menuInfo != null ? MenuSingleton.instance.menuInfo.getRestaurant() : null;
            CleverTapManager instance = CleverTapManager.INSTANCE;
            CleverTapEvent cleverTapEvent = AnalyticsEvents.createEvent("O2_Change_Payment_Mode_Tapped");
            cleverTapEvent.addProperty("Restaurant_ID", MenuSingleton.instance.resId);
            cleverTapEvent.addProperty("Restaurant_Name", restaurant != null ? restaurant.getName() : "");
            cleverTapEvent.addProperty("Payment_Method_Name", paymentMethod);
            // -1 marks that no wallet balance applies: either the current method is not a wallet
            // or no wallet object is set.
            double walletBalance = -1;
            if (MenuSingleton.instance.isWallet() && MenuSingleton.instance.wallet != null)
                walletBalance = MenuSingleton.instance.wallet.getBalance();
            cleverTapEvent.addProperty("Current_Payment_Method_Balance", walletBalance);
            cleverTapEvent.addProperty("Grand_Total", MenuSingleton.instance.totalDiscount);

            instance.pushEvent(cleverTapEvent);
            // The order value uses getOrderTotal, which prefers the alternate total, while the
            // payable amount is totalDiscount. Both go into the event as plain string forms of the
            // doubles.
            String orderValue = "" + getOrderTotal();
            String paymentMethodType = paymentState.paymentType;
            String payableAmount = "" + getPayableAmount();

            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "O2CartChangePaymentMethodTapped";
            builder.variable1 = orderValue;
            builder.variable2 = paymentMethodType;
            builder.variable3 = payableAmount;
            JumboFacade.postEvent(builder.build(), "");

            host.handleArguments(args);
        }
    }

    public void notifyCartListeners() {
        // The loader shows while the refetch runs. With a locked cart, the refetch is a direct
        // clearSelectionUi recalculation instead of a listener broadcast.
        host.setProgressVisible(true);
        MenuSingleton singleton = MenuSingleton.instance;
        if (singleton.cartLocked) {
            clearSelectionUi();
            return;
        }
        // A fresh marker is made per call; it carries this presenter, whose loader the menu
        // presenter stops once the refetch it starts ends.
        MenuSingleton.ErrorMarker marker = new CartMarker(this);
        // Each registered, non-null listener gets onError with the marker. That includes this
        // presenter, whose own onError does nothing. A null or empty listener list means no
        // broadcast at all.
        if (!ListUtils.isNullOrEmpty(singleton.listeners)) {
            for (MenuSingleton.CartListener listener : singleton.listeners) {
                if (listener != null) {
                    listener.onError(marker);
                }
            }
        }
    }

    public void refreshCartView() {
        // Registers for OrderActions callbacks, onOrderEvent and onOrderResult, on every refresh.
        OrderActions.addListener(this);

        // The checkout button is set up first, from state already in MenuSingleton, before the
        // adapter is touched.
        refreshPayButton();

        // The item list is rebuilt from the cart categories on each refresh, and building it also
        // resets treatFreeItem.
        ArrayList<OrderItem> items = collectCheckoutItems(MenuSingleton.instance.cartCategories);
        String phone = MenuSingleton.instance.phoneNumber;
        boolean isPhoneVerified = MenuSingleton.instance.phoneVerified;
        String alias = MenuSingleton.instance.deliveryAlias;
        boolean showNumber = hasDeliveryAlias();
        cartMessage = getCartHeader();
        isOnlinePaymentEnabled = canPayOnline();
        addressText = getAddressLabel();

        // Hint rules: no address gives the select-address prompt. An address label on an order
        // location gives the browse-valid-places text with the label filled in. Anything else
        // gives an empty hint.
        if (MenuSingleton.instance.userAddress == null) {
            addressHint = ResourceUtils.getString(StringRes.select_address);
        } else if (!TextUtils.isEmpty(getAddressLabel()) && MenuSingleton.instance.isOrderLocation()) {
            addressHint = String.format(ResourceUtils.getString(StringRes.order_delivery_time_browse_valid_places), getAddressLabel());
        } else {
            addressHint = "";
        }

        // These reads have no null check, so refreshCartView needs menuInfo and its restaurant set
        // before it is called.
        String resName = MenuSingleton.instance.menuInfo.getRestaurant().getName();
        String resAddress = MenuSingleton.instance.menuInfo.getRestaurant().getAddress();
        String resImage = MenuSingleton.instance.menuInfo.getRestaurant().getFeaturedImage();
        PickupAddress restaurantAddress = MenuSingleton.instance.menuInfo != null
                && MenuSingleton.instance.menuInfo.getRestaurant() != null
                ? MenuSingleton.instance.menuInfo.getRestaurant().getPickupAddress() : null;

        // The adapter is only written while active; clearSelectionUi still runs at the end in
        // either case.
        if (isActive) {
            double discount = getDiscountPercent();
            // The minimum order amount of the restaurant's offer, or 0 when the menu, the
            // restaurant or the offer is missing.
            double moq = hasMenuInfo()
                    && MenuSingleton.instance.menuInfo.getRestaurant() != null
                    && MenuSingleton.instance.menuInfo.getRestaurant().getOffer() != null
                    ? MenuSingleton.instance.menuInfo.getRestaurant().getOffer().getMinOrderAmount()
                    : 0.0;
            double subTotal = getSubtotalAfterDiscount();
            boolean isPreAddress = MenuSingleton.instance.isPreAddress;
            boolean disableOnlinePayment = MenuSingleton.instance.menuInfo != null && !MenuSingleton.instance.menuInfo.hasOnlinePayment();
            boolean loading = MenuSingleton.instance.loading;
            String currency = hasMenuInfo() ? MenuSingleton.instance.menuInfo.getCurrency() : null;
            boolean currencySuffix = hasMenuInfo() && MenuSingleton.instance.menuInfo.isCurrencySuffix();

            if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                MenuSingleton.instance.menuInfo.getRestaurant().isJokerEnabled();
            }

            boolean takeAwayFlow = MenuSingleton.instance.isPickupFlow();
            OrderCartActivity activity = (OrderCartActivity) host;
            // The last flag combines takeaway and pre-address, the same two flows that
            // refreshPayButton exempts from its add-address and change-address steps.
            activity.updateDeliveryAddressState(
                    cartMessage,
                    null,
                    isOnlinePaymentEnabled,
                    addressText,
                    MenuSingleton.instance.isOrderLocation(),
                    takeAwayFlow || isPreAddress
            );
            CartDataAdapter adapter = activity.getCartAdapter();

            // The adapter fields are plain assignments and take effect only through the single
            // notifyDataSetChanged below. cartTotal gets the discount percent, discount gets the
            // offer's minimum order amount, and walletAmount gets the subtotal after discount.
            // removeUnavailableItems relies on discount and walletAmount holding those values.
            adapter.orderItems = items;
            adapter.promoSubtitle = phone;
            adapter.promoEnabled = isPhoneVerified;
            adapter.promoTitle = alias;
            adapter.promoApplied = showNumber;
            adapter.paymentOnline = isOnlinePaymentEnabled;
            adapter.cartTotal = discount;
            adapter.discount = moq;
            adapter.walletAmount = subTotal;
            adapter.codOnly = disableOnlinePayment;
            adapter.currency = currency;
            adapter.currencySuffix = currencySuffix;
            adapter.promoFieldHidden = takeAwayFlow;
            adapter.pickupAddress = restaurantAddress;
            adapter.suffixLabel = resName;
            adapter.restaurantSubtitle = resAddress;
            adapter.promoHint = resImage;
            adapter.notifyDataSetChanged();
        }
        // Ends every refresh, active or not, by scheduling a server recalculation of the current
        // order, or by closing the activity when the filtered order has no dishes.
        clearSelectionUi();
    }

    // Plan items and the treat item are moved to the end of the list
    public final ArrayList<OrderItem> collectCheckoutItems(List<CartCategory> categories) {
        // An always-shown item needs only an item id; any other item needs an id and a quantity
        // above 0. A treat free dish is singled out only among always-shown items. Only the last
        // plan item and the last treat item seen are kept. Example: [dish A qty 2, plan qty 1,
        // treat] gives [A, treat, plan], and a dish with qty 0 and no always-show flag is left
        // out.
        ArrayList<OrderItem> items = new ArrayList<>();
        if (categories != null && categories.size() > 0) {
            OrderItem planItem = null;
            // Cleared only when there are categories to scan, so with null or empty categories the
            // previous treatFreeItem stays.
            treatFreeItem = null;
            for (CartCategory category : categories) {
                // Categories without items are skipped. getOrderItems must not return null, or the
                // size call throws.
                if (category.getOrderItems().size() <= 0)
                    continue;
                for (OrderItem item : category.getOrderItems()) {
                    boolean shouldAdd = false;
                    if (item.isAlways_show_on_checkout()) {
                        if (!TextUtils.isEmpty(item.getItem_id())) {
                            if (item.isTreatsFreeDish()) {
                                treatFreeItem = item;
                                // continue keeps the treat out of the main list; it is appended
                                // once after the loop.
                                continue;
                            }
                            shouldAdd = true;
                        }
                    } else if (!TextUtils.isEmpty(item.getItem_id()) && item.getQuantity() > 0) {
                        shouldAdd = true;
                    }
                    if (shouldAdd) {
                        // A later plan item replaces an earlier one, so at most one plan item
                        // reaches the list, and it is always last.
                        if (item.isPlanItem()) {
                            planItem = item;
                        } else {
                            items.add(item);
                        }
                    }
                }
            }

            if (treatFreeItem != null && !TextUtils.isEmpty(treatFreeItem.getItem_id())) {
                items.add(treatFreeItem);
            }
            if (planItem != null) {
                items.add(planItem);
            }
        }
        return items;
    }

    public final String getCartHeader() {
        return MenuSingleton.instance.getDeliveryLabel();
    }

    public final boolean canPayOnline() {
        return MenuSingleton.instance.isDeliverable();
    }

    public final boolean hasDeliveryAlias() {
        return !TextUtils.isEmpty(MenuSingleton.instance.deliveryAlias);
    }

    public final boolean hasMenuInfo() {
        return MenuSingleton.instance.menuInfo != null;
    }

    public final boolean isAddressSaved() {
        UserAddress address = MenuSingleton.instance.userAddress;
        // An address counts as saved only with a positive id. Any other address blocks the steps
        // in refreshPayButton and the refetches that depend on a saved address.
        return address != null && address.getId() > 0;
    }

    public final Bundle buildPhoneVerificationArgs() {
        // Returns an empty Bundle when inactive or without menu data, so callers can merge the
        // result without checking.
        if (MenuSingleton.instance.menuInfo != null && isActive) {
            Bundle args = new Bundle();
            args.putBoolean("PhoneVerificationFragment", true);

            args.putInt("res_id", MenuSingleton.instance.resId);
            args.putBoolean("display_phone_no", true);
            args.putString("source", getSourceName());
            // The country code is parsed as an int, so a non-numeric phoneCountryCode throws
            // NumberFormatException, while an empty one just leaves country_isd_code out.
            if (!TextUtils.isEmpty(MenuSingleton.instance.phoneCountryCode))
                args.putInt("country_isd_code", Integer.parseInt(MenuSingleton.instance.phoneCountryCode));

            args.putBoolean("is_phone_verified", MenuSingleton.instance.phoneVerified);
            args.putString("phone", MenuSingleton.instance.phoneNumber);
            args.putString("delivery_alias", MenuSingleton.instance.deliveryAlias);
            args.putInt("country_id", MenuSingleton.instance.phoneCountryId);
            args.putBoolean("ivr_verification_flag", MenuSingleton.instance.menuInfo.isIvrVerificationFlag());
            return args;
        }
        return new Bundle();
    }

    public void openPersonalDetails() {
        // Opens PersonalDetailsActivity for request 102 with the phone arguments merged with
        // address arguments. The 102 branch of onActivityResult reads back both the phone details
        // and a chosen address.
        if (MenuSingleton.instance.menuInfo != null && isActive) {
            Bundle args = new Bundle();
            args.putAll(buildPhoneVerificationArgs());
            Bundle address = new Bundle();

            // Address arguments are added only for a delivery flow that is not pre-address and has
            // a known restaurant. Otherwise the empty address Bundle merges in nothing.
            if (!MenuSingleton.instance.isPreAddress && MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                address.putInt("res_id", MenuSingleton.instance.resId);
                address.putBoolean("is_pre_address", MenuSingleton.instance.isPreAddress);
                address.putString("call_source", "OrderMenu");
                address.putBoolean("fromDeliveryMenuActivity", true);
                address.putString("select_location_source", "Menu");
                address.putBoolean("is_pin_required", MenuSingleton.instance.userAddress != null && MenuSingleton.instance.userAddress.getIsPinRequired());

                // The current address is passed along only when it is saved (positive id) and has
                // text.
                if (isAddressSaved() && !TextUtils.isEmpty(MenuSingleton.instance.userAddress.getAddressText())) {
                    address.putSerializable("user_selected_address", MenuSingleton.instance.userAddress);
                }

                if (hasMenuInfo() && MenuSingleton.instance.menuInfo.getDeliverySubzones() != null && !MenuSingleton.instance.menuInfo.getDeliverySubzones().isEmpty()) {
                    address.putSerializable("subzoneList", MenuSingleton.instance.menuInfo.getDeliverySubzones());
                }
                if (hasMenuInfo() && MenuSingleton.instance.menuInfo.getDeliverySubzones() != null && !MenuSingleton.instance.menuInfo.getDeliverySubzones().isEmpty()) {
                    address.putSerializable("subzoneList", MenuSingleton.instance.menuInfo.getDeliverySubzones());
                }
                ZomatoLocation location = MenuSingleton.instance.location;
                if (location != null) {
                    address.putSerializable("delivery_subzone", location);
                }
            }
            // putAll copies the address keys over the phone keys; res_id appears in both with the
            // same value.
            args.putAll(address);
            // The request code goes into the extras as well as into startActivityForResult.
            args.putInt("requestcode", 102);
            args.putString("source", getSourceName());
            FragmentActivity activity = (OrderCartActivity) host;
            Intent intent = new Intent(activity, PersonalDetailsActivity.class);
            intent.putExtras(args);
            activity.startActivityForResult(intent, 102);
        }
    }

    public void onVerifyPhoneClicked(View v) {
        if (isActive) {
            // Opens the personal details screen; refreshPayButton routes its first missing-details
            // case here.
            openPersonalDetails();
        }
    }

    public void onVerifyPhoneRetry(View v) {
        if (isActive) {
            // The retry path does not open PersonalDetailsActivity. showPaymentLoader sends the
            // phone verification arguments to host.handleResultBundle instead.
            showPaymentLoader();
        }
    }

    @Override
    public void showPaymentLoader() {
        if (MenuSingleton.instance.menuInfo != null && isActive) {
            Boolean pickupFlow = MenuSingleton.instance.isPickupFlow();
            int restaurantId = MenuSingleton.instance.resId;
            // A missing alias or phone goes into the event as an empty string, never as null.
            String deliveryAlias = TextUtils.isEmpty(MenuSingleton.instance.deliveryAlias) ? "" : MenuSingleton.instance.deliveryAlias;
            String phoneNumber = TextUtils.isEmpty(MenuSingleton.instance.phoneNumber) ? "" : MenuSingleton.instance.phoneNumber;
            // The last event value is 1 only when the address is saved and the phone is verified;
            // otherwise it is 0.
            boolean phoneVerfiedAndAddressSaved = isAddressSaved() && MenuSingleton.instance.phoneVerified;

            if (pickupFlow) {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "PUChangePersonalDetails";
                builder.variable1 = String.valueOf(restaurantId);
                builder.variable2 = deliveryAlias;
                builder.variable3 = String.valueOf(phoneNumber);
                builder.variable4 = String.valueOf(phoneVerfiedAndAddressSaved ? 1 : 0);
                JumboFacade.postEvent(builder.build(), "");
            } else {
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "O2ChangePersonalDetails";
                builder.variable1 = String.valueOf(restaurantId);
                builder.variable2 = deliveryAlias;
                builder.variable3 = phoneNumber;
                builder.variable4 = String.valueOf(phoneVerfiedAndAddressSaved ? 1 : 0);
                JumboFacade.postEvent(builder.build(), "");

            }
            host.handleResultBundle(buildPhoneVerificationArgs());
        }
    }

    @Override
    public boolean canPayWithoutMethod() {
        return false;
    }

    // Picks the checkout button text and the action for the next missing step
    @Override
    public void refreshPayButton() {
        if (host != null) {
            // Step 1: personal details are missing (no alias, or the phone is not verified), there
            // is no saved address the restaurant delivers to, and the flow is not takeaway. The
            // user is sent to the full personal details screen, which can also return an address.
            boolean canCheckout = hasDeliveryAlias() && MenuSingleton.instance.phoneVerified;
            if (!canCheckout) {
                boolean deliverable = isAddressSaved() && MenuSingleton.instance.userAddress != null
                        && MenuSingleton.instance.userAddress.isRestaurantDelivers();
                if (!deliverable && !MenuSingleton.instance.isPickupFlow()) {
                    String verfiyPhoneText = ResourceUtils.getString(StringRes.order_enter_personal_details);
                    ((OrderCartActivity) host).showCartNotice(verfiyPhoneText, "", false);
                    pendingClickAction = this::onVerifyPhoneClicked;
                    clickSource = "verify-phone";
                    return;
                }
            }
            // Step 2 catches the same missing details when step 1 did not apply, that is, when the
            // address is deliverable or the flow is takeaway. The text is the verification prompt
            // when a name exists, and the name error otherwise.
            if (!(hasDeliveryAlias() && MenuSingleton.instance.phoneVerified)) {
                String errorText = ResourceUtils.getString(hasDeliveryAlias() ? StringRes.verfication : StringRes.name_error_msg);
                ((OrderCartActivity) host).showCartNotice(errorText, "", false);
                pendingClickAction = this::onVerifyPhoneRetry;
                clickSource = "verify-phone";
            } else if (MenuSingleton.instance.userAddress == null && !MenuSingleton.instance.isPreAddress && !MenuSingleton.instance.isPickupFlow()) {
                ((OrderCartActivity) host).showCartNotice(getPaymentSummaryText(), ResourceUtils.getString(StringRes.add_address_at_next_step), false);
                // Step 3: the details are complete but there is no address at all, in a delivery
                // flow that is not pre-address. The button shows the place-order text with an
                // add-address hint and opens address entry.
                pendingClickAction = v -> openAddAddress();
                clickSource = "add-address";
            } else {
                // Step 4: an address exists but is unsaved or outside delivery. The notice is
                // shown with its last flag true, and the click opens the address search.
                boolean deliverable = isAddressSaved() && MenuSingleton.instance.userAddress != null
                        && MenuSingleton.instance.userAddress.isRestaurantDelivers();
                if (!deliverable && !MenuSingleton.instance.isPreAddress && !MenuSingleton.instance.isPickupFlow()) {
                    ((OrderCartActivity) host).showCartNotice(ResourceUtils.getString(StringRes.please_change_your_delivery_address_to_proceed), "", true);
                    pendingClickAction = v -> onChangeAddressClicked();
                    clickSource = "add-address";
                    return;
                }
                // Step 5: a PIN is requested only when both the menu and the chosen address
                // require one and the flow is delivery.
                if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getIsPinRequired()) {
                    UserAddress address = MenuSingleton.instance.userAddress;
                    if (address != null && address.getIsPinRequired() && !MenuSingleton.instance.isPickupFlow()) {
                        ((OrderCartActivity) host).showCartNotice(ResourceUtils.getString(StringRes.order_add_pin), "", false);
                        pendingClickAction = this::onAddPinClicked;
                        clickSource = "add-pin";
                        return;
                    }
                }
                // Payment steps, in order: a linkable method with display text, then a missing
                // payment method, then paymentState.status 0, then placing the order. The link
                // case leaves clickSource as it was.
                LinkPaymentMethod linkPaymentMethod = paymentState.linkPaymentMethod;
                if (linkPaymentMethod != null && !TextUtils.isEmpty(linkPaymentMethod.getDisplayText())) {
                    ((OrderCartActivity) host).showCartMessage(String.format(ResourceUtils.getString(StringRes.link), paymentState.linkPaymentMethod.getDisplayText()), "", "", false);
                    pendingClickAction = this::onLinkWalletClicked;
                } else if (!hasValidPaymentMethod()) {
                    ((OrderCartActivity) host).showCartNotice(ResourceUtils.getString(StringRes.payment_add_payment), "", false);
                    pendingClickAction = this::onAddPaymentClicked;
                    clickSource = "add-payment";
                } else if (paymentState.status == 0) {
                    String detail = "";
                    if (!TextUtils.isEmpty(paymentState.paymentType)) {
                        if (isCardSelected()) {
                            detail = paymentState.card.getDescription();
                        } else if (isNetbankingSelected()) {
                            detail = paymentState.netBankingOption.getDescription();
                        } else if (isWalletSelected()) {
                            detail = paymentState.wallet.getDescription();
                        } else if (isCodSelected()) {
                            detail = paymentState.subtype.getDescription();
                        } else if (isUpiSelected()) {
                            detail = paymentState.upi.getDescription();
                        }
                    }
                    ((OrderCartActivity) host).showCartMessage(ResourceUtils.getString(StringRes.change_payment_method), "", detail, false);
                    pendingClickAction = this::onChangePaymentClicked;
                    clickSource = "change-payment";
                } else {
                    // Final step: the order can be placed unless a warning applies.
                    String paymentText = getPaymentSummaryText();
                    String ctaText = getCtaText();
                    String warning = "";
                    // Warnings are checked only when menu data, an order and at least one
                    // subtotal2 entry exist.
                    if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.order != null && MenuSingleton.instance.order.getSubtotal2() != null && MenuSingleton.instance.order.getSubtotal2().size() >= 1) {
                        double subtotal = getSubtotalAfterDiscount();
                        String currency = MenuSingleton.instance.menuInfo.getCurrency();
                        String moq = OrderUtils.formatPrice(currency, MenuSingleton.instance.menuInfo != null ? MenuSingleton.instance.menuInfo.getMinOrder() : 0.0, MenuSingleton.instance.menuInfo.isCurrencySuffix());
                        // Example: a subtotal after discount of 150, a minimum order of 200 and no
                        // below-minimum acceptance give the minimum order warning with 200
                        // formatted in the menu currency. A first subtotal2 cost of 0 or less
                        // gives the same warning whatever the minimum.
                        if ((subtotal < MenuSingleton.instance.menuInfo.getMinOrder()
                                && !MenuSingleton.instance.menuInfo.isAcceptBelowMinOrder())
                                || MenuSingleton.instance.order.getSubtotal2().get(0).getTotal_cost() <= 0.0) {
                            warning = ResourceUtils.getStringWithArgs(StringRes.minimun_order_value, moq);
                        } else if (MenuSingleton.instance.hasPlanItemInOrder() && isCodSelected() && !PaymentUtils.isQpayPreferred(MenuSingleton.instance.paymentMethodsDetails)) {
                            // A plan item in the order with isCodSelected true needs online
                            // payment unless isQpayPreferred holds for the payment method details.
                            warning = ResourceUtils.getString(StringRes.ordersdk_treats_membership_requires_online_payment);
                        }
                    }
                    if (TextUtils.isEmpty(warning)) {
                        // The place-order click: with isPaymentDialogShown, it only tracks the
                        // payment button, opens the cancel progress sheet and logs the
                        // confirm-shown event. Otherwise startPayment starts the payment.
                        // trackPlaceOrderTapped runs in both cases.
                        pendingClickAction = v -> {
                            boolean showConfirmation = isPaymentDialogShown;
                            if (showConfirmation) {
                                buildPaymentRequest();
                                ((OrderCartActivity) host).showCancelProgressSheet(showConfirmation, paymentDialogCode);
                                trackPlaceOrderConfirm(0);
                            } else {
                                startPayment();
                            }
                            trackPlaceOrderTapped();
                        };
                        ((OrderCartActivity) host).showCartNotice(paymentText, ctaText, false);
                    } else {
                        // With a warning, the button shows it and its click does nothing.
                        pendingClickAction = v -> {
                        };
                        ((OrderCartActivity) host).showCartMessage(paymentText, ctaText, warning, true);
                    }
                    // clickSource is place-order whether or not a warning disabled the click.
                    clickSource = "place-order";
                }
            }
        }
    }

    public final void trackPlaceOrderTapped() {
        try {
            // Credits used is -1 unless the selection is eligible and credits are applied; then it
            // is the smaller of totalDiscount and the wallet balance. Example: balance 80 with
            // totalDiscount 120 gives 80, and totalDiscount 50 gives 50. With no wallet object it
            // starts at -1 and the minimum stays -1.
            double paybleWalletBalance = -1;
            if (paymentState.zomatoWallet != null)
                paybleWalletBalance = paymentState.zomatoWallet.getBalance();

            if (paymentState.isEligible && MenuSingleton.instance.zCreditsApplied) {
                paybleWalletBalance = MenuSingleton.instance.totalDiscount < paybleWalletBalance ? MenuSingleton.instance.totalDiscount : paybleWalletBalance;
            } else
                paybleWalletBalance = -1;

            Order order = MenuSingleton.instance.order;

            Restaurant restaurant = MenuSingleton.instance.menuInfo != null ? MenuSingleton.instance.menuInfo.getRestaurant() : null;

            double zomatoRatings = 0;
            if (restaurant != null && restaurant.getUserRating() != null) {
                zomatoRatings = restaurant.getUserRating().getAggregateRatingNumber();
            }

            CleverTapManager instance = CleverTapManager.INSTANCE;
            // The event name follows the restaurant's own pickup flag, not
            // MenuSingleton.isPickupFlow.
            String event = restaurant != null && restaurant.getIsPickupFlow() ? "PU_Place_Order_Tapped" : "O2_Place_Order_Tapped";
            CleverTapEvent cleverTapEvent = AnalyticsEvents.createEvent(event);

            cleverTapEvent.addProperty("Restaurant_ID", MenuSingleton.instance.resId);
            cleverTapEvent.addProperty("Restaurant_Name", (restaurant != null ? restaurant.getName() : ""));
            cleverTapEvent.addProperty("Count_Of_Unique_Items_Added", (order != null && order.getDishes() != null ? order.getDishes().size() : 0));
            cleverTapEvent.addProperty("Subtotal", MenuSingleton.getDiscountedTotal());
            cleverTapEvent.addProperty("Pre_Discount_Subtotal", MenuSingleton.instance.getSubtotal());
            // Reads MenuSingleton.instance.order without a null check. The surrounding catch logs
            // any such failure, and the event is then not pushed.
            cleverTapEvent.addProperty("Promo_Code_Discount_Amount", MenuSingleton.instance.getLastItemTotal(MenuSingleton.instance.order.getVoucher_discounts()));

            cleverTapEvent.addProperty("Zomato_Credits_Used", paybleWalletBalance);
            cleverTapEvent.addProperty("Grand_Total", MenuSingleton.instance.totalDiscount);
            cleverTapEvent.addProperty("Total_Savings", MenuSingleton.instance.cartSubtotal);
            cleverTapEvent.addProperty("User_Logged_In", OrderUtils.isLoggedIn());
            cleverTapEvent.addProperty("Restaurant_Serviceable", (MenuSingleton.instance.userAddress != null && MenuSingleton.instance.userAddress.isRestaurantDelivers()));
            cleverTapEvent.addProperty("Is_New_Cart", MenuSingleton.instance.isNewCart);
            cleverTapEvent.addProperty("DDT", restaurant != null ? restaurant.getAverageDeliveryTimeDisplay() : "");
            cleverTapEvent.addProperty("MOQ", restaurant != null ? restaurant.getMinOrder() : 0.0);
            cleverTapEvent.addProperty("Cost_Per_Person", restaurant != null ? restaurant.getCostPerPerson() : "");
            cleverTapEvent.addProperty("Rating", zomatoRatings);
            cleverTapEvent.addProperty("Cuisines", restaurant != null ? restaurant.getCuisines() : "");
            cleverTapEvent.addProperty("Promo_Code_Applied", (MenuSingleton.instance.voucher == null ? "" : MenuSingleton.instance.voucher.getCode()));
            cleverTapEvent.addProperty("Page_Source", MenuSingleton.instance.sourceTag);
            cleverTapEvent.addProperty("Current_Payment_Method_Name", MenuSingleton.instance.getDisplayName());
            cleverTapEvent.addProperty("Place_Type", LocationController.Companion.getCurrentPlace() != null ? LocationController.Companion.getCurrentPlace().getPlaceType() : "");
            double walletBalance = -1;
            if (MenuSingleton.instance.isWallet() && MenuSingleton.instance.wallet != null)
                walletBalance = MenuSingleton.instance.wallet.getBalance();
            cleverTapEvent.addProperty("Current_Payment_Method_Balance", walletBalance);

            instance.pushEvent(cleverTapEvent);
        } catch (Exception e) {
            // A failure while collecting the properties is logged asynchronously, and the
            // place-order click carries on.
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void addExtraParams(HashMap<String, String> params) {
        // Fills the order placement parameters. delivery_mode is the string delivery here, as it
        // is in clearSelectionUi.
        params.put("delivery_mode", "delivery");
        params.put("res_id", String.valueOf(MenuSingleton.instance.resId));
        // The city id comes from the menu when it is positive, and from LocationController
        // otherwise.
        params.put("city_id", (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getCityId() > 0 ? MenuSingleton.instance.menuInfo.getCityId() : LocationController.Companion.getCityId()) + "");
        if (MenuSingleton.instance.userAddress != null) {
            params.put("address_id", String.valueOf(MenuSingleton.instance.userAddress.getId()));
        }
        params.put("phone", MenuSingleton.instance.phoneNumber);
        params.put("phone_country_id", String.valueOf(MenuSingleton.instance.phoneCountryId));
        params.put("name", MenuSingleton.instance.deliveryAlias);
        if (MenuSingleton.instance.userAddress != null) {
            params.put("address_special_instructions", TextUtils.isEmpty(MenuSingleton.instance.userAddress.getSpecialInstructions()) ? "" : MenuSingleton.instance.userAddress.getSpecialInstructions());
        }

        // The order is filtered and split as in clearSelectionUi, then serialised with the
        // presenter's gson.
        Order order = buildFilteredOrder(MenuSingleton.instance.order);
        params.put("order", gson.toJson(order));
        params.put("device_id", SharedPrefs.getString("app_id", ""));

        // voucher_code is sent only for a selected voucher with a non-empty code, and then only if
        // isCodSelected is false, isQpayPreferred is true, or isNewSelection is set.
        if (MenuSingleton.instance.isSelected
                && MenuSingleton.instance.voucher != null
                && (!isCodSelected()
                    || PaymentUtils.isQpayPreferred(MenuSingleton.instance.paymentMethodsDetails) || MenuSingleton.instance.isNewSelection)
                && !TextUtils.isEmpty(MenuSingleton.instance.voucher.getCode())) {
            params.put("voucher_code", MenuSingleton.instance.voucher.getCode());
        }
        params.put("is_pre_address", MenuSingleton.instance.isPreAddress ? "1" : "0");
        if (!TextUtils.isEmpty(MenuSingleton.instance.authKey))
            params.put("auth_key", MenuSingleton.instance.authKey);

        // Special instructions start from the page tag, and each selected extra's title is
        // appended, joined by a period and a space. Example: tag No onions and selected extra 3
        // titled Cutlery give special_instructions No onions. Cutlery and extra_instruction_ids 3,
        // with a trailing comma.
        String specialInstructions = MenuSingleton.instance.getPageTag();
        String instructionIds = "";
        HashMap<Integer, Boolean> itemSelections = MenuSingleton.instance.itemSelections;
        List<CalculateCartExtra> extras = MenuSingleton.instance.calculateCartExtras;
        if (itemSelections != null) {
            // HashMap key order is not defined, so with several selected extras the ids and titles
            // come in no fixed order.
            for (Integer key : itemSelections.keySet()) {
                if (itemSelections.get(key)) {
                    instructionIds += key + ",";
                    if (extras != null) {
                        for (CalculateCartExtra extra : extras) {
                            if (extra.getExtraId() == key) {
                                if (!TextUtils.isEmpty(specialInstructions))
                                    specialInstructions = specialInstructions + ". ";
                                specialInstructions = specialInstructions + extra.getTitle();
                                // Each matched extra is tracked every time the parameters are
                                // built, so building them twice tracks it twice.
                                AnalyticsEvents2.trackJumboEnameExtrasSelection(MenuSingleton.instance.resId, extra.getExtraId(), extra.getTitle());
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(instructionIds))
            params.put("extra_instruction_ids", instructionIds);
        if (!TextUtils.isEmpty(specialInstructions))
            params.put("special_instructions", specialInstructions);

        double total = getOrderTotal();
        // Rounds to two decimals through a Locale.US string, so the decimal point is always a dot.
        // 123.456 is sent as 123.46, and 99.5 is sent as 99.5, not 99.50.
        double totalAmount = Double.valueOf(String.format(Locale.US, "%.2f", total));
        params.put("total_amount", String.valueOf(totalAmount));
    }

    public final Order buildFilteredOrder(Order order) {
        // Produces a fresh Order for the server. It keeps only dishes with a positive quantity,
        // splits free and treat quantities into separate typed lines, and copies the totals fields
        // by reference. A null order gives an empty Order, which clearSelectionUi treats as an
        // empty cart.
        Order filteredOrder = new Order();
        if (order != null) {
            if (order.getDishes() != null && order.getDishes().size() > 0) {
                ArrayList<OrderItem> dishes = order.getDishes();
                ArrayList<OrderItem> filteredList = new ArrayList<>();
                for (OrderItem dish : dishes) {
                    if (dish.getQuantity() > 0) {
                        // With a treats subscription, treat free dishes and plan items get typed
                        // copies. Without one, only free_dish items are split and every other dish
                        // passes through.
                        if (MenuSingleton.instance.hasTreatsSubscription()) {
                            if (dish.isTreatsFreeDish()) {
                                // Example: a treat dish with quantity 3 becomes a regular copy
                                // with quantity 2 plus a treat_dish copy with quantity 1. With
                                // quantity 1, only the treat_dish line is sent.
                                if (dish.getQuantity() > 1) {
                                    OrderItem regularItem = (OrderItem) dish.clone();
                                    regularItem.setQuantity(regularItem.getQuantity() - 1);
                                    filteredList.add(regularItem);
                                }

                                OrderItem treatItem = (OrderItem) dish.clone();
                                treatItem.setType("treat_dish");
                                treatItem.setQuantity(1);
                                filteredList.add(treatItem);
                            } else if (dish.isPlanItem()) {
                                OrderItem planItem = (OrderItem) dish.clone();
                                planItem.setType("plan");
                                filteredList.add(planItem);
                            } else if ("free_dish".equals(dish.getItemType())) {
                                addFreeDishLines(filteredList, dish);
                            } else {
                                // Plain dishes go in as the original objects; only split lines are
                                // clones, so setting types and quantities on those never reaches
                                // MenuSingleton.instance.order.
                                filteredList.add(dish);
                            }
                        } else {
                            if ("free_dish".equals(dish.getItemType())) {
                                addFreeDishLines(filteredList, dish);
                            } else {
                                filteredList.add(dish);
                            }
                        }
                    }
                }
                // Drops lines whose quantity ended at 0, such as the free line addFreeDishLines
                // makes for a dish with no calculated free quantity. Removing through the Iterator
                // avoids ConcurrentModificationException.
                if (filteredList.size() > 0) {
                    Iterator<OrderItem> iterator = filteredList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getQuantity() == 0) {
                            iterator.remove();
                        }
                    }
                    // Dishes are set only when at least one line remains after the zero-quantity
                    // pass.
                    filteredOrder.setDishes(filteredList);
                }
            }
            filteredOrder.setTaxes(order.getTaxes());
            filteredOrder.setLoyalty_discounts(order.getLoyalty_discounts());
            filteredOrder.setSalt_discounts(order.getSalt_discounts());
            filteredOrder.setVoucher_discounts(order.getVoucher_discounts());
            filteredOrder.setCharges(order.getCharges());
            filteredOrder.setSubtotal2(order.getSubtotal2());
            filteredOrder.setTotal(order.getTotal());
            filteredOrder.setTip(order.getTip());
            filteredOrder.setMisc(order.getMisc());
            filteredOrder.setLoyalty_earn(order.getLoyalty_earn());
            filteredOrder.setLoyalty_burn(order.getLoyalty_burn());
            filteredOrder.setCart_info_text(order.getCart_info_text());
            filteredOrder.setSalt_dish_discount(order.getSalt_dish_discount());
            return filteredOrder;
        }
        return filteredOrder;
    }

    // Splits a free dish into a paid line and a free line
    public final void addFreeDishLines(ArrayList<OrderItem> filteredList, OrderItem dish) {
        // Example: quantity 5 with 2 free gives a dish line of 3 and a free_dish line of 2.
        // Quantity 2 with 2 free gives only the free line. 0 free gives a dish line of 5 plus a
        // free line of 0, which buildFilteredOrder then drops.
        if (dish.getQuantity() > dish.getQuantityCalculatedFree()) {
            OrderItem regularItem = (OrderItem) dish.clone();
            regularItem.setQuantity(regularItem.getQuantity() - dish.getQuantityCalculatedFree());
            regularItem.setType("dish");
            filteredList.add(regularItem);
        }
        // The free line is added unconditionally. Both lines are clones, so the cart's own item
        // keeps its quantity and type.
        OrderItem freeItem = (OrderItem) dish.clone();
        freeItem.setType("free_dish");
        freeItem.setQuantity(dish.getQuantityCalculatedFree());
        filteredList.add(freeItem);
    }

    // Calls the calculate cart API, cancelling the previous call if still running
    public final void callCalculateCart(final String json, FormBody.Builder formBuilder, int trackingId) {
        MenuSingleton singleton = MenuSingleton.instance;
        MenuSingleton.CalculateCartListener listener = new CartPresenterCallback(this, trackingId, formBuilder);
        CartResponseHandler handler = new CartResponseHandler(singleton, listener);
        // postback_params carries the token when one exists, otherwise the params string,
        // otherwise nothing, and never both.
        if (TextUtils.isEmpty(MenuSingleton.instance.postBackToken)) {
            if (!TextUtils.isEmpty(MenuSingleton.instance.postBackParams)) {
                formBuilder.add("postback_params", MenuSingleton.instance.postBackParams);
            }
        } else {
            formBuilder.add("postback_params", MenuSingleton.instance.postBackToken);
        }
        // The started callback runs before the request is built. CartPresenterCallback shows the
        // calculating state only for the latest debounce sequence.
        if (handler.cartListener != null) {
            handler.cartListener.onCalculateCartStarted();
        }
        // The response check hands the handler the order JSON this request was built from,
        // together with the response.
        Function1<Response<CalculateCart.Container>, Boolean> responseCheck = response -> handler.processCartResponse(json, response);
        CalculateCartCallback callback = new CalculateCartCallback(handler, responseCheck, json);
        // pendingCall is a static field shared by all requests. An older call still in flight is
        // cancelled before the new one starts. The new call is then stored in pendingCall in the
        // same expression that enqueues it, so the next callCalculateCart can cancel it in turn.
        Call<CalculateCart.Container> activeCall = app.order.cart.callbacks.CartResponseHandler.pendingCall;
        if (activeCall != null) {
            activeCall.cancel();
        }
        // Default network params, plus the location params when a location is known. putAll lets a
        // location key overwrite a default with the same name.
        Map<String, String> params = NetworkUtils.getDefaultParams();
        if (LocationController.Companion.getLocation() != null) {
            Map<String, String> locationParams = LocationController.Companion.getLocation().getLocationParams();
            params.putAll(locationParams);
        }
        (app.order.cart.callbacks.CartResponseHandler.pendingCall = ApiClients.create(OrderApi.class).newCart(params, formBuilder.build(), PaymentHeaders.getHeaders())).enqueue(callback);
    }

    /** The marker of one cart-listener broadcast: the cart presenter that sent it. */
    public static class CartMarker implements MenuSingleton.ErrorMarker {
        public final CartPagePresenter cartPresenter;

        public CartMarker(CartPagePresenter cartPresenter) {
            this.cartPresenter = cartPresenter;
        }
    }

    /**
     * The listener of one calculate cart request: the presenter, the request's debounce sequence
     * and its form, so that a reply can be matched to the latest request or sent again.
     */
    public static class CartPresenterCallback implements MenuSingleton.CalculateCartListener {
        public final CartPagePresenter presenter;
        public final int sequence;
        public final FormBody.Builder builder;

        public CartPresenterCallback(CartPagePresenter presenter, int sequence, FormBody.Builder builder) {
            this.presenter = presenter;
            this.sequence = sequence;
            this.builder = builder;
        }

        @Override
        public void onCalculateCartStarted() {
            // A reply to an older debounce sequence leaves the UI alone, so an earlier request
            // cannot change the loading state after a newer one has started.
            if (presenter.isActive && presenter.host != null && Debouncer.isLatest(sequence)) {
                presenter.host.setLoading2(true);
                ((OrderCartActivity) presenter.host).getCartAdapter().showCalculatingState();
            }
        }
    }

    public void onSingleItemLoaded() {
    }

    @Override
    public void onItemChanged(OrderItem item, int type) {
    }

    @Override
    public void onRefresh() {
    }

    public void resetPaymentMethod() {
        // Clears the tip: it tracks a zero tip tap, sets the tip to 0, drops the tip item and
        // recalculates the cart through clearSelectionUi.
        AnalyticsEvents2.trackO2RunnrTipAmountTapped(MenuSingleton.instance.resId, "", 0.0);
        MenuSingleton singleton = MenuSingleton.instance;
        singleton.setTip(0);
        singleton.tipItem = null;
        clearSelectionUi();
    }

    public final void saveOrderSnapshot() {
        try {
            // On CloneNotSupportedException the stack trace is printed and lastOrder keeps its
            // previous value.
            MenuSingleton.instance.lastOrder = (Order) MenuSingleton.instance.order.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public final void onAddressSelected(UserAddress address) {
        // The address is stored even when unsaved. Only a saved address (positive id) updates the
        // header, logs the change and refetches the cart.
        MenuSingleton.instance.userAddress = address;
        if (isAddressSaved()) {
            if (isActive) {
                ((OrderCartActivity) host).updateDeliveryAddressState(getCartHeader(), "", canPayOnline(), getAddressLabel(), MenuSingleton.instance.isOrderLocation(), false);
                ((OrderCartActivity) host).scrollToTop();
            }
            // The analytics event needs restaurant data for its delivering-now flag and is skipped
            // without it.
            if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null) {
                int restaurantId = MenuSingleton.instance.resId;
                String addressText = address.getAddressText();
                int addressId = address.getId();
                boolean deliveringNow = MenuSingleton.instance.menuInfo.getRestaurant().isDeliveringNow();
                AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "O2ChangeAddressFromCart";
                builder.variable1 = String.valueOf(restaurantId);
                builder.variable2 = addressText;
                builder.variable3 = String.valueOf(addressId);
                builder.variable4 = deliveringNow ? "1" : "0";
                JumboFacade.postEvent(builder.build(), "");
            }
            // Refetches through the listeners, or recalculates directly when the cart is locked.
            notifyCartListeners();
        }
    }

    public final void changeItemQuantity(OrderItem item, int changeType) {
        // Plan items and other items take different paths. In both, MenuSingleton is notified,
        // dish and category quantities are updated, free dishes and totals are recalculated, the
        // row is redrawn and clearSelectionUi recalculates on the server.
        if (!item.isPlanItem()) {
            // Only changeType 1 raises the quantity before notifying; other change types pass the
            // item unchanged.
            if (changeType == 1) {
                item.setQuantity(item.getQuantity() + 1);
            }
            MenuSingleton.instance.notifyItemChanged(item, changeType);
            // addition 1 makes applyItemQuantity pass quantity 0, and changeType 2 turns
            // addItemToCart off.
            applyItemQuantity(item, 1, changeType);

            showItemToast(item);
            MenuSingleton.instance.recalculateFreeDishes();
            MenuSingleton.instance.recalculateTotals();
            ((OrderCartActivity) host).updateOrderItem(item, getSubtotalAfterDiscount());
        } else {
            MenuSingleton.instance.notifyItemChanged(item, changeType);
            applyItemQuantity(item, 1, changeType);

            showItemToast(item);
            MenuSingleton.instance.recalculateFreeDishes();
            MenuSingleton.instance.recalculateTotals();
            // Changing a plan also adjusts the treat free dish through a clone. A treat at
            // quantity 0 is added with changeType 1 and shows the auto-add toast; otherwise it is
            // updated with changeType 2 and shows the already-added toast. The recursive call
            // redraws the treat row and schedules its own recalculation.
            if (item.isPlanItem() && hasTreatItem()) {
                OrderItem adjustedTreat = (OrderItem) treatFreeItem.clone();
                if (treatFreeItem.getQuantity() == 0) {
                    changeItemQuantity(adjustedTreat, 1);
                    if (!TextUtils.isEmpty(treatFreeItem.getItemAutoAddToastMessage())) {
                        host.showMessage(treatFreeItem.getItemAutoAddToastMessage());
                    }
                } else {
                    changeItemQuantity(adjustedTreat, 2);
                    if (!TextUtils.isEmpty(treatFreeItem.item_auto_already_added_toast_message)) {
                        host.showMessage(treatFreeItem.item_auto_already_added_toast_message);
                    }
                }

                AnalyticsEvents2.trackO2TreatsPlanCartChange(true, MenuSingleton.instance.resId);
            }
            // The plan item's quantity rises by one after the recalculation, whereas other items
            // rise before it.
            item.setQuantity(item.getQuantity() + 1);
            ((OrderCartActivity) host).updateOrderItem(item, getSubtotalAfterDiscount());
        }
        clearSelectionUi();
    }

    public final boolean hasTreatItem() {
        return treatFreeItem != null && !TextUtils.isEmpty(treatFreeItem.getItem_id());
    }

    public final void removeCartItem(OrderItem item, int changeType) {
        // changeType 0 lowers the quantity by one, never below 0: 3 becomes 2, and both 1 and 0
        // become 0.
        if (changeType == 0) {
            item.setQuantity(item.getQuantity() - 1 > 0 ? item.getQuantity() - 1 : 0);
        }

        MenuSingleton.instance.notifyItemChanged(item, changeType);
        // addition 0 makes applyItemQuantity pass the item's new quantity.
        applyItemQuantity(item, 0, changeType);
        if (canChangeItemCount()) {
            // Removes the first bogo entry with the same selections. The break is needed because
            // removing from the list inside a for-each would throw ConcurrentModificationException
            // on the next step.
            for (OrderItem bogoItem : MenuSingleton.instance.bogoItems) {
                if (OrderUtils.haveSameSelections(bogoItem, item)) {
                    MenuSingleton.instance.bogoItems.remove(bogoItem);
                    break;
                }
            }
            MenuSingleton.instance.sortBogoItems();
            MenuSingleton.instance.assignBogoTypes();
            MenuSingleton.instance.mergeDishes();
            MenuSingleton.instance.recalculateFreeDishes();
        }
        // Free dishes are recalculated again before the totals, so the totals reflect the new free
        // quantities.
        MenuSingleton.instance.recalculateFreeDishes();
        MenuSingleton.instance.recalculateTotals();
        ((OrderCartActivity) host).updateOrderItem(item, getSubtotalAfterDiscount());
        clearSelectionUi();
    }

    public void removeItemWithPlan(OrderItem item, boolean hasTreatsError) {
        // Works on clones. treatFreeItem is cloned before any null check, so this method needs a
        // treat item to be set. For a plan item, the plan goes down by one and the treat is either
        // removed (hasTreatsError) or only redrawn. For any other item, only the treat is handled.
        OrderItem orderItem = (OrderItem) item.clone();
        final OrderItem treatItem = (OrderItem) treatFreeItem.clone();

        if (item.isPlanItem()) {
            removeCartItem(orderItem, 0);
            if (hasTreatItem()) {
                if (hasTreatsError) {
                    removeCartItem(treatItem, 0);
                } else {
                    ((OrderCartActivity) host).updateOrderItem(treatItem, getSubtotalAfterDiscount());
                }
            }
        } else {
            if (hasTreatsError) {
                removeCartItem(treatItem, 0);
            } else {
                ((OrderCartActivity) host).updateOrderItem(treatItem, getSubtotalAfterDiscount());
            }
        }
    }

    public final void applyItemQuantity(OrderItem item, int addition, int changeType) {
        // Example: addition 1 passes quantity 0, and addition 0 with the item at quantity 2 passes
        // 2. The dishes and the cart categories get the same values, so both views of the cart
        // agree.
        boolean addItemToCart = changeType != 2;
        int quantity = (addition == 0 ? item.getQuantity() : 0);
        MenuSingleton.instance.updateDishQuantity(item, addition, quantity, addItemToCart);
        MenuSingleton.instance.updateCartCategoryItem(item, addition, quantity, addItemToCart);
    }

    public final void showItemToast(OrderItem item) {
        if (canChangeItemCount()) {
            // Works on a one-unit clone, so the bogo toast text is computed for a single item
            // without changing the cart item.
            OrderItem singleItem = (OrderItem) item.clone();
            singleItem.setQuantity(1);
            String toast = MenuSingleton.instance.getBogoToast(singleItem, true);
            if (!TextUtils.isEmpty(toast)) {
                if (host != null) {
                    host.showMessage(toast);
                }
            }
            MenuSingleton.instance.mergeDishes();
            MenuSingleton.instance.recalculateFreeDishes();
        }
    }

    public final boolean canChangeItemCount() {
        return false;
    }

    public void onChangePaymentClicked(View view) {
        if (isActive) {
            // Builds the payment change arguments and analytics through releaseResources.
            releaseResources();
        }
    }

    public void onChangeAddressClicked() {
        // Opens the location search for request 977, whose result onActivityResult passes to
        // onAddressSelected, then logs the tap in three events.
        if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getRestaurant() != null && isActive) {
            LocationSearchActivityStarterConfig config = new LocationSearchActivityStarterConfig(SearchType.INVALID,
                    true,
                    false,
                    true,
                    true,
                    null,
                    Integer.valueOf(MenuSingleton.instance.resId),
                    ResourceUtils.getString(StringRes.location_search_city_hint),
                    "",
                    getLocationSearchSource(),
                    ResourceUtils.getString(StringRes.select_address),
                    false,
                    false,
                    false,
                    true,
                    ResultType.EXTERNAL,
                    true,
                    false,
                    false,
                    true,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false);
            LocationController.Companion.getLauncher().startForResult((OrderCartActivity) host, config, 977);
            Restaurant restaurant = MenuSingleton.instance.menuInfo.getRestaurant();
            AnalyticsEvent.EventBuilder clickBuilder = AnalyticsEvent.newBuilder();
            clickBuilder.eventName = "JumboEnameO2CartAddressChangeClicked";
            JumboFacade.postEvent(clickBuilder.build(), "");
            int restaurantId = MenuSingleton.instance.resId;
            // The address alias and id fall back to empty and 0 when no address is set.
            String addressText = MenuSingleton.instance.userAddress != null && !TextUtils.isEmpty(MenuSingleton.instance.userAddress.getAlias()) ? MenuSingleton.instance.userAddress.getAlias() : "";
            int addressId = MenuSingleton.instance.userAddress == null ? 0 : MenuSingleton.instance.userAddress.getId();
            int serviceable = MenuSingleton.instance.isDeliveryAvailable() ? 1 : 0;
            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "O2ChangeAddressFromCart";
            builder.variable1 = String.valueOf(restaurantId);
            builder.variable2 = addressText;
            builder.variable3 = String.valueOf(addressId);
            builder.variable4 = String.valueOf(serviceable);
            JumboFacade.postEvent(builder.build(), "");
            AnalyticsEvents.trackDeliveryAddressCardTapped(restaurant, MenuSingleton.instance.sourceTag, MenuSingleton.instance.userAddress != null && MenuSingleton.instance.userAddress.isRestaurantDelivers());
        }
    }

    public final void openLocationSearch() {
        // Used by the PIN step: opens the search on the current address for request 977. menuInfo
        // and its restaurant are dereferenced without checks, so the caller needs menu data.
        LocationSearchActivityStarterConfig config = new LocationSearchActivityStarterConfig(
                MenuSingleton.instance.userAddress,
                Integer.valueOf(MenuSingleton.instance.menuInfo.getRestaurant().getId()),
                getLocationSearchSource(),
                null,
                false
        );
        // When a map location exists, its entity coordinates are replaced with the controller's
        // current latitude and longitude.
        if (config.getMapConfig() != null && config.getMapConfig().getZomatoLocation() != null) {
            config.getMapConfig().getZomatoLocation().setEntityLatitude(LocationController.Companion.getLatitude());
            config.getMapConfig().getZomatoLocation().setEntityLongitude(LocationController.Companion.getLongitude());
        }
        LocationController.Companion.getLauncher().startForResult((OrderCartActivity) host, config, 977);
    }

    public void openAddAddress() {
        ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        // Without a known location, when inactive, or without menu data, nothing happens and no
        // event is sent. The result returns under request 100.
        if (menuInfo != null && menuInfo.getRestaurant() != null && isActive && host != null && LocationController.Companion.getLocation() != null) {
            LocationSearchActivityStarterConfig config = new LocationSearchActivityStarterConfig(Integer.valueOf(MenuSingleton.instance.resId),
                    getLocationSearchSource());
            LocationController.Companion.getLauncher().startForResult((OrderCartActivity) host, config, 100);
            int restaurantId = MenuSingleton.instance.resId;
            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "O2AddAddressFromCart";
            builder.variable1 = String.valueOf(restaurantId);
            JumboFacade.postEvent(builder.build(), "");
        }
    }

    public final LocationSearchSource getLocationSearchSource() {
        // A locked cart reports itself to the search as the quick meals cart source.
        return MenuSingleton.instance.cartLocked ? LocationSearchSource.QUICK_MEALS_CART : LocationSearchSource.ORDER_CART;
    }

    public final String getAddressLabel() {
        return MenuSingleton.instance.getLocationLabel();
    }

    // Subtotal without the treat item when a plan is in the order
    public final double getSubtotalAfterDiscount() {
        // Example: a subtotal2[0] cost of 450, with a plan in the order and a treat whose total
        // cost is 120, gives 330. Without a plan it stays 450, and with no subtotal2 it is 0.
        Order subtotal = MenuSingleton.instance.order;
        double subtotalValue = 0;
        if (subtotal != null && !ListUtils.isNullOrEmpty(subtotal.getSubtotal2()) && MenuSingleton.instance.order.getSubtotal2().get(0) != null) {
            subtotalValue = MenuSingleton.instance.order.getSubtotal2().get(0).getTotal_cost();
            if (MenuSingleton.instance.hasPlanItemInOrder() && hasTreatItem() && treatFreeItem != null) {
                double treatAmount = treatFreeItem.getTotal_cost();
                subtotalValue -= treatAmount;
            }
        }
        return subtotalValue;
    }

    public double getDiscountPercent() {
        if (hasMenuInfo() && MenuSingleton.instance.menuInfo.getRestaurant() != null &&
                MenuSingleton.instance.menuInfo.getRestaurant().getOffer() != null) {
            return MenuSingleton.instance.menuInfo.getRestaurant().getOffer().getDiscountPercentage();
        }
        return 0;
    }

    @Override
    public String getPaymentSummaryText() {
        return ResourceUtils.getString(StringRes.place_order);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void onViewReady(View view) {
        // Runs the step chosen by refreshPayButton, then logs which step ran.
        if (isCheckoutDisabled) return;
        if (pendingClickAction != null)
            pendingClickAction.onClick(view);
        if (MenuSingleton.instance.isPickupFlow()) {
            // The takeaway event passes clickSource and clickLabel as they are, possibly null,
            // while the delivery event replaces null with empty strings.
            String source = clickSource;
            String label = clickLabel;
            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "PUCartCheckoutActionClicked";
            builder.variable1 = source;
            builder.variable2 = label;
            JumboFacade.postEvent(builder.build(), "");
        } else {
            String source = clickSource != null ? clickSource : "";
            String label = clickLabel != null ? clickLabel : "";
            boolean isCartLocked = MenuSingleton.instance.cartLocked;
            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            // A locked cart logs under the quick meals event name.
            builder.eventName = isCartLocked ? "O2QuickMealsCartCheckoutActionClicked" : "O2CartCheckoutActionClicked";
            builder.variable1 = source;
            builder.variable2 = label;
            JumboFacade.postEvent(builder.build(), "");
        }
    }

    public void onAddPinClicked(View v) {
        if (isActive) {
            openLocationSearch();
        }
    }

    public void onLinkWalletClicked(View v) {
        if (isActive) {
            // A method that needs login (flag 1) starts the login flow for LINK_WALLET when the
            // user is logged out. Otherwise the link wallet screen opens for request 104, whose
            // result selects the linked wallet.
            if (paymentState.linkPaymentMethod.getIsLoginRequired() == 1 && !OrderUtils.isLoggedIn()) {
                OrderUtilsExt.loginForAction((OrderCartActivity) host, UserLoggedInAction.LINK_WALLET);
            } else if (isActive) {
                Bundle args = new Bundle();
                LinkWalletModel linkWalletModel = new LinkWalletModel();
                LinkPaymentMethod linkPaymentMethod = paymentState.linkPaymentMethod;
                linkWalletModel.setWalletType(linkPaymentMethod.getPaymentMethodType());
                linkWalletModel.setPhone(MenuSingleton.instance.phoneNumber);
                linkWalletModel.setCountryId(MenuSingleton.instance.phoneCountryId);
                linkWalletModel.setCountryIsdCode(MenuSingleton.instance.phoneCountryCode);
                String email = MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getUser() != null && !TextUtils.isEmpty(MenuSingleton.instance.menuInfo.getUser().getEmail()) ? MenuSingleton.instance.menuInfo.getUser().getEmail() : "";
                linkWalletModel.setEmail(email);
                linkWalletModel.setPaymentCategory(linkPaymentMethod.getPaymentCategory());
                linkWalletModel.setWalletType(linkPaymentMethod.getPaymentMethodType());
                linkWalletModel.setWalletName(linkPaymentMethod.getDisplayText());
                args.putSerializable("link_wallet_model", linkWalletModel);
                args.putString("source", getSourceName());
                FragmentActivity activity = (OrderCartActivity) host;
                Intent intent = new Intent(activity, LinkWalletActivity.class);
                intent.putExtras(args);
                activity.startActivityForResult(intent, 104);
            }
        }
    }

    public void onAddPaymentClicked(View view) {
        if (isActive) {
            Bundle args = new Bundle();
            args.putInt("res_id", MenuSingleton.instance.resId);

            args.putString("sub_total", getAmountString());
            args.putBoolean("is_delivery", !MenuSingleton.instance.isPickupFlow());
            // voucher_code is added only for a voucher that has a code.
            if (MenuSingleton.instance != null && MenuSingleton.instance.voucher != null && !TextUtils.isEmpty(MenuSingleton.instance.voucher.getCode())) {
                args.putString("voucher_code", MenuSingleton.instance.voucher.getCode());
            }

            if (!TextUtils.isEmpty(paymentState.referenceId)) {
                args.putString("payment_info_data", paymentState.referenceId);
            }
            String orderTotal = "" + getOrderTotal();
            String type = paymentState.paymentType;
            String payableAmount = "" + getPayableAmount();

            AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
            builder.eventName = "O2CartAddPaymentMethodTapped";
            builder.variable1 = orderTotal;
            builder.variable2 = type;
            builder.variable3 = payableAmount;
            JumboFacade.postEvent(builder.build(), "");

            args.putString("source", getSourceName());
            // The Bundle goes to host.saveState; this method starts no activity itself.
            host.saveState(args);
        }
    }

    public void onVerifyPhoneFallback() {
    }

    @Override
    public void resetPaymentFlow() {
        ZVoucher voucher = MenuSingleton.instance.voucher;
        // A valid voucher stays. A missing or invalid one clears the promo text, the selection
        // flag and the voucher.
        if (voucher == null || !voucher.isValid()) {
            MenuSingleton.instance.subtitle = "";
            MenuSingleton.instance.isSelected = false;
            MenuSingleton.instance.voucher = null;
        }
    }

    @Override
    public String getSourceName() {
        return "order_cart_page";
    }

    @Override
    public boolean isPaymentSelected() {
        return true;
    }

    @Override
    public int getPaymentType() {
        // The same number is the request code onActivityResult passes to handleVerificationResult.
        return 7998;
    }

    @Override
    public double getOrderTotal() {
        // Prefers the first alternate_total entry, then the first total entry, and returns 0 when
        // the order or both lists are missing. Example: alternate_total [250] and total [300] give
        // 250.
        double total = 0;
        if (MenuSingleton.instance.order != null) {
            if (!ListUtils.isNullOrEmpty(MenuSingleton.instance.order.getAlternate_total())
                    && MenuSingleton.instance.order.getAlternate_total().get(0) != null) {
                total = MenuSingleton.instance.order.getAlternate_total().get(0).getTotal_cost();
            } else if (!ListUtils.isNullOrEmpty(MenuSingleton.instance.order.getTotal())
                    && MenuSingleton.instance.order.getTotal().get(0) != null) {
                total = MenuSingleton.instance.order.getTotal().get(0).getTotal_cost();
            }
        }
        return total;
    }

    @Override
    public double getPayableAmount() {
        // The payable amount is MenuSingleton.instance.totalDiscount, which is also sent as
        // sub_total_amount and Grand_Total elsewhere.
        return MenuSingleton.instance.totalDiscount;
    }

    public final void showErrorDialog(String errormessage) {
        // Shows the message through host.startVerification with the other fields empty and no
        // listener.
        host.startVerification("", errormessage, "", "", null);
    }

    @Override
    public String getCtaText() {
        // The total in the CTA is the preformatted orderNotes string, the same value
        // getPayableAmountLabel returns.
        String total = MenuSingleton.instance.orderNotes;
        return String.format(ResourceUtils.getString(StringRes.your_total_is), total);
    }

    @Override
    public String getCustomCtaText() {
        return ResourceUtils.getString(StringRes.tap_to_place_order);
    }

    @Override
    public String getCustomPlaceOrderText() {
        return ResourceUtils.getString(StringRes.place_order);
    }

    @Override
    public String getAmountString() {
        // Formats totalDiscount in the menu currency, with the symbol after the amount when the
        // menu says so. Returns empty when there is no currency.
        ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
        if (menuInfo != null && menuInfo.getCurrency() != null) {
            return OrderUtils.formatPrice(MenuSingleton.instance.menuInfo.getCurrency(), Double.valueOf(MenuSingleton.instance.totalDiscount), MenuSingleton.instance.menuInfo.isCurrencySuffix());
        }
        return "";
    }

    @Override
    public String getPayableAmountLabel() {
        return MenuSingleton.instance.orderNotes;
    }

    @Override
    public void onOrderEvent(int requestType, int status, String message, Object response) {
        // 2100 is the request type onOrderResult treats as order placement; the loader shows while
        // it runs.
        if (isActive && requestType == 2100) {
            host.setProgressVisible(true);
        }
    }

    public final void trackPlaceOrderConfirm(int action) {
        int restaurantId = MenuSingleton.instance.resId;
        String amount = getAmountString();
        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
        builder.variable1 = String.valueOf(restaurantId);
        builder.variable2 = amount;
        // Action 0 logs that the confirmation was shown, and 1 logs that it was cancelled.
        if (action == 0) {
            builder.eventName = "JumboEnameO2OrderPlaceConfirmShown";
        } else if (action == 1) {
            builder.eventName = "JumboEnameO2OrderPlaceConfirmCancelClicked";
        }
        JumboFacade.postEvent(builder.build(), "");
    }

    /**
     * Places the order: tracks the pay button, then starts the payment request of the selected
     * method.
     */
    public void startPayment() {
        buildPaymentRequest();
        super.buildPaymentRequest();
    }

    public final void buildPaymentRequest() {
        // Only posts the payment button analytics event. An address id of 0 is sent when no
        // address is set.
        int restaurantId = MenuSingleton.instance.resId;
        String amount = getAmountString();
        String phone = MenuSingleton.instance.phoneNumber;
        UserAddress address = MenuSingleton.instance.userAddress;
        int addressId = address == null ? 0 : address.getId();
        AnalyticsEvent.EventBuilder builder = AnalyticsEvent.newBuilder();
        builder.eventName = "JumboEnameO2PaymentButtonClicked";
        builder.variable1 = String.valueOf(restaurantId);
        builder.variable2 = amount;
        builder.variable3 = phone;
        builder.variable4 = String.valueOf(addressId);
        JumboFacade.postEvent(builder.build(), "");
    }

    @Override
    public InitModel buildInitModel(String trackId, String orderId) {
        return new InitModel(trackId, orderId, false, "");
    }

    @Override
    public void onVerificationSuccess(String track_id, String order_id) {
        if (isActive) {
            // The ids are ignored; the response stored by onOrderResult is handed to
            // host.onOrderPlaced.
            host.onOrderPlaced(pendingOrderResponse);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // cardLabel stays empty except in the 997 failure branch, and the 7997 request uses it as
        // the empty fallback track id.
        String cardLabel = "";
        // Request 300: phone verification is accepted only when both the result flag and the
        // stored is_phone_verified preference are true. The details are then copied from
        // SharedPrefs into MenuSingleton, with the country id defaulting to 1.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("phone_verification_complete") && data.getExtras().getBoolean("phone_verification_complete", false) && SharedPrefs.getBoolean("is_phone_verified", false)) {
                String phone = SharedPrefs.getString("phone", "");
                boolean phoneVerified = SharedPrefs.getBoolean("is_phone_verified", false);
                String alias = SharedPrefs.getString("delivery_alias", "");
                boolean showPhone = !TextUtils.isEmpty(alias);
                int countryId = SharedPrefs.getInt("phone_country_id", 1);
                MenuSingleton.instance.phoneNumber = phone;
                MenuSingleton.instance.deliveryAlias = alias;
                MenuSingleton.instance.phoneCountryId = countryId;
                MenuSingleton.instance.phoneVerified = phoneVerified;
                if (isActive) {
                    ((OrderCartActivity) host).updatePersonalDetails(phone, phoneVerified, alias, showPhone);
                    ((OrderCartActivity) host).scrollToTop();
                    // Refetches the cart through the listeners after the details change.
                    notifyCartListeners();
                }
            }
        } else if (requestCode == 977 && resultCode == Activity.RESULT_OK) {
            // Request 977: the chosen address goes through onAddressSelected, which stores it and,
            // only when it is saved, updates the header and refetches.
            if (data != null && data.getSerializableExtra("extra_user_address") != null) {
                AddressResultModel addressResultModel = (AddressResultModel) data.getSerializableExtra("extra_user_address");
                onAddressSelected(addressResultModel.getUserAddress());
            }
        } else if (requestCode == 1709 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // Request 1709: one payment instrument comes back. Each instrument starts as an empty
            // default, and only the one whose key is present is replaced. The keys are tested in
            // order and the first match wins. All six then go to setInstruments, followed by
            // validateSelection and a tracking event.
            Bundle instruments = data.getExtras();
            ZCard zCard = new ZCard();
            ZBank bank = new ZBank(PaymentMethodType.BANK);
            ZWallet zWallet = new ZWallet();
            ZUpi zUpi = new ZUpi();
            ZBank bankTransfer = new ZBank(PaymentMethodType.BANK_TRANSFER);
            ZUPICollect upi_collect = new ZUPICollect();
            // remove_promo set to true clears the promo text on paymentState.
            if (data.hasExtra("remove_promo") && data.getBooleanExtra("remove_promo", false)) {
                paymentState.subtitle = "";
            }
            if (instruments.containsKey("saved_card")) {
                zCard = (ZCard) instruments.getSerializable("saved_card");
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                MenuSingleton.instance.paymentType = "card";
                if (isActive) {
                    host.setProgressVisible(false);
                    host.selectCard(zCard, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("saved_bank")) {
                bank = (ZBank) instruments.getSerializable("saved_bank");
                MenuSingleton.instance.paymentType = "netbanking";
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.confirmBank(bank, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("bank_transfer")) {
                bankTransfer = (ZBank) instruments.getSerializable("bank_transfer");
                MenuSingleton.instance.paymentType = "bank_transfer";
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.selectBank(bankTransfer, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("linked_wallet")) {
                zWallet = (ZWallet) instruments.getSerializable("linked_wallet");
                MenuSingleton.instance.paymentType = "wallet";
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.selectWallet(zWallet, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("upi_data")) {
                zUpi = (ZUpi) instruments.getSerializable("upi_data");
                MenuSingleton.instance.paymentType = "upi";
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.selectUpi(zUpi, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("generic_payment_method")) {
                Subtype subtype = (Subtype) instruments.getSerializable("generic_payment_method");
                MenuSingleton.instance.paymentType = subtype.getType();
                MenuSingleton.instance.subtype = subtype;
                // A generic method needs reselection unless isNewSelection is set, and choosing it
                // resets any tip.
                if (MenuSingleton.instance.isNewSelection) {
                    MenuSingleton.instance.needsReselection = false;
                } else
                    MenuSingleton.instance.needsReselection = true;

                if (MenuSingleton.instance.zomatoWallet != null) {
                    // Eligibility is recomputed only when a stored wallet exists. Example for a
                    // special method: balance 300 and order total 250 give eligible, while balance
                    // 200 gives not eligible. Other methods are always eligible.
                    if (PaymentUtils.isSpecialPaymentMethod(subtype.getType())) {
                        MenuSingleton.instance.isEligible = MenuSingleton.instance.zomatoWallet.getBalance() >= getOrderTotal();
                    } else {
                        MenuSingleton.instance.isEligible = true;
                    }
                }
                MenuSingleton.instance.setTip(0);
                MenuSingleton.instance.tipItem = null;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.selectSubtype(subtype, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            } else if (instruments.containsKey("upi_collect") || instruments.containsKey("linked_vpa")) {
                // upi_collect takes precedence over linked_vpa. Both fill the same ZUPICollect and
                // set the payment type upi_collect.
                if (instruments.containsKey("upi_collect"))
                    upi_collect = (ZUPICollect) instruments.getSerializable("upi_collect");
                else if (instruments.containsKey("linked_vpa")) {
                    upi_collect = (ZUPICollect) instruments.getSerializable("linked_vpa");
                }
                MenuSingleton.instance.paymentType = "upi_collect";
                MenuSingleton.instance.needsReselection = false;
                MenuSingleton.instance.isEligible = true;
                if (isActive) {
                    host.setProgressVisible(false);
                    host.showVelsaRen(upi_collect, paymentState.needsReselection, paymentState.isEligible);
                    ((OrderCartActivity) host).scrollToTop();
                }
            }
            MenuSingleton.instance.setInstruments(bank, zCard, zWallet, zUpi, bankTransfer, upi_collect);
            validateSelection();
            AnalyticsEvents.trackJumboPaymentMethodDefault(MenuSingleton.instance.resId, paymentState.getInstrumentId(), paymentState.paymentType);
        } else if (requestCode == 132 && resultCode == Activity.RESULT_OK) {
            // Request 132 places the order with the stored extras as they are.
            submitPayment(MenuSingleton.instance.extras);
        } else if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            // Request 133 adds the payment method id and any recharge amounts, formatted, to the
            // stored extras map itself before placing the order.
            HashMap<String, String> params = MenuSingleton.instance.extras;
            addPaymentMethodId(params);
            if (data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                if (extras.containsKey("recharge_amount")) {
                    params.put("recharge_amount", formatAmount(extras.getDouble("recharge_amount")));
                }
                if (extras.containsKey("additional_recharge_amount")) {
                    params.put("additional_recharge_amount", formatAmount(extras.getDouble("additional_recharge_amount")));
                }
            }
            submitPayment(params);
        } else if (requestCode != 910 && (requestCode != 106 || resultCode != 999 && resultCode != 997 && resultCode != 998)) {
            // Requests 910, and 106 with result 999, 998 or 997, skip this chain and land in the
            // last branch. Example: request 106 with result 999 reaches onOrderPlaced there, while
            // 106 with RESULT_OK reaches the 106 branch inside. Request 121 finishes this screen
            // and its parent on success.
            if (requestCode == 121) {
                if (resultCode == Activity.RESULT_OK && isActive) {
                    ((OrderCartActivity) host).finishWithKillParent();
                }
            } else if (requestCode == 102) {
                // Request 102 applies phone details as for request 300 but recalculates with
                // clearSelectionUi. A returned saved address then updates the header and
                // refetches, so both steps can run for one result.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("phone_verification_complete") && data.getExtras().getBoolean("phone_verification_complete", false) && SharedPrefs.getBoolean("is_phone_verified", false)) {
                        String phone = SharedPrefs.getString("phone", "");
                        boolean phoneVerified = SharedPrefs.getBoolean("is_phone_verified", false);
                        String alias = SharedPrefs.getString("delivery_alias", "");
                        boolean showPhone = !TextUtils.isEmpty(alias);
                        int countryId = SharedPrefs.getInt("phone_country_id", 1);

                        MenuSingleton.instance.phoneNumber = phone;
                        MenuSingleton.instance.deliveryAlias = alias;
                        MenuSingleton.instance.phoneCountryId = countryId;
                        MenuSingleton.instance.phoneVerified = phoneVerified;
                        if (isActive) {
                            ((OrderCartActivity) host).updatePersonalDetails(phone, phoneVerified, alias, showPhone);
                            ((OrderCartActivity) host).scrollToTop();
                            clearSelectionUi();
                        }
                    }

                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null && extras.containsKey("extra_user_address") && (extras.getSerializable("extra_user_address") instanceof AddressResultModel)) {
                            AddressResultModel addressResultModel = (AddressResultModel) data.getSerializableExtra("extra_user_address");
                            UserAddress selectedAddress = addressResultModel.getUserAddress();
                            MenuSingleton.instance.userAddress = selectedAddress;
                            if (isAddressSaved()) {
                                if (isActive) {
                                    ((OrderCartActivity) host).updateDeliveryAddressState(getCartHeader(), "", canPayOnline(), getAddressLabel(), MenuSingleton.instance.isOrderLocation(), false);
                                    ((OrderCartActivity) host).scrollToTop();
                                }
                                notifyCartListeners();
                            }
                        }
                    }
                }
            } else if (requestCode == 100) {
                // Request 100: a returned saved address updates the header and refetches the cart.
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null && extras.containsKey("extra_user_address") && (extras.getSerializable("extra_user_address") instanceof AddressResultModel)) {
                        AddressResultModel addressResultModel = (AddressResultModel) data.getSerializableExtra("extra_user_address");
                        UserAddress selectedAddress = addressResultModel.getUserAddress();
                        MenuSingleton.instance.userAddress = selectedAddress;
                        if (isAddressSaved()) {
                            if (isActive) {
                                ((OrderCartActivity) host).updateDeliveryAddressState(getCartHeader(), "", canPayOnline(), getAddressLabel(), MenuSingleton.instance.isOrderLocation(), false);
                                ((OrderCartActivity) host).scrollToTop();
                            }
                            notifyCartListeners();
                        }
                    }
                }
            } else if (requestCode == 103) {
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    // Request 103: the returned promo code becomes paymentState.subtitle, and the
                    // cart recalculates with it.
                    if (bundle != null && bundle.containsKey("promocode")) {
                        String promoCode = bundle.getString("promocode");
                        bundle.getBoolean("promotyped");
                        paymentState.subtitle = promoCode;
                        clearSelectionUi();
                    }
                }
            } else if (requestCode == 7997) {
                MakeOnlineOrderResponse orderResponse = pendingOrderResponse;
                // Request 7997 handles the UPI result with the pending order's track id, or with
                // an empty id when no order response is stored.
                handleUpiResult(data, orderResponse != null ? orderResponse.getTrackId() : cardLabel);
            } else if (requestCode == 7998) {
                // Requests 7998 and 105 both go to handleVerificationResult.
                handleVerificationResult(data);
            } else if (requestCode == 104 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                // Request 104 clears the link method and selects the returned wallet, with the
                // other instruments left as empty defaults.
                Bundle instruments = data.getExtras();
                MenuSingleton.instance.linkPaymentMethod = null;
                ZWallet zWallet = new ZWallet();
                ZCard zCard = new ZCard();
                ZBank bank = new ZBank(PaymentMethodType.BANK);
                ZUpi zUpi = new ZUpi();
                ZBank bankTransfer = new ZBank(PaymentMethodType.BANK_TRANSFER);
                ZUPICollect upi_collect = new ZUPICollect();
                if (instruments.containsKey("linked_wallet")) {
                    zWallet = (ZWallet) instruments.getSerializable("linked_wallet");
                    MenuSingleton.instance.paymentType = "wallet";
                    MenuSingleton.instance.needsReselection = false;
                    MenuSingleton.instance.isEligible = true;
                    if (isActive) {
                        host.setProgressVisible(false);
                        host.selectWallet(zWallet, paymentState.needsReselection, paymentState.isEligible);
                        ((OrderCartActivity) host).scrollToTop();
                    }
                }
                MenuSingleton.instance.setInstruments(bank, zCard, zWallet, zUpi, bankTransfer, upi_collect);
                validateSelection();
                AnalyticsEvents.trackJumboPaymentMethodDefault(MenuSingleton.instance.resId, paymentState.getInstrumentId(), paymentState.paymentType);
            } else if (requestCode == 106) {
                // Request 106, started by onOrderResult for the native OTP flow. payment_status
                // true counts as verified. A false status, or missing extras, shows the payment
                // failure with the returned message or an empty one. A cancelled result shows the
                // cancelled dialog and toast.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle.getBoolean("payment_status")) {
                            onVerificationSuccess(bundle.getString("track_id"), "");
                        } else {
                            showErrorMessage(bundle.getString("message"));
                        }
                    } else {
                        showErrorMessage("");
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && isActive) {
                    showErrorDialog(ResourceUtils.getString(StringRes.payment_transaction_cancelled));
                    if (isPaymentFailed)
                        isPaymentFailed = false;
                    host.showMessage(ResourceUtils.getString(StringRes.payment_transaction_cancelled));
                    host.setProgressVisible(false);
                }
            } else if (requestCode == 105) {
                handleVerificationResult(data);
            }
        } else if (isActive) {
            // Reached only while active, for request 910 or for 106 with these result codes. 999
            // hands the order to onOrderPlaced, 998 reports cancellation, and 997 shows the
            // gateway failure.
            if (resultCode == 999) {
                host.onOrderPlaced(pendingOrderResponse);
            } else if (resultCode == 998) {
                showErrorDialog(ResourceUtils.getString(StringRes.payment_transaction_cancelled));
                if (isPaymentFailed)
                    isPaymentFailed = false;
                host.showMessage(ResourceUtils.getString(StringRes.payment_transaction_cancelled));
                host.setProgressVisible(false);
            } else if (resultCode == 997) {
                // The 997 branch returns before the final refreshPayButton and leaves the button
                // as it was; every other path in this method refreshes it.
                isPaymentFailed = true;
                host.setProgressVisible(false);
                host.showMessage("Gateway failure");
                if (data != null) {
                    isPaymentFailed = true;
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String description;
                        String failureMessage;
                        // The server message is used only when a non-empty desc came with it.
                        // Without desc, both are empty and the message falls back to the generic
                        // payment failure text.
                        if (extras.containsKey("desc") && !TextUtils.isEmpty(extras.getString("desc"))) {
                            description = extras.getString("desc");
                            failureMessage = extras.getString("message");
                        } else {
                            failureMessage = "";
                            description = "";
                        }
                        if (TextUtils.isEmpty(failureMessage)) {
                            failureMessage = ResourceUtils.getString(StringRes.order_payment_failed);
                        }
                        if (description == null) {
                            description = "";
                        }
                        if (paymentState.card != null) {
                            // Example: a card named Card with last digits 1234 gives the label
                            // Card(1234), which is offered as retry-with-card. With no card, the
                            // generic retry text is used.
                            cardLabel = paymentState.card.getCardName() + "(" + paymentState.card.getLastFourDigits() + ")";
                        }
                        if (isActive) {
                            host.showRedirect(failureMessage, description,
                                    TextUtils.isEmpty(cardLabel) ? ResourceUtils.getString(StringRes.retry_generic)
                                    : ResourceUtils.getStringWithArgs(StringRes.order_retry_with_card, cardLabel),
                                    ResourceUtils.getString(StringRes.order_retry_different_payment_method));
                        }
                    }
                }
                return;
            }
        }
        // Refreshes the checkout button, since these results can change the phone, address or
        // payment state it reads.
        refreshPayButton();
    }

    @Override
    public void showErrorMessage(String errormessage) {
        if (isActive) {
            // Marks the payment as failed, hides the loader and offers a retry or a different
            // method.
            isPaymentFailed = true;
            String header = ResourceUtils.getString(StringRes.order_payment_failed);
            if (isActive) {
                host.setProgressVisible(false);
                host.showRedirect(header, errormessage, ResourceUtils.getString(StringRes.retry_generic), ResourceUtils.getString(StringRes.order_retry_different_payment_method));
            }
        }
    }

    @Override
    public void submitPayment(HashMap<String, String> extra) {
        Bundle bundle = new Bundle();
        // res_id is read back from the extras as an int, so the map needs the numeric res_id that
        // addExtraParams puts there.
        bundle.putInt("res_id", Integer.parseInt(extra.get("res_id")));
        bundle.putString("preferred_mode", extra.get("delivery_mode"));
        bundle.getBoolean("is_pickup", MenuSingleton.instance.isPickupFlow());
        FormBody.Builder builder = OrderUtils.buildFormBody(extra);
        // The wallet type is sent empty when no wallet is set.
        OrderActions.makeOrder(bundle, builder, MenuSingleton.instance.paymentType, MenuSingleton.instance.wallet == null ? "" : MenuSingleton.instance.wallet.getmWalletType());
        // Only takeaway orders log the order-placed event here.
        if (MenuSingleton.instance.isPickupFlow()) {
            int resId = Integer.parseInt(extra.get("res_id"));
            int uid = SharedPrefs.getUid();
            String amount = getAmountString();
            AnalyticsEvent.EventBuilder builderforJumbo = AnalyticsEvent.newBuilder();
            builderforJumbo.eventName = "JumboEnamePUOrderPlaced";
            builderforJumbo.variable1 = String.valueOf(resId);
            builderforJumbo.variable2 = String.valueOf(uid);
            builderforJumbo.variable3 = amount;
            JumboFacade.postEvent(builderforJumbo.build(), "");
        }
    }

    @Override
    public void onError(MenuSingleton.ErrorMarker marker) {

    }

    @Override
    public void onItemUnavailable(NonAvailableOrderItem item) {

    }

    // Zeroes the unavailable items in the order, the categories and the cart list
    public final void removeUnavailableItems(List<NonAvailableOrderItem.Container> list, boolean skipRefresh) {
        // Matching is by item id across the order dishes, the cart categories and the bogo list.
        // Every matching line gets quantity 0 or is removed, not just the first one.
        for (NonAvailableOrderItem.Container container : list) {
            NonAvailableOrderItem item = container.getItem();
            ArrayList<OrderItem> dishes = MenuSingleton.instance.order.getDishes();
            if (!ListUtils.isNullOrEmpty(dishes)) {
                for (OrderItem dish : dishes) {
                    // Calls equals on each dish's item id, so dishes need a non-null item id.
                    if (dish.getItem_id().equals(item.getId())) {
                        dish.setQuantity(0);
                    }
                }
            }
            List<CartCategory> categories = MenuSingleton.instance.cartCategories;
            if (!ListUtils.isNullOrEmpty(categories)) {
                for (CartCategory category : categories) {
                    ArrayList<OrderItem> orderItems = category.getOrderItems();
                    if (!ListUtils.isNullOrEmpty(orderItems)) {
                        for (OrderItem orderItem : orderItems) {
                            if (item.getId().equals(orderItem.getItem_id())) {
                                orderItem.setQuantity(0);
                            }
                        }
                    }
                }
            }
            MenuSingleton singleton = MenuSingleton.instance;
            // Listeners, this presenter included, are told about each unavailable item before the
            // bogo cleanup.
            if (!ListUtils.isNullOrEmpty(singleton.listeners)) {
                for (MenuSingleton.CartListener listener : singleton.listeners) {
                    if (listener != null) {
                        listener.onItemUnavailable(item);
                    }
                }
            }
            if (item == null) {
                continue;
            }
            if (singleton.bogoItems == null) {
                singleton.bogoItems = new ArrayList<>();
            }
            // Bogo entries are removed through the Iterator so the list can shrink while it is
            // walked. A null list is first replaced by an empty one.
            Iterator<OrderItem> iterator = singleton.bogoItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItem_id().equals(item.getId())) {
                    iterator.remove();
                }
            }
        }
        // Dishes are merged and free dishes recalculated once after all items, not once per item.
        MenuSingleton.instance.mergeDishes();
        MenuSingleton.instance.recalculateFreeDishes();
        if (!skipRefresh) {
            for (NonAvailableOrderItem.Container container : list) {
                NonAvailableOrderItem item = container.getItem();
                double subtotal = getSubtotalAfterDiscount();
                CartDataAdapter adapter = ((OrderCartActivity) host).getCartAdapter();
                // crossesThreshold compares the previous walletAmount with the new subtotal. The
                // new subtotal then becomes walletAmount for the next container.
                boolean thresholdChanged = adapter.crossesThreshold(adapter.walletAmount, subtotal);
                adapter.walletAmount = subtotal;
                if (!ListUtils.isNullOrEmpty(adapter.items)) {
                    Iterator<CustomRecyclerViewData> iterator = adapter.items.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        CustomRecyclerViewData data = iterator.next();
                        // Type 7 rows are cart item rows, the only ones cast to
                        // CartPageOrderItemData. position tracks the adapter index and is
                        // incremented for every row that stays in the adapter.
                        if (data.getType() == 7) {
                            CartPageOrderItemData itemData = (CartPageOrderItemData) data;
                            // When crossesThreshold reports a change, each cart item row
                            // recomputes its discount flag against adapter.discount, the offer
                            // minimum set by refreshCartView, and is redrawn. Example: minimum 200
                            // and new subtotal 180 give each row a false flag.
                            if (thresholdChanged) {
                                itemData.setDiscountApplicable(subtotal >= adapter.discount);
                                adapter.notifyItemChanged(position);
                            }
                            OrderItem orderData = itemData.getOrderData();
                            if (item != null && orderData.getItem_id().equals(item.getId())) {
                                orderData.setQuantity(0);
                                itemData.setOrderData(orderData, adapter.cartTotal, subtotal >= adapter.discount);
                                iterator.remove();
                                adapter.notifyItemRemoved(position);
                                continue;
                            }
                        }
                        position++;
                    }
                }
            }
        }
        // Totals are recalculated and the cart is saved whatever skipRefresh is; only the adapter
        // work and the server recalculation depend on it.
        MenuSingleton.instance.recalculateTotals();
        if (!skipRefresh) {
            clearSelectionUi();
        }
        MenuSingleton.instance.saveCart();
        MenuSingleton singleton = MenuSingleton.instance;
        if (!ListUtils.isNullOrEmpty(singleton.listeners)) {
            for (MenuSingleton.CartListener listener : singleton.listeners) {
                if (listener != null) {
                    // Every listener gets onRefresh after the cart is saved.
                    listener.onRefresh();
                }
            }
        }
    }

    // Recalculates the cart on the server, or closes the cart when it is empty
    @Override
    public void clearSelectionUi() {
        // Filters the order the same way as addExtraParams, so an order whose dishes all have
        // quantity 0 counts as empty.
        Order order = buildFilteredOrder(MenuSingleton.instance.order);
        boolean isEmpty = ListUtils.isNullOrEmpty(order.getDishes());
        int noAddressId = 0;
        if (!isEmpty) {
            String orderJSON = gson.toJson(order);
            HashMap<String, String> params = new HashMap<>();
            // The promo code comes from MenuSingleton.instance.subtitle.
            if (!TextUtils.isEmpty(MenuSingleton.instance.subtitle)) {
                params.put("voucher_code", MenuSingleton.instance.subtitle);
            }
            String paymentType = paymentState.paymentType;
            if (paymentType != null) {
                params.put("payment_method_type", paymentType);
                params.put("payment_method_id", "" + paymentState.getInstrumentId());
            }
            // A removed voucher is reported once: the flag is cleared after sending, so the next
            // recalculation does not repeat it.
            if (MenuSingleton.instance.isVoucherRemoved && MenuSingleton.instance.isSelected) {
                ZVoucher removedVoucher = MenuSingleton.instance.voucher;
                if (removedVoucher != null) {
                    params.put("removed_voucher_code", removedVoucher.getCode());
                    params.put("is_voucher_removed", "1");
                    MenuSingleton.instance.isVoucherRemoved = false;
                }
            }
            // Credit parameters are sent only when eligible. Applied credits send apply 1 and
            // removed 0, a user removal sends removed 1, and otherwise neither is sent.
            if (paymentState.isEligible) {
                if (MenuSingleton.instance.zCreditsApplied) {
                    params.put("apply_zomato_credits", "1");
                    params.put("user_removed_zcredits", "0");
                } else if (MenuSingleton.instance.isCreditsRemoved) {
                    params.put("user_removed_zcredits", "1");
                }
            }
            // The card's first six digits are sent only for a card selection that has them.
            if (paymentState.paymentType != null && isCardSelected()) {
                ZCard card = paymentState.card;
                if (card != null && !TextUtils.isEmpty(card.getFirstSixDigits()))
                    params.put("card_first_six_digits", card.getFirstSixDigits());
            }
            if (MenuSingleton.instance.menuInfo != null && MenuSingleton.instance.menuInfo.getUser() != null) {
                params.put("phone", MenuSingleton.instance.menuInfo.getUser().getPhone());
            }
            if (MenuSingleton.instance.voucher != null && MenuSingleton.instance.isSelected) {
                params.put("voucher_id", "" + MenuSingleton.instance.voucher.getId());
            }

            params.put("include_payment_info", "1");
            // Pre-address flows add the auth key, when there is one, and the vendor id.
            if (MenuSingleton.instance.isPreAddress) {
                if (!TextUtils.isEmpty(MenuSingleton.instance.authKey)) {
                    params.put("auth_key", MenuSingleton.instance.authKey);
                }
                params.put("vendor_id", "" + MenuSingleton.instance.vendorId);
            }
            try {
                params.put("order", orderJSON);

            } catch (Throwable t) {
                params.put("order", orderJSON);
            }

            params.put("res_id", "" + MenuSingleton.instance.resId);
            // An unsaved or missing address is sent as address_id 0.
            params.put("address_id", "" + (isAddressSaved() ? MenuSingleton.instance.userAddress.getId() : noAddressId));

            params.put("delivery_mode", "delivery");
            // Debouncer decides when the request runs and gives it a tracking id, which
            // callCalculateCart passes to CartPresenterCallback as its sequence.
            Debouncer.schedule(orderJSON, OrderUtils.buildFormBody(params), (json, formBuilder, trackingId) -> callCalculateCart(json, formBuilder, trackingId));
        } else if (isActive) {
            // An empty cart closes the screen while active, clearing the visible and dirty flags
            // first; when inactive, nothing happens.
            SushiPullCollapsibleActivity activity = (OrderCartActivity) host;
            MenuSingleton singleton = MenuSingleton.instance;
            singleton.isCartVisible = false;
            singleton.isCartDirty = false;
            activity.finish();
        }
    }

    @Override
    public void onCartUpdated(int totalOutOfRange) {
        if (isActive) {
            // A non-zero totalOutOfRange keeps the screen open when the first subtotal2 cost is
            // above 0 or a treats subscription exists. Otherwise, and always when the value is 0,
            // the cart closes. Example: value 1 with subtotal 0 and no subscription closes it.
            if (totalOutOfRange != 0) {
                Order order = MenuSingleton.instance.order;
                if (order != null && !ListUtils.isNullOrEmpty(order.getSubtotal2()) && order.getSubtotal2().get(0) != null
                        && (!(order.getSubtotal2().get(0).getTotal_cost() <= 0.0) || MenuSingleton.instance.hasTreatsSubscription())) {
                    return;
                }
            }
            SushiPullCollapsibleActivity activity = (OrderCartActivity) host;
            MenuSingleton singleton = MenuSingleton.instance;
            singleton.isCartVisible = false;
            singleton.isCartDirty = false;
            activity.finish();
        }
    }

    @Override
    public void onOrderResult(int requestType, int status, int responseType, Object response, int addressId, boolean isSuccess, String responseMessage, String errorMessage) {
        // isHandled starts true and turns false on paths that leave no follow-up screen or flow
        // running. Unhandled results hide the loader while active.
        boolean isHandled = true;
        if (requestType == 2100 && isSuccess) {
            if (response instanceof MakeOnlineOrderResponse) {
                // Request 2100 with success: the response is kept for later verification and
                // result handling.
                pendingOrderResponse = (MakeOnlineOrderResponse) response;
                int code = pendingOrderResponse.getCode();
                String message = pendingOrderResponse.getMessage();
                try {
                    // The code picks a dialog: 2 gives delivery closed plus a tab notification, 3
                    // and 4 the order-changed dialog, 5 an alert, 6 a wallet refresh and an error,
                    // 7 and 9 an error, and 10 a verification prompt with a listener built from
                    // this presenter and the message. Any other code shows nothing.
                    switch (code) {
                        case 2:
                            if (isActive) {
                                FragmentActivity activity = (OrderCartActivity) host;
                                DeliveryClosedDialogFragment.newInstance(0, MenuSingleton.instance.resId, message)
                                        .show(activity.getSupportFragmentManager(), "DeliveryClosedDialog");
                            }
                            if (pendingOrderResponse != null) {
                                ZTab tab = pendingOrderResponse.getTab();
                                if (tab != null) {
                                    OrderUtils.sendTabNotification(OrderSDK.getInstance().context, tab.getId());
                                }
                            }
                            break;
                        case 3:
                        case 4:
                            if (isActive) {
                                pendingOrderResponse.getBundleParams();
                                FragmentActivity activity = (OrderCartActivity) host;
                                // The tag lookup stops a second order-changed dialog from stacking
                                // on one already shown.
                                if (activity.getSupportFragmentManager().findFragmentByTag("OrderChangedDialog") == null) {
                                    try {
                                        OrderChangedDialogFragment.newInstance(0, message, "")
                                                .show(activity.getSupportFragmentManager(), "OrderChangedDialog");
                                    } catch (Exception e) {
                                        ZCrashLogger.logExceptionAsync(e);
                                    }
                                }
                            }
                            break;
                        case 5:
                            if (isActive) {
                                String title = ResourceUtils.getString(StringRes.quick_reorder_alert_title);
                                ((OrderCartActivity) host).showAlertDialog(title, message);
                            }
                            break;
                        case 6:
                            refreshWalletSelection(paymentState.wallet);
                            // A missing or empty message falls back to the generic failure
                            // text.
                            if (TextUtils.isEmpty(message))
                                message = ResourceUtils.getString(StringRes.order_place_failed);
                            if (isActive) {
                                showErrorDialog(message);
                            }
                            break;
                        case 7:
                        case 9:
                            if (TextUtils.isEmpty(message))
                                message = ResourceUtils.getString(StringRes.order_place_failed);
                            if (isActive)
                                showErrorDialog(message);
                            break;
                        case 10:
                            if (isActive) {
                                host.startVerification("", message, "", "", new ActivityResultDialogListener(this, message));
                            }
                            break;
                        default:
                            break;
                    }
                    // The initiated-order timestamp preference is removed for any code except 5
                    // when a status exists and is not success.
                    if (code != 5 && hasOrderStatus() && !"success".equalsIgnoreCase(pendingOrderResponse.getStatus()) && SharedPrefs.contains("initiated_order_make_call_timestamp")) {
                        SharedPrefs.remove("initiated_order_make_call_timestamp");
                    }
                } catch (Exception e) {
                    // An exception from the dialogs is logged, and the status handling below still
                    // runs.
                    ZCrashLogger.logExceptionAsync(e);
                }

                // Status pending with a tab id: the flow type picks the UPI app, the native OTP
                // screen (CyleLorActivity, request 106), direct polling, or the generic
                // verification arguments for any other flow type.
                if (hasOrderStatus() && pendingOrderResponse.getStatus().equalsIgnoreCase("pending")) {
                    if (hasOrderTab()) {
                        if ("upi".equalsIgnoreCase(pendingOrderResponse.getFlowType())) {
                            // isHandled follows verifyUpiApp's result, so a failed UPI launch
                            // hides the loader.
                            isHandled = verifyUpiApp(pendingOrderResponse.getIntent(), pendingOrderResponse.getTrackId());
                        } else if ("native_otp".equalsIgnoreCase(pendingOrderResponse.getFlowType())) {
                            Bundle cyleLorBundle = new Bundle();
                            cyleLorBundle.putString("order_id", pendingOrderResponse.getTab().getId());
                            cyleLorBundle.putString("track_id", pendingOrderResponse.getTrackId());
                            cyleLorBundle.putString("checkout_url", pendingOrderResponse.getCheckoutUrl());
                            cyleLorBundle.putString("response_url", pendingOrderResponse.getResponseUrl());
                            cyleLorBundle.putString("amount", getAmountString());
                            cyleLorBundle.putString("source", getSourceName());
                            cyleLorBundle.putString("native_otp_message", pendingOrderResponse.getCyleLorMessage());
                            cyleLorBundle.putString("native_otp_bank_logo", pendingOrderResponse.getCyleLorBankLogo());
                            cyleLorBundle.putString("native_otp_footer", pendingOrderResponse.getCyleLorScreenFooter());

                            if (isCardSelected()) {
                                cyleLorBundle.putString("title", ResourceUtils.getString(StringRes.payment_card_verification));
                            }
                            if (isActive) {
                                Activity activity = (OrderCartActivity) host;
                                Intent intent = new Intent(activity, CyleLorActivity.class);
                                intent.putExtra("init_bundle", cyleLorBundle);
                                activity.startActivityForResult(intent, 106);
                            }
                        } else if (!"direct_polling".equalsIgnoreCase(pendingOrderResponse.getFlowType())) {
                            Bundle verificationArgs = new Bundle();
                            verificationArgs.putString("order_id", pendingOrderResponse.getTab().getId());
                            verificationArgs.putString("track_id", pendingOrderResponse.getTrackId());
                            verificationArgs.putString("checkout_url", pendingOrderResponse.getCheckoutUrl());
                            verificationArgs.putString("response_url", pendingOrderResponse.getResponseUrl());
                            verificationArgs.putBoolean("auth_type_otp", pendingOrderResponse.isAuthTypeOtp());
                            verificationArgs.putString("otp_message", pendingOrderResponse.getOtpMessage());
                            verificationArgs.putString("amount", getAmountString());
                            verificationArgs.putString("source", getSourceName());

                            if (isCardSelected()) {
                                verificationArgs.putString("title", ResourceUtils.getString(StringRes.payment_card_verification));
                            } else if (isNetbankingSelected()) {
                                verificationArgs.putString("title", ResourceUtils.getString(StringRes.netbanking));
                            } else if (isWalletSelected()) {
                                // The wallet title uses the wallet's display text, or empty when
                                // there is none.
                                verificationArgs.putString("title", ResourceUtils.getStringWithArgs(StringRes.payment_wallet_payment, ((paymentState.wallet != null && paymentState.wallet.getDisplayText() != null) ? paymentState.wallet.getDisplayText() : "")));
                            }

                            try {
                                if (isActive)
                                    host.readArguments(verificationArgs);
                            } catch (Exception e) {
                                ZCrashLogger.logExceptionAsync(e);
                            }
                        } else {
                            PollingData pollingData = pendingOrderResponse.getPollingData();
                            String trackId = pendingOrderResponse.getTrackId();
                            // Direct polling without polling data counts as unhandled.
                            if (pollingData != null) {
                                InitModel initModel = buildInitModel(trackId, "");
                                paymentView.startPolling(initModel, pollingData);
                            } else {
                                isHandled = false;
                            }
                        }
                    } else {
                        isHandled = false;
                    }
                } else if (hasOrderStatus() && pendingOrderResponse.getStatus().equalsIgnoreCase("success") && hasOrderTab()) {
                    // Status success with a tab: any payment method except cash marks the payment
                    // successful, then the tab opens and this screen and its parent finish.
                    if (!"cash".equalsIgnoreCase(pendingOrderResponse.getTab().getPaymentMethod())) {
                        pendingOrderResponse.setWasPaymentSuccessful(true);
                    }
                    if (isActive) {
                        OrderCartActivity activity = (OrderCartActivity) host;
                        OrderUtils.openOrderTab(activity, pendingOrderResponse, null);
                        activity.finishWithKillParent();
                    }
                } else {
                    isHandled = false;
                }
            } else {
                isHandled = false;
            }
        } else if (requestType == 2403 && isSuccess
                && addressId == (MenuSingleton.instance.userAddress != null ? MenuSingleton.instance.userAddress.getId() : 0)
                && response instanceof GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) {
            // Request 2403 with success for the current address id (0 when none): a returned
            // address goes through onAddressSelected. isHandled false then hides the loader that
            // notifyCartListeners may have just shown.
            GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer addressResponse = (GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) response;
            if (addressResponse.getResponseContainer() != null
                    && addressResponse.getResponseContainer().getUserAddress() != null) {
                onAddressSelected(addressResponse.getResponseContainer().getUserAddress());
            }
            isHandled = false;
        } else {
            // Request 1801 with success for the current address id clears the address and
            // refetches. Every result reaching this branch is unhandled.
            if (requestType == 1801 && isSuccess) {
                if (addressId == (MenuSingleton.instance.userAddress != null ? MenuSingleton.instance.userAddress.getId() : 0)) {
                    MenuSingleton.instance.userAddress = null;
                    notifyCartListeners();
                }
            }
            isHandled = false;
        }

        if (!isHandled && isActive) {
            host.setProgressVisible(false);
        }

    }

    public final boolean hasOrderStatus() {
        // Requires pendingOrderResponse to be set; onOrderResult calls this only after storing a
        // response.
        return pendingOrderResponse.getStatus() != null;
    }

    public final boolean hasOrderTab() {
        // A tab counts only with a non-empty id, which the verification bundles send as order_id.
        return pendingOrderResponse.getTab() != null && !TextUtils.isEmpty(pendingOrderResponse.getTab().getId());
    }

}
