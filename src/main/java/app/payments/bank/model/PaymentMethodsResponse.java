/*
 * Gson model of the response body: the payment methods payload plus hasMore and hasTotal, which
 * are boxed so missing keys stay null.
 */
package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodsResponse {

  @SerializedName("payment_methods")
  @Expose
  public PaymentMethodsData paymentMethods;

  @SerializedName("has_more")
  @Expose
  public Long hasMore;

  @SerializedName("has_total")
  @Expose
  public Long hasTotal;



}
