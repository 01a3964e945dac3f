/*
 * Builds the ordered list of rows for the cart screen's RecyclerView and keeps their loading state
 * in step with cart calculations. setCartData stores the incoming cart, wallet, tip, promo, extras
 * and recommendation state in fields, many of them inherited, and then calls refreshCart.
 * refreshCart rebuilds every row from those fields in a fixed order and passes the finished list
 * to setItems. Rows are told apart by integer view types. addSeparators and showCalculatingState
 * later find rows by type or class and redraw them through notifyItemChanged. Each bill row's
 * discounted text depends on whether walletAmount has reached discount, and crossesThreshold tests
 * whether a change of value crosses that same boundary.
 */
package app.ordering.cart;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.CalculateCartExtra;
import com.library.zomato.ordering.data.CartRecommendation;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.data.SpecialInstructions;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.library.zomato.ordering.loginless.UserLoggedInCallbacks;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartHorizontalItemList;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartRecommendationItem;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.ApplyPromoRVData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.CartInfoData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.CheckLabelRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PersonalDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PickupDetailsRVData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoAppliedRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoDisabledRVData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoErrorData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.RestaurantCellData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.SpecialInstructionRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.SubTotalTotalRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.TipData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.ZCreditViewHolderData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewholders.TitleData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.commons.helpers.Strings;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.zdatakit.restaurantModals.PickupAddress;

import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.cart.adapter.CartAdapter;
import app.cart.recommendation.model.RecommendationItemViewModel;
import app.cart.gold.PromoViewHolder;
import app.ui.snippets.ActionCallbacks;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import d.b.b.b.identifiers.IdentifierProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds to CartAdapter the state that refreshCart needs beyond the inherited fields. Every rebuild
 * reads the public fields below, so writing them changes nothing on screen until refreshCart runs,
 * as setCartData does at its end.
 */
public abstract class CartDataAdapter extends CartAdapter {

    /**
     * Source of the special instructions row; that row appears only when the cart title here is
     * non-empty.
     */
    public SpecialInstructions mSpecialInstructions;
    /**
     * Maps an extra's id to its checked flag. A check row starts checked only when its id is
     * present and maps to true, and a null map means none are checked.
     */
    public HashMap<Integer, Boolean> mCheckedExtras;
    /**
     * Recommended menu items and their title. hasRecommendations reads it to decide whether the
     * horizontal recommendation block is built.
     */
    public CartRecommendation recommendation;
    /**
     * Third argument of the restaurant cell row, shown with suffixLabel and promoHint.
     */
    public String restaurantSubtitle;
    public boolean paymentOnline;

    /**
     * Acts only when hasBottomSpace() is false. The first pass puts the item-total bill row (type
     * 41) and the wallet credit row (type 4) into loading and redraws each one, and these are the
     * types refreshCart gives those rows. The second pass removes spacer rows and inserts one type
     * 15 spacer before the first type 14 row.
     */
    @Override
    public void addSeparators() {
        if (!hasBottomSpace()) {
            for (CustomRecyclerViewData customRecyclerViewData : items) {
                // indexOf gives the position of the first element equal to this one, and that
                // position is the one passed to notifyItemChanged.
                int index = items.indexOf(customRecyclerViewData);
                if (customRecyclerViewData.getType() == 41) {
                    BillItemData billItemData = (BillItemData) customRecyclerViewData;
                    billItemData.setLoading(true);
                    notifyItemChanged(index);
                }
                if (customRecyclerViewData.getType() == 4) {
                    ZCreditViewHolderData zCreditViewHolderData = (ZCreditViewHolderData) customRecyclerViewData;
                    zCreditViewHolderData.setLoader(true);
                    notifyItemChanged(index);
                }// This loop sets the loading state on bill and credit items.
            }

            // Insert a spacer before the first item of type 14
            int index = -1;
            for (CustomRecyclerViewData customRecyclerViewData : items) {
                if (customRecyclerViewData.getType() == 14) {
                    index = items.indexOf(customRecyclerViewData);
                    break;
                }
            }
            removeSpacerItems();
            // index stays -1 when no type 14 row exists. A type 14 row at position 0 also gets no
            // spacer, because the test is index > 0.
            if (index > 0) {
                items.add(index, new CustomRecyclerViewData(15));
                notifyItemInserted(index);
            }

        }

    }

