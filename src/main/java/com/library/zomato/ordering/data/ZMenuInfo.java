/*
 * Holds one restaurant's menu and ordering settings as read from a JSON response: each field
 * marked @Expose and @SerializedName is filled by Gson from the matching key, and fields without
 * @Expose are skipped when Gson is built to require that annotation. Many server flags are ints
 * where exactly 1 means on; their boolean getters compare with 1 and their setters write 1 or 0.
 * Raw JSON lists such as full_item_list or menu_tabs land in Container lists, and the parallel
 * typed lists (items, menuTabs, taxes and others) are never built from them in this class, only
 * replaced through setters or direct assignment. clone copies the object and then re-copies chosen
 * lists and nested objects, leaving the rest shared with the original.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData;
import com.library.zomato.ordering.menucart.models.CallServerData;
import com.library.zomato.ordering.menucart.models.CheckoutButtonData;
import com.library.zomato.ordering.menucart.models.FreeDeliveryChargeData;
import com.library.zomato.ordering.menucart.models.LimitItemData;
import com.library.zomato.ordering.menucart.models.MenuReviewData;
import com.zomato.commons.helpers.Strings;
import com.zomato.library.payments.paymentdetails.PaymentMethodsCollection;
import com.zomato.restaurantkit.newRestaurant.data.Dish;
import com.zomato.ui.lib.data.action.AlertActionData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.snippets.SnippetResponseData;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.AgeLimitData;
import com.zomato.zdatakit.restaurantModals.ExtraDeliveryChargeBelowMinObject;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import app.constants.ResultCodes;
import app.ui.util.CommonUtils;
import app.analytics2.OrderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable means every field type, nested ones included, has to be Serializable too, or Java
 * serialization of an instance fails with NotSerializableException. Cloneable is what lets the
 * super.clone call in clone() copy the fields instead of throwing.
 */
public class ZMenuInfo implements Serializable, Cloneable {

    public ZMenuInfo() {
        CartCategory category = new CartCategory();
        category.setCategoryId(0);
        cartCategories.add(category);
    }

    // Falls back to 1 when the value is not one of the known filter types
    private int validItemFilterOrDefault(int itemFilter) {
        // The int is boxed to Integer for the contains check. A value not found in the collection,
        // for example 7 when 7 is absent, comes back as 1. isShowVegFilter and
        // isItemsFilterApplied then read that 1 as true. Gson writes fields directly, so values
        // parsed from JSON never pass through this check; only the two setters that call it do.
        return ResultCodes.resultCodes.contains(itemFilter) ? itemFilter : 1;
    }

    /**
     * Exactly 1 means online payment is accepted. hasOnlinePayment() tests for == 1, so a server
     * value of 2 or -1 reads as false, and setHasOnlinePayment stores only 1 or 0.
     */
    @Expose
    @SerializedName("accepts_online_payment")
    public int hasOnlinePayment = 0;

    @Expose
    @SerializedName("menu_fab_button")
    public ButtonData menuFabButtonData;

    @Expose
    @SerializedName("disclaimer_text")
    public TextData disclaimerText;

    public TextData getDisclaimerText() {
        return disclaimerText;
    }

    public Place getPlace() {
        return place;
    }

    /**
     * An int flag read through isShowOnlinePaymentText, which is true only for 1. A missing key
     * keeps the default 0, which reads as false.
     */
    @Expose
    @SerializedName("show_online_payment_text")
    public int showOnlinePaymentText = 0;

    /**
     * Filled straight from JSON. The getter shouldDisableCustStepper() has no get or is prefix,
     * and there is no setter.
     */
    @Expose
    @SerializedName("should_disable_cust_stepper")
    public boolean shouldDisableCustStepper;

    public boolean shouldDisableCustStepper() {
        return shouldDisableCustStepper;
    }

    /**
     * Filled from should_add_payment_to_list, not from a key that matches the field name. It is
     * read and written only through getPaymentTestFlag and setPaymentTestFlag.
     */
    @Expose
    @SerializedName("should_add_payment_to_list")
    public boolean paymentTestFlag = false;

    /**
     * getStatus and setStatus store and return this int unchanged. No value of it is interpreted
     * anywhere in this class.
     */
    @Expose
    @SerializedName("status")
    public int                            status        = 0;
    /**
     * These time strings default to the empty string. A fresh instance, or a response that lacks
     * the keys, therefore returns "" rather than null.
     */
    @Expose
    @SerializedName("delivery_start_time")
    public String deliveryStartTime    = "";
    @Expose
    @SerializedName("delivery_end_time")
    public String deliveryEndTime      = "";
    public boolean  includeVat             = false;

    public boolean includeServiceCharge = false;

    public boolean includeServiceTax    = false;

    @Expose
    @SerializedName("should_hide_address_bar")
    public boolean shouldHideAddressBar = false;

    /**
     * serviceTax, serviceCharge and minOrder are plain doubles that default to 0 when their keys
     * are missing. Their getters return them unchanged.
     */
    @Expose
    @SerializedName("service_tax")
    public double  serviceTax           = 0;

    @Expose
    @SerializedName("service_charge")
    public double  serviceCharge        = 0;

    @Expose
    @SerializedName("min_order")
    public double  minOrder             = 0;

    /**
     * This value is independent of minOrder. Nothing in this class combines the two or checks one
     * against the other.
     */
    @Expose
    @SerializedName("extra_charge_min_order")
    public double extraChargeMinOrder = 0;
    /**
     * Exactly 1 means below-minimum orders are accepted. isAcceptBelowMinOrder compares with 1,
     * and setAcceptBelowMinOrder writes 1 or 0.
     */
    @Expose
    @SerializedName("accept_below_min_order")
    public int acceptBelowMinOrder = 0;

    @Expose
    @SerializedName("city_id")
    public int             cityId                  = 0;

    @Expose
    @SerializedName("min_restaurant_rating")
    public double minRestaurantRating      = 0;

    /**
     * avgPickupTime and avgDeliveryTime have no initializer, so they are 0.0f when their keys are
     * absent. Their getters pass them through unchanged.
     */
    @Expose
    @SerializedName("average_pickup_time")
    public float avgPickupTime;
    @Expose
    @SerializedName("average_delivery_time")
    public float avgDeliveryTime;

    @Expose
    @SerializedName("delivery_rating")
    public float deliveryRating;

    /**
     * This field has no default, so getCurrencyCode returns null when currency_code is missing.
     * The separate currency field below defaults to "".
     */
    @Expose
    @SerializedName("currency_code")
    public String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * isCurrencySuffix() does not read this field. It works out its answer from affix, and
     * setIsCurrencySuffix changes affix rather than this field.
     */
    public boolean isCurrencySuffix;

