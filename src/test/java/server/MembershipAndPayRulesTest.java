/*
 * Tests the membership, voucher, visit and pay-at-restaurant endpoints against a server of its
 * own, reset before each test. Two tokens are taken each time: member from signIn("12") and guest
 * from signIn("11"), and the visit test shows that only the member may unlock visits. call encodes
 * name-value pairs as form fields, in the query string for GET and in the body otherwise, and
 * parses the JSON reply. discountFactor and total read, for one bill amount, the pay cart and the
 * placed order.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The membership and pay-at-restaurant rules of the API server, through its HTTP interface. */
public class MembershipAndPayRulesTest {

    private static ApiServer server;
    private String member;
    private String guest;

    @BeforeClass
    public static void start() throws IOException {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() {
        server.reset();
        // Both tokens are taken after the reset, so they apply to the fresh data.
        member = server.signIn("12");
        guest = server.signIn("11");
    }

    /** A call with form fields (name, value, ...), as the signed-in user of the token; the reply's JSON. */
    private static JsonObject call(String method, String path, String token, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        // Pairs are read two at a time, and a final name without a value is dropped. Values are
        // URL-encoded but names are not, and fields are joined with '&', so code, halfgold gives
        // code=halfgold.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        boolean get = method.equals("GET");
        // A GET carries the form in its query string, and with no fields the URL simply ends in
        // '?'.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path + (get ? "?" + form : "")).openConnection();
        connection.setRequestMethod(method);
        // The token header is always set, so every request here is made as a signed-in user.
        connection.setRequestProperty("X-Access-Token", token);
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Replies with status 400 or above are read from the error stream, so refusals still parse
        // as JSON.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void activationCodesGiveTheirPlanAndAFreeOneMakesAMember() throws IOException {
        // This code yields plan 2 at 749 with show_cart 1, while the free code below yields
        // show_cart 0, and its purchase then goes straight through.
        JsonObject half = call("GET", "v2/red/check_activation_code", guest, "city_id", "1", "code", "halfgold").getAsJsonObject("response");
        assertEquals("success", half.get("status").getAsString());
        assertEquals(2, half.getAsJsonObject("data").get("plan_id").getAsInt());
        assertEquals(749, half.getAsJsonObject("data").get("amount").getAsInt());
        assertEquals(1, half.getAsJsonObject("data").get("show_cart").getAsInt());
        // The cart prices the plan at the code's amount.
        JsonObject cart = call("POST", "v2/red/calculate_cart", guest, "plan_id", "2", "amount", "749.0", "is_activation_code_applied", "1")
                .getAsJsonObject("response").getAsJsonObject("response");
        assertEquals("749.0", cart.getAsJsonObject("payment_sdk_data").get("amount").getAsString());

        JsonObject refused = call("GET", "v2/red/check_activation_code", guest, "city_id", "1", "code", "NOPE").getAsJsonObject("response");
        assertEquals("failed", refused.get("status").getAsString());
        assertEquals("This activation code is not valid", refused.get("message").getAsString());

        // This check sends no city_id.
        JsonObject gift = call("GET", "v2/red/check_activation_code", guest, "code", "GOLDGIFT").getAsJsonObject("response").getAsJsonObject("data");
        assertEquals(0, gift.get("show_cart").getAsInt());
        // The free plan is bought with an amount of 0.0. Code 0 in the reply, and then the member
        // view on the home page, show that the guest has become a member.
        JsonObject order = call("POST", "v2/red/purchase.json", guest, "plan_id", gift.get("plan_id").getAsString(), "amount", "0.0",
                "is_activation_code_applied", "1").getAsJsonObject("response");
        assertEquals(0, order.get("code").getAsInt());
        assertEquals("member", call("GET", "v2/red/homepageV15", guest).get("view_type").getAsString());
    }

    @Test
    public void aVoucherComesOffTheGoldCart() throws IOException {
        // GOLD100 takes 100 off 599, giving 499.0, and marks the promo as applied.
        JsonObject cart = call("POST", "v2/red/calculate_cart", guest, "plan_id", "1", "amount", "599.0", "voucher_code", "GOLD100")
                .getAsJsonObject("response").getAsJsonObject("response");
        assertEquals("499.0", cart.getAsJsonObject("payment_sdk_data").get("amount").getAsString());
        assertEquals("applied", cart.getAsJsonObject("cart_state").getAsJsonObject("promo").get("promo_state").getAsString());
        JsonObject wrong = call("POST", "v2/red/calculate_cart", guest, "plan_id", "1", "amount", "599.0", "voucher_code", "FREE")
                .getAsJsonObject("response").getAsJsonObject("response");
        // An unknown voucher leaves the amount at 599.0 and sets the promo state to error.
        assertEquals("599.0", wrong.getAsJsonObject("payment_sdk_data").get("amount").getAsString());
        assertEquals("error", wrong.getAsJsonObject("cart_state").getAsJsonObject("promo").get("promo_state").getAsString());
    }

    @Test
    public void onlyAMemberUnlocksAVisitOnceADay() throws IOException {
        JsonObject refused = call("POST", "v2/red/unlock_visit.json", guest, "res_id", "1001").getAsJsonObject("response");
        assertEquals("Only Gold members can unlock visits", refused.get("message").getAsString());
        // A refused unlock carries no page data.
        assertNull(refused.get("unlock_page_data"));

        JsonObject first = call("POST", "v2/red/unlock_visit.json", member, "res_id", "1001").getAsJsonObject("response");
        JsonObject again = call("POST", "v2/red/unlock_visit.json", member, "res_id", "1001").getAsJsonObject("response");
        // A second unlock at the same restaurant returns the same visit id and does not create a
        // new visit.
        assertEquals(first.getAsJsonObject("unlock_page_data").get("visit_id"), again.getAsJsonObject("unlock_page_data").get("visit_id"));
        call("POST", "v2/red/unlock_visit.json", member, "res_id", "1002");
        // Two restaurants give two stored visits, because the repeated unlock added none.
        assertEquals(2, server.data.getAsJsonObject("membership").getAsJsonArray("visits").size());
        // Today's visit comes back with the page.
        assertEquals(first.getAsJsonObject("unlock_page_data").get("visit_id"), call("POST", "v2/red/pre_unlock_visit.json", member, "res_id", "1001")
                .getAsJsonObject("response").getAsJsonObject("red_data").getAsJsonObject("unlocked_page_data").get("visit_id"));
    }

    @Test
    public void thePayBillTakesTheRestaurantsBestOffer() throws IOException {
        // Spice Route: 20% off up to 100 above 400, or 50 off above 300.
        assertEquals(0.2, discountFactor("450"), 1e-6);
        // On 1000, 20% would be 200, which is capped at 100, so the factor is 100/1000 = 0.1 and
        // the total is 900.
        assertEquals(0.1, discountFactor("1000"), 1e-6);
        assertEquals(900, total("1000"), 0);
        // 350 is under 400, so only the 50 off above 300 applies, giving 300; 250 meets neither
        // threshold and stays 250.
        assertEquals(300, total("350"), 0);
        assertEquals(250, total("250"), 0);
        // A zero amount is refused with a message and gets no order id.
        assertEquals("Enter the bill amount", call("POST", "v2/zpay/place_order", guest, "res_id", "1001", "amount", "0").get("message").getAsString());
    }

    private double discountFactor(String amount) throws IOException {
        JsonObject cart = call("POST", "v2/zpay/cart", guest, "res_id", "1001", "amount", amount);
        // The discount is the second bill item, and its minus_factor is the share of the amount
        // that is taken off.
        return cart.getAsJsonArray("bill_items").get(1).getAsJsonObject().getAsJsonObject("config").get("minus_factor").getAsDouble();
    }

    /** The total of the order that the bill of the amount places. */
    private double total(String amount) throws IOException {
        // Places the order, then reads it back by id through PayHandler.order, so the total
        // checked is the stored one and not the reply's.
        String id = call("POST", "v2/zpay/place_order", guest, "res_id", "1001", "amount", amount).get("order_id").getAsString();
        return PayHandler.order(server, id).get("total").getAsDouble();
    }
}
