/*
 * Runs the dine-in endpoints against a server of its own, reset before each test, after which user
 * 12 signs in again. send wraps the dishes into the order JSON, URL-encodes it and posts it as a
 * form field for restaurant 1003. The bill test then reads back one table's cart and tries to pay
 * it.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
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

/** Dine-in: a table's bill is what was sent from it at the menu's prices, with the tax; an unavailable dish is refused. */
public class DiningBillTest {

    private static ApiServer server;
    private String token;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port, and server.url() gives the address to use.
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() {
        // The reset comes first so that each test starts from the seeded data, and the token is
        // taken afterwards.
        server.reset();
        token = server.signIn("12");
    }

    /**
     * Every path here is relative to v2/dining/, and the raw reply is returned so a test can parse
     * it as it needs.
     */
    private HttpResponse<String> post(String path, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "v2/dining/" + path)).header("X-Access-Token", token)
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    private HttpResponse<String> send(String table, String dishes) throws Exception {
        // dishes must be the inside of a JSON array, that is, one or more item objects joined by
        // commas.
        return post("send_order", "res_id=1003&table_id=" + table + "&order="
                + URLEncoder.encode("{\"dishes\": [" + dishes + "]}", StandardCharsets.UTF_8));
    }

    @Test
    public void theBillAddsUpTheOrdersSentFromTheTableWithTheTax() throws Exception {
        send("2", "{\"item_id\": 10051, \"quantity\": 1, \"unit_cost\": 1}"); // the posted price is not taken
        send("2", "{\"item_id\": 10052, \"quantity\": 2}");
        send("3", "{\"item_id\": 10052, \"quantity\": 1}"); // another table

        // Only table 2's orders count toward this bill: one of item 10051 and two of item 10052.
        JsonObject bill = JsonParser.parseString(post("cart", "res_id=1003&table_id=2").body()).getAsJsonObject();
        JsonArray rows = bill.getAsJsonArray("cart_items");
        assertEquals(5, rows.size()); // two orders, item total, taxes, to pay
        // The item total is 1380, and the tax row below shows 248, which is 18% of 1380 (248.4)
        // without its fraction.
        assertEquals("\u20b91380", rows.get(2).getAsJsonObject().getAsJsonObject("subtitle").get("text").getAsString());
        assertEquals("\u20b9248", rows.get(3).getAsJsonObject().getAsJsonObject("subtitle").get("text").getAsString()); // 18%
        // 1380 plus 248 gives the 1628 to pay.
        assertEquals("1628", bill.getAsJsonObject("payment_sdk_data").get("amount").getAsString());
        // Paying is expected to fail, so this test never settles the bill.
        assertEquals("failed", JsonParser.parseString(post("make_payment", "res_id=1003&table_id=2").body()).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anUnavailableDishIsRefusedAndNothingIsSent() throws Exception {
        // A single unavailable dish refuses the whole order, so the other dish is not kept either.
        HttpResponse<String> refused = post("send_order", "res_id=1001&table_id=1&order="
                + URLEncoder.encode("{\"dishes\": [{\"item_id\": 10021, \"quantity\": 1}, {\"item_id\": 10023, \"quantity\": 1}]}", StandardCharsets.UTF_8));
        assertEquals("A dish of this order is not available now", JsonParser.parseString(refused.body()).getAsJsonObject().get("message").getAsString());
        assertEquals(1, server.data.getAsJsonObject("dining").getAsJsonArray("orders").size()); // the seeded one only
    }
}
