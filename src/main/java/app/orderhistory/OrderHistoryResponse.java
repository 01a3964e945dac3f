/*
 * Gson model for the order history reply, whose "response" field is read into a ZTabsCollection.
 */
package app.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.ZTabsCollection;

public class OrderHistoryResponse {
    @Expose
    @SerializedName("response")
    public ZTabsCollection tabsCollection;
}
