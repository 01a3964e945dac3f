/*
 * Models one food order ("tab") as Gson reads it from a JSON object, with each field bound to a
 * wire key through @SerializedName and most values reachable both as public fields and through
 * accessors. Many fields carry defaults (empty strings, "0", freshly built nested objects), so a
 * key missing from the payload still leaves a usable value, while fields without a default stay
 * null, zero or false. A few accessors convert between wire and Java forms: the total cost is
 * stored as text and parsed on read, and the favourite and currency-placement flags are kept as an
 * int and a string. Container wraps a tab under a tab key, and ZTabsCollection holds lists of
 * these containers.
 */
package com.library.zomato.ordering.data;

import com.library.zomato.ordering.crystal.data.TabGooglePath;
import com.library.zomato.ordering.crystal.data.runnr.Rider;
import com.library.zomato.ordering.crystal.network.data.Cards;
import com.library.zomato.ordering.crystal.repository.CrystalData;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.application.zomato.nitro.home.data.LoyaltyObject;
import com.zomato.library.payments.referral.Referral;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings ("FieldCanBeLocal")
public class ZTab implements Serializable
{
	// The wire key is hash_id, not id; getId and setId read and write this field.
	@Expose
	@SerializedName("hash_id")
	public String id = "";

	@Expose
	@SerializedName("city_id")
	public int cityId;

	@Expose
	@SerializedName("status")
	public int status;

	@Expose
	@SerializedName("status_text")
	public String statusText;

	@Expose
	@SerializedName("is_active_order")
	public boolean activeOrder;

	@Expose
	@SerializedName("created_by")
	public int createdBy;

	// Restaurant, creator, order, userAddress and preOrderTabInfo start as new empty objects, so
	// reading their nested fields does not hit null when the key is missing; an explicit JSON null
	// still replaces them.
	@Expose
	@SerializedName("restaurant")
	public Restaurant restaurant = new Restaurant();

	@Expose
	@SerializedName("creator")
	public User creator = new User();

	@Expose
	@SerializedName("bill_number")
	public String billNumber = "";

	@Expose
	@SerializedName("order")
	public Order order = new Order();

	@Expose
	@SerializedName("currency")
	public String currency = "";

	@Expose
	@SerializedName("currency_code")
	public String currencyCode;

	// Read only by isCurrencySuffix, which compares it with the literal "suffix".
	@Expose
	@SerializedName("currency_affix")
	public String currencyAffix;

	@Expose
	@SerializedName("delivery_address")
	public String deliveryAddressString = "";

	@Expose
	@SerializedName("delivery_address_obj")
	public UserAddress userAddress = new UserAddress();

	@Expose
	@SerializedName("delivery_label")
	public String deliveryLabel = "";

	@Expose
	@SerializedName("delivery_message")
	public String deliveryMessage = "";

	// Kept as a string with a default of "0", so getTotalCost can parse it even when total_cost is
	// absent; setTotalCost writes it back through String.valueOf, so 125.5 becomes "125.5".
	@Expose
	@SerializedName("total_cost")
	public String totalCost = "0";

	@Expose
	@SerializedName("delivery_time_text")
	public String deliveryTimeText = "";

	@Expose
	@SerializedName("payment_status")
	public int paymentStatus;

	@Expose
	@SerializedName("payment_text")
	public String deliveryText;

	// Defaults to 0, so a payload without this key reads as not refunded.
	@Expose
	@SerializedName("is_payment_refunded")
	public int isPaymentRefunded = 0;

	@Expose
	@SerializedName("payment_method")
	public String paymentMethod;

	@Expose
	@SerializedName("payment_refund_sub_string")
	public String paymentRefundSubString;

	@Expose
	@SerializedName("payment_refund_string")
	public String paymentRefundString;

	@Expose
	@SerializedName("zomato_credits_used_amount")
	public double zomatoCreditsUsedAmount = 0;

	@Expose
	@SerializedName("was_third_party_wallet_used")
	public boolean wasThirdPartyWalletUsed = false;

	@Expose
	@SerializedName("user_phone")
	public String userPhone = "";

	@Expose
	@SerializedName("dish_string")
	public String dishString = "";

	@Expose
	@SerializedName("refund_original_payment_mode_string")
	public String refundOriginalPaymentModeString = "";

	// Raw number from created_at; createdTimestampStr comes from its own key, and neither value is
	// derived from the other here.
	@Expose
	@SerializedName("created_at")
	public long createdTimestamp;

	@Expose
	@SerializedName("created_at_str")
	public String createdTimestampStr = "";

	// An int flag with a default of 0; unlike isFavorite, it has no boolean accessor in this
	// class.
	@Expose
	@SerializedName("is_order_trackable")
	public int isOrderTrackable = 0;

