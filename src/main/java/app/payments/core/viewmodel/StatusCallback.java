/*
 * Handles BankAccountStatusResponse replies, such as those of the add and remove bank account
 * calls. Each reply ends in one ResultCallback call, and a success also refreshes the presenter.
 */
package app.payments.core.viewmodel;

import android.text.TextUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.network.call.ApiCallback;
import app.payments.bankaccount.model.BankAccountStatusResponse;

import retrofit2.Call;
import retrofit2.Response;

public class StatusCallback extends ApiCallback<BankAccountStatusResponse.Container> {

    public final PaymentMethodsPresenter fragment;
    public final PaymentMethodsPresenter.ResultCallback listener;

    public StatusCallback(PaymentMethodsPresenter fragment, PaymentMethodsPresenter.ResultCallback resultCallback) {
        this.fragment = fragment;
        this.listener = resultCallback;
    }

    @Override
    public void onResponseImpl(Call<BankAccountStatusResponse.Container> call,
                               Response<BankAccountStatusResponse.Container> response) {
        if (response.isSuccessful() && response.body() != null) {
            BankAccountStatusResponse.Container container = Objects.requireNonNull(response.body());
            // Success needs four things: a successful HTTP reply, a body, a non-null response
            // object, and a status exactly equal to "success". Intrinsics.areEqual compares with
            // equals and treats null as not equal to the literal.
            if (container.response != null
                    && Intrinsics.areEqual("success", Objects.requireNonNull(Objects.requireNonNull(
                            response.body()).response).status)) {

                final BankAccountStatusResponse statusResponse =
                        Objects.requireNonNull(Objects.requireNonNull(response.body()).response);
                // A null or empty message is passed on as "", so onSuccess never receives null
                // from here.
                listener.onSuccess(TextUtils.isEmpty(statusResponse.message) ? ""
                        : statusResponse.message);

                // refresh() runs only after the listener has been told of the success.
                fragment.refresh();
                return;
            }
        }
        // Every other outcome, including an HTTP error or any other status, is routed to
        // onFailureImpl, which ignores the Throwable and calls onError(null).
        onFailureImpl(call, new Throwable("Invalid API response"));
    }

    @Override
    public void onFailureImpl(Call<BankAccountStatusResponse.Container> call, Throwable t) {
        listener.onError(null);
    }
}
