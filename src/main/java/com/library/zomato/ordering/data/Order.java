/*
 * Holds one order's line items and sorts them into typed lists. The annotated fields take JSON
 * arrays of OrderItem.Container wrappers. populateItemLists unwraps each item and resolves its
 * nested groups and their items. It then files each item by its type string into lists such as
 * dishes, taxes, charges and the discount lists. Popup, subtotal summary, cancellation and payment
 * page containers go into their own flat lists. containsMenuItem, getTotalItemsAdded and
 * getAllItemIds read those filled lists, so they only see parsed items after populateItemLists has
 * run or the lists have been set directly.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import app.resources3.ListUtils;
import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;

import java.io.Serializable;
import java.util.Collections;

/**
 * Implementing Cloneable is what lets super.clone in clone return a field-by-field copy instead of
 * throwing CloneNotSupportedException.
 */
public class Order implements Serializable, Cloneable {
    /**
     * Raw entries of the JSON "items" array, each wrapping one OrderItem; populateItemLists reads
     * these into allOrderItem and the typed lists but leaves this list itself as it is.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> allItems;
    /**
     * Containers from "popup_items"; populateItemLists appends their items with a non-empty type
     * to popUpItems in arrival order, without the reversal applied to the main typed lists.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "popup_items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> popUpItemContainers;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "subtotal_summary_items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> subtotalSummaryPopupItemContainers;
    /**
     * Containers from "payment_page_items"; their usable items end up in paymentPageItems in
     * reverse arrival order.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "payment_page_items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> paymentPageItemContainers;
    /**
     * Null until populateItemLists first runs; after that it holds every item from allItems with a
     * non-blank type, in arrival order, and each call rebuilds it from scratch.
     */
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > allOrderItem;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > alternate_total;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "cancellation_popup_items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> cancellationPopUpItemsContainers;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > cancellationPopUpItems;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > cart_info_text;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > charges;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > restaurantTotal;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > dishes;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > donations;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > subtotal_summary;
    /**
     * Unlike the other plain OrderItem lists this one has a JSON name, so it may already hold
     * parsed entries when populateItemLists appends items of type "on_time_or_free" after them.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "on_time_or_free")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > on_time_or_free;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > gold_membership;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > loyalty_burn;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > loyalty_discounts;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > loyalty_earn;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > misc;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > paymentPageItems;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > popUpItems;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > pro_discount;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > salt_discounts;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > salt_dish_discount;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > subtotal2;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > subtotalSummaryPopupItems;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > taxes;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > taxesAndCharges;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > tip;
    /**
     * Starts with one placeholder at index 0, which populateItemLists overwrites with the last
     * "total_user" item it sees.
     */
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > total;
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > voucher_discounts;