    @Expose
    @SerializedName("reviews")
    public MenuReviewData reviewData;

    public MenuReviewData getReviewData() {
        return reviewData;
    }

    @Expose
    @SerializedName("accepts_loyalty")
    public int    acceptsLoyalty;
    /**
     * The raw followed_users_with_min_rating entries arrive here as User.Container objects.
     * followedUsers, on the next line, has no JSON mapping and has to be filled separately; clone
     * re-copies only followedUsers.
     */
    @Expose
    @SerializedName("followed_users_with_min_rating")
    public ArrayList<User.Container> followedUserContainers = new ArrayList<User.Container>();
    public ArrayList<User>      followedUsers          = new ArrayList<User>();
    /**
     * Every LastRatingClass entry created by default holds RATING_STREAK_UNRATED_ORDERS until the
     * JSON rating key overrides it.
     */
    @Expose
    @SerializedName("last_rating")
    public ArrayList<LastRatingClass> prevOrdersRating    = new ArrayList<LastRatingClass>();

    @Expose
    @SerializedName("snippet_button_text")
    public String snippetButtonText = "";

    @Expose
    @SerializedName("recommended_items")
    public ArrayList<Dish>          menuRecommendedDishes  = new ArrayList<Dish>();
    /**
     * menuTabs, menus and items have no JSON mapping. The server data for them arrives in
     * menuTabContainers, menuContainers and itemContainers. clone re-copies menuTabs and items but
     * leaves menus shared with the original.
     */
    public ArrayList<ZMenuTab>      menuTabs               = new ArrayList<ZMenuTab>();
    public ArrayList<ZMenu>         menus                  = new ArrayList<ZMenu>();
    public ArrayList<ZMenuItem>     items                  = new ArrayList<ZMenuItem>();
    @Expose
    @SerializedName("delivery_subzones")
    public ArrayList<ZLocation.OrderContainer> deliverySubzoneContainers = new ArrayList<>();
    /**
     * Unlike the lists around it, this one has no initializer, so getDeliverySubzones returns null
     * until setDeliverySubzones is called. clone passes whatever it holds, null included, to
     * OrderUtils.cloneList.
     */
    public ArrayList<ZLocation>     deliverySubzones;
    public ArrayList<ZMenuTax>      taxes                  = new ArrayList<ZMenuTax>();
    public ArrayList<ZMenuCharge>   charges                = new ArrayList<ZMenuCharge>();
    /**
     * This List is not passed through OrderUtils.cloneList in clone, so a cloned instance refers
     * to the same list object as the original.
     */
    @Expose
    @SerializedName("additional_offers")
    public List<Offer>              additionalOffers       = new ArrayList<Offer>();
    @Expose
    @SerializedName("acceptance_rate")
    public String                   acceptanceRate         = "";
    /**
     * Starts as an empty collection, so getPaymentMethodsCollection is non-null unless JSON or the
     * setter puts null here. clone does not copy it, and both copies share it.
     */
    @Expose
    @SerializedName("payment_methods")
    public PaymentMethodsCollection paymentMethodsCollection = new PaymentMethodsCollection();
    @Expose
    @SerializedName("currency")
    public String                   currency               = "";
    /**
     * Currency placement is kept as a string. isCurrencySuffix() is true only for the exact,
     * case-sensitive value "suffix", so "Suffix", "" or null all read as prefix.
     */
    @Expose
    @SerializedName("currency_affix")
    public String affix                  = "prefix";
    @Expose
    @SerializedName("preferred_delivery_mode")
    public String                   preferredMode          = "";
    /**
     * Raw cart_category_mapping entries land here. They are never merged into cartCategories,
     * which keeps its constructor entry with id 0 whatever this list holds.
     */
    @Expose
    @SerializedName("cart_category_mapping")
    public ArrayList<CartCategory.cartCategoryContainer>             cartCategoriesContainers = new ArrayList<CartCategory.cartCategoryContainer>();
    public ArrayList<CartCategory>  cartCategories         = new ArrayList<CartCategory>();

    /**
     * minDeliveryAmount and extraDeliveryChargeAmount default to 0. Their getters and setters do
     * nothing beyond storing the values.
     */
    @Expose
    @SerializedName("min_delivery_amount")
    public double  minDeliveryAmount      = 0;

    @Expose
    @SerializedName("extra_delivery_charge_amount")
    public double  extraDeliveryChargeAmount      = 0;

    /**
     * Starts as a new instance so getFreeDeliveryChargeData is non-null by default. clone does not
     * copy it, so the original and the copy share it.
     */
    @Expose
    @SerializedName("free_delivery_charge_data")
    public FreeDeliveryChargeData freeDeliveryChargeData = new FreeDeliveryChargeData();

    public FreeDeliveryChargeData getFreeDeliveryChargeData() {
        return freeDeliveryChargeData;
    }

    public void setFreeDeliveryChargeData(FreeDeliveryChargeData freeDeliveryChargeData) {
        this.freeDeliveryChargeData = freeDeliveryChargeData;
    }

    /**
     * Exactly 1 means delivery charges always apply. isAlwaysApplyDeliveryCharges compares with 1.
     */
    @Expose
    @SerializedName("always_apply_delivery_charges")
    public int alwaysApplyDeliveryCharges = 0;
    /**
     * Kept as the raw string from JSON. Its getter and setter pass it through unchanged.
     */
    @Expose
    @SerializedName("postback_params")
    public String postBackParams;