    /**
     * Turns the state in promoCodeDetails into one promo row: "apply", "disabled", "applied" or
     * "error", each taking its own subset of the details' texts and icon. Null details, an empty
     * state or any other state add nothing, and the caller's list is left as it was. Example:
     * state "applied" adds a PromoAppliedRvData with the title, subtitle, right title, right
     * button title and icon.
     */
    @Override
    public void addPromoItem(ArrayList<CustomRecyclerViewData> mItems) {
        if (promoCodeDetails != null && !TextUtils.isEmpty(promoCodeDetails.getState())) {
            switch (promoCodeDetails.getState()) {
                case "apply":
                    mItems.add(new ApplyPromoRVData(promoCodeDetails.getTitle(), promoCodeDetails.getIcon()));
                    break;
                case "disabled":
                    mItems.add(new PromoDisabledRVData(promoCodeDetails.getTitle(), promoCodeDetails.getIcon(), promoCodeDetails.getApplyPopupObj()));
                    break;
                case "applied":
                    mItems.add(new PromoAppliedRvData(promoCodeDetails.getTitle(), promoCodeDetails.getSubtitle(), promoCodeDetails.getRightTitle(), promoCodeDetails.getRightButtonTitle(), promoCodeDetails.getIcon()));
                    break;
                case "error":
                    mItems.add(new PromoErrorData(promoCodeDetails.getTitle(), promoCodeDetails.getSubtitle(), promoCodeDetails.getButtonTitle(), promoCodeDetails.getIcon()));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the cart's list items from the current state.
     */
    @Override
    public void refreshCart() {
        // Fallback upsell row. The last plan item in orderItems replaces it below, and it is added
        // to the list later only if getOrderData() returns non-null.
        CartPageOrderItemData upSellData = createCartItemData();

        // The list is built from scratch in a local variable, so the adapter's items stay
        // untouched until setItems runs at the end.
        ArrayList<CustomRecyclerViewData> mItems = new ArrayList<>();
        if (!TextUtils.isEmpty(suffixLabel)) {
            mItems.add(new RestaurantCellData(suffixLabel, promoHint, restaurantSubtitle));
        }

        // Pickup details need both promoFieldHidden and a pickupAddress. A missing pickup
        // direction becomes an empty string instead of a null text. The row is typed 26 and
        // followed by a type 10 row added through CommonUtils.
        if (promoFieldHidden && pickupAddress != null) {
            PickupDetailsRVData data = new PickupDetailsRVData(pickupAddress.getTitle(), pickupAddress.getAddress(), pickupAddress.getDistanceText(), pickupAddress.getPickupTime(), pickupAddress.getPickupDirection() == null ? "" : pickupAddress.getPickupDirection().getText(), "");
            data.setBackgroundColor(pickupAddress.getBackgroundColor());
            data.setSeparatorColor(pickupAddress.getSeparatorColor());
            data.setTitleColor(pickupAddress.getTitleColor());
            data.setType(26);
            mItems.add(data);
            CommonUtils.addCustomRecyclerViewData(10, mItems);
        }

        if (!ListUtils.isNullOrEmpty(orderItems))
            for (OrderItem orderItem : orderItems) {
                // Each order item gets its own fresh row data. The third argument is true when
                // walletAmount is at least discount, which is the same test every bill row below
                // uses.
                CartPageOrderItemData cartItemData = createCartItemData();
                cartItemData.setOrderData(orderItem, cartTotal, walletAmount >= discount);
                // Plan items are kept out of the item list and become the upsell row, placed
                // between the middle and bottom bill sections. If there are several plan items,
                // the last one wins.
                if (!orderItem.isPlanItem()) {
                    mItems.add(cartItemData);
                } else {
                    cartItemData.setPriceDisplayText(orderItem.getPrice_display_text());
                    upSellData = cartItemData;
                }
            }

        // Both branches need a non-empty cart title in mSpecialInstructions. Text the user typed
        // in promoInputText wins over the title when it is not blank after trimming. The isEmpty
        // check comes first, so trim is never called on null. Example: "  " fails the trim test,
        // and the row shows the cart title instead.
        if (!TextUtils.isEmpty(promoInputText) && !TextUtils.isEmpty(promoInputText.trim()) && mSpecialInstructions != null && !TextUtils.isEmpty(mSpecialInstructions.getCartTitle())) {
            SpecialInstructionRvData specialInstructionRvData = new SpecialInstructionRvData();
            specialInstructionRvData.setType(9);
            specialInstructionRvData.setSpecialIntruction(promoInputText);
            mItems.add(specialInstructionRvData);
        } else if (mSpecialInstructions != null && !TextUtils.isEmpty(mSpecialInstructions.getCartTitle())) {
            SpecialInstructionRvData specialInstructionRvData = new SpecialInstructionRvData();
            specialInstructionRvData.setType(9);
            specialInstructionRvData.setTitle(mSpecialInstructions.getCartTitle());
            mItems.add(specialInstructionRvData);
        }

        // The item-total row follows a type 34 row and is typed 41 so that addSeparators can find
        // it. When walletAmount >= discount, its second text comes from getDiscountedAmountText on
        // its cost and cartTotal; otherwise that text is empty.
        if (billSummary != null && billSummary.getItemTotal() != null) {
            if (walletAmount >= discount) {
                mItems.add(new CustomRecyclerViewData(34));
                CustomRecyclerViewData itemTotal = new BillItemData(billSummary.getItemTotal(), getDiscountedAmountText(billSummary.getItemTotal().getCost(), cartTotal));
                itemTotal.setType(41);
                mItems.add(itemTotal);
            } else {
                mItems.add(new CustomRecyclerViewData(34));
                CustomRecyclerViewData itemTotal = new BillItemData(billSummary.getItemTotal(), "");
                itemTotal.setType(41);
                mItems.add(itemTotal);
            }
        }

        // if empty then dont add anything
        if (hasRecommendations()) {
            // hasRecommendations has already guaranteed a non-empty list. A type 31 row leads the
            // block, and the block then gets a header and the horizontal list, the two entries
            // behind the initial capacity of 2.
            mItems.add(new CustomRecyclerViewData(31));
            final ArrayList<CustomRecyclerViewData> recommendationItems = new ArrayList<>(2);
            final List<ZMenuItem> recItems = recommendation.getRecommendations();
            if (!ListUtils.isNullOrEmpty(recItems)) {
                String title = TextUtils.isEmpty(recommendation.getTitle()) ?
                        ResourceUtils.getString(StringRes.ordersdk_cart_recommendation_title) :
                        recommendation.getTitle();
                final CustomRecyclerViewData recommendationHeaderVpData = new HeaderRvData(title);
                recommendationHeaderVpData.setType(45);
                recommendationItems.add(recommendationHeaderVpData);
                int maxMenuItemSize = 0;
                if (recommendation.getRecommendations() != null) {
                    maxMenuItemSize = recommendation.getRecommendations().size();
                }
                final ArrayList<CartRecommendationItem> menuItems = new ArrayList<>(maxMenuItemSize);
                ArrayList<ZMenuItem> mItemData = recommendation.getRecommendations();
                // This local items hides the adapter's items field until the block ends. It holds
                // the same menu items typed as IdentifierProvider, so their string identifiers can
                // be measured.
                ArrayList<IdentifierProvider> items = new ArrayList<>(mItemData.size());
                for (ZMenuItem item : mItemData) {
                    items.add(item);
                }
                // Find the recommendation name that takes the most lines at the card width
                String maxNameString;
                if (ListUtils.isNullOrEmpty(items)) {
                    maxNameString = "";
                } else {
                    // Width left for a name inside one card: the item width minus the padding
                    // dimension on both sides, rounded down. Example: an item width of 300 and a
                    // padding of 8 give floor(300 - 16) = 284.
                    float availableWidth = (float) Math.floor(RecommendationItemViewModel.Companion.getItemWidth() - ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_8) * 2.0F);
                    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Semibold));
                    textPaint.setTextSize((int) Math.ceil(ResourceUtils.getDimension(DimenRes.textview_basebody)));
                    int maxLineCount = 0;
                    maxNameString = "";
                    for (IdentifierProvider item : items) {
                        String identifier = item.getStringIdentfier();
                        // The strict > keeps the earliest name when counts tie. If every name
                        // counts zero lines, maxNameString stays empty. Example: line counts 1, 2,
                        // 2 pick the second name.
                        int lineCount = Strings.countWrappedLines(identifier, availableWidth, textPaint);
                        if (lineCount > maxLineCount) {
                            maxLineCount = lineCount;
                            maxNameString = identifier;
                        }
                    }
                }

                for (final ZMenuItem menuItem : recommendation.getRecommendations()) {
                    // Every card gets the same maxNameString, together with the recommendation's
                    // getResId(), cartTotal, promoFieldHidden and currency.
                    menuItems.add(new CartRecommendationItem(recommendation.getResId(), menuItem, cartTotal, maxNameString, promoFieldHidden, currency));

                }
                final CustomRecyclerViewData recyclerViewData = new CartHorizontalItemList.Container(new CartHorizontalItemList(menuItems));
                recommendationItems.add(recyclerViewData);

            }
            mItems.addAll(recommendationItems);

        }

        // The tip row comes after a type 31 row. Each configured amount becomes a TipAmount with
        // the currency symbol and a suffix flag taken from isSuffixType on the currency's affix.
        // The selected tip is built from selectedIndex, which setCartData sets from
        // selectedTipIndex.
        if (runnrTip != null) {
            CommonUtils.addCustomRecyclerViewData(31, mItems);
            RunnrTip data = runnrTip;
            ArrayList<TipData.TipAmount> tipAmounts = new ArrayList<>();
            for (Integer amount : data.getTipAmount()) {
                tipAmounts.add(new TipData.TipAmount(amount, data.getCurrency().getSymbol(), isSuffixType(data.getCurrency().getAffix())));
            }
            TipData.TipAmount selectedTip = new TipData.TipAmount(selectedIndex, data.getCurrency().getSymbol(), isSuffixType(data.getCurrency().getAffix()));
            TipData tipData = new TipData(data.getTitle(), data.getSubTitle(), tipAmounts, selectedTip, null, true, true);
            tipData.setBackgroundImage(data.getImage());
            mItems.add(tipData);
        }

        // This type 31 row is added whether or not a tip row or recommendation block came before
        // it.
        CommonUtils.addCustomRecyclerViewData(31, mItems);

        // The credit row is built only for a wallet with a positive balance. It is typed 4 so that
        // addSeparators can switch its loader on, it is kept in creditItem, and a type 31 row
        // follows it.
        if (wallet != null && wallet.getBalance() > 0) {
            creditItem = new ZCreditViewHolderData();
            creditItem.setType(4);
            creditItem.setCreditEnabled(creditEnabled);
            creditItem.setCreditInfo(ResourceUtils.getStringWithArgs(StringRes.payemnt_use_zomato_credits_amount, wallet.getBalance_display()));
            mItems.add(creditItem);
            mItems.add(new CustomRecyclerViewData(31));
        }

        // Add the promo item only after the menu items were loaded.
        if (itemsLoaded) {
            // addPromoItem may add nothing, but the type 31 row after it is still added.
            addPromoItem(mItems);
            mItems.add(new CustomRecyclerViewData(31));

        }
        // Only the first bill row added from any of the sections below gets setFirst(true), and
        // the flag is cleared after that row. Example: if the top section is empty, the first
        // middle-section row is the highlighted one.
        boolean showHighlight = true;

        if (billSummary != null) {
            if (!ListUtils.isNullOrEmpty(billSummary.getTopSection())) {
                for (BillInfo billInfo : billSummary.getTopSection()) {
                    if (walletAmount >= discount) {
                        // Discounted text is filled only when walletAmount >= discount; the else
                        // branch builds the same row with empty text. The middle, bottom and
                        // total-saving rows below follow the same pattern.
                        BillItemData billItemData = new BillItemData(billInfo, getDiscountedAmountText(billInfo.getCost(), cartTotal));
                        billItemData.setFirst(showHighlight);
                        billItemData.setCart(true);
                        mItems.add(billItemData);
                        showHighlight = false;
                    } else {
                        BillItemData billItemData = new BillItemData(billInfo, "");
                        billItemData.setFirst(showHighlight);
                        billItemData.setCart(true);
                        mItems.add(billItemData);
                        showHighlight = false;
                    }
                }
            }
            if (!ListUtils.isNullOrEmpty(billSummary.getMiddleSection())) {
                for (BillInfo billInfo : billSummary.getMiddleSection()) {
                    if (walletAmount >= discount) {
                        BillItemData billItemData = new BillItemData(billInfo, getDiscountedAmountText(billInfo.getCost(), cartTotal));
                        billItemData.setFirst(showHighlight);
                        billItemData.setCart(true);
                        mItems.add(billItemData);
                        showHighlight = false;
                    } else {
                        BillItemData billItemData = new BillItemData(billInfo, "");
                        billItemData.setFirst(showHighlight);
                        billItemData.setCart(true);
                        mItems.add(billItemData);
                        showHighlight = false;
                    }
                }
                // A type 21 row follows the middle section only when that section had rows.
                CommonUtils.addCustomRecyclerViewData(21, mItems);
            }
            // The upsell row sits between the middle and bottom sections. The fallback from
            // createCartItemData is skipped when it carries no order data.
            if (upSellData != null && upSellData.getOrderData() != null) {
                mItems.add(upSellData);
            }
            for (BillInfo billInfo : billSummary.getBottomSection()) {
                if (walletAmount >= discount) {
                    BillItemData billItemData = new BillItemData(billInfo, getDiscountedAmountText(billInfo.getCost(), cartTotal));
                    billItemData.setFirst(showHighlight);
                    billItemData.setCart(true);
                    mItems.add(billItemData);
                    showHighlight = false;
                } else {
                    BillItemData billItemData = new BillItemData(billInfo, "");
                    billItemData.setFirst(showHighlight);
                    billItemData.setCart(true);
                    mItems.add(billItemData);
                    showHighlight = false;
                }
            }
            if (billSummary.getTotalSaving() != null) {
                BillInfo billInfo = billSummary.getTotalSaving();
                if (walletAmount >= discount) {
                    BillItemData doubleItem = new BillItemData(billInfo, getDiscountedAmountText(billInfo.getCost(), cartTotal));
                    doubleItem.setCart(true);
                    doubleItem.setFirst(showHighlight);
                    mItems.add(doubleItem);
                    showHighlight = false;
                } else {
                    BillItemData doubleItem = new BillItemData(billInfo, "");
                    doubleItem.setCart(true);
                    doubleItem.setFirst(showHighlight);
                    mItems.add(doubleItem);
                    showHighlight = false;
                }
            }
            if (billSummary.getLoyaltyEarned() != null) {
                BillInfo loyaltyEarned = billSummary.getLoyaltyEarned();
                // The loyalty-earned row never gets discounted text and does not clear
                // showHighlight, because it is the last bill row added.
                BillItemData doubleItem = new BillItemData(loyaltyEarned, "");
                doubleItem.setCart(true);
                doubleItem.setFirst(showHighlight);
                mItems.add(doubleItem);
            }
            // If the last row so far is of type 14, it is cast to BillItemData and marked last;
            // any other last row is left as it is.
            if (mItems.size() > 0 && mItems.get(mItems.size() - 1).getType() == 14) {
                ((BillItemData) mItems.get(mItems.size() - 1)).setLast(true);
            }
        }

        // Extras block: a type 42 row, a title, a type 34 row, then one type 8 check row for each
        // non-null extra, keyed by its extra id.
        if (!ListUtils.isNullOrEmpty(calculateCartExtras)) {
            mItems.add(new CustomRecyclerViewData(42));
            mItems.add(new TitleData(ResourceUtils.getString(StringRes.more_instructions)));
            mItems.add(new CustomRecyclerViewData(34));

            int i = 0;
            for (CalculateCartExtra cartExtra : calculateCartExtras) {
                if (cartExtra == null) continue;
                CheckLabelRvData checkItem = new CheckLabelRvData();
                checkItem.setType(8);
                checkItem.setTitle(cartExtra.getTitle());
                checkItem.setSubTitle(cartExtra.getSubtitle());
                checkItem.setId(cartExtra.getExtraId());
                if (mCheckedExtras != null && mCheckedExtras.containsKey(cartExtra.getExtraId()) && mCheckedExtras.get(cartExtra.getExtraId())) {
                    checkItem.setChecked(true);
                }
                mItems.add(checkItem);
                // Separators go between rows, not after the last one. With three non-null extras,
                // i runs 0, 1, 2 against size - 1 = 2, so separators follow the first two rows. A
                // null entry is skipped without advancing i, while size still counts it.
                if (i < calculateCartExtras.size() - 1) {
                    CommonUtils.addCustomRecyclerViewData(34, mItems);
                }
                i++;
            }

        }

        // The personal details row is shown when promos are enabled or treats are visible, and it
        // is also kept in personalDetails.
        if (promoEnabled || treatsVisible) {
            mItems.add(new CustomRecyclerViewData(42));
            personalDetails = new PersonalDetailsRvData(promoTitle, promoApplied, promoSubtitle, promoEnabled);
            mItems.add(personalDetails);
        }
        if (billSummary != null && billSummary.getCartInfoText() != null && !TextUtils.isEmpty(billSummary.getCartInfoText().getItemName())) {
            mItems.add(new CartInfoData(billSummary.getCartInfoText().getItemName()));
        }

        // The type 43 footer is always the final row, and setItems receives the whole list at
        // once.
        CustomRecyclerViewData footer = new CustomRecyclerViewData();
        footer.setType(43);
        mItems.add(footer);
        setItems(mItems);
    }


