/*
 * Holds one menu section parsed from JSON by Gson, where each @SerializedName field takes the
 * matching key. Fields with no Gson annotation (categories, itemCount, menuTabId) are not tied to
 * a JSON key by annotation and have their own setters. Categories arrive wrapped as
 * ZMenuCategory.Container entries in categoryContainers, while the separate categories list is the
 * unwrapped form that getCategories and clone work with. Container wraps a single ZMenu under the
 * "menu" key and starts with an empty ZMenu. clone copies the object field by field and swaps in a
 * cloned categories list.
 */
package com.library.zomato.ordering.data;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZMenu implements Serializable, Cloneable {

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("id")
    @Expose
    public String id = "";

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("categories")
    @Expose
    public ArrayList<ZMenuCategory.Container> categoryContainers = new ArrayList<>();

    /**
     * Not filled from the "categories" key, which goes to categoryContainers; it starts null, so
     * getCategories returns null until setCategories is called.
     */
    public ArrayList<ZMenuCategory> categories;

    @SerializedName("disabled_stepper_text")
    @Expose
    public String disabledStepperText;

    public int itemCount;

    @Deprecated
    @SerializedName("is_expanded")
    @Expose
    public int isExpanded;

    /**
     * Stored as an int and read through isCollapsible, which is true only for exactly 1: a value
     * of 2 or -1 yields false.
     */
    @SerializedName("is_collapsible")
    @Expose
    public int collapsible;

    /**
     * A boxed Boolean with no default, so it stays null when the key is absent and isActive() then
     * returns null; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("is_active")
    @Expose
    public Boolean isActive;
    public String menuTabId;

    @SerializedName("offer")
    @Expose
    public BaseOfferData offerData;

    @SerializedName("display_timings")
    @Expose
    public DisplayTiming displayTiming;

    @SerializedName("expanded_by_default")
    @Expose
    public boolean expandedByDefault;

    @SerializedName("cart_category_id")
    @Expose
    public int cartCategoryId;

    @SerializedName("ad_category")
    @Expose
    public String adCategory;

    public String getAdCategory() {
        return adCategory;
    }

    public void setAdCategory(String adCategory) {
        this.adCategory = adCategory;
    }

    public int getCartCategoryId() {
        return cartCategoryId;
    }

    public void setCartCategoryId(int cartCategoryId) {
        this.cartCategoryId = cartCategoryId;
    }

    public static class Container implements Serializable, Cloneable {
        @SerializedName("menu")
        @Expose
        public ZMenu menu;

        public Container(){
            // Starts with an empty ZMenu so a Container built without the "menu" key still returns
            // a non-null menu.
            menu = new ZMenu();
        }

        @Override
        public Object clone() {
            try {
                // Shallow copy: the cloned Container points at the same ZMenu instance.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new Object();
            }
        }
        public ZMenu getMenu() {
            return menu;
        }

        public void setMenu(ZMenu menu) {
            this.menu = menu;
        }
    }

    @Override
    public Object clone() {
        try
        {
            // Object.clone copies every field shallowly, so the copy first shares all lists and
            // objects with this menu.
            ZMenu menu = (ZMenu)super.clone();
            // Only the categories reference is replaced, with the result of OrderUtils.cloneList;
            // categoryContainers, offerData and displayTiming remain shared, so changing their
            // contents through the copy changes the original.
            menu.setCategories(OrderUtils.cloneList(menu.getCategories()));
            return menu;
        }
        catch (CloneNotSupportedException e)
        {
            return CommonUtils.logCloneFailure(e);
        }
    }

    public ZMenu() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<ZMenuCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<ZMenuCategory> categories) {
        this.categories = categories;
    }

    public String getDisabledStepperText() {
        return disabledStepperText;
    }

    public void setDisabledStepperText(String disabledStepperText) {
        this.disabledStepperText = disabledStepperText;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Same 1-only test as isCollapsible: 0, an absent key and any other number all report false.
     */
    @Deprecated
    public boolean isExpanded() {
        return isExpanded == 1;
    }

    @Deprecated
    public void setIsExpanded(int isExpanded) {
        this.isExpanded = isExpanded;
    }

    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public ArrayList<ZMenuCategory.Container> getCategoryContainers() {
        return categoryContainers;
    }

    public void setCategoryContainers(ArrayList<ZMenuCategory.Container> categoryContainers) {
        this.categoryContainers = categoryContainers;
    }

    public String getMenuTabId() {
        return menuTabId;
    }

    public void setMenuTabId(String menuTabId) {
        this.menuTabId = menuTabId;
    }

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public DisplayTiming getDisplayTiming() {
        return displayTiming;
    }

    public void setDisplayTiming(DisplayTiming displayTiming) {
        this.displayTiming = displayTiming;
    }

    public boolean isCollapsible() {
        return collapsible == 1;
    }

    public boolean isExpandedByDefault() {
        return expandedByDefault;
    }
}
