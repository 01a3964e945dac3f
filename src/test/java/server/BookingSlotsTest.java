/*
 * Exercises the booking endpoints of an in-process ApiServer over real HTTP. The server starts
 * once for the class, and is reset and signed in before each test, so bookings never carry over
 * between tests. post sends a form-encoded body with the access token and parses the reply as a
 * JSON object. times flattens one party size's seatings for tomorrow into "HH:mm=status" pairs,
 * slot picks one status out of that string, and book posts a booking. upcoming reads the
 * restaurant page's sections for the booking it shows as upcoming.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The booking area's slots: seatings from the hours, tables held two hours by a booking, a full slot refused; the
 * restaurant page shows the user's booking there while it is to come.
 */
public class BookingSlotsTest {

    private static ApiServer server;
    /**
     * This is computed once, in dd/MM/yyyy. Using tomorrow keeps every seating in the future,
     * which the upcoming-booking test depends on.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    private String token;

    @BeforeClass
    public static void start() throws Exception {
        // Tests read the address from url(), never from the number passed here.
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() {
        server.reset();
        // Each test signs in again after the reset and gets a token that every request below
        // sends.
        token = server.signIn("11");
    }

    private JsonObject post(String path, String form) throws Exception {
        // The path is appended directly after url(), so url() must end with a slash.
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "v2/" + path)).header("X-Access-Token", token)
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
        // getAsJsonObject throws IllegalStateException if the body is not a JSON object.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject();
    }

    /** The times of a party size's seatings tomorrow, each with its status ("11:00=available ..."). */
    private String times(String resId, int party) throws Exception {
        JsonArray parties = post("bookings/checkavailability", "res_id=" + resId + "&date=" + TOMORROW).getAsJsonArray("partyslots");
        StringBuilder times = new StringBuilder();
        // The party size is used as a 1-based index: party 2 reads element 1, so the array must be
        // ordered from a party of one upward.
        for (JsonElement slot : parties.get(party - 1).getAsJsonObject().getAsJsonObject("partyslot").getAsJsonArray("dealslots")) {
            JsonObject time = slot.getAsJsonObject().getAsJsonObject("dealslot");
            // Only the first five characters of the time are kept: "13:00:00" becomes "13:00".
            times.append(time.get("time").getAsString(), 0, 5).append('=').append(time.get("slot_status").getAsString()).append(' ');
        }
        return times.toString().trim();
    }

    private String slot(String resId, int party, String time) throws Exception {
        // This captures the word after "time=". For example, "11:00=available 11:30=full" with
        // "11:30" gives "full". If the time is absent, replaceAll returns the whole string
        // unchanged.
        return times(resId, party).replaceAll(".*" + time + "=(\\w+).*", "$1");
    }

    private JsonObject book(String resId, int party, String time) throws Exception {
        // Times go out as HH:mm:ss. The outcome sits under "response".
        return post("zmezzo", "res_id=" + resId + "&party_size=" + party + "&date=" + TOMORROW + "&time=" + time).getAsJsonObject("response");
    }

    @Test
    public void seatingsRunHalfHourlyFromOpeningToAnHourBeforeClosingAndStopAtMidnight() throws Exception {
        String spiceRoute = times("1001", 2);
        assertEquals("11:00=available", spiceRoute.substring(0, spiceRoute.indexOf(' ')));
        assertEquals("22:00=available", spiceRoute.substring(spiceRoute.lastIndexOf(' ') + 1));
        String cafe = times("1003", 2); // 12:00 to 01:00
        // With a 01:00 close, an hour before would be 00:00. Seatings stop before midnight, so the
        // last one is 23:30.
        assertEquals("23:30=available", cafe.substring(cafe.lastIndexOf(' ') + 1));
        // Without a date, the reply lists the seven bookable dates and the default maximum party
        // size.
        JsonObject dates = post("bookings/checkavailability", "res_id=1002");
        assertEquals(7, dates.getAsJsonArray("dateslots").size());
        assertEquals(4, dates.get("default_max_party_size").getAsInt());
    }

    @Test
    public void aSlotWhoseTablesAreHeldIsFullAndRefusedUntilOneIsCancelled() throws Exception {
        // Green Bowl: five tables of two; a party of three takes two tables, each for two hours.
        book("1002", 3, "13:00:00");
        book("1002", 3, "13:30:00");
        String order = book("1002", 2, "14:00:00").get("order_id").getAsString();

        // A two-hour seating from 13:00 overlaps all three holds: 2 + 2 + 1 = 5 of 5 tables, so
        // the slot is full.
        assertEquals("full", slot("1002", 2, "13:00"));
        // An 11:30 seating for one overlaps at most the 13:00 and 13:30 holds, four tables, so one
        // table is free.
        assertEquals("available", slot("1002", 1, "11:30"));
        // From 15:00, the 13:30 hold (until 15:30) and the 14:00 hold (until 16:00) overlap: three
        // tables, leaving two.
        assertEquals("available", slot("1002", 2, "15:00"));
        JsonObject refused = book("1002", 2, "13:00:00");
        assertEquals("failed", refused.get("status").getAsString());
        assertEquals("Sorry, this slot is full. Please pick another time.", refused.get("message").getAsString());

        assertEquals("success", post("zmezzo/" + order + "/cancel", "reason_ids=1").getAsJsonObject("response").get("status").getAsString());
        // Cancelling the 14:00 booking frees its table, so the same 13:00 request that was refused
        // now succeeds.
        assertEquals("success", book("1002", 2, "13:00:00").get("status").getAsString());
    }

    /** The order id of the booking that the restaurant page shows the user as upcoming, or null. */
    private String upcoming(String resId) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "v2/restaurant_v2/" + resId + "/actions"))
                .header("X-Access-Token", token).build();
        // Only the first RES_UPCOMING_BOOKING section is read, and only its first item. With no
        // such section the method returns null.
        for (JsonElement section : JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
                .body()).getAsJsonObject().getAsJsonArray("sections")) {
            JsonObject s = section.getAsJsonObject();
            if (s.get("section_type").getAsString().equals("RES_UPCOMING_BOOKING")) {
                return s.getAsJsonArray("section_items").get(0).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data").get("order_id").getAsString();
            }
        }
        return null;
    }

    @Test
    public void thePageShowsTheUsersSoonestBookingThereUntilItIsCancelled() throws Exception {
        // The later booking is made first, so the check shows that the order of booking does not
        // decide which booking is shown.
        String later = book("1001", 2, "20:00:00").get("order_id").getAsString();
        String sooner = book("1001", 2, "12:00:00").get("order_id").getAsString();
        assertEquals(sooner, upcoming("1001"));
        assertEquals(null, upcoming("1002"));
        post("zmezzo/" + sooner + "/cancel", "reason_ids=1");
        // Once the sooner booking is cancelled, the page falls back to the remaining later one.
        assertEquals(later, upcoming("1001"));
    }

    @Test
    public void aPartyTooLargeOrATimeOffTheSeatingsIsRefused() throws Exception {
        // A party of five is above the maximum of four.
        assertEquals("Tables here seat 1 to 4 guests", book("1002", 5, "13:00:00").get("message").getAsString());
        // 13:15 is off the half-hour grid. 21:30 on the next line is on the grid but still refused
        // at this restaurant.
        assertEquals("The restaurant does not seat guests at that time", book("1002", 2, "13:15:00").get("message").getAsString());
        assertEquals("The restaurant does not seat guests at that time", book("1002", 2, "21:30:00").get("message").getAsString());
    }
}