    /**
     * Runs when a row's view leaves the window. Holders implementing ActionCallbacks get
     * onSecondaryAction, and promo holders are unregistered from UserLoggedInCallbacks. The two
     * checks run independently, so one holder can match both.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ActionCallbacks) {
            ((ActionCallbacks) holder).onSecondaryAction();
        }
        if (holder instanceof PromoViewHolder) {
            UserLoggedInCallbacks.unregister((PromoViewHolder) holder);
        }
    }


    /**
     * Updates this adapter with the cart data and rebuilds its items.
     */
    public void setCartData(List billSummaryItems,
                            List<CalculateCartExtra> calculateCartExtras,
                            ZWallet wallet,
                            Object selectedPaymentMethod,
                            String selectedPaymentMethodType,
                            ZVoucher voucher,
                            String errorMessage,
                            Boolean showCreditViewAlways,
                            boolean shouldHidePromo,
                            boolean paymentCodEnabled,
                            double cartTotal,
                            boolean treatsApplicable,
                            boolean treatsSubscriptionAddedToCart,
                            ArrayList<OrderItem> orderItems,
                            boolean itemsLoaded,
                            HashMap<Integer, Boolean> checkedExtras,
                            RunnrTip runnrTip,
                            int selectedTipIndex,
                            ZLoyaltyLedger zLoyaltyLedger,
                            SpecialInstructions specialInstructions,
                            PromoCodeDetails promoCodeDetails,
                            CartRecommendation recommendation
    ) {
        // billSummary is replaced with a new, empty SubTotalTotalRvData before addBillItems
        // receives the raw bill list, so the object from an earlier call is not reused.
        this.billSummary = new SubTotalTotalRvData();
        addBillItems(billSummaryItems);
        this.orderItems = orderItems;
        this.wallet = wallet;
        this.paymentMethod = selectedPaymentMethod;
        this.paymentType = selectedPaymentMethodType;
        this.calculateCartExtras = calculateCartExtras;

        // The caller's map reference is stored as it is, so changes the caller makes later show up
        // in the next refreshCart.
        mCheckedExtras = checkedExtras;
        this.recommendation = recommendation;
        // creditEnabled takes showCreditViewAlways and later feeds setCreditEnabled on the credit
        // row.
        this.creditEnabled = showCreditViewAlways;
        this.cartTotal = cartTotal;
        this.treatsSubscriptionAddedToCart = treatsSubscriptionAddedToCart;
        this.treatsApplicable = treatsApplicable;
        this.shouldHidePromoField = shouldHidePromo;
        this.paymentCodEnabled = paymentCodEnabled;
        this.itemsLoaded = itemsLoaded;
        this.runnrTip = runnrTip;
        this.selectedIndex = selectedTipIndex;
        this.appliedVoucher = voucher;
        this.promoCodeDetails = promoCodeDetails;
        // A valid voucher clears any pending promo through interactionListener and empties
        // promoErrorMessage, so the next createPromoData carries no earlier error.
        if (voucher != null && voucher.isValid()) {
            interactionListener.clearPromo();
            promoErrorMessage = "";
        }
        mSpecialInstructions = specialInstructions;
        // refreshCart runs last because it reads every field assigned above.
        refreshCart();
    }

