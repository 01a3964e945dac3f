/*
 * Drives the server's card vault, payment-method listing and Edition dashboard over
 * HttpURLConnection. Before each test the data is reset and user 11 is signed in, with the token
 * kept in ana. post chooses a JSON or form content type from the body's first character and
 * applies header pairs. The card test tokenizes a card, saves it by that token, and lists methods
 * under a payment session key it plants in the server data. The dashboard test asks for one month
 * and reads its switcher and transaction snippet.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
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

/** The saved payment methods and the Edition card's dashboard of the API server, through its HTTP interface. */
public class PaymentsAndEditionRulesTest {

    private static ApiServer server;
    /**
     * Renewed by every reset, so it never carries a token from an earlier test.
     */
    private String ana;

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
        ana = server.signIn("11");
    }

    /** A POST of the body (a form when it has no brace, else JSON) with the headers (name, value, ...); the reply. */
    private static JsonObject post(String path, String body, String... headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        // Headers come in name/value pairs; an odd trailing name is ignored.
        for (int i = 0; i + 1 < headers.length; i += 2) connection.setRequestProperty(headers[i], headers[i + 1]);
        // This is set after the caller's headers, so it replaces any Content-Type passed in.
        connection.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so a refused call fails the
        // test instead of returning a body.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void aTokenizedCardIsSavedAndListedOnTheManagePage() throws IOException {
        // The vault returns a token for the card, and only that token, not the card number, goes
        // to add_card.
        String token = post("vault/v1/cards/tokenize", "first_name=Ana&cvv=123&pan=5555555555554444&expiry_month=3&expiry_year=2030",
                "X-Access-Token", ana).get("token").getAsString();
        post("v2/payments/add_card.json?service_type=ORDER", "token=" + token + "&card_name=Work", "X-Access-Token", ana);

        // Maps the session key "pas" to user 11 directly in the server data, so the X-PAS-TOKEN
        // header below is accepted. The reset before the next test clears it.
        server.data.getAsJsonObject("payments").getAsJsonObject("sessions").addProperty("pas", "11");
        JsonArray sections = post("checkout/v2/sdk/get_payment_methods_v3", "payment_settings_page=1", "X-PAS-TOKEN", "pas")
                .getAsJsonObject("response").getAsJsonArray("sections");
        // Within the first section, index 1 holds the card just added and index 2 holds the
        // add-card action.
        JsonArray cards = sections.get(0).getAsJsonObject().getAsJsonArray("data");
        JsonObject added = cards.get(1).getAsJsonObject().getAsJsonObject("card");
        assertEquals("Work", added.get("card_name").getAsString());
        // The subtitle keeps only the last four digits of the posted card number.
        assertEquals("•••• 4444", added.get("subtitle").getAsString());
        assertEquals("add_card", cards.get(2).getAsJsonObject().get("action").getAsString());
        // The manage page lists saved methods only: no cash on delivery there.
        assertEquals(2, sections.size());
    }

    @Test
    public void theDashboardShowsTheAskedMonthWithSwitchesToItsNeighbours() throws IOException {
        // The month is asked for as year-month in a JSON body, which makes post send it as
        // application/json.
        JsonObject data = post("platform/gw/edition/v1/lifecycle/page", "{\"date_identifier\": \"2026-11\"}", "X-Access-Token", ana).getAsJsonObject("data");
        JsonArray list = data.getAsJsonArray("bottom_list");
        JsonObject switcher = list.get(0).getAsJsonObject().getAsJsonObject("month_switcher");
        assertEquals("November 2026", switcher.getAsJsonObject("title").get("text").getAsString());
        // With this data, the previous-month switch is disabled, while the next-month switch names
        // 2026-12.
        assertTrue(switcher.getAsJsonObject("left_action").get("disabled").getAsBoolean());
        assertEquals("2026-12", switcher.getAsJsonObject("right_action").get("identifier").getAsString());
        // The bottom list holds exactly the switcher and one transaction snippet.
        assertEquals(2, list.size());
        assertEquals("₹980", list.get(1).getAsJsonObject().getAsJsonObject("edition_transaction_snippet").getAsJsonObject("description").get("text").getAsString());
    }
}
