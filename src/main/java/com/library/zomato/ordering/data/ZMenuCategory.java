/*
 * Holds one menu category parsed from JSON by Gson, with its items under "items" as
 * ZMenuItem.Container wrappers and a separate unwrapped items list that clone copies through
 * OrderUtils.cloneList. Container wraps one category under the "category" key and starts with an
 * empty one. Fields without Gson annotations, such as categoryRank, menuId and itemCount, are set
 * by callers through setters.
 */
package com.library.zomato.ordering.data;

import app.analytics2.OrderUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZMenuCategory implements Serializable, Cloneable {

    public int categoryRank;

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("items")
    @Expose
    public ArrayList<ZMenuItem.Container> itemContainers = new ArrayList<ZMenuItem.Container>();

    /**
     * Unwrapped item list, separate from itemContainers; it starts empty rather than null, so
     * getItems returns a list unless setItems is given null.
     */
    public ArrayList<ZMenuItem> items = new ArrayList<>();

    @SerializedName("is_collapsible")
    @Expose
    public int collapsible;

    @SerializedName("expanded_by_default")
    @Expose
    public boolean expandedByDefault;

    @SerializedName("reference_items")
    @Expose
    public ArrayList<ReferenceMenuItem> referenceMenuItems = new ArrayList<>();

    public String menuId;
    public int itemCount;

    @SerializedName("offer")
    @Expose
    public BaseOfferData offerData;


    @Override
    public Object clone() {
        try {
            // Field-by-field copy; the copy then receives its items list from
            // OrderUtils.cloneList, while itemContainers, referenceMenuItems and offerData stay
            // shared with this category.
            ZMenuCategory category = (ZMenuCategory) super.clone();
            category.setItems(OrderUtils.cloneList(category.getItems()));
            return category;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new Object();
        }
    }

    public static class Container implements Serializable, Cloneable {
        @SerializedName("category")
        @Expose
        public ZMenuCategory menuCategory;

        public Container() {
            // An empty category by default keeps getMenuCategory non-null when the key is missing
            // from JSON.
            this.menuCategory = new ZMenuCategory();
        }

        @Override
        public Object clone() {
            try {
                // Shallow: the clone refers to the same ZMenuCategory as this Container.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new Object();
            }
        }

        public ZMenuCategory getMenuCategory() {
            return menuCategory;
        }

        public void setMenuCategory(ZMenuCategory menuCategory) {
            this.menuCategory = menuCategory;
        }
    }

    /**
     * Resets name and all three lists to fresh empty values, so a category built here holds no
     * null lists.
     */
    public ZMenuCategory() {
        this.name = "";
        this.itemContainers = new ArrayList<>();
        this.items = new ArrayList<>();
        this.referenceMenuItems = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ZMenuItem.Container> getItemContainers() {
        return itemContainers;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<ZMenuItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ZMenuItem> items) {
        this.items = items;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    /**
     * True only when collapsible equals exactly 1; 0 or any other value gives false.
     */
    public boolean isCollapsible() {
        return collapsible == 1;
    }

    public boolean isExpandedByDefault() {
        return expandedByDefault;
    }

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public ArrayList<ReferenceMenuItem> getReferenceMenuItems() {
        return referenceMenuItems;
    }
}
