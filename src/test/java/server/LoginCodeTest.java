/*
 * Drives the login endpoints with form posts to a server of its own, reset before each test,
 * without any access token. code() reads each code the server sends from its newest log line, so a
 * test must read a code right after the request that produced it. The first test covers email
 * codes and their reuse. The second covers the phone flow for an unknown number and for a number
 * that needs the account's email code.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The login area's one-time codes: a code is good once, only an attempt's last code is good, and what follows. */
public class LoginCodeTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() {
        server.reset();
    }

    private static JsonObject post(String path, String form) throws Exception {
        // Paths are relative to v2/, and the reply is parsed as JSON whatever its status.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "v2/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }

    /** The code of the server's last log line. */
    private static String code() {
        String line = server.log.get(server.log.size() - 1);
        // The code is everything after the last space in the line.
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    @Test
    public void anEmailCodeIsGoodOnceAndOnlyTheLastOneSent() throws Exception {
        post("auth/token", "email=ana@mail.example");
        String first = code();
        // A resend writes a new log line, so last holds the newest code.
        post("auth/token", "email=ana@mail.example"); // resend
        String last = code();

        JsonObject earlier = post("auth", "email=ana@mail.example&otp=" + first).getAsJsonObject("response");
        // The earlier code is expected to be refused with status 0, unless the resend happened to
        // produce the same code.
        assertEquals(first.equals(last) ? 1 : 0, earlier.get("status").getAsInt());
        JsonObject login = post("auth", "email=ana@mail.example&otp=" + last).getAsJsonObject("response");
        // The last code signs in the account with id 11 and returns an access token.
        assertEquals(11, login.get("id").getAsInt());
        assertTrue(login.has("access_token"));
        JsonObject again = post("auth", "email=ana@mail.example&otp=" + last).getAsJsonObject("response");
        // Using the same code a second time fails with status 0.
        assertEquals(0, again.get("status").getAsInt());
        assertEquals("This code was used already; ask for a new one", again.get("message").getAsString());
    }

    @Test
    public void aPhoneCodeLogsInOrLeadsToANewAccountOrToTheAccountsEmailCode() throws Exception {
        post("user_login/initiate", "phone=9810000099&country_id=1");
        // A code of x is refused with this message before the real code is tried.
        assertEquals("The code is not correct", post("user_login/verify", "phone=9810000099&country_id=1&code=x")
                .get("message").getAsString());
        JsonObject newNumber = post("user_login/verify", "phone=9810000099&country_id=1&code=" + code());
        // An unknown number verifies with login_case 1, and its identifier_hash is what
        // create_user takes to make the account.
        assertEquals(1, newNumber.get("login_case").getAsInt());
        JsonObject created = post("user_login/create_user",
                "hash=" + newNumber.get("identifier_hash").getAsString() + "&name=Ravi&email=ravi@mail.example");
        // After the reset, the new account gets id 14.
        assertEquals(14, created.get("id").getAsInt());

        // Meera's number is not verified on her account: her e-mail's code links it.
        post("user_login/initiate", "phone=9810000013&country_id=1");
        JsonObject link = post("user_login/verify", "phone=9810000013&country_id=1&code=" + code());
        // This number verifies with login_case 3; its hash is used to request a code by email, and
        // verify_otp then takes that code.
        assertEquals(3, link.get("login_case").getAsInt());
        String hash = link.get("identifier_hash").getAsString();
        post("user_login/send_login_mail", "hash=" + hash);
        // The newest log line shows that the code went to the account's email address.
        assertTrue(server.log.get(server.log.size() - 1).startsWith("one-time code for meera@mail.example"));
        JsonObject linked = post("user_login/verify_otp", "hash=" + hash + "&token=" + code());
        assertEquals(13, linked.get("id").getAsInt());
        assertTrue(linked.has("access_token"));
    }
}
