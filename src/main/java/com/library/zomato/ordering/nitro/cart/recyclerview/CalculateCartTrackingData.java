/*
 * Holds a flat set of cart values (ids, flags, strings and a list of OrderItem), each marked with
 * Gson's @Expose so that a Gson instance in expose-only mode includes it when converting to or
 * from JSON. Every field is public and has a plain setter that only assigns it, so callers may
 * fill the object either way.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview;

import com.library.zomato.ordering.data.OrderItem;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CalculateCartTrackingData {

    /**
     * String fields start as empty strings and the list starts as an empty ArrayList, so a new
     * object holds no null there until a setter is passed null.
     */
    @Expose
    public int res_id;
    @Expose
    public String place_id="";
    @Expose
    public int address_id;
    @Expose
    public String place_type="";
    @Expose
    public String promo_code="";
    /**
     * is_takeaway, is_address_servicable and is_phone_verified are ints rather than booleans, so
     * they hold whatever number the caller sets, and stay 0 if never set.
     */
    @Expose
    public int is_takeaway;
    @Expose
    public int request_id;
    @Expose
    public int is_address_servicable;
    @Expose
    public int is_phone_verified;
    @Expose
    public int code;
    @Expose
    public List<OrderItem> bill_summary=new ArrayList<OrderItem>();
    @Expose
    public String status="";
    @Expose
    public String message="";
    @Expose
    public String payment_method_type="";

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object.
     */
    public void setBill_summary(List<OrderItem> bill_summary) {
        this.bill_summary = bill_summary;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIs_address_servicable(int is_address_servicable) {
        this.is_address_servicable = is_address_servicable;
    }

    public void setIs_phone_verified(int is_phone_verified) {
        this.is_phone_verified = is_phone_verified;
    }

    public void setIs_takeaway(int is_takeaway) {
        this.is_takeaway = is_takeaway;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayment_method_type(String payment_method_type) {
        this.payment_method_type = payment_method_type;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPlace_type(String place_type) {
        this.place_type = place_type;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRes_id(int res_id) {
        this.res_id = res_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
