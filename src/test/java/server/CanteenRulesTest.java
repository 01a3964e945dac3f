package server;

import static org.junit.Assert.assertEquals;
import static server.EventsRulesTest.call;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

/** The canteen kit's linking: a one-time code to the employee's phone, a wrong code refused, then the account linked. */
public class CanteenRulesTest {

    @BeforeClass
    public static void start() throws IOException {
        EventsRulesTest.start();
    }

    @AfterClass
    public static void stop() {
        EventsRulesTest.stop();
    }

    @Test
    public void linkingTakesTheRightCodeOnly() throws Exception {
        ApiServer server = EventsRulesTest.server;
        String token = server.signIn("11");
        assertEquals(1, call("POST", "v2/faw/authenticate", "phone=9810000011&name=Ana", token).get("linked_state").getAsInt());
        JsonObject sent = call("POST", "v2/e2z/number_verification/verify_phone", "phone=9810000011&country_id=1", token).getAsJsonObject("response");
        String request = "request_id=" + sent.get("request_id").getAsString();
        String logged = server.log.get(server.log.size() - 1);
        String code = logged.substring(logged.lastIndexOf(' ') + 1);
        String wrong = code.equals("0000") ? "1111" : "0000";

        assertEquals("failed", call("POST", "v2/e2z/number_verification/check_phone_verification", request + "&verification_code=" + wrong, token)
                .getAsJsonObject("response").get("status").getAsString());
        assertEquals("failed", call("POST", "v2/e2z/link_user", request, token).get("status").getAsString());
        assertEquals("success", call("POST", "v2/e2z/number_verification/check_phone_verification", request + "&verification_code=" + code, token)
                .getAsJsonObject("response").get("status").getAsString());
        assertEquals("success", call("POST", "v2/e2z/link_user", request, token).get("status").getAsString());
        assertEquals(0, call("POST", "v2/faw/authenticate", "phone=9810000011&name=Ana", token).get("linked_state").getAsInt());
    }
}
