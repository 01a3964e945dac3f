/*
 * Handles the cart page's payment-view callbacks by forwarding them to the activity's presenter,
 * cast to CartPagePresenter or BasePaymentPresenter, and to the shared MenuSingleton state such as
 * the order, cart categories, tip, voucher and item selections. Most callbacks first check that
 * activity.presenter is non-null, and several also require presenter.isActive, so a callback that
 * arrives with no presenter or an inactive one does nothing. Cart changes go through the presenter
 * and are then passed to MenuSingleton.notifyItemChanged, followed by analytics calls to
 * AnalyticsEvents, CleverTapManager and JumboFacade. Dialogs are built on presenter.host cast back
 * to OrderCartActivity, and listener classes from this package handle their buttons.
 */
package app.cart.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.zomato.ordering.data.CartCategory;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.data.SpecialInstructions;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.tips.TipPopup;
import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.newpromos.PromoActivity;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartRecommendationItem;
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.commons.common.CleverTapEvent;
import com.zomato.library.payments.promos.VoucherPopUp;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.PickupAddress;

import analytics.CleverTapManager;
import app.analytics.event.AnalyticsEvent;
import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsEvents2;
import app.analytics2.OrderUtils;
import app.analytics2.OrderUtilsExt;
import app.analytics3.JumboFacade;
import app.cart.adapter.CartPaymentView;
import app.cart.recommendation.model.RecommendationItemViewModel;
import app.order.cost.CostDialog;
import app.ordering.cart.CartDataAdapter;
import app.ordering.cart.CartPagePresenter;
import app.ordering.cart.CartSectionView;
import app.ordering.cart.CartDialogListener;
import app.ordering.cart.VoucherDialogListener;
import app.ordering.itemsdialog.ItemsDialog;
import app.payment.verification.BasePaymentPresenter;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import app.view.ids.ColorRes;
import app.view.ids.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the activity. All mutable state it reads or writes lives in the presenter and in
 * MenuSingleton.instance.
 */
public class CartActionHandler implements CartPaymentView {

    /**
     * Read on every callback to reach its presenter field, which may be null and is then skipped.
     */
    public final OrderCartActivity activity;

    public CartActionHandler(OrderCartActivity activity) {
        this.activity = activity;
    }



