/*
 * Retrofit service with a single call: a POST to the relative path pod/payment, carrying a body
 * the caller builds, and returning a PostOrderPaymentResponse.
 */
package app.order.payment.post;

import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostOrderPaymentApi {
  @POST("pod/payment")
  Call<PostOrderPaymentResponse> submitPostOrderPayment(@Body RequestBody body);
}