	// Both coordinates default to 0, so a missing location looks the same as a reported 0,0
	// position.
	@Expose
	@SerializedName("delivery_boy_latitude")
	public double deliveryBoyLatitude = 0;

	@Expose
	@SerializedName("delivery_boy_longitude")
	public double deliveryBoyLongitude = 0;

	@Expose
	@SerializedName("delivery_boy_name")
	public String deliveryBoyName = "";

	@Expose
	@SerializedName("delivery_boy_phone")
	public String deliveryBoyPhone = "";

	@Expose
	@SerializedName("covers")
	public int covers;

	@Expose
	@SerializedName("order_summary_string")
	public String orderSummaryString;

	@Expose
	@SerializedName("vendor_id")
	public String vendorOrderID = "";

	@Expose
	@SerializedName("is_runnr")
	public int isRunnr;

	@Expose
	@SerializedName("cards")
	public Cards cardOffers;

	@Expose
	@SerializedName("acceptance_rate")
	public float acceptanceRate = 0;

	@Expose
	@SerializedName("refund_amount")
	public double refundAmount = 0;

	@Expose
	@SerializedName("acceptance_rate_string")
	public String acceptanceRateString = "";

	@Expose
	@SerializedName("acceptance_rate_string_color")
	public String acceptanceRateStringColor = "";

	@Expose
	@SerializedName("refund_status_text")
	public String refundStatusText = "";

	@Expose
	@SerializedName("wallet")
	public ZWallet wallet;

	@Expose
	@SerializedName("loyalty_object")
	public LoyaltyObject loyaltyObject;

	@Expose
	@SerializedName("rider_details")
	public Rider rider;

	@Expose
	@SerializedName("crystal")
	public CrystalData crystalData;

	// RiderPlaceHolder is non-static, so building one in code needs an existing tab, written as
	// tab.new RiderPlaceHolder().
	@Expose
	@SerializedName("rider_placeholder_object")
	public RiderPlaceHolder riderPlaceHolder;

	@Expose
	@SerializedName("should_show_referral")
	public boolean shouldShowReferral;

	@Expose
	@SerializedName("delivery_status")
	public int deliveryStatus;

	@Expose
	@SerializedName("delivery_time")
	public long deliveryTimestamp = 0;

	@Expose
	@SerializedName("preorder")
	public PreOrderTabInfo preOrderTabInfo = new PreOrderTabInfo();

	@Expose
	@SerializedName("delivery_mode")
	public String deliveryMode = "";

	@Expose
	@SerializedName("delivery_boy_delivered")
	public int deliveryBoyDelivered;

	@Expose
	@SerializedName("delivered_map_text")
	public String arrivedStateMapString;

	// Kept as an int to match the wire format. The isFavorite method treats only 1 as true, so 0,
	// 2 or any other value reads as false.
	@Expose
	@SerializedName("is_favorite")
	public int isFavorite;

	@Expose
	@SerializedName("show_reorder_button")
	public boolean showReorderButton;

	@Expose
	@SerializedName("tip_details")
	public RunnrTip tip;

	// This list is null, not empty, when the key is missing.
	@Expose
	@SerializedName("similar_res_list")
	public List<Restaurant> similarRestaurants;

	@Expose
	@SerializedName("crystal_please_review_food")
	public String reviewHeading;

	@Expose
	@SerializedName("crystal_review_image")
	public String crystalReviewImage;

	@Expose
	@SerializedName("crystal_review_info")
	public String crystalReviewInfo;

	@Expose
	@SerializedName("crystal_delivery_subtext")
	public String crystalDeliverySubtext;

	@Expose
	@SerializedName("crystal_delivery_feedback_title")
	public String crystalDeliveryFeedbackTitle;

	@Expose
	@SerializedName("crystal_delivery_feedback_image")
	public String crystalDeliveryFeedbackImage;

	// From here on the crystal texts default to "", while the six crystal fields above have no
	// default and stay null when missing.
	@Expose
	@SerializedName("crystal_not_delivered_text")
	public String crystalNotDeliveredText = "";

	@Expose
	@SerializedName("crystal_delivered_late_title")
	public String crystalDeliveredLateTitle = "";

	@Expose
	@SerializedName("crystal_delivered_late_subtitle")
	public String crystalDeliveredLateSubtitle = "";

	@Expose
	@SerializedName("is_plan_purchased")
	public boolean isPlanPurchased = false;

	@Expose
	@SerializedName("treat_dish_display_text")
	public String treatDishDisplayText = "";
	
	@Expose
	@SerializedName("treats_subscription_url")
	public String treatsSubscriptionUrl = "";

	// Read from the plain rating key and returned as is by getYourDeliveryRating.
	@Expose
	@SerializedName("rating")
	public float yourDeliveryRating;

	// This field and shouldAskDeliveryBoyRating are ints with no accessors in this class.
	@Expose
	@SerializedName("should_ask_food_rating")
	public int shouldAskFoodRating;