    /**
     * Every list is created here except allOrderItem, so the getters return non-null lists on a
     * fresh order; Gson builds instances through this no-arg constructor, so JSON keys that are
     * absent keep these defaults.
     */
    public Order() {
        this.dishes = new java.util.ArrayList();
        this.allItems = new java.util.ArrayList();
        this.popUpItemContainers = new java.util.ArrayList();
        this.popUpItems = new java.util.ArrayList();
        this.subtotalSummaryPopupItemContainers = new java.util.ArrayList();
        this.subtotalSummaryPopupItems = new java.util.ArrayList();
        this.paymentPageItemContainers = new java.util.ArrayList<>();
        this.paymentPageItems = new java.util.ArrayList<>();
        this.taxes = new java.util.ArrayList();
        this.salt_discounts = new java.util.ArrayList();
        this.voucher_discounts = new java.util.ArrayList();
        this.loyalty_discounts = new java.util.ArrayList();
        this.pro_discount = new java.util.ArrayList();
        this.loyalty_burn = new java.util.ArrayList();
        this.loyalty_earn = new java.util.ArrayList();
        this.cart_info_text = new java.util.ArrayList();
        this.taxesAndCharges = new java.util.ArrayList();
        this.tip = new java.util.ArrayList();
        this.gold_membership = new java.util.ArrayList();
        this.salt_dish_discount = new java.util.ArrayList();
        this.cancellationPopUpItemsContainers = new java.util.ArrayList();
        this.cancellationPopUpItems = new java.util.ArrayList();
        this.donations = new java.util.ArrayList();
        this.on_time_or_free = new java.util.ArrayList();
        this.subtotal2 = new java.util.ArrayList();
        // subtotal2, total and restaurantTotal each get one zero-cost, zero-quantity placeholder
        // because populateItemLists writes them with set(0, ...), which needs an existing element
        // and would throw IndexOutOfBoundsException on an empty list.
        OrderItem item = new OrderItem();
        item.setQuantity(0);
        item.setTotal_cost(0.0d);
        item.setItem_name("Subtotal");
        this.subtotal2.add(item);
        this.total = new java.util.ArrayList();
        OrderItem item2 = new OrderItem();
        item2.setTotal_cost(0.0d);
        item2.setQuantity(0);
        this.total.add(item2);
        this.restaurantTotal = new java.util.ArrayList();
        OrderItem item3 = new OrderItem();
        item3.setTotal_cost(0.0d);
        item3.setQuantity(0);
        this.restaurantTotal.add(item3);
        this.charges = new java.util.ArrayList();
        this.misc = new java.util.ArrayList();
        this.alternate_total = new java.util.ArrayList();
        this.subtotal_summary = new java.util.ArrayList();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // super.clone copies every field reference, so at this point the copy shares all lists
            // with this order; the setters below swap selected lists for the results of
            // OrderUtils.cloneList.
            Order order = (Order) super.clone();
            order.setDishes(OrderUtils.cloneList(this.dishes));
            order.setTaxes(OrderUtils.cloneList(this.taxes));
            order.setSubtotal2(OrderUtils.cloneList(this.subtotal2));
            order.setSubtotal_summary(OrderUtils.cloneList(this.subtotal_summary));
            order.setTotal(OrderUtils.cloneList(this.total));
            order.setCharges(OrderUtils.cloneList(this.charges));
            order.setVoucher_discounts(OrderUtils.cloneList(this.voucher_discounts));
            order.setSalt_discounts(OrderUtils.cloneList(this.salt_discounts));
            order.setLoyalty_discounts(OrderUtils.cloneList(this.loyalty_discounts));
            order.setPro_discount(OrderUtils.cloneList(this.pro_discount));
            order.setTaxesAndCharges(OrderUtils.cloneList(this.taxesAndCharges));
            order.setRestaurantTotal(OrderUtils.cloneList(this.restaurantTotal));
            order.setMisc(OrderUtils.cloneList(this.misc));
            // This list is passed through cloneList like the others above.
            order.setSalt_dish_discount(OrderUtils.cloneList(this.salt_dish_discount));
            order.setAlternate_total(OrderUtils.cloneList(this.alternate_total));
            // Lists not reassigned above, such as tip, donations, loyalty_earn, popUpItems and
            // allOrderItem, remain the same objects in both orders, so adding to one shows up in
            // the other.
            return order;
        } catch (CloneNotSupportedException e) {
            // Object.clone only throws this for classes that are not Cloneable; if it does, the
            // exception goes to CommonUtils.logCloneFailure and whatever that returns is passed
            // back.
            return CommonUtils.logCloneFailure(e);
        }
    }

    /**
     * Searches only dishes, not allOrderItem, comparing each dish's item id with equals; a null
     * itemId never matches because String.equals(null) is false, so the result is false, as it is
     * for a null or empty list.
     */
    public boolean containsMenuItem(java.lang.String itemId) {
        if (getDishes() != null && getDishes().size() > 0) {
            for (com.library.zomato.ordering.data.OrderItem dish : getDishes()) {
                if (dish.getItem_id().equals(itemId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ids come from allOrderItem in arrival order, so they cover every typed item, including taxes
     * and totals, and not only dishes; before populateItemLists runs that list is null and an
     * empty list comes back.
     */
    public java.util.List<java.lang.String> getAllItemIds() {
        java.util.List<java.lang.String> itemIds = new java.util.ArrayList(1);
        if (!ListUtils.isNullOrEmpty(this.allOrderItem)) {
            for (com.library.zomato.ordering.data.OrderItem orderItem : this.allOrderItem) {
                itemIds.add(orderItem.getItem_id());
            }
        }
        return itemIds;
    }

    /**
     * Returns null until populateItemLists has run.
     */
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getAllOrderItem() {
        return this.allOrderItem;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getAlternate_total() {
        return this.alternate_total;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getCancellationPopUpItems() {
        return this.cancellationPopUpItems;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getCart_info_text() {
        return this.cart_info_text;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getCharges() {
        return this.charges;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getDishes() {
        return this.dishes;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getDonations() {
        return this.donations;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getGold_membership() {
        return this.gold_membership;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getLoyalty_burn() {
        return this.loyalty_burn;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getLoyalty_discounts() {
        return this.loyalty_discounts;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getLoyalty_earn() {
        return this.loyalty_earn;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getMisc() {
        return this.misc;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getOn_time_or_free() {
        return this.on_time_or_free;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getPaymentPageItems() {
        return this.paymentPageItems;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getPopUpItems() {
        return this.popUpItems;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getPro_discount() {
        return this.pro_discount;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getRestaurantTotal() {
        return this.restaurantTotal;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getSalt_discounts() {
        return this.salt_discounts;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getSalt_dish_discount() {
        return this.salt_dish_discount;
    }

    /**
     * Holds the constructor's zero-cost "Subtotal" placeholder until populateItemLists sees an
     * item of type "subtotal2".
     */
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getSubtotal2() {
        return this.subtotal2;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getSubtotalSummaryPopupItems() {
        return this.subtotalSummaryPopupItems;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getSubtotal_summary() {
        return this.subtotal_summary;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getTaxes() {
        return this.taxes;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getTaxesAndCharges() {
        return this.taxesAndCharges;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getTip() {
        return this.tip;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getTotal() {
        return this.total;
    }

    /**
     * Sums quantities over dishes only: two dishes with quantities 2 and 3 give 5, and a null or
     * empty list gives 0; populateItemLists never files tax or charge lines into dishes, so they
     * add nothing.
     */
    public int getTotalItemsAdded() {
        int total = 0;
        if (this.dishes != null) {
            for (com.library.zomato.ordering.data.OrderItem dishInOrder : this.dishes) {
                total += dishInOrder.getQuantity();
            }
        }
        return total;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getVoucher_discounts() {
        return this.voucher_discounts;
    }

    /**
     * Only allOrderItem is rebuilt here; the typed and popup lists keep what they already hold, so
     * a second call appends every item again and reverses the reversed lists once more.
     */
    public void populateItemLists() {
        this.allOrderItem = new java.util.ArrayList();
        if (this.allItems != null && this.allItems.size() > 0) {
            for (com.library.zomato.ordering.data.OrderItem .Container item : this.allItems) {
                com.library.zomato.ordering.data.OrderItem orderItem = item.getItem();
                // Groups are resolved before the type check, so an item without a usable type
                // still gets its groups set even though it is then dropped; the helper itself
                // ignores a null item.
                setGroupsFromGroupContainersInOrderItem(orderItem);
                // An item that is null, has a null type or has a type made only of whitespace is
                // skipped entirely, from allOrderItem as well as from every typed list.
                if (!(orderItem == null || orderItem.getType() == null || orderItem.getType().trim().length() <= 0)) {
                    this.allOrderItem.add(orderItem);
                    // Sort the item into its list by type; unknown types go to misc
                    java.lang.String type = orderItem.getType();
                    // Type strings must match exactly, including case; several spellings share one
                    // list, for instance "voucher_discount" and "voucher_discounts", and the
                    // coupon and "promo" types join them.
                    switch (type) {
                        case "dish":
                        case "bogo_dish":
                        case "treat_dish":
                        case "plan":
                        case "free_dish":
                            getDishes().add(orderItem);
                            break;
                        case "tax":
                            getTaxes().add(orderItem);
                            break;
                        case "subtotal2":
                            // set replaces the slot instead of appending, so when several
                            // "subtotal2" items arrive only the last is kept; "total_user" and
                            // "restaurant_total" below behave the same way.
                            getSubtotal2().set(0, orderItem);
                            break;
                        case "subtotal_summary":
                            getSubtotal_summary().add(orderItem);
                            break;
                        case "charge":
                            getCharges().add(orderItem);
                            break;
                        case "total_user":
                            getTotal().set(0, orderItem);
                            break;
                        case "voucher_discount":
                        case "voucher_discounts":
                        case "dominos_coupon":
                        case "promo":
                            getVoucher_discounts().add(orderItem);
                            break;
                        case "salt_discount":
                        case "salt_discounts":
                            getSalt_discounts().add(orderItem);
                            break;
                        case "extra":
                            // "extra" and "cancellation_penalty" share the charges list with
                            // "charge", so that list holds all three kinds in one sequence.
                            getCharges().add(orderItem);
                            break;
                        case "loyalty_discount":
                            getLoyalty_discounts().add(orderItem);
                            break;
                        case "pro_discount":
                            getPro_discount().add(orderItem);
                            break;
                        case "taxes_and_charges":
                            getTaxesAndCharges().add(orderItem);
                            break;
                        case "restaurant_total":
                            getRestaurantTotal().set(0, orderItem);
                            break;
                        case "alternate_total_user":
                            getAlternate_total().add(orderItem);
                            break;
                        case "loyalty_earn":
                            getLoyalty_earn().add(orderItem);
                            break;
                        case "loyalty_burn":
                            getLoyalty_burn().add(orderItem);
                            break;
                        case "cart_info_text":
                            getCart_info_text().add(orderItem);
                            break;
                        case "salt_dish_discount":
                            getSalt_dish_discount().add(orderItem);
                            break;
                        case "cancellation_penalty":
                            getCharges().add(orderItem);
                            break;
                        case "tip":
                            getTip().add(orderItem);
                            break;
                        case "on_time_or_free":
                            getOn_time_or_free().add(orderItem);
                            break;
                        case "gold_membership":
                            getGold_membership().add(orderItem);
                            break;
                        case "donations":
                            getDonations().add(orderItem);
                            break;
                        default:
                            getMisc().add(orderItem);
                            break;
                    }
                }
            }
            // Reverses arrival order for these lists, so taxes arriving as A then B end up as B
            // then A; dishes, tip, alternate_total, on_time_or_free, gold_membership and donations
            // keep arrival order, and none of this runs when allItems is empty.
            Collections.reverse(getCharges());
            Collections.reverse(getSalt_discounts());
            Collections.reverse(getTaxes());
            Collections.reverse(getVoucher_discounts());
            Collections.reverse(getLoyalty_discounts());
            Collections.reverse(getPro_discount());
            Collections.reverse(getLoyalty_burn());
            Collections.reverse(getLoyalty_earn());
            Collections.reverse(getTaxesAndCharges());
            Collections.reverse(getSubtotal_summary());
            Collections.reverse(getMisc());
            Collections.reverse(getCart_info_text());
            Collections.reverse(getSalt_dish_discount());
        }
        // The popup, subtotal summary and cancellation loops use TextUtils.isEmpty, which does not
        // trim, so a type made only of whitespace is kept here although the main loop drops it;
        // these lists keep arrival order.
        if (this.popUpItemContainers != null && this.popUpItemContainers.size() > 0) {
            for (com.library.zomato.ordering.data.OrderItem .Container popUpItemContainer : this.popUpItemContainers) {
                com.library.zomato.ordering.data.OrderItem orderItem2 = popUpItemContainer.getItem();
                setGroupsFromGroupContainersInOrderItem(orderItem2);
                if (!(orderItem2 == null || TextUtils.isEmpty(orderItem2.getType()))) {
                    // Appends to the existing popUpItems list rather than replacing it.
                    this.popUpItems.add(orderItem2);
                }
            }
        }
        if (!ListUtils.isNullOrEmpty(this.subtotalSummaryPopupItemContainers)) {
            for (com.library.zomato.ordering.data.OrderItem .Container subtotalSummaryPopupItemContainer : this.subtotalSummaryPopupItemContainers) {
                com.library.zomato.ordering.data.OrderItem orderItem3 = subtotalSummaryPopupItemContainer.getItem();
                setGroupsFromGroupContainersInOrderItem(orderItem3);
                if (!(orderItem3 == null || TextUtils.isEmpty(orderItem3.getType()))) {
                    this.subtotalSummaryPopupItems.add(orderItem3);
                }
            }
        }
        if (this.cancellationPopUpItemsContainers != null && this.cancellationPopUpItemsContainers.size() > 0) {
            for (com.library.zomato.ordering.data.OrderItem .Container cancellationPopUpItemsContainer : this.cancellationPopUpItemsContainers) {
                com.library.zomato.ordering.data.OrderItem orderItem4 = cancellationPopUpItemsContainer.getItem();
                setGroupsFromGroupContainersInOrderItem(orderItem4);
                if (!(orderItem4 == null || TextUtils.isEmpty(orderItem4.getType()))) {
                    this.cancellationPopUpItems.add(orderItem4);
                }
            }
        }
        if (this.paymentPageItemContainers != null && this.paymentPageItemContainers.size() > 0) {
            for (com.library.zomato.ordering.data.OrderItem .Container paymentPageItemContainer : this.paymentPageItemContainers) {
                com.library.zomato.ordering.data.OrderItem orderItem5 = paymentPageItemContainer.getItem();
                setGroupsFromGroupContainersInOrderItem(orderItem5);
                if (!(orderItem5 == null || TextUtils.isEmpty(orderItem5.getType()))) {
                    this.paymentPageItems.add(orderItem5);
                }
            }
            // Reversal happens once, after every container is read, so payment page items end up
            // in reverse arrival order; the check skips the call when no item was kept.
            if (this.paymentPageItems != null && !this.paymentPageItems.isEmpty()) {
                Collections.reverse(getPaymentPageItems());
            }
        }
    }

    /**
     * clone passes a cloneList result here; populateItemLists appends "alternate_total_user" items
     * to whatever list is set.
     */
    public void setAlternate_total(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> alternate_total) {
        this.alternate_total = alternate_total;
    }

    public void setCancellationPopUpItems(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> cancellationPopUpItems) {
        this.cancellationPopUpItems = cancellationPopUpItems;
    }

    public void setCart_info_text(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> cart_info_text) {
        this.cart_info_text = cart_info_text;
    }

    public void setCharges(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> charges) {
        this.charges = charges;
    }

    /**
     * containsMenuItem and getTotalItemsAdded read the list set here, and populateItemLists
     * appends to it.
     */
    public void setDishes(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> dishes) {
        this.dishes = dishes;
    }

    public void setDonations(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> donations) {
        this.donations = donations;
    }

    public void setGold_membership(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> gold_membership) {
        this.gold_membership = gold_membership;
    }

    /**
     * Unwraps each group container, fills that group's items and collects it, keeping group order;
     * a container holding a null group adds a null entry. When the item's group containers are
     * null, its current groups are left unchanged.
     */
    public void setGroupsFromGroupContainersInOrderItem(com.library.zomato.ordering.data.OrderItem orderItem) {
        if (orderItem != null && orderItem.getGroupContainers() != null) {
            java.util.ArrayList<com.library.zomato.ordering.data.OrderGroup> groups = new java.util.ArrayList<>();
            for (com.library.zomato.ordering.data.OrderGroup.Container groupContainer : orderItem.getGroupContainers()) {
                com.library.zomato.ordering.data.OrderGroup orderGroup = groupContainer.getOrderGroup();
                setItemsFromItemContainersInOrderGroup(orderGroup);
                groups.add(orderGroup);
            }
            orderItem.setGroups(groups);
        }
    }

    /**
     * Unwraps the item containers, drops null items and reverses the rest, so containers holding
     * a, null, b give items b, a; the unwrapped items' own groups are not resolved here, and a
     * null group or null container list leaves the group unchanged.
     */
    public void setItemsFromItemContainersInOrderGroup(com.library.zomato.ordering.data.OrderGroup orderGroup) {
        if (orderGroup != null && orderGroup.getItemContainers() != null) {
            java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> items = new java.util.ArrayList<>();
            for (com.library.zomato.ordering.data.OrderItem .Container itemContainer : orderGroup.getItemContainers()) {
                com.library.zomato.ordering.data.OrderItem orderItem = itemContainer.getItem();
                if (orderItem != null) {
                    items.add(orderItem);
                }
            }
            Collections.reverse(items);
            orderGroup.setItems(items);
        }
    }

    public void setLoyalty_burn(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> loyalty_burn) {
        this.loyalty_burn = loyalty_burn;
    }

    public void setLoyalty_discounts(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> loyalty_discounts) {
        this.loyalty_discounts = loyalty_discounts;
    }

    public void setLoyalty_earn(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> loyalty_earn) {
        this.loyalty_earn = loyalty_earn;
    }

    public void setMisc(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> misc) {
        this.misc = misc;
    }

    public void setOn_time_or_free(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> on_time_or_free) {
        this.on_time_or_free = on_time_or_free;
    }

    public void setPaymentPageItems(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> paymentPageItems) {
        this.paymentPageItems = paymentPageItems;
    }

    /**
     * populateItemLists appends popup items to the list set here instead of creating a new one.
     */
    public void setPopUpItems(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> popUpItems) {
        this.popUpItems = popUpItems;
    }

    public void setPro_discount(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> pro_discount) {
        this.pro_discount = pro_discount;
    }

    public void setRestaurantTotal(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> restaurantTotal) {
        this.restaurantTotal = restaurantTotal;
    }

    public void setSalt_discounts(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> salt_discounts) {
        this.salt_discounts = salt_discounts;
    }

    public void setSalt_dish_discount(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> salt_dish_discount) {
        this.salt_dish_discount = salt_dish_discount;
    }

    /**
     * populateItemLists writes index 0 of this list for a "subtotal2" item, so a list passed here
     * needs at least one element by then; setTotal and setRestaurantTotal carry the same
     * requirement.
     */
    public void setSubtotal2(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> subtotal2) {
        this.subtotal2 = subtotal2;
    }

    public void setSubtotalSummaryPopupItems(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> subtotalSummaryPopupItems) {
        this.subtotalSummaryPopupItems = subtotalSummaryPopupItems;
    }

    public void setSubtotal_summary(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> subtotal_summary) {
        this.subtotal_summary = subtotal_summary;
    }

    public void setTaxes(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> taxes) {
        this.taxes = taxes;
    }

    public void setTaxesAndCharges(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> taxesAndCharges) {
        this.taxesAndCharges = taxesAndCharges;
    }

    public void setTip(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> tip) {
        this.tip = tip;
    }

    public void setTotal(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> total) {
        this.total = total;
    }

    /**
     * populateItemLists reverses this list in place, so a list set here and also held elsewhere
     * changes order there too.
     */
    public void setVoucher_discounts(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> voucher_discounts) {
        this.voucher_discounts = voucher_discounts;
    }
}
