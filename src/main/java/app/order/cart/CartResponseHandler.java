/*
 * Applies one calculate-cart response to the shared cart state in MenuSingleton.instance and to
 * the cart screen owned by the presenter inside the listener. onCartReady first drops responses
 * whose sequence is not the latest or whose presenter is inactive. It then stores the postback
 * token, link payment method and voucher, and opens a dialog or error chosen by the response code.
 * Next it checks that the response carries totals and that its subtotal matches the locally kept
 * order. On a match it copies the price breakdown into the local order, rebuilds the bill rows and
 * pushes everything to the cart adapter and pay button; otherwise it re-sends the same request
 * until the presenter's retry count runs out. Last it posts page-view, tip and page-loaded
 * analytics, some guarded by one-time flags on the singleton or the presenter.
 */
package app.order.cart;

import android.text.TextUtils;

import com.library.zomato.ordering.data.CalculateCart;
import com.library.zomato.ordering.data.CalculateCartExtra;
import com.library.zomato.ordering.data.CartRecommendation;
import com.library.zomato.ordering.data.LinkPaymentMethod;
import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.SpecialInstructions;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.wallets.ZWallet;

import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsEvents2;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.cart.ui.debounce.Debouncer;
import app.order.helpers.OrderItemFilters;
import app.order.recommendations.RecommendationUtils;
import app.ordering.cart.ActivityResultDialogListener;
import app.ordering.cart.CartPagePresenter;
import app.ordering.cart.CartPagePresenter.CartPresenterCallback;
import app.ordering.cart.ConfirmDialogListener;
import app.ordering.cart.OrderDialogListener;
import app.payments.common.PaymentUtils;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.base.ui.kit.tracking.AnalyticsTracker;
import app.view.ids.StringRes;
import analytics.CleverTapManager;
import analytics.ZAnalyticEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no cart state of its own; every result of onCartReady lands in MenuSingleton.instance, in
 * the presenter carried by the listener, or in the host activity and its adapter.
 */
public class CartResponseHandler extends app.order.cart.callbacks.CartResponseHandler {

    public final MenuSingleton menuSingleton;

    /**
     * Must be a CartPresenterCallback at runtime, because onCartReady casts it and reads its
     * presenter, sequence and builder; when it is null, onCartReady does nothing at all.
     */
    public final MenuSingleton.CalculateCartListener cartListener;

    public CartResponseHandler(final MenuSingleton menuSingleton, final MenuSingleton.CalculateCartListener cartListener) {
        this.menuSingleton = menuSingleton;
        this.cartListener = cartListener;
    }