	@Expose
	@SerializedName("should_ask_delivery_boy_rating")
	public int shouldAskDeliveryBoyRating;

	@Expose
	@SerializedName("tab_google_path")
	public TabGooglePath tabGooglePath;

	// Returns true only for the exact string "suffix"; null, "prefix" or a differently cased
	// "Suffix" all give false. The null check comes first, so a payload without currency_affix
	// returns false instead of throwing.
	public boolean isCurrencySuffix()
	{
		return currencyAffix != null && currencyAffix.equals("suffix");
	}

	// Always writes one of two literals, so after any call isCurrencySuffix returns exactly the
	// flag passed in.
	public void setIsCurrencySuffix(boolean isCurrencySuffix)
	{
		currencyAffix = isCurrencySuffix ? "suffix" : "prefix";
	}

	@Expose
	@SerializedName("is_phone_verified")
	public boolean isUserPhoneVerified;

	@Expose
	@SerializedName("rating_snippets")
	public List<RatingSnippetItemData> ratingSnippetItemDataList;

	@Expose
	@SerializedName("zloyalty_ledger")
	public ZLoyaltyLedger zLoyaltyLedger;

	@Expose
	@SerializedName("phone_country_id")
	public int userPhoneCountryId;

	@Expose
	@SerializedName("should_show_crystal")
	public int shouldShowCrystal;

	@Expose
	@SerializedName("referral_data")
	public Referral referralData;

	@Expose
	@SerializedName("res_table_id")
	public String resTableId;

	@Expose
	@SerializedName("restaurant_call_object")
	public RestaurantCallObject restaurantCallObject;

	@Expose
	@SerializedName("review_first_exp_bucket")
	public HardPromptOneData hardPromptOneData;

	@Expose
	@SerializedName("review_third_exp_bucket")
	public ReviewPromptData reviewPromptData;

	@Expose
	@SerializedName("user_order_delivered_late_response")
	public boolean wasUserOrderDeliveredLateResponse;

	@Expose
	@SerializedName("user_order_delivered_late_response_given")
	public boolean wasUserOrderDeliveredLateResponseGiven;

	// Unlike the late-delivery response above it, this response is an int, so it holds a numeric
	// code rather than a true or false answer.
	@Expose
	@SerializedName("user_order_delivered_response")
	public int wasUserOrderDeliveredResponse;

	@Expose
	@SerializedName("user_order_delivered_response_given")
	public boolean wasUserOrderDeliveredResponseGiven;

	@Expose
	@SerializedName("chat_support")
	public ChatSupport chatSupport;

	// Defaults to false when the key is absent; getCallMaskingEnabled and setCallMaskingEnabled
	// work on this field.
	@Expose
	@SerializedName("call_masking_enabled")
	public boolean callMaskingEnabled = false;

	public boolean getCallMaskingEnabled(){
		return callMaskingEnabled;
	}

	public void setCallMaskingEnabled(boolean callMaskingEnabled)
	{
		this.callMaskingEnabled = callMaskingEnabled;
	}

	// This is a non-static inner class, so every instance is tied to an enclosing ZTab. It
	// implements Serializable and is written together with its enclosing ZTab.
	public class RiderPlaceHolder implements Serializable{
		@Expose
		@SerializedName("phone")
		public String phoneNumber;

		@Expose
		@SerializedName("image")
		public String image;

		@Expose
		@SerializedName("title")
		public String title;

		/**
		 * The field is named tag but reads the status_text key; getTag and setTag work on it.
		 */
		@Expose
		@SerializedName("status_text")
		public String tag;

		public String getPhoneNumber()
		{
			return phoneNumber;
		}

		public String getImage()
		{
			return image;
		}

		public String getTag(){
			return tag;
		}

		public String getTitle()
		{
			return title;
		}

		public void setTag(String tag){
			this.tag = tag;
		}

		/**
		 * Only tag and phoneNumber have setters, so image and title can be set from JSON or by
		 * writing the public fields directly.
		 */
		public void setPhoneNumber(String phone){
			this.phoneNumber = phone;
		}
	}

	// Unlike RiderPlaceHolder this class is static, so it can be created without an enclosing
	// ZTab.
	public static class ChatSupport implements Serializable
	{
		@Expose
		@SerializedName("image")
		public String image;

		@Expose
		@SerializedName("subtitle")
		public String subtitle;

		@Expose
		@SerializedName("title")
		public String title;

		public String getImage()
		{
			return image;
		}

		public String getSubtitle()
		{
			return subtitle;
		}

		public String getTitle()
		{
			return title;
		}

		public void setImage(String image)
		{
			this.image = image;
		}

		public void setSubtitle(String subtitle)
		{
			this.subtitle = subtitle;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}
	}

