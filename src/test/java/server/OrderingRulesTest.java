/*
 * Starts the API server once for the class and resets its data before each test, then drives the
 * ordering endpoints over HTTP with URL-encoded forms. post builds the form from name/value pairs
 * and parses the JSON reply. cart wraps a list of dishes as an order for restaurant 1001 and
 * returns its response object, and line reads one bill line's display cost from it. The tests
 * check the server's pricing of options, delivery, tax and vouchers, then that a card payment
 * leaves the stored order unpaid until its status is asked for, when it turns failed.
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
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** The ordering area's rules: a cart priced from the posted order, its voucher, and an online payment that never completes. */
public class OrderingRulesTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
     */
    private static ApiServer server;
    /**
     * One butter chicken whose group "1" choice is item "2", the full portion priced at +160 in
     * the first test. It is reused wherever the dish must carry its required choice.
     */
    private static final String BUTTER_CHICKEN_FULL = "{\"item_id\":\"10022\",\"quantity\":1,\"groups\":[{\"id\":\"1\",\"items\":[{\"item_id\":\"2\",\"quantity\":1}]}]}";

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() then gives the base that the helpers
        // prefix to each path.
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() {
        // The server is shared, so resetting before each test keeps carts and orders from one test
        // out of the next.
        server.reset();
    }

    private static JsonObject post(String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Fields come in name/value pairs. The i + 1 < length test drops an odd trailing name
        // instead of reading past the array. Only values are URL-encoded, so names must already be
        // safe in a form.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // The ampersand goes only before the second and later pairs, so ("a", "1", "b", "x y")
            // gives a=1&b=x+y.
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        // With a null token no auth header is sent, as in the cart calls.
        if (token != null) request.header("X-Access-Token", token);
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        // The reply must be a JSON object; a body that is not JSON makes the test fail with a
        // parse exception.
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static JsonObject cart(String order, String... more) throws Exception {
        // Four fixed slots hold the restaurant and the order, followed by any extra pairs, such as
        // a voucher code.
        String[] fields = new String[4 + more.length];
        fields[0] = "res_id";
        fields[1] = "1001";
        fields[2] = "order";
        // order is a comma-joined list of dish objects, wrapped here as the dishes array.
        fields[3] = "{\"dishes\":[" + order + "]}";
        System.arraycopy(more, 0, fields, 4, more.length);
        return post("v2/order/new_cart.json", null, fields).getAsJsonObject("response");
    }

    /** The bill's line of a type (its display cost). */
    private static String line(JsonObject cart, String type) {
        // Scans the bill's items in order and returns the first line of the matching type. It
        // gives null when none matches, so the caller's assertEquals fails by showing null.
        for (var item : cart.getAsJsonObject("order").getAsJsonArray("items")) {
            JsonObject line = item.getAsJsonObject().getAsJsonObject("item");
            if (line.get("type").getAsString().equals(type)) return line.get("display_cost").getAsString();
        }
        return null;
    }

    @Test
    public void optionsAddToTheServersPrice_deliveryIsFreeFromItsThreshold_aRequiredChoiceMissingMakesTheDishUnavailable() throws Exception {
        // Butter chicken (340) with its full portion (+160) and paneer tikka (240): 740, above the free delivery of 500.
        JsonObject big = cart(BUTTER_CHICKEN_FULL + ",{\"item_id\":\"10011\",\"quantity\":1,\"unit_cost\":1}");
        // 340 + 160 + 240 = 740. The unit_cost of 1 posted for paneer tikka has no effect, so the
        // server prices from its own menu.
        assertEquals("₹740", line(big, "subtotal2"));
        assertEquals("FREE", line(big, "charge"));
        // 5% of 740 is 37. With delivery free, the total is 740 + 37 = 777.
        assertEquals("₹37", line(big, "tax"));
        assertEquals("₹777", line(big, "total_user"));

        JsonObject small = cart("{\"item_id\":\"10021\",\"quantity\":2}");
        assertEquals("₹440", line(small, "subtotal2"));
        // At 440 the subtotal is under the 500 threshold, so a delivery charge of 30 applies. The
        // total is 440 + 30 + 22 (5% tax) = 492.
        assertEquals("₹30", line(small, "charge"));
        assertEquals("₹492", line(small, "total_user"));

        JsonObject noPortion = cart("{\"item_id\":\"10022\",\"quantity\":1},{\"item_id\":\"10023\",\"quantity\":1}");
        // Code 3 rejects the cart, and the message joins the names of both dishes that cannot be
        // ordered.
        assertEquals(3, noPortion.get("code").getAsInt());
        assertEquals("Butter Chicken, Veg Biryani are not available right now", noPortion.get("message").getAsString());
    }

    @Test
    public void aVoucherDiscountsUpToItsCap_andOneThatDoesNotApplyGetsTheServersMessage() throws Exception {
        JsonObject spice = cart(BUTTER_CHICKEN_FULL + ",{\"item_id\":\"10011\",\"quantity\":1}", "voucher_code", "spice20");
        // 20% of 740 would be 148, so the cap holds it at 100. Tax is then 5% of 640, which is 32,
        // giving 640 + 32 = 672.
        assertEquals("-₹100", line(spice, "voucher_discount"));
        assertEquals("₹672", line(spice, "total_user"));
        assertEquals("applied", spice.getAsJsonObject("promo_code_data").get("state").getAsString());

        // One dish 10021 costs 220, which is 80 short of this voucher's minimum. The cart is still
        // priced without it: 220 + 30 delivery + 11 tax = 261.
        JsonObject short_ = cart("{\"item_id\":\"10021\",\"quantity\":1}", "voucher_code", "WELCOME50");
        assertEquals("Add items worth ₹80 more to use WELCOME50",
                short_.getAsJsonObject("promo_code_data").getAsJsonObject("subtitle").get("text").getAsString());
        assertEquals("₹261", line(short_, "total_user"));

        // postback_params from the cart reply is sent back unchanged to list that cart's vouchers.
        JsonObject promos = post("v2/order/promo", null, "res_id", "1001", "postback_params", short_.get("postback_params").getAsString());
        assertEquals("More coupons", promos.getAsJsonObject("vouchers").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void anOnlinePaymentIsNeverTaken_theOrderStaysUnpaid() throws Exception {
        // signIn returns an access token for user "11", which the authenticated calls below need.
        String token = server.signIn("11");
        JsonObject made = post("v2/order/make.json", token, "res_id", "1001", "order", "{\"dishes\":[" + BUTTER_CHICKEN_FULL + "]}",
                "payment_method_type", "card", "payment_method_id", "501").getAsJsonObject("response");
        String tabId = made.get("tab_id").getAsString();
        // Reads the stored order from the server's data by its tab id. The check at 122 reads this
        // same object again, so it depends on the server updating the order in place.
        JsonObject order = Json.byId(server.data.getAsJsonArray("orders"), tabId);
        assertEquals("payment_pending", order.get("status").getAsString());
        // 500 in dishes reaches the free-delivery threshold, so the total is 500 + 25 tax = 525.
        assertEquals(525.0, order.get("total").getAsDouble(), 0.001);

        JsonObject status = post("v2/order/get_payments_status", token, "order_id", tabId).getAsJsonObject("response");
        assertEquals("failed", status.get("status").getAsString());
        // Asking for the status turns the pending payment to failed with no retries made.
        assertEquals(0, status.get("retry_count").getAsInt());
        assertEquals("payment_failed", order.get("status").getAsString());
        // A make call with no token and no order is answered with a message instead of an order.
        assertTrue(post("v2/order/make.json", null, "res_id", "1001").has("message"));
    }
}
