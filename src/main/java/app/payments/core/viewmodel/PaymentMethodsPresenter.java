/*
 * Fetches the payment methods available for a checkout or accounts screen and turns the server
 * envelope into recycler rows. loadPaymentMethods reads the launch extras and maps the source to a
 * category label. It then enqueues the request with a PaymentMethodsCallback bound to this
 * presenter. buildPaymentMethodItems reads pageModel without a null check, so pageModel must be
 * assigned first; it emits an optional amount header, then one header per category followed by
 * wallet, UPI or subtype rows. The needsSectionDivider flag is shared across the row builders:
 * each category header raises it and the first row built afterwards consumes it. Wallet removal
 * and saved-method callbacks end in refresh, which reloads from the same extras, and
 * syncWalletsWithItems later swaps row wallets for entries from the wallets list.
 */
package app.payments.core.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import payments.zomato.paymentkit.models.GSONGenericResponseObject;
import com.zomato.library.payments.models.GsonGenericRemoveWalletResponse;
import com.zomato.library.payments.models.PaymentCategoryType;
import com.zomato.library.payments.paymentmethods.model.data.PaymentCategory;
import com.zomato.library.payments.paymentmethods.model.data.Subtype;
import com.zomato.library.payments.paymentmethods.model.data.UserUsedPayment;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.paymentmethods.recyclerview.items.OtherWalletItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMethodItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.payment.CardRepository;
import card.callback.CardSignal;
import card.request.CardDeleteRequest;
import app.payments.R;
import app.payments.bank.model.PaymentMethodsEnvelope;
import app.payments.bank.model.UpiOptionResponse;
import app.payments.common.PaymentConfig;
import app.payments.common.PaymentHeaders;
import app.payments.common.PaymentUtils;
import app.payments.core.items.PaymentMethodData;
import app.callback3.AnalyticsJsonHelper;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import app.ui.color.SpannableTextUtils;
import app.wallet.task.AllWalletsTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.FormBody;

/**
 * Extends BaseRequest, whose inherited listener and extras fields this class uses for cancelling
 * on refresh and for reading every request parameter.
 */
public class PaymentMethodsPresenter extends BaseRequest<BaseRequest.Listener> {


    /**
     * Read from the "source" extra with "" as default. It selects the category label in
     * loadPaymentMethods and decides the accounts-page icon rules through isNotAccountsPage.
     */
    public String source;
    /**
     * 0 means no restaurant and is sent to the API as null.
     */
    public int resId;
    public String paymentInfoData;
    /**
     * Only overwritten when the extras contain "sub_total_amount", so a missing key keeps the
     * previous value or 0.0.
     */
    public double subTotalAmount = 0.0;
    /**
     * Server envelope read by buildPaymentMethodItems and getPageTitle; both walk
     * response.paymentMethods.
     */
    public PaymentMethodsEnvelope pageModel;
    public boolean isDelivery = true;
    public String voucherCode;
    public PaymentApi apiService = ApiClients.create(PaymentApi.class);
    public boolean isLoading;

    /**
     * Static handle returned by getInstance, which throws until this is assigned.
     */
    public static PaymentMethodsPresenter instance;
    public CardRepository cardRepository;

    /**
     * Lookup table for syncWalletsWithItems, matched by wallet id; the list reference is final and
     * only its contents change.
     */
    public final List<ZWallet> wallets = new ArrayList<>();
    public AllWalletsTask walletsTask;
    public String tipAmount;
    public int cityId;
    /**
     * One-shot flag: set after each category header and cleared by consumeSectionDivider, so only
     * the first row under a header gets expandable = true.
     */
    public boolean needsSectionDivider = false;
    /** Set by the payment page while it lists the saved methods. */
    public boolean showingSavedMethods;


    public PaymentMethodsPresenter(String uuid, PaymentMethodsView view, Bundle extras) {
        super(uuid, view, extras);
    }

    /**
     * @throws RepositoryNeverInitializedException if no instance has been set yet
     */
    public static PaymentMethodsPresenter getInstance() throws RepositoryNeverInitializedException {
        if (instance == null) {
            throw new RepositoryNeverInitializedException();
        }

        return instance;
    }

    public class PaymentMethodParam {
        @Expose
        @SerializedName("payment_method_type")
        public String paymentMethodType;

        @Expose
        @SerializedName("value")
        public int value;

