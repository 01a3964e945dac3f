/*
 * Tests CancelPaymentHandler's retry rule against a PaymentApi built from java.lang.reflect
 * proxies instead of a network. The service proxy hands out the scripted answers in order and
 * counts calls in a shared one-element array. Each Call it returns answers enqueue on the calling
 * thread, so cancelPayment has settled by the time the test reads the handler's result. The tests
 * then check the final status and how many cancel calls were made.
 */
package app.payments.cancel;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.model.ApiResponse2;
import payments.api.service.PaymentApi;
import payments.zomato.network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A payment cancel is tried at most three times: a failed call or an answer whose status is not
 * "success" is tried again, and only the third failure is reported as an error.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelPaymentHandlerTest {

    /** Answers the cancel calls in turn: null fails the call, a string is the answer's status. */
    @SuppressWarnings("unchecked")
    private static PaymentApi service(List<String> answers, int[] calls) {
        return (PaymentApi) Proxy.newProxyInstance(PaymentApi.class.getClassLoader(), new Class<?>[]{PaymentApi.class},
                (proxy, method, args) -> {
                    // Any method other than cancelPayment throws, so the test fails loudly if the
                    // handler calls something else.
                    if (!method.getName().equals("cancelPayment")) throw new UnsupportedOperationException(method.getName());
                    // The counter is read and then increased, so the nth call gets the nth answer;
                    // a call past the end of the list throws IndexOutOfBoundsException.
                    String status = answers.get(calls[0]++);
                    // Each cancel call gets its own Call proxy that supports only enqueue; execute
                    // or cancel on it would throw.
                    return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (call, m, a) -> {
                        if (!m.getName().equals("enqueue")) throw new UnsupportedOperationException(m.getName());
                        Callback<ApiResponse2<CancelPaymentResponse>> callback = (Callback<ApiResponse2<CancelPaymentResponse>>) a[0];
                        // A null answer fails the call with an IOException, taking the callback's
                        // onFailure path.
                        if (status == null) {
                            callback.onFailure((Call<ApiResponse2<CancelPaymentResponse>>) call, new IOException("offline"));
                        } else {
                            callback.onResponse((Call<ApiResponse2<CancelPaymentResponse>>) call,
                                    Response.success(new ApiResponse2<>(new CancelPaymentResponse(status, null))));
                        }
                        // enqueue is void, so the invocation handler returns null.
                        return null;
                    });
                });
    }

    private static Resource.Status cancel(List<String> answers, int[] calls) {
        CancelPaymentHandler handler = new CancelPaymentHandler(new CancelPaymentRequest("track-1", "user_cancellation"),
                service(answers, calls));
        handler.cancelPayment();
        // The result can be read straight after cancelPayment because every proxied call answers
        // inside enqueue.
        return handler.getResult().getValue().getStatus();
    }

    @Test
    public void retriesUntilTheThirdFailure() {
        int[] calls = {0};
        List<String> answers = new ArrayList<>();
        answers.add(null);
        answers.add("failed");
        answers.add(null);
        // null, then "failed", then null: three failures in a row, the last reported as ERROR.
        assertEquals(Resource.Status.ERROR, cancel(answers, calls));
        // Exactly three calls, so no fourth attempt follows the third failure.
        assertEquals(3, calls[0]);
    }

    @Test
    public void aLaterSuccessEndsTheRetries() {
        int[] calls = {0};
        List<String> answers = new ArrayList<>();
        answers.add("pending");
        answers.add("success");
        // This third answer would fail the call, but it is never reached.
        answers.add(null);
        assertEquals(Resource.Status.SUCCESS, cancel(answers, calls));
        // Two calls: the retries stop at the first "success".
        assertEquals(2, calls[0]);
    }
}
