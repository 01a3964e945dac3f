/*
 * Wraps one BillInfo line as a recycler row of type 14. The constructor copies the line's name,
 * display cost and type, and its four color strings through setters, and stores the separate
 * dealGen argument as billDiscountItemValue. The flags for separator, loading, impression
 * tracking, first, last and cart are not derived from the BillInfo. They start false and are
 * changed only through their setters by whoever lays out the bill.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BillItemData extends CustomRecyclerViewData{
    public String billItemName;
    public String billItemType;
    public String billDiscountItemValue;
    public String billItemValue;
    public String displayCostColor;
    public String bgColor;
    public String borderColor;
    public String itemNameColor;


    public boolean isSeparatorShown;
    public boolean loading;
    /**
     * Stays false until a caller sets it through setImpressionTracked.
     */
    public boolean impressionTracked;

    /**
     * Position and context flags, all false until set; nothing in this class reads them except
     * their getters.
     */
    public boolean first, last, cart;

    /**
     * Copies values out of data at construction, so a later reassignment inside that BillInfo does
     * not reach this row. data must be non-null.
     */
    public BillItemData(BillInfo data, String dealGen){
        this.billItemName = data.getItemName();
        this.billItemValue = data.getDisplayCost();
        this.billItemType = data.getType();
        this.billDiscountItemValue = dealGen;
        this.isSeparatorShown = false;

        setDisplayCostColor(data.getDisplayCostColor());
        setBgColor(data.getBgColor());
        setBorderColor(data.getBorderColor());
        setItemNameColor(data.getItemNameColor());

        // Fixes the view type at 14 for every bill row built this way.
        setType(14);
    }

    public String getBgColor() {
        return bgColor;
    }

    public boolean isCart() {
        return cart;
    }

    public void setCart(boolean cart) {
        this.cart = cart;
    }

    public boolean isImpressionTracked() {
        return impressionTracked;
    }

    public void setImpressionTracked(boolean impressionTracked) {
        this.impressionTracked = impressionTracked;
    }

    public void setItemNameColor(String itemNameColor) {
        this.itemNameColor = itemNameColor;
    }

    public String getItemNameColor() {
        return itemNameColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBillItemName() {
        return billItemName;
    }

    public void setBillItemName(String billItemName) {
        this.billItemName = billItemName;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getBillItemValue() {
        return billItemValue;
    }

    public void setBillItemValue(String billItemValue) {
        this.billItemValue = billItemValue;
    }

    public String getDisplayCostColor() {
        return displayCostColor;
    }

    public void setDisplayCostColor(String displayCostColor){
        this.displayCostColor = displayCostColor;
    }

    public void setSeparatorShown(boolean isSeparatorShown){
        this.isSeparatorShown = isSeparatorShown;
    }

    public boolean isSeparatorShown(){
        return isSeparatorShown;
    }

    public void setBillDiscountItemValue(String billDiscountItemValue) {
        this.billDiscountItemValue = billDiscountItemValue;
    }

    public String getBillDiscountItemValue() {
        return billDiscountItemValue;
    }

    public String getBillItemType() {
        return billItemType;
    }

    public void setBillItemType(String billItemType) {
        this.billItemType = billItemType;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