    /**
     * Only runs while the presenter is active. The host shows a confirmation built from the
     * voucher's title, message and two button labels, and VoucherDialogListener receives both the
     * presenter and the voucher so it can act on the button pressed.
     */
    @Override
    public void showVoucher(VoucherPopUp voucher) {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if (presenter.isActive) {
                presenter.host.startVerification(voucher.getTitle(), voucher.getMsg(), voucher.getBtnLabel(),
                        voucher.getCancelBtnLabel(), new VoucherDialogListener(presenter, voucher));
            }
        }
    }

    /**
     * Handles taking one unit of an item out of the cart and ignores items whose quantity is below
     * 1. At quantity 1, a qualifying treats or plan item gets a Keep/Remove dialog and the removal
     * is left to CartItemRemoveListener. Every other case removes the item at once.
     */
    @Override
    public void updateItem(OrderItem item, int quantity) {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if (item.getQuantity() >= 1) {
                // The clone goes to removeCartItem, while the original item is still read
                // afterwards for analytics and for notifyItemChanged.
                OrderItem itemCopy = (OrderItem) item.clone();
                // Starts true and is cleared on every path that shows no dialog, so the direct
                // removal below runs only when no confirmation dialog was opened.
                boolean confirmationShown = true;
                if (item.getQuantity() == 1) {
                    // Removing the last unit of a treats or plan item asks for confirmation first
                    if (MenuSingleton.instance.hasTreatsSubscription() && !TextUtils.isEmpty(item.getRemovePopupText())
                            && (item.isTreatsFreeDish() || item.isPlanItem() && MenuSingleton.instance.hasPlanItemInOrder()
                            && MenuSingleton.instance.findPlanItem().getQuantity() > 0)) {
                        // Because && binds tighter than ||, a free treats dish needs only the
                        // subscription and a popup text. A plan item also needs a plan item in the
                        // order whose quantity is above 0.
                        OrderCartActivity cartActivity = (OrderCartActivity) presenter.host;
                        CostDialog.Builder dialog = new CostDialog.Builder(cartActivity);
                        dialog.title = item.getRemovePopupTitle();
                        dialog.clickListener = new CartItemRemoveListener(cartActivity, item);
                        dialog.message = item.getRemovePopupText();
                        // Positive is Keep and negative is Remove. CartItemRemoveListener calls
                        // removeItemWithPlan with false for positive and true for negative.
                        dialog.positiveText = ResourceUtils.getString(StringRes.ordersdk_keep);
                        dialog.positiveTextColor = ResourceUtils.getColor(ColorRes.treats_text);
                        dialog.negativeText = ResourceUtils.getString(StringRes.ordersdk_remove);
                        dialog.negativeTextColor = ResourceUtils.getColor(ColorRes.z_color_grey);
                        dialog.show().setCancelable(true);
                    } else {
                        confirmationShown = false;
                    }
                    // The plan cart change is tracked with false for a plan item at quantity 1
                    // whether or not the dialog was shown.
                    if (item.isPlanItem()) {
                        AnalyticsEvents2.trackO2TreatsPlanCartChange(false, MenuSingleton.instance.resId);
                    }
                } else {
                    confirmationShown = false;
                }
                if (!confirmationShown) {
                    // Quantity 0 here removes the item through the presenter.
                    presenter.removeCartItem(itemCopy, 0);
                    MenuSingleton menu = MenuSingleton.instance;
                    boolean quickMeals = menu.isQuickMeals;
                    boolean pickup = menu.isPickupFlow();
                    // Picks the analytics source from two flags. For example, quick meals with
                    // pickup gives "Pickup_Quick_Meals_Cart", and neither flag gives
                    // "Delivery_Cart".
                    String source = quickMeals ? pickup ? "Pickup_Quick_Meals_Cart" : "Quick_Meals_Cart"
                            : pickup ? "Pickup_Cart" : "Delivery_Cart";
                    // A null or empty category name is sent as "".
                    AnalyticsEvents.trackDishRemoved(pickup, MenuSingleton.instance.resId, item.getItem_id(),
                            quickMeals, TextUtils.isEmpty(item.getCategoryName()) ? "" : item.getCategoryName(),
                            item.getDishCategoryRank(), "", source);
                    MenuSingleton menuSingleton = MenuSingleton.instance;
                    // Tells MenuSingleton that the item now has quantity 0, after the presenter
                    // has removed it.
                    menuSingleton.notifyItemChanged(item, 0);
                }
            }
        }
    }

    /**
     * Only while the presenter is active, reads the delivery subzone id from the saved address (0
     * when there is no address) and opens location search through the presenter.
     */
    @Override
    public void refreshCart() {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if (presenter.isActive) {
                int subzoneId = 0;
                UserAddress address = MenuSingleton.instance.userAddress;
                if (address != null) {
                    subzoneId = address.getDeliverySubzoneId();
                }
                OrderCartActivity cartActivity = (OrderCartActivity) presenter.host;
                Bundle bundle = new Bundle();
                if (subzoneId > 0) {
                    bundle.putInt("locationId", subzoneId);
                }
                bundle.putBoolean("searchRestaurants", true);
                presenter.openLocationSearch();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).host.setProgressVisible(false);
        }
    }

    /**
     * Chooses a branch by the stored payment type, compared without regard to case. For cash, it
     * shows the tip popup from MenuSingleton.runnrTip with CartDialogListener and tracks that the
     * popup was shown. Otherwise the value is applied as the tip.
     */
    @Override
    public void setWalletBalance(double walletBalance) {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if ("cash".equalsIgnoreCase(presenter.paymentState.paymentType)) {
                TipPopup tipPopup = MenuSingleton.instance.runnrTip.getTipPopup();
                presenter.host.showUpiDialog(tipPopup.getTitle(), tipPopup.getMessage(), tipPopup.getContinueButton(),
                        tipPopup.getChooseAnotherButton(), new CartDialogListener(presenter), false);
                AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                builder.eventName = "JumboEnameO2RunnrTipCODPopUpShown";
                JumboFacade.track(builder.build(), "");
            } else {
                MenuSingleton menu = MenuSingleton.instance;
                // The cast truncates toward zero, so 20.75 becomes a tip of 20. The first tracker
                // below gets the original double and the Jumbo event gets the truncated int.
                int tipAmount = (int) walletBalance;
                menu.setTip(tipAmount);
                // The tip is set in MenuSingleton before refreshCartView, so the redrawn cart
                // includes it.
                presenter.refreshCartView();
                AnalyticsEvents2.trackO2RunnrTipAmountTapped(MenuSingleton.instance.resId, "", walletBalance);
                AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                builder.eventName = "JumboEnameO2RunnrTipAmountTapped";
                builder.variable1 = String.valueOf(tipAmount);
                JumboFacade.track(builder.build(), "");
            }
        }
    }

    /**
     * Forwards to the presenter's openAddAddress.
     */
    @Override
    public void showOffers() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).openAddAddress();
        }
    }

    @Override
    public void clearPromo() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).resetPaymentFlow();
        }
    }

    @Override
    public void showNotServiceable() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).onChangeAddressClicked();
        }
    }

    /**
     * Clears the presenter's selection UI, then tracks a cart promo click. The voucher flag is 1
     * when MenuSingleton has a voucher and 0 otherwise, and the login flag is 1 when logged in.
     */
    @Override
    public void showPaymentOptions() {
        if (activity.presenter != null) {
            ((BasePaymentPresenter) activity.presenter).clearSelectionUi();
            boolean pickup = MenuSingleton.instance.isPickupFlow();
            MenuSingleton menu = MenuSingleton.instance;
            AnalyticsEvents.trackCartPromoClicked(pickup, menu.resId, menu.voucher == null ? 0 : 1,
                    OrderUtils.isLoggedIn() ? 1 : 0);
        }
    }

    /**
     * The flag has to be written into the shared payment state before refreshPayButton, because
     * the pay button is redrawn from that state.
     */
    @Override
    public void setCartLoading(boolean isLoading) {
        if (activity.presenter != null) {
            BasePaymentPresenter presenter = (BasePaymentPresenter) activity.presenter;
            presenter.paymentState.isLoading = isLoading;
            presenter.refreshPayButton();
        }
    }

    /**
     * Opens the taxes-and-charges popup, which lists the order's popup items and cannot be
     * cancelled, then tracks that it was shown in two analytics systems.
     */
    @Override
    public void dismissScreen() {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            CartSectionView view = presenter.host;
            ArrayList<OrderItem> popUpItems = MenuSingleton.instance.order.getPopUpItems();
            OrderCartActivity cartActivity = (OrderCartActivity) view;
            CostDialog.Builder dialog = new CostDialog.Builder(cartActivity);
            dialog.items2 = popUpItems;
            dialog.title = cartActivity.getString(StringRes.order_taxes_and_charges);
            dialog.positiveText = ResourceUtils.getString(StringRes.ordersdk_close);
            // The class name is written out in full because the imported CartDialogListener is
            // app.ordering.cart.CartDialogListener, a different class.
            dialog.clickListener = new app.cart.listeners.CartDialogListener(cartActivity);
            dialog.show().setCancelable(false);
            // getPayableAmountLabel is called once for each tracker.
            AnalyticsEvents2.trackTaxesAndChargesClicked(MenuSingleton.instance.resId, presenter.getPayableAmountLabel());
            int restaurantId = MenuSingleton.instance.resId;
            String trackingValue = presenter.getPayableAmountLabel();
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.eventName = "O2TaxesAndChargesPopUpShown";
            builder.variable1 = String.valueOf(restaurantId);
            builder.variable2 = trackingValue;
            JumboFacade.track(builder.build(), "");
        }
    }

    /**
     * Adds one unit of an item through changeItemQuantity(clone, 1), then tracks the added dish
     * and tells MenuSingleton the new quantity is 1.
     */
    @Override
    public void removeItem(OrderItem item) {
        // A plan item needs a logged-in user. Otherwise the login flow starts with ADD_TREATS_CART
        // and nothing is added.
        if (item.is_plan && !OrderUtils.isLoggedIn()) {
            OrderUtilsExt.loginForAction(activity, UserLoggedInAction.ADD_TREATS_CART);
            return;
        }

        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            // A plan item that already has a positive quantity is not added again, and nothing
            // happens while the presenter is inactive.
            if (presenter.isActive && (!item.isPlanItem() || item.getQuantity() <= 0)) {
                presenter.changeItemQuantity((OrderItem) item.clone(), 1);
                MenuSingleton menu = MenuSingleton.instance;
                boolean quickMeals = menu.isQuickMeals;
                boolean pickup = menu.isPickupFlow();
                String source = quickMeals ? pickup ? "Pickup_Quick_Meals_Cart" : "Quick_Meals_Cart"
                        : pickup ? "Pickup_Cart" : "Delivery_Cart";
                AnalyticsEvents.trackDishAdded(pickup, MenuSingleton.instance.resId, item.getItem_id(),
                        quickMeals, TextUtils.isEmpty(item.getCategoryName()) ? "" : item.getCategoryName(),
                        item.getDishCategoryRank(), "", source);
                CleverTapManager cleverTap = CleverTapManager.INSTANCE;
                CleverTapEvent event = AnalyticsEvents.createEvent(MenuSingleton.instance.isPickupFlow()
                        ? "PU_Cart_Page_Item_Added" : "O2_Cart_Page_Item_Added");
                event.addProperty("Item_ID", item.getItem_id());
                event.addProperty("Item_Name", item.getItem_name());
                // Price is the discounted unit cost from MenuSingleton, and Pre_Discount_Price is
                // the raw unit cost.
                event.addProperty("Price", MenuSingleton.instance.getDiscountedPrice(item.getUnit_cost()));
                event.addProperty("Veg", item.isVeg());
                event.addProperty("Pre_Discount_Price", item.getUnit_cost());
                event.addProperty("Subtotal", MenuSingleton.instance.getSubtotal());
                event.addProperty("Pre_Discount_Subtotal", MenuSingleton.instance.getSubtotal());
                event.addProperty("Category_ID", item.getCategoryId());
                event.addProperty("Category_Name", item.getCategoryName());
                event.addProperty("Image_Displayed", Boolean.FALSE);
                event.addProperty("Customizations_Available", !item.isCustomizations_unavailable());
                event.addProperty("Description_Displayed", !TextUtils.isEmpty(item.getDesc()));
                event.addProperty("Source", MenuSingleton.instance.sourcePage);
                cleverTap.track(event);
                MenuSingleton menuSingleton = MenuSingleton.instance;
                menuSingleton.notifyItemChanged(item, 1);
            }
        }
    }

    /**
     * Opens the special-instructions bottom sheet only when MenuSingleton holds special
     * instructions with a non-empty cart title. Its text values come from those instructions, and
     * the prefilled instruction text comes from MenuSingleton.getPageTag().
     */
    @Override
    public void showPromoError() {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            SpecialInstructions specialInstructions = MenuSingleton.instance.specialInstructions;
            if (specialInstructions != null && !TextUtils.isEmpty(specialInstructions.getCartTitle())) {
                CartSectionView view = presenter.host;
                String popupTitle = specialInstructions.getPopupTitle();
                String placeholderText = specialInstructions.getPlaceholderText();
                String helpText = specialInstructions.getHelpText();
                String instructionText = MenuSingleton.instance.getPageTag();
                Integer maxTextLength = specialInstructions.getMaxTextLength();
                FragmentActivity fragmentActivity = (OrderCartActivity) view;
                // Shown under the tag "special_instruction_fragment" on the activity's support
                // fragment manager.
                SpecialInstructionsBottomSheet.newInstance(popupTitle, placeholderText, helpText, instructionText,
                        maxTextLength).show(fragmentActivity.getSupportFragmentManager(), "special_instruction_fragment");
            }
        }
    }

    /**
     * Calls the activity's showError with an empty message.
     */
    @Override
    public void onLoginRequired() {
        activity.showError("");
    }

    /**
     * Finishes the cart activity, but only while the presenter is active.
     */
    @Override
    public void showAddressPicker() {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if (presenter.isActive) {
                ((OrderCartActivity) presenter.host).finish();
            }
        }
    }

    @Override
    public void showTips() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).refreshCartView();
        }
    }

    @Override
    public void onRefresh() {
        if (activity.presenter != null) {
            ((CartPagePresenter) activity.presenter).releaseResources();
        }
    }

    /**
     * Returns a click listener for recommendation cards. A click adds the recommended menu item to
     * the cart, removes the card after a delay, refreshes the cart, and then updates or inserts
     * the matching order-item row in the cart list.
     */
    @Override
    public LegacyItemContract getDefaultPromo() {
        return new RecommendationItemViewModel.Listener() {

            @Override
            public void onItemClicked(CartRecommendationItem item) {
                if (activity.presenter != null) {
                    CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
                    OrderItem orderItem = null;
                    // Needs both item data and an active presenter. Without them the click is
                    // ignored.
                    if (item.getData() != null && presenter.isActive) {
                        ZMenuItem menuItem = item.getData();
                        MenuSingleton.instance.addItemToCart(menuItem, true);
                        if (presenter.isActive) {
                            OrderCartActivity cartActivity = (OrderCartActivity) presenter.host;
                            // RemoveRecommendationTask runs on the root view's handler 600 ms
                            // later.
                            cartActivity.viewHolder.rootView.getHandler()
                                    .postDelayed(new RemoveRecommendationTask(cartActivity, item), 600L);
                        }
                        presenter.refreshCartView();
                        List<CartCategory> categories = MenuSingleton.instance.cartCategories;
                        // index of the added item among all cart order items
                        int itemIndex = 0;
                        // Counts order items across categories until the one whose id equals the
                        // menu item's id, and skips null or empty categories. For example, with
                        // categories of 2 and 3 items and a match at the second item of the second
                        // category, itemIndex ends at 3. The labelled break leaves both loops, and
                        // with no match orderItem stays null and nothing below runs.
                        if (!ListUtils.isNullOrEmpty(categories)) {
                            search:
                            for (CartCategory category : categories) {
                                if (category != null && !ListUtils.isNullOrEmpty(category.getOrderItems())) {
                                    for (int i = 0; i < category.getOrderItems().size(); i++) {
                                        if (category.getOrderItems().get(i).getItem_id()
                                                .equals(menuItem.getId())) {
                                            orderItem = category.getOrderItems().get(i);
                                            break search;
                                        }
                                        itemIndex++;
                                    }
                                }
                            }
                        }
                        if (orderItem != null) {
                            if (presenter.isActive) {
                                OrderCartActivity cartActivity = (OrderCartActivity) presenter.host;
                                // position of the recommendations row (type 44)
                                Iterator<CustomRecyclerViewData> iterator =
                                        cartActivity.getCartAdapter().items.iterator();
                                // Ends as the index of the first type-44 row, or -1 if there is
                                // none. For example, rows of types [7, 7, 44] give 2.
                                int recommendationPosition = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        recommendationPosition = -1;
                                        break;
                                    }
                                    if (iterator.next().getType() == 44) {
                                        break;
                                    }
                                    recommendationPosition++;
                                }
                                LinearLayoutManager layoutManager =
                                        (LinearLayoutManager) cartActivity.viewHolder.cartList.getLayoutManager();
                                CartDataAdapter adapter = cartActivity.getCartAdapter();
                                CartPageOrderItemData orderItemData = adapter.createCartItemData();
                                orderItemData.setOrderData(orderItem, adapter.cartTotal,
                                        adapter.walletAmount >= adapter.discount);
                                // find the existing order item row (type 7) or the place to insert it
                                Iterator<CustomRecyclerViewData> dataIterator = adapter.items.iterator();
                                int orderItemCount = 0;
                                int position = 0;
                                boolean found;
                                // Walks the rows until it hits the row of this item (found) or the
                                // row where the new item belongs (not found). Type-7 rows are
                                // counted until orderItemCount reaches itemIndex, and every row
                                // passed moves position on. For example, with rows [header, 7(A),
                                // 7(B), footer], itemIndex 1 and a new item C, the walk stops at B
                                // with found false and position 2, so C is inserted before B. If
                                // the rows run out, found is false.
                                while (true) {
                                    if (dataIterator.hasNext()) {
                                        CustomRecyclerViewData rowData = dataIterator.next();
                                        if (rowData.getType() == 7 && ((CartPageOrderItemData) rowData).getOrderData()
                                                .getItem_id().equals(orderItem.getItem_id())) {
                                            found = true;
                                            break;
                                        }
                                        if (rowData.getType() == 7 && orderItemCount != itemIndex) {
                                            orderItemCount++;
                                            position++;
                                            continue;
                                        }
                                        if (orderItemCount != itemIndex) {
                                            position++;
                                            continue;
                                        }
                                    }
                                    found = false;
                                    break;
                                }
                                // An existing row is checked again for type and id before it is
                                // replaced with the new data and redrawn.
                                if (found && position < adapter.items.size()) {
                                    CustomRecyclerViewData existingData = adapter.items.get(position);
                                    if (existingData.getType() == 7 && ((CartPageOrderItemData) existingData)
                                            .getOrderData().getItem_id().equals(orderItem.getItem_id())) {
                                        adapter.items.set(position, orderItemData);
                                        adapter.notifyItemChanged(position);
                                    }
                                } else if (orderItemCount == itemIndex && position <= adapter.items.size()) {
                                    // Inserts only when the walk reached itemIndex order rows.
                                    // Position may equal the size, which appends the row at the
                                    // end.
                                    adapter.insertItem(position, orderItemData);
                                }
                                if (recommendationPosition != -1) {
                                    // Scrolls to the row just after the recommendations row, if
                                    // that row exists.
                                    layoutManager.scrollToPosition(recommendationPosition + 1);
                                }
                            }
                            // Runs whenever the order item was found, even if the presenter went
                            // inactive during the list update.
                            MenuSingleton.instance.notifyItemChanged(orderItem, 1);
                        }
                    }
                }

            }
        };
    }

    /**
     * Runs without a presenter check. It tracks the promo-section tap to CleverTap, using
     * MenuSingleton.subtitle as the attempted code, !isPromoApplied as the failure flag and an
     * empty restaurant name when the menu info or restaurant is missing. It then tracks a cart
     * promo click and either starts login for APPLY_PROMO or opens PromoActivity.
     */
    @Override
    public void hideTips() {
        MenuSingleton menu = MenuSingleton.instance;
        int restaurantId = menu.resId;
        ZMenuInfo info = menu.menuInfo;
        String restaurantName = info != null && info.getRestaurant() != null
                ? MenuSingleton.instance.menuInfo.getRestaurant().getName() : "";
        MenuSingleton menuSingleton = MenuSingleton.instance;
        String promoCode = menuSingleton.subtitle;
        boolean attemptFailed = !menuSingleton.isPromoApplied;
        boolean pickup = menuSingleton.isPickupFlow();
        CleverTapManager cleverTap = CleverTapManager.INSTANCE;
        CleverTapEvent event = AnalyticsEvents.createEvent(pickup ? "PU_Cart_Page_Apply_Promo_Code_Section_Tapped"
                : "O2_Cart_Page_Apply_Promo_Code_Section_Tapped");
        event.addProperty("Promo_Code_Attempt_Failed", attemptFailed);
        event.addProperty("Promo_Code_Attempted", promoCode);
        event.addProperty("Restaurant_Name", restaurantName);
        event.addProperty("Restaurant_ID", restaurantId);
        cleverTap.track(event);
        boolean isPickup = MenuSingleton.instance.isPickupFlow();
        MenuSingleton currentMenu = MenuSingleton.instance;
        AnalyticsEvents.trackCartPromoClicked(isPickup, currentMenu.resId, currentMenu.voucher == null ? 0 : 1,
                OrderUtils.isLoggedIn() ? 1 : 0);
        if (!OrderUtils.isLoggedIn()) {
            OrderUtilsExt.loginForAction(activity, UserLoggedInAction.APPLY_PROMO);
        } else {
            // Request code 103 identifies this launch in the activity's result callback.
            activity.startActivityForResult(new Intent(activity, PromoActivity.class), 103);
        }
    }

    /**
     * Only while the presenter is active, opens the restaurant's pickup location as a maps URI
     * through an ACTION_VIEW intent, and only when the pickup direction and its location are both
     * present.
     */
    @Override
    public void onPaymentSuccess() {
        if (activity.presenter != null) {
            CartPagePresenter presenter = (CartPagePresenter) activity.presenter;
            if (presenter.isActive) {
                PickupAddress pickupAddress = MenuSingleton.instance.menuInfo.getRestaurant().getPickupAddress();
                if (pickupAddress.getPickupDirection() != null
                        && pickupAddress.getPickupDirection().getLocation() != null) {
                    Uri uri = OrderUtils.getMapsUri(pickupAddress.getPickupDirection().getLocation().getLatitude(),
                            pickupAddress.getPickupDirection().getLocation().getLongitude());
                    Activity cartActivity = (OrderCartActivity) presenter.host;
                    cartActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
            }
        }
    }

    @Override
    public void showMessage(String title, String message) {
        // Shows a single OK button, with an empty second label and no click listener.
        activity.showUpiDialog(title, message, ResourceUtils.getString(StringRes.ok), "", null, true);
    }

    /**
     * Shows the promo apply popup. The positive button releases the presenter's resources and
     * dismisses the dialog when a presenter exists, and the negative button only dismisses it.
     */
    @Override
    public void showPromoApply(PromoCodeDetails.ApplyPopupObject applyPopup) {
        activity.showUpiDialog(applyPopup.getTitle(), applyPopup.getMsg(), applyPopup.getBtnLabel(),
                applyPopup.getCancelBtnLabel(), new PermissionDialog.DialogClickListener() {
                    @Override
                    public void onPositive(PermissionDialog dialog) {
                        if (activity.presenter != null) {
                            ((CartPagePresenter) activity.presenter).releaseResources();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegative(PermissionDialog dialog) {
                        dialog.dismiss();
                    }
                }, true);
    }

    /**
     * The soft keyboard is hidden even when there is no presenter. The message is then stored as
     * the payment error and the pay button is redrawn from that state.
     */
    @Override
    public void showError(String message) {
        KeyboardPaddingHelper.hideSoftKeyboard(activity);
        if (activity.presenter != null) {
            BasePaymentPresenter presenter = (BasePaymentPresenter) activity.presenter;
            presenter.paymentState.paymentError = message;
            presenter.refreshPayButton();
        }
    }

    /**
     * Opens the cancellation-charges list from the order's cancellation popup items in a dialog
     * that cannot be cancelled and is closed by DialogDismissListener.
     */
    @Override
    public void onCartResumed() {
        if (activity.presenter != null) {
            CartSectionView view = ((CartPagePresenter) activity.presenter).host;
            ArrayList<OrderItem> cancellationPopUpItems = MenuSingleton.instance.order.getCancellationPopUpItems();
            String title = ResourceUtils.getString(StringRes.cancellation_charges);
            OrderCartActivity cartActivity = (OrderCartActivity) view;
            ItemsDialog.ItemsDialogBuilder dialog = new ItemsDialog.ItemsDialogBuilder(cartActivity);
            dialog.items = cancellationPopUpItems;
            dialog.title = title;
            dialog.positiveText = ResourceUtils.getString(StringRes.ordersdk_close);
            dialog.clickListener = new DialogDismissListener(cartActivity);
            dialog.show().setCancelable(false);
        }
    }

    /**
     * Records the selected state for groupCardId in MenuSingleton.itemSelections and creates the
     * map on first use. A repeated id overwrites its earlier value.
     */
    @Override
    public void setProgress(boolean isSelected, int groupCardId) {
        if (activity.presenter != null) {
            MenuSingleton menu = MenuSingleton.instance;
            if (menu.itemSelections == null) {
                menu.itemSelections = new HashMap<>();
            }
            menu.itemSelections.put(groupCardId, isSelected);
        }
    }

    @Override
    public void setSaveCard(boolean canCheckout) {

    }

    @Override
    public void setCodEnabled(boolean codDisabled) {

    }

}
