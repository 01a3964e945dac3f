/*
 * Echoes the request parameters that a combos reply was built from, all kept as Gson-mapped
 * strings: count, start, sort, method, a meta filter and a delivery subzone id.
 */
package com.library.zomato.ordering.nitro.combo.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {

    /**
     * count and start are strings even though they look numeric. Gson still accepts a JSON number
     * here, so 10 becomes "10", and callers must parse the value before doing arithmetic.
     */
    @SerializedName("count")
    @Expose
    public String count;

    @SerializedName("delivery_subzone_id")
    @Expose
    public String deliverySubzoneId;

    @SerializedName("meta_filter")
    @Expose
    public String metaFilter;

    @SerializedName("method")
    @Expose
    public String method;

    @SerializedName("sort")
    @Expose
    public String sort;

    @SerializedName("start")
    @Expose
    public String start;

    public String getCount() {
        return count;
    }

    public String getDeliverySubzoneId() {
        return deliverySubzoneId;
    }

    public String getMetaFilter() {
        return metaFilter;
    }

    public String getMethod() {
        return method;
    }

    public String getSort() {
        return sort;
    }

    public String getStart() {
        return start;
    }

    /**
     * Setters store values as given, with no format check.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setDeliverySubzoneId(String deliverySubzoneId) {
        this.deliverySubzoneId = deliverySubzoneId;
    }

    public void setMetaFilter(String metaFilter) {
        this.metaFilter = metaFilter;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