    /**
     * The request key is only used to re-send the same calculation on a retry; every other path
     * ignores it.
     */
    @Override
    public void onCartReady(final CalculateCart cart, final String calculateCartRequestKey) {
        if (cartListener != null) {
            // The cast throws ClassCastException for any other listener type; the callback
            // supplies the presenter, the debounce sequence and the request builder that a retry
            // reuses.
            final CartPresenterCallback callback = (CartPresenterCallback) cartListener;
            // Debouncer.isLatest on the callback's sequence keeps a response to an older request
            // from overwriting newer state; an inactive presenter also skips all of this and falls
            // to the final branch, which only restores the buttons when the sequence is still the
            // latest.
            if (Debouncer.isLatest(callback.sequence) && callback.presenter.isActive) {
                // Stored before any validation, so even a response that is later rejected for
                // mismatched totals replaces the postback token.
                MenuSingleton.instance.postBackToken = cart.getPostbackParams();

                final int code = cart.getCode();
                final String cartMessage = cart.getMessage();
                final String status = cart.getStatus();
                final Order responseOrder = cart.getOrder();
                final MenuSingleton singleton = MenuSingleton.instance;

                // Stored regardless of outcome, so the link payment method follows every handled
                // response even when its totals are rejected.
                singleton.linkPaymentMethod = cart.getLinkPaymentMethod();

                // This block must run before the voucher is overwritten just below, because the
                // inner check compares against the voucher kept from the previous response; a code
                // seen for the first time is tracked, a code already held is not.
                if (cart.getVoucher() != null && !TextUtils.isEmpty(cart.getVoucher().getCode())) {
                    final ZVoucher currentVoucher = MenuSingleton.instance.voucher;
                    // Only tracked when no promo code was applied before this response
                    if (currentVoucher == null || TextUtils.isEmpty(currentVoucher.getCode())) {
                        AnalyticsEvents.trackPromoCodeApplied(singleton.subtitle,
                                callback.presenter.paymentState.isRetryable,
                                cart.getVoucher().isValid(),
                                cartMessage,
                                cart.getVoucher().getDiscountAmount());
                        AnalyticsEvents.trackJumboPromoCodeApplied(singleton.resId,
                                cart.getVoucher().getCode(),
                                cart.getVoucher().isValid());
                        // The event data carries only the voucher code; firebaseEnabled marks the
                        // event for that tracker as well.
                        final HashMap<String, Object> params = new HashMap<>();
                        params.put("code", cart.getVoucher().getCode());
                        final ZAnalyticEvent.Builder builder = ZAnalyticEvent.builder();
                        builder.eventName = "fb_mobile_spent_credits";
                        builder.eventData = params;
                        builder.firebaseEnabled = true;
                        AnalyticsTracker.track(builder.build());
                    }
                }

                // Equivalent to copying the response voucher, null included; a response without a
                // voucher therefore clears any promo held locally, and the code 4 and 5 branches
                // below clear it again after this.
                if (cart.getVoucher() != null) {
                    singleton.voucher = cart.getVoucher();
                } else {
                    singleton.voucher = null;
                }

                // At most one of these branches runs, and only when the message is non-empty; a
                // code outside 3, 4, 5, 6 and 8, or an empty message, shows nothing, and
                // processing continues with the totals check either way.
                if (code == 8 && !TextUtils.isEmpty(cartMessage)) {
                    // Code 8 shows a verification dialog with only an OK button;
                    // ConfirmDialogListener receives the callback and the message to handle the
                    // dismissal.
                    callback.presenter.host.startVerification(
                            "",
                            cartMessage,
                            ResourceUtils.getString2(StringRes.ok), "",
                            new ConfirmDialogListener(callback, cartMessage));
                } else if (code == 3 && !TextUtils.isEmpty(cartMessage)) {
                    // The unavailable items from the response are handed to OrderDialogListener
                    // together with the callback, for use when the user picks either of the two
                    // buttons.
                    final List<NonAvailableOrderItem.Container> nonAvailableItemsList =
                            cart.getItemsNotAvailable();

                    callback.presenter.host.startVerification("",
                            cartMessage,
                            ResourceUtils.getString2(StringRes.ordersdk_continue_to_place_order),
                            ResourceUtils.getString2(StringRes.ordersdk_add_other_items),
                            new OrderDialogListener(callback, nonAvailableItemsList, cartMessage));
                } else if (code == 4 && !TextUtils.isEmpty(cartMessage)) {
                    // Code 4 shows the message as an error and drops the voucher that was just
                    // stored from this same response.
                    callback.presenter.host.showError2(cartMessage);
                    singleton.voucher = null;
                    // The failure is tracked only when subtitle is non-empty; subtitle is passed
                    // where the success path passes the voucher code, with a valid flag of false
                    // and a discount of 0.0.
                    if (!TextUtils.isEmpty(singleton.subtitle)) {
                        AnalyticsEvents.trackPromoCodeApplied(singleton.subtitle,
                                callback.presenter.paymentState.isRetryable,
                                false,
                                cartMessage,
                                0.0);
                        AnalyticsEvents.trackJumboPromoCodeApplied(singleton.resId,
                                singleton.subtitle,
                                false);
                    }
                } else if (code == 5 && !TextUtils.isEmpty(cartMessage)) {
                    // Code 5 clears the voucher like code 4 but shows the error without any promo
                    // tracking.
                    singleton.voucher = null;
                    callback.presenter.host.showError2(cartMessage);
                } else if (code == 6 && !TextUtils.isEmpty(cartMessage)) {
                    // Code 6 opens a dialog with empty button labels and gives
                    // ActivityResultDialogListener the presenter itself rather than the callback.
                    final CartPagePresenter presenter = callback.presenter;
                    presenter.host.startVerification("",
                            cartMessage,
                            "", "",
                            new ActivityResultDialogListener(presenter, cartMessage));
                }

                // A response counts as complete only with status "success" in any letter case and
                // non-empty total and subtotal2 lists whose first entries are non-null; status
                // "SUCCESS" with an empty total list, for example, is still incomplete.
                final boolean responseComplete = "success".equalsIgnoreCase(status)
                        && responseOrder != null
                        && responseOrder.getTotal() != null
                        && responseOrder.getTotal().size() > 0
                        && responseOrder.getTotal().get(0) != null
                        && responseOrder.getSubtotal2() != null
                        && responseOrder.getSubtotal2().size() > 0
                        && responseOrder.getSubtotal2().get(0) != null;

                // The response subtotal has to match the subtotal of the order kept locally
                boolean totalsValid = false;
                if (responseComplete) {
                    // The first subtotal entry can carry a skip flag, in which case the local
                    // comparison below is not made and the totals are accepted.
                    if (responseOrder.getSubtotal2().get(0).shouldSkipValidation()) {
                        totalsValid = true;
                    } else {
                        final Order currentOrder = MenuSingleton.instance.order;
                        final double responseSubtotal = responseOrder.getSubtotal2().get(0).getTotal_cost();
                        // The local order must exist with a first subtotal of zero or more;
                        // otherwise totalsValid stays false and the response goes to the retry
                        // branch unless its code is 3 or 8.
                        if (currentOrder != null
                                && currentOrder.getSubtotal2() != null
                                && currentOrder.getSubtotal2().size() > 0
                                && currentOrder.getSubtotal2().get(0) != null
                                && currentOrder.getSubtotal2().get(0).getTotal_cost() >= 0.0) {
                            // With a plan item in the order the response subtotal is replaced by
                            // the local one and accepted, so the local subtotal, not the server's,
                            // is what gets written back into the order below.
                            if (MenuSingleton.instance.hasPlanItemInOrder()) {
                                responseOrder.setSubtotal2(MenuSingleton.instance.order.getSubtotal2());
                                totalsValid = true;
                            } else {
                                // Exact double comparison of the response value with the local
                                // subtotal rounded to two places by OrderUtils.round; a response
                                // of 250.0 matches a local 250.0, while 249.5 against 250.0 fails
                                // and leads to a retry.
                                totalsValid = responseSubtotal
                                        == OrderUtils.round(currentOrder.getSubtotal2().get(0).getTotal_cost(), 2);
                            }
                        }
                    }
                }

                // Codes 3 and 8 are accepted even when the subtotals differ, as long as the
                // response is complete, so the cart still updates behind their dialogs.
                if (responseComplete && (totalsValid || code == 3 || code == 8)) {

                    final CartPagePresenter presenter = callback.presenter;

                    // These events fire only for the first handled response, because isFirstLoad
                    // is cleared near the end of this method on every handled response.
                    if (presenter.isFirstLoad) {
                        AnalyticsEvents2.trackO2CartFullLoaderHidden(SharedPrefs.getUid());
                        // Item ids, total and subtotal are read from the first entries that the
                        // completeness check has already proven non-null.
                        final HashMap<String, Object> params = new HashMap<>();
                        params.put("item_ids", responseOrder.getAllItemIds());
                        params.put("total", responseOrder.getTotal().get(0).getTotal_cost());
                        params.put("subtotal", responseOrder.getSubtotal2().get(0).getTotal_cost());
                        final ZAnalyticEvent.Builder builder = ZAnalyticEvent.builder();
                        builder.eventName = "fb_mobile_spent_credits";
                        builder.eventData = params;
                        builder.firebaseEnabled = true;
                        AnalyticsTracker.track(builder.build());
                    }

                    // Hides the loading state and shows the bottom sheet once a usable response
                    // arrives; the fallback branches further down hide the sheet again.
                    presenter.host.setProgressVisible(false);
                    presenter.host.setSubmitEnabled(false);
                    ((OrderCartActivity) presenter.host).setBottomSheetVisible(true);

                    // The cancel-order time is kept only while the payment dialog is shown;
                    // otherwise the code is reset to 0.
                    presenter.paymentDialogCode = presenter.isPaymentDialogShown ? cart.getCancelOrderTime() : 0;

                    presenter.paymentState.referenceId = cart.getPaymentInfoData();
                    // The breakdown is copied section by section into the locally kept order,
                    // which must already exist; most sections pass through
                    // OrderItemFilters.filterSendable, while payment page items, the two popup
                    // lists and the alternate total are copied as received.
                    MenuSingleton.instance.order.setSubtotal2(OrderItemFilters.filterSendable(responseOrder.getSubtotal2()));
                    MenuSingleton.instance.order.setSalt_discounts(OrderItemFilters.filterSendable(responseOrder.getSalt_discounts()));
                    MenuSingleton.instance.order.setVoucher_discounts(OrderItemFilters.filterSendable(responseOrder.getVoucher_discounts()));
                    MenuSingleton.instance.order.setTaxes(OrderItemFilters.filterSendable(responseOrder.getTaxes()));
                    MenuSingleton.instance.order.setCharges(OrderItemFilters.filterSendable(responseOrder.getCharges()));
                    MenuSingleton.instance.order.setTotal(OrderItemFilters.filterSendable(responseOrder.getTotal()));
                    MenuSingleton.instance.order.setTaxesAndCharges(OrderItemFilters.filterSendable(responseOrder.getTaxesAndCharges()));
                    MenuSingleton.instance.order.setRestaurantTotal(OrderItemFilters.filterSendable(responseOrder.getRestaurantTotal()));
                    MenuSingleton.instance.order.setMisc(OrderItemFilters.filterSendable(responseOrder.getMisc()));
                    MenuSingleton.instance.order.setPaymentPageItems(responseOrder.getPaymentPageItems());
                    MenuSingleton.instance.order.setPopUpItems(responseOrder.getPopUpItems());
                    MenuSingleton.instance.order.setCancellationPopUpItems(responseOrder.getCancellationPopUpItems());
                    MenuSingleton.instance.order.setLoyalty_burn(OrderItemFilters.filterSendable(responseOrder.getLoyalty_burn()));
                    MenuSingleton.instance.order.setLoyalty_earn(OrderItemFilters.filterSendable(responseOrder.getLoyalty_earn()));
                    MenuSingleton.instance.order.setCart_info_text(OrderItemFilters.filterSendable(responseOrder.getCart_info_text()));
                    MenuSingleton.instance.order.setSalt_dish_discount(OrderItemFilters.filterSendable(responseOrder.getSalt_dish_discount()));
                    MenuSingleton.instance.order.setAlternate_total(responseOrder.getAlternate_total());

                    // A fresh list on each response, so bill rows from an earlier response never
                    // stay on screen next to the new ones.
                    presenter.billInfos = new ArrayList<>();

                    // Bill rows are built only from items that pass
                    // OrderItemFilters.filterVisible, one BillInfo per item in response order,
                    // while the grand total and savings scans below walk the unfiltered list.
                    final ArrayList<OrderItem> allOrderItems = OrderItemFilters.filterVisible(responseOrder.getAllOrderItem());

                    for (int index = 0; index < allOrderItems.size(); index++) {
                        final BillInfo billInfo = new BillInfo();

                        final OrderItem item = allOrderItems.get(index);
                        billInfo.setItemName(item.getItem_name());
                        billInfo.setType(item.getType());
                        billInfo.setDisplayCost(item.getDisplay_cost());
                        billInfo.setCost(item.getTotal_cost());
                        billInfo.setDisplayCostColor(item.getDisplayCostColor());
                        billInfo.setItemNameColor(item.getItemNameColor());

                        presenter.billInfos.add(billInfo);
                    }

                    // The first item typed grand_total supplies totalDiscount from its cost and
                    // orderNotes from its display text; if no such item exists, both keep their
                    // values from an earlier response, since they are not reset here.
                    final ArrayList<OrderItem> grandTotalItems = responseOrder.getAllOrderItem();
                    if (grandTotalItems != null) {
                        final Iterator<OrderItem> iterator = grandTotalItems.iterator();
                        while (iterator.hasNext()) {
                            final OrderItem item = iterator.next();
                            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("grand_total")) {
                                singleton.totalDiscount = item.getTotal_cost();
                                singleton.orderNotes = item.getDisplay_cost();
                                break;
                            }
                        }
                    }

                    final ArrayList<OrderItem> savingsItems = responseOrder.getAllOrderItem();
                    // Unlike the grand total, savings are reset to 0.0 first, so a response with
                    // no savings item reports zero; with a savings item costing 45.0 the value
                    // becomes 45.0.
                    singleton.totalSavings = 0.0;
                    if (savingsItems != null) {
                        final Iterator<OrderItem> iterator = savingsItems.iterator();
                        while (iterator.hasNext()) {
                            final OrderItem item = iterator.next();
                            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("savings")) {
                                singleton.totalSavings = item.getTotal_cost();
                                break;
                            }
                        }
                    }

                    // The expected delivery time text is passed to the adapter in its error
                    // message argument.
                    final String eddErrorMessage = cart.getExpectedDeliveryTime();

                    MenuSingleton.instance.specialInstructions = cart.getSpecialInstructions();

                    // Payment details are applied to the singleton and the default method tracked
                    // only when the response includes them; otherwise the previously applied
                    // details stay.
                    if (cart.getPaymentMethodsDetails() != null) {
                        singleton.applyDetails(cart.getPaymentMethodsDetails());
                        AnalyticsEvents.trackJumboPaymentMethodDefault(singleton.resId,
                                presenter.getCartCount(),
                                presenter.paymentState.paymentType);
                    }

                    singleton.linkPaymentMethod = cart.getLinkPaymentMethod();
                    // Only for cash payments is walletCoversTotal recomputed, true when the held
                    // wallet balance is at least totalDiscount, for example 150.0 against 120.0;
                    // for other payment types the flag keeps its earlier value.
                    if ("cash".equalsIgnoreCase(presenter.paymentState.paymentType)) {
                        final ZWallet zomatoWallet = singleton.zomatoWallet;
                        singleton.walletCoversTotal = zomatoWallet != null
                                && zomatoWallet.getBalance() >= MenuSingleton.instance.totalDiscount;
                    }
                    final ZWallet wallet;
                    // The wallet shown in the cart prefers the one in the new payment details and
                    // falls back to the wallet already held.
                    if (cart.getPaymentMethodsDetails() != null) {
                        wallet = cart.getPaymentMethodsDetails().getZomatoWallet();
                    } else {
                        wallet = singleton.zomatoWallet;
                    }

                    // Extras are replaced only when present, so a response without them leaves the
                    // earlier extras in place, while the adapter below still receives this
                    // response's value, which may be null.
                    if (cart.getExtras() != null) {
                        MenuSingleton.instance.calculateCartExtras = cart.getExtras();
                    }

                    // Passed through even when the response carries no tip data.
                    MenuSingleton.instance.setRunnrTip(cart.getRunnrTip());

                    final MenuSingleton recommendationMenu = MenuSingleton.instance;
                    final CartRecommendation recommendations = cart.getRecommendations();
                    // Only non-empty recommendation lists are tagged with the restaurant id and
                    // bound to the current menu info before reaching the adapter.
                    if (recommendations != null && !ListUtils.isNullOrEmpty(recommendations.getRecommendations())) {
                        recommendations.setResId(recommendationMenu.resId);
                        RecommendationUtils.bindMenuInfo(recommendations.getRecommendations(), recommendationMenu.menuInfo);
                    }

                    // Credits count as selected only when the response asks to use them and the
                    // payment state is eligible; zCreditsApplied is sticky, since once true the OR
                    // keeps it true on later responses.
                    final boolean zCreditsSelected = cart.shouldUseZCredits() && presenter.paymentState.isEligible;
                    singleton.zCreditsSelected = zCreditsSelected;
                    singleton.zCreditsApplied = zCreditsSelected || singleton.zCreditsApplied;

                    // Posted at most once while autoZCreditTracked stays set, and only for a
                    // wallet with a positive balance; the flag is set before posting, and
                    // variable2 reuses the grand total display text stored from the grand_total
                    // item above.
                    if (wallet != null && wallet.getBalance() > 0.0 && !MenuSingleton.instance.autoZCreditTracked) {
                        final boolean shouldUseZCredits = cart.shouldUseZCredits();
                        final double walletBalance = wallet.getBalance();

                        final MenuSingleton trackedMenu = MenuSingleton.instance;
                        trackedMenu.autoZCreditTracked = true;
                        final int resId = trackedMenu.resId;
                        final String grandTotalDisplay = trackedMenu.orderNotes;

                        final AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                        builder.eventName = "O2CartZCreditsShown";
                        builder.variable1 = String.valueOf(resId);
                        builder.variable2 = TextUtils.isEmpty(grandTotalDisplay) ? "" : grandTotalDisplay;
                        builder.variable3 = shouldUseZCredits ? "1" : "0";
                        builder.variable4 = String.valueOf(walletBalance);
                        JumboFacade.postEvent(builder.build(), "");
                    }

                    // These values are read after all the singleton updates above, so the adapter
                    // sees the voucher as left by the code 4 or 5 branches and the credit flags
                    // just computed.
                    final List<BillInfo> billInfos = presenter.billInfos;
                    final List<CalculateCartExtra> extras = cart.getExtras();
                    final Object selectedPaymentMethod = presenter.getSelectedPaymentMethod();
                    final String paymentType = presenter.paymentState.paymentType;
                    cart.getSuggestedItems();
                    final ZVoucher voucher = singleton.voucher;
                    final boolean zCreditsApplied = singleton.zCreditsApplied;
                    final boolean needsReselection = presenter.paymentState.needsReselection;
                    final boolean isEligible = presenter.paymentState.isEligible;
                    final boolean treatsSubscription = singleton.hasTreatsSubscription();
                    final boolean planItemInOrder = singleton.hasPlanItemInOrder();
                    final double discountPercent = presenter.getDiscountPercent();
                    final ArrayList<OrderItem> checkoutItems = presenter.collectCheckoutItems(MenuSingleton.instance.cartCategories);
                    final boolean shouldShowPromo = cart.getShouldShowPromo();
                    final HashMap<Integer, Boolean> itemSelections = singleton.itemSelections;
                    final RunnrTip runnrTip = cart.getRunnrTip();
                    final OrderItem tipItem = MenuSingleton.instance.tipItem;
                    // The tip cost is cast to int, which truncates toward zero, so a 20.75 tip is
                    // sent as 20; no tip item gives 0.
                    final int tipAmount = tipItem != null ? (int) tipItem.getTotal_cost() : 0;
                    final ZLoyaltyLedger loyaltyLedger = cart.getzLoyaltyLedger();
                    presenter.getAmountString();
                    final SpecialInstructions specialInstructions = MenuSingleton.instance.specialInstructions;
                    final PromoCodeDetails promoCodeDetails = cart.getPromoCodeDetails();
                    final LinkPaymentMethod linkPaymentMethod = cart.getLinkPaymentMethod();
                    final CartRecommendation cartRecommendations = cart.getRecommendations();

                    final OrderCartActivity activity = (OrderCartActivity) presenter.host;
                    // A link payment method with display text takes over the next button;
                    // otherwise the button shows the current payment type and selected method.
                    if (linkPaymentMethod != null && !TextUtils.isEmpty(linkPaymentMethod.getDisplayText())) {
                        activity.viewHolder.cartNextButton.setPaymentMethodData(linkPaymentMethod);
                    } else {
                        activity.viewHolder.cartNextButton.setPaymentData(paymentType, selectedPaymentMethod, false, false);
                    }
                    // Argument order must match setCartData exactly, since several neighbouring
                    // arguments share a type (three booleans in a row, then two more) and a swap
                    // would still compile.
                    activity.getCartAdapter().setCartData(billInfos,
                            extras,
                            wallet,
                            selectedPaymentMethod,
                            paymentType,
                            voucher,
                            eddErrorMessage,
                            zCreditsApplied,
                            needsReselection,
                            isEligible,
                            discountPercent,
                            treatsSubscription,
                            planItemInOrder,
                            checkoutItems,
                            shouldShowPromo,
                            itemSelections,
                            runnrTip,
                            tipAmount,
                            loyaltyLedger,
                            specialInstructions,
                            promoCodeDetails,
                            cartRecommendations);

                    // This promo event compares against presenter.appliedVoucher, not the
                    // singleton voucher, so it fires once per new code seen by this presenter and
                    // records the code afterwards to stop repeats.
                    if (cart.getVoucher() != null && !TextUtils.isEmpty(cart.getVoucher().getCode())) {
                        if (presenter.appliedVoucher == null
                                || !TextUtils.equals(presenter.appliedVoucher.getCode(), cart.getVoucher().getCode())) {
                            final ZVoucher appliedVoucher = cart.getVoucher();
                            final HashMap<String, Object> params = new HashMap<>();
                            if (!TextUtils.isEmpty(appliedVoucher.getCode())) {
                                params.put("PromoCode", appliedVoucher.getCode());
                            }
                            final MenuSingleton promoMenu = MenuSingleton.instance;
                            // PromoAmount is added only when an order and menu info exist; it is
                            // the last voucher discount total of the order just updated, formatted
                            // with the menu currency and its suffix flag.
                            if (promoMenu.order != null) {
                                final ZMenuInfo menuInfo = promoMenu.menuInfo;
                                if (menuInfo != null) {
                                    final String currency = menuInfo.getCurrency();
                                    final MenuSingleton amountMenu = MenuSingleton.instance;
                                    params.put("PromoAmount",
                                            OrderUtils.formatPrice(currency,
                                                    amountMenu.getLastItemTotal(amountMenu.order.getVoucher_discounts()),
                                                    MenuSingleton.instance.menuInfo.isCurrencySuffix()));
                                }
                            }
                            final ZAnalyticEvent.Builder builder = ZAnalyticEvent.builder();
                            builder.eventName = "O2PromoApplied";
                            builder.eventData = params;
                            builder.firebaseEnabled = true;
                            builder.appsFlyerEnabled = true;
                            AnalyticsTracker.track(builder.build());
                            presenter.appliedVoucher = cart.getVoucher();
                        }
                    }

                    // With a wallet selected the wallet selection is refreshed; otherwise the pay
                    // button is refreshed and the button disabled.
                    if (presenter.isWalletSelected()) {
                        presenter.refreshWalletSelection(presenter.paymentState.wallet);
                    } else {
                        presenter.refreshPayButton();
                        if (presenter.host != null) {
                            presenter.host.setButtonEnabled(false);
                        }
                    }
                } else {
                    // Codes 3 and 8 never retry, because their dialogs already handle the
                    // response; every other incomplete or mismatched response retries.
                    if (code != 3 && code != 8) {
                        // The post-increment compares the old count: with pendingCount 3 the
                        // values 0, 1 and 2 each trigger a retry, and the fourth failure takes the
                        // else branch.
                        final CartPagePresenter presenter = callback.presenter;
                        // Recalculate the cart until the retry limit is reached
                        if (presenter.pendingRequestCode++ < presenter.pendingCount) {
                            if (Debouncer.isLatest(callback.sequence) && callback.presenter.host != null) {
                                // The retry reuses the same request key, builder and sequence, so
                                // its response still passes the latest-sequence check; it is
                                // skipped once a newer request has started or the host is gone.
                                callback.presenter.callCalculateCart(calculateCartRequestKey, callback.builder, callback.sequence);
                            }
                        } else {
                            if (Debouncer.isLatest(callback.sequence) && callback.presenter.host != null) {
                                ((OrderCartActivity) callback.presenter.host).setBottomSheetVisible(false);
                                // Resetting the counter gives the next calculation a full set of
                                // retries; the sheet is hidden and submit is enabled again.
                                presenter.pendingRequestCode = 0;
                                callback.presenter.host.setButtonEnabled(false);
                                callback.presenter.host.setSubmitEnabled(true);
                            }
                        }
                    }
                }

                // Runs for the first handled response whether or not its totals were accepted, so
                // the page-view event carries the cart message as Cart_Page_Error.
                if (callback.presenter.isFirstLoad) {
                    final String error = cart.getMessage();
                    final ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;
                    final Restaurant restaurant = (menuInfo != null) ? menuInfo.getRestaurant() : null;
                    final Order order = MenuSingleton.instance.order;

                    // Rating falls back to 0.0 when the restaurant or its user rating is missing.
                    final double rating = (restaurant != null && restaurant.getUserRating() != null)
                            ? restaurant.getUserRating().getAggregateRatingNumber()
                            : 0.0;

                    final CleverTapManager manager = CleverTapManager.instance;

                    // The event name depends on the restaurant's pickup flow flag; with no
                    // restaurant the O2 name is used.
                    final CleverTapEvent event = AnalyticsEvents.createEvent(
                            (restaurant != null && restaurant.getIsPickupFlow())
                                    ? "PU_Cart_Page_Viewed"
                                    : "O2_Cart_Page_Viewed");
                    event.addProperty("Page_Source", MenuSingleton.instance.sourceTag);
                    event.addProperty("Restaurant_ID", MenuSingleton.instance.resId);
                    event.addProperty("Restaurant_Name", (restaurant != null ? restaurant.getName() : ""));
                    event.addProperty("Count_Of_Unique_Items_Added", (order != null && order.getDishes() != null ? order.getDishes().size() : 0));
                    event.addProperty("Count_Of_Items_Added", (order != null ? order.getTotalItemsAdded() : 0));
                    // Subtotal comes from the discounted total and Pre_Discount_Subtotal from the
                    // plain subtotal, both read from state this response may just have updated.
                    event.addProperty("Subtotal", MenuSingleton.getDiscountedTotal());
                    event.addProperty("Pre_Discount_Subtotal", MenuSingleton.instance.getSubtotal());
                    final ZVoucher currentVoucher = MenuSingleton.instance.voucher;
                    event.addProperty("Promo_Code_Applied", (currentVoucher != null ? currentVoucher.getCode() : ""));
                    final MenuSingleton discountMenu = MenuSingleton.instance;
                    // This reads the order's voucher discounts directly, and reports 0 when the
                    // singleton holds no order.
                    event.addProperty("Promo_Code_Discount_Amount", (discountMenu.order != null ? discountMenu.getLastItemTotal(discountMenu.order.getVoucher_discounts()) : 0.0));
                    event.addProperty("Zomato_Credits_Used", "");
                    // Grand_Total reads totalDiscount, which holds the cost of the grand_total
                    // item found above, and Total_Savings the savings value set alongside it.
                    event.addProperty("Grand_Total", MenuSingleton.instance.totalDiscount);
                    event.addProperty("Total_Savings", MenuSingleton.instance.totalSavings);
                    event.addProperty("User_Logged_In", OrderUtils.isLoggedIn());
                    event.addProperty("Restaurant_Serviceable", MenuSingleton.instance.isDeliveryAvailable());
                    event.addProperty("Is_New_Cart", MenuSingleton.instance.isNewCart);
                    event.addProperty("Cost_Per_Person", (restaurant != null ? restaurant.getCostPerPerson() : ""));
                    event.addProperty("Rating", rating);
                    event.addProperty("Cuisines", (restaurant != null ? restaurant.getCuisines() : ""));
                    event.addProperty("Current_Payment_Method_Name", MenuSingleton.instance.getDisplayName());
                    final ZWallet paymentWallet;
                    final double balance;
                    // The balance is reported only when the current method is a wallet and one is
                    // held; otherwise -1.0 is sent.
                    if (MenuSingleton.instance.isWallet() && (paymentWallet = MenuSingleton.instance.wallet) != null) {
                        balance = paymentWallet.getBalance();
                    } else {
                        balance = -1.0;
                    }
                    event.addProperty("Current_Payment_Method_Balance", balance);
                    event.addProperty("MOQ", (restaurant != null ? restaurant.getMinOrder() : 0.0));
                    event.addProperty("Cart_Page_Error", error);
                    event.addProperty("DDT", (restaurant != null ? restaurant.getAverageDeliveryTimeDisplay() : ""));

                    manager.pushEvent(event);

                    final MenuSingleton viewCartMenu = MenuSingleton.instance;
                    // Restaurant properties and subzone fields are added only when available, so
                    // the event can carry fewer keys; an empty subzone id or name is left out
                    // rather than sent empty.
                    final HashMap<String, Object> params = new HashMap<>();
                    final ZMenuInfo viewCartMenuInfo = viewCartMenu.menuInfo;
                    if (viewCartMenuInfo != null && viewCartMenuInfo.getRestaurant() != null) {
                        params.putAll(AnalyticsTracker.getRestaurantProperties(viewCartMenu.menuInfo.getRestaurant()));
                    }
                    final String subzoneId = OrderUtilsExt.getDeliverySubzoneId();
                    final String subzoneName = OrderUtilsExt.getDeliverySubzoneName();
                    if (!TextUtils.isEmpty(subzoneId)) {
                        params.put("DeliverySubzoneID", subzoneId);
                    }
                    if (!TextUtils.isEmpty(subzoneName)) {
                        params.put("DeliverySubzone", subzoneName);
                    }
                    final ZAnalyticEvent.Builder builder = ZAnalyticEvent.builder();
                    builder.eventName = "O2ViewCart";
                    builder.eventData = params;
                    builder.firebaseEnabled = true;
                    builder.appsFlyerEnabled = true;
                    AnalyticsTracker.track(builder.build());

                    // Cleared on every handled response, so none of the first-load events repeat
                    // for this presenter.
                    callback.presenter.isFirstLoad = false;
                }

                // Posted once while defaultTipTracked stays set; the flag is set before posting,
                // and the event carries the restaurant id, grand total display text and default
                // tip amount.
                if (cart.getRunnrTip() != null && !MenuSingleton.instance.defaultTipTracked) {
                    final int defaultTipAmount = cart.getRunnrTip().getDefaultTipAmount();
                    final MenuSingleton tipMenu = MenuSingleton.instance;
                    tipMenu.defaultTipTracked = true;
                    final int resId = tipMenu.resId;
                    final String grandTotalDisplay = tipMenu.orderNotes;
                    final AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2CartRunnrTipShown";
                    builder.variable1 = String.valueOf(resId);
                    builder.variable2 = TextUtils.isEmpty(grandTotalDisplay) ? "" : grandTotalDisplay;
                    builder.variable3 = String.valueOf(defaultTipAmount);
                    JumboFacade.postEvent(builder.build(), "");
                }

                // Any exception while building the tracking label or posting the event, including
                // when the response has no order, is logged and does not stop the handler.
                try {
                    callback.presenter.clickLabel = CartPagePresenter.getCalculateCartTrackingJson(callback.presenter, code, status, cartMessage, responseOrder.getAllOrderItem());
                    final String clickLabel = callback.presenter.clickLabel;
                    final AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2CartPageLoaded";
                    builder.variable1 = clickLabel;
                    JumboFacade.postEvent(builder.build(), "");
                } catch (final Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else if (Debouncer.isLatest(callback.sequence) && callback.presenter.host != null) {
                ((OrderCartActivity) callback.presenter.host).setBottomSheetVisible(false);
                // Reached when the presenter is inactive or the sequence is stale; only the latest
                // sequence with a live host hides the bottom sheet and re-enables submit, and a
                // stale response changes nothing.
                callback.presenter.host.setSubmitEnabled(true);
            }
        }
    }
}
