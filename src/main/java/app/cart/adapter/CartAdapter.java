/*
 * Drives the cart and payment screen's list by mapping integer view types to view holders, then
 * binding each row from its data object. Subclasses build the row list with helpers such as
 * addPromoItem, addPaymentItems, addHeader and addBillItems, and answer the abstract questions
 * about titles and voucher lines. The adapter keeps promo and payment state in its own fields and
 * copies it into the promoData and paymentItem rows, which later updates find again by object
 * identity. Holder callbacks send user actions to interactionListener. addPaymentItems must create
 * paymentItem before refreshPaymentSection can notify it in place; if paymentItem is still null,
 * refreshPaymentSection calls refreshCart instead.
 */
package app.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.library.zomato.ordering.data.CalculateCartExtra;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartHorizontalItemList;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.ApplyPromoRVData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.CartInfoData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.CartSuggestionRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.CheckLabelRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.EditTextViewData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.LoyaltyLedgerData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.MembershipItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PaymentItemRvData;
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
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.TvBaseBodyParaRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.ZCreditViewHolderData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewholders.TitleData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.nitro.editText.PromoEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.PickupAddress;
import com.zomato.zimageloader.ZImageLoader;

import app.cart.holders.SpecialInstructionViewHolder;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.cart.gold.CartTitleViewHolder;
import app.cart.gold.CheckLabelViewHolder;
import app.cart.gold.CreditsViewHolder;
import app.cart.gold.DeliveryDetailsViewHolder;
import app.cart.gold.DeliveryViewHolder;
import app.cart.gold.EditTextViewHolder;
import app.cart.gold.GoldPurchaseTncViewHolder;
import app.cart.gold.IconViewHolder;
import app.cart.gold.ImageTextViewHolder;
import app.cart.gold.LoyaltyLedgerViewHolder;
import app.cart.gold.MembershipItemViewHolder;
import app.cart.gold.NestedRecyclerViewHolder;
import app.cart.gold.PickupDetailsViewHolder;
import app.cart.gold.PromoTextWatcher;
import app.cart.gold.PromoViewHolder;
import app.cart.gold.PromoViewHolder2;
import app.cart.gold.BillItemViewHolder;
import app.cart.gold.SubtitleActionViewHolder;
import app.cart.gold.SubtitleButtonViewHolder;
import app.cart.gold.SuggestedItemsAdapter;
import app.cart.gold.TextViewHolder;
import app.cart.gold.TipActionListener;
import app.cart.gold.TipViewHolder;
import app.cart.gold.TitleValueViewHolder;
import app.cart.gold.TitleViewHolder;
import app.cart.gold.CartOrderItemViewHolder;
import app.cart.gold.CartItemViewHolder;
import app.menu.item.viewholder.LegacyTitleViewHolder;
import app.cart.recommendation.model.RecommendationsBinder;
import app.analytics2.OrderUtils;
import app.payments.viewholder.PageHeaderBinder;
import app.payments.pageheader.PaymentPageHeaderData;
import app.ui.UiStringRes;
import app.ui.databinding.PageHeaderBinding;
import app.snippet.misc.ViewStyler;
import app.ui.color.SpannableTextUtils;
import app.recyclerview.core.HorizontalListViewHolder2;
import app.recyclerview.core.ItemSpacingDecoration;
import app.recyclerview.core.LegacyItemContract;
import app.recyclerview.core.TypedItem;
import app.ui.binding.ViewBindings;
import d.b.b.b.q0.header.view.HeaderViewHolder;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CartAdapter extends SexyAdapter {
    /**
     * Color resource read as a string once, when the class loads. It is the default subtitle color
     * for payment rows when the payment method gives none, and the fallback when a subtitle or
     * description color string parses to 0 during binding.
     */
    public static final String greyColor = ResourceUtils.getString(ColorRes.z_color_grey);
    /**
     * The localized "pay via" text followed by exactly one space. updatePaymentItem puts it in
     * front of the method name whenever shouldShowPlainTitle() is false, so a method named "X"
     * becomes this prefix plus "X".
     */
    public static final String viaPrefix = String.format("%s ", ResourceUtils.getString(StringRes.order_sdk_pay_via));
    public PromoCodeDetails promoCodeDetails;
    public List<OrderItem> orderItems;
    public double discount;
    public double cartTotal;
    public List<CalculateCartExtra> calculateCartExtras;
    public String typeLabel;
    public PickupAddress pickupAddress;
    public RunnrTip runnrTip;
    public PersonalDetailsRvData personalDetails;
    public SubTotalTotalRvData billSummary;
    public ZCreditViewHolderData creditItem;
    public String promoErrorMessage;
    public String promoHint;
    public String promoSubtitle;
    public String promoTitle;
    public boolean promoEnabled;
    public boolean promoApplied;
    public boolean shouldHidePromoField;
    /**
     * The applied voucher, together with promoErrorMessage, promoCodeEntered and
     * shouldHidePromoField, is the adapter-side promo state. updatePromoData copies all four into
     * promoData. setPaymentMethod and the promo row's clear callback reset the voucher, the error
     * and the entered code.
     */
    public ZVoucher appliedVoucher;
    /**
     * The promo row object in the list. addPromoItem sets it, and it is re-pointed each time a
     * type 20 row is bound. refreshPaymentSection finds its position with indexOf, which compares
     * objects with equals, so the same instance must stay in the list.
     */
    public PromoRvData promoData;
    /**
     * The payment row (type 12). addPaymentItems creates it once and keeps reusing it, so indexOf
     * in refreshPaymentSection finds the instance that is in the list. updatePaymentItem
     * overwrites its fields in place and never replaces it.
     */
    public PaymentItemRvData paymentItem;
    /**
     * Selects the class that updatePaymentItem casts paymentMethod to: "card", "netbanking" or
     * "bank_transfer", "wallet", "upi", "upi_collect", or Subtype for anything else.
     */
    public String paymentType;
    /**
     * Held as Object because its concrete class depends on paymentType. While it is null,
     * addPaymentItems adds no payment row and refreshPaymentSection does nothing.
     */
    public Object paymentMethod;
    public boolean currencySuffix;
    public String currency;
    public int selectedIndex;
    /**
     * Defaults to true in the constructor. When false, binding the credit row shows its toggle
     * unchecked and not clickable, and a tap on the row opens the info action instead of toggling.
     */
    public boolean paymentCodEnabled;
    public String suffixLabel;
    public boolean treatsApplicable;
    public boolean treatsSubscriptionAddedToCart;
    public String promoCodeEntered;
    public double walletAmount;
    /**
     * Created in the constructor. The recommendations binder of the most recently created type 44
     * holder observes it, so values posted here reach that horizontal list.
     */
    public MutableLiveData<TypedItem> liveData;
    /**
     * The single observer registered on liveData. It is kept so the next type 44 holder can
     * unregister it before registering its own.
     */
    public Observer<Object> liveDataObserver;
    public boolean itemsLoaded;
    public String promoInputText;
    /**
     * addPaymentItems adds the credit row only when this is non-null and getBalance() is above
     * zero. A zero or negative balance adds no row.
     */
    public ZWallet wallet;
    /**
     * Copied into paymentItem only in the generic Subtype branch of updatePaymentItem. Case 12
     * binding then reads it to choose the cash-only layout.
     */
    public boolean codOnly;
    public boolean promoFieldHidden;
    /**
     * The credit toggle state. The credit holder's check listener writes it, and binding reads it
     * to check the toggle and color the info text green.
     */
    public boolean creditEnabled;
    public boolean treatsVisible;
    /** The promo row's callbacks (PromoViewHolder): the code was cleared, or a code is to be applied. */
    public interface PromoActionCallbacks extends CartMarker {
        void onPromoCleared();

        void applyPromo(String code);
    }

    /**
     * Receives most holder callbacks created in createItemViewHolder. Several of those lambdas
     * call it without a null check, so it must be set before a row can be interacted with.
     */
    public CartPaymentView interactionListener;
    /** Where the order item rows report added/removed quantities and messages; set by the cart screen. */
    public CartActionListener actionListener;

    /**
     * Reads the dimension on every call instead of caching it. It is used for the side, top and
     * bottom padding of many rows and for the spacing of the recommendations list.
     */
    public int getSidePadding() {
        return ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding);
    }

    /**
     * Sets promo text to empty, hides no promo field, enables cash on delivery, starts with a zero
     * wallet amount and creates the LiveData that type 44 holders observe.
     */
    public CartAdapter() {
        ResourceUtils.getString(StringRes.add_new_address);
        this.promoCodeEntered = "";
        this.promoInputText = "";
        this.promoFieldHidden = false;
        this.walletAmount = 0.0D;
        this.shouldHidePromoField = false;
        this.paymentCodEnabled = true;
        this.liveData = new MutableLiveData<>();
    }

    /**
     * Adds the payment row and the credit row to a list the caller is building. It does not notify
     * the adapter; the caller decides when the list is applied.
     */
    public void addPaymentItems(ArrayList<CustomRecyclerViewData> items) {
        // Created once and reused, so later calls and refreshPaymentSection work on the same
        // instance that sits in the list.
        if (this.paymentItem == null) {
            this.paymentItem = new PaymentItemRvData();
            this.paymentItem.setType(12);
        }

        if (this.paymentMethod != null) {
            this.updatePaymentItem();
            // The payment row and its type 10 separator are added only in plain-title mode.
            // Otherwise updatePaymentItem hands the filled row to onPaymentItemUpdated, and the
            // subclass shows it elsewhere.
            if (this.shouldShowPlainTitle()) {
                items.add(this.paymentItem);
                items.add(new CustomRecyclerViewData(10));
            }
        }

        // A new credit data object is made on every call and replaces creditItem. It takes the
        // current creditEnabled value and a text built from the wallet's display balance.
        if (this.wallet != null && this.wallet.getBalance() > 0.0D) {
            this.creditItem = new ZCreditViewHolderData();
            this.creditItem.setType(4);
            this.creditItem.setCreditEnabled(this.creditEnabled);
            this.creditItem.setCreditInfo(ResourceUtils.getStringWithArgs(StringRes.payemnt_use_zomato_credits_amount, this.wallet.getBalance_display()));
            items.add(this.creditItem);
        }
    }

    // inserts a spacer after the last non-plan order item and another after the last plan item
    public void addSeparators() {
        // Runs only while no type 15 row exists. Because it inserts type 15 rows itself, a second
        // call does nothing until those rows are gone.
        if (!this.hasBottomSpace()) {
            // First removes every type 14 and type 21 row, notifying each removal, so the
            // positions found below refer to the list after that removal.
            this.removeSpacerItems();
            int maxPlanPosition = -1;
            int maxOrderItemPosition = -1;

            // Finds the last order item (type 7) that is not a plan. Example: for [header, item,
            // item, plan, bill], it finds 2, so a type 15 row goes in at position 3.
            for (CustomRecyclerViewData item : this.items) {
                int position = this.items.indexOf(item);
                if (item.getType() == 7 && !((CartPageOrderItemData) item).isPlan() && position > maxOrderItemPosition) {
                    maxOrderItemPosition = position;
                }
            }

            int spacerPosition = maxOrderItemPosition + 1;
            // A value of 0 here means no non-plan order item was found (−1 + 1), so no spacer is
            // inserted.
            if (spacerPosition > 0) {
                this.items.add(spacerPosition, new CustomRecyclerViewData(15));
                this.notifyItemInserted(spacerPosition);
            }

            boolean planAdded = false;

            // This scan runs after the first insertion, so plan positions already include the
            // shift. In the example above, the plan moves from 3 to 4 and its spacer goes in at 5.
            for (CustomRecyclerViewData cartItemData : this.items) {
                int position = this.items.indexOf(cartItemData);
                if (cartItemData.getType() == 7 && ((CartPageOrderItemData) cartItemData).isPlan()) {
                    if (position > maxPlanPosition) {
                        maxPlanPosition = position;
                    }
                    planAdded = true;
                }
            }

            int planSpacerPosition = maxPlanPosition + 1;
            // planAdded is redundant with planSpacerPosition > 0, but both must hold before a
            // second spacer is inserted after the last plan item.
            if (planSpacerPosition > 0 && planAdded) {
                this.items.add(planSpacerPosition, new CustomRecyclerViewData(15));
                this.notifyItemInserted(planSpacerPosition);
            }

        }
    }

    /**
     * Builds the promo row from the current promo fields and keeps the instance in promoData, so
     * updatePromoData and refreshPaymentSection can change that same row later.
     */
    public void addPromoItem(ArrayList<CustomRecyclerViewData> items) {
        this.promoData = this.createPromoData();
        items.add(this.promoData);
    }

    /**
     * Creates a type 2 header with an empty action text and a white default color. It is bound by
     * HeaderViewHolder in onBindViewHolder.
     */
    public void addHeader(ArrayList<CustomRecyclerViewData> items, String title) {
        HeaderRvData header = new HeaderRvData();
        header.setType(2);
        header.title = title;
        header.actionText = "";
        header.defaultColor = Color.WHITE;
        items.add(header);
    }

    /**
     * Sorts server bill lines into the groups billSummary expects. restaurant_total and subtotal
     * go to the user-total list. grand_total, total_user and total_cost go to the grand-total
     * list. loyalty_earn, cart_info_text and savings are kept singly. Everything else becomes an
     * ordinary line. Keys are compared ignoring case.
     */
    public void addBillItems(List<BillInfo> list) {
        ArrayList<BillInfo> billInfos = new ArrayList<>();
        ArrayList<BillInfo> totalUserInfos = new ArrayList<>();
        ArrayList<BillInfo> grandTotalInfos = new ArrayList<>();
        BillInfo savingInfo = null;
        BillInfo loyaltyEarnInfo = null;
        BillInfo cartInfo = null;
        BillInfo subTotal2Info = null;

        // Null entries are skipped. For the single-value groups (savings, loyalty earn, cart info,
        // subtotal2), a later entry of the same key replaces an earlier one.
        for (BillInfo info : list) {
            if (info == null) {
                continue;
            }
            String key = info.getType();
            if (!key.equalsIgnoreCase("restaurant_total") && !key.equalsIgnoreCase("subtotal")) {
                if (!key.equalsIgnoreCase("grand_total") && !key.equalsIgnoreCase("total_user") && !key.equalsIgnoreCase("total_cost")) {
                    // A voucher_discount line stays an ordinary line only when
                    // shouldShowVoucherDiscount() is true. Otherwise it falls into the else branch
                    // and is stored as savingInfo, just like a savings line.
                    if (!key.equalsIgnoreCase("savings") && (!key.equalsIgnoreCase("voucher_discount") || this.shouldShowVoucherDiscount())) {
                        if (key.equalsIgnoreCase("loyalty_earn")) {
                            loyaltyEarnInfo = info;
                            continue;
                        }

                        if (key.equalsIgnoreCase("cart_info_text")) {
                            cartInfo = info;
                            continue;
                        }

                        // subtotal2 is both remembered on its own and kept in the ordinary lines,
                        // because the code does not continue after storing it.
                        if (key.equalsIgnoreCase("subtotal2")) {
                            subTotal2Info = info;
                        }
                        billInfos.add(info);
                        continue;
                    }
                    savingInfo = info;
                    continue;
                }
                grandTotalInfos.add(info);
                continue;
            }

            totalUserInfos.add(info);
        }

        // billSummary must already be set, as it is used here without a check.
        this.billSummary.addData(billInfos, totalUserInfos, grandTotalInfos, savingInfo, loyaltyEarnInfo, cartInfo, subTotal2Info);
    }

    public abstract void refreshCart();

    /**
     * Decides whether a voucher_discount bill line is shown as an ordinary line or passed on as
     * the savings entry.
     */
    public abstract boolean shouldShowVoucherDiscount();

    /**
     * Read by addPaymentItems, refreshPaymentSection and updatePaymentItem. True means the payment
     * row is in this list with a bare title. False means the title gets viaPrefix and the row goes
     * to onPaymentItemUpdated.
     */
    public abstract boolean shouldShowPlainTitle();

    /**
     * Called by updatePaymentItem only when shouldShowPlainTitle() is false, after every field of
     * the payment row has been filled.
     */
    public abstract void onPaymentItemUpdated(PaymentItemRvData paymentItemRvData);

    /**
     * Treats discountPercent as a fraction of price. Price 200 with 0.25 gives formatAmount(0.75 ×
     * 200) = formatAmount(150). It returns "" when either value is zero or negative, or when the
     * menu has no currency.
     */
    public String getDiscountedAmountText(double price, double discountPercent) {
        return discountPercent > 0.0D && price > 0.0D && MenuSingleton.instance.menuInfo.getCurrency() != null ? this.formatAmount((1.0D - discountPercent) * price) : "";
    }

    /**
     * Formats with the currency and prefix/suffix setting of the current menu singleton, and
     * returns "" when that menu has no currency. MenuSingleton.instance.menuInfo must therefore be
     * set.
     */
    public String formatAmount(double price) {
        return MenuSingleton.instance.menuInfo.getCurrency() != null ? OrderUtils.formatPrice(MenuSingleton.instance.menuInfo.getCurrency(), price, MenuSingleton.instance.menuInfo.isCurrencySuffix()) : "";
    }

    /**
     * Makes an order item row of type 7 that carries the adapter's treats flags and currency
     * settings. The caller fills in the item itself.
     */
    public CartPageOrderItemData createCartItemData() {
        CartPageOrderItemData cartItem = new CartPageOrderItemData();

        cartItem.setTreatsApplicable(this.treatsApplicable);
        cartItem.setTreatsSubscriptionAddedToCart(this.treatsSubscriptionAddedToCart);
        cartItem.setType(7);
        cartItem.setCurrency(this.currency);
        cartItem.setCurrencySuffix(this.currencySuffix);
        return cartItem;
    }

    /**
     * Takes a snapshot of the voucher, error, hide flag and entered code. Later changes reach this
     * object only through updatePromoData or the clear callback.
     */
    public PromoRvData createPromoData() {
        return new PromoRvData(this.appliedVoucher, this.promoErrorMessage, this.shouldHidePromoField, this.promoCodeEntered);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts the row data and the holder to the classes that match the row's type. Both must
        // agree with what createItemViewHolder built for that type, or the casts fail. Types
        // without a case (for example separators and spacers) bind nothing.
        CustomRecyclerViewData customRecyclerViewData = this.items.get(position);
        int viewType = this.items.get(position).getType();
        switch (viewType) {
            case 1: {
                // A new header data wrapper is built on each bind. executePendingBindings applies
                // the binding at once instead of on the next frame, so a recycled holder does not
                // briefly show old values.
                PageHeaderBinder binder = (PageHeaderBinder) holder;
                PaymentPageHeaderItem pageHeaderItem = (PaymentPageHeaderItem) customRecyclerViewData;
                PaymentPageHeaderData paymentPageHeaderData = new PaymentPageHeaderData(pageHeaderItem);
                binder.binding.setData(paymentPageHeaderData);
                binder.binding.executePendingBindings();
                break;
            }
            case 2:
            case 45: {
                HeaderRvData headerRvData = (HeaderRvData) customRecyclerViewData;
                ((HeaderViewHolder) holder).bind(headerRvData);
                break;
            }
            case 3: {
                PersonalDetailsRvData personalDetailsRvData = (PersonalDetailsRvData) customRecyclerViewData;
                LegacyTitleViewHolder personalDetailsViewHolder = (LegacyTitleViewHolder) holder;
                personalDetailsViewHolder.titleView.setText(ResourceUtils.getString(StringRes.personal_details));
                // The separator format is used only when both alias and phone are non-empty.
                // Otherwise the no-separator format is used, with any null replaced by "".
                if (!TextUtils.isEmpty(personalDetailsRvData.getDeliveryAlias()) && !TextUtils.isEmpty(personalDetailsRvData.getPhone())) {
                    personalDetailsViewHolder.subtitleView.setText(String.format(ResourceUtils.getString(StringRes.order_personal_details), personalDetailsRvData.getDeliveryAlias() == null ? "" : personalDetailsRvData.getDeliveryAlias(), personalDetailsRvData.getPhone() == null ? "" : personalDetailsRvData.getPhone()));
                } else {
                    personalDetailsViewHolder.subtitleView.setText(String.format(ResourceUtils.getString(StringRes.order_personal_details_no_separator), personalDetailsRvData.getDeliveryAlias() == null ? "" : personalDetailsRvData.getDeliveryAlias(), personalDetailsRvData.getPhone() == null ? "" : personalDetailsRvData.getPhone()));
                }

                // Both branches use a white background and a green button. Only the button text
                // differs: "change" once alias and phone are verified, "add" otherwise.
                if (personalDetailsRvData.isDeliveryAliasVerified() && personalDetailsRvData.isPhoneVerfied()) {
                    personalDetailsViewHolder.itemView.setBackgroundColor(ResourceUtils.getColor(ColorRes.color_white));
                    personalDetailsViewHolder.changeButton.setColor(ResourceUtils.getColor(ColorRes.z_color_green));
                    personalDetailsViewHolder.changeButton.setText(ResourceUtils.getString(StringRes.change_caps));
                } else {
                    personalDetailsViewHolder.itemView.setBackgroundColor(ResourceUtils.getColor(ColorRes.color_white));
                    personalDetailsViewHolder.changeButton.setText(ResourceUtils.getString(StringRes.add));
                    personalDetailsViewHolder.changeButton.setColor(ResourceUtils.getColor(ColorRes.z_color_green));
                }
                break;
            }
            case 4: {
                ZCreditViewHolderData creditItemViewHolderData = (ZCreditViewHolderData) customRecyclerViewData;
                CreditsViewHolder creditsViewHolder = (CreditsViewHolder) holder;
                // The toggle state comes from the adapter fields creditEnabled and
                // paymentCodEnabled, not from the row data. The row data supplies only the loader
                // flag and the info text.
                boolean isCreditEnabled = this.creditEnabled;
                boolean isCodEnabled = this.paymentCodEnabled;
                creditsViewHolder.progress.setVisibility(creditItemViewHolderData.isLoader() ? View.VISIBLE : View.GONE);
                creditsViewHolder.creditsLayout.setVisibility(!creditItemViewHolderData.isLoader() ? View.VISIBLE : View.GONE);
                // With cash on delivery disabled, the toggle is detached from its listener and
                // forced unchecked, and a tap on the row goes to onInfoClick. The break skips the
                // enabled setup below.
                if (!isCodEnabled) {
                    creditsViewHolder.itemRoot.setOnClickListener(v -> creditsViewHolder.onInfoClick(v));
                    creditsViewHolder.toggle.setClickable(false);
                    creditsViewHolder.toggle.setOnCheckedChangeListener(null);
                    creditsViewHolder.toggle.jumpDrawablesToCurrentState();
                    creditsViewHolder.toggle.setChecked(false);
                    creditsViewHolder.creditsInfo.setText(creditItemViewHolderData.getCreditInfo());
                    creditsViewHolder.creditsInfo.setTextColor(ResourceUtils.getColor(ColorRes.z_text_color));
                    break;
                }
                creditsViewHolder.toggle.setEnabled(true);
                creditsViewHolder.toggle.setClickable(true);
                // The listener is removed before setChecked, so setting the state in code does not
                // run the toggle callback. That callback would change creditEnabled and start a
                // cart reload. jumpDrawablesToCurrentState skips the switch animation on recycled
                // rows.
                creditsViewHolder.toggle.setOnCheckedChangeListener(null);
                creditsViewHolder.toggle.jumpDrawablesToCurrentState();
                creditsViewHolder.toggle.setChecked(isCreditEnabled);
                CompoundButton.OnCheckedChangeListener checkedChangeListener = creditsViewHolder.toggleListener;
                if (checkedChangeListener != null) {
                    creditsViewHolder.toggle.setOnCheckedChangeListener(checkedChangeListener);
                    creditsViewHolder.itemRoot.setOnClickListener(v -> creditsViewHolder.onToggleClick(v));
                }
                creditsViewHolder.creditsInfo.setText(creditItemViewHolderData.getCreditInfo());
                if (isCreditEnabled) {
                    creditsViewHolder.creditsInfo.setTextColor(ResourceUtils.getColor(ColorRes.z_color_green));
                    break;
                }
                creditsViewHolder.creditsInfo.setTextColor(ResourceUtils.getColor(ColorRes.z_text_color));
                break;
            }
            case 5: {
                TvBaseBodyParaRvData bodyParaRvData = (TvBaseBodyParaRvData) customRecyclerViewData;
                ((TextViewHolder) holder).textView.setText(bodyParaRvData.getText());
                break;
            }
            case 6: {
                CartSuggestionRvData cartSuggestionRvData = (CartSuggestionRvData) customRecyclerViewData;
                NestedRecyclerViewHolder nestedRecyclerViewHolder = (NestedRecyclerViewHolder) holder;
                // A new SuggestedItemsAdapter and a horizontal layout manager are created on every
                // bind of a suggestion row, and the holder's click listener is passed on when one
                // exists.
                SuggestedItemsAdapter suggestedItemsAdapter = new SuggestedItemsAdapter(cartSuggestionRvData.getSuggestedItems());
                View.OnClickListener clickListener = nestedRecyclerViewHolder.clickListener;
                if (clickListener != null) {
                    suggestedItemsAdapter.clickListener = clickListener;
                }
                LinearLayoutManager manager = new LinearLayoutManager(nestedRecyclerViewHolder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
                nestedRecyclerViewHolder.recyclerView.setLayoutManager(manager);
                nestedRecyclerViewHolder.recyclerView.setAdapter(suggestedItemsAdapter);
                break;
            }
            case 7:
            case 28: {
                CartPageOrderItemData cartPageOrderItemData = (CartPageOrderItemData) customRecyclerViewData;
                ((CartOrderItemViewHolder) holder).bind(cartPageOrderItemData, new CartAdapterItemListener(this));
                break;
            }
            case 8: {
                CheckLabelRvData checkLabelRvData = (CheckLabelRvData) customRecyclerViewData;
                CheckLabelViewHolder checkLabelViewHolder = (CheckLabelViewHolder) holder;
                // Binds the label from the row data, then reattaches the holder's listener, which
                // createItemViewHolder always provides for type 8.
                checkLabelViewHolder.checkLabel.setT(checkLabelRvData);
                ZCheckLabel.CheckLabelListener checkChangeListener = checkLabelViewHolder.listener;
                if (checkChangeListener != null) {
                    checkLabelViewHolder.checkLabel.setOnCheckChangeListener(checkChangeListener);
                }
                break;
            }
            case 9: {
                SpecialInstructionRvData instructionRvData = (SpecialInstructionRvData) customRecyclerViewData;
                SpecialInstructionViewHolder instructionViewHolder = (SpecialInstructionViewHolder) holder;
                // The row's instruction is replaced on each bind with the menu singleton's page
                // tag. An empty value shows the row title as the link and hides the clear icon. A
                // non-empty value shows the tag text and the clear icon.
                instructionRvData.setSpecialIntruction(MenuSingleton.instance.getPageTag());
                if (TextUtils.isEmpty(instructionRvData.getSpecialIntruction())) {
                    instructionViewHolder.specialInstructionButton.setLinkText(instructionRvData.getTitle());
                    instructionViewHolder.crossIcon.setVisibility(View.GONE);
                    break;
                }
                instructionViewHolder.specialInstructionButton.setLinkText(instructionRvData.getSpecialIntruction());
                instructionViewHolder.crossIcon.setVisibility(View.VISIBLE);
                break;
            }
            case 12: {
                PaymentItemRvData paymentItemRvData = (PaymentItemRvData) customRecyclerViewData;
                DeliveryViewHolder deliveryViewHolder = (DeliveryViewHolder) holder;
                // Three layouts follow. The add-payment prompt shows no action, subtitle or
                // description and pins the text to the top. A normal method shows the action
                // button and the optional texts. A cash-only method shows the not-allowed note and
                // no click handler.
                if (paymentItemRvData.isAddPayment()) {
                    deliveryViewHolder.headerText.setText(ResourceUtils.getString(StringRes.payments_payment_methods));
                    deliveryViewHolder.deliveryTitle.setText(paymentItemRvData.getTitle());
                    deliveryViewHolder.deliveryTitle.setTextColorType(4);
                    if (!TextUtils.isEmpty(paymentItemRvData.getUrl())) {
                        deliveryViewHolder.image.setVisibility(View.VISIBLE);
                        ZImageLoader.loadImage(deliveryViewHolder.image, null, paymentItemRvData.getUrl());
                    } else {
                        deliveryViewHolder.image.setVisibility(View.GONE);
                    }
                    deliveryViewHolder.tagView.setVisibility(View.GONE);
                    deliveryViewHolder.actionButton.setVisibility(View.GONE);
                    deliveryViewHolder.subtitleText.setVisibility(View.GONE);
                    deliveryViewHolder.descriptionText.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    deliveryViewHolder.textContainer.setLayoutParams(params);
                    View.OnClickListener clickListener = deliveryViewHolder.clickListener;
                    if (clickListener != null) {
                        deliveryViewHolder.rootView.setOnClickListener(clickListener);
                    }
                    break;
                }
                if (!paymentItemRvData.isCodOnly()) {
                    deliveryViewHolder.headerText.setText(ResourceUtils.getString(StringRes.payments_payment_methods));
                    deliveryViewHolder.deliveryTitle.setText(paymentItemRvData.getTitle());
                    if (!TextUtils.isEmpty(paymentItemRvData.getUrl())) {
                        deliveryViewHolder.image.setVisibility(View.VISIBLE);
                        ZImageLoader.loadImage(deliveryViewHolder.image, null, paymentItemRvData.getUrl());
                    } else {
                        deliveryViewHolder.image.setVisibility(View.GONE);
                    }
                    deliveryViewHolder.tagView.setVisibility(View.GONE);
                    deliveryViewHolder.actionButton.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(paymentItemRvData.getSubtitle())) {
                        deliveryViewHolder.subtitleText.setVisibility(View.GONE);
                    } else {
                        deliveryViewHolder.subtitleText.setVisibility(View.VISIBLE);
                        deliveryViewHolder.subtitleText.setText(paymentItemRvData.getSubtitle());
                    }
                    if (TextUtils.isEmpty(paymentItemRvData.getDescription())) {
                        deliveryViewHolder.descriptionText.setVisibility(View.GONE);
                    } else {
                        deliveryViewHolder.descriptionText.setVisibility(View.VISIBLE);
                        deliveryViewHolder.descriptionText.setText(paymentItemRvData.getDescription());
                    }
                    // A color string that fails to parse, or parses to 0, falls back to greyColor.
                    // A row with no color string leaves the text color unchanged.
                    if (!TextUtils.isEmpty(paymentItemRvData.getSubtitleColor())) {
                        int subtitleColor = SpannableTextUtils.parseColorOrZero(paymentItemRvData.getSubtitleColor());
                        deliveryViewHolder.subtitleText.setTextColor(subtitleColor == 0 ? SpannableTextUtils.parseColorOrZero(greyColor) : subtitleColor);
                    }
                    if (!TextUtils.isEmpty(paymentItemRvData.getDescriptionColor())) {
                        int descriptionColor = SpannableTextUtils.parseColorOrZero(paymentItemRvData.getDescriptionColor());
                        deliveryViewHolder.descriptionText.setTextColor(descriptionColor == 0 ? SpannableTextUtils.parseColorOrZero(greyColor) : descriptionColor);
                    }
                    View.OnClickListener clickListener = deliveryViewHolder.clickListener;
                    if (clickListener != null) {
                        deliveryViewHolder.rootView.setOnClickListener(clickListener);
                    }
                    break;
                }
                // Reached only when isCodOnly() is true. The root's click listener is cleared so a
                // recycled row cannot open the payment picker.
                deliveryViewHolder.headerText.setText(ResourceUtils.getString(StringRes.payments_payment_methods));
                deliveryViewHolder.deliveryTitle.setText(paymentItemRvData.getTitle());
                if (!TextUtils.isEmpty(paymentItemRvData.getUrl())) {
                    deliveryViewHolder.image.setVisibility(View.VISIBLE);
                    ZImageLoader.loadImage(deliveryViewHolder.image, null, paymentItemRvData.getUrl());
                } else {
                    deliveryViewHolder.image.setVisibility(View.GONE);
                }
                deliveryViewHolder.tagView.setVisibility(View.GONE);
                deliveryViewHolder.descriptionText.setVisibility(View.VISIBLE);
                deliveryViewHolder.descriptionText.setTextColorType(3);
                deliveryViewHolder.descriptionText.setText(StringRes.payment_restaurant_online_payment_not_allowed);
                deliveryViewHolder.actionButton.setVisibility(View.GONE);
                deliveryViewHolder.rootView.setOnClickListener(null);
                break;
            }
            case 14:
                ((BillItemViewHolder) holder).bind((BillItemData) customRecyclerViewData);
                break;
            case 16: {
                DeliveryDetailsRvData deliverRvData = (DeliveryDetailsRvData) customRecyclerViewData;
                ((DeliveryDetailsViewHolder) holder).bind(deliverRvData);
                break;
            }
            case 20: {
                PromoRvData promoRvData = (PromoRvData) customRecyclerViewData;
                // Binding re-points the adapter's promoData to this row's object, so
                // updatePromoData and the clear callback change the object that is actually on
                // screen.
                this.promoData = promoRvData;
                PromoViewHolder promoViewHolder = (PromoViewHolder) holder;
                promoViewHolder.promoData = promoRvData;
                promoViewHolder.editText.setOnEditorActionListener((textView, actionId, event) -> promoViewHolder.onEditorAction(textView, actionId, event));
                promoViewHolder.editText.setLeftIconText(PromoViewHolder.offerIcon, ResourceUtils.getColor(ColorRes.z_color_blue));
                promoViewHolder.editText.setEditTextHint(promoRvData.getzVoucher() != null
                        && !TextUtils.isEmpty(promoRvData.getzVoucher().getHint()) ? promoRvData.getzVoucher().getHint()
                        : ResourceUtils.getString(StringRes.refer_have_a_promo_code));
                // The error state takes priority. The field is disabled and unfocused, shows the
                // entered code with the error in red, and gets a Remove action. The break skips
                // the text watcher and the click setup further down.
                if (!TextUtils.isEmpty(promoRvData.getErrorMessage())) {
                    String enteredCode = promoRvData.getPromoCodeEntered();
                    String errorMessage = promoRvData.getErrorMessage();
                    if (!TextUtils.isEmpty(enteredCode)) {
                        promoViewHolder.editText.setText(enteredCode);
                    }
                    app.resources3.KeyboardPaddingHelper.hideKeyboard(promoViewHolder.editText.getContext(), promoViewHolder.editText);
                    promoViewHolder.editText.clearFocus();
                    promoViewHolder.editText.setEnabled(false);
                    promoViewHolder.editText.setFocusable(false);
                    promoViewHolder.editText.setFocusableInTouchMode(false);
                    promoViewHolder.editText.setClickable(false);
                    promoViewHolder.editText.setError(errorMessage);
                    PromoEditText errorEditText = promoViewHolder.editText;
                    errorEditText.setMaxLines(3);
                    errorEditText.setRightActionTextAndColor(ResourceUtils.getString(UiStringRes.uikit_remove), ResourceUtils.getColorFromAttr(android.R.attr.colorAccent));
                    promoViewHolder.editText.setOnRightActionClickListener(promoViewHolder.clearListener);
                    promoViewHolder.editText.views.rightContainer.setVisibility(View.VISIBLE);
                    promoViewHolder.editText.setTextColor(ResourceUtils.getColor(ColorRes.z_text_color));
                    promoViewHolder.editText.setUnderLineColor(ResourceUtils.getColor(ColorRes.z_color_primary_red));
                    promoViewHolder.editText.setErrorTextColor(ResourceUtils.getColor(ColorRes.z_color_primary_red));
                    promoViewHolder.editText.setLeftIconText(PromoViewHolder.alertIcon, ResourceUtils.getColor(ColorRes.z_color_error_red));
                    break;
                }
                // Applied state: reached only when the voucher is non-null and valid. The field is
                // locked and shows the voucher's display text, or its code when the display text
                // is empty, with a blue offer icon.
                if (promoRvData.getzVoucher() != null && (promoRvData.getzVoucher() == null || promoRvData.getzVoucher().isValid())) {
                    ZVoucher voucher = promoRvData.getzVoucher();
                    boolean dontChangeUnderLineColor = promoRvData.isDontChangeUnderLineColor();
                    if (voucher != null && voucher.isValid()) {
                        app.resources3.KeyboardPaddingHelper.hideKeyboard(promoViewHolder.editText.getContext(), promoViewHolder.editText);
                        promoViewHolder.editText.setEnabled(false);
                        promoViewHolder.editText.setFocusable(false);
                        promoViewHolder.editText.setFocusableInTouchMode(false);
                        promoViewHolder.editText.setClickable(false);
                        promoViewHolder.editText.clearFocus();
                        if (dontChangeUnderLineColor) {
                            promoViewHolder.editText.setDontChangeUnderLineColor(true);
                        }
                        promoViewHolder.editText.setUnderLineColor(ResourceUtils.getColor(ColorRes.z_color_separator));
                        PromoEditText appliedEditText = promoViewHolder.editText;
                        appliedEditText.setMaxLines(3);
                        appliedEditText.setRightActionTextAndColor(ResourceUtils.getString(UiStringRes.uikit_remove), ResourceUtils.getColorFromAttr(android.R.attr.colorAccent));
                        promoViewHolder.editText.setMessage(voucher.getBottomText());
                        // The bottom text color is passed straight to Color.parseColor, which
                        // throws on a string it cannot parse. Only a null color falls back to
                        // green.
                        promoViewHolder.editText.setErrorTextColor(voucher.getBottomTextColor() != null
                                ? Color.parseColor(voucher.getBottomTextColor()) : ResourceUtils.getColor(ColorRes.z_color_green));
                        promoViewHolder.editText.setText(TextUtils.isEmpty(voucher.getVoucherDisplayText()) ? voucher.getCode()
                                : voucher.getVoucherDisplayText());
                        promoViewHolder.editText.setOnRightActionClickListener(promoViewHolder.clearListener);
                        promoViewHolder.editText.views.rightContainer.setVisibility(View.VISIBLE);
                        promoViewHolder.editText.setTextColor(ResourceUtils.getColor(ColorRes.z_color_blue));
                        promoViewHolder.editText.setLeftIconText(PromoViewHolder.offerIcon, ResourceUtils.getColor(ColorRes.z_color_blue));
                    }
                } else {
                    // With no voucher, or an invalid one, the field is reset to empty text.
                    promoViewHolder.resetEditText("");
                }
                // A new watcher bound to this holder is set on each non-error bind.
                promoViewHolder.editText.setTextWatcher(new PromoTextWatcher(promoViewHolder));
                // When the voucher carries a disable-promo-field value, the icon turns grey,
                // Remove is hidden, and a tap goes to bindVoucher with this row.
                if (promoRvData.getzVoucher() != null && promoRvData.getzVoucher().getDisablePromoField() != null) {
                    promoViewHolder.editText.setLeftIconText(PromoViewHolder.offerIcon, ResourceUtils.getColor(ColorRes.color_text_grey));
                    promoViewHolder.editText.views.rightContainer.setVisibility(View.GONE);
                    promoViewHolder.editText.setOnClickListenerOnEditText(v -> promoViewHolder.bindVoucher(promoRvData, v));
                    break;
                }
                // A hidden promo field answers a tap with the disabled-promo popup instead of
                // accepting input.
                if (promoRvData.isShouldHidePromoField()) {
                    promoViewHolder.editText.setOnClickListenerOnEditText(v -> promoViewHolder.showPromoDisabledPopup(v));
                    break;
                }
                // Editable state: click listeners left by the disabled or hidden states are
                // removed and touch focus is allowed again, so a recycled holder accepts typing.
                PromoEditText promoEditText = promoViewHolder.editText;
                promoEditText.views.editTextContainer.setOnClickListener(null);
                promoEditText.views.editText.setOnClickListener(null);
                promoEditText.setOnClickListener(null);
                promoEditText.views.editText.setFocusableInTouchMode(true);
                break;
            }
            case 22: {
                MembershipItemData membershipItemData = (MembershipItemData) customRecyclerViewData;
                MembershipItemViewHolder membershipItemViewHolder = (MembershipItemViewHolder) holder;
                // An empty URL hides the image. The image is made visible again when a URL is
                // present, so a recycled holder that was hidden shows it.
                if (!TextUtils.isEmpty(membershipItemData.getImageUrl())) {
                    membershipItemViewHolder.image.setVisibility(View.VISIBLE);
                    ZImageLoader.loadImage(membershipItemViewHolder.image, null, membershipItemData.getImageUrl());
                } else {
                    membershipItemViewHolder.image.setVisibility(View.GONE);
                }
                membershipItemViewHolder.title.setText(membershipItemData.getTitle());
                membershipItemViewHolder.description.setText(membershipItemData.getDescription());
                membershipItemViewHolder.price.setText(membershipItemData.getPrice());
                break;
            }
            case 23: {
                // The item view itself is the edit text. Empty text or hint is written as "", so a
                // recycled holder does not keep a previous row's values. The watcher is set only
                // when the row provides one.
                RecyclerView.ViewHolder editTextViewHolder = (EditTextViewHolder) holder;
                EditTextViewData textViewData = (EditTextViewData) customRecyclerViewData;
                ZEditTextFinal editText = (ZEditTextFinal) editTextViewHolder.itemView;
                if (editText != null && textViewData != null) {
                    if (!TextUtils.isEmpty(textViewData.getText())) {
                        editText.setText(textViewData.getText());
                    } else {
                        editText.setText("");
                    }
                    if (!TextUtils.isEmpty(textViewData.getHint())) {
                        editText.setEditTextHint(textViewData.getHint());
                    } else {
                        editText.setEditTextHint("");
                    }
                    if (textViewData.getTextWatcher() != null) {
                        editText.setTextWatcher(textViewData.getTextWatcher());
                    }
                }
                break;
            }
            case 24:
                ((TipViewHolder) holder).bind((TipData) customRecyclerViewData);
                break;
            case 25:
                ((LoyaltyLedgerViewHolder) holder).bind((LoyaltyLedgerData) customRecyclerViewData);
                break;
            case 26: {
                PickupDetailsRVData pickupDetailsRVData = (PickupDetailsRVData) customRecyclerViewData;
                ((PickupDetailsViewHolder) holder).bind(pickupDetailsRVData);
                break;
            }
            case 30: {
                ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
                RestaurantCellData restaurantCellData = (RestaurantCellData) customRecyclerViewData;
                // Empty title, subtitle or image hides the matching view. Each is made visible
                // again on rebind when its value is present.
                if (!TextUtils.isEmpty(restaurantCellData.getTitle())) {
                    imageTextViewHolder.titleView.setVisibility(View.VISIBLE);
                    imageTextViewHolder.titleView.setText(restaurantCellData.getTitle());
                } else {
                    imageTextViewHolder.titleView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(restaurantCellData.getSubtitle())) {
                    imageTextViewHolder.subtitleView.setVisibility(View.VISIBLE);
                    imageTextViewHolder.subtitleView.setText(restaurantCellData.getSubtitle());
                } else {
                    imageTextViewHolder.subtitleView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(restaurantCellData.getImage())) {
                    imageTextViewHolder.imageView.setVisibility(View.VISIBLE);
                    ZImageLoader.loadImage(imageTextViewHolder.imageView, null, restaurantCellData.getImage(), 5);
                    break;
                }
                imageTextViewHolder.imageView.setVisibility(View.GONE);
                break;
            }
            case 36: {
                SubtitleActionViewHolder subtitleActionViewHolder = (SubtitleActionViewHolder) holder;
                PromoAppliedRvData promoAppliedRvData = (PromoAppliedRvData) customRecyclerViewData;
                subtitleActionViewHolder.title.setText(promoAppliedRvData.getTitle());
                subtitleActionViewHolder.subtitle.setText(promoAppliedRvData.getSubtitle());
                subtitleActionViewHolder.rightTitle.setText(promoAppliedRvData.getRightTitle());
                // The icon font view is hidden when no icon name is given, and the button is
                // hidden when no button title is given.
                if (!TextUtils.isEmpty(promoAppliedRvData.getLeftIconfont())) {
                    subtitleActionViewHolder.iconFont.setVisibility(View.VISIBLE);
                    subtitleActionViewHolder.iconFont.setText(app.shared.helpers.view.text.common.ViewUtils.getIconFontCode(promoAppliedRvData.getLeftIconfont()));
                } else {
                    subtitleActionViewHolder.iconFont.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(promoAppliedRvData.getButtonTitle())) {
                    subtitleActionViewHolder.button.setVisibility(View.VISIBLE);
                    // The button title is shown upper-cased whatever case it arrives in.
                    subtitleActionViewHolder.button.setText(promoAppliedRvData.getButtonTitle().toUpperCase());
                    subtitleActionViewHolder.button.setOnClickListener(v -> subtitleActionViewHolder.onClick(v));
                    break;
                }
                subtitleActionViewHolder.button.setVisibility(View.GONE);
                break;
            }
            case 37: {
                PromoViewHolder2 promoViewHolder2 = (PromoViewHolder2) holder;
                PromoDisabledRVData disabledRVData = (PromoDisabledRVData) customRecyclerViewData;
                // Without a popup object, the row is plain text: both icons are hidden and the
                // click listener is cleared. With one, a tap calls onPromoDisabledClick with this
                // row.
                if (disabledRVData.getApplyPopupObject() == null) {
                    promoViewHolder2.title.setText(disabledRVData.getTitle());
                    promoViewHolder2.leftIcon.setVisibility(View.GONE);
                    promoViewHolder2.rightIcon.setVisibility(View.GONE);
                    promoViewHolder2.rootView.setOnClickListener(null);
                    break;
                }
                promoViewHolder2.title.setText(disabledRVData.getTitle());
                promoViewHolder2.leftIcon.setVisibility(View.VISIBLE);
                promoViewHolder2.rightIcon.setVisibility(View.VISIBLE);
                promoViewHolder2.leftIcon.setText(app.shared.helpers.view.text.common.ViewUtils.getIconFontCode(disabledRVData.getLeftIconfont()));
                promoViewHolder2.rootView.setOnClickListener(v -> promoViewHolder2.onPromoDisabledClick(disabledRVData, v));
                break;
            }
            case 38: {
                IconViewHolder iconViewHolder = (IconViewHolder) holder;
                ApplyPromoRVData applyPromoRVData = (ApplyPromoRVData) customRecyclerViewData;
                // The click listener is attached on every bind. The left icon shows only when an
                // icon name is present.
                iconViewHolder.rootView.setOnClickListener(v -> iconViewHolder.onClick(v));
                iconViewHolder.title.setText(applyPromoRVData.getTitle());
                if (!TextUtils.isEmpty(applyPromoRVData.getLeftIconfont())) {
                    iconViewHolder.leftIcon.setVisibility(View.VISIBLE);
                    iconViewHolder.leftIcon.setText(app.shared.helpers.view.text.common.ViewUtils.getIconFontCode(applyPromoRVData.getLeftIconfont()));
                    break;
                }
                iconViewHolder.leftIcon.setVisibility(View.GONE);
                break;
            }
            case 39: {
                SubtitleButtonViewHolder subtitleButtonViewHolder = (SubtitleButtonViewHolder) holder;
                PromoErrorData errorData = (PromoErrorData) customRecyclerViewData;
                subtitleButtonViewHolder.title.setText(errorData.getTitle());
                // The subtitle, icon and button are each hidden when their value is empty, and
                // shown again when a later bind has a value.
                if (TextUtils.isEmpty(errorData.getSubtitle())) {
                    subtitleButtonViewHolder.subtitle.setVisibility(View.GONE);
                } else {
                    subtitleButtonViewHolder.subtitle.setVisibility(View.VISIBLE);
                    subtitleButtonViewHolder.subtitle.setText(errorData.getSubtitle());
                }
                if (!TextUtils.isEmpty(errorData.getLeftIconfont())) {
                    subtitleButtonViewHolder.iconFont.setVisibility(View.VISIBLE);
                    subtitleButtonViewHolder.iconFont.setText(app.shared.helpers.view.text.common.ViewUtils.getIconFontCode(errorData.getLeftIconfont()));
                } else {
                    subtitleButtonViewHolder.iconFont.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(errorData.getButtonTitle())) {
                    subtitleButtonViewHolder.button.setVisibility(View.VISIBLE);
                    subtitleButtonViewHolder.button.setText(errorData.getButtonTitle());
                    subtitleButtonViewHolder.button.setOnClickListener(v -> subtitleButtonViewHolder.onClick(v));
                    break;
                }
                subtitleButtonViewHolder.button.setVisibility(View.GONE);
                break;
            }
            case 40: {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                CartInfoData cartInfoData = (CartInfoData) customRecyclerViewData;
                // setTextOrHide covers both the shown and the hidden cases, so no separate
                // visibility handling is needed.
                titleViewHolder.titleView.setTextOrHide(cartInfoData.getTitle());
                break;
            }
            case 41: {
                TitleValueViewHolder titleValueViewHolder = (TitleValueViewHolder) holder;
                BillItemData billItemData41 = (BillItemData) customRecyclerViewData;
                titleValueViewHolder.title.setText(billItemData41.getBillItemName());
                titleValueViewHolder.value.setText(billItemData41.getBillItemValue());
                titleValueViewHolder.title.setVisibility(View.VISIBLE);
                titleValueViewHolder.value.setVisibility(View.VISIBLE);
                titleValueViewHolder.title.setTextColor(titleValueViewHolder.colorOrDefault(billItemData41.getItemNameColor(), ResourceUtils.getColor(ColorRes.z_text_color)));
                titleValueViewHolder.value.setTextColor(titleValueViewHolder.colorOrDefault(billItemData41.getDisplayCostColor(), ResourceUtils.getColor(ColorRes.z_text_color)));
                // With a discount value, the original value appears struck through in oldValue and
                // the discounted value in value. For item value "200" and discount value "150",
                // the row shows 200 crossed out next to 150. Without one, oldValue is hidden.
                if (!TextUtils.isEmpty(billItemData41.getBillDiscountItemValue())) {
                    titleValueViewHolder.oldValue.setTextColor(titleValueViewHolder.colorOrDefault(billItemData41.getDisplayCostColor(), ResourceUtils.getColor(ColorRes.z_text_color)));
                    titleValueViewHolder.oldValue.setVisibility(View.VISIBLE);
                    titleValueViewHolder.oldValue.setText(billItemData41.getBillItemValue());
                    TextView originalValueText = titleValueViewHolder.oldValue;
                    // Adds Paint.STRIKE_THRU_TEXT_FLAG to the existing paint flags, keeping the
                    // other flags.
                    originalValueText.setPaintFlags(originalValueText.getPaintFlags() | 0x10);
                    titleValueViewHolder.value.setText(billItemData41.getBillDiscountItemValue());
                } else {
                    titleValueViewHolder.oldValue.setVisibility(View.GONE);
                    titleValueViewHolder.value.setText(billItemData41.getBillItemValue());
                }
                // The progress bar reflects the row's loading flag on every bind, so a reused row
                // does not keep a spinner.
                if (billItemData41.isLoading()) {
                    titleValueViewHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
                titleValueViewHolder.progressBar.setVisibility(View.GONE);
                break;
            }
            case 44: {
                CartHorizontalItemList.Container container = (CartHorizontalItemList.Container) customRecyclerViewData;
                ((HorizontalListViewHolder2) holder).bindItem(container.getData());
                break;
            }
            case 46: {
                CartTitleViewHolder cartTitleViewHolder = (CartTitleViewHolder) holder;
                TitleData titleData = (TitleData) customRecyclerViewData;
                cartTitleViewHolder.titleView.setTextOrHide(titleData.getTitle());
                break;
            }
            case 47: {
                GoldPurchaseTncRvData goldPurchaseTncRvData = (GoldPurchaseTncRvData) customRecyclerViewData;
                ((GoldPurchaseTncViewHolder) holder).bindItem(goldPurchaseTncRvData);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context context;
        Object holder;
        switch (viewType) {
            case 1:
                // Inflated through data binding, without attaching to the parent, so the
                // RecyclerView can add it itself.
                PageHeaderBinding headerBinding = PageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PageHeaderBinder(headerBinding);
            case 2:
                view = this.createItemView(LayoutIds.item_header_layout, parent);
                this.setHeaderPadding(view);
                return new HeaderViewHolder(view);
            case 3:
                view = this.createItemView(LayoutIds.item_personal_details, parent);
                this.setSidePadding(view);
                // The personal details holder's callback only calls
                // interactionListener.hideProgress().
                holder = new LegacyTitleViewHolder(view, () -> {
                    interactionListener.hideProgress();
                });

                return (RecyclerView.ViewHolder) holder;
            case 4:
                view = this.createItemView(LayoutIds.item_zcredit_toggle, parent);
                this.setSidePadding(view);
                // A toggle change stores the new state in creditEnabled before asking the listener
                // to show cart loading. The next bind reads creditEnabled. paymentCodEnabled is
                // passed as it is when the holder is created.
                holder = new CreditsViewHolder(view, (buttonView, isChecked) -> {
                    this.creditEnabled = isChecked;
                    this.interactionListener.setCartLoading(isChecked);
                }, this.paymentCodEnabled, (payload) -> {
                    if (CartAdapter.this.interactionListener != null) {
                        CartAdapter.this.interactionListener.showVoucher(payload);
                    }

                });
                return (RecyclerView.ViewHolder) holder;
            case 5:
                view = this.createItemView(LayoutIds.item_tv_base_body_para, parent);
                this.setSidePadding(view);
                return new TextViewHolder(view);
            case 6:
                view = this.createItemView(LayoutIds.item_rv_cart_suggestion, parent);
                // The nested suggestion holder gets a click listener that does nothing, which
                // binding then hands to each new SuggestedItemsAdapter.
                holder = new NestedRecyclerViewHolder(view, (view1) -> {
                });
                return (RecyclerView.ViewHolder) holder;
            case 7:
                view = this.createItemView(LayoutIds.item_order_item_cart, parent);
                return new CartOrderItemViewHolder(view);
            case 8:
                // interceptClick returns true for every label. Checking and unchecking send the
                // row's id to setProgress with true or false.
                return new CheckLabelViewHolder(this.createItemView(LayoutIds.item_cart_check_label, parent), new ZCheckLabel.CheckLabelListener() {
                    @Override
                    public boolean interceptClick(ZCheckLabel label) {
                        return true;
                    }

                    @Override
                    public void onUnchecked(ZCheckLabel label) {
                        CartAdapter.this.interactionListener.setProgress(false, ((CheckLabelRvData) label.getT()).getId());
                    }

                    @Override
                    public void onChecked(ZCheckLabel label) {
                        CartAdapter.this.interactionListener.setProgress(true, ((CheckLabelRvData) label.getT()).getId());
                    }
                });
            case 9:
                // A tap on the instruction calls onLoginRequired, and a tap on the clear icon
                // calls showPromoError on the listener.
                return new SpecialInstructionViewHolder(this.createItemView(LayoutIds.item_special_instruction, parent), new SpecialInstructionViewHolder.SpecialInstructionListener() {
                    @Override
                    public void onSpecialInstructionClicked() {
                        CartAdapter.this.interactionListener.onLoginRequired();
                    }

                    @Override
                    public void onCrossClicked() {
                        CartAdapter.this.interactionListener.showPromoError();
                    }
                });
            case 10:
                // Types 10, 21 and 31 to 34 are plain views from separator layouts with empty
                // holders. onBindViewHolder has no case for them.
                view = this.createItemView(LayoutIds.item_separator, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 12:
                view = this.createItemView(LayoutIds.item_delivery_details, parent);
                this.setSidePadding(view);

                // A tap on the payment row asks the listener to refresh, with a null check first.
                holder = new DeliveryViewHolder(view, (view1) -> {
                    if (this.interactionListener != null) {
                        this.interactionListener.onRefresh();
                    }

                });
                return (RecyclerView.ViewHolder) holder;
            case 13:
                // An empty view whose height is the cart bottom space dimension. Type 43 below has
                // the same height and also takes the cart background color.
                context = parent.getContext();
                view = new View(context);
                int bottomSpaceHeight = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_cart_dummy_bottom_space);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomSpaceHeight));
                return new RecyclerView.ViewHolder(view) {
                };
            case 14:
                view = this.createItemView(LayoutIds.item_subtotal_individual, parent);
                this.setSidePadding(view);
                // The taxes link calls dismissScreen, and the cancellation penalty link calls
                // onCartResumed.
                holder = new BillItemViewHolder(view, new BillItemViewHolder.BillItemListener() {
                    @Override
                    public void onTaxesAndChargesClicked() {
                        CartAdapter.this.interactionListener.dismissScreen();
                    }

                    @Override
                    public void onCancellationPenaltyClicked() {
                        CartAdapter.this.interactionListener.onCartResumed();
                    }
                });
                return (RecyclerView.ViewHolder) holder;
            case 15:
                // Type 15 is the row addSeparators inserts and hasBottomSpace looks for. Its fixed
                // height comes from a dimension rather than from the layout.
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.progress_view_holder_layout, parent, false);
                int progressSpaceHeight = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_dummy_bottom_space);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressSpaceHeight));
                return new RecyclerView.ViewHolder(view) {
                };
            case 16:
                view = this.createItemView(LayoutIds.item_delivery_details, parent);
                this.setSidePadding(view);

                // The two click callbacks call showNotServiceable and showOffers. The browse
                // listener set afterwards calls refreshCart.
                DeliveryDetailsViewHolder deliveryDetailsViewHolder = new DeliveryDetailsViewHolder(view, (view1) -> {
                    this.interactionListener.showNotServiceable();
                }, (view1) -> {
                    this.interactionListener.showOffers();
                }, true);
                deliveryDetailsViewHolder.browseListener = (view1) -> {
                    this.interactionListener.refreshCart();
                };
                return deliveryDetailsViewHolder;
            case 20:
                view = this.createItemView(LayoutIds.item_promo, parent);
                // Top padding is the side padding and bottom padding is the between padding, so
                // this row's vertical spacing differs from setSidePadding.
                view.setPadding(this.getSidePadding(), ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding), this.getSidePadding(), ResourceUtils.getDimensionPixelSize(DimenRes.nitro_between_padding));
                holder = new PromoViewHolder(view, new PromoActionCallbacks() {
                    @Override
                    public void onPromoCleared() {
                        // Clears the error, voucher and code on the adapter, mirrors them into
                        // promoData when it exists, then asks the listener to show payment
                        // options.
                        CartAdapter.this.promoErrorMessage = "";
                        CartAdapter.this.appliedVoucher = null;
                        CartAdapter.this.promoCodeEntered = "";
                        if (CartAdapter.this.promoData != null) {
                            CartAdapter.this.promoData.setErrorMessage("");
                            CartAdapter.this.promoData.setzVoucher(null);
                            CartAdapter.this.promoData.setPromoCodeEntered(CartAdapter.this.promoCodeEntered);
                        }

                        CartAdapter.this.interactionListener.showPaymentOptions();
                    }

                    @Override
                    public void applyPromo(String code) {
                        // Stores the typed code, pushes it into promoData (the current voucher and
                        // error go along unchanged), then asks the listener to refresh the cart.
                        CartAdapter.this.promoCodeEntered = code;
                        CartAdapter.this.updatePromoData();
                        CartAdapter.this.interactionListener.refreshCart();
                    }
                }, (payload) -> {
                    if (this.interactionListener != null) {
                        this.interactionListener.showVoucher(payload);
                    }

                });
                return (RecyclerView.ViewHolder) holder;
            case 21:
                view = this.createItemView(LayoutIds.item_separator_with_all_side_padding, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 22:
                view = this.createItemView(LayoutIds.item_treats_flow_treats_menu_item, parent);
                return new MembershipItemViewHolder(view);
            case 23:
                // The edit text holder builds its own view from the context, so no layout is
                // inflated here.
                return new EditTextViewHolder(parent.getContext());
            case 24:
                view = this.createItemView(LayoutIds.item_new_cart_tip, parent);
                // An anonymous subclass of TipActionListener built with this adapter.
                return new TipViewHolder(view, new TipActionListener(this) {
                });

            case 25:
                view = this.createItemView(LayoutIds.item_cart_ledger, parent);
                return new LoyaltyLedgerViewHolder(view);
            case 26:
                view = this.createItemView(LayoutIds.item_pickup_details, parent);
                // The inflated view's layout params are cast to MarginLayoutParams to set top and
                // bottom margins, and requestLayout applies them. Horizontal padding is the side
                // padding with no vertical padding.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding);
                params.bottomMargin = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding);
                view.requestLayout();
                view.setPadding(getSidePadding(), 0, getSidePadding(), 0);
                holder = new PickupDetailsViewHolder(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CartAdapter.this.interactionListener.onPaymentSuccess();
                    }
                });
                return (RecyclerView.ViewHolder) holder;
            case 27:
                // Height is 0.5625 (9/16) of the screen width, cut to an int. A 1080 px wide
                // screen gives 607.5, which becomes 607 px.
                int ratioSpaceHeight = (int) (ViewUtils.getScreenWidth() * 0.5625);
                context = parent.getContext();
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ratioSpaceHeight));
                return new RecyclerView.ViewHolder(view) {
                };
            case 28:
                view = this.createItemView(LayoutIds.item_order_item_bmd_cart, parent);
                return new CartItemViewHolder(view);
            case 29:
                // A full-width block with a fixed dimension height, filled with the separator
                // color.
                context = parent.getContext();
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelSize(DimenRes.bmd_grey_dummy_space)));
                view.setBackgroundColor(ResourceUtils.getColor(ColorRes.z_color_separator));
                return new RecyclerView.ViewHolder(view) {
                };
            case 30:
                view = this.createItemView(LayoutIds.item_restaurant, parent);
                return new ImageTextViewHolder(view);
            case 31:
                view = this.createItemView(LayoutIds.item_broad_separator, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 32:
                view = this.createItemView(LayoutIds.item_separator, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 33:
                view = this.createItemView(LayoutIds.item_separator_no_padding, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 34:
                view = this.createItemView(LayoutIds.item_separator_side_padding, parent);
                return new RecyclerView.ViewHolder(view) {
                };
            case 35:
                view = this.createItemView(LayoutIds.item_add_more, parent);
                // The whole add-more view opens the address picker through the listener, with no
                // null check.
                view.setOnClickListener((view1) -> {
                    this.interactionListener.showAddressPicker();
                });
                return new RecyclerView.ViewHolder(view) {
                };
            case 36:
                view = this.createItemView(LayoutIds.item_promo_applied, parent);
                // The applied promo holder's action asks for payment options. The apply and error
                // promo holders below both call hideTips.
                return new SubtitleActionViewHolder(view, () -> {
                    this.interactionListener.showPaymentOptions();
                });
            case 37:
                view = this.createItemView(LayoutIds.item_promo_disabled, parent);
                return new PromoViewHolder2(view, (payload) -> {
                    if (this.interactionListener != null) {
                        this.interactionListener.showPromoApply(payload);
                    }

                });
            case 38:
                view = this.createItemView(LayoutIds.item_promo_apply, parent);
                return new IconViewHolder(view, () -> {
                    this.interactionListener.hideTips();
                });
            case 39:
                view = this.createItemView(LayoutIds.item_promo_error, parent);
                return new SubtitleButtonViewHolder(view, () -> {
                    this.interactionListener.hideTips();
                });
            case 40:
                view = this.createItemView(LayoutIds.item_cart_info_text, parent);
                return new TitleViewHolder(view);
            case 41:
                view = this.createItemView(LayoutIds.item_item_total, parent);
                return new TitleValueViewHolder(view);
            case 42:
                context = parent.getContext();
                view = new View(context);
                int verticalSpaceHeight = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_vertical_padding_24);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, verticalSpaceHeight));
                view.setBackgroundColor(ResourceUtils.getColor(ColorRes.cart_background));
                return new RecyclerView.ViewHolder(view) {
                };
            case 43:
                context = parent.getContext();
                view = new View(context);
                int cartBottomSpaceHeight = ResourceUtils.getDimensionPixelSize(DimenRes.nitro_cart_dummy_bottom_space);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cartBottomSpaceHeight));
                view.setBackgroundColor(ResourceUtils.getColor(ColorRes.cart_background));
                return new RecyclerView.ViewHolder(view) {
                };
            case 44:
                // Calls interactionListener without a null check, so the listener must be set
                // before a type 44 row is created.
                LegacyItemContract defaultPromo = this.interactionListener.getDefaultPromo();
                RecommendationsBinder recommendationsBinder = new RecommendationsBinder(defaultPromo);
                if (this.liveDataObserver != null) {
                    this.liveData.removeObserver(this.liveDataObserver);
                }
                this.liveDataObserver = recommendationsBinder;
                // observeForever is not tied to any lifecycle, so this observer stays registered
                // until it is explicitly removed. The reference is kept in liveDataObserver for
                // that purpose. Every new type 44 holder removes the previous observer and
                // replaces the stored reference.
                this.liveData.observeForever(recommendationsBinder);
                HorizontalListViewHolder2 horizontalListViewHolder = HorizontalListViewHolder2.create(parent, recommendationsBinder);
                horizontalListViewHolder.itemView.setBackgroundColor(ResourceUtils.getColor(ColorRes.cart_background));
                RecyclerView recyclerView = horizontalListViewHolder.getRecyclerView();
                // Every item in the horizontal list gets side-padding spacing. The list itself has
                // top padding equal to the side padding, a small end padding and the between
                // padding at the bottom.
                int spacing = getSidePadding();
                Integer noSpacing = Integer.MIN_VALUE;
                recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing, noSpacing));
                horizontalListViewHolder.getRecyclerView().setPadding(0, getSidePadding(), ResourceUtils.getDimensionPixelSize(DimenRes.nitro_vertical_padding_6),
                        ResourceUtils.getDimensionPixelSize(DimenRes.nitro_between_padding));
                horizontalListViewHolder.keepScroll = true;

                return horizontalListViewHolder;
            case 45:
                // Same header layout as type 2, restyled for the cart: smaller top padding, no top
                // margin or elevation, cart background color and a different title text style.
                view = this.createItemView(LayoutIds.item_header_layout, parent);
                this.setHeaderPadding(view);
                View headerRoot = view.findViewById(ViewIds.root_page_header);
                headerRoot.setPadding(headerRoot.getPaddingStart(), ResourceUtils.getDimensionPixelSize(DimenRes.nitro_padding_10), headerRoot.getPaddingEnd(), 0);
                ViewBindings.setTopMargin(headerRoot, 0.0F);
                ViewStyler.setElevation(headerRoot, 0.0F);
                int color = ResourceUtils.getColor(ColorRes.cart_background);
                view.setBackgroundColor(color);
                NitroTextView titleView = (NitroTextView) view.findViewById(ViewIds.section_title);
                titleView.setNitroTextViewType(14);
                titleView.setTextColorType(0);
                return new HeaderViewHolder(view);
            case 46:
                view = this.createItemView(LayoutIds.item_tip_header, parent);
                this.setHeaderPadding(view);
                return new CartTitleViewHolder(view);
            case 47:
                // Ticking the terms box reports the checked state to the listener's setCodEnabled.
                GoldPurchaseTncViewHolder.CheckedChangeCallback onCheckedChangeCallback = (checked) -> {
                    this.interactionListener.setCodEnabled(checked);
                };
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.gold_purchase_tnc, parent, false);
                return new GoldPurchaseTncViewHolder(view, onCheckedChangeCallback);
        }

        return null;
    }

    /**
     * Refreshes the payment, promo and credit rows in place when paymentItem already exists. If a
     * payment method is set but the row has not been created, it falls back to refreshCart(). With
     * no payment method, it does nothing.
     */
    public void refreshPaymentSection() {
        if (this.paymentMethod != null) {
            if (this.paymentItem != null) {
                // The index is taken before updatePaymentItem changes the row's fields. The row is
                // notified only in plain-title mode, the only mode in which addPaymentItems put it
                // in the list.
                int paymentIndex = this.items.indexOf(this.paymentItem);
                this.updatePaymentItem();
                if (this.shouldShowPlainTitle()) {
                    this.notifyItemChanged(paymentIndex);
                }

                // The promo and credit rows are notified only when they are actually present in
                // the list (index other than −1).
                if (this.promoData != null) {
                    int promoIndex = this.items.indexOf(this.promoData);
                    if (promoIndex != -1) {
                        this.updatePromoData();
                        this.notifyItemChanged(promoIndex);
                    }
                }

                if (this.creditItem != null) {
                    int creditIndex = this.items.indexOf(this.creditItem);
                    if (creditIndex != -1) {
                        this.notifyItemChanged(creditIndex);
                    }
                }
            } else {
                this.refreshCart();
            }
        }

    }

    /**
     * paymentMethod must be non-null, since getType() is called on it at once. Choosing a method
     * drops any applied voucher, error and entered code, then pushes that state into the promo row
     * before the payment section redraws.
     */
    public void setPaymentMethod(Subtype paymentMethod, boolean shouldHidePromoField, boolean isCodEnabled) {
        this.paymentMethod = paymentMethod;
        this.paymentType = paymentMethod.getType();
        this.paymentCodEnabled = isCodEnabled;
        this.appliedVoucher = null;
        this.promoErrorMessage = "";
        this.promoCodeEntered = "";
        this.shouldHidePromoField = shouldHidePromoField;
        this.updatePromoData();
        this.refreshPaymentSection();
    }

    /**
     * Copies all four promo fields into the promo row object. It does not notify the adapter;
     * callers such as refreshPaymentSection call notifyItemChanged themselves.
     */
    public void updatePromoData() {
        if (this.promoData != null) {
            this.promoData.setShouldHidePromoField(this.shouldHidePromoField);
            this.promoData.setzVoucher(this.appliedVoucher);
            this.promoData.setErrorMessage(this.promoErrorMessage);
            this.promoData.setPromoCodeEntered(this.promoCodeEntered);
        }

    }

    /**
     * Fills paymentItem from paymentMethod according to paymentType; it does nothing when
     * paymentType is null. paymentItem must already exist, and paymentMethod's class must match
     * the type, or the cast fails.
     */
    public void updatePaymentItem() {
        if (this.paymentType != null) {
            if ("card".equalsIgnoreCase(this.paymentType)) {
                ZCard card = (ZCard) this.paymentMethod;
                if (card != null) {
                    this.paymentItem.setTitle(this.shouldShowPlainTitle() ? card.getCardName() : viaPrefix + card.getCardName());
                    this.paymentItem.setUrl(card.getImageUrl());
                    this.paymentItem.setSubtitle(card.getSubtitle());
                    this.paymentItem.setDescription(card.getDescription());
                    this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(card.getSubtitleColor()) ? card.getSubtitleColor() : greyColor);
                    this.paymentItem.setDescriptionColor(card.getDescriptionColor());
                }
            } else if (!"netbanking".equalsIgnoreCase(this.paymentType) && !"bank_transfer".equals(this.paymentType)) {
                if ("wallet".equalsIgnoreCase(this.paymentType)) {
                    ZWallet wallet = (ZWallet) this.paymentMethod;
                    if (wallet != null) {
                        // A postpaid wallet shows only its name. Any other wallet also shows its
                        // balance display in parentheses, for example name "W" with balance "50"
                        // gives "W (50)", with viaPrefix in front when titles are not plain.
                        if (wallet.getmWalletType().equals("postpaid_wallet")) {
                            this.paymentItem.setTitle(this.shouldShowPlainTitle() ? wallet.getDisplayText() : viaPrefix + wallet.getDisplayText());
                        } else {
                            this.paymentItem.setTitle((this.shouldShowPlainTitle() ? new StringBuilder() : new StringBuilder(viaPrefix)).append(wallet.getDisplayText()).append(" (").append(wallet.getBalance_display()).append(')').toString());
                        }

                        this.paymentItem.setUrl(wallet.getWalletImage());
                        this.paymentItem.setSubtitle(wallet.getSubtitle());
                        this.paymentItem.setDescription(wallet.getDescription());
                        this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(wallet.getSubtitleColor()) ? wallet.getSubtitleColor() : greyColor);
                        this.paymentItem.setDescriptionColor(wallet.getDescriptionColor());
                    }
                } else if ("upi".equalsIgnoreCase(this.paymentType)) {
                    ZUpi upi = (ZUpi) this.paymentMethod;
                    if (upi != null) {
                        this.paymentItem.setTitle(this.shouldShowPlainTitle() ? upi.getDisplayName() : viaPrefix + upi.getDisplayName());
                        this.paymentItem.setUrl(upi.getImageUrl());
                        this.paymentItem.setSubtitle(upi.getSubtitle());
                        this.paymentItem.setDescription(upi.getDescription());
                        this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(upi.getSubtitleColor()) ? upi.getSubtitleColor() : greyColor);
                        this.paymentItem.setDescriptionColor(upi.getDescriptionColor());
                    }
                } else if ("upi_collect".equalsIgnoreCase(this.paymentType)) {
                    ZUPICollect mUpi = (ZUPICollect) this.paymentMethod;
                    if (mUpi != null) {
                        this.paymentItem.setTitle(this.shouldShowPlainTitle() ? mUpi.getName() : viaPrefix + mUpi.getName());
                        this.paymentItem.setUrl(mUpi.getImageUrl());
                        this.paymentItem.setSubtitle(mUpi.getSubtitle());
                        this.paymentItem.setDescription(mUpi.getDescription());
                        this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(mUpi.getSubtitleColor()) ? mUpi.getSubtitleColor() : greyColor);
                        this.paymentItem.setDescriptionColor(mUpi.getDescriptionColor());
                    }
                } else {
                    // Every other type is read as a Subtype. This is the only branch that copies
                    // codOnly onto the row.
                    Subtype method = (Subtype) this.paymentMethod;
                    if (method != null) {
                        this.paymentItem.setTitle(this.shouldShowPlainTitle() ? method.getDisplayText() : viaPrefix + method.getDisplayText());
                        this.paymentItem.setUrl(method.getImageUrl());
                        // The cash-only flag is copied here from codOnly, so clearing codOnly
                        // clears it on this payment item.
                        this.paymentItem.setCodOnly(this.codOnly);

                        this.paymentItem.setSubtitle(method.getSubtitle());
                        this.paymentItem.setDescription(method.getDescription());
                        this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(method.getSubtitleColor()) ? method.getSubtitleColor() : greyColor);
                        this.paymentItem.setDescriptionColor(method.getDescriptionColor());
                    }
                }
            } else {
                ZBank bankMethod = (ZBank) this.paymentMethod;
                if (bankMethod != null) {
                    this.paymentItem.setTitle(this.shouldShowPlainTitle() ? bankMethod.getName() : viaPrefix + bankMethod.getName());
                    this.paymentItem.setUrl(bankMethod.getImageUrl());
                    this.paymentItem.setSubtitle(bankMethod.getSubtitle());
                    this.paymentItem.setDescription(bankMethod.getDescription());
                    this.paymentItem.setSubtitleColor(!TextUtils.isEmpty(bankMethod.getSubtitleColor()) ? bankMethod.getSubtitleColor() : greyColor);
                    this.paymentItem.setDescriptionColor(bankMethod.getDescriptionColor());
                }
            }

            // Runs after whichever branch filled the row. It passes the row to the subclass when
            // the row is not shown in this list.
            if (!this.shouldShowPlainTitle()) {
                this.onPaymentItemUpdated(this.paymentItem);
            }

        }
    }

    /**
     * Exact, case-sensitive match on "suffix". null returns false.
     */
    public boolean isSuffixType(String value) {
        return value != null && value.equals("suffix");
    }

    /**
     * Returns true as soon as a type 15 row is found. An unset list counts as having none.
     */
    public boolean hasBottomSpace() {
        List<CustomRecyclerViewData> items = this.items;
        if (items == null) {
            return false;
        }
        for (CustomRecyclerViewData item : items) {
            if (item.getType() == 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every row of type 14 or 21 through the iterator, so the list is not modified behind
     * the loop, and notifies each removal.
     */
    public void removeSpacerItems() {
        Iterator<CustomRecyclerViewData> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            CustomRecyclerViewData item = iterator.next();
            // The position is read before iterator.remove(), so it is the row's index in the list
            // just before removal, which is what notifyItemRemoved expects.
            int position = this.items.indexOf(item);
            if (item.getType() == 14 || item.getType() == 21) {
                iterator.remove();
                this.notifyItemRemoved(position);
            }
        }

    }

    /**
     * Applies the side padding to all four edges.
     */
    public void setSidePadding(View view) {
        view.setPadding(this.getSidePadding(), this.getSidePadding(), this.getSidePadding(), this.getSidePadding());
    }

    /**
     * Side padding on the left and right only, with no vertical padding.
     */
    public void setHeaderPadding(View headerView) {
        headerView.setPadding(this.getSidePadding(), 0, this.getSidePadding(), 0);
    }

}