    public boolean isAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges == 1;
    }

    /**
     * true becomes 1 and false becomes 0. Any other int the server sent earlier is overwritten by
     * one of these two values.
     */
    public void setAlwaysApplyDeliveryCharges(boolean alwaysApplyDeliveryCharges) {
        if (alwaysApplyDeliveryCharges) {
            this.alwaysApplyDeliveryCharges = 1;
        } else {
            this.alwaysApplyDeliveryCharges = 0;
        }
    }

    /**
     * Starts as a new instance, and clone gives the copy its own clone of it whenever it is
     * non-null.
     */
    @Expose
    @SerializedName("extra_delivery_charge")
    public ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin = new ExtraDeliveryChargeBelowMinObject();
    public ExtraDeliveryChargeBelowMinObject getExtraDeliveryChargeBelowMin() {
        return extraDeliveryChargeBelowMin;
    }

    public void setExtraDeliveryChargeBelowMin(ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin) {
        this.extraDeliveryChargeBelowMin = extraDeliveryChargeBelowMin;
    }

    /**
     * goldData is not copied by clone, so any change to it through a cloned ZMenuInfo is seen by
     * the original as well.
     */
    @Expose
    @SerializedName("gold_data")
    public OrderGoldData goldData;

    public OrderGoldData getGoldData() {
        return goldData;
    }

    /**
     * The container lists from here on hold the raw JSON arrays for charges, items, taxes, menus
     * and tabs. Each starts empty, so a missing key gives an empty list rather than null. clone
     * does not copy them.
     */
    @Expose
    @SerializedName("charges")
    public ArrayList<ZMenuCharge.Container> chargeContainers = new ArrayList<>();

    @Expose
    @SerializedName("full_item_list")
    public ArrayList<ZMenuItem.Container> itemContainers = new ArrayList<>();

    @Expose
    @SerializedName("taxes")
    public ArrayList<ZMenuTax.Container> taxContainers = new ArrayList<>();

    @Expose
    @SerializedName("menus")
    public ArrayList<ZMenu.Container> menuContainers = new ArrayList<>();

    @Expose
    @SerializedName("menu_tabs")
    public ArrayList<ZMenuTab.Container> menuTabContainers = new ArrayList<>();

    public ArrayList<ZMenuCharge.Container> getChargeContainers() {
        return chargeContainers;
    }

    public ArrayList<ZMenuItem.Container> getItemContainers() {
        return itemContainers;
    }

    public void setItemContainers(ArrayList<ZMenuItem.Container> itemContainers) {
        this.itemContainers = itemContainers;
    }

    public ArrayList<ZMenuTax.Container> getTaxContainers() {
        return taxContainers;
    }

    public ArrayList<ZMenu.Container> getMenuContainers() {
        return menuContainers;
    }

    public ArrayList<ZMenuTab.Container> getMenuTabContainers() {
        return menuTabContainers;
    }

    public void setMenuTabContainers(ArrayList<ZMenuTab.Container> menuTabContainers) {
        this.menuTabContainers = menuTabContainers;
    }

    @Expose
    @SerializedName("reference_menus")
    public ArrayList<ZMenu.Container> referenceMenuContainers = new ArrayList<>();

    /**
     * Starts as a new HeroRailData so getHeroRailData is non-null by default. clone shares it with
     * the original.
     */
    @Expose
    @SerializedName("hero_items")
    public HeroRailData heroRailData = new HeroRailData();

    /**
     * referenceMenus has no JSON mapping; reference_menus arrives in referenceMenuContainers.
     * clone does not re-copy this list.
     */
    public ArrayList<ZMenu> referenceMenus = new ArrayList<>();

    /**
     * Starts as an empty PreOrderInfo, so getPreOrderInfo is non-null by default. clone shares it
     * with the original.
     */
    @Expose
    @SerializedName("preorder_info")
    public PreOrderInfo preOrderInfo = new PreOrderInfo();

    public HeroRailData getHeroRailData() {
        return heroRailData;
    }

    public void setHeroRailData(HeroRailData heroRailData) {
        this.heroRailData = heroRailData;
    }

    /**
     * topSnippets and bottomSnippets start empty and clone does not copy them.
     */
    @Expose
    @SerializedName("top_snippets")
    public List<SnippetResponseData> topSnippets = new ArrayList<>();

    @Expose
    @SerializedName("bottom_snippets")
    public List<SnippetResponseData> bottomSnippets = new ArrayList<>();

    @Expose
    @SerializedName("enable_customisation_delta_prices")
    public boolean enableCustomisationDeltaPrices;

    public boolean getEnableCustomisationDeltaPrices() {
        return enableCustomisationDeltaPrices;
    }

    public void setEnableCustomisationDeltaPrices(boolean enableCustomisationDeltaPrices) {
        this.enableCustomisationDeltaPrices = enableCustomisationDeltaPrices;
    }

    public PreOrderInfo getPreOrderInfo() {
        return preOrderInfo;
    }

    public void setPreOrderInfo(PreOrderInfo preOrderInfo) {
        this.preOrderInfo = preOrderInfo;
    }

    /**
     * Read by isShowVegFilter, which is true when the value is 1, and isShowEggFilter, which is
     * true when it is 24. Any other value makes both false. setShowItemsFilter checks the value
     * through validItemFilterOrDefault, while JSON parsing does not.
     */
    @Expose
    @SerializedName("show_items_filter")
    public int showItemsFilter = 0;

    @Expose
    @SerializedName("items_filter_display_string")
    public String itemsFilterDisplayString = "";

    @Expose
    @SerializedName("no_items_filter_display_string")
    public String noItemsFilterDisplayString = "";

    @Expose
    @SerializedName("items_filter_display_string_text_color")
    public String itemsFilterDisplayStringTextColor = "";

    /**
     * menuColorConfig has no default, so it is null when color_config is missing. clone gives the
     * copy its own clone only when the field is non-null.
     */
    @Expose
    @SerializedName("color_config")
    public MenuColorConfig menuColorConfig;

    @Expose
    @SerializedName("offer_snackbar")
    public SnackbarStates snackbarStates;

    /**
     * modifierGroups has no default, so getModifierGroups returns null when modifier_groups is
     * missing, not an empty list.
     */
    @Expose
    @SerializedName("modifier_groups")
    public ArrayList<ZMenuGroup.Container> modifierGroups;

    /**
     * Like showItemsFilter, this field only goes through validItemFilterOrDefault when it is set
     * by its setter. isItemsFilterApplied is true only for 1.
     */
    @Expose
    @SerializedName("items_filter_applied")
    public int itemsFilterApplied = 0;

    /**
     * Defaults to an empty array, not null. getItemTags returns this same array, so callers that
     * change its elements change this object.
     */
    @Expose
    @SerializedName("item_tags")
    public int[] itemTags = new int[0];

    @Expose
    @SerializedName("bottom_sticky_text")
    public BottomStickyText bottomStickyText;

    /**
     * getDisableCookingInstructions returns this int as it is. It is not turned into a boolean, so
     * callers have to compare it with a value themselves.
     */
    @Expose
    @SerializedName("disable_cooking_instruction")
    public int disableCookingInstructions;

    @Expose
    @SerializedName("o2_payment_options_display")
    public String o2PaymentOptionsDisplay = "";

    /**
     * isCollapsibleMenuAvailable() is true only when the value is exactly 1, and there is no
     * setter.
     */
    @Expose
    @SerializedName("is_collapsible_menu_available")
    public int isCollapsibleMenuAvailable;

    @Expose
    @SerializedName("should_expand_item_images")
    public boolean itemImageExpandable;

    @Expose
    @SerializedName("flatten_modifier_groups")
    public boolean flattenModifierGroups;


    public List<SnippetResponseData> getTopSnippets() {
        return topSnippets;
    }

    public void setTopSnippets(List<SnippetResponseData> topSnippets) {
        this.topSnippets = topSnippets;
    }

    public List<SnippetResponseData> getBottomSnippets() {
        return bottomSnippets;
    }

    public void setBottomSnippets(List<SnippetResponseData> bottomSnippets) {
        this.bottomSnippets = bottomSnippets;
    }

    /**
     * Defaults to the empty string, so getTaxDisplayString does not return null when the key is
     * absent.
     */
    @Expose
    @SerializedName("tax_display_string")
    public String taxDisplayString = "";

    /**
     * getIsPinRequired is true only for 1, and setIsPinRequired writes 1 or 0.
     */
    @Expose
    @SerializedName("is_pin_required")
    public int isPinRequired;

    /**
     * isIvrVerificationFlag compares with 1, and setIvrVerificationFlag writes 1 or 0.
     */
    @Expose
    @SerializedName("ivr_verification_flag")
    public int ivrVerificationFlag;

    /**
     * The three filter name strings have no default and no setter, so their getters return null
     * when the keys are missing.
     */
    @Expose
    @SerializedName("egg_filter_name")
    public String eggFilterName;

    @Expose
    @SerializedName("healthy_filter_name")
    public String healthyFilterName;

    @Expose
    @SerializedName("veg_filter_name")
    public String vegFilterName;

    @Expose
    @SerializedName("explore_menu_error_dialog")
    public AlertActionData exploreMenuFlowErrorDialog;

    @Expose
    @SerializedName("kitchen_closed_error_dialog")
    public AlertActionData kitchenClosedErrorDialog;

    public int getShouldShowEggFlag() {
        return shouldShowEggFlag;
    }

    public void setShouldShowEggFlag(int shouldShowEggFlag) {
        this.shouldShowEggFlag = shouldShowEggFlag;
    }

    /**
     * getShouldShowEggFlag returns the raw int. This field has no link to showItemsFilter, even
     * though isShowEggFilter uses a similar name.
     */
    @Expose
    @SerializedName("should_show_egg_flag")
    public int shouldShowEggFlag;


    /**
     * Compares with 1 only. A fresh instance has 0 here, so it returns false.
     */
    public boolean isShowVegFilter() {
        return showItemsFilter == 1;
    }

    /**
     * true only when showItemsFilter is exactly 24. No other value and no other field is checked.
     */
    public boolean isShowEggFilter() {
        return showItemsFilter == 24;
    }

    /**
     * The argument goes through validItemFilterOrDefault first, so a value missing from
     * ResultCodes.resultCodes is stored as 1, which turns on isShowVegFilter.
     */
    public void setShowItemsFilter(int showVegFilter) {
        showItemsFilter = validItemFilterOrDefault(showVegFilter);
    }

    public String getItemsFilterDisplayString() {
        return itemsFilterDisplayString;
    }

    public void setItemsFilterDisplayString(String vegFilterName) {
        this.itemsFilterDisplayString = vegFilterName;
    }

    public String getNoItemsFilterDisplayString() {
        return noItemsFilterDisplayString;
    }

    public void setNoItemsFilterDisplayString(String vegFilterName) {
        this.noItemsFilterDisplayString = vegFilterName;
    }

    /**
     * isTreatsUserSubscribed is a boolean, while isRestaurantTreatsMember below is an int read as
     * == 1. The two fields use different types for the same kind of flag.
     */
    @Expose
    @SerializedName("is_treats_user_subscribed")
    public boolean isTreatsUserSubscribed = false;

    @Expose
    @SerializedName("is_restaurant_treats_member")
    public int isRestaurantTreatsMember = 0;

    @Expose
    @SerializedName("treats_string_for_interstitial")
    public String treatsStringForInterstitial = "";

    @Expose
    @SerializedName("treats_icon_for_interstitial")
    public String treatsIconForInterstitial = "";

    /**
     * foodTags is one of the lists that clone passes through OrderUtils.cloneList.
     */
    @Expose
    @SerializedName("tags")
    public ArrayList<FoodTag> foodTags = new ArrayList<>();

    /**
     * callServerData starts as a new instance and clone shares it with the original.
     */
    @Expose
    @SerializedName("call_server_data")
    public CallServerData callServerData =  new CallServerData();

    public CallServerData getCallServerData() {
        return callServerData;
    }

    public void setCallServerData(CallServerData callServerData) {
        this.callServerData = callServerData;
    }

    /**
     * limits is passed through OrderUtils.cloneList in clone. clone reads the field directly
     * instead of calling getLimits.
     */
    @Expose
    @SerializedName("limits")
    public ArrayList<LimitItemData> limits = new ArrayList<>();

    public ArrayList<LimitItemData> getLimits() {
        return limits;
    }

    public void setLimits(ArrayList<LimitItemData> limits) {
        this.limits = limits;
    }


    public ArrayList<ZLocation> getDeliverySubzones() {
        return deliverySubzones;
    }

    public ArrayList<ZLocation.OrderContainer> getDeliverySubzoneContainers() {
        return deliverySubzoneContainers;
    }

    public void setDeliverySubzoneContainers(ArrayList<ZLocation.OrderContainer> deliverySubzoneContainers) {
        this.deliverySubzoneContainers = deliverySubzoneContainers;
    }

    public void setDeliverySubzones(ArrayList<ZLocation> deliverySubzones) {
        this.deliverySubzones = deliverySubzones;
    }

    @Expose
    @SerializedName("age_limit_data")
    public AgeLimitData ageLimitData;

    public AgeLimitData getAgeLimitData() {
        return ageLimitData;
    }

    public void setAgeLimitData(AgeLimitData ageLimitData) {
        this.ageLimitData = ageLimitData;
    }

    /**
     * This field is separate from deliverySubzones and userSelectedAddress, and clone does not
     * copy it.
     */
    @Expose
    @SerializedName("delivery_location")
    public ZomatoLocation userDeliverySubzone;

    public ZomatoLocation getUserDeliverySubzone() {
        return userDeliverySubzone;
    }

    public void setUserDeliverySubzone(ZomatoLocation userDeliverySubzone) {
        this.userDeliverySubzone = userDeliverySubzone;
    }

    public CheckoutButtonData getCheckoutButtonData() {
        return checkoutButtonData;
    }

    public void setCheckoutButtonData(CheckoutButtonData checkoutButtonData) {
        this.checkoutButtonData = checkoutButtonData;
    }

    /**
     * checkoutButtonData starts as a new instance. clone gives the copy its own clone of it
     * whenever it is non-null.
     */
    @Expose
    @SerializedName("checkout_button")
    public CheckoutButtonData checkoutButtonData = new CheckoutButtonData();

    public int[] getItemTags() {
        return itemTags;
    }

    public void setItemTags(int[] itemTags) {
        this.itemTags = itemTags;
    }

    public ArrayList<ZMenu.Container> getReferenceMenuContainers() {
        return referenceMenuContainers;
    }

    public ArrayList<ZMenu> getReferenceMenus() {
        return referenceMenus;
    }

    public void setReferenceMenus(ArrayList<ZMenu> referenceMenus) {
        this.referenceMenus = referenceMenus;
    }

    /**
     * The value is checked through validItemFilterOrDefault, so an unknown value is stored as 1
     * and isItemsFilterApplied then returns true.
     */
    public void setItemsFilterApplied(int itemsFilterApplied) {
        this.itemsFilterApplied = validItemFilterOrDefault(itemsFilterApplied);
    }

    public boolean isItemsFilterApplied() {
        return itemsFilterApplied == 1;
    }

    public String getItemsFilterDisplayStringTextColor() {
        return itemsFilterDisplayStringTextColor;
    }

    public void setItemsFilterDisplayStringTextColor(String itemsFilterDisplayStringTextColor) {
        this.itemsFilterDisplayStringTextColor = itemsFilterDisplayStringTextColor;
    }

    /**
     * shouldEnableHealthToggle and shouldShowHealthToggle come from two different JSON keys. Both
     * are returned as raw ints.
     */
    public int getShouldEnableHealthToggle() {
        return shouldEnableHealthToggle;
    }

    @Expose
    @SerializedName("should_enable_health_toggle")
    public int shouldEnableHealthToggle;

    public MenuColorConfig getMenuColorConfig() {
        return menuColorConfig;
    }

    public void setMenuColorConfig(MenuColorConfig menuColorConfig) {
        this.menuColorConfig = menuColorConfig;
    }

    public SnackbarStates getSnackbarStates() {
        return snackbarStates;
    }


    public void setSnackbarStates(SnackbarStates snackbarStates) {
        this.snackbarStates = snackbarStates;
    }

    /**
     * headerData is null until header_data or the setter provides it. clone copies it only when it
     * is present.
     */
    @Expose
    @SerializedName("header_data")
    public HeaderData headerData;

    public HeaderData getHeaderData() {
        return headerData;
    }

    /**
     * Returns null when restaurant is null instead of throwing. Otherwise it hands the call on to
     * the restaurant, which gives its own value, null included.
     */
    public FakeReviewsHeaderBanner getFakeReviewsHeaderBanner() {
        return restaurant == null ? null : restaurant.getFakeReviewsHeaderBanner();
    }

    public void setHeaderData(HeaderData headerData) {
        this.headerData = headerData;
    }

    public boolean hasDeliveryMode() {
        return hasDeliveryMode == 1;
    }

    /**
     * Writes 1 for true and 0 for false, so hasDeliveryMode() reads back exactly what was set.
     */
    public void setHasDeliveryMode(boolean hasDeliveryMode) {
        if (hasDeliveryMode) {
            this.hasDeliveryMode = 1;
        } else {
            this.hasDeliveryMode = 0;
        }
    }

    /**
     * hasDeliveryMode, showDeliveryMode, hasPickupMode and hasLogistics are all int flags that
     * count as true only when they equal 1.
     */
    @Expose
    @SerializedName("has_delivery_mode")
    public int hasDeliveryMode;

    @Expose
    @SerializedName("show_delivery_mode_screen")
    public int showDeliveryMode;

    public boolean hasPickupMode() {
        return hasPickupMode == 1;
    }

    @Expose
    @SerializedName("has_pickup_mode")
    public int hasPickupMode;

    /**
     * user is null when the key is missing. clone clones it only when it is non-null.
     */
    @Expose
    @SerializedName("user")
    public User user;
    @Expose
    @SerializedName("has_logistics")
    public int hasLogistics;

    @Expose
    @SerializedName("place")
    public Place place;

    public void setPlace(Place place) {
        this.place = place;
    }

    public ArrayList<ZMenuGroup.Container> getModifierGroups() {
        return modifierGroups;
    }

    /**
     * offerData is cloned in clone when it is present. The offers and additionalOffers lists are
     * handled separately.
     */
    @Expose
    @SerializedName("offer")
    public BaseOfferData offerData;

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public float getCurrentCommission() {
        return currentCommission;
    }

    public void setCurrentCommission(float currentCommission) {
        this.currentCommission = currentCommission;
    }

    /**
     * currentCommission is a float that defaults to 0.0f, and its getter and setter pass it
     * through unchanged.
     */
    @Expose
    @SerializedName("current_commission")
    public float currentCommission;

    public void setHasPickupMode(boolean hasPickupMode) {
        if (hasPickupMode) {
            this.hasPickupMode = 1;
        } else {
            this.hasPickupMode = 0;
        }
    }
    public boolean isIvrVerificationFlag() {
        return ivrVerificationFlag == 1;
    }

    public void setIvrVerificationFlag(boolean ivrVerificationFlag) {
        if (ivrVerificationFlag) {
            this.ivrVerificationFlag = 1;
        } else {
            this.ivrVerificationFlag = 0;
        }
    }

    public boolean isShowDeliveryModeScreen() {
        return showDeliveryMode == 1;
    }

    public void setShowDeliveryModeScreen(boolean showDeliveryMode) {
        if (showDeliveryMode) {
            this.showDeliveryMode = 1;
        } else {
            this.showDeliveryMode = 0;
        }
    }

    public void setHasLogistics(boolean hasLogistics) {
        if (hasLogistics) {
            this.hasLogistics = 1;
        } else {
            this.hasLogistics = 0;
        }
    }

    public boolean isHasLogistics() {
        return hasLogistics == 1;
    }

    public int getAcceptsLoyalty() {
        return acceptsLoyalty;
    }

    public void setAcceptsLoyalty(int acceptsLoyalty) {
        this.acceptsLoyalty = acceptsLoyalty;
    }

    public User getUser() {
        return user;
    }
    public boolean isShowOnlinePaymentText() {
        return showOnlinePaymentText == 1;
    }

    public void setShowOnlinePaymentText(boolean showOnlinePaymentText) {
        if (showOnlinePaymentText) {
            this.showOnlinePaymentText = 1;
        } else {
            this.showOnlinePaymentText = 0;
        }
    }

    /**
     * Turns the int into a boolean by comparing it with 1, so 0, a missing key and any value other
     * than 1 all give false.
     */
    public boolean getIsPinRequired() {
        return isPinRequired == 1;
    }

    public void setIsPinRequired(boolean pinRequired) {
        isPinRequired = pinRequired ? 1 : 0;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * restaurant is null when the key is missing. getFakeReviewsHeaderBanner and clone both check
     * for null before using it.
     */
    @Expose
    @SerializedName("restaurant")
    public Restaurant restaurant;

    public boolean hasOnlinePayment() {
        return hasOnlinePayment == 1;
    }

    public void setHasOnlinePayment(boolean hasOnlinePayment) {
        if (hasOnlinePayment) {
            this.hasOnlinePayment = 1;
        } else {
            this.hasOnlinePayment = 0;
        }
    }
    public boolean getPaymentTestFlag() {
        return paymentTestFlag;
    }

    public void setPaymentTestFlag(boolean paymentTestFlag) {
        this.paymentTestFlag = paymentTestFlag;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public boolean isIncludeVat() {
        return includeVat;
    }

    public void setIncludeVat(boolean includeVat) {
        this.includeVat = includeVat;
    }

    public int getStatus() {
        return this.status;
    }

    public void setUserSelectedAddress(UserAddress userSelectedAddress) {
        this.userSelectedAddress = userSelectedAddress;
    }

    public UserAddress getUserSelectedAddress() {
        return userSelectedAddress;
    }

    /**
     * Filled from the address key. clone clones it only when it is non-null.
     */
    @Expose
    @SerializedName("address")
    public UserAddress userSelectedAddress;

    public void setStatus(int status) {
        this.status = status;
    }

    public double getServiceTax() {
        return this.serviceTax;
    }

    public void setServiceTax(double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public double getServiceCharge() {
        return this.serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getMinOrder() {
        return this.minOrder;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public double getExtraChargeMinOrder() {
        return extraChargeMinOrder;
    }

    public void setExtraChargeMinOrder(double extraChargeMinOrder) {
        this.extraChargeMinOrder = extraChargeMinOrder;
    }

    public boolean isAcceptBelowMinOrder() {
        return acceptBelowMinOrder == 1;
    }

    public void setAcceptBelowMinOrder(boolean acceptBelowMinOrder) {
        if(acceptBelowMinOrder) {
            this.acceptBelowMinOrder = 1;
        } else {
            this.acceptBelowMinOrder = 0;
        }
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public double getMinRestaurantRating() {
        return minRestaurantRating;
    }

    public void setMinRestaurantRating(double minRestaurantRating) {
        this.minRestaurantRating = minRestaurantRating;
    }

    public float getAvgDeliveryTime() {
        return avgDeliveryTime;
    }

    public void setAvgDeliveryTime(float avgDeliveryTime) {
        this.avgDeliveryTime = avgDeliveryTime;
    }

    public float getAvgPickupTime() {
        return avgPickupTime;
    }

    public void setAvgPickupTime(float avgPickupTime) {
        this.avgPickupTime = avgPickupTime;
    }

    public ArrayList<User.Container> getFollowedUserContainers() {
        return followedUserContainers;
    }

    public void setFollowedUserContainers(ArrayList<User.Container> followedUserContainers) {
        this.followedUserContainers = followedUserContainers;
    }

    public ArrayList<User> getFollowedUsers() {
        return followedUsers;
    }

    public void setFollowedUsers(ArrayList<User> followedUsers) {
        this.followedUsers = followedUsers;
    }

    public ArrayList<LastRatingClass> getPrevOrdersRating() {
        return prevOrdersRating;
    }

    public void setPrevOrdersRating(ArrayList<LastRatingClass> prevOrdersRating) {
        this.prevOrdersRating = prevOrdersRating;
    }

    public ArrayList<ZMenuTab> getMenuTabs() {
        return menuTabs;
    }

    public void setMenuTabs(ArrayList<ZMenuTab> menuTabs) {
        this.menuTabs = menuTabs;
    }

    public ArrayList<ZMenu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<ZMenu> menus) {
        this.menus = menus;
    }

    public ArrayList<ZMenuItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ZMenuItem> items) {
        this.items = items;
    }

    public ArrayList<ZMenuTax> getTaxes() {
        return taxes;
    }

    public void setTaxes(ArrayList<ZMenuTax> taxes) {
        this.taxes = taxes;
    }

    public ArrayList<ZMenuCharge> getCharges() {
        return charges;
    }

    public void setCharges(ArrayList<ZMenuCharge> charges) {
        this.charges = charges;
    }

    public float getDeliveryRating() {
        return deliveryRating;
    }

    public void setDeliveryRating(float deliveryRating) {
        this.deliveryRating = deliveryRating;
    }

    public List<Offer> getAdditionalOffers() {
        return additionalOffers;
    }

    public void setAdditionalOffers(List<Offer> additionalOffers) {
        this.additionalOffers = additionalOffers;
    }

    public String getAcceptanceRate() {
        return acceptanceRate;
    }

    public void setAcceptanceRate(String acceptanceRate) {
        this.acceptanceRate = acceptanceRate;
    }

    public PaymentMethodsCollection getPaymentMethodsCollection() {
        return this.paymentMethodsCollection;
    }

    public void setPaymentMethodsCollection(PaymentMethodsCollection paymentMethodsCollectionNew) {
        this.paymentMethodsCollection = paymentMethodsCollectionNew;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Checks for null first, so a null affix means prefix placement instead of causing an
     * exception.
     */
    public boolean isCurrencySuffix() {
        return affix != null && affix.equals("suffix");
    }

    /**
     * Writes one of the two strings that isCurrencySuffix() knows. It does not touch the
     * isCurrencySuffix field.
     */
    public void setIsCurrencySuffix(boolean suffix) {
        if (suffix) {
            this.affix = "suffix";
        } else {
            this.affix = "prefix";
        }
    }

    public String getPreferredMode() {
        return preferredMode;
    }

    public void setPreferredMode(String preferredMode) {
        this.preferredMode = preferredMode;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public boolean isIncludeServiceCharge() {
        return includeServiceCharge;
    }

    public void setIncludeServiceCharge(boolean includeServiceCharge) {
        this.includeServiceCharge = includeServiceCharge;
    }

    public boolean isIncludeServiceTax() {
        return includeServiceTax;
    }

    public void setIncludeServiceTax(boolean includeServiceTax) {
        this.includeServiceTax = includeServiceTax;
    }

    public boolean isShouldHideAddressBar() {
        return shouldHideAddressBar;
    }

    public void setShouldHideAddressBar(boolean shouldHideAddressBar) {
        this.shouldHideAddressBar = shouldHideAddressBar;
    }

    /**
     * shouldHideRating, shouldHidePhotoReview and shouldHideCuisine are returned as raw ints, and
     * none of them has a setter.
     */
    public int getShouldHideRating() {
        return shouldHideRating;
    }

    public int getShouldHidePhotoReview() {
        return shouldHidePhotoReview;
    }

    @Expose
    @SerializedName("should_hide_photo_review")
    public int shouldHidePhotoReview;

    public int getDisableCookingInstructions() {
        return disableCookingInstructions;
    }

    @Expose
    @SerializedName("should_hide_rating")
    public int shouldHideRating;

    public int getShouldHideCuisine() {return shouldHideCuisine;}

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public double getExtraDeliveryChargeAmount() {
        return extraDeliveryChargeAmount;
    }

    public void setExtraDeliveryChargeAmount(double extraDeliveryChargeAmount) {
        this.extraDeliveryChargeAmount = extraDeliveryChargeAmount;
    }

    @Expose
    @SerializedName("should_hide_cuisine")
    public int shouldHideCuisine;

    public String getEggFilterName() {
        return eggFilterName;
    }

    public String getHealthyFilterName() {
        return healthyFilterName;
    }

    public String getVegFilterName() {
        return vegFilterName;
    }

    /**
     * menuErrorMessage may be null. getMenuErrorMessage turns that null into "" for callers.
     */
    @Expose
    @SerializedName("menu_error_message")
    public String menuErrorMessage;


    public ArrayList<CartCategory.cartCategoryContainer> getCartCategoriesContainers() {
        return cartCategoriesContainers;
    }

    public void setCartCategoriesContainers(ArrayList<CartCategory.cartCategoryContainer> cartCategories) {
        this.cartCategoriesContainers = cartCategories;
    }

    public ArrayList<CartCategory> getCartCategories() {
        return cartCategories;
    }

    public void setCartCategories(ArrayList<CartCategory> cartCategories) {
        this.cartCategories = cartCategories;
    }

    /**
     * Returns the raw service_type string, which is null when the key is missing.
     */
    public String getServiceType() {
        return serviceType;
    }

    public String getTaxDisplayString() {
        return taxDisplayString;
    }

    public void setTaxDisplayString(String taxDisplayString) {
        this.taxDisplayString = taxDisplayString;
    }

    @Expose
    @SerializedName("service_type")
    public String serviceType;

    public boolean isZeroSubtotalAllowed() {
        return zeroSubtotalAllowed;
    }

    public ArrayList<FoodTag> getFoodTags() {
        return foodTags;
    }

    public void setFoodTags(ArrayList<FoodTag> foodTags) {
        this.foodTags = foodTags;
    }

    /**
     * zeroSubtotalAllowed is a boolean that defaults to false, and there is no setter.
     */
    @Expose
    @SerializedName("allow_zero_subtotal")
    public boolean zeroSubtotalAllowed;

    @Expose
    @SerializedName("res_type")
    public String resType;
    public String getResType() {
        return resType;
    }

    /**
     * deliveryCharge is a plain double that defaults to 0. Nothing in this class combines it with
     * minDeliveryAmount or extraDeliveryChargeAmount.
     */
    @Expose
    @SerializedName("delivery_charge")
    public double deliveryCharge;

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * resDeliverInfoString and promosOnMenu have no defaults, so their getters return null when
     * the keys are missing.
     */
    @Expose
    @SerializedName("res_delivery_info_string")
    public String resDeliverInfoString;

    @Expose
    @SerializedName("promos_on_menu")
    public PromosOnMenu promosOnMenu;

    public PromosOnMenu getPromosOnMenu() {
        return promosOnMenu;
    }

    public String getResDeliverInfoString() {
        return resDeliverInfoString;
    }

    public String getMenuErrorMessage() {
        // A missing or null message becomes "", so callers can use isEmpty() without checking for
        // null first.
        if(menuErrorMessage== null)
            return "";
        return menuErrorMessage;
    }


    public ArrayList<Dish> getMenuRecommendedDishes() {
        return menuRecommendedDishes;
    }

    public void setMenuRecommendedDishes(ArrayList<Dish> menuRecommendedDishes) {
        this.menuRecommendedDishes = menuRecommendedDishes;
    }

    /**
     * true is stored as 1 and false as 0, which matches the == 1 check in
     * isRestaurantTreatsMember.
     */
    public void setIsRestaurantTreatsMember(boolean isRestaurantTreatsMember) {
        this.isRestaurantTreatsMember =  isRestaurantTreatsMember ? 1 : 0;
    }

    public boolean isTreatsUserSubscribed() {
        return isTreatsUserSubscribed;
    }

    public void setIsTreatsUserSubscribed(boolean isTreatsUserSubscribed) {
        this.isTreatsUserSubscribed = isTreatsUserSubscribed;
    }

    public boolean isRestaurantTreatsMember() {
        return isRestaurantTreatsMember == 1;
    }

    public String getTreatsIconForInterstitial() {
        // The stored value goes through Strings.htmlToText on every read. The setter stores the
        // raw string, so what the getter returns can differ from what was set.
        return Strings.htmlToText(treatsIconForInterstitial);
    }

    public void setTreatsIconForInterstitial(String treatsIconForInterstitial) {
        this.treatsIconForInterstitial = treatsIconForInterstitial;
    }

    public String getTreatsStringForInterstitial() {
        return treatsStringForInterstitial;
    }

    public void setTreatsStringForInterstitial(String treatsStringForInterstitial) {
        this.treatsStringForInterstitial = treatsStringForInterstitial;
    }

    public String getPostBackParams() {
        return postBackParams;
    }

    public void setPostBackParams(String postBackParams) {
        this.postBackParams = postBackParams;
    }

    public ButtonData getMenuFabButtonData() {
        return menuFabButtonData;
    }

    /**
     * Even though this method declares CloneNotSupportedException, it catches that exception
     * inside, so the exception does not reach callers. Fields that are not handled below, such as
     * menus, referenceMenus, additionalOffers, the container lists, paymentMethodsCollection,
     * goldData, place and preOrderInfo, stay shared between the original and the copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone makes a field-by-field copy, so at this point every list and nested
            // object is still the same reference the original holds. Since ZMenuInfo implements
            // Cloneable, this call itself does not throw.
            ZMenuInfo clonedObject = (ZMenuInfo) super.clone();
            // Each list below is replaced by whatever OrderUtils.cloneList returns for the copy's
            // current list. deliverySubzones may be null at this point.
            clonedObject.setMenuTabs(OrderUtils.cloneList(clonedObject.getMenuTabs()));
            clonedObject.setItems(OrderUtils.cloneList(clonedObject.getItems()));
            clonedObject.setDeliverySubzones(OrderUtils.cloneList(clonedObject.getDeliverySubzones()));
            clonedObject.setTaxes(OrderUtils.cloneList(clonedObject.getTaxes()));
            clonedObject.setCharges(OrderUtils.cloneList(clonedObject.getCharges()));
            clonedObject.setCartCategories(OrderUtils.cloneList(clonedObject.getCartCategories()));
            clonedObject.setFollowedUsers(OrderUtils.cloneList(clonedObject.getFollowedUsers()));
            clonedObject.setMenuRecommendedDishes(OrderUtils.cloneList(clonedObject.getMenuRecommendedDishes()));
            clonedObject.setFoodTags(OrderUtils.cloneList(clonedObject.getFoodTags()));
            clonedObject.setLimits(OrderUtils.cloneList(clonedObject.limits));
            clonedObject.setOffers(OrderUtils.cloneList(clonedObject.getOffers()));
            // The nested objects are cloned only when they are non-null, so a missing restaurant,
            // user or address stays null in the copy. Each cast assumes the nested clone returns
            // its own type.
            if (clonedObject.getRestaurant() != null) {
                clonedObject.setRestaurant((Restaurant) clonedObject.getRestaurant().clone());
            }
            if (clonedObject.getUser() != null) {
                clonedObject.setUser((User) clonedObject.getUser().clone());
            }
            if (clonedObject.getUserSelectedAddress() != null) {
                clonedObject.setUserSelectedAddress((UserAddress) clonedObject.getUserSelectedAddress().clone());
            }
            if (clonedObject.getExtraDeliveryChargeBelowMin() != null) {
                clonedObject.setExtraDeliveryChargeBelowMin((ExtraDeliveryChargeBelowMinObject) clonedObject.getExtraDeliveryChargeBelowMin().clone());
            }
            if (clonedObject.getHeaderData() != null) {
                clonedObject.setHeaderData((HeaderData) clonedObject.getHeaderData().clone());
            }
            if (clonedObject.getCheckoutButtonData() != null) {
                clonedObject.setCheckoutButtonData((CheckoutButtonData) clonedObject.getCheckoutButtonData().clone());
            }
            if(clonedObject.getOfferData() != null) {
                clonedObject.setOfferData((BaseOfferData) clonedObject.getOfferData().clone());
            }
            if(clonedObject.getMenuColorConfig() != null) {
                clonedObject.setMenuColorConfig((MenuColorConfig) clonedObject.getMenuColorConfig().clone());
            }
            return clonedObject;
        } catch (CloneNotSupportedException ex) {
            return CommonUtils.logCloneFailure(ex);
        }
    }

    public void setSnippetButtonText(String snippetButtonText) {
        this.snippetButtonText = snippetButtonText;
    }

    public String getSnippetButtonText() {
        return snippetButtonText;
    }

    public int getShouldShowHealthToggle() {
        return shouldShowHealthToggle;
    }

    /**
     * Kept apart from shouldEnableHealthToggle. This field is returned as a raw int by
     * getShouldShowHealthToggle.
     */
    @Expose
    @SerializedName("should_show_health_toggle")
    public int shouldShowHealthToggle;

    public void setBottomStickyText(BottomStickyText bottomStickyText) {
        this.bottomStickyText = bottomStickyText;
    }

    public BottomStickyText getBottomStickyText() {
        return bottomStickyText;
    }

    public String getO2PaymentOptionsDisplay() {
        return o2PaymentOptionsDisplay;
    }

    public void setO2PaymentOptionsDisplay(String o2PaymentOptionsDisplay) {
        this.o2PaymentOptionsDisplay = o2PaymentOptionsDisplay;
    }

    /**
     * setOffers replaces the offers list, and clone uses it to put in the list that
     * OrderUtils.cloneList returns.
     */
    public void setOffers(ArrayList<Offer> offers) {
        this.offers = offers;
    }

    public ArrayList<Offer> getOffers() {
        return offers;
    }

    /**
     * offers comes from the offers key and is different from additionalOffers. Only this list is
     * re-copied by clone.
     */
    @Expose
    @SerializedName("offers")
    public ArrayList<Offer> offers = new ArrayList<>();

    public AlertActionData getExploreMenuFlowErrorDialog() {
        return exploreMenuFlowErrorDialog;
    }

    public AlertActionData getKitchenClosedErrorDialog() {
        return kitchenClosedErrorDialog;
    }

    public boolean isCollapsibleMenuAvailable() { return isCollapsibleMenuAvailable == 1; }

    public boolean isItemImageExpandable() {
        return itemImageExpandable;
    }

    public boolean isFlattenModifierGroups() {
        return flattenModifierGroups;
    }

    /**
     * Holds the single rating string taken from a last_rating entry. The two constants are the
     * string values the field may hold, and the default is RATING_STREAK_UNRATED_ORDERS.
     */
    public static class LastRatingClass implements Serializable, Cloneable {
        public static final String RATING_STREAK_UNRATED_ORDERS = "u";
        public static final String RATING_STREAK_REJECTED_ORDERS = "r";

        public String getLastRating() {
            return lastRating;
        }

        public void setLastRating(String lastRating) {
            this.lastRating = lastRating;
        }

        /**
         * The default only stays when the rating key is missing. Gson overwrites it whenever the
         * key is present.
         */
        @Expose
        @SerializedName("rating")
        public String lastRating = RATING_STREAK_UNRATED_ORDERS;
    }

    /**
     * Pairs a display text with the raw slot containers from the slots key. preOrderSlots has no
     * JSON mapping, so it stays empty until setPreOrderSlots replaces it.
     */
    public static class PreOrderInfo implements Serializable, Cloneable {
        @Expose
        @SerializedName("text")
        public String text = "";

        @Expose
        @SerializedName("slots")
        public ArrayList<PreOrderSlot.Container> preOrderSlotContainers = new ArrayList<PreOrderSlot.Container>();

        public ArrayList<PreOrderSlot> preOrderSlots = new ArrayList<>();

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public ArrayList<PreOrderSlot.Container> getPreOrderSlotContainers() {
            return preOrderSlotContainers;
        }

        public ArrayList<PreOrderSlot> getPreOrderSlots() {
            return preOrderSlots;
        }

        public void setPreOrderSlots(ArrayList<PreOrderSlot> preOrderSlots) {
            this.preOrderSlots = preOrderSlots;
        }
    }

    /**
     * Wraps one ZMenuInfo under the express_restaurants key. The field starts as a new ZMenuInfo,
     * so it also starts with the default cart category whose id is 0.
     */
    public static class ExpressMenuInfoContainer implements Serializable, Cloneable {
        @Expose
        @SerializedName("express_restaurants")
        public ZMenuInfo menuInfo = new ZMenuInfo();

        public ZMenuInfo getMenuInfo() {
            return menuInfo;
        }

        public void setMenuInfo(ZMenuInfo menuInfo) {
            this.menuInfo = menuInfo;
        }

        @Override
        public Object clone() {
            try {
                // This is a shallow copy. The cloned container refers to the same ZMenuInfo as the
                // original and does not call ZMenuInfo.clone.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                // The class implements Cloneable, so super.clone does not throw and this branch is
                // not reached. If it were, it would return a bare Object rather than an
                // ExpressMenuInfoContainer.
                return new Object();
            }
        }
    }
}
