/*
 * Wraps payment methods details that Gson fills from the JSON key "response", with @Expose marking
 * the field for inclusion.
 */
package app.payments.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import payments.zomato.paymentkit.paymentdetails.PaymentMethodsDetails;

public class PaymentMethodsResponse {
    @SerializedName("response")
    @Expose
    public PaymentMethodsDetails paymentMethodsDetails;
}
