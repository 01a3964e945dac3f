/*
 * Describes one payment method for display: type, label, image, category and two integer flags,
 * read by Gson from snake_case keys. It does not implement Serializable and has no constructor, so
 * its strings start null and its ints start at 0.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkPaymentMethod {

	@Expose
	@SerializedName("payment_method_type")
	public String paymentMethodType;

	@Expose
	@SerializedName("display_text")
	public String displayText;

	@Expose
	@SerializedName("image_url")
	public String imageUrl;

	@Expose
	@SerializedName("payment_category")
	public String paymentCategory;

	@Expose
	@SerializedName("status")
	public int status;

	/**
	 * An int, not a boolean; getIsLoginRequired reads it, but there is no setter, so only
	 * deserialization or direct field access changes it.
	 */
	@Expose
	@SerializedName("is_login_required")
	public int isLoginRequired;


	public String getDisplayText() {
		return displayText;
	}


	public String getImageUrl() {
		return imageUrl;
	}


	public int getIsLoginRequired()
	{
		return isLoginRequired;
	}

	public String getPaymentCategory() {
		return paymentCategory;
	}


	public String getPaymentMethodType() {
		return paymentMethodType;
	}


	public int getStatus() {
		return status;
	}


	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}


	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}


	public void setPaymentCategory(String paymentCategory) {
		this.paymentCategory = paymentCategory;
	}


	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}


	public void setStatus(int status) {
		this.status = status;
	}
}
