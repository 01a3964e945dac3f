/*
 * Tests the server's search and review endpoints with java.net.http. send resolves a path against
 * the server URL and returns the raw response; post sends JSON and parses the JSON reply. search
 * posts a keyword and a location entity id and returns the results array as text, so checks can
 * look for names and their order. The review test posts multipart forms built by multipart, then
 * reads the highlights page and a page filtered by rating. Each test resets the server itself,
 * since the class has no @Before.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The stand-in server's search and review rules: keyword matches near the location, review paging, the rating average. */
public class SearchAndReviewsRulesTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        return HttpClient.newHttpClient().send(request.uri(URI.create(server.url() + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject post(String path, String json) throws Exception {
        return JsonParser.parseString(send(HttpRequest.newBuilder().header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)), path).body()).getAsJsonObject();
    }

    private static String search(String keyword, String place) throws Exception {
        // Keyword and place are pasted into the JSON unescaped, so they must not contain quotes.
        return post("gateway/search/v1/get_search_results", "{\"keyword\":\"" + keyword + "\",\"location\":{\"entity_id\":\"" + place + "\"}}")
                .getAsJsonArray("results").toString();
    }

    @Test
    public void aKeywordFindsRestaurantsByNameCuisineOrDishInTheCityOfTheLocationNearestFirst() throws Exception {
        server.reset();
        String southIndian = search("south indian", "103");
        // The result text serves as the assertion message, so a failure shows what was found.
        assertTrue(southIndian, southIndian.contains("Saket Dosa House") && !southIndian.contains("Koramangala Meals"));
        String dosa = search("dosa", "401");
        // For location 401, a dosa search returns no entry with a title at all, as well as no
        // Saket restaurant.
        assertTrue(dosa, !dosa.contains("Saket") && !dosa.contains("\"title\""));
        String biryaniInBengaluru = search("Biryani", "402");
        assertTrue(biryaniInBengaluru, biryaniInBengaluru.contains("Koramangala Meals"));
        // An empty keyword matches every restaurant near the location, so only the nearest-first
        // order is checked.
        String anyNearSaket = search("", "103");
        assertTrue(anyNearSaket, anyNearSaket.indexOf("Saket Dosa House") < anyNearSaket.indexOf("Spice Route"));
        // The whole suggestions reply is read as text, and a dish match carries its restaurant in
        // the label.
        String suggestions = post("gateway/search/v1/get_suggestions", "{\"keyword\":\"tikka\",\"location\":{\"entity_id\":\"1\"}}").toString();
        assertTrue(suggestions, suggestions.contains("Spice Route") && suggestions.contains("Paneer Tikka") && suggestions.contains("Dish · Spice Route"));
    }

    @Test
    public void aWrittenReviewChangesTheRatingAverageAndCountAndALowRatingIsKeptOnItsPage() throws Exception {
        server.reset();
        String token = server.signIn("11");
        // A rating of 0 is refused with 400 and adds no review.
        HttpResponse<String> refused = send(multipart(token, "0", "No stars"), "v2/reviews.json/1001");
        assertEquals(400, refused.statusCode());

        assertEquals(200, send(multipart(token, "2", "Cold naan and a long wait."), "v2/reviews.json/1001").statusCode());
        String highlights = send(HttpRequest.newBuilder().GET(), "v2/restaurant_v2/1001/reviews").body();
        // The rating-2 review raises the count to 3. For example, if the two earlier ratings sum
        // to 8, then (8 + 2) / 3 = 3.33 is shown as 3.3.
        assertTrue(highlights, highlights.contains("3.3 ★ · 3 reviews") && highlights.contains("Cold naan and a long wait."));

        JsonObject page = JsonParser.parseString(send(HttpRequest.newBuilder().header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("filters=rating_2")), "v2/search/reviews.json?res_id=1001").body()).getAsJsonObject();
        assertEquals(1, page.getAsJsonArray("results").size());
        assertTrue(page.toString().contains("Ana Rao"));
    }

    private static HttpRequest.Builder multipart(String token, String rating, String review) {
        // Each part is opened by the boundary b and named rating or review, and --b-- ends the
        // body. The boundary must match the one in the Content-Type header.
        String body = "--b\r\nContent-Disposition: form-data; name=\"rating\"\r\n\r\n" + rating
                + "\r\n--b\r\nContent-Disposition: form-data; name=\"review\"\r\n\r\n" + review + "\r\n--b--\r\n";
        return HttpRequest.newBuilder().header("X-Access-Token", token).header("Content-Type", "multipart/form-data; boundary=b")
                .POST(HttpRequest.BodyPublishers.ofString(body));
    }
}