	// Matches the element shape of the tabs and unrated_orders arrays in ZTabsCollection. The
	// default new ZTab() is replaced when the tab key is present and stays as an empty tab when it
	// is missing.
	public static class Container implements Serializable
	{
		@Expose
		@SerializedName("tab")
		public ZTab ztab = new ZTab();

		public ZTab getZtab()
		{
			return ztab;
		}

		public void setZtab(ZTab ztab)
		{
			this.ztab = ztab;
		}
	}


	public String getCreatedTimestampStr()
	{
		return createdTimestampStr;
	}

	public String getDishString()
	{
		return dishString;
	}

	public void setCreator(User creator)
	{
		this.creator = creator;
	}

	public User getCreator()
	{
		return creator;
	}

	public String getUserPhone()
	{
		return userPhone;
	}

	public void setPaymentStatus(int paymentStatus)
	{
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentMethod()
	{
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod)
	{
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentRefundString()
	{
		return paymentRefundString;
	}

	public String getPaymentRefundSubString()
	{
		return paymentRefundSubString;
	}

	public String getOrderSummaryString()
	{
		return orderSummaryString;
	}

	public String getDeliveryLabel() {
		return deliveryLabel;
	}

	public void setDeliveryTimeText(String deliverTimeText) {
		this.deliveryTimeText = deliverTimeText;
	}

	public int getStatus() {

		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText)
	{
		this.statusText = statusText;
	}

	public int getPaymentStatus()
	{
		return paymentStatus;
	}

	public int getDeliveryStatus() {
		return deliveryStatus;
	}

	public String getId()
	{
		return id;
	}

	public int getCityId()
	{
		return cityId;
	}

	public void setCityId(int cityId)
	{
		this.cityId = cityId;
	}

	public void setRestaurant(Restaurant restaurant)
	{
		this.restaurant = restaurant;
	}

	public Restaurant getRestaurant()
	{
		return restaurant;
	}

	public void setOrder(Order order)
	{
		this.order = order;
	}

	public Order getOrder()
	{
		return order;
	}

	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	public String getCurrency()
	{
		return currency;
	}

	public String getDeliveryAddressString()
	{
		return deliveryAddressString;
	}

	public void setUserAddress(UserAddress obj)
	{
		userAddress = obj;
	}

	public UserAddress getUserAddress()
	{
		return userAddress;
	}

	public void setTotalCost(double total) {
		totalCost = String.valueOf(total);
	}

	// Double.parseDouble throws NumberFormatException if the payload sent text that is not a
	// number, such as "" or a formatted amount, and NullPointerException if total_cost arrived as
	// JSON null.
	public double getTotalCost() {
		return Double.parseDouble(totalCost);
	}

	public boolean isActiveOrder()
	{
		return activeOrder;
	}

	public long getCreatedTimestamp()
	{
		return createdTimestamp;
	}

	public ZWallet getWallet()
	{
		return wallet;
	}

	public void setWallet(ZWallet wallet)
	{
		this.wallet = wallet;
	}

	public String getDeliveryText()
	{
		return deliveryText;
	}

	public String getDeliveryTimeText()
	{
		return deliveryTimeText;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getCurrencyCode()
	{
		return currencyCode;
	}

	public CrystalData getCrystalData()
	{
		return crystalData;
	}

	public String getDeliveryMode()
	{
		return deliveryMode;
	}

	public boolean isFavorite()
	{
		return isFavorite == 1;
	}

	// Maps true to 1 and false to 0, so the int stays in the only form that isFavorite reads as
	// true.
	public void setFavorite(boolean favorite)
	{
		if (favorite)
		{
			isFavorite = 1;
		}
		else
		{
			isFavorite = 0;
		}
	}

	public boolean isShowReorderButton()
	{
		return showReorderButton;
	}

	public boolean isUserPhoneVerified() {
		return isUserPhoneVerified;
	}

	public boolean isPlanPurchased()
	{
		return isPlanPurchased;
	}

	public List<RatingSnippetItemData> getRatingSnippetItemDataList() {  return ratingSnippetItemDataList;}

	public void setRatingSnippetItemDataList(List<RatingSnippetItemData> ratingSnippetItemDataList) {
		this.ratingSnippetItemDataList = ratingSnippetItemDataList;
	}

	public ZLoyaltyLedger getzLoyaltyLedger(){
		return zLoyaltyLedger;
	}

	public int getUserPhoneCountryId() {
		return userPhoneCountryId;
	}

	public float getYourDeliveryRating()
	{
		return yourDeliveryRating;
	}

	// These four flags have neither @Expose nor @SerializedName and start as false; no accessor in
	// this class reads or writes them.
	public boolean isHardPromptOne;
	public boolean isHardPromptTwo;
	public boolean isSoftPromptOne;
	public boolean showContactZomato;
}
