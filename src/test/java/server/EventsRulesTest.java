/*
 * Tests the events, ticket and sign-up endpoints against one server that is started for the class
 * and reset before each test. CanteenRulesTest also uses its static server and its call. Event
 * lists are requested by city, optional category and a day range in epoch seconds from seconds.
 * Purchases and sign-ups are checked both in the replies and in the server's data.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The events area's rules: the city's events by day and category, ticket orders priced from the tickets chosen, and
 * sign-ups kept once for each email and event.
 */
public class EventsRulesTest {

    /**
     * Package-visible so that CanteenRulesTest can start, use and stop the same instance.
     */
    static ApiServer server;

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
    }

    /**
     * Sends a form body when form is non-null and no body otherwise, and leaves out the access
     * header when token is null. The reply must parse as a JSON object, whatever its status code.
     */
    static JsonObject call(String method, String path, String form, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path));
        if (token != null) request.header("X-Access-Token", token);
        request.method(method, form == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(form));
        // The content type is set only when there is a body.
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded");
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    static long seconds(LocalDate day) {
        // Midnight of the day in the JVM's default time zone, as epoch seconds, the unit the event
        // queries use for their days.
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static int count(String query) throws Exception {
        // Counts the entries in the reply's payload array; the request is made without a token.
        return call("GET", "v2/tabbed/event?" + query, null, null).getAsJsonObject("data").getAsJsonObject("events").getAsJsonArray("payload").size();
    }

    @Test
    public void eventsAreTheCitysOnTheAskedDaysAndOfTheAskedCategory() throws Exception {
        long today = seconds(LocalDate.now());
        long festival = seconds(LocalDate.of(2026, 3, 14));
        // With start and end on the same day, city 1 has two events today, one of them in category
        // 2, and city 4 has one.
        assertEquals(2, count("city_id=1&start_date=" + today + "&end_date=" + today));
        assertEquals(1, count("city_id=1&ctl_id=2&start_date=" + today + "&end_date=" + today));
        assertEquals(1, count("city_id=4&start_date=" + today + "&end_date=" + today));
        // The fixed day gives three events for city 1.
        assertEquals(3, count("city_id=1&start_date=" + festival + "&end_date=" + festival));
    }

    @Test
    public void aTicketOrderIsPricedFromTheTicketsChosenAndStaysUnpaid() throws Exception {
        String token = server.signIn("11");
        String items = URLEncoder.encode("[{\"ticket_id\":3011,\"count\":2},{\"ticket_id\":3012,\"count\":1}]", StandardCharsets.UTF_8);
        JsonObject order = call("POST", "v2/galvotro/purchase", "event_id=301&selected_ticket_items=" + items, token);
        assertEquals("pending", order.get("status").getAsString());
        // Two of ticket 3011 at 499 and one of 3012 at 899 make 1897, and after the reset this
        // order is the first one stored.
        assertEquals(2 * 499 + 899, server.data.getAsJsonObject("events").getAsJsonArray("orders").get(0).getAsJsonObject().get("amount").getAsInt());
        JsonObject status = call("POST", "v2/galvotro/paymentstatus", "order_id=" + order.get("order_id").getAsString(), token);
        // No payment is made, so the status check reports failed for the pending order.
        assertEquals("failed", status.getAsJsonObject("response").get("status").getAsString());

        String tooMany = URLEncoder.encode("[{\"ticket_id\":3011,\"count\":7}]", StandardCharsets.UTF_8);
        // A count of 7 of one ticket is refused.
        assertEquals("failed", call("POST", "v2/galvotro/purchase", "event_id=301&selected_ticket_items=" + tooMany, token).get("status").getAsString());
    }

    @Test
    public void aSignupIsKeptOnceForAnEmailAndOnlyForAnEventThatTakesThem() throws Exception {
        // plan_id is left last so that each request can append an event id.
        String form = "email=ana%40mail.example&phone=9810000011&city_id=1&plan_id=";
        assertEquals("success", call("POST", "v2/red/signup", form + 304, null).getAsJsonObject("response").get("status").getAsString());
        assertEquals("ana@mail.example is already signed up for Street Food Carnival",
                call("POST", "v2/red/signup", form.replace("ana", "ANA") + 304, null).get("message").getAsString());
        // Event 301, the ticketed one above, takes no sign-ups.
        assertEquals("failed", call("POST", "v2/red/signup", form + 301, null).get("status").getAsString());
        // Only the first sign-up is stored.
        assertEquals(1, server.data.getAsJsonObject("events").getAsJsonArray("signups").size());
    }
}
