/*
 * Groups the order items a cart holds under one category, alongside the category's id, name and
 * delivery menu ids. Gson maps those last three, while orderItems has no Gson annotations and is
 * filled in code. containsOrderItem looks for an equivalent item, removeOrderItem drops the first
 * item with a given id, and clone deep-copies the item list. Menu ids are stored as
 * deliveryMenuIdContainer objects, matching JSON objects with a "delivery_menu_id" key, and
 * getMenuIds and setMenuIds convert them to and from plain Integers.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;

import app.ui.util.CommonUtils;
import app.analytics2.OrderUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A helper class which is the container for the category in which a item will be added to be cart.
 */
public class CartCategory implements Serializable,Cloneable{

    @Expose
    @SerializedName("cart_category_id")
    public int categoryId = 0;

    @Override
    public Object clone()
    {
        try {
            // super.clone() is shallow, so the copy would otherwise share this object's orderItems
            // list. The copy gets a fresh list of cloned items instead, with null entries dropped,
            // so its size can be smaller than the original's. menuIds is not replaced, so both
            // objects keep sharing that list.
            CartCategory temp = (CartCategory) super.clone();
            ArrayList<OrderItem> temp2 = new ArrayList<>();
            for (OrderItem tempOrderItem : temp.getOrderItems()) {
                if(tempOrderItem != null)
                    temp2.add((OrderItem)tempOrderItem.clone());
            }
            temp.setOrderItems(temp2);
            return temp;
        }
        catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    /**
     * The customizable test runs on the candidate, not the listed item. If the candidate is not
     * customizable, an id match alone returns true; if it is, the ids must match and
     * OrderUtils.haveSameSelections must also agree. Example: a listed "12" with one choice
     * against a customizable candidate "12" with another choice fails the selection check, so the
     * loop continues and returns false. A null or empty list gives false, and null entries are
     * skipped.
     */
    public boolean containsOrderItem(OrderItem orderItem) {

        if (this.getOrderItems() == null || this.getOrderItems().size() <= 0) {
            return false;
        }
        for (OrderItem currOrderItem : this.getOrderItems()) {

            if (currOrderItem != null) {
                if (currOrderItem.getItem_id().equals(orderItem.getItem_id())) {
                    if (!MenuSingleton.isCustomizable(orderItem)) {
                        return true;
                    }
                    if (OrderUtils.haveSameSelections(currOrderItem, orderItem)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Expose
    @SerializedName("cart_category_name")
    public String categoryName = "";
    public ArrayList<OrderItem> orderItems = new ArrayList<>();

    @Expose
    @SerializedName("delivery_menu_ids")
    public ArrayList<deliveryMenuIdContainer> menuIds = new ArrayList<>();

    /**
     * Wraps a CartCategory under the "cart_category" key. The constructor pre-builds an empty one,
     * so getCartCategory() is non-null until a setter call or a parsed value replaces it.
     */
    public static class cartCategoryContainer implements Serializable {
        public CartCategory getCartCategory() {
            return cartCategory;
        }

        public void setCartCategory(CartCategory cartCategory) {
            this.cartCategory = cartCategory;
        }

        @Expose
        @SerializedName("cart_category")
        public CartCategory cartCategory;
        public cartCategoryContainer(){
            cartCategory = new CartCategory();
        }
    }

    public static class deliveryMenuIdContainer implements Serializable,Cloneable{
        @Expose
        @SerializedName("delivery_menu_id")
        public int menuId = 0;

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
            return new Object();
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(ArrayList<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Removes only the first item whose id equals itemId; later items with the same id stay, and
     * an unknown id leaves the list unchanged. The match is found first and removed after the
     * loop, since removing inside the for-each would throw ConcurrentModificationException.
     */
    public void removeOrderItem(String itemId){
        OrderItem oderItemToRemove = null;
        for (final OrderItem orderItem: this.getOrderItems()){
            if(orderItem.getItem_id().equals(itemId))
            {
                oderItemToRemove = orderItem;
                break;
            }
        }
        if(oderItemToRemove != null)
        {
            this.getOrderItems().remove(oderItemToRemove);
        }
    }
    public ArrayList<Integer> getMenuIds(){
        ArrayList<Integer> menuIds = new ArrayList<>();
        for (deliveryMenuIdContainer menuIdContainer: this.menuIds) {
            menuIds.add(menuIdContainer.getMenuId())  ;
        }
        return menuIds;
    }
    /**
     * Replaces rather than appends: [3, 7] leaves exactly two containers, holding 3 and 7.
     */
    public void setMenuIds(ArrayList<Integer> menuIds){
        this.menuIds = new ArrayList<>();
        for (int menuId:menuIds
                ) {
            deliveryMenuIdContainer menuIdContainer = new deliveryMenuIdContainer();
            menuIdContainer.setMenuId(menuId);
            this.menuIds.add(menuIdContainer);
        }
    }

}
