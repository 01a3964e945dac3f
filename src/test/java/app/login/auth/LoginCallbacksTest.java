package app.login.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zomato.loginkit.model.LoginDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import auth.otp.LoginResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** Login responses: which logins count as rejected, the error key they report, and the email check. */
@RunWith(RobolectricTestRunner.class)
public class LoginCallbacksTest {

    /** Keeps the last outcome told to a login listener. */
    static class Outcome implements LoginRepository.LoginDetailsListener, LoginRepository.TokenListener {
        LoginDetails details;
        String token;
        String title;
        String message;
        int errors;

        @Override public void onStart() { }
        @Override public void onError(String title, String message) { errors++; this.title = title; this.message = message; }
        @Override public void onLoginDetails(LoginDetails loginDetails) { details = loginDetails; }
        @Override public void onToken(String token) { this.token = token; }
    }

    /** The email check is a Kotlin callback, which takes the call as non-null; the call is never run. */
    interface EmailApi { @GET("check") Call<LoginResponse.ResponseBody2> check(); }

    private static final Call<LoginResponse.ResponseBody2> CALL = new Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(EmailApi.class).check();

    private static Outcome answer(LoginDetails details) {
        LoginDetails.Container container = new LoginDetails.Container();
        container.setLoginDetails(details);
        Outcome outcome = new Outcome();
        new LoginDetailsCallback(new LoginRepository(), outcome).onResponseImpl(null, Response.success(container));
        return outcome;
    }

    private static LoginDetails details(int status, String message, String displayMessage) {
        LoginDetails details = new LoginDetails();
        details.setStatus(status);
        details.setMessage(message);
        details.setDisplayMessage(displayMessage);
        return details;
    }

    @Test
    public void rejectedLoginReportsMessageThenDisplayMessageThenTheStatusKey() {
        Outcome withMessage = answer(details(0, "Wrong password", "Try again"));
        assertEquals("Wrong password", withMessage.title);
        assertEquals("Wrong password", withMessage.message);

        Outcome withDisplayMessage = answer(details(0, "", "Try again"));
        assertEquals("Try again", withDisplayMessage.title);
        assertEquals("Try again", withDisplayMessage.message);

        Outcome bare = answer(details(0, null, null));
        assertNull(bare.title);
        assertEquals("LoginDetailsStatusZero", bare.message);

        Outcome none = answer(null);
        assertNull(none.title);
        assertEquals("LoginDetailsNull", none.message);
    }

    @Test
    public void loginWithNonZeroStatusIsAccepted() {
        LoginDetails accepted = details(1, "Welcome", null);
        Outcome outcome = answer(accepted);
        assertSame(accepted, outcome.details);
        assertEquals(0, outcome.errors);
    }

    @Test
    public void verificationEmailPassesOnlyOnExactSuccessStatus() {
        LoginResponse.ResponseBody2 body = new LoginResponse.ResponseBody2();
        body.setStatus("Success");
        Outcome capitalised = new Outcome();
        new SuccessCheckCallback(capitalised, "hash-1").onResponseImpl(CALL, Response.success(body));
        assertNull(capitalised.token);
        assertEquals(1, capitalised.errors);
        assertNull(capitalised.message);

        body.setStatus("success");
        Outcome exact = new Outcome();
        new SuccessCheckCallback(exact, "hash-1").onResponseImpl(CALL, Response.success(body));
        assertEquals("hash-1", exact.token);

        Outcome failed = new Outcome();
        new SuccessCheckCallback(failed, "hash-1").onResponseImpl(CALL,
                Response.<LoginResponse.ResponseBody2>error(500, ResponseBody.create(null, "")));
        assertNull(failed.token);
        assertEquals(1, failed.errors);
    }
}
