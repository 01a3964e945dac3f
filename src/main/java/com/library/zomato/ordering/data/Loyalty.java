/*
 * Holds loyalty progress: three counts, a discount-available flag, a discount amount and four
 * display texts, all read by Gson from snake_case keys. Nothing links the values to each other;
 * the class stores and returns them as received, with getters and setters mapping one to one onto
 * fields.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Loyalty implements Serializable {

	@Expose
	@SerializedName("loyalty_count")
	public int loyaltyCount;

	@Expose
	@SerializedName("max_loyalty_count")
	public int maxLoyaltyCount;

	@Expose
	@SerializedName("loyalty_discount_text")
	public String loyaltyDiscountText;

	@Expose
	@SerializedName("total_loyalty_count")
	public int totalLoyaltyCount;

	/**
	 * An int used as a flag; no accessor converts it to a boolean, so the caller decides which
	 * numbers count as available.
	 */
	@Expose
	@SerializedName("loyalty_discount_available")
	public int loyaltyDiscountAvailable;

	/**
	 * A double, so fractional amounts such as 12.5 survive parsing; it is not computed from the
	 * counts here.
	 */
	@Expose
	@SerializedName("loyalty_discount")
	public double loyaltyDiscount;

	@Expose
	@SerializedName("loyalty_heading")
	public String loyaltyHeader;

	@Expose
	@SerializedName("loyalty_text")
	public String loyaltyText;

	/**
	 * Its getter and setter keep the underscore in their names (getLoyalty_subtext,
	 * setLoyalty_subtext), so renaming the field means renaming both.
	 */
	@Expose
	@SerializedName("loyalty_subtext")
	public String loyalty_subtext;

	/**
	 * Sets the numeric fields to zero, which are their Java defaults anyway; the four strings stay
	 * null, so display code must handle missing texts.
	 */
	public Loyalty() {
		loyaltyCount = 0;
		maxLoyaltyCount = 0;
		totalLoyaltyCount = 0;
		loyaltyDiscountAvailable = 0;
		loyaltyDiscount = 0;
	}


	public int getLoyaltyCount() {
		return loyaltyCount;
	}


	public double getLoyaltyDiscount() {
		return loyaltyDiscount;
	}


	public int getLoyaltyDiscountAvailable() {
		return loyaltyDiscountAvailable;
	}


	public String getLoyaltyDiscountText() {
		return loyaltyDiscountText;
	}


	public String getLoyaltyHeader() {
		return loyaltyHeader;
	}


	public String getLoyaltyText() {
		return loyaltyText;
	}


	public String getLoyalty_subtext() {
		return loyalty_subtext;
	}


	public int getMaxLoyaltyCount() {
		return maxLoyaltyCount;
	}


	public int getTotalLoyaltyCount() {
		return totalLoyaltyCount;
	}


	public void setLoyaltyCount(int loyaltyCount) {
		this.loyaltyCount = loyaltyCount;
	}


	public void setLoyaltyDiscount(double loyaltyDiscount) {
		this.loyaltyDiscount = loyaltyDiscount;
	}


	public void setLoyaltyDiscountAvailable(int loyaltyDiscountAvailable) {
		this.loyaltyDiscountAvailable = loyaltyDiscountAvailable;
	}


	public void setLoyaltyDiscountText(String loyaltyDiscountText) {
		this.loyaltyDiscountText = loyaltyDiscountText;
	}


	public void setLoyaltyHeader(String loyaltyHeader) {
		this.loyaltyHeader = loyaltyHeader;
	}


	public void setLoyaltyText(String loyaltyText) {
		this.loyaltyText = loyaltyText;
	}


	public void setLoyalty_subtext(String loyalty_subtext) {
		this.loyalty_subtext = loyalty_subtext;
	}


	public void setMaxLoyaltyCount(int maxLoyaltyCount) {
		this.maxLoyaltyCount = maxLoyaltyCount;
	}


	public void setTotalLoyaltyCount(int totalLoyaltyCount) {
		this.totalLoyaltyCount = totalLoyaltyCount;
	}


}
