/*
 * Checks the location, home, search and quick-link endpoints against a server started once for the
 * class and reset before each test. The private call sends form or JSON bodies with an optional
 * token. search posts a JSON query to the search endpoint. names pulls the restaurant titles out
 * of a result page so that pages can be compared as lists.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the home and location areas of the stand-in API server: the nearest locality, the list's pages and
 * filters, and what a user keeps (saved locations, the quick links' order).
 */
public class HomeLocationRulesTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiServer.start(0);
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aPointGetsTheNearestLocalityAndAFarOneNone() throws IOException {
        // A point close to a seeded locality gets that locality along with its city.
        JsonObject near = call("GET", "v2/tabbed/location?lat=28.5300&lon=77.2050", null, null);
        assertEquals("Saket", near.getAsJsonObject("location").get("entity_name").getAsString());
        assertEquals("Delhi NCR", near.getAsJsonObject("location").getAsJsonObject("city").get("name").getAsString());

        // Mumbai lies far from every locality of the data: no location, and the home page has its error state.
        assertEquals("failed", call("GET", "v2/tabbed/location?lat=19.0760&lon=72.8777", null, null).get("status").getAsString());
        // The home page for the same far point fails as well, yet it still carries a title for its
        // error state.
        JsonObject home = call("GET", "v2/tabbed/home?lat=19.0760&lon=72.8777", null, null);
        assertEquals("failed", home.get("status").getAsString());
        assertTrue(home.has("title"));
    }

    @Test
    public void theListPagesThroughPostbackParamsAndAppliesTheFilters() throws IOException {
        // Asks for two results at a time for subzone 101 in delivery mode.
        JsonObject request = Json.obj("location", Json.obj("entity_type", "subzone", "entity_id", "101"), "mode", "delivery", "count", 2);
        JsonObject first = search(request);
        assertEquals(List.of("Spice Route", "Green Bowl"), names(first));
        assertTrue(first.get("has_more").getAsBoolean());

        // The reply's postback_params go back in the same request to fetch the next page, and the
        // third restaurant is the last, so has_more turns false.
        request.add("postback_params", first.get("postback_params"));
        JsonObject next = search(request);
        assertEquals(List.of("Saket Dosa House"), names(next));
        assertFalse(next.get("has_more").getAsBoolean());

        // A new request without postback_params starts again at the first page. With a count of
        // 10, every veg match fits on one page, and filter_info's first rail filter is flagged as
        // applied.
        JsonObject veg = search(Json.obj("location", request.get("location"), "mode", "delivery", "count", 10, "filters", Json.arr("veg")));
        assertEquals(List.of("Green Bowl", "Saket Dosa House"), names(veg));
        assertTrue(veg.getAsJsonObject("filter_info").getAsJsonArray("rail_filters").get(0).getAsJsonObject().get("is_applied").getAsBoolean());
    }

    @Test
    public void aSavedLocationIsListedForItsUserOnly() throws IOException {
        String ana = server.signIn("11");
        // Saving a point resolves it to its nearest locality, and the reply's location_id is what
        // the remove call later takes.
        JsonObject saved = call("POST", "v2/tabbed/user_locations/save_user_location", "lat=28.5480&lon=77.2020&alias=Home", ana);
        String id = saved.getAsJsonObject("location_data").get("location_id").getAsString();
        assertEquals("Hauz Khas", saved.getAsJsonObject("location_data").get("entity_name").getAsString());

        assertEquals(1, call("GET", "v2/tabbed/user_locations/fetch_user_locations", null, ana).getAsJsonArray("locations").size());
        // A second user sees none of the first user's locations.
        assertEquals(0, call("GET", "v2/tabbed/user_locations/fetch_user_locations", null, server.signIn("12"))
                .getAsJsonArray("locations").size());
        call("POST", "v2/tabbed/user_locations/remove_user_location", "location_id=" + id, ana);
        // After the removal, the first user's list is empty again.
        assertEquals(0, call("GET", "v2/tabbed/user_locations/fetch_user_locations", null, ana).getAsJsonArray("locations").size());
    }

    @Test
    public void aUsersQuickLinksOrderIsKeptForThatUser() throws IOException {
        String ana = server.signIn("11");
        // Two sections, pinned and more, each list their item ids in the wanted order.
        JsonObject order = Json.obj("quick_links_order", Json.arr(
                Json.obj("section_id", "pinned", "item_ids", Json.arr("pay", "gold")),
                Json.obj("section_id", "more", "item_ids", Json.arr("events", "orders", "deals", "videos"))));
        // The body starts with '{', so call sends it as JSON.
        assertEquals("success", call("POST", "gateway/search/v1/set_quick_links_order", order.toString(), ana).get("status").getAsString());

        JsonArray pinned = call("POST", "gateway/search/v1/get_quick_links", "{}", ana).getAsJsonArray("results").get(0).getAsJsonObject()
                .getAsJsonArray("items");
        // The pinned section comes back with exactly the two ids that were set, with pay first.
        assertEquals("pay", pinned.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(2, pinned.size());
        // another user still has the data's order; a link left out is refused
        assertEquals(4, call("POST", "gateway/search/v1/get_quick_links", "{}", server.signIn("12")).getAsJsonArray("results").get(0)
                .getAsJsonObject().getAsJsonArray("items").size());
        // Removing events from the more section leaves a link out, so the same request is now
        // refused.
        order.getAsJsonArray("quick_links_order").get(1).getAsJsonObject().getAsJsonArray("item_ids").remove(0);
        assertEquals("failed", call("POST", "gateway/search/v1/set_quick_links_order", order.toString(), ana).get("status").getAsString());
    }

    private static JsonObject search(JsonObject body) throws IOException {
        return call("POST", "gateway/search/v1/get_search_results", body.toString(), null);
    }

    /**
     * Results without a data object are skipped, so the list holds only title texts, in the order
     * of the reply.
     */
    private static List<String> names(JsonObject page) {
        List<String> names = new ArrayList<>();
        JsonArray results = page.getAsJsonArray("results");
        for (JsonElement r : results) {
            if (r.getAsJsonObject().has("data")) names.add(r.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("title").get("text").getAsString());
        }
        return names;
    }

    /** A request (a form body when it holds '=', else JSON) and its JSON reply. */
    private static JsonObject call(String method, String path, String body, String token) throws IOException {
        // Each request opens a new connection, and nothing carries over between requests except
        // the token passed in.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("X-Access-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            // The content type follows the first character: a body starting with '{' goes as JSON,
            // and any other body goes as a form.
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Replies with status 400 or above come on the error stream, so failed replies are still
        // read and parsed as JSON.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
