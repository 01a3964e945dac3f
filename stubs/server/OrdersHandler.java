/*
 * Part of the stand-in API server (see ApiServer): the orders area, what comes after ordering, on the orders that
 * OrderingHandler stores under "orders" (plus those of orders.json, placed before the server starts): the user's
 * order history, an order's summary, its reorder, its tracking page (the status moving on with the time since the
 * order was placed), the tracking page's actions and instructions, and the rating of a delivered order.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrdersHandler implements Area {

    @Override
    public void register(ApiServer server) {
        for (JsonElement order : ApiServer.load("orders.json").getAsJsonArray("orders")) server.data.getAsJsonArray("orders").add(order);
        server.route("GET", "v2/order/alltabs.json", this::history);
        server.route("GET", "v2/order/tab.json/{tabId}", this::tab);
        server.route("POST", "v2/get_masked_number.json", this::maskedNumber);
        server.route("GET", "v2/order/reorder.json", this::reorder);
        server.route("GET", "v2/order/crystal", this::crystal);
        server.route("POST", "v2/order/crystal/actions", this::actions);
        server.route("POST", "v2/order/mark_order_delivered.json", this::markDelivered);
        server.route("POST", "v2/order/add_delivery_instructions.json", this::deliveryInstructions);
        server.route("POST", "v2/order/rating/rate_order.json", call -> rate(call, "rating", "feedback_text"));
        server.route("POST", "v2/order/delivery_feedback/submit", call -> rate(call, "delivery_rating", "delivery_feedback"));
        server.route("POST", "v2/order/rating/rate_dish.json", this::rateDish);
    }

    /**
     * The order's status (the tracking page's OrderStatus): one awaiting or refused payment stays PAYMENT_INCOMPLETE,
     * one marked delivered is DELIVERED; else by the minutes since it was placed, against the restaurant's delivery
     * time: PLACED for 2 minutes, IN_KITCHEN until half of it, ON_THE_WAY until it, then DELIVERED.
     */
    static String status(JsonObject order, JsonObject restaurant, long nowSeconds) {
        String stored = order.get("status").getAsString();
        if (stored.equals("delivered")) return "DELIVERED";
        if (!stored.equals("placed")) return "PAYMENT_INCOMPLETE";
        double minutes = (nowSeconds - order.get("time").getAsLong()) / 60.0;
        int deliveryMinutes = restaurant.getAsJsonObject("delivery").get("minutes").getAsInt();
        return minutes < 2 ? "PLACED" : minutes < deliveryMinutes / 2.0 ? "IN_KITCHEN" : minutes < deliveryMinutes ? "ON_THE_WAY" : "DELIVERED";
    }

    private static String label(JsonObject order, String status) {
        switch (status) {
            case "PLACED": return "Order placed";
            case "IN_KITCHEN": return "Preparing your order";
            case "ON_THE_WAY": return "On the way";
            case "DELIVERED": return "Delivered";
            default: return order.get("status").getAsString().equals("payment_failed") ? "Payment failed" : "Awaiting payment";
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    /** The signed-in user's order of the id (tab id); another's or none: 404. */
    private static JsonObject owned(Call call, String tabId) {
        JsonObject user = call.requireUser();
        JsonObject order = Json.byId(call.server.data.getAsJsonArray("orders"), tabId);
        if (order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiServer.Failure(404, "No such order");
        }
        return order;
    }

    private static JsonObject restaurant(Call call, JsonObject order) {
        return OrderingHandler.restaurant(call, order.get("res_id").getAsString());
    }

    private static String dishes(JsonObject order) {
        List<String> dishes = new ArrayList<>();
        for (JsonElement i : order.getAsJsonArray("items")) {
            dishes.add(i.getAsJsonObject().get("quantity").getAsInt() + " x " + i.getAsJsonObject().get("name").getAsString());
        }
        return String.join(", ", dishes);
    }

    private static double rating(JsonObject order) {
        return order.has("rating") ? order.get("rating").getAsDouble() : 0;
    }

    /** The restaurant as an order tab carries it (Restaurant): name, picture, address, locality and delivery state. */
    private static JsonObject tabRestaurant(Call call, JsonObject res) {
        JsonObject locality = LocationHandler.localityById(call.server.data, res.get("locality_id").getAsInt());
        boolean delivering = res.getAsJsonObject("delivery").get("available").getAsBoolean() && RestaurantHandler.open(res);
        return Json.obj("id", res.get("id"), "name", res.get("name"), "thumb", res.get("image"),
                "location", Json.obj("locality", Json.str(locality, "name", ""), "locality_verbose", Json.str(locality, "name", "") + ", "
                        + LocationHandler.cityOf(call.server.data, locality).get("name").getAsString(), "address", res.get("address"),
                        "latitude", res.get("lat").getAsString(), "longitude", res.get("lon").getAsString(), "city_id", res.get("city_id")),
                "is_delivering_now", delivering ? 1 : 0,
                "delivery_info", Json.obj("average_delivery_time", res.getAsJsonObject("delivery").get("minutes")));
    }

    private static JsonObject line(String type, String id, String name, int quantity, double cost) {
        return Json.obj("item", Json.obj("type", type, "id", id, "item_name", name, "quantity", quantity,
                "unit_cost", quantity == 0 ? cost : cost / quantity, "total_cost", cost, "display_cost", OrderingHandler.money(cost)));
    }

    /** An order as the app's order tab (ZTab): the card of the history, the summary page and the reorder's cart. */
    static JsonObject ztab(Call call, JsonObject order) {
        JsonObject res = restaurant(call, order);
        String status = status(order, res, now());
        boolean active = status.equals("PLACED") || status.equals("IN_KITCHEN") || status.equals("ON_THE_WAY");
        JsonArray items = new JsonArray();
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject item = i.getAsJsonObject();
            items.add(line("dish", item.get("id").getAsString(), item.get("name").getAsString(), item.get("quantity").getAsInt(),
                    item.get("total_cost").getAsDouble()));
        }
        items.add(line("subtotal2", "", "Item total", 1, order.get("subtotal").getAsDouble()));
        if (order.get("discount").getAsDouble() > 0) {
            items.add(line("voucher_discount", "", "Promo (" + order.get("voucher_code").getAsString() + ")", 1, -order.get("discount").getAsDouble()));
        }
        items.add(line("charge", "", "Delivery fee", 1, order.get("delivery_charge").getAsDouble()));
        items.add(line("tax", "", "Taxes", 1, order.get("tax").getAsDouble()));
        items.add(line("total_user", "", "Grand Total", 1, order.get("total").getAsDouble()));
        boolean cash = order.getAsJsonObject("payment_method").get("type").getAsString().equals("pay_on_delivery");
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), order.get("user_id").getAsString());
        String placedOn = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new Date(order.get("time").getAsLong() * 1000));
        return Json.obj("hash_id", order.get("id").getAsString(), "city_id", res.get("city_id"), "is_active_order", active,
                "restaurant", tabRestaurant(call, res), "order", Json.obj("items", items), "dish_string", dishes(order),
                "currency", "₹", "currency_affix", "prefix", "total_cost", String.valueOf(order.get("total").getAsDouble()),
                "delivery_label", label(order, status), "created_at", order.get("time"), "created_at_str", placedOn,
                "order_summary_string", label(order, status) + " · ordered on " + placedOn,
                "payment_method", cash ? "Cash on delivery" : "Online payment", "payment_status", cash || status.equals("DELIVERED") ? 1 : 0,
                "rating", rating(order), "is_favorite", order.has("favorite") && order.get("favorite").getAsBoolean() ? 1 : 0,
                "show_reorder_button", !active, "user_phone", Json.str(user, "phone", ""), "is_phone_verified", true);
    }

    /**
     * GET order/alltabs.json (OrderHistoryResponse): one page (start, count) of the user's orders, newest first;
     * filter=favorite keeps the favourite ones; has_more when a page follows. A guest has none.
     */
    private JsonObject history(Call call) {
        String userId = Json.str(call.user(), "id", null);
        boolean favourites = call.param("filter", "all").equals("favorite");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement o : call.server.data.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (!order.get("user_id").getAsString().equals(userId)) continue;
            if (favourites && !(order.has("favorite") && order.get("favorite").getAsBoolean())) continue;
            mine.add(order);
        }
        mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        int start = Math.max(0, call.intParam("start", 0));
        int count = Math.max(1, call.intParam("count", 10));
        JsonArray tabs = new JsonArray();
        for (JsonObject order : mine.subList(Math.min(start, mine.size()), Math.min(start + count, mine.size()))) {
            tabs.add(Json.obj("tab", ztab(call, order)));
        }
        return Json.obj("response", Json.obj("status", "success", "tabs", tabs, "has_more", start + count < mine.size() ? 1 : 0));
    }

    /** GET order/tab.json/{tabId} (TabResponse): the order's summary. */
    private JsonObject tab(Call call) {
        return Json.obj("response", ztab(call, owned(call, call.pathValue("tabId"))));
    }

    /** POST get_masked_number.json (MaskedNumberApiResponse): the number to call for the order (order_id), its restaurant's. */
    private JsonObject maskedNumber(Call call) {
        JsonObject order = owned(call, call.param("order_id"));
        if (!call.param("entity_type", "").equals("RESTAURANT")) throw new ApiServer.Failure(400, "No number to call");
        return Json.obj("masked_number", restaurant(call, order).get("phone"));
    }

    /**
     * GET order/reorder.json (GsonGenericReorderResponse): the order again as a cart's tab; a restaurant that is not
     * delivering now refuses it with its message; dishes no longer on the menu or unavailable are flagged, and the
     * cart opens with the others (code 2, with the message) when any is left.
     */
    private JsonObject reorder(Call call) {
        JsonObject order = owned(call, call.param("tab_id"));
        JsonObject res = restaurant(call, order);
        if (!res.getAsJsonObject("delivery").get("available").getAsBoolean() || !RestaurantHandler.open(res)) {
            return Json.obj("response", Json.obj("status", "failed", "message", res.get("name").getAsString() + " is not delivering right now"));
        }
        JsonObject tab = ztab(call, order);
        List<String> gone = new ArrayList<>();
        int left = 0;
        for (JsonElement l : tab.getAsJsonObject("order").getAsJsonArray("items")) {
            JsonObject item = l.getAsJsonObject().getAsJsonObject("item");
            if (!item.get("type").getAsString().equals("dish")) continue;
            JsonObject menuItem = OrderingHandler.items(res).get(item.get("id").getAsString());
            boolean available = menuItem != null && menuItem.get("available").getAsBoolean();
            item.addProperty("item_unavailable", !available);
            if (available) left++;
            else gone.add(item.get("item_name").getAsString());
        }
        JsonObject reply = Json.obj("status", "success", "tab", tab);
        if (!gone.isEmpty()) {
            reply.addProperty("code", 2);
            reply.addProperty("can_proceed", left > 0);
            reply.addProperty("message", String.join(", ", gone) + (gone.size() > 1 ? " are" : " is") + " not available right now");
        }
        return Json.obj("response", reply);
    }

    /** A tracking page snippet (CrystalSnippetItemsData): its type, its identifier and its data under the type's key. */
    private static JsonObject snippet(String type, String identifier, JsonObject data) {
        return Json.obj("type", type, "snippet_config", Json.obj("identifier", identifier), type, data);
    }

    private static JsonObject button(String text, JsonObject clickAction) {
        return Json.obj("text", text, "click_action", clickAction);
    }

    /** The tracking page's snippets for the order now: the restaurant, the order, and what the status allows. */
    private static List<JsonObject> snippets(Call call, JsonObject order, JsonObject res, String status) {
        String id = order.get("id").getAsString();
        List<JsonObject> items = new ArrayList<>();
        items.add(snippet("crystal_snippet_type_1", "RES_INFO", Json.obj("title", text(res.get("name").getAsString()),
                "subtitle1", text(res.get("address").getAsString()),
                "right_button", button("Call", Json.obj("type", "mask_call", "mask_call", Json.obj("number", res.get("phone"), "type", "RESTAURANT"))))));
        boolean cash = order.getAsJsonObject("payment_method").get("type").getAsString().equals("pay_on_delivery");
        items.add(snippet("crystal_snippet_type_1", "ORDER_DETAILS", Json.obj("title", text("Order #" + id), "subtitle1", text(dishes(order)),
                "subtitle2", text(OrderingHandler.money(order.get("total").getAsDouble()) + " · " + (cash ? "Cash on delivery" : "Online payment")
                        + " · " + label(order, status)),
                "right_button", button("Refresh", Json.obj("type", "call_crystal_actions_api", "call_crystal_actions_api",
                        Json.obj("postback_params", Json.obj("tab_id", id, "identifier", "ORDER_DETAILS").toString(), "get_params", "tab_id=" + id))))));
        if (status.equals("PLACED") || status.equals("IN_KITCHEN")) {
            items.add(snippet("crystal_snippet_type_1", "DELIVERY_INSTRUCTIONS", Json.obj("title", text("Delivery instructions"),
                    "subtitle1", text(Json.str(order, "delivery_instructions", "Anything the rider should know?")),
                    "right_button", button("Add", Json.obj("type", "add_delivery_instructions", "add_delivery_instructions",
                            Json.obj("header_title", "Delivery instructions", "title", text("Instructions for the rider"),
                                    "placeholder", text("e.g. Ring the bell once"), "max_text_length", 120))))));
        } else if (status.equals("ON_THE_WAY")) {
            items.add(snippet("crystal_snippet_type_1", "MARK_DELIVERED", Json.obj("title", text("Got your order?"),
                    "right_button", button("Mark as delivered", Json.obj("type", "mark_order_delivered")))));
        } else if (status.equals("DELIVERED")) {
            items.add(snippet("rider_rating_snippet", "RIDER_RATING", Json.obj("title", text("How was your order?"),
                    "rating", Json.obj("value", (int) rating(order)))));
            JsonObject dishRatings = order.has("dish_ratings") ? order.getAsJsonObject("dish_ratings") : new JsonObject();
            for (JsonElement i : order.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                String itemId = item.get("id").getAsString();
                items.add(snippet("dish_rating_snippet", "DISH_RATING", Json.obj("title", text(item.get("name").getAsString()),
                        "rating", Json.obj("value", dishRatings.has(itemId) ? dishRatings.get(itemId).getAsInt() : 0),
                        "click_action", Json.obj("type", "rate_dish", "rate_dish", Json.obj("item_id", Integer.parseInt(itemId))))));
            }
        }
        return items;
    }

    /**
     * GET order/crystal (CrystalResponseWrapper): the tracking page of the order (tab_id), built from the stored order:
     * its details and status, the header (with the user's active orders, to switch between), the status card (the
     * status and when it arrives, also as the card's announcement, which the sheet's header shows) and the snippets.
     */
    private JsonObject crystal(Call call) {
        JsonObject order = owned(call, call.param("tab_id"));
        JsonObject res = restaurant(call, order);
        String status = status(order, res, now());
        int left = (int) Math.ceil(res.getAsJsonObject("delivery").get("minutes").getAsInt() - (now() - order.get("time").getAsLong()) / 60.0);
        String when = status.equals("DELIVERED") ? "Enjoy your meal" : status.equals("PAYMENT_INCOMPLETE")
                ? "The order is not placed until it is paid" : "Arriving in " + Math.max(1, left) + " min";
        JsonArray items = new JsonArray();
        for (JsonObject snippet : snippets(call, order, res, status)) items.add(snippet);
        JsonArray active = new JsonArray();
        for (JsonElement o : call.server.data.getAsJsonArray("orders")) {
            JsonObject other = o.getAsJsonObject();
            if (!other.get("user_id").equals(order.get("user_id"))) continue;
            JsonObject otherRes = restaurant(call, other);
            String otherStatus = status(other, otherRes, now());
            if (!otherStatus.matches("PLACED|IN_KITCHEN|ON_THE_WAY")) continue;
            active.add(Json.obj("order_details", Json.obj("tab_id", other.get("id").getAsString(), "status", otherStatus, "res_id", otherRes.get("id")),
                    "title", text(otherRes.get("name").getAsString()), "right_title", text(label(other, otherStatus))));
        }
        return Json.obj("response", Json.obj(
                "order_details", Json.obj("tab_id", order.get("id").getAsString(), "status", status, "res_id", res.get("id"), "postback_params", ""),
                "header_data", Json.obj("title", text(res.get("name").getAsString()),
                        "subtitle1", text("Order #" + order.get("id").getAsString() + " · " + OrderingHandler.money(order.get("total").getAsDouble())),
                        "active_orders", active),
                "order_status_data", Json.obj("title", text(label(order, status)), "subtitle1", text(when)),
                "announcement_data", Json.obj("short_title", text(label(order, status)), "title", text(label(order, status) + " · " + when)),
                "items", items));
    }

    /** POST order/crystal/actions (CrystalActionResponseWrapper): the snippet that the postback names, as it is now. */
    private JsonObject actions(Call call) {
        JsonObject postback = JsonParser.parseString(call.param("postback_params", "{}")).getAsJsonObject();
        JsonObject order = owned(call, Json.str(postback, "tab_id", ""));
        JsonObject res = restaurant(call, order);
        JsonArray items = new JsonArray();
        for (JsonObject snippet : snippets(call, order, res, status(order, res, now()))) {
            if (snippet.getAsJsonObject("snippet_config").get("identifier").getAsString().equals(Json.str(postback, "identifier", ""))) items.add(snippet);
        }
        return Json.obj("response", Json.obj("items", items));
    }

    /** POST order/mark_order_delivered.json: a placed order (tab_id, status=1) marked delivered by the user. */
    private JsonObject markDelivered(Call call) {
        JsonObject order = owned(call, call.param("tab_id"));
        if (!order.get("status").getAsString().equals("placed") || !call.param("status", "").equals("1")) {
            throw new ApiServer.Failure(400, "This order can't be marked delivered");
        }
        order.addProperty("status", "delivered");
        order.addProperty("delivered_at", now());
        return Json.obj("status", "success");
    }

    /** POST order/add_delivery_instructions.json (InstructionCommonResponse): the rider's instructions kept on an order not yet delivered. */
    private JsonObject deliveryInstructions(Call call) {
        JsonObject order = owned(call, call.param("tab_id"));
        JsonObject res = restaurant(call, order);
        if (!status(order, res, now()).matches("PLACED|IN_KITCHEN")) {
            return Json.obj("status", "failed", "message", "The order has left the restaurant");
        }
        String instructions = Json.str(JsonParser.parseString(call.param("instructions", "{}")).getAsJsonObject(), "text", "").trim();
        order.addProperty("delivery_instructions", instructions);
        return Json.obj("status", "success", "response", Json.obj("alert", Json.obj("title", text("Instructions added"),
                "message", text(instructions.isEmpty() ? "The rider has no instructions" : "The rider will see: " + instructions))));
    }

    private static JsonObject delivered(Call call, String tabId) {
        JsonObject order = owned(call, tabId);
        if (!status(order, restaurant(call, order), now()).equals("DELIVERED")) {
            throw new ApiServer.Failure(400, "You can rate an order once it is delivered");
        }
        return order;
    }

    private static int stars(Call call) {
        int rating = call.intParam("rating", 0);
        if (rating < 1 || rating > 5) throw new ApiServer.Failure(400, "A rating is 1 to 5 stars");
        return rating;
    }

    /** POST order/rating/rate_order.json, order/delivery_feedback/submit: the order's or its delivery's rating, for a delivered order. */
    private JsonObject rate(Call call, String field, String feedbackField) {
        JsonObject order = delivered(call, call.param("tab_id"));
        order.addProperty(field, stars(call));
        order.addProperty(field + "_feedback", call.param(feedbackField, ""));
        call.server.log("order " + order.get("id").getAsString() + " " + field + " " + order.get(field).getAsInt());
        return Json.obj("status", "success");
    }

    /** POST order/rating/rate_dish.json: a dish of a delivered order (item_id) rated. */
    private JsonObject rateDish(Call call) {
        JsonObject order = delivered(call, call.param("tab_id"));
        String itemId = call.param("item_id", "");
        boolean ordered = false;
        for (JsonElement i : order.getAsJsonArray("items")) ordered |= i.getAsJsonObject().get("id").getAsString().equals(itemId);
        if (!ordered) throw new ApiServer.Failure(400, "This dish is not in the order");
        if (!order.has("dish_ratings")) order.add("dish_ratings", new JsonObject());
        order.getAsJsonObject("dish_ratings").addProperty(itemId, stars(call));
        call.server.log("order " + order.get("id").getAsString() + " dish " + itemId + " rated " + stars(call));
        return Json.obj("status", "success");
    }
}