        @Expose
        @SerializedName("payment_method_name")
        public String paymentMethodName;

        public PaymentMethodParam(String type, int value, String name) {
            this.paymentMethodType = type;
            this.value = value;
            this.paymentMethodName = name;
        }
    }

    /**
     * Builds a row for a subtype without a linked wallet. Both text colours fall back to
     * z_text_color when the subtype's colour string is empty; otherwise they are parsed with
     * parseColorOrZero. Rows from here always carry count 999 and use the subtype type as token.
     */
    public final void addSubtypeItem(ArrayList<CustomRecyclerViewData> items, Subtype subtype, boolean showDelete) {
        PaymentMethodData paymentMethodData = new PaymentMethodData();
        paymentMethodData.title = subtype.getImageUrl();
        paymentMethodData.subtitle = subtype.getDisplayText();
        paymentMethodData.iconUrl = subtype.getSubtitle();
        paymentMethodData.description = subtype.getDescription();
        // Consumed per row, so of several subtypes under one header only the first is marked
        // expandable.
        paymentMethodData.expandable = consumeSectionDivider();
        // type receives the subtitle colour and sortOrder the description colour as ints; an empty
        // subtitle colour "" yields the z_text_color resource.
        paymentMethodData.type = TextUtils.isEmpty(subtype.getSubtitleColor()) ? ResourceUtils.getColorById(R.color.z_text_color) : SpannableTextUtils.parseColorOrZero(subtype.getSubtitleColor());
        paymentMethodData.sortOrder = TextUtils.isEmpty(subtype.getDescriptionColor()) ? ResourceUtils.getColorById(R.color.z_text_color) : SpannableTextUtils.parseColorOrZero(subtype.getDescriptionColor());
        paymentMethodData.selected = true;
        paymentMethodData.subtype = subtype;
        paymentMethodData.enabled = PaymentUtils.isPaymentActive(subtype);
        paymentMethodData.count = 999;
        paymentMethodData.removable = showDelete;
        paymentMethodData.token = subtype.getType();
        items.add(paymentMethodData.toPaymentMethodItem());
    }

    /**
     * Builds a row for a subtype whose linked wallet exists. It writes the subtype's recharge
     * flag, description, subtitle and colours onto that wallet object, so the wallet itself is
     * mutated. Popup data is copied only when the wallet has none.
     */
    public final void addLinkedWalletItem(ArrayList<CustomRecyclerViewData> items, Subtype subType, boolean hasMorePaymentMethods, boolean showDelete) {
        ZWallet wallet = subType.getLinkedWallet();
        String paymentType = subType.getPaymentCategory();
        wallet.setRechargeAvailable(subType.getRechargeAvailable());
        wallet.setDescription(subType.getDescription());
        wallet.setDescriptionColor(subType.getDescriptionColor());
        wallet.setSubtitle(subType.getSubtitle());
        wallet.setSubtitleColor(subType.getSubtitleColor());
        if (wallet.getPopupData() == null) {
            wallet.setPopupData(subType.getPopupData());
        }
        PaymentMethodData paymentMethodData = new PaymentMethodData();
        paymentMethodData.title = subType.getImageUrl();

        // Postpaid wallets show the display text alone; any other wallet appends its balance, e.g.
        // display "Cash" with balance "50" becomes "Cash (50)".
        paymentMethodData.subtitle =
                wallet.getmWalletType().equals("postpaid_wallet") ?
                        subType.getDisplayText() :
                        String.format("%s (%s)", subType.getDisplayText(), wallet.getBalance_display());
        paymentMethodData.iconUrl = subType.getSubtitle();
        paymentMethodData.description = subType.getDescription();
        paymentMethodData.expandable = consumeSectionDivider();
        paymentMethodData.type = TextUtils.isEmpty(subType.getSubtitleColor())
                ? ResourceUtils.getColorById(R.color.z_text_color) :
                SpannableTextUtils.parseColorOrZero(subType.getSubtitleColor());
        paymentMethodData.sortOrder = TextUtils.isEmpty(subType.getDescriptionColor())
                ? ResourceUtils.getColorById(R.color.z_text_color) :
                SpannableTextUtils.parseColorOrZero(subType.getDescriptionColor());
        paymentMethodData.selected = true;
        // Outside the accounts page the proceed icon is always used. On the accounts page with
        // more methods, the credits category keeps proceed while others get the three-dots menu
        // icon; without more methods it is proceed again.
        paymentMethodData.code = isNotAccountsPage() ? ResourceUtils.getString2(R.string.iconfont_proceed) :
                hasMorePaymentMethods ? ResourceUtils.getString2(paymentType.equals("zomato_credits") ? R.string.iconfont_proceed : R.string.iconfont_three_dots_vertical) :
                        ResourceUtils.getString2(R.string.iconfont_proceed);
        // The "saved" helper text appears only when hasMorePaymentMethods is false and the type is
        // not the credits category; otherwise it is null.
        paymentMethodData.helperText = !hasMorePaymentMethods && !paymentType.equals("zomato_credits") ? ResourceUtils.getString2(R.string.payment_saved) : null;
        paymentMethodData.wallet = wallet;
        // 4 for the credits category and 3 for other wallets; these are the same numbers
        // syncWalletsWithItems tests itemType against.
        paymentMethodData.count = paymentType.equals("zomato_credits") ? 4 : 3;
        // amount is true for every wallet type except postpaid, mirroring the balance suffix in
        // the subtitle above.
        paymentMethodData.amount = !wallet.getmWalletType().equals("postpaid_wallet");
        paymentMethodData.enabled = PaymentUtils.isPaymentActive(subType);
        paymentMethodData.color = ResourceUtils.getColorById(R.color.color_red);
        paymentMethodData.removable = showDelete;
        paymentMethodData.token = wallet.getmWalletType();
        items.add(paymentMethodData.toPaymentMethodItem());
    }

