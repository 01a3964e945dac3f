/*
 * Holds a parsed cart calculation response. Gson fills each annotated public field from the JSON
 * key named in its @SerializedName, and callers read the values through the getters or straight
 * from the fields. The nested Container reads a cart that sits under a top-level "response" key.
 * Several yes/no values arrive as ints and are exposed as booleans that count only 1 as true,
 * while userHasAddresses is a real boolean. A handful of setters let callers replace parsed values
 * afterwards, such as order, message, code, voucher and the cash-disabled flag.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.kyc.CartItemBottomSectionData;
import com.library.zomato.ordering.data.loyalty.ZLoyaltyLedger;
import com.library.zomato.ordering.data.tips.RunnrTip;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.menucart.CartButtonNetworkData;
import com.library.zomato.ordering.menucart.gold.data.CartGoldPlanSection;
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData;
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData;
import com.library.zomato.ordering.menucart.models.CartResInfoData;
import com.library.zomato.ordering.menucart.models.CartUserInfoData;
import com.zomato.library.garsario.model.AlertData;
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails;
import com.zomato.library.payments.promos.ZVoucher;

import java.io.Serializable;
import java.util.List;

public class CalculateCart implements Serializable {
  /**
   * Starts null, unlike order and voucher. When the response has no "cart_sections" key,
   * getCartSections() returns null, so callers have to check before iterating; infoData behaves
   * the same way.
   */
  @Expose
  @SerializedName("cart_sections")
  public List<String> cartSections = null;
  /**
   * Pre-built so that getOrder() is non-null when the response omits "order". Gson builds this
   * class through its no-arg constructor and leaves field initializers in place for absent keys.
   * setOrder can still replace the value with anything.
   */
  @Expose
  @SerializedName("order")
  public Order order = new Order();
  /**
   * Pre-built for the same reason as order, so getVoucher() has a ZVoucher to return when "promo"
   * is absent.
   */
  @Expose
  @SerializedName("promo")
  public ZVoucher voucher = new ZVoucher();
  @Expose
  @SerializedName("status")
  public String status;
  /**
   * Initialised to a non-null value so getMessage() can be read without a null check when
   * "message" is missing.
   */
  @Expose
  @SerializedName("message")
  public String message = "";
  @Expose
  @SerializedName("cancel_order_time")
  public int cancelOrderTime;
  /**
   * Left at 0 when the response has no "code" key; setCode lets a caller overwrite it after
   * parsing.
   */
  @Expose
  @SerializedName("code")
  public int code = 0;
  @Expose
  @SerializedName("link_payment_method")
  public LinkPaymentMethod linkPaymentMethod;
  @Expose
  @SerializedName("payment_methods_details")
  public PaymentMethodsDetails paymentMethodsDetails;
  @Expose
  @SerializedName("special_instructions")
  public SpecialInstructions specialInstructions;
  @Expose
  @SerializedName("delivery_instruction")
  public CartDeliveryInstructionData deliveryInstruction;
  @Expose
  @SerializedName("recommendations")
  public CartRecommendation recommendations;

  @Expose
  @SerializedName("delivery_location")
  public ZomatoLocation deliveryLocation;

  @Expose
  @SerializedName("items_not_available")
  public List<NonAvailableOrderItem.Container> itemsNotAvailable;
  @Expose
  @SerializedName("extras")
  public List<CalculateCartExtra> extras;
  @Expose
  @SerializedName("info_data")
  public List<InfoData> infoData = null;
  @Expose
  @SerializedName("payments_data")
  public PaymentsData paymentsData;
  @Expose
  @SerializedName("offer_data")
  public PromoCodeOfferData offerData;
  @Expose
  @SerializedName("rider_details")
  public RiderDetails riderDetails;
  @Expose
  @SerializedName("payment_info_data")
  public String paymentInfoData;
  @Expose
  @SerializedName("otof")
  public OnTimeOrFree onTimeOrFree;
  /**
   * Stored as the raw int from the response. isCashDisabledWithPlan() treats only 1 as true, so 0,
   * 2 or -1 all read as false, and setIsCashDisabledWithPlan writes back exactly 1 or 0.
   */
  @Expose
  @SerializedName("is_cash_disabled_with_plan")
  public int isCashDisabledWithPlan = 0;
  @Expose
  @SerializedName("delivery_address")
  public UserAddress userAddress;
  @Expose
  @SerializedName("promo_code_details")
  public PromoCodeDetails promoCodeDetails;
  @Expose
  @SerializedName("cash_disabled_bottom_text_with_plan")
  public String cashDisabledBottomTextWithPlan = "";
  @Expose
  @SerializedName("promo_code_data")
  public PromoCodeData promoCodeData;

  @Expose
  @SerializedName("suggested_items")
  public List<ZMenuItem> suggestedItems;

  @Expose
  @SerializedName("expected_delivery_time")
  public String expectedDeliveryTime;

  public String orderJson = "";

  @Expose
  @SerializedName("postback_params")
  public String postbackParams;

  public OrderItem getBillSummaryItem() {
    return billSummaryItem;
  }

  @Expose
  @SerializedName("bill_summary_item")
  public OrderItem billSummaryItem;

  @Expose
  @SerializedName("checkout_data")
  public CartButtonNetworkData checkoutButtonData;

  @Expose
  @SerializedName("user_info_data")
  public CartUserInfoData cartUserInfoData;

  public CartUserInfoData getCartUserInfoData() {
    return cartUserInfoData;
  }

  @Expose
  @SerializedName("res_info_data")
  public CartResInfoData cartResInfoData;

  public CartResInfoData getCartResInfoData() {
    return cartResInfoData;
  }

  @Expose
  @SerializedName("popup")
  public AlertData popup;

  /**
   * Mapped from "should_auto_apply_zcredits", not from a key matching the field name;
   * shouldUseZCredits() and getShouldUseZCredits() both read this one int.
   */
  @Expose
  @SerializedName("should_auto_apply_zcredits")
  public int shouldUseZCredits;

  @Expose
  @SerializedName("gold_data")
  public OrderGoldData goldData;

  @Expose
  @SerializedName("gold_section")
  public CartGoldPlanSection goldPlanSection;

  /**
   * Raw int from "should_show_promo_field"; only getShouldShowPromo() reads it, and it turns the
   * value into a boolean.
   */
  @Expose
  @SerializedName("should_show_promo_field")
  public int shouldShowPromo;

  @Expose
  @SerializedName("items_bottom_snippets")
  public List<CartItemBottomSectionData> itemBottomSnippets;

  @Expose
  @SerializedName("runnr_tip")
  public RunnrTip runnrTip;

  @Expose
  @SerializedName("order_items")
  public List<PromoOrderItem> promoOrderItems;

  @Expose
  @SerializedName("zloyalty_ledger")
  public ZLoyaltyLedger zLoyaltyLedger;

  /**
   * Defaults to true, so a response without "user_has_addresses" is read as the user having
   * addresses.
   */
  @Expose
  @SerializedName("user_has_addresses")
  public boolean userHasAddresses = true;

  public List<InfoData> getInfoData() {
    return infoData;
  }

  /**
   * Example: a response value of 1 gives true, while 0, a missing key (the field stays 0) or any
   * other number gives false.
   */
  public boolean isCashDisabledWithPlan() {
    return isCashDisabledWithPlan == 1;
  }

  public String getCashDisabledBottomTextWithPlan() {
    return cashDisabledBottomTextWithPlan;
  }

  public int getCode() {
    return code;
  }

  @SuppressWarnings("unused")
  public List<String> getCartSections() {
    return cartSections;
  }

  public LinkPaymentMethod getLinkPaymentMethod() {
    return linkPaymentMethod;
  }

  public PaymentMethodsDetails getPaymentMethodsDetails() {
    return paymentMethodsDetails;
  }

  public PaymentsData getPaymentsData() {
    return paymentsData;
  }

  public SpecialInstructions getSpecialInstructions() {
    return specialInstructions;
  }

  public void setSpecialInstructions(SpecialInstructions specialInstructions) {
    this.specialInstructions = specialInstructions;
  }

  public CartDeliveryInstructionData getDeliveryInstruction() {
    return deliveryInstruction;
  }

  public Order getOrder() {
    return order;
  }

  @SuppressWarnings("unused")
  public String getOrderJson() {
    return orderJson;
  }

  public ZVoucher getVoucher() {
    return voucher;
  }

  public void setOrder(Order order) {
    this.order = order;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public int getCancelOrderTime() {
    return cancelOrderTime;
  }

  /**
   * Boolean view of the field that getShouldUseZCredits() returns raw: 1 gives true and every
   * other value gives false.
   */
  public boolean shouldUseZCredits() {
    return (shouldUseZCredits == 1);
  }

  public int getShouldUseZCredits() {
    return shouldUseZCredits;
  }

  @SuppressWarnings("unused")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getPostbackParams() {
    return postbackParams;
  }

  public PromoCodeOfferData getOfferData() {
    return offerData;
  }

  public RiderDetails getRiderDetails() {
    return riderDetails;
  }

  public String getPaymentInfoData() {
    return paymentInfoData;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setPostbackParams(String postbackParams) {
    this.postbackParams = postbackParams;
  }

  public void setVoucher(ZVoucher voucher) {
    this.voucher = voucher;
  }

  public void setRiderDetails(RiderDetails riderDetails) {
    this.riderDetails = riderDetails;
  }

  public CartRecommendation getRecommendations() {
    return recommendations;
  }

  public ZomatoLocation getDeliveryLocation() {
    return deliveryLocation;
  }

  public List<CalculateCartExtra> getExtras() {
    return extras;
  }

  public UserAddress getUserAddress() {
    return userAddress;
  }

  public OnTimeOrFree getOnTimeOrFree() {
    return onTimeOrFree;
  }

  public void setOnTimeOrFree(OnTimeOrFree onTimeOrFree) {
    this.onTimeOrFree = onTimeOrFree;
  }

  public PromoCodeDetails getPromoCodeDetails() {
    return promoCodeDetails;
  }

  public void setPromoCodeDetails(PromoCodeDetails promoCodeDetails) {
    this.promoCodeDetails = promoCodeDetails;
  }

  public PromoCodeData getPromoCodeData() {
    return promoCodeData;
  }

  /**
   * Maps the boolean onto the same 1/0 encoding the response uses, so
   * setIsCashDisabledWithPlan(true) makes getIsCashDisabledWithPlan() return 1 and
   * isCashDisabledWithPlan() return true.
   */
  public void setIsCashDisabledWithPlan(boolean isCashDisabledWithPlan) {
    if (isCashDisabledWithPlan) {
      this.isCashDisabledWithPlan = 1;
    } else {
      this.isCashDisabledWithPlan = 0;
    }
  }

  public void setCashDisabledBottomTextWithPlan(String cashDisabledBottomTextWithPlan) {
    this.cashDisabledBottomTextWithPlan = cashDisabledBottomTextWithPlan;
  }

  public int getIsCashDisabledWithPlan() {
    return isCashDisabledWithPlan;
  }

  public void setOfferData(PromoCodeOfferData offerData) {
    this.offerData = offerData;
  }

  public void setPaymentInfoData(String paymentInfoData) {
    this.paymentInfoData = paymentInfoData;
  }

  public List<ZMenuItem> getSuggestedItems() {
    return suggestedItems;
  }

  public void setOrderJson(String orderJson) {
    this.orderJson = orderJson;
  }

  public CartButtonNetworkData getCheckoutButtonData() {
    return checkoutButtonData;
  }

  public AlertData getPopup() {
    return popup;
  }

  /**
   * Returns true when the key was absent, because of the field default.
   */
  public boolean getUserHasAddresses() {
    return userHasAddresses;
  }

  public List<NonAvailableOrderItem.Container> getItemsNotAvailable() {
    return itemsNotAvailable;
  }

  public OrderGoldData getGoldData() {
    return goldData;
  }

  public CartGoldPlanSection getGoldPlanSection() {
    return goldPlanSection;
  }

  /**
   * Returns a boolean despite the get prefix: true only when the raw value is exactly 1, so an
   * absent key (0) gives false.
   */
  public boolean getShouldShowPromo() {
    return (shouldShowPromo == 1);
  }

  public List<CartItemBottomSectionData> getItemBottomSnippets() {
    return itemBottomSnippets;
  }

  public String getExpectedDeliveryTime() {
    return expectedDeliveryTime;
  }

  public RunnrTip getRunnrTip() {
    return runnrTip;
  }

  public List<PromoOrderItem> getPromoOrderItems() {
    return promoOrderItems;
  }

  public ZLoyaltyLedger getzLoyaltyLedger() {
    return zLoyaltyLedger;
  }

  public void setItemsNotAvailable(List<NonAvailableOrderItem.Container> itemsNotAvailable) {
    this.itemsNotAvailable = itemsNotAvailable;
  }

  /**
   * a wrapper class for holding the cart response
   */
  @SuppressWarnings("unused")
  public static class Container implements Serializable {

    /**
     * Filled from the top-level "response" object; when that key is missing the field stays null
     * and getCart() returns null.
     */
    @Expose
    @SerializedName("response")
    public CalculateCart cart;

    public CalculateCart getCart() {
      return cart;
    }
  }
}
