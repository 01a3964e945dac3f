/*
 * Runs a Retrofit response through WalletAddCallback.handleResponse and reads the Resource that
 * CreditLineRepository exposes through getWalletResult. Successful bodies are parsed from JSON
 * with Gson, so the status, message and wallet fields use the server's own key names. The HTTP
 * error case then goes through WalletStateMapper to check the message shown to the user.
 */
package app.creditline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import app.creditline.callback.CreditLineRepository;
import app.creditline.callback.WalletAddCallback;
import app.creditline.viewmodel.WalletState;
import app.creditline.viewmodel.WalletStateMapper;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import payments.api.service.PaymentApi;
import payments.zomato.network.Resource;
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse;
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The credit-line wallet sign-up answer: only a "success" status with a wallet signs the user up;
 * any other answer is an error, with the server's message or else the generic one.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSignUpResultTest {

    /**
     * Returns a proxy whose every method throws, naming the method. It fills constructor and call
     * arguments and fails the test loudly if the code under test touches them.
     */
    private static <T> T unused(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }

    /**
     * Builds a fresh repository for each call so that results never carry over between answers.
     * getValue reads the LiveData's current value, which this test relies on handleResponse having
     * set before it returns.
     */
    @SuppressWarnings("unchecked")
    private static Resource<GSONGenericAddWalletResponse> answer(Response<GsonGenericAddWalletResponseContainer> response) {
        CreditLineRepository repository = new CreditLineRepository(unused(PaymentApi.class));
        new WalletAddCallback(repository).handleResponse(unused(Call.class), response);
        return repository.getWalletResult().getValue();
    }

    /**
     * Wraps a Gson-parsed body in a successful Retrofit response.
     */
    private static Response<GsonGenericAddWalletResponseContainer> body(String json) {
        return Response.success(new Gson().fromJson(json, GsonGenericAddWalletResponseContainer.class));
    }

    @Test
    public void onlySuccessWithWalletSignsUp() {
        Resource<GSONGenericAddWalletResponse> done = answer(body(
                "{\"response\":{\"status\":\"success\",\"message\":\"Linked\",\"wallet\":{\"wallet_id\":7}}}"));
        assertEquals(Resource.Status.SUCCESS, done.getStatus());

        // A success status without a wallet is still an error, and it keeps the server's message.
        Resource<GSONGenericAddWalletResponse> noWallet = answer(body(
                "{\"response\":{\"status\":\"success\",\"message\":\"Linked\"}}"));
        assertEquals(Resource.Status.ERROR, noWallet.getStatus());
        assertEquals("Linked", noWallet.getMessage());

        // A wallet with a status other than success is an error too.
        Resource<GSONGenericAddWalletResponse> refused = answer(body(
                "{\"response\":{\"status\":\"failed\",\"message\":\"Not eligible\",\"wallet\":{\"wallet_id\":7}}}"));
        assertEquals(Resource.Status.ERROR, refused.getStatus());
        assertEquals("Not eligible", refused.getMessage());
    }

    @Test
    public void httpErrorShowsTheGenericMessage() {
        // A 500 response has no parsed body, so the resource carries no message.
        Resource<GSONGenericAddWalletResponse> failed = answer(Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        assertEquals(Resource.Status.ERROR, failed.getStatus());
        assertNull(failed.getMessage());

        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The mapper turns the error with no message into a WalletError holding the generic
        // payments error string from resources.
        WalletState state = new WalletStateMapper(resources).apply(failed);
        assertTrue(state instanceof WalletState.WalletError);
        assertEquals(resources.getString(app.payments.databinding2.StringIds.payments_error_message),
                ((WalletState.WalletError) state).getMessage());
    }
}
