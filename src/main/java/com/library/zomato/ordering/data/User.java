/*
 * Extends UserCompact with delivery addresses, phone verification and country code, a bio and a
 * delivery alias. Addresses are stored as UserAddress.Container wrappers to match the JSON shape.
 * getAddresses and setAddresses translate between those wrappers and plain UserAddress lists.
 * clone copies through the superclass and then rebuilds the address list for the copy. Container
 * holds a user under the "user" key.
 */
package com.library.zomato.ordering.data;

import com.zomato.zdatakit.userModals.UserCompact;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User extends UserCompact implements Serializable, Cloneable
{
    @Override
    public Object clone()
    {
        try
        {
            User cloned = (User) super.clone();
            // Rebuilds the copy's addresses from the result of OrderUtils.cloneList. setAddresses
            // always makes a new ArrayList, so the clone and the original no longer share that
            // wrapper list.
            cloned.setAddresses(OrderUtils.cloneList(cloned.getAddresses()));
            return cloned;
        }
        catch (CloneNotSupportedException e)
        {
            // Returns whatever CommonUtils.logCloneFailure gives back, so callers cannot count on
            // a User on this path.
            return CommonUtils.logCloneFailure(e);
        }
    }

    @Expose
    @SerializedName("addresses")
    public ArrayList<UserAddress.Container> addresses = new ArrayList<>();

    @Expose
    @SerializedName("is_phone_verified")
    public boolean isPhoneVerified;

    @Expose
    @SerializedName("phone_country_code")
    public String phoneCountryCode;

    /**
     * Has no JSON mapping and is set only through setBio.
     */
    public String bio;

    public ArrayList<UserAddress> getAddresses()
    {
        // Builds a new list on every call by unwrapping each container. Changes to the returned
        // list are not stored; setAddresses writes them back.
        ArrayList<UserAddress> addresses = new ArrayList<>();
        for (UserAddress.Container container : this.addresses)
        {
            UserAddress address = new UserAddress();
            addresses.add(container.getUserAddress());
        }
        return addresses;
    }

    public void setAddresses(ArrayList<UserAddress> addresses)
    {
        // Replaces the wrapper list with new containers, one per address, in input order.
        this.addresses = new ArrayList<>();
        for (UserAddress address : addresses)
        {
            UserAddress.Container container = new UserAddress.Container();
            container.setUserAddress(address);
            this.addresses.add(container);
        }
    }

    public boolean isPhoneVerified()
    {
        return isPhoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified)
    {
        isPhoneVerified = phoneVerified;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Empty string, not null, when delivery_alias is absent.
     */
    @Expose
    @SerializedName("delivery_alias")
    public String deliveryAlias = "";

    public String getDeliveryAlias() {
        return deliveryAlias;
    }

    public void setDeliveryAlias(String deliveryAlias) {
        this.deliveryAlias = deliveryAlias;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    /**
     * Wraps a user under the "user" key. The default User keeps getUserInfo() non-null when the
     * key is missing.
     */
    public static class Container implements Serializable, Cloneable
    {
        @Override
        public Object clone()
        {
            try
            {
                // Object.clone copies the userInfo reference, so the copy and the original share
                // one User.
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                e.printStackTrace();
            }
            return new Object();
        }

        public User getUserInfo()
        {
            return userInfo;
        }

        public void setUserInfo(User userInfo)
        {
            this.userInfo = userInfo;
        }

        @Expose
        @SerializedName("user")
        public User userInfo = new User();
    }

}