    /**
     * Builds a UPI row with count 5 and token "upi". paymentType is only dereferenced on the
     * accounts page with hasMoreOptions true, so callers passing false, like
     * buildPaymentMethodItems, may hand in null.
     */
    public final void addUpiItem(ArrayList<CustomRecyclerViewData> items, ZUpi upiOption, PaymentCategoryType paymentType, boolean hasMoreOptions) {
        PaymentMethodData paymentMethodData = new PaymentMethodData();
        paymentMethodData.title = upiOption.getImageUrl();

        paymentMethodData.subtitle = upiOption.getDisplayName();
        paymentMethodData.iconUrl = upiOption.getSubtitle();
        paymentMethodData.description = upiOption.getDescription();
        paymentMethodData.type = TextUtils.isEmpty(upiOption.getSubtitleColor()) ?
                ResourceUtils.getColorById(R.color.z_text_color) :
                SpannableTextUtils.parseColorOrZero(upiOption.getSubtitleColor());
        paymentMethodData.sortOrder = TextUtils.isEmpty(upiOption.getDescriptionColor()) ?
                ResourceUtils.getColorById(R.color.z_text_color) :
                SpannableTextUtils.parseColorOrZero(upiOption.getDescriptionColor());
        paymentMethodData.expandable = consumeSectionDivider();
        paymentMethodData.upi = upiOption;
        paymentMethodData.enabled = PaymentUtils.isPaymentActive(upiOption);
        paymentMethodData.count = 5;
        paymentMethodData.code = isNotAccountsPage() ? ResourceUtils.getString2(R.string.iconfont_proceed) :
                hasMoreOptions ? ResourceUtils.getString2(paymentType.getKey().equals(PaymentCategoryType.ZOMATO_WALLET.getKey()) ? R.string.iconfont_proceed : R.string.iconfont_three_dots_vertical) :
                        ResourceUtils.getString2(R.string.iconfont_proceed);
        paymentMethodData.selected = true;
        paymentMethodData.token = "upi";

        items.add(paymentMethodData.toPaymentMethodItem());
    }

    /**
     * Linked-wallet subtypes always get a row. Other subtypes get one when hasMoreOptions is
     * false, or, when it is true, only if isSpecialPaymentMethod accepts their type. A null
     * subtype list adds nothing.
     */
    public final void addCategoryItems(ArrayList<CustomRecyclerViewData> items, PaymentCategory category, boolean hasMoreOptions) {
        if (category.getSubtypes() != null) {
            for (Subtype subtype : category.getSubtypes()) {
                if (subtype.getLinkedWallet() != null) {
                    addLinkedWalletItem(items, subtype, hasMoreOptions, false);
                } else {
                    if (!hasMoreOptions) {
                        addSubtypeItem(items, subtype, false);
                    }
                    if (hasMoreOptions && PaymentUtils.isSpecialPaymentMethod(subtype.getType())) {
                        addSubtypeItem(items, subtype, false);
                    }
                }
            }
        }
    }

