package com.library.zomato.ordering.data;

import com.library.zomato.ordering.crystal.data.TabGooglePath;
import com.library.zomato.ordering.crystal.data.runnr.Rider;
import com.library.zomato.ordering.crystal.network.data.Cards;
import com.library.zomato.ordering.crystal.repository.CrystalData;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.zomato.library.payments.referral.Referral;
import com.zomato.library.payments.wallets.ZWallet;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;

import d.k.e.z.a;
import d.k.e.z.c;

import java.io.Serializable;
import java.util.List;

/**
 * Data model for one order tab, filled from JSON. Nested objects such as restaurant, creator,
 * order, userAddress and preOrderTabInfo start as empty instances, so a missing key leaves an
 * empty object rather than null. The other object fields stay null when absent.
 */
@SuppressWarnings ("FieldCanBeLocal")
public class ZTab implements Serializable
{
	@a
	@c("hash_id")
	public String id = "";

	@a
	@c("city_id")
	public int cityId;

	@a
	@c("status")
	public int status;

	@a
	@c("status_text")
	public String statusText;

	@a
	@c("is_active_order")
	public boolean activeOrder;

	@a
	@c("created_by")
	public int createdBy;

	@a
	@c("restaurant")
	public Restaurant restaurant = new Restaurant();

	@a
	@c("creator")
	public User creator = new User();

	@a
	@c("bill_number")
	public String billNumber = "";

	@a
	@c("order")
	public Order order = new Order();

	@a
	@c("currency")
	public String currency = "";

	@a
	@c("currency_code")
	public String currencyCode;

	@a
	@c("currency_affix")
	public String currencyAffix;

	@a
	@c("delivery_address")
	public String deliveryAddressString = "";

	@a
	@c("delivery_address_obj")
	public UserAddress userAddress = new UserAddress();

	@a
	@c("delivery_label")
	public String deliveryLabel = "";

	@a
	@c("delivery_message")
	public String deliveryMessage = "";

	// Kept as a string but read as a number through getTotalCost. It defaults to "0" so that
	// parsing works when the key is missing.
	@a
	@c("total_cost")
	public String totalCost = "0";

	@a
	@c("delivery_time_text")
	public String deliveryTimeText = "";

	@a
	@c("payment_status")
	public int paymentStatus;

	@a
	@c("payment_text")
	public String deliveryText;

	// Defaults to 1, not 0, so a payload without this key reads as refunded.
	@a
	@c("is_payment_refunded")
	public int isPaymentRefunded = 1;

	@a
	@c("payment_method")
	public String paymentMethod;

	@a
	@c("payment_refund_sub_string")
	public String paymentRefundSubString;

	@a
	@c("payment_refund_string")
	public String paymentRefundString;

	@a
	@c("zomato_credits_used_amount")
	public double zomatoCreditsUsedAmount = 0;

	@a
	@c("was_third_party_wallet_used")
	public boolean wasThirdPartyWalletUsed = false;

	@a
	@c("user_phone")
	public String userPhone = "";

	@a
	@c("dish_string")
	public String dishString = "";

	@a
	@c("refund_original_payment_mode_string")
	public String refundOriginalPaymentModeString = "";

	@a
	@c("created_at")
	public long createdTimestamp;

	@a
	@c("created_at_str")
	public String createdTimestampStr = "";

	// Integer flag, where 0 means the order is not trackable.
	@a
	@c("is_order_trackable")
	public int isOrderTrackable = 0;

	@a
	@c("delivery_boy_latitude")
	public double deliveryBoyLatitude = 0;

	@a
	@c("delivery_boy_longitude")
	public double deliveryBoyLongitude = 0;

	@a
	@c("delivery_boy_name")
	public String deliveryBoyName = "";

	@a
	@c("delivery_boy_phone")
	public String deliveryBoyPhone = "";

	@a
	@c("covers")
	public int covers;

	@a
	@c("order_summary_string")
	public String orderSummaryString;

	@a
	@c("vendor_id")
	public String vendorOrderID = "";

	@a
	@c("is_runnr")
	public int isRunnr;

	@a
	@c("cards")
	public Cards cardOffers;

	@a
	@c("acceptance_rate")
	public float acceptanceRate = 0;

	@a
	@c("refund_amount")
	public double refundAmount = 0;

	@a
	@c("acceptance_rate_string")
	public String acceptanceRateString = "";

	@a
	@c("acceptance_rate_string_color")
	public String acceptanceRateStringColor = "";

	@a
	@c("refund_status_text")
	public String refundStatusText = "";

	@a
	@c("wallet")
	public ZWallet wallet;

	@a
	@c("loyalty_object")
	public LoyaltyObject loyaltyObject;

	@a
	@c("rider_details")
	public Rider rider;

	@a
	@c("crystal")
	public CrystalData crystalData;

	@a
	@c("rider_placeholder_object")
	public RiderPlaceHolder riderPlaceHolder;

	@a
	@c("should_show_referral")
	public boolean shouldShowReferral;

	@a
	@c("delivery_status")
	public int deliveryStatus;

	@a
	@c("delivery_time")
	public long deliveryTimestamp = 0;

	@a
	@c("preorder")
	public PreOrderTabInfo preOrderTabInfo = new PreOrderTabInfo();

	@a
	@c("delivery_mode")
	public String deliveryMode = "";

	@a
	@c("delivery_boy_delivered")
	public int deliveryBoyDelivered;

	@a
	@c("delivered_map_text")
	public String arrivedStateMapString;

