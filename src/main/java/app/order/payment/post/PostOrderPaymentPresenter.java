/*
 * Pays for an order that has already been placed. addExtraParams adds the tab id and amount to the
 * base class's params, submitPayment posts them to pod/payment, and the response is stored in the
 * shared PaymentRequestData. A response whose status is not "failed" goes to handleOrderResponse;
 * a failed one opens a retry dialog. onActivityResult takes the result of the method-picker
 * screen, logs an analytics event and calls retryPayment. view, active and awaitingRetry come from
 * BasePaymentPresenter.
 */
package app.order.payment.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity;
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentResponse;
import com.library.zomato.ordering.data.MakeOnlineOrderResponse;
import com.zomato.library.payments.verification.data.InitModel;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.resources3.ResourceUtils;
import app.payments.common.PaymentConfig;
import app.view.ids.StringRes;
import app.cart.adapter.BasePaymentPresenter;
import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both fields belong to this presenter, so pending callbacks use the host and request data of the
 * presenter that sent the request.
 */
public class PostOrderPaymentPresenter extends BasePaymentPresenter {
  public PostOrderPaymentHost host;
  public PaymentRequestData requestData;

  /**
   * The same objects go to the base class and into typed fields, so this class reads tabId, amount
   * and orderId straight from them.
   */
  public PostOrderPaymentPresenter(PaymentRequestData data
      , PostOrderPaymentHost host) {
    super(data, host);
    requestData = data;
    this.host = host;
  }

  @Override
  public int getPaymentType() {
    return 7998;
  }

  @Override
  public boolean isPaymentSelected() {
    // Always reports a selection, so no separate pick step holds back submission here.
    return true;
  }

  @Override
  public void addExtraParams(HashMap<String, String> params) {
    params.put("tab_id", requestData.tabId);
    // String.valueOf on a double keeps the decimal: an amount of 250 is sent as "250.0".
    params.put("amount", String.valueOf(requestData.amount));
  }

  @Override
  public void submitPayment(HashMap<String, String> params) {
    // The UI is locked before the request is queued. A failure re-enables submit and hides
    // progress, and a response hides progress but does not re-enable interaction.
    view.setProgressVisible(true);
    view.setSubmitEnabled(false);

    PostOrderPaymentApi api = ApiClients.<PostOrderPaymentApi>create(PostOrderPaymentApi.class);
    HashMap<String, String> map = params;
    // OrderUtils.buildFormBody turns the params map into the request body. A new Retrofit service
    // is created for each submission.
    Call<PostOrderPaymentResponse> call = api.submitPostOrderPayment(OrderUtils.buildFormBody(map)
        .build());
    call.enqueue(new ApiCallback<PostOrderPaymentResponse>() {
      @Override
      public void onFailureImpl(Call<PostOrderPaymentResponse> call, Throwable t) {
        // Clearing the stored response means getCallerSource falls back to "" instead of returning
        // an earlier track id.
        requestData.paymentResponse = null;
        view.setProgressVisible(false);
        view.setSubmitEnabled(true);
      }

      @Override
      public void onResponseImpl(Call<PostOrderPaymentResponse> call
          , Response<PostOrderPaymentResponse> response) {
        view.setProgressVisible(false);

        PostOrderPaymentResponse data = response.body();
        requestData.paymentResponse = data;

        PostOrderPaymentHost host = PostOrderPaymentPresenter.this.host;
        // A null body, as on an HTTP error status, goes to onFailureImpl instead (ApiCallback).
        MakeOnlineOrderResponse.PaymentSuccessData pd = data.getPaymentSuccessData();
        ((PostOrderPaymentActivity) host).paymentSuccessData = pd;

        // Only the exact, case-sensitive status "failed" takes the error path. Any other value,
        // such as "pending", goes to handleOrderResponse.
        if (!data.getStatus().equals("failed")) {
          handleOrderResponse(data);
          return;
        }
        // The server's message becomes the body of the retry dialog.
        showErrorMessage(data.getMessage());
      }
    });
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    if (!active) {
      return;
    }
    // Setting the flag marks the presenter as waiting for the user to pick retry or another
    // method.
    awaitingRetry = true;
    String title = ResourceUtils.getString(StringRes.order_payment_failed);
    if (active) {
      view.setProgressVisible(false);
      view.showRedirect(title, errorMessage
          , ResourceUtils.getString(StringRes.retry_generic)
          , ResourceUtils.getString(StringRes.order_retry_different_payment_method));
    }
  }

  @Override
  public void onVerificationSuccess(String code, String message) {
    if (active) {
      // Passes on the response stored by the latest onResponseImpl, which is null if the last call
      // failed.
      view.onOrderPlaced(requestData.paymentResponse);
    }
  }

  @Override
  public String getPaymentSource() {
    return "post_order_payment";
  }

  @Override
  public String getCustomCtaText() {
    return "";
  }

  @Override
  public String getCustomPlaceOrderText() {
    return "";
  }

  @Override
  public double getPayableAmount() {
    return requestData.amount;
  }

  @Override
  public Bundle buildExtras() {
    Bundle extras = new Bundle();
    // The raw payment info string from the constructor travels under the key payment_info_data.
    extras.putString("payment_info_data", requestData.paymentInfoData);
    return extras;
  }

  @Override
  public void clearSelectionUi() {
    resetState();
  }

  @Override
  public double getOrderTotal() {
    return requestData.amount;
  }

  @Override
  public InitModel buildInitModel(String merchantId, String accountId) {
    return new InitModel(merchantId, accountId, false, "");
  }

  public void onBackendPaymentSelected(Bundle extras) {
    // PaymentConfig is a singleton, so this label stays set for every later reader until something
    // overwrites it.
    PaymentConfig.getInstance().label = "DELIVERY_BP";
    releaseResources();
  }

  @Override
  public String getCallerSource() {
    // Null-safe. It returns an empty string both before any response arrives and after a failed
    // call.
    return (requestData == null || requestData.paymentResponse == null) ? ""
        : requestData.paymentResponse.getTrackId();
  }

  @Override
  public String getAmountString() {
    return requestData.orderId;
  }

  @Override
  public String getPayableAmountLabel() {
    return requestData.orderId;
  }

  @Override
  public boolean isPendingResponse(MakeOnlineOrderResponse response) {
    // Every response is treated as pending, whatever it contains.
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first, so the base class sees every result, including the ones this override
    // ignores.
    super.onActivityResult(requestCode, resultCode, data);
    if (!active) {
      return;
    } else if (requestCode != 1709 || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
      return;
    }
    // Track the payment method picked on the selection screen
    AnalyticsEvent.EventBuilder eb = AnalyticsEvent.newBuilder();
    eb.eventName = "O2CrystalPayOnlinePaymentMethodTapped";
    PaymentRequestData pd = requestData;
    eb.variable1 = pd.tabId;
    // quantity is never set in this class, so unless a caller sets it the event logs "0".
    // paymentMode may be null.
    eb.variable2 = String.valueOf(pd.quantity);
    eb.variable3 = requestData.paymentMode;
    eb.variable4 = String.valueOf(requestData.amount);
    eb.variable5 = requestData.paymentType;
    JumboFacade.postEvent(eb.build(), "");
    // This page has no pay button: the method picked pays at once (pod/payment).
    retryPayment();
  }
}