    /**
     * Rereads every extra on each call, so refresh repeats the same query.
     */
    public void loadPaymentMethods() {

        resId = extras.getInt("res_id", 0);
        source = extras.getString("source", "");
        voucherCode = extras.getString("voucher_code", "");
        tipAmount = extras.getString("tip_amount", "");
        cityId = extras.getInt("city_id", 0);
        paymentInfoData = extras.getString("payment_info_data", "");
        // getBoolean without a default yields false for a missing key, overriding the field's true
        // initializer.
        isDelivery = extras.getBoolean("is_delivery");
        if (extras.containsKey("sub_total_amount"))
            subTotalAmount = extras.getDouble("sub_total_amount");

        String categoryType = null;

        // Select a category type depending on source
        switch (source) {
            case "buy_gold_page":
                categoryType = "RED";
                break;
            case "order_cart_page":
                categoryType = "DELIVERY";
                break;
            case "infinity_cart":
                categoryType = "INFINITY";
                break;
            case "deals_cart":
                categoryType = "ZOMATO_DEALS";
                break;
            case "buy_events_page":
                categoryType = "ZEVENTS";
                break;
            case "galvotro_cart":
                categoryType = "GALVOTRO";
                break;
            case "zomato_pay_cart":
                categoryType = "CASHLESS";
                break;
            case "dine_master_cart":
                categoryType = "CONTACTLESS_DINING";
                break;
            case "post_order_payment":
                categoryType = "DELIVERY_BP";
                break;
            case "buy_tips_page":
                categoryType = "ZTIP";
                break;
            case "buy_treats_page":
                categoryType = "ZA_SUBSCRIPTION";
                break;
            default:
                categoryType = TextUtils.isEmpty(PaymentConfig.getInstance().label) ? null : PaymentConfig.getInstance().label;
        }


        String menuType;
        // Only the delivery flag chooses the menu type: true gives "delivery", false gives
        // "takeaway".
        if (isDelivery) {
            menuType = "delivery";
        } else {
            menuType = "takeaway";
        }

        // Zero ids and empty strings are turned into null arguments, and the accounts-page flag is
        // 1 only for source "accounts_page". The response is handled by PaymentMethodsCallback
        // holding this presenter.
        apiService.getPaymentMethods(
                resId == 0 ? null : resId,
                Objects.equals(source, "accounts_page") ? 1 : null,
                categoryType,
                TextUtils.isEmpty(voucherCode) ? null : voucherCode,
                subTotalAmount,
                TextUtils.isEmpty(tipAmount) ? null : tipAmount,
                cityId == 0 ? null : cityId,
                TextUtils.isEmpty(paymentInfoData) ? null : paymentInfoData,
                PaymentHeaders.getHeaders(),
                menuType
        ).enqueue(new PaymentMethodsCallback(this));
    }

