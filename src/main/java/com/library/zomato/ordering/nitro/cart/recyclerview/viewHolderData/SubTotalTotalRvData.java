/*
 * Holds the bill-summary row. It has two groups of data: preset display strings with getters and
 * setters, and BillInfo lists and entries that addData supplies in a single call. addData writes
 * only the BillInfo fields, and the string setters change only the string fields, so the two
 * groups are filled on their own. Until a setter runs, each value string keeps its preset text and
 * its getter returns that text.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.List;

public class SubTotalTotalRvData extends CustomRecyclerViewData {

    /**
     * The three title fields have setters but no getters here; readers use the public fields
     * directly, and each is null until set.
     */
    public String subTotalTitle;
    /**
     * This and the other value strings with initial text are returned by their getters as they
     * stand until the matching setter is called.
     */
    public String subTotalValue = "₹371.00";
    public String discountTitle = "10% OFF applied";
    public String discountValue = "- ₹37.00";
    public String taxValue = "₹30.00";
    public String restaurantTotalTitle;
    public String restaurantTotal = "₹364.00";
    public String zomatoCreditsValue = "- ₹30.00";
    public String grandTotalTitle;
    public String grandTotalValue = "₹394.00";
    public String totalSavingvalue = "₹100.00";
    /**
     * Null until addData runs; each section list is stored as the caller's own reference.
     */
    public List<BillInfo> topSection;
    public List<BillInfo> middleSection;
    public List<BillInfo> bottomSection;
    public BillInfo totalSaving;
    public BillInfo loyaltyEarned;
    public BillInfo cartInfoText;
    public BillInfo itemTotal;

    /**
     * Stores the references as passed, so later changes the caller makes to these lists show up in
     * this row, and a null argument is kept as null.
     */
    public void addData(List<BillInfo> topSection,
                        List<BillInfo> middleSection,
                        List<BillInfo> bottomSection,
                        BillInfo totalSaving,
                        BillInfo loyaltyEarned,
                        BillInfo cartInfoText,
                        BillInfo itemTotal) {
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.totalSaving = totalSaving;
        this.loyaltyEarned = loyaltyEarned;
        this.cartInfoText = cartInfoText;
        this.itemTotal = itemTotal;
    }

    /**
     * Like the other BillInfo getters, this returns null if addData has not been called yet.
     */
    public List<BillInfo> getTopSection() {
        return topSection;
    }

    public List<BillInfo> getMiddleSection() {
        return middleSection;
    }

    public List<BillInfo> getBottomSection() {
        return bottomSection;
    }

    public BillInfo getTotalSaving() {
        return totalSaving;
    }

    public BillInfo getLoyaltyEarned() {
        return loyaltyEarned;
    }

    public BillInfo getCartInfoText() {
        return cartInfoText;
    }

    public BillInfo getItemTotal() {
        return itemTotal;
    }

    /**
     * Returns the preset value until setSubTotalValue replaces it.
     */
    public String getSubTotalValue() {
        return subTotalValue;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public String getZomatoCreditsValue() {
        return zomatoCreditsValue;
    }

    public String getTotalSavingvalue() {
        return totalSavingvalue;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public String getRestaurantTotal() {
        return restaurantTotal;
    }

    public String getGrandTotalValue() {
        return grandTotalValue;
    }

    /**
     * Writes only the public title field; no getter in this class reads it back.
     */
    public void setSubTotalTitle(String subTotalTitle) {
        this.subTotalTitle = subTotalTitle;
    }

    public void setSubTotalValue(String subTotalValue) {
        this.subTotalValue = subTotalValue;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public void setZomatoCreditsValue(String zomatoCreditsValue) {
        this.zomatoCreditsValue = zomatoCreditsValue;
    }

    public void setRestaurantTotalTitle(String restaurantTotalTitle) {
        this.restaurantTotalTitle = restaurantTotalTitle;
    }

    public void setRestaurantTotal(String restaurantTotal) {
        this.restaurantTotal = restaurantTotal;
    }

    public void setGrandTotalTitle(String grandTotalTitle) {
        this.grandTotalTitle = grandTotalTitle;
    }

    public void setGrandTotalValue(String grandTotalValue) {
        this.grandTotalValue = grandTotalValue;
    }

    public void setTotalSavingvalue(String totalSavingvalue) {
        this.totalSavingvalue = totalSavingvalue;
    }
}
