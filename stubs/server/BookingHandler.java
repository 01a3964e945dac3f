/*
 * Part of the stand-in API server (see ApiServer): the table booking area. Its slots are computed from the restaurant's
 * hours (a seating every half hour from opening to an hour before closing), its tables and seats per table, and the
 * bookings already held: a booking holds the tables its party needs for two hours. Bookings (provider "medio" or
 * "zmezzo") are kept in the state under "booking" (seeded from booking.json) and listed back in the history.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class BookingHandler implements Area {

    /**
     * DAYS is how many days ahead can be booked (today included), STEP the minutes between
     * seatings, HOLD how long a booking keeps its tables, and LEAD how many minutes from now a
     * seating must start to still be bookable.
     */
    static final int DAYS = 7, STEP = 30, HOLD = 120, LEAD = 30;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Override
    public void register(ApiServer server) {
        // The bookings tree is added again at each reset, after reset has reloaded data.json, so
        // bookings made earlier are dropped with the rest of the state.
        server.data.add("booking", ApiServer.load("booking.json"));
        server.route("POST", "v2/bookings/config", this::config);
        server.route("POST", "v2/bookings/checkavailability", this::availability);
        server.route("POST", "v2/bookings/diningpreferences", this::diningPreferences);
        server.route("POST", "v2/order/number_verification.json/is_phone_verified", this::phoneVerified);
        server.route("POST", "v2/medio/status", this::status);
        server.route("GET", "v2/user/{uid}/bookings", this::history);
        // Both providers get the same routes and share one list and one id counter, so a booking
        // id is unique across them; cancel and info look an id up without checking its type.
        for (String type : new String[]{"medio", "zmezzo"}) {
            server.route("POST", "v2/" + type, call -> book(call, type, null));
            server.route("POST", "v2/" + type + "/{id}/modify", call -> book(call, type, booking(call, call.pathValue("id"))));
            server.route("POST", "v2/" + type + "/{id}/cancel", this::cancel);
            server.route("GET", "v2/" + type + "/{id}/info", call -> Json.obj("response", details(call, booking(call, call.pathValue("id")))));
        }
    }

    static JsonObject restaurant(Call call, String id) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), id);
        // Restaurants without a "tables" field count as not taking bookings, the same as an
        // unknown id.
        if (res == null || !res.has("tables")) throw new ApiServer.Failure(404, "This restaurant takes no bookings");
        return res;
    }

    private static JsonArray bookings(Call call) {
        return call.server.data.getAsJsonObject("booking").getAsJsonArray("bookings");
    }

    private static JsonObject booking(Call call, String orderId) {
        JsonObject booking = Json.byId(bookings(call), orderId);
        if (booking == null) throw new ApiServer.Failure(404, "No such booking");
        return booking;
    }

    static int maxParty(JsonObject res) {
        // A party may fill at most two tables, e.g. four seats per table gives parties of 1 to 8.
        return 2 * res.get("seats_per_table").getAsInt();
    }

    /** The restaurant's seatings of a day, in minutes after midnight (none after midnight). */
    static int[] seatings(JsonObject res) {
        int open = LocalTime.parse(Json.str(res, "opens", "00:00")).toSecondOfDay() / 60;
        int close = LocalTime.parse(Json.str(res, "closes", "00:00")).toSecondOfDay() / 60;
        // A closing time at or before the opening time runs into the next day; with no hours
        // given, both default to 00:00, which gives 0 to 1440.
        if (close <= open) close += 1440;
        // The last seating is an hour before closing but never later than 23:30, so no seating
        // falls after midnight. For example, 11:00 to 23:00 gives 660 to 1320, which is 23
        // seatings from 11:00 to 22:00; 18:00 to 02:00 gives 1080 to min(1500, 1410), which is 12
        // seatings up to 23:30.
        int last = Math.min(close - 60, 1440 - STEP);
        // The max keeps the array length from going negative when the hours are too short for any
        // seating.
        int[] times = new int[Math.max(0, (last - open) / STEP + 1)];
        for (int i = 0; i < times.length; i++) times[i] = open + i * STEP;
        return times;
    }

    /** "available", "not_available" (past or too soon) or "full" for a party at a seating; the booking skipped is being modified. */
    static String slotStatus(Call call, JsonObject res, LocalDate date, int minute, int party, String skip) {
        // Seatings in the past or starting within the next LEAD minutes are refused before any
        // table count is made.
        if (date.atStartOfDay().plusMinutes(minute).isBefore(LocalDateTime.now().plusMinutes(LEAD))) return "not_available";
        // The party needs as many tables as its size divided by the seats per table, rounded up;
        // for example, 6 guests at 4 seats per table need 2 tables.
        int seats = res.get("seats_per_table").getAsInt(), held = (party + seats - 1) / seats;
        for (JsonElement item : bookings(call)) {
            JsonObject b = item.getAsJsonObject();
            // A stored booking competes for tables only when all of these hold: it is at the same
            // restaurant, it is not the booking being modified, it is still booked, it is on the
            // same calendar date, and it starts less than HOLD minutes before or after this
            // seating. A null skip excludes nothing.
            if (b.get("res_id").getAsString().equals(res.get("id").getAsString()) && !b.get("id").getAsString().equals(skip)
                    && b.get("state").getAsString().equals("booked") && b.get("date").getAsString().equals(date.toString())
                    && Math.abs(b.get("minute").getAsInt() - minute) < HOLD) {
                held += (b.get("party_size").getAsInt() + seats - 1) / seats;
            }
        }
        // With 5 tables, a party of 6 (2 tables) at 20:30 next to a 19:00 booking of 10 (3 tables,
        // 90 minutes away) holds exactly 5, which is available; one more such booking would make
        // it full.
        return held <= res.get("tables").getAsInt() ? "available" : "full";
    }

    private static JsonArray timeSlots(Call call, JsonObject res, LocalDate date, int party) {
        JsonArray slots = new JsonArray();
        for (int minute : seatings(res)) {
            String status = slotStatus(call, res, date, minute, party, null);
            // The minute is always below 1440 here, because seatings stops at 23:30, so it is a
            // valid time of day.
            LocalTime time = LocalTime.ofSecondOfDay(minute * 60L);
            // LocalTime prints "19:30" when its seconds are zero, so the ":00" gives "19:30:00".
            // The numeric status is 1 only for available; too-soon and full seatings both give 0,
            // and only full seatings get the "Full" text.
            slots.add(Json.obj("dealslot", Json.obj("time", time + ":00", "display_time", time.format(DateTimeFormatter.ofPattern("hh:mm a")),
                    "status", status.equals("available") ? 1 : 0, "slot_status", status,
                    "display_sub_text", status.equals("full") ? "Full" : "")));
        }
        return slots;
    }

    private static boolean anyOpen(JsonArray slots) {
        for (JsonElement slot : slots) if (slot.getAsJsonObject().getAsJsonObject("dealslot").get("status").getAsInt() == 1) return true;
        return false;
    }

    /** The booking settings and the diner's details (ConfigResponse). */
    private JsonObject config(Call call) {
        JsonObject res = restaurant(call, call.param("res_id"));
        JsonObject user = call.user();
        // The advance limit goes out as a string. A caller who is not signed in gets a null user,
        // and a user with any stored phone counts as verified.
        return Json.obj("status", "success", "slot_type", "TIMESLOT", "max_advance_reservation", String.valueOf(DAYS),
                "default_min_party_size", 1, "default_max_party_size", maxParty(res), "is_additional_request_required", 1,
                "book_button_heading", "Book a table", "book_button_subheading", Json.str(res, "name", ""),
                "phone_country_id", 1, "phone_iso_code", "91", "is_phone_verification_required", 1,
                "user", user == null ? null : Json.obj("id", user.get("id"), "name", user.get("name"), "email", user.get("email"),
                        "phone", user.get("phone"), "is_phone_verified", !Json.str(user, "phone", "").isEmpty(), "phone_iso_code", "91"));
    }

    /**
     * Without a date: the next days with their party sizes and the seatings of a party of two (dates). With a date and a
     * party size: each party size of that day with its seatings (party slots). A date with no open seating is full.
     */
    private JsonObject availability(Call call) {
        JsonObject res = restaurant(call, call.param("res_id"));
        int max = maxParty(res);
        // The two reply shapes are chosen by whether a date parameter is present at all.
        if (call.param("date", null) == null) {
            JsonArray dates = new JsonArray();
            for (int i = 0; i < DAYS; i++) {
                LocalDate date = LocalDate.now().plusDays(i);
                // The day list shows a party of two, so a day can read as open even when no
                // seating fits a larger party.
                JsonArray slots = timeSlots(call, res, date, 2);
                dates.add(Json.obj("dateslot", Json.obj("date", date.toString(), "status", anyOpen(slots) ? 1 : 0,
                        "min_ps", 1, "max_ps", max, "dealslots", slots)));
            }
            return Json.obj("status", "success", "default_min_party_size", 1, "default_max_party_size", max, "dateslots", dates);
        }
        // Dates come in as dd/MM/yyyy, but are stored and compared in ISO form (yyyy-MM-dd).
        LocalDate date = day(call.param("date"));
        JsonArray parties = new JsonArray();
        // Each party size from 1 to the maximum gets its own full slot list, so a day is scanned
        // once per size.
        for (int party = 1; party <= max; party++) {
            JsonArray slots = timeSlots(call, res, date, party);
            parties.add(Json.obj("partyslot", Json.obj("size", party, "status", anyOpen(slots) ? 1 : 0, "dealslots", slots)));
        }
        return Json.obj("status", "success", "partyslots", parties);
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text, DAY);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new ApiServer.Failure(400, "Please pick a date");
        }
    }

    /** The seating questions of booking.json (DiningPreference.Container). */
    private JsonObject diningPreferences(Call call) {
        restaurant(call, call.param("res_id"));
        return Json.obj("status", "success", "data", call.server.data.getAsJsonObject("booking").get("dining_preferences"));
    }

    /** Whether the number is the signed-in user's own (verified) phone. */
    private JsonObject phoneVerified(Call call) {
        JsonObject user = call.requireUser();
        // Either "phone" or "phone_number" is accepted, and it must match the stored phone exactly
        // as a string.
        boolean own = Json.str(user, "phone", "").equals(call.param("phone", call.param("phone_number", "")));
        return Json.obj("status", "success", "is_phone_verified", own ? 1 : 0);
    }

    /**
     * A new booking, or a change of one (AddBookingResponse.Container): the party must fit the restaurant and the seating
     * must be open for it, else the reply carries the reason and stores nothing.
     */
    private JsonObject book(Call call, String type, JsonObject old) {
        JsonObject user = call.requireUser();
        // A modification keeps the restaurant of the stored booking, whatever res_id is sent.
        JsonObject res = restaurant(call, old != null ? old.get("res_id").getAsString() : call.param("res_id"));
        // A bad date fails the whole call with a 400, while a bad time below comes back as a
        // failed response inside a 200 reply.
        LocalDate date = day(call.param("date"));
        int party = call.intParam("party_size", 0), minute;
        try {
            // Both "19:30" and "19:30:00" parse, and an empty time fails. The result must then be
            // exactly one of the restaurant's seatings.
            minute = LocalTime.parse(call.param("time", "")).toSecondOfDay() / 60;
        } catch (DateTimeParseException e) {
            return Json.obj("response", Json.obj("status", "failed", "message", "Please pick a time"));
        }
        String refusal = null;
        // The checks run in order: party size, then whether a seating exists at that time, then
        // table availability. Only the first failing reason is reported.
        if (party < 1 || party > maxParty(res)) refusal = "Tables here seat 1 to " + maxParty(res) + " guests";
        else if (java.util.Arrays.stream(seatings(res)).noneMatch(t -> t == minute)) refusal = "The restaurant does not seat guests at that time";
        else {
            // Passing the modified booking's id keeps its own tables from counting against the
            // change.
            String status = slotStatus(call, res, date, minute, party, old == null ? null : old.get("id").getAsString());
            if (status.equals("full")) refusal = "Sorry, this slot is full. Please pick another time.";
            else if (!status.equals("available")) refusal = "This slot can no longer be booked";
        }
        if (refusal != null) return Json.obj("response", Json.obj("status", "failed", "message", refusal));
        JsonObject booking = old;
        if (booking == null) {
            JsonObject state = call.server.data.getAsJsonObject("booking");
            // Ids come from a counter in the bookings tree that is raised on each new booking, so
            // they are never reused until the next reset.
            int id = state.get("next_order_id").getAsInt();
            state.addProperty("next_order_id", id + 1);
            booking = Json.obj("id", String.valueOf(id), "type", type, "user_id", user.get("id"), "res_id", res.get("id"));
            bookings(call).add(booking);
        } else {
            // A change edits the stored object in place, so the id, type and user stay as they
            // were.
            booking.addProperty("modified_flag", "1");
        }
        // The state is set on both paths, so a new booking and a changed one both end up booked.
        booking.addProperty("state", "booked");
        booking.addProperty("date", date.toString());
        booking.addProperty("minute", minute);
        booking.addProperty("party_size", party);
        // Diner fields missing from the request are stored as empty strings, which overwrites
        // earlier values when a booking is modified.
        for (String name : new String[]{"firstname", "lastname", "email", "phone", "notes"}) booking.addProperty(name, call.param(name, ""));
        return Json.obj("response", Json.obj("status", "success", "message", "Your table is booked", "order_id", booking.get("id"),
                "booking", details(call, booking)));
    }

    /** Cancels a booking of the signed-in user (CancelBookingResponse.Container). */
    private JsonObject cancel(Call call) {
        JsonObject booking = booking(call, call.pathValue("id"));
        // Someone else's booking gives a 403, but an unknown id has already given a 404.
        if (!booking.get("user_id").getAsString().equals(call.requireUser().get("id").getAsString())) throw new ApiServer.Failure(403, "Not your booking");
        // Only a booking that is still booked can be cancelled; cancelling one a second time is
        // answered as a failed response, not as an error.
        if (!booking.get("state").getAsString().equals("booked")) {
            return Json.obj("response", Json.obj("status", "failed", "message", "This booking can no longer be cancelled"));
        }
        booking.addProperty("state", "cancelled");
        return Json.obj("response", Json.obj("status", "success", "message", "Your booking is cancelled", "booking", details(call, booking)));
    }

    /** The bookings of the given order ids, as the summary polls them (BookingHistoryResponse). */
    private JsonObject status(Call call) {
        JsonArray list = new JsonArray();
        // The ids come as one comma-separated string; unknown ids are skipped, and no sign-in is
        // needed.
        for (String id : call.param("order_ids", "").split(",")) {
            JsonObject booking = Json.byId(bookings(call), id.trim());
            if (booking != null) list.add(Json.obj("booking", details(call, booking)));
        }
        return Json.obj("bookings", list, "continue_polling", 0);
    }

    /** The signed-in user's bookings, at one restaurant when res_id is given, newest first, ten from offset (BookingHistoryResponse). */
    private JsonObject history(Call call) {
        String uid = call.requireUser().get("id").getAsString(), resId = call.param("res_id", "0");
        JsonArray mine = new JsonArray();
        JsonArray all = bookings(call);
        // The list is walked from its end, so "newest" means most recently stored, not latest
        // date.
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (b.get("user_id").getAsString().equals(uid) && (resId.equals("0") || b.get("res_id").getAsString().equals(resId))) mine.add(b);
        }
        int offset = call.intParam("offset", 0);
        JsonArray page = new JsonArray();
        // For example, with 23 matches, offset 10 gives items 10 to 19 with has_more 1, and offset
        // 20 gives the last 3 with has_more 0.
        for (int i = offset; i < Math.min(mine.size(), offset + 10); i++) page.add(Json.obj("booking", details(call, mine.get(i).getAsJsonObject())));
        return Json.obj("bookings", page, "has_more", offset + 10 < mine.size() ? 1 : 0, "continue_polling", 0);
    }

    /** The user's soonest booking at the restaurant that is booked and still to come, or null. */
    static JsonObject upcoming(Call call, String uid, String resId) {
        JsonObject soonest = null;
        for (JsonElement item : bookings(call)) {
            JsonObject b = item.getAsJsonObject();
            // The strict before-check keeps the first stored of two bookings at the same time.
            if (b.get("user_id").getAsString().equals(uid) && b.get("res_id").getAsString().equals(resId) && b.get("state").getAsString().equals("booked")
                    && at(b).isAfter(LocalDateTime.now()) && (soonest == null || at(b).isBefore(at(soonest)))) soonest = b;
        }
        return soonest;
    }

    private static LocalDateTime at(JsonObject b) {
        return LocalDate.parse(b.get("date").getAsString()).atStartOfDay().plusMinutes(b.get("minute").getAsInt());
    }

    /** A stored booking as the app reads it (BookingDetails). */
    static JsonObject details(Call call, JsonObject b) {
        JsonObject res = restaurant(call, b.get("res_id").getAsString());
        LocalDateTime at = at(b);
        // A booking still booked but past its time reads as Completed and can no longer be
        // cancelled or modified. Cancelled and past bookings both get the past flag.
        boolean booked = b.get("state").getAsString().equals("booked"), past = at.isBefore(LocalDateTime.now());
        boolean open = booked && !past;
        JsonObject locality = null;
        for (JsonElement city : call.server.data.getAsJsonArray("cities")) {
            // The locality is looked up across every city's localities, and the last city with a
            // match wins.
            JsonObject found = Json.byId(city.getAsJsonObject().getAsJsonArray("localities"), res.get("locality_id"));
            if (found != null) locality = found;
        }
        String place = Json.str(locality, "name", "");
        // Any type other than "medio" is reported as MEZZO.
        return Json.obj("order_id", b.get("id"), "res_id", res.get("id"), "user_id", b.get("user_id"),
                "booking_from", b.get("type").getAsString().equals("medio") ? "MEDIO" : "MEZZO",
                "restaurant", Json.obj("id", res.get("id"), "name", res.get("name"), "mobile_phone", res.get("phone"), "thumb", res.get("image"),
                        "medio_support", b.get("type").getAsString().equals("medio") ? 1 : 0,
                        "location", Json.obj("address", res.get("address"), "locality", place, "locality_verbose", place)),
                "party_size", b.get("party_size"), "status", booked ? (past ? "Completed" : "Confirmed") : "Cancelled",
                "status_color", booked ? "#1BA672" : "#CB202D",
                "status_description", booked ? "Table for " + b.get("party_size").getAsInt() + " at " + res.get("name").getAsString() : "This booking was cancelled",
                "booking_time", Json.obj("day", String.valueOf(at.getDayOfMonth()), "month", at.format(DateTimeFormatter.ofPattern("MMM")),
                        "time", at.format(DateTimeFormatter.ofPattern("hh:mm a")), "raw_date_time", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))),
                "diner_first_name", b.get("firstname"), "diner_last_name", b.get("lastname"), "diner_email", b.get("email"),
                "diner_phone", b.get("phone"), "diner_country_id_numeric", 1, "diner_country_code_numeric", "91", "notes", b.get("notes"),
                "is_booking_confirmed", booked ? 1 : 0, "cancellable", open ? 1 : 0, "modifiable", open ? 1 : 0,
                "past_booking_flag", open ? 0 : 1, "modified_flag", Json.str(b, "modified_flag", "0"), "continue_polling", 0,
                "snippets", Json.arr(Json.obj("layout_config", Json.obj("snippet_type", "image_text_snippet_type_13"), "data", Json.obj("items",
                        Json.arr(Json.obj("title", Json.obj("text", res.get("name").getAsString() + ", " + place), "subtitle1", Json.obj("text",
                                "Table for " + b.get("party_size").getAsInt() + ", " + at.format(DateTimeFormatter.ofPattern("EEE d MMM, hh:mm a"))
                                        + " \u00b7 " + (booked ? (past ? "Completed" : "Confirmed") : "Cancelled"))))))));
    }
}