    /**
     * Produces rows in display order: the optional amount header at index 0, then for each
     * category a header followed by its rows. It throws if pageModel or its response chain is
     * null, since only the category list is null-checked.
     */
    public List<CustomRecyclerViewData> buildPaymentMethodItems() {
        ArrayList<CustomRecyclerViewData> items = new ArrayList<>(5);

        String subTotalHeader = getSubTotalHeader();
        if (!TextUtils.isEmpty(subTotalHeader)) {
            // Header showing the amount to pay
            PaymentPageHeaderItem paymentPageHeaderItem = new PaymentPageHeaderItem(subTotalHeader);
            items.add(0, paymentPageHeaderItem);
        }

        List<PaymentCategory> categories = pageModel.response.paymentMethods.paymentCategories;
        if (categories != null) {
            for (PaymentCategory paymentCategory : categories) {

                // Adding header for the category
                HeaderRvData headerItem = new HeaderRvData(paymentCategory.getTitle(), paymentCategory.getSubtitle());
                // Type 2 marks the category header row.
                headerItem.setType(2);
                items.add(headerItem);
                // Raised after the header so the next row built by any add method becomes the
                // expandable one.
                needsSectionDivider = true;
                // Runs before the rows are built and fills missing popups on the user's used
                // banks, cards and UPI options.
                attachPopupData(paymentCategory.getSubtypes(), paymentCategory.getUserUsedPayments());

                // A third-party wallet category containing the "paytm" type is split: that subtype
                // becomes a top-level row and all others are grouped under an OtherWalletItem.
                if (paymentCategory.getPaymentCategoryType() == PaymentCategoryType.THIRD_PARTY_WALLET &&
                        checkForPaytm(paymentCategory.getSubtypes())) {

                    // Setting main wallet i.e.Paytm
                    for (Subtype subtype : paymentCategory.getSubtypes()) {
                        if (subtype.getType().equals("paytm")) {
                            if (subtype.getLinkedWallet() != null) {
                                // Linked wallet
                                addLinkedWalletItem(items, subtype, false, false);
                            } else {
                                // Non-Linked wallet
                                addSubtypeItem(items, subtype, false);
                            }
                            // Only the first matching subtype is used.
                            break;
                        }
                    }

                    // Setting rest wallets under the other wallets heading
                    List<Subtype> paymentMethodTypesList = paymentCategory.getSubtypes();
                    boolean isExpanded = false;

                    if (!ListUtils.isNullOrEmpty(paymentMethodTypesList)) {
                        String walletTitle = "";
                        List<String> titleList = new ArrayList<>(5);
                        ArrayList<CustomRecyclerViewData> childItems = new ArrayList<>(5);
                        boolean isLinkedWalletAvailable = false;

                        // Every non-primary subtype becomes a child row with delete shown.
                        // Non-empty display names feed the summary, e.g. names "A" and "B" give
                        // "A, B".
                        for (Subtype subtype : paymentMethodTypesList) {
                            if (!subtype.getType().equals("paytm")) {
                                String paymentName = subtype.getDisplayText();
                                if (!paymentName.isEmpty()) {
                                    titleList.add(paymentName);
                                }
                                if (subtype.getLinkedWallet() != null) {
                                    addLinkedWalletItem(childItems, subtype, false, true);
                                    isLinkedWalletAvailable = true;
                                } else {
                                    addSubtypeItem(childItems, subtype, true);
                                }
                            }
                        }
                        if (!titleList.isEmpty()) {
                            walletTitle = TextUtils.join(", ", titleList);
                        }
                        OtherWalletItem otherWalletItem = new OtherWalletItem(ResourceUtils.getString2(R.string.other_wallets), walletTitle, isLinkedWalletAvailable, childItems);
                        // The group is added only when it has at least one child row.
                        if (otherWalletItem.walletItems.size() > 0)
                            items.add(otherWalletItem);
                        isExpanded = otherWalletItem.expanded;
                    }

                    // Setting rest wallets if other wallets item is expanded
                    if (isExpanded && !ListUtils.isNullOrEmpty(paymentMethodTypesList)) {
                        for (Subtype subtype : paymentMethodTypesList) {
                            if (!subtype.getType().equals("paytm")) {
                                if (subtype.getLinkedWallet() != null) {
                                    addLinkedWalletItem(items, subtype, false, true);
                                } else {
                                    addSubtypeItem(items, subtype, true);
                                }
                            }
                        }
                    }

                } else if (paymentCategory.getPaymentCategoryType() == PaymentCategoryType.UPI) {
                    // UPI
                    List<Subtype> subtypes = paymentCategory.getSubtypes();
                    // The header is already in items, so an empty option list leaves that header
                    // without rows.
                    List<UpiOptionResponse> zomatoUpiOptions = pageModel.response.paymentMethods.upiOptions;
                    if (ListUtils.isNullOrEmpty(zomatoUpiOptions)) {
                        continue;
                    }

                    // The first subtype's type and category type are applied to every UPI option;
                    // without a usable first subtype they stay "" and null.
                    PaymentCategoryType paymentCategoryType = null;
                    String paymentType = "";
                    if (!ListUtils.isNullOrEmpty(subtypes) && subtypes.get(0) != null && subtypes.get(0).getType() != null) {
                        paymentType = subtypes.get(0).getType();
                        paymentCategoryType = subtypes.get(0).getPaymentCategoryType();
                    }

                    for (UpiOptionResponse upiOptionResponse : zomatoUpiOptions) {
                        ZUpi upiOption = upiOptionResponse.upiOption;
                        if (upiOption != null) {
                            upiOption.setPaymentType(paymentType);
                            addUpiItem(items, upiOption, paymentCategoryType, false);
                        }
                    }

                } else {
                    // Normal category item
                    addCategoryItems(items, paymentCategory, false);
                }
            }
        }
        return items;
    }


