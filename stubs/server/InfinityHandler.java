/*
 * Part of the stand-in API server (see ApiServer): Infinity dining, the restaurants' set-price dining events of
 * infinity.json (kept in the state under "infinity"): for the next days, each slot time has seats, less the guests of the
 * paid bookings held there. A purchase is priced from the posted packages at the server's prices and stored; its payment
 * stays unpaid, as the payment stand-in never pays, so it holds no seats. A booking can be cancelled and rated.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

public final class InfinityHandler implements Area {

    static final int DAYS = 7;

    @Override
    public void register(ApiServer server) {
        server.data.add("infinity", ApiServer.load("infinity.json"));
        server.route("GET", "v2/infinity/booking-info", this::bookingInfo);
        server.route("GET", "v2/infinity/menu.json", this::menu);
        server.route("POST", "v2/infinity/make-purchase", this::purchase);
        server.route("GET", "v2/infinity/booking-success.json", this::confirmation);
        server.route("GET", "v2/infinity/booking-history", this::history);
        server.route("POST", "v2/infinity/cancel-booking", this::cancel);
        server.route("POST", "v2/infinity/rate-order", this::rate);
    }

    private static JsonObject state(Call call) {
        return call.server.data.getAsJsonObject("infinity");
    }

    private static JsonObject event(Call call, String resId) {
        for (JsonElement item : state(call).getAsJsonArray("events")) {
            if (item.getAsJsonObject().get("res_id").getAsString().equals(resId)) return item.getAsJsonObject();
        }
        throw new ApiServer.Failure(404, "This restaurant has no Infinity dining");
    }

    private static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    /** Seats left at a slot time: the event's seats less the guests of the paid bookings there. */
    static int seatsLeft(Call call, JsonObject event, String date, String time) {
        int left = event.get("seats").getAsInt();
        for (JsonElement item : state(call).getAsJsonArray("bookings")) {
            JsonObject b = item.getAsJsonObject();
            if (b.get("res_id").equals(event.get("res_id")) && b.get("state").getAsString().equals("paid")
                    && b.get("date").getAsString().equals(date) && b.get("time").getAsString().equals(time)) left -= b.get("guests").getAsInt();
        }
        return left;
    }

    private static boolean open(Call call, JsonObject event, LocalDate day, String time) {
        return day.atTime(java.time.LocalTime.parse(time)).isAfter(java.time.LocalDateTime.now()) && seatsLeft(call, event, day.toString(), time) > 0;
    }

    /**
     * The event's page (InfinityBookingResponse): the restaurant, the next days and the slot times of the chosen day (by
     * default the first day whose first slot still has an open time).
     */
    private JsonObject bookingInfo(Call call) {
        JsonObject event = event(call, call.param("res_id", ""));
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), event.get("res_id"));
        JsonArray dates = new JsonArray();
        String selected = call.param("selected_date", null);
        for (int i = 0; i < DAYS; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            boolean any = false, first = false;
            for (JsonElement slot : event.getAsJsonArray("slots")) {
                for (JsonElement time : slot.getAsJsonObject().getAsJsonArray("times")) {
                    boolean open = open(call, event, day, time.getAsString());
                    any |= open;
                    first |= open && slot == event.getAsJsonArray("slots").get(0);
                }
            }
            if (selected == null && first) selected = day.toString(); // the page shows the first slot's times
            dates.add(Json.obj("date", day.toString(), "state", any ? 1 : 0, "event_id", event.get("event_id"), "variant_id", event.get("variant_id")));
        }
        LocalDate day = LocalDate.parse(selected == null ? LocalDate.now().toString() : selected);
        JsonArray slots = new JsonArray();
        for (JsonElement item : event.getAsJsonArray("slots")) {
            JsonObject slot = item.getAsJsonObject();
            JsonArray times = new JsonArray();
            for (JsonElement time : slot.getAsJsonArray("times")) {
                int left = seatsLeft(call, event, day.toString(), time.getAsString());
                boolean isOpen = open(call, event, day, time.getAsString());
                times.add(Json.obj("time", time, "state", isOpen ? 1 : 0, "rules_str", event.get("rules"),
                        "max_step_capacity", isOpen ? Math.min(left, event.get("max_guests").getAsInt()) : 0,
                        "allowed_capacity_str", left + " seats left", "default_guest_count", 2));
            }
            slots.add(Json.obj("id", slot.get("id"), "title", text(slot.get("title").getAsString()),
                    "slot_info", Json.obj("max_day_capacity", event.get("seats"), "slot_items", times)));
        }
        return Json.obj("status", "success", "sections", Json.arr(
                Json.obj("type", "RES_INFO", "data", Json.obj("title", text(res.get("name").getAsString()), "subtitle", text(res.get("address").getAsString()))),
                Json.obj("type", "BOOKING_DATE_TIME", "data", Json.obj("title", text("Pick a day"), "date_info", Json.obj("selected_date", day.toString(), "dates", dates))),
                Json.obj("type", "BOOKING_SLOT", "data", Json.obj("slots", slots))));
    }

    /** The packages of the event (InfinityCartResponse), priced for the chosen guests. */
    private JsonObject menu(Call call) {
        JsonObject event = event(call, call.param("res_id", ""));
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), event.get("res_id"));
        JsonArray categories = new JsonArray();
        int guests = call.intParam("guest_count", 1);
        for (JsonElement item : event.getAsJsonArray("menu")) {
            JsonObject category = item.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement entry : category.getAsJsonArray("items")) {
                JsonObject pack = entry.getAsJsonObject();
                items.add(Json.obj("id", pack.get("id"), "name", pack.get("name"), "description", pack.get("description"), "entity_type", "package",
                        "price", pack.get("price"), "formatted_price", "\u20b9" + pack.get("price").getAsInt()));
            }
            categories.add(Json.obj("id", category.get("id"), "infinity_selection_type", category.get("type"), "name", text(category.get("name").getAsString()),
                    "description", text("For " + guests + " guests"), "min_item_count", 1, "max_item_count", guests, "infinity_is_category_optional", 0, "items", items));
        }
        JsonObject user = call.user();
        return Json.obj("restaurant", Json.obj("id", res.get("id"), "name", res.get("name")),
                "menus", Json.arr(Json.obj("id", "1", "menu_type", "packages", "categories", categories)),
                "user_details", user == null ? null : Json.obj("is_phone_verified", 1, "country_id", 1, "country_isd_code", "91", "phone", user.get("phone"), "currency", "INR", "currency_affix", "prefix"));
    }

    /**
     * A purchase (InfinityPlaceOrderResponse): the guests must fit the slot; it is priced from the posted packages at the
     * server's prices and stored, and its payment is not completed.
     */
    private JsonObject purchase(Call call) {
        JsonObject user = call.requireUser();
        JsonObject event = event(call, call.param("res_id", ""));
        String date = call.param("visit_date", ""), time = call.param("time_of_arrival", "");
        int guests = call.intParam("number_of_guests", 0);
        if (guests < 1 || guests > event.get("max_guests").getAsInt() || guests > seatsLeft(call, event, date, time)) {
            return Json.obj("status", "failed", "message", "Not enough seats left in this slot");
        }
        int total = 0;
        JsonObject cart = JsonParser.parseString(call.param("cart", "{}")).getAsJsonObject();
        for (String key : cart.keySet()) {
            if (key.endsWith("total") || !cart.get(key).isJsonArray()) continue;
            for (JsonElement line : cart.getAsJsonArray(key)) {
                for (JsonElement category : event.getAsJsonArray("menu")) {
                    JsonObject pack = Json.byId(category.getAsJsonObject().getAsJsonArray("items"), Json.str(line.getAsJsonObject(), "entity_id", ""));
                    if (pack != null) total += pack.get("price").getAsInt() * line.getAsJsonObject().get("quantity").getAsInt();
                }
            }
        }
        if (total == 0) return Json.obj("status", "failed", "message", "Please pick a package");
        JsonObject infinity = state(call);
        int id = infinity.get("next_booking_id").getAsInt();
        infinity.addProperty("next_booking_id", id + 1);
        infinity.getAsJsonArray("bookings").add(Json.obj("id", String.valueOf(id), "user_id", user.get("id"), "res_id", event.get("res_id"),
                "date", date, "time", time, "guests", guests, "amount", total, "state", "unpaid"));
        return Json.obj("status", "failed", "message", "The payment of \u20b9" + total + " was not completed", "infinity_order_id", String.valueOf(id));
    }

    private static JsonObject booking(Call call, String id) {
        JsonObject booking = Json.byId(state(call).getAsJsonArray("bookings"), id);
        if (booking == null || !booking.get("user_id").equals(call.requireUser().get("id"))) throw new ApiServer.Failure(404, "No such booking");
        return booking;
    }

    private static String stateText(JsonObject booking) {
        switch (booking.get("state").getAsString()) {
            case "paid": return "Confirmed";
            case "cancelled": return "Cancelled";
            default: return "Payment not completed";
        }
    }

    /** A booking's page (InfinityConfirmationResponse): its state, restaurant and visit. */
    private JsonObject confirmation(Call call) {
        JsonObject booking = booking(call, call.param("booking_id"));
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), booking.get("res_id"));
        return Json.obj("status", "success", "booking_state", booking.get("state").getAsString().equals("paid") ? 1 : 0, "sections", Json.arr(
                Json.obj("type", "STATE", "data", Json.obj("state", text(stateText(booking)))),
                Json.obj("type", "RES_INFO", "data", Json.obj("title", text(res.get("name").getAsString()), "subtitle", text(res.get("address").getAsString()),
                        "name", res.get("name"), "phone", res.get("phone"), "res_id", res.get("id"))),
                Json.obj("type", "BOOKING_DATE_TIME", "data", Json.obj("date_key", "Visit", "date_value", booking.get("date").getAsString() + " " + booking.get("time").getAsString(),
                        "guest_key", "Guests", "guest_value", String.valueOf(booking.get("guests").getAsInt())))));
    }

    /** The user's bookings, newest first, a page from offset (InfinityHistoryResponse). */
    private JsonObject history(Call call) {
        JsonObject user = call.requireUser();
        JsonArray mine = new JsonArray();
        JsonArray all = state(call).getAsJsonArray("bookings");
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).getAsJsonObject().get("user_id").equals(user.get("id"))) mine.add(all.get(i));
        int offset = call.intParam("offset", 0), limit = call.intParam("limit", 10);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) {
            JsonObject b = mine.get(i).getAsJsonObject();
            JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), b.get("res_id"));
            page.add(Json.obj("id", b.get("id").getAsInt(), "res_info", Json.obj("title", text(res.get("name").getAsString()), "subtitle", text(res.get("address").getAsString())),
                    "booking_info", Json.obj("state", text(stateText(b)), "details", Json.arr(
                            Json.obj("title", text("Visit"), "subtitle", text(b.get("date").getAsString() + " " + b.get("time").getAsString())),
                            Json.obj("title", text("Guests"), "subtitle", text(String.valueOf(b.get("guests").getAsInt()))))),
                    "should_show_rating_section", b.get("state").getAsString().equals("paid") && !b.has("rating")));
        }
        return Json.obj("sections", mine.size() == 0 ? new JsonArray() : Json.arr(Json.obj("title", text("Your bookings"), "bookings", page)),
                "zero_booking_message", mine.size() == 0 ? "You have no Infinity bookings yet" : null, "has_more", offset + limit < mine.size() ? 1 : 0);
    }

    /** Cancels a booking not yet cancelled (InfinityCancellationResponse). */
    private JsonObject cancel(Call call) {
        JsonObject booking = booking(call, call.param("booking_id"));
        if (booking.get("state").getAsString().equals("cancelled")) return Json.obj("status", "failed", "code", 1, "message", "This booking is already cancelled");
        booking.addProperty("state", "cancelled");
        return Json.obj("status", "success", "code", 0, "message", "Your booking is cancelled");
    }

    /** Rates a paid booking once, 1 to 5 (InfinityRatingResponse). */
    private JsonObject rate(Call call) {
        JsonObject booking = booking(call, call.param("order_id"));
        int rating = call.intParam("rating", 0);
        if (!booking.get("state").getAsString().equals("paid") || rating < 1 || rating > 5) {
            return Json.obj("status", "failed", "status_code", 1, "error_message", "Only a visit you paid for can be rated, from 1 to 5");
        }
        booking.addProperty("rating", rating);
        return Json.obj("status", "success", "status_code", 0);
    }
}
