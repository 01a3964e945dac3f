/*
 * Starts one server for the class and checks order status in two ways. The first calls
 * OrdersHandler.status directly with the time, in seconds, since the order was placed. The second
 * works over HTTP to test ratings. send puts the access token header on every request. post sends
 * a form that is already encoded and returns the whole response, so status codes can be checked,
 * while get parses the JSON body. The rating test places a pay-on-delivery order, is refused a
 * rating before delivery, marks the order delivered, and then finds its rating in the order
 * history.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** The orders area's rules: an order's status moves on with the time since it was placed; only a delivered order is rated. */
public class OrdersRulesTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static HttpResponse<String> send(HttpRequest.Builder request, String token) throws Exception {
        // Every request carries the token, so callers must always pass one.
        return HttpClient.newHttpClient().send(request.header("X-Access-Token", token).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> post(String path, String token, String form) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)), token);
    }

    private static JsonObject get(String path, String token) throws Exception {
        return JsonParser.parseString(send(HttpRequest.newBuilder(URI.create(server.url() + path)), token).body()).getAsJsonObject();
    }

    @Test
    public void statusFollowsTheMinutesSincePlacedAgainstTheRestaurantsDeliveryTime() {
        JsonObject spiceRoute = Json.byId(server.data.getAsJsonArray("restaurants"), 1001); // delivers in 35 minutes
        // With a placing time of 0, the third argument to status is itself the elapsed seconds: 60
        // is one minute.
        JsonObject order = Json.obj("status", "placed", "time", 0);
        assertEquals("PLACED", OrdersHandler.status(order, spiceRoute, 60));
        // The checks pin the boundaries against the 35-minute delivery time: at 17 minutes the
        // order is still in the kitchen, at 18 it is on the way, and at 35 it is delivered.
        assertEquals("IN_KITCHEN", OrdersHandler.status(order, spiceRoute, 17 * 60));
        assertEquals("ON_THE_WAY", OrdersHandler.status(order, spiceRoute, 18 * 60));
        assertEquals("DELIVERED", OrdersHandler.status(order, spiceRoute, 35 * 60));
        // A failed payment overrides the clock: even at the full delivery time the order reads
        // PAYMENT_INCOMPLETE.
        assertEquals("PAYMENT_INCOMPLETE", OrdersHandler.status(Json.obj("status", "payment_failed", "time", 0), spiceRoute, 35 * 60));
    }

    @Test
    public void aRatingIsRefusedUntilTheOrderIsDelivered_thenTheHistoryShowsIt() throws Exception {
        // This class has no @Before, so this test resets the server itself before placing an
        // order.
        server.reset();
        String token = server.signIn("11");
        // The order JSON is encoded because it goes into a hand-built form string.
        String order = URLEncoder.encode("{\"dishes\":[{\"item_id\":\"10011\",\"quantity\":1}]}", StandardCharsets.UTF_8);
        String tabId = JsonParser.parseString(post("v2/order/make.json", token, "res_id=1001&payment_method_type=pay_on_delivery&order=" + order).body())
                .getAsJsonObject().getAsJsonObject("response").get("tab_id").getAsString();

        // Before delivery, both the order rating and the dish rating are refused with 400.
        assertEquals(400, post("v2/order/rating/rate_order.json", token, "tab_id=" + tabId + "&rating=4&feedback_text=").statusCode());
        assertEquals(400, post("v2/order/rating/rate_dish.json", token, "tab_id=" + tabId + "&item_id=10011&res_id=1001&rating=4").statusCode());
        // Marking the order delivered is what lets the later rating succeed.
        assertEquals(200, post("v2/order/mark_order_delivered.json?tab_id=" + tabId + "&status=1", token, "status=1").statusCode());
        // After delivery, user 12 gets 404 for user 11's order, so this refusal is about who owns
        // the order, not its status.
        assertEquals(404, post("v2/order/rating/rate_order.json", server.signIn("12"), "tab_id=" + tabId + "&rating=4&feedback_text=").statusCode());
        assertEquals(200, post("v2/order/rating/rate_order.json", token, "tab_id=" + tabId + "&rating=4&feedback_text=").statusCode());

        // After the reset, the order just placed is expected first in the history's tabs.
        JsonObject newest = get("v2/order/alltabs.json?type=ONLINE_ORDER&start=0&count=10&filter=all", token)
                .getAsJsonObject("response").getAsJsonArray("tabs").get(0).getAsJsonObject().getAsJsonObject("tab");
        assertEquals(tabId, newest.get("hash_id").getAsString());
        assertEquals("Delivered", newest.get("delivery_label").getAsString());
        assertEquals(4, newest.get("rating").getAsInt());
    }
}
