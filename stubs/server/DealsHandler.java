/*
 * Part of the stand-in API server (see ApiServer): the deals area. The restaurants' deals come from deals.json (kept in
 * the state under "deals"); a user gets a deal through its cart (a free deal needs no payment; a paid one stays unpaid,
 * as the payment stand-in never pays), unlocks it at the restaurant (which is stored and counted on the deal) or cancels
 * it before that. The history lists the user's deals, newest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class DealsHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("deals", ApiServer.load("deals.json"));
        server.route("GET", "v2/deals/restaurant/{resId}", this::page);
        server.route("GET", "v2/deals/details", this::details);
        server.route("POST", "v2/deals/cart", this::cart);
        server.route("POST", "v2/deals/make_payment", this::makePayment);
        server.route("POST", "v2/deals/redeem", this::redeem);
        server.route("GET", "v2/deals/history", this::history);
        server.route("GET", "v2/deals/payment_info", this::paymentInfo);
        server.route("POST", "v2/deals/invoice", this::invoice);
        server.route("POST", "v2/deals/cancel", this::cancel);
    }

    private static JsonObject state(Call call) {
        return call.server.data.getAsJsonObject("deals");
    }

    private static JsonObject deal(Call call, String id) {
        JsonObject deal = Json.byId(state(call).getAsJsonArray("deals"), id);
        if (deal == null) throw new ApiServer.Failure(404, "No such deal");
        return deal;
    }

    private static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    private static JsonObject action(String type, JsonObject deal) {
        return Json.obj("type", type, type, Json.obj("deal_id", deal.get("id").getAsString(), "res_id", deal.get("res_id").getAsString()));
    }

    private static String price(JsonObject deal) {
        int price = deal.get("price").getAsInt();
        return price == 0 ? "Free" : "\u20b9" + price;
    }

    /** The user's deal order of a deal still to be unlocked, or null. */
    private static JsonObject held(Call call, JsonObject user, JsonObject deal) {
        for (JsonElement item : state(call).getAsJsonArray("orders")) {
            JsonObject order = item.getAsJsonObject();
            if (order.get("user_id").getAsString().equals(user.get("id").getAsString()) && order.get("deal_id").equals(deal.get("id"))
                    && order.get("state").getAsString().equals("bought")) return order;
        }
        return null;
    }

    /** The restaurant's deals in a Today and a Tomorrow tab (DealsPageData): each card says how often it was unlocked. */
    private JsonObject page(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.pathValue("resId"));
        if (res == null) throw new ApiServer.Failure(404, "No such restaurant");
        JsonObject user = call.user();
        JsonArray cards = new JsonArray();
        for (JsonElement item : state(call).getAsJsonArray("deals")) {
            JsonObject deal = item.getAsJsonObject();
            if (!deal.get("res_id").equals(res.get("id"))) continue;
            boolean bought = user != null && held(call, user, deal) != null;
            cards.add(Json.obj("type", "DEAL_CARD_TYPE_1", "title", text(deal.get("title").getAsString()),
                    "description", text(deal.get("description").getAsString()),
                    "subtitle1", text(bought ? "Bought: unlock it at the restaurant" : price(deal)),
                    "vertical_subtitles", Json.arr(text("Unlocked " + deal.get("unlocked").getAsInt() + " times")),
                    "button", Json.obj("text", "Get deal", "right_text", price(deal), "click_action", action("next_page_data_deal_get_deal", deal)),
                    "button2", Json.obj("text", "Details", "click_action", action("next_page_data_deal_info", deal))));
        }
        JsonArray tabs = new JsonArray();
        for (String day : new String[]{"Today", "Tomorrow"}) {
            tabs.add(Json.obj("title", text(day), "sections", Json.arr(Json.obj("section_type", "DEALS", "section_items", cards))));
        }
        return Json.obj("tabs", tabs);
    }

    /** How the deal works (DealDetailsPage). */
    private JsonObject details(Call call) {
        JsonObject deal = deal(call, call.param("deal_id"));
        return Json.obj("page_title", deal.get("title"), "sections", Json.arr(Json.obj("section_type", "DETAILS", "section_items",
                Json.arr(Json.obj("type", "MULTIPLE_SUBTITLES", "title", text("How it works"), "vertical_subtitles", Json.arr(
                        text(deal.get("description").getAsString()), text("Price: " + price(deal)),
                        text("Unlock it at the restaurant before you pay the bill")))))));
    }

    /** The cart of one deal (CartResponse2): the deal and what it costs; a free deal needs no payment. */
    private JsonObject cart(Call call) {
        JsonObject user = call.requireUser();
        JsonObject deal = deal(call, call.param("deal_id"));
        int price = deal.get("price").getAsInt();
        return Json.obj("sections", Json.arr(Json.obj("type", "DEAL_CARD_TYPE_2", "title", text(deal.get("title").getAsString()),
                        "description", text(deal.get("description").getAsString()))),
                "user_details", Json.obj("user_name", user.get("name"), "user_email", user.get("email"), "phone", user.get("phone"), "is_phone_verified", 1),
                "cart_button", Json.obj("total_amount", price, "price", price(deal), "price_footer", "TOTAL",
                        "place_order", price == 0 ? "Get deal" : "Pay " + price(deal), "no_payment_required", price == 0 ? 1 : 0));
    }

    /** Buys the deal of the cart (DealsCartMakePaymentResponse): a free deal at once; a paid one is left unpaid. */
    private JsonObject makePayment(Call call) {
        JsonObject user = call.requireUser();
        JsonObject deal = deal(call, call.param("deal_id"));
        if (deal.get("price").getAsInt() > 0) return Json.obj("status", "failed", "message", "The payment was not completed");
        if (held(call, user, deal) != null) return Json.obj("status", "failed", "message", "You already hold this deal");
        JsonObject deals = state(call);
        int id = deals.get("next_order_id").getAsInt();
        deals.addProperty("next_order_id", id + 1);
        deals.getAsJsonArray("orders").add(Json.obj("id", String.valueOf(id), "user_id", user.get("id"), "deal_id", deal.get("id"),
                "state", "bought", "date", LocalDate.now().toString()));
        return Json.obj("status", "success", "message", "The deal is yours", "deal_order_id", String.valueOf(id));
    }

    /** Unlocks a deal the user holds (UnlockDealResponse); each unlock is counted on the deal. */
    private JsonObject redeem(Call call) {
        JsonObject user = call.requireUser();
        JsonObject deal = deal(call, call.param("deal_id"));
        JsonObject order = held(call, user, deal);
        if (order == null) return Json.obj("status", false, "message", "Get this deal before you unlock it");
        order.addProperty("state", "unlocked");
        deal.addProperty("unlocked", deal.get("unlocked").getAsInt() + 1);
        return Json.obj("status", true, "message", "Deal unlocked: show this screen to your server");
    }

    /** The user's deals, newest first, ten from start (DealsHistoryPageData). */
    private JsonObject history(Call call) {
        JsonObject user = call.requireUser();
        JsonArray mine = new JsonArray();
        JsonArray orders = state(call).getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("user_id").equals(user.get("id"))) mine.add(order);
        }
        int start = call.intParam("start", 0);
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(mine.size(), start + 10); i++) {
            JsonObject order = mine.get(i).getAsJsonObject(), deal = deal(call, order.get("deal_id").getAsString());
            JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), deal.get("res_id"));
            String state = order.get("state").getAsString();
            items.add(Json.obj("type", "DEAL_CARD_TYPE_3", "title", text(deal.get("title").getAsString()),
                    "restaurant", Json.obj("type", "RES_HEADER_2", "title", text(res.get("name").getAsString()), "subtitle", text(res.get("address").getAsString())),
                    "subtitle1", text(state.equals("bought") ? "Ready to unlock" : state.equals("unlocked") ? "Unlocked" : "Cancelled"),
                    "subtitle2", text("Got on " + order.get("date").getAsString()),
                    "button", state.equals("bought") ? Json.obj("text", "Unlock", "click_action", action("next_page_data_deal_unlock", deal)) : null,
                    "click_action", action("next_page_data_deal_info", deal)));
        }
        return Json.obj("page_title", "Your deals", "timeline", mine.size() == 0 ? new JsonArray()
                        : Json.arr(Json.obj("title", text("Your deals"), "items", Json.arr(Json.obj("section_type", "DEALS", "section_items", items)))),
                "has_more", start + 10 < mine.size() ? 1 : 0, "start", start + items.size(), "zero_booking_message", "You have no deals yet");
    }

    private static JsonObject order(Call call) {
        JsonObject user = call.requireUser();
        JsonObject deal = deal(call, call.param("deal_id"));
        for (JsonElement item : state(call).getAsJsonArray("orders")) {
            JsonObject order = item.getAsJsonObject();
            if (order.get("user_id").equals(user.get("id")) && order.get("deal_id").equals(deal.get("id"))) return order;
        }
        throw new ApiServer.Failure(404, "You hold no such deal");
    }

    /** What the user paid for a deal (DealPaymentDetailsPageData). */
    private JsonObject paymentInfo(Call call) {
        JsonObject order = order(call), deal = deal(call, order.get("deal_id").getAsString());
        return Json.obj("deal_id", deal.get("id").getAsString(), "sections", Json.arr(Json.obj(
                "header", Json.obj("title", text("Payment details"), "subtitle", text("Order " + order.get("id").getAsString())),
                "section_items", Json.arr(Json.obj("type", "MULTIPLE_SUBTITLES", "title", text(deal.get("title").getAsString()),
                        "vertical_subtitles", Json.arr(text("Paid: " + price(deal)), text("On " + order.get("date").getAsString())))))),
                "button", Json.obj("text", "Email invoice"));
    }

    /** Sends the deal's invoice to the user's email (StatusMessageResponse). */
    private JsonObject invoice(Call call) {
        JsonObject order = order(call);
        return Json.obj("status", true, "message", "Invoice for order " + order.get("id").getAsString() + " sent to " + call.requireUser().get("email").getAsString());
    }

    /** Cancels a deal the user holds and has not unlocked (PostbackResponse). */
    private JsonObject cancel(Call call) {
        JsonObject order = order(call);
        if (!order.get("state").getAsString().equals("bought")) return Json.obj("status", false, "message", "An unlocked deal cannot be cancelled");
        order.addProperty("state", "cancelled");
        return Json.obj("status", true, "message", "Your deal is cancelled");
    }
}
