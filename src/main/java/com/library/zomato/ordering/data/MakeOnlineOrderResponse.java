/*
 * Models the reply to placing an online order: a status string, result code and message, tab and
 * order, checkout and response URLs, OTP screen texts, a popup, a deep link and polling data, all
 * read by Gson from snake_case keys. A nested Container reads it from a wrapping "response" key.
 * Fields without @Expose (payment-success flag, Bundle, parsed pre-order slots, payment method
 * type and wallet type) are left out by a Gson that requires the annotation and are set through
 * setters. Helpers turn the status string and the 0/1 int flags into booleans.
 */
package com.library.zomato.ordering.data;

import android.os.Bundle;
import android.text.TextUtils;

import app.deeplink.model.DeepLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.velsaren.DTO.Model.PollingData;
import com.zomato.ui.lib.data.action.AlertActionData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MakeOnlineOrderResponse implements Serializable {

	/**
	 * Compared case-insensitively against status by isStatusPending, isStatusFailed and
	 * isStatusSuccessful, so "Success" and "SUCCESS" both match.
	 */
	public static final String PENDING = "pending";
	public static final String FAILED = "failed";
	public static final String SUCCESS = "success";

	@Expose
	@SerializedName("payment_success_data")
	public PaymentSuccessData paymentSuccessData;

	/**
	 * Starts null and the constructor sets it to null again, so callers must null-check before
	 * reading the map.
	 */
	@Expose
	@SerializedName("postback_params")
	public HashMap<String, String> postbackParams = null;

	@Expose
	@SerializedName("status")
	public String status = "";

	@Expose
	@SerializedName("tab")
	public ZTab tab = new ZTab();

	@Expose
	@SerializedName("order")
	public Order order = new Order();

	@Expose
	@SerializedName("code")
	public int code = 0;

	@Expose
	@SerializedName("message")
	public String message = "";

	@Expose
	@SerializedName("app_should_dismiss")
	public int appShouldDismiss = 0;

	@Expose
	@SerializedName("time_to_dismiss")
	public int timeToDismiss = 0;

	@Expose
	@SerializedName("checkout_url")
	public String checkoutUrl = "";

	@Expose
	@SerializedName("response_url")
	public String responseUrl = "";

	@Expose
	@SerializedName("payments_hash")
	public String paymentsHash;

	@Expose
	@SerializedName("track_id")
	public String trackId = "";

	@Expose
	@SerializedName("otp_message")
	public String otpMessage;

	@Expose
	@SerializedName("auth_type_otp")
	public int authTypeOtp;

	/**
	 * The five native_otp_* keys are read into fields with the cyleLor prefix; each has a matching
	 * getter but no setter.
	 */
	@Expose
	@SerializedName("native_otp_message")
	public String cyleLorMessage;

	@Expose
	@SerializedName("native_otp_bank_logo")
	public String cyleLorBankLogo;

	@Expose
	@SerializedName("native_otp_autofill_regex")
	public String cyleLorAutofillRegex;

	@Expose
	@SerializedName("native_otp_should_autofill")
	public boolean cyleLorShouldAutofill;

	@Expose
	@SerializedName("native_otp_screen_footer")
	public String cyleLorScreenFooter;

	@Expose
	@SerializedName("popup")
	public AlertActionData popup;

	@Expose
	@SerializedName("intent")
	public DeepLink intent;

	public boolean wasPaymentSuccessful = false;

	@Expose
	@SerializedName("tab_id")
	public String orderID;

	@Expose
	@SerializedName("installs_tracking")
	public InstallsTracking installsTracking;

	public Bundle bundleParams = new Bundle();

	/**
	 * Read from the "slots" key as wrapped slot containers; it starts as an empty list, so a
	 * missing key leaves it empty rather than null as long as Gson builds the object through the
	 * no-arg constructor.
	 */
	@Expose
	@SerializedName("slots")
	public ArrayList<PreOrderSlot.Container> preOrderSlotContainers = new ArrayList<>();

	/**
	 * Not exposed, and not derived from preOrderSlotContainers anywhere in this class; it changes
	 * only through setPreOrderSlots.
	 */
	public ArrayList<PreOrderSlot> preOrderSlots = new ArrayList<>();
	public String paymentMethodType = "";
	public String walletType = "";

	public boolean isO2Sale() {
		return isO2Sale;
	}

	@Expose
	@SerializedName("is_o2_sale")
	public boolean isO2Sale;


	/**
	 * Reassigns, after the field initializers run, the same defaults they already gave, so
	 * changing a default only in a field declaration has no effect on these fields; tab and order
	 * start as fresh empty objects, never null.
	 */
	public MakeOnlineOrderResponse() {
		postbackParams = null;
		status = "";
		tab = new ZTab();
		order = new Order();
		code = 0;
		message = "";
		appShouldDismiss = 0;
		timeToDismiss = 0;
		checkoutUrl = "";
		responseUrl = "";
		trackId = "";
	}


	public Bundle getBundleParams() {
		return bundleParams;
	}


	public String getCheckoutUrl() {
		return checkoutUrl;
	}


	public int getCode() {
		return code;
	}


	public int getEventId() {
		return eventId;
	}


	public String getFlowType() {
		return flowType;
	}


	public InstallsTracking getInstallsTracking() {
		return installsTracking;
	}


	public DeepLink getIntent() {
		return intent;
	}


	public String getMessage() {
		return message;
	}


	public String getCyleLorAutofillRegex() {
		return cyleLorAutofillRegex;
	}


	public String getCyleLorBankLogo() {
		return cyleLorBankLogo;
	}


	public String getCyleLorMessage() {
		return cyleLorMessage;
	}


	public String getCyleLorScreenFooter() {
		return cyleLorScreenFooter;
	}


	public boolean getCyleLorShouldAutofill() {
		return cyleLorShouldAutofill;
	}


	public Order getOrder() {
		return order;
	}


	public String getOrderID() {
		return orderID;
	}


	public String getOtpMessage() {
		return otpMessage;
	}


	public String getPaymentMethodType() {
		return paymentMethodType;
	}


	public PaymentSuccessData getPaymentSuccessData() {
		return paymentSuccessData;
	}


	public String getPaymentsHash() {
		return paymentsHash;
	}


	public PollingData getPollingData() {
		return pollingData;
	}


	public AlertActionData getPopup() {
		return popup;
	}


	public HashMap<String, String> getPostbackParams() {
		return postbackParams;
	}


	public ArrayList<PreOrderSlot.Container> getPreOrderSlotContainers() {
		return preOrderSlotContainers;
	}


	public ArrayList<PreOrderSlot> getPreOrderSlots() {
		return preOrderSlots;
	}


	public String getResponseUrl() {
		return responseUrl;
	}


	public String getStatus() {
		return status;
	}


	public ZTab getTab() {
		return tab;
	}


	public int getTimeToDismiss() {
		return timeToDismiss;
	}


	public String getTrackId() {
		return trackId;
	}


	public String getWalletType() {
		return walletType;
	}


	/**
	 * True only for exactly 1; a 0, a 2 or a missing key all read as false.
	 */
	public boolean isAppShouldDismiss() {
		return appShouldDismiss == 1;
	}


	/**
	 * Same rule as isAppShouldDismiss: only an auth_type_otp of exactly 1 gives true.
	 */
	public boolean isAuthTypeOtp() {
		return authTypeOtp == 1;
	}


	/**
	 * Returns the value read from the should_hide_retry_payment key, as mapped on the field below.
	 */
	public boolean isShouldRetryPayment() {
		return shouldRetryPayment;
	}


	/**
	 * A null status makes equalsIgnoreCase return false, so a null, empty or unknown status leaves
	 * all three status checks false.
	 */
	public boolean isStatusFailed() {
		return FAILED.equalsIgnoreCase(getStatus());
	}


	public boolean isStatusPending() {
		return PENDING.equalsIgnoreCase(getStatus());
	}


	public boolean isStatusSuccessful() {
		return SUCCESS.equalsIgnoreCase(getStatus());
	}


	/**
	 * False when tab is null or its id is null or empty, because TextUtils.isEmpty treats null and
	 * empty alike; a tab with id "123" gives true.
	 */
	public boolean isValidTab() {
		return (tab != null && !TextUtils.isEmpty(tab.getId()));
	}


	public boolean isWasPaymentSuccessful() {
		return wasPaymentSuccessful;
	}


	/**
	 * Stores the boolean as the 1/0 int the JSON uses, so isAppShouldDismiss reads back the same
	 * value.
	 */
	public void setAppShouldDismiss(boolean appShouldDismiss) {
		if (appShouldDismiss) {
			this.appShouldDismiss = 1;
		}
		else {
			this.appShouldDismiss = 0;
		}
	}


	public void setAuthTypeOtp(int authTypeOtp) {
		this.authTypeOtp = authTypeOtp;
	}


	public void setBundleParams(Bundle bundleParams) {
		this.bundleParams = bundleParams;
	}


	public void setCheckoutUrl(String checkoutUrl) {
		this.checkoutUrl = checkoutUrl;
	}


	public void setCode(int code) {
		this.code = code;
	}


	public void setEventId(int eventId) {
		this.eventId = eventId;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setOrder(Order order) {
		this.order = order;
	}


	public void setOtpMessage(String otpMessage) {
		this.otpMessage = otpMessage;
	}


	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}


	public void setPollingData(PollingData pollingData) {
		this.pollingData = pollingData;
	}


	public void setPreOrderSlots(ArrayList<PreOrderSlot> preOrderSlots) {
		this.preOrderSlots = preOrderSlots;
	}


	public void setResponseUrl(String responseUrl) {
		this.responseUrl = responseUrl;
	}


	public void setShouldRetryPayment(boolean shouldRetryPayment) {
		this.shouldRetryPayment = shouldRetryPayment;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public void setTab(ZTab tab) {
		this.tab = tab;
	}


	public void setTimeToDismiss(int timeToDismiss) {
		this.timeToDismiss = timeToDismiss;
	}


	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}


	public void setWalletType(String walletType) {
		this.walletType = walletType;
	}


	public void setWasPaymentSuccessful(boolean wasPaymentSuccessful) {
		this.wasPaymentSuccessful = wasPaymentSuccessful;
	}

	/**
	 * These four fields are declared after the methods that use them, which Java allows; eventId
	 * keeps its 0 initializer because the constructor does not touch it.
	 */
	@Expose
	@SerializedName("flow_type")
	public String flowType;

	@Expose
	@SerializedName("should_hide_retry_payment")
	public boolean shouldRetryPayment;

	@Expose
	@SerializedName("poll_page_data")
	public PollingData pollingData;

	@Expose
	@SerializedName("event_id")
	public int eventId = 0 ;

	/**
	 * Inner, non-static class holding order totals; the amount arrives as a string and is not
	 * parsed into a number here.
	 */
	public class InstallsTracking {

		@Expose
		@SerializedName("total_orders_till_date")
		public int totalOrdersTillDate;

		@Expose
		@SerializedName("total_order_amount_till_date")
		public String totalOrderAmountTillDate;

		public String getTotalOrderAmountTillDate() {
			return totalOrderAmountTillDate;
		}


		public int getTotalOrdersTillDate() {
			return totalOrdersTillDate;
		}

	}

	/**
	 * Title and subtitle for a payment success message; its constructor starts both as empty
	 * strings.
	 */
	public class PaymentSuccessData {

		@Expose
		@SerializedName("title")
		public String title;

		@Expose
		@SerializedName("subtitle")
		public String subtitle;

		public PaymentSuccessData() {
			title = "";
			subtitle = "";
		}


		public String getSubtitle() {
			return subtitle;
		}


		public String getTitle() {
			return title;
		}
	}

	/**
	 * Wraps the reply under the "response" key; its constructor creates an empty
	 * MakeOnlineOrderResponse, so getMakeOnlineOrderResponse has an object before parsing.
	 */
	public static class Container implements Serializable, Cloneable {

		@Expose
		@SerializedName("response")
		public MakeOnlineOrderResponse makeOnlineOrderResponse;


		public Container() { 
			makeOnlineOrderResponse = new MakeOnlineOrderResponse();
		}


		public MakeOnlineOrderResponse getMakeOnlineOrderResponse() {
			return makeOnlineOrderResponse;
		}


		/**
		 * Replaces the wrapped MakeOnlineOrderResponse; it is the container's only setter.
		 */
		public void setCart(MakeOnlineOrderResponse makeOnlineOrderResponse) {
			this.makeOnlineOrderResponse = makeOnlineOrderResponse;
		}
	}
}