    // Getting the Title dynamically
    public String getPageTitle() {
        if (pageModel != null) {
            try {
                return pageModel.response.paymentMethods.header.title;
            } catch (NullPointerException e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
        return "";
    }


    /**
     * Converts the payment method items to a JSON string.
     */
    public String serializeSelectedMethods(List<CustomRecyclerViewData> items) {
        List<PaymentMethodParam> methods = new ArrayList<>();
        int itemIndex = 0;
        for (CustomRecyclerViewData item : items) {
            if (item instanceof PaymentMethodItem) {
                PaymentMethodItem paymentMethodItem = ((PaymentMethodItem) item);
                methods.add(new PaymentMethodParam(paymentMethodItem.paymentMethodType, itemIndex, paymentMethodItem.title));
                itemIndex++;
            }
        }
        return AnalyticsJsonHelper.toJson(methods);
    }

    /**
     * Returns "Pay " plus the raw extra, e.g. "250" gives "Pay 250"; a missing or empty extra
     * gives null and no header row.
     */
    public String getSubTotalHeader() {
        if (extras.containsKey("sub_total") && !TextUtils.isEmpty(extras.getString("sub_total"))) {
            return "Pay " + extras.getString("sub_total");
        }
        return null;
    }

    /**
     * Sends the preference as a form body. String.valueOf turns a null modeId into "null". The
     * result goes to ResponseContainerCallback with this presenter and the caller's callback.
     */
    public final void updatePreference(Long modeId, String modeType, String status, final ResultCallback callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("payment_method_id", String.valueOf(modeId));
        formBuilder.add("payment_method_type", modeType);
        formBuilder.add("pref_status", status);
        apiService.updatePaymentPreference(formBuilder.build()).enqueue(new ResponseContainerCallback(this, callback));
    }

    /**
     * Cancels through the listener, runs the onRefreshed hook, then reloads with the current
     * extras.
     */
    public void refresh() {
        listener.onCancel();
        HashMap params = new HashMap<String, String>(1);
        onRefreshed();
        params = new HashMap<String, String>(1);
        this.loadPaymentMethods();
    }

    public void deleteCard(int cardId, final ResultCallback callback) {
        CardDeleteRequest request = new CardDeleteRequest(cardId);
        // The repository is created on the first delete with the configured label and reused
        // afterwards.
        if (cardRepository == null) {
            cardRepository = new CardRepository(PaymentConfig.getInstance().label);
        }
        cardRepository.deleteCard(request, new CardSignal() {
        });
    }

    /**
     * Transport failure, a non-2xx or empty response, or a missing container report onError(null).
     * Status "success" reports the server message and then refreshes, and any other status passes
     * the server message to onError.
     */
    public void deleteWallet(int walletId, final ResultCallback callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("wallet_id", String.valueOf(walletId));
        apiService.removeWallet(PaymentConfig.getInstance().label, formBuilder.build()).enqueue(new ApiCallback<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>() {
            @Override
            public void onFailureImpl(Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> call, Throwable t) {
                callback.onError(null);
            }

            @Override
            public void onResponseImpl(Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> call, Response<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GSONGenericResponseObject removeWalletContainer = response.body().getRemoveWalletResponse();
                    if (removeWalletContainer == null) {
                        callback.onError(null);
                        return;
                    }
                    if ("success".equals(removeWalletContainer.getStatus())) {
                        callback.onSuccess(removeWalletContainer.getMessage());
                        refresh();
                    } else {
                        callback.onError(removeWalletContainer.getMessage());
                    }
                } else {
                    callback.onError(null);
                }
            }
        });
    }

    /**
     * Empty hook called by refresh before the reload; it is public and not final, so a subclass
     * can override it.
     */
    public void onRefreshed() {

    }

    /**
     * Contract for the screen; onDataLoaded is the signal that new data is available.
     */
    public interface PaymentMethodsView extends BaseRequest.Listener {

        void onDataLoaded();

    }

    /**
     * msg is null whenever the server supplied no message.
     */
    public interface ResultCallback {

        void onSuccess(String msg);

        void onError(String msg);

    }


    /**
     * For each subtype against each used payment, a bank, card or UPI option with no popup takes
     * the popup of a subtype whose type is "bank", "card" or "upi" respectively. Popups already
     * present are kept, so once one is set later subtypes of that type leave it. Either list being
     * null skips everything.
     */
    public final void attachPopupData(List<Subtype> subtypes, List<UserUsedPayment> userUsedPayments) {

        if (subtypes == null || userUsedPayments == null) {
            return;
        }
        for (Subtype subtype : subtypes) {
            for (UserUsedPayment userUsedPayment : userUsedPayments) {
                if (userUsedPayment.getBank() != null) {
                    ZBank bank = userUsedPayment.getBank();
                    if (bank.getPopupData() == null && "bank".equals(subtype.getType())) {
                        bank.setPopupData(subtype.getPopupData());
                    }
                }
                if (userUsedPayment.getCard() != null) {
                    ZCard card = userUsedPayment.getCard();
                    if (card.getPopupData() == null && "card".equals(subtype.getType())) {
                        card.setPopupData(subtype.getPopupData());
                    }
                }
                if (userUsedPayment.getUpiOption() != null) {
                    ZUpi upi = userUsedPayment.getUpiOption();
                    if (upi.getPopupData() == null && "upi".equals(subtype.getType())) {
                        upi.setPopupData(subtype.getPopupData());
                    }
                }
            }
        }
    }

    /**
     * True if any subtype has type "paytm"; a null or empty list gives false.
     */
    private boolean checkForPaytm(List<Subtype> subtypes) {
        if (ListUtils.isNullOrEmpty(subtypes)) {
            return false;
        }
        for (Subtype subtype : subtypes) {
            if (subtype.getType().equals("paytm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at most once per raised flag and clears it, so the first row built after a
     * header gets the divider.
     */
    public final boolean consumeSectionDivider() {
        if (needsSectionDivider) {
            needsSectionDivider = false;
            return true;
        }
        return false;
    }

    /** Every saved-method row carries its action icon (proceed or menu), as the presenter's own rows do. */
    public final boolean shouldShowActionIcon() {
        return true;
    }

    /**
     * Compares against the literal with the constant first, so a null source also counts as not
     * the accounts page.
     */
    public final boolean isNotAccountsPage() {
        return !"accounts_page".equals(source);
    }

    /**
     * Replaces the wallets of wallet items with the matching wallets from the wallet list.
     */
    public List<CustomRecyclerViewData> syncWalletsWithItems(List<CustomRecyclerViewData> items) {

        for (CustomRecyclerViewData item : items) {
            if (item instanceof PaymentMethodItem) {
                final PaymentMethodItem paymentMethodItem = (PaymentMethodItem) item;
                if (paymentMethodItem != null && paymentMethodItem.wallet != null && (paymentMethodItem.itemType == 3 || paymentMethodItem.itemType == 4)) {
                    final ZWallet newWallet = paymentMethodItem.wallet;
                    ZWallet updatedWallet = null;
                    for (ZWallet zWallet : wallets) {
                        if (zWallet.getWallet_id() == newWallet.getWallet_id()) {
                            updatedWallet = zWallet;
                            break;
                        }
                    }

                    if (updatedWallet != null) {
                        paymentMethodItem.wallet = updatedWallet;
                        updatedWallet.setRechargeAvailable(newWallet.getRechargeAvailable());
                        paymentMethodItem.title = updatedWallet.getmWalletType().equals("postpaid_wallet") ?
                                updatedWallet.getDisplayText() :
                                String.format("%s (%s)", updatedWallet.getDisplayText(),
                                        updatedWallet.getBalance_display());
                        updatedWallet.setDescription(newWallet.getDescription());
                        updatedWallet.setDescriptionColor(newWallet.getDescriptionColor());
                        updatedWallet.setSubtitle(newWallet.getSubtitle());
                        updatedWallet.setSubtitleColor(newWallet.getSubtitleColor());
                        updatedWallet.setPopupData(newWallet.getPopupData());
                    }
                }
                // Cleared for every PaymentMethodItem, whether or not a wallet was matched.
                paymentMethodItem.needsRefresh = false;
            } else {
                if(item instanceof OtherWalletItem) {
                    // Group rows are handled by recursing into their child list.
                    syncWalletsWithItems(((OtherWalletItem) item).walletItems);
                }
            }
        }
        return items;
    }

}
