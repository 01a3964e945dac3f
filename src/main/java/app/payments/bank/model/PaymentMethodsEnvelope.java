/*
 * Gson wrapper whose only field reads the object under the top-level key response.
 */
package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodsEnvelope {

  @SerializedName("response")
  @Expose
  public PaymentMethodsResponse response;
}
