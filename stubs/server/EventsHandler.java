/*
 * Part of the stand-in API server (see ApiServer): the events area, the city's events by date and category
 * (events.json, kept under "events"), an event's page, the ticket cart priced from the tickets chosen, and the
 * purchase, which the payment stand-in leaves unpaid. The events home of a city (its upcoming events as cards whose
 * button opens the ticket cart, or the sign-up sheet of an event that takes sign-ups) and the sign-ups, stored.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class EventsHandler implements Area {

    private static final int PAGE = 10;

    @Override
    public void register(ApiServer server) {
        server.data.add("events", ApiServer.load("events.json"));
        server.route("GET", "v2/tabbed/event", this::events);
        server.route("GET", "v2/restaurant_post", this::post);
        server.route("GET", "v2/galvotro/cart/{eventId}", this::cart);
        server.route("POST", "v2/galvotro/purchase", this::purchase);
        server.route("POST", "v2/galvotro/paymentstatus", this::paymentStatus);
        server.route("POST", "v2/galvotro/home/{cityId}", this::home);
        server.route("POST", "v2/red/signup", this::signup);
    }

    /**
     * The events home of the city (SearchAPIResponse): its events that have not ended, soonest first, as cards that
     * open the event's page; an event that takes sign-ups has a sign-up button (or the signed-in user's sign-up), one
     * with tickets a button to its ticket cart. One page: the app asks without postback_params.
     */
    private JsonObject home(Call call) {
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), call.pathValue("cityId"));
        if (city == null) throw new ApiServer.Failure(404, "No such city");
        JsonObject user = call.user();
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonElement e : area(call).getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if (event.get("city_id").equals(city.get("id")) && !LocalDate.parse(event.get("end_date").getAsString()).isBefore(LocalDate.now())) {
                upcoming.add(event);
            }
        }
        upcoming.sort(Comparator.comparing(event -> event.get("start_date").getAsString()));
        JsonArray results = new JsonArray();
        for (JsonObject event : upcoming) {
            JsonObject shown = event(call, event);
            JsonObject signup = null;
            for (JsonElement s : area(call).getAsJsonArray("signups")) {
                JsonObject one = s.getAsJsonObject();
                if (user != null && one.get("event_id").equals(event.get("id")) && one.get("user_id").equals(user.get("id"))) signup = one;
            }
            JsonObject button = null;
            String line = shown.get("friendly_timing_str").getAsString();
            if (signup != null) {
                line = "Signed up as " + signup.get("email").getAsString();
            } else if (event.has("signup")) {
                button = Json.obj("text", "Sign up", "click_action", Json.obj("type", "signup_galvotro", "signup_galvotro", Json.obj(
                        "event_id", event.get("id"), "heading", "Sign up for " + event.get("title").getAsString(), "button_text", "Sign up",
                        "country", Json.obj("COUNTRY_ID", 1, "COUNTRY_ISD_CODE", 91, "COUNTRY_NAME_EN", "India"))));
            } else {
                int from = Integer.MAX_VALUE;
                for (JsonElement t : event.getAsJsonArray("tickets")) from = Math.min(from, t.getAsJsonObject().get("price").getAsInt());
                button = Json.obj("text", "Buy tickets from \u20b9" + from, "click_action", Json.obj("type", "cart_galvotro", "cart_galvotro", Json.obj(
                        "event_id", event.get("id"), "city_id", city.get("id"), "city_name", city.get("name"), "use_payment_sdk", 0)));
            }
            JsonObject res = shown.getAsJsonObject("restaurant");
            results.add(Json.obj("layout_config", Json.obj("snippet_type", "rest_card_type_1"), "data", Json.obj(
                    "title", HomeHandler.text(event.get("title").getAsString()),
                    "subtitle", HomeHandler.text(res.get("name").getAsString() + ", " + res.getAsJsonObject("location").get("locality").getAsString()
                            + " \u00b7 " + shown.getAsJsonArray("types").get(0).getAsJsonObject().get("name").getAsString()),
                    "image", Json.obj("url", event.get("image")), "bottom_subtitle", HomeHandler.text(line),
                    "click_action", HomeHandler.deeplink("https://zoma.to/events/" + event.get("id").getAsString() + "?res_id=" + res.get("id").getAsString()),
                    "action_buttons", button == null ? null : Json.arr(button))));
        }
        JsonObject reply = Json.obj("results", results, "total_results", String.valueOf(results.size()), "has_more", false);
        if (results.size() == 0) reply.add("error_message", HomeHandler.text("No events in " + city.get("name").getAsString() + " yet"));
        return reply;
    }

    /**
     * A sign-up for an event that takes them (GoldSignupResponse), kept with the sheet's email and phone; the same email
     * for the same event again is refused with the server's message.
     */
    private JsonObject signup(Call call) {
        JsonObject event = Json.byId(area(call).getAsJsonArray("events"), call.param("plan_id"));
        if (event == null || !event.has("signup")) throw new ApiServer.Failure(404, "This event takes no sign-ups");
        String email = call.param("email", "").trim();
        JsonArray signups = area(call).getAsJsonArray("signups");
        for (JsonElement s : signups) {
            JsonObject one = s.getAsJsonObject();
            if (one.get("event_id").equals(event.get("id")) && one.get("email").getAsString().equalsIgnoreCase(email)) {
                throw new ApiServer.Failure(409, one.get("email").getAsString() + " is already signed up for " + event.get("title").getAsString());
            }
        }
        JsonObject user = call.user();
        signups.add(Json.obj("event_id", event.get("id"), "email", email, "phone", call.param("phone", ""),
                "city_id", call.param("city_id"), "user_id", user == null ? null : user.get("id")));
        return Json.obj("response", Json.obj("status", "success"));
    }

    private static JsonObject area(Call call) {
        return call.server.data.getAsJsonObject("events");
    }

    /** The city's events running within the asked days (epoch seconds), of one category when asked, a page at a time. */
    private JsonObject events(Call call) {
        JsonObject area = area(call);
        LocalDate from = day(call.param("start_date"), LocalDate.now());
        LocalDate to = day(call.param("end_date"), from);
        String category = call.param("ctl_id", "");
        int start = 0;
        String callback = call.param("callback_data", "");
        if (!callback.isEmpty()) start = JsonParser.parseString(callback).getAsJsonObject().get("start").getAsInt();
        JsonArray found = new JsonArray();
        for (JsonElement e : area.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if (!Json.str(event, "city_id", "").equals(call.param("city_id", ""))) continue;
            if (!category.isEmpty() && !Json.str(event, "category_id", "").equals(category)) continue;
            if (LocalDate.parse(event.get("end_date").getAsString()).isBefore(from)
                    || LocalDate.parse(event.get("start_date").getAsString()).isAfter(to)) continue;
            found.add(event);
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(found.size(), start + PAGE); i++) page.add(event(call, found.get(i).getAsJsonObject()));
        JsonArray ctls = new JsonArray();
        String title = "Events";
        for (JsonElement c : area.getAsJsonArray("categories")) {
            JsonObject ctl = c.getAsJsonObject();
            ctls.add(Json.obj("ctl_id", ctl.get("id"), "name", ctl.get("name"),
                    "deeplink", "https://zoma.to/events?ctl_id=" + ctl.get("id").getAsString()));
            if (ctl.get("id").getAsString().equals(category)) title = ctl.get("name").getAsString();
        }
        return Json.obj("data", Json.obj("events", Json.obj("has_more", start + PAGE < found.size() ? 1 : 0, "payload", page),
                "ctls", ctls, "ctl_title", title, "callback_data", Json.obj("start", start + PAGE)));
    }

    /** An event's page: the post and its restaurant (ZMerchantPostHeavy). */
    private JsonObject post(Call call) {
        JsonObject event = Json.byId(area(call).getAsJsonArray("events"), call.param("post_id"));
        if (event == null || !Json.str(event, "restaurant_id", "").equals(call.param("res_id")))
            throw new ApiServer.Failure(404, "This event is no longer listed");
        JsonObject post = event(call, event);
        return Json.obj("post_type", "event", "post", post, "restaurant", post.get("restaurant"));
    }

    /** The ticket cart of an event (CartInitResponse): its ticket types with prices and the user's phone. */
    private JsonObject cart(Call call) {
        JsonObject user = call.requireUser();
        JsonObject event = Json.byId(area(call).getAsJsonArray("events"), call.pathValue("eventId"));
        if (event == null) throw new ApiServer.Failure(404, "This event is no longer listed");
        JsonArray tickets = new JsonArray();
        for (JsonElement t : event.getAsJsonArray("tickets")) {
            JsonObject ticket = t.getAsJsonObject();
            tickets.add(Json.obj("ticket_id", ticket.get("id"), "name", ticket.get("name"), "price", ticket.get("price").getAsString(),
                    "currency", "\u20b9", "default_count", 0, "max_count", ticket.get("max"),
                    "title", Json.obj("text", ticket.get("name")), "subtitle", Json.obj("text", "\u20b9" + ticket.get("price").getAsString()),
                    "max_reached_text", Json.obj("text", "At most " + ticket.get("max").getAsString() + " per order")));
        }
        String phone = Json.str(user, "phone", "");
        return Json.obj("user_details", Json.obj("is_phone_verified", phone.isEmpty() ? 0 : 1, "phone", phone.isEmpty() ? null : phone,
                "country_isd_code", "91", "country_id", user.get("country_id")),
                "cart_sections", Json.arr(Json.obj("type", "tickets", "data", Json.obj("tickets", tickets))));
    }

    /**
     * An order for the chosen tickets (GalvotroPlaceOrderResponse), priced from the event's tickets; an unknown ticket,
     * a count over its limit or no ticket at all is refused. The order waits for a payment that the stand-in never makes.
     */
    private JsonObject purchase(Call call) {
        JsonObject user = call.requireUser();
        JsonObject event = Json.byId(area(call).getAsJsonArray("events"), call.param("event_id"));
        if (event == null) return Json.obj("status", "failed", "message", "This event is no longer listed");
        int total = 0;
        int count = 0;
        for (JsonElement c : JsonParser.parseString(call.param("selected_ticket_items", "[]")).getAsJsonArray()) {
            JsonObject chosen = c.getAsJsonObject();
            JsonObject ticket = Json.byId(event.getAsJsonArray("tickets"), chosen.get("ticket_id"));
            int n = chosen.get("count").getAsInt();
            if (ticket == null || n < 0 || n > ticket.get("max").getAsInt())
                return Json.obj("status", "failed", "message", "Please check the tickets chosen");
            total += n * ticket.get("price").getAsInt();
            count += n;
        }
        if (count == 0) return Json.obj("status", "failed", "message", "Please choose at least one ticket");
        JsonArray orders = area(call).getAsJsonArray("orders");
        String id = String.valueOf(9000 + orders.size() + 1);
        orders.add(Json.obj("id", id, "user_id", user.get("id"), "event_id", event.get("id"), "tickets", count, "amount", total, "status", "unpaid"));
        return Json.obj("status", "pending", "message", "Complete the payment of \u20b9" + total, "order_id", id, "track_id", "track-" + id,
                "checkout_url", call.server.url() + "checkout/v2/sdk/pay?order_id=" + id, "flow_type", "webview");
    }

    /** An order's payment state (GalvotroPaymentStatusResponse): the stand-in never takes a payment, so it stays unpaid. */
    private JsonObject paymentStatus(Call call) {
        JsonObject order = Json.byId(area(call).getAsJsonArray("orders"), call.param("order_id"));
        if (order == null) throw new ApiServer.Failure(404, "No such order");
        return Json.obj("response", Json.obj("status", "failed", "message", "The payment of \u20b9" + order.get("amount").getAsString()
                + " was not completed", "retry_count", 0, "poll_interval", 0));
    }

    /** An event as the list and its page read it (ZEvent). */
    private static JsonObject event(Call call, JsonObject event) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), event.get("restaurant_id"));
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), res.get("city_id"));
        JsonObject locality = Json.byId(city.getAsJsonArray("localities"), res.get("locality_id"));
        JsonObject category = Json.byId(call.server.data.getAsJsonObject("events").getAsJsonArray("categories"), event.get("category_id"));
        LocalDate from = LocalDate.parse(event.get("start_date").getAsString());
        LocalDate to = LocalDate.parse(event.get("end_date").getAsString());
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        String dates = from.equals(to) ? day.format(from) : day.format(from) + " - " + day.format(to);
        String times = event.get("start_time").getAsString() + " - " + event.get("end_time").getAsString();
        return Json.obj("event_id", event.get("id"), "title", event.get("title"), "description", event.get("description"),
                "start_date", event.get("start_date"), "end_date", event.get("end_date"),
                "start_time", event.get("start_time"), "end_time", event.get("end_time"),
                "display_date", dates, "display_time", times, "friendly_timing_str", dates + ", " + times,
                "friendly_timing_str_long", dates + ", " + times,
                "date_obj", Json.obj("date", String.valueOf(from.getDayOfMonth()),
                        "month", from.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH), "suffix", ""),
                "types", Json.arr(Json.obj("name", category.get("name"), "color", "#cb202d")),
                "photos", Json.arr(Json.obj("photo", Json.obj("url", event.get("image"), "thumb_url", event.get("image")))),
                "restaurant", Json.obj("id", res.get("id"), "name", res.get("name"), "thumb", res.get("image"),
                        "phone", res.get("phone"), "cuisines", res.get("cuisines").getAsJsonArray().toString().replaceAll("[\\[\\]\"]", "").replace(",", ", "),
                        "location", Json.obj("address", res.get("address"), "locality", locality.get("name"),
                                "city_id", res.get("city_id"), "city", city.get("name"),
                                "latitude", res.get("lat"), "longitude", res.get("lon"))));
    }

    /** The local day of an epoch-seconds parameter, or the fallback. */
    private static LocalDate day(String seconds, LocalDate fallback) {
        if (seconds == null || seconds.isEmpty()) return fallback;
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
