/*
 * Checks the canteen endpoints over HTTP against the server that EventsRulesTest starts and keeps
 * in its static field, so both classes share one running server. Phone linking reads the one-time
 * code from the server's newest log line. The cart and order tests send JSON bodies through post,
 * and every other request goes through EventsRulesTest.call as a form request.
 */
package server;

import static org.junit.Assert.assertEquals;
import static server.EventsRulesTest.call;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The canteen kit's linking: a one-time code to the employee's phone, a wrong code refused, then the account linked; the
 * kit's cart priced by the server (a closed counter's item refused), and an order that stays unpaid until cancelled.
 */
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
        // The token from signIn goes in each request's X-Access-Token header, and each test signs
        // the same user in again.
        String token = server.signIn("11");
        // linked_state reads 1 before linking and must read 0 once link_user has succeeded, as the
        // last assertion checks.
        assertEquals(1, call("POST", "v2/faw/authenticate", "phone=9810000011&name=Ana", token).get("linked_state").getAsInt());
        JsonObject sent = call("POST", "v2/e2z/number_verification/verify_phone", "phone=9810000011&country_id=1", token).getAsJsonObject("response");
        String request = "request_id=" + sent.get("request_id").getAsString();
        // The server writes the code it sends as the last word of its newest log line, so the test
        // reads the code from there and not from a reply.
        String logged = server.log.get(server.log.size() - 1);
        String code = logged.substring(logged.lastIndexOf(' ') + 1);
        // The wrong code only has to differ from the real one: when the real code is 0000 the test
        // uses 1111, and otherwise it uses 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";

        assertEquals("failed", call("POST", "v2/e2z/number_verification/check_phone_verification", request + "&verification_code=" + wrong, token)
                .getAsJsonObject("response").get("status").getAsString());
        // Linking before a successful check must fail, and this order of the four calls is what
        // the test proves.
        assertEquals("failed", call("POST", "v2/e2z/link_user", request, token).get("status").getAsString());
        assertEquals("success", call("POST", "v2/e2z/number_verification/check_phone_verification", request + "&verification_code=" + code, token)
                .getAsJsonObject("response").get("status").getAsString());
        assertEquals("success", call("POST", "v2/e2z/link_user", request, token).get("status").getAsString());
        assertEquals(0, call("POST", "v2/faw/authenticate", "phone=9810000011&name=Ana", token).get("linked_state").getAsInt());
    }

    /**
     * Sends a JSON body, unlike call, which posts form fields; the reply is parsed as a JSON
     * object whatever its status code.
     */
    private static JsonObject post(String path, String json, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(EventsRulesTest.server.url() + path)).header("X-Access-Token", token)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void theCartIsPricedFromTheMenusAndAClosedCountersItemRefused() throws Exception {
        String token = EventsRulesTest.server.signIn("11");
        JsonObject cart = post("v2/carts/validate.json", "{\"food_items\": [{\"id\": \"8011\", \"quantity\": 2, \"counter_id\": \"801\"},"
                + " {\"id\": \"8012\", \"quantity\": 1, \"counter_id\": \"801\"}]}", token).getAsJsonObject("data").getAsJsonObject("attributes");
        // Two of item 8011 and one of 8012 come to a base of 210, and the grand total of 220.5 is
        // 10.5 more, which is 5% of 210.
        assertEquals("\u20b9210", cart.get("base_price").getAsString());
        assertEquals("\u20b9220.5", cart.get("grand_total").getAsString());
        assertEquals(true, cart.get("is_transaction_allowed").getAsBoolean());
        // An item sent without a counter id, from the counter the class comment calls closed,
        // comes back with transactions not allowed.
        assertEquals(false, post("v2/carts/validate.json", "{\"food_items\": [{\"id\": \"8031\", \"quantity\": 1}]}", token)
                .getAsJsonObject("data").getAsJsonObject("attributes").get("is_transaction_allowed").getAsBoolean());
    }

    @Test
    public void anOrderStaysUnpaidUntilCancelled() throws Exception {
        String token = EventsRulesTest.server.signIn("11");
        JsonObject order = post("v2/orders/create_order.json", "{\"zpayment_method_type\": \"card\", \"food_items\": [{\"id\": \"8021\","
                + " \"quantity\": 1, \"suggestion\": \"\"}]}", token).getAsJsonObject("data");
        String id = order.get("id").getAsString();
        // The amount comes from the server's menu, since the body names only the item and its
        // quantity.
        assertEquals(189.0, order.getAsJsonObject("attributes").get("amount").getAsDouble(), 0.001);
        // The payment made with the order is still unpaid, because nothing in the test pays it.
        assertEquals("unpaid", call("GET", "v2/payments/process_payment/" + order.getAsJsonObject("attributes").get("payment_id").getAsString() + ".json", null, token)
                .get("status").getAsString());
        // The cancel reply is not checked; instead the order is read again by id and its own
        // status is checked.
        call("POST", "v2/orders/" + id + "/cancel", "", token);
        assertEquals("cancelled", call("GET", "v2/orders/" + id, null, token).getAsJsonObject("data").getAsJsonObject("attributes").get("status").getAsString());
    }
}