    /**
     * Overridden to return true in every case.
     */
    @Override
    public boolean shouldShowVoucherDiscount() {
        return true;
    }

    /**
     * True when before and after lie on opposite sides of discount, with discount itself counting
     * as reached, which matches refreshCart's walletAmount >= discount test. Example with discount
     * 100: 90 to 100 is true, 100 to 150 is false, and 120 to 99 is true.
     */
    public boolean crossesThreshold(double before, double after) {
        if ((before < discount && after >= discount) || (before >= discount && after < discount)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always false, and declared final so subclasses cannot change it.
     */
    public final boolean isPlaceholderEnabled() {
        return false;
    }

    /**
     * Builds the promo row from the applied voucher, error message, hide flag and entered code,
     * marked as coming from an order. The default message shows when no payment method is chosen,
     * or when a Subtype's display text equals "Cash on delivery" ignoring case, for example "CASH
     * ON DELIVERY". Any other method, including one that is not a Subtype, hides it.
     */
    @Override
    public PromoRvData createPromoData() {
        PromoRvData promoItem = new PromoRvData(appliedVoucher, promoErrorMessage, shouldHidePromoField,promoCodeEntered);
        promoItem.setFromOrder(true);

        if (paymentMethod == null) {
            promoItem.setShowDefaultMessage(true);
        } else if (paymentMethod instanceof Subtype && !TextUtils.isEmpty(((Subtype) paymentMethod).getDisplayText()) && ((Subtype) paymentMethod).getDisplayText().equalsIgnoreCase("Cash on delivery")) {
            promoItem.setShowDefaultMessage(true);
        } else {
            promoItem.setShowDefaultMessage(false);
        }

        return promoItem;
    }

    /** While a calculate cart request runs, the bill rows show their progress. */
    public void showCalculatingState() {
        // addSeparators touches only the type 41 bill row, but here every BillItemData row is put
        // into loading whatever its type. The index loop gives each position directly, without
        // indexOf.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BillItemData) {
                ((BillItemData) items.get(i)).setLoading(true);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Guards refreshCart's recommendation block: a null recommendation, or a null or empty list,
     * means no block and no type 31 row in front of it.
     */
    public final boolean hasRecommendations() {
        return recommendation != null && !ListUtils.isNullOrEmpty(recommendation.getRecommendations());
    }

}
