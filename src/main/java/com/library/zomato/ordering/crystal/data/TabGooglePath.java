/*
 * Holds a route response read with Gson: a message, a status and a list of Route entries. Each
 * field is bound to the JSON key in its SerializedName and marked with Expose for Gson's field
 * filtering.
 */
package com.library.zomato.ordering.crystal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TabGooglePath implements Serializable {

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Route is not imported, so it resolves to a class in this package.
     */
    @Expose
    @SerializedName("routes")
    public List<Route> routes;

    @Expose
    @SerializedName("status")
    public String status;


    public String getMessage() {
        return message;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
