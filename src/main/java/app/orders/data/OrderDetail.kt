/*
 * Gson model for one line item of an order. It holds identifiers, quantity, integer unit and total
 * costs, their display strings, dates and a title. Int fields default to 0 and strings to null.
 * This class does not validate how the fields relate to each other.
 */
package app.orders.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetail {
    /**
     * id :
     * order_id :
     * item_name :
     * item_type :
     * item_id :
     * quantity :
     * unit_cost :
     * total_cost :
     * start_date :
     * end_date :
     * unit_cost_text :
     * created_at :
     * updated_at :
     */
    @field:SerializedName("id")
    @field:Expose
    var id: Int = 0

    /**
     * Refers back to Order2.orderId by the same JSON key.
     */
    @field:SerializedName("order_id")
    @field:Expose
    var orderId: Int = 0

    @field:SerializedName("item_name")
    @field:Expose
    var itemName: String? = null

    @field:SerializedName("item_type")
    @field:Expose
    var itemType: String? = null

    /**
     * Unlike the other ids this one is a String, so numeric and textual item ids are both accepted
     * as text.
     */
    @field:SerializedName("item_id")
    @field:Expose
    var itemId: String? = null

    /**
     * Quantity and the two integer cost fields are stored as received. For example, a quantity of
     * 2 with unit_cost 150 yields a totalCost of 300 only if the server sends 300.
     */
    @field:SerializedName("quantity")
    @field:Expose
    var quantity: Int = 0

    @field:SerializedName("unit_cost")
    @field:Expose
    var unitCost: Int = 0

    @field:SerializedName("total_cost")
    @field:Expose
    var totalCost: Int = 0

    /**
     * Start and end dates are kept as raw strings.
     */
    @field:SerializedName("start_date")
    @field:Expose
    var startDate: String? = null

    @field:SerializedName("end_date")
    @field:Expose
    var endDate: String? = null

    /**
     * The display text for the unit cost and the formatted total come from the server, not from
     * the integer costs above.
     */
    @field:SerializedName("unit_cost_text")
    @field:Expose
    var unitCostText: String? = null

    @field:SerializedName("total_price_formatted")
    @field:Expose
    var totalPriceFormatted: String? = null

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("created_at")
    @field:Expose
    var createdAt: String? = null

    @field:SerializedName("updated_at")
    @field:Expose
    var updatedAt: String? = null

}