	// Stored as 0 or 1. isFavorite treats only 1 as true, so any other value reads as false.
	@a
	@c("is_favorite")
	public int isFavorite;

	@a
	@c("show_reorder_button")
	public boolean showReorderButton;

	@a
	@c("tip_details")
	public RunnrTip tip;

	@a
	@c("similar_res_list")
	public List<Restaurant> similarRestaurants;

	@a
	@c("crystal_please_review_food")
	public String reviewHeading;

	@a
	@c("crystal_review_image")
	public String crystalReviewImage;

	@a
	@c("crystal_review_info")
	public String crystalReviewInfo;

	@a
	@c("crystal_delivery_subtext")
	public String crystalDeliverySubtext;

	@a
	@c("crystal_delivery_feedback_title")
	public String crystalDeliveryFeedbackTitle;

	@a
	@c("crystal_delivery_feedback_image")
	public String crystalDeliveryFeedbackImage;

	@a
	@c("crystal_not_delivered_text")
	public String crystalNotDeliveredText = "";

	@a
	@c("crystal_delivered_late_title")
	public String crystalDeliveredLateTitle = "";

	@a
	@c("crystal_delivered_late_subtitle")
	public String crystalDeliveredLateSubtitle = "";

	@a
	@c("is_plan_purchased")
	public boolean isPlanPurchased = false;

	@a
	@c("treat_dish_display_text")
	public String treatDishDisplayText = "";
	
	@a
	@c("treats_subscription_url")
	public String treatsSubscriptionUrl = "";

	@a
	@c("rating")
	public float yourDeliveryRating;

	@a
	@c("should_ask_food_rating")
	public int shouldAskFoodRating;

	@a
	@c("should_ask_delivery_boy_rating")
	public int shouldAskDeliveryBoyRating;

	@a
	@c("tab_google_path")
	public TabGooglePath tabGooglePath;

	// Any value other than exactly "suffix", including null, is treated as a prefix.
	public boolean isCurrencySuffix()
	{
		return currencyAffix != null && currencyAffix.equals("suffix");
	}

	// Writes one of only two values, "suffix" or "prefix", so a round trip through
	// isCurrencySuffix keeps the flag.
	public void setIsCurrencySuffix(boolean isCurrencySuffix)
	{
		currencyAffix = isCurrencySuffix ? "suffix" : "prefix";
	}

	@a
	@c("is_phone_verified")
	public boolean isUserPhoneVerified;

	@a
	@c("rating_snippets")
	public List<RatingSnippetItemData> ratingSnippetItemDataList;

	@a
	@c("zloyalty_ledger")
	public ZLoyaltyLedger zLoyaltyLedger;

	@a
	@c("phone_country_id")
	public int userPhoneCountryId;

	@a
	@c("should_show_crystal")
	public int shouldShowCrystal;

	@a
	@c("referral_data")
	public Referral referralData;

	@a
	@c("res_table_id")
	public String resTableId;

	@a
	@c("restaurant_call_object")
	public RestaurantCallObject restaurantCallObject;

	@a
	@c("review_first_exp_bucket")
	public HardPromptOneData hardPromptOneData;

	@a
	@c("review_third_exp_bucket")
	public ReviewPromptData reviewPromptData;

	@a
	@c("user_order_delivered_late_response")
	public boolean wasUserOrderDeliveredLateResponse;

	@a
	@c("user_order_delivered_late_response_given")
	public boolean wasUserOrderDeliveredLateResponseGiven;

	@a
	@c("user_order_delivered_response")
	public int wasUserOrderDeliveredResponse;

	@a
	@c("user_order_delivered_response_given")
	public boolean wasUserOrderDeliveredResponseGiven;

	@a
	@c("chat_support")
	public ChatSupport chatSupport;

	@a
	@c("call_masking_enabled")
	public boolean callMaskingEnabled = false;

	public boolean getCallMaskingEnabled(){
		return callMaskingEnabled;
	}

	public void setCallMaskingEnabled(boolean callMaskingEnabled)
	{
		this.callMaskingEnabled = callMaskingEnabled;
	}

	// This is a non-static inner class, so every instance is tied to an enclosing ZTab. It does
	// not implement Serializable.
	public class RiderPlaceHolder{
		@a
		@c("phone")
		public String phoneNumber;

		@a
		@c("image")
		public String image;

		@a
		@c("title")
		public String title;

		@a
		@c("status_text")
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

		public void setPhoneNumber(String phone){
			this.phoneNumber = phone;
		}
	}

	public static class ChatSupport
	{
		@a
		@c("image")
		public String image;

		@a
		@c("subtitle")
		public String subtitle;

		@a
		@c("title")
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

	// Wrapper for a tab under the "tab" key. It starts with an empty ZTab, so getZtab is non-null
	// unless it is set to null.
	public static class Container implements Serializable
	{
		@a
		@c("tab")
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

	// Stores the value in string form, for example 12.5 becomes "12.5", so that getTotalCost can
	// parse it back.
	public void setTotalCost(double total) {
		totalCost = String.valueOf(total);
	}

	// Throws NumberFormatException if the server sends a non-numeric string, and
	// NullPointerException if it sends null.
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

	// Maps true to 1 and false to 0, which keeps the 0/1 encoding that isFavorite reads.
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

	// These flags have no JSON annotation, so they are never filled from the payload and start as
	// false.
	public boolean isHardPromptOne;
	public boolean isHardPromptTwo;
	public boolean isSoftPromptOne;
	public boolean showContactZomato;
}
