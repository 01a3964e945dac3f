/*
 * Snapshot of a saved cart for one restaurant. It holds the restaurant id, name and thumbnail, the
 * Order with its dishes, the delivery address, a pickup flag, a timestamp and two tracking flags.
 * It has no Gson annotations and relies on Java serialization. Writing a saved cart therefore
 * needs Order and UserAddress to be serializable as well. getSavedCartCount sums item quantities
 * rather than counting lines.
 */
package com.library.zomato.ordering.data;

import java.io.Serializable;

public class SavedCart implements Serializable
{
    public int resId;

    public String resName = "";

    public String resThumbImage = "";

    public String goldState;

    /**
     * Holds whatever long the caller passes to setTimestamp. Nothing in this class sets it.
     */
    public long timestamp;

    public boolean isPickup = false;

    /**
     * Order and address are created eagerly, so a fresh cart has both objects. The setters can
     * still replace them with null, and getSavedCartCount allows for a null order.
     */
    public Order order = new Order();

    public UserAddress userAddress = new UserAddress();

    /**
     * Both tracking flags start false and change only through their setters.
     */
    public boolean isDefaultTipTracked;

    public boolean isAutoZCreditTracked;

    public String getGoldState() {
        return goldState;
    }

    public void setGoldState(String goldState) {
        this.goldState = goldState;
    }

    public int getResId()
    {
        return resId;
    }

    public void setResId(int resId)
    {
        this.resId = resId;
    }

    public Order getOrder()
    {
        return order;
    }

    public void setOrder(Order order)
    {
        this.order = order;
    }

    public UserAddress getUserAddress()
    {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress)
    {
        this.userAddress = userAddress;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public String getResName()
    {
        return resName;
    }

    public void setResName(String resName)
    {
        this.resName = resName;
    }

    public String getResThumbImage()
    {
        return resThumbImage;
    }

    public void setResThumbImage(String resThumbImage)
    {
        this.resThumbImage = resThumbImage;
    }

    public int getSavedCartCount()
    {
        // Adds each non-null item's quantity and skips null entries. It returns 0 for a null
        // order, a null dish list or an empty list. Example: dishes with quantities 2 and 3 plus a
        // null entry give 5, not 3.
        int count = 0;
        if (order != null && order.getDishes() != null && order.getDishes().size() != 0)
            for (OrderItem orderItem : order.getDishes())
            {
                if (orderItem != null)
                    count += orderItem.getQuantity();
            }
        return count;
    }

    public boolean isPickup()
    {
        return isPickup;
    }

    public void setPickup(boolean pickup)
    {
        isPickup = pickup;
    }
    public boolean isDefaultTipTracked() {
        return isDefaultTipTracked;
    }

    public void setDefaultTipTracked(boolean defaultTipTracked) {
        isDefaultTipTracked = defaultTipTracked;
    }

    public boolean isAutoZCreditTracked() {
        return isAutoZCreditTracked;
    }

    public void setAutoZCreditTracked(boolean autoZCreditTracked) {
        isAutoZCreditTracked = autoZCreditTracked;
    }


}
