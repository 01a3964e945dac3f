/*
 * Gson model for an order record. It holds ids, status codes, payment data, contact and client
 * details, its line items as OrderDetail objects, and a display total. Int fields default to 0 and
 * strings to null when their keys are absent. OrderResponse carries one of these next to the
 * matching Event2.
 */
package app.orders.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Order2 {
    /**
     * order_id :
     * event_id :
     * status :
     * payment_status :
     * payment_method_type :
     * added_on :
     * payment_success_at :
     * updated_at :
     * phone :
     * phone_country_id :
     * order_details : []
     * total_formatted :
     */
    @field:SerializedName("order_id")
    @field:Expose
    var orderId: Int = 0

    /**
     * Uses the same "event_id" key as Event2.eventId. Nothing here checks that the two agree.
     */
    @field:SerializedName("event_id")
    @field:Expose
    var eventId: Int = 0

    /**
     * The order status and payment status are separate integer codes that are mapped as they
     * arrive and are not interpreted here.
     */
    @field:SerializedName("status")
    @field:Expose
    var status: Int = 0

    @field:SerializedName("payment_status")
    @field:Expose
    var paymentStatus: Int = 0

    @field:SerializedName("payment_method_type")
    @field:Expose
    var paymentMethodType: String? = null

    /**
     * Creation, payment-success and update times stay as unparsed strings.
     */
    @field:SerializedName("added_on")
    @field:Expose
    var addedOn: String? = null

    @field:SerializedName("payment_success_at")
    @field:Expose
    var paymentSuccessAt: String? = null

    @field:SerializedName("updated_at")
    @field:Expose
    var updatedAt: String? = null

    /**
     * The user id defaults to 0 when absent.
     */
    @field:SerializedName("user_id")
    @field:Expose
    var userId: Int = 0

    @field:SerializedName("phone")
    @field:Expose
    var phone: String? = null

    @field:SerializedName("phone_country_id")
    @field:Expose
    var phoneCountryId: Int = 0

    @field:SerializedName("app_type")
    @field:Expose
    var appType: String? = null

    @field:SerializedName("source")
    @field:Expose
    var source: String? = null

    @field:SerializedName("app_version")
    @field:Expose
    var appVersion: String? = null

    /**
     * Null when "order_details" is missing, and an empty list when the array is present but empty,
     * so callers must handle both cases.
     */
    @field:SerializedName("order_details")
    @field:Expose
    var orderDetails: List<OrderDetail>? = null

    /**
     * A display string for the total. It is not computed from the detail costs in this class.
     */
    @field:SerializedName("total_formatted")
    @field:Expose
    var totalFormatted: String? = null

}
