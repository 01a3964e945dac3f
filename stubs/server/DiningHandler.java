/*
 * Part of the stand-in API server (see ApiServer): dine-in at the table. A table's orders (each sent from its cart,
 * priced at the restaurant's menu prices of data.json) are kept in the state under "dining", with the table's bill of
 * what was sent (plus the restaurant's tax); the bill's payment stays unpaid, as the payment stand-in never pays. The
 * history lists the user's tables, newest first. dining.json seeds an order already sent from a table (by another diner).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class DiningHandler implements Area {

    static final String UNAVAILABLE = "A dish of this order is not available now";

    @Override
    public void register(ApiServer server) {
        JsonObject dining = ApiServer.load("dining.json");
        for (JsonElement o : dining.getAsJsonArray("orders")) { // the seeded orders, priced as sent
            JsonObject order = o.getAsJsonObject();
            order.add("lines", price(Json.byId(server.data.getAsJsonArray("restaurants"), order.get("res_id")), Json.obj("dishes", order.remove("dishes")).toString()));
        }
        server.data.add("dining", dining);
        server.route("POST", "v2/dining/welcome_page", this::welcome);
        server.route("POST", "v2/dining/table_view", this::tableView);
        server.route("POST", "v2/dining/review_order", this::reviewOrder);
        server.route("POST", "v2/dining/send_order", this::sendOrder);
        server.route("POST", "v2/dining/cart", this::cart);
        server.route("POST", "v2/dining/make_payment", call -> Json.obj("status", "failed", "message", "The payment was not completed"));
        server.route("POST", "v2/dining/transaction_status", call -> Json.obj("status", "failed", "message", "The payment was not completed",
                "retry_count", 0, "poll_interval", 0));
        server.route("GET", "v2/dining/order_history", this::history);
        server.route("GET", "v2/dining/order_details", this::details);
    }

    private static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    private static JsonObject restaurant(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.param("res_id", ""));
        if (res == null) throw new ApiServer.Failure(404, "No such restaurant");
        return res;
    }

    private static String table(Call call) {
        return call.param("table_id", "1");
    }

    private static String link(String page, JsonObject res, String table) {
        return "https://zoma.to/dine/" + page + "?res_id=" + res.get("id").getAsString() + "&table_id=" + table;
    }

    /** The orders sent from a table (the user's own in the history), oldest first. */
    private static JsonArray orders(Call call, String resId, String table) {
        JsonArray sent = new JsonArray();
        for (JsonElement item : call.server.data.getAsJsonObject("dining").getAsJsonArray("orders")) {
            JsonObject order = item.getAsJsonObject();
            if (order.get("res_id").getAsString().equals(resId) && order.get("table_id").getAsString().equals(table)) sent.add(order);
        }
        return sent;
    }

    /** The posted order's dishes ("dishes" of item_id and quantity) at the menu's prices; null when one is unknown or unavailable. */
    static JsonArray price(JsonObject res, String orderJson) {
        JsonArray lines = new JsonArray();
        JsonObject order = JsonParser.parseString(orderJson == null || orderJson.isEmpty() ? "{}" : orderJson).getAsJsonObject();
        for (JsonElement d : order.has("dishes") ? order.getAsJsonArray("dishes") : new JsonArray()) {
            JsonObject dish = d.getAsJsonObject(), item = null;
            for (JsonElement category : res.getAsJsonArray("menu")) {
                JsonObject found = Json.byId(category.getAsJsonObject().getAsJsonArray("items"), Json.str(dish, "item_id", ""));
                if (found != null) item = found;
            }
            if (item == null || !item.get("available").getAsBoolean()) return null;
            int quantity = dish.get("quantity").getAsInt();
            if (quantity > 0) lines.add(Json.obj("item_id", item.get("id"), "name", item.get("name"), "quantity", quantity, "price", item.get("price")));
        }
        return lines;
    }

    /** An order with its dishes (SUB_ORDER_ITEM), shown collapsed to its header: the dishes and what they cost. */
    private static JsonObject dishes(JsonObject order, int number) {
        JsonArray dishes = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement l : order.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            names.append(names.length() == 0 ? "" : ", ").append(line.get("name").getAsString()).append(" x ").append(line.get("quantity").getAsInt());
            dishes.add(Json.obj("type", "SUB_ORDER_DISH_ITEM", "id", line.get("item_id"), "title", text(line.get("name").getAsString()),
                    "subtitle", text(line.get("quantity").getAsInt() + " x \u20b9" + line.get("price").getAsInt())));
        }
        return Json.obj("type", "SUB_ORDER_ITEM", "sub_order_id", order.get("id"), "is_expanded", 0, "dishes", dishes,
                "header", Json.obj("title", text("Order " + number + ", \u20b9" + total(Json.arr(order))), "subtitle", text(names.toString())));
    }

    private static int total(JsonArray orders) {
        int total = 0;
        for (JsonElement o : orders) {
            for (JsonElement l : o.getAsJsonObject().getAsJsonArray("lines")) total += l.getAsJsonObject().get("quantity").getAsInt() * l.getAsJsonObject().get("price").getAsInt();
        }
        return total;
    }

    /** The table's welcome (DineWelcomePageData): the restaurant and table, with the table's orders and its bill. */
    private JsonObject welcome(Call call) {
        JsonObject res = restaurant(call);
        String table = table(call);
        return Json.obj("status", "success", "header", Json.obj("title", text("Welcome to " + res.get("name").getAsString()), "subtitle", text("Table " + table)),
                "primary_action", Json.obj("text", "See your table", "click_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", link("table_view", res, table)))),
                "secondary_action", Json.obj("text", "Pay the bill", "click_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", link("cart", res, table)))));
    }

    /** The orders sent from the table (DineTableReviewPageData). */
    private JsonObject tableView(Call call) {
        JsonObject res = restaurant(call);
        JsonArray items = new JsonArray(), sent = orders(call, res.get("id").getAsString(), table(call));
        for (int i = 0; i < sent.size(); i++) items.add(dishes(sent.get(i).getAsJsonObject(), i + 1));
        return Json.obj("status", "success", "res_id", res.get("id"), "title", text("Table " + table(call)), "subtitle", text(res.get("name").getAsString()),
                "tabs", Json.arr(Json.obj("type", "ORDERS", "title", text("Orders"), "items", items)),
                "floating_bar", Json.obj("items", Json.arr(Json.obj("type", "bill", "current_state", sent.size() == 0 ? "empty" : "open", "states", Json.obj(
                        "empty", Json.obj("title", text("No bill yet"), "is_enabled", 0),
                        "open", Json.obj("title", text("View bill"), "is_enabled", 1, "click_action", Json.obj("type", "deeplink",
                                "deeplink", Json.obj("url", link("cart", res, table(call))))))))));
    }

    /** The cart about to be sent (DineSuborderCartPageData), priced. */
    private JsonObject reviewOrder(Call call) {
        JsonObject res = restaurant(call);
        JsonArray lines = price(res, call.param("order"));
        if (lines == null) return Json.obj("status", "failed", "message", UNAVAILABLE);
        JsonArray items = dishes(Json.obj("id", "0", "lines", lines), 1).getAsJsonArray("dishes");
        return Json.obj("status", "success", "items", items, "cart_button_data", Json.obj("right_button", Json.obj(
                "left_title", text("\u20b9" + total(Json.arr(Json.obj("lines", lines)))), "right_title", text("Send order"))));
    }

    /** Sends the cart's order to the table's kitchen (DineSuborderCartPlaceOrderResponse): it is stored on the table. */
    private JsonObject sendOrder(Call call) {
        JsonObject user = call.requireUser();
        JsonObject res = restaurant(call);
        JsonArray lines = price(res, call.param("order"));
        if (lines == null) return Json.obj("status", "failed", "message", UNAVAILABLE);
        if (lines.size() == 0) return Json.obj("status", "failed", "message", "Add an item to send an order");
        JsonObject dining = call.server.data.getAsJsonObject("dining");
        int id = dining.get("next_order_id").getAsInt();
        dining.addProperty("next_order_id", id + 1);
        dining.getAsJsonArray("orders").add(Json.obj("id", String.valueOf(id), "user_id", user.get("id"), "res_id", res.get("id"),
                "table_id", table(call), "lines", lines));
        return Json.obj("status", "success", "message", "Your order is sent to the kitchen", "order_id", String.valueOf(id));
    }

    /** The table's bill (DineCheckoutCartPageData): each order sent, the item total, the tax and what is to pay. */
    private JsonObject cart(Call call) {
        JsonObject res = restaurant(call);
        JsonArray sent = orders(call, res.get("id").getAsString(), table(call)), items = new JsonArray();
        for (int i = 0; i < sent.size(); i++) {
            JsonObject order = dishes(sent.get(i).getAsJsonObject(), i + 1);
            items.add(Json.obj("type", "DINING_CART_USER_SUBORDERS", "id", order.get("sub_order_id"), "header", order.get("header"), "items", Json.arr(order)));
        }
        int total = total(sent), tax = Math.round(total * res.get("tax_percent").getAsInt() / 100f);
        items.add(Json.obj("type", "BILL_ITEM_TYPE_1", "title", text("Item total"), "subtitle", text("\u20b9" + total)));
        items.add(Json.obj("type", "BILL_ITEM_TYPE_1", "title", text("Taxes"), "subtitle", text("\u20b9" + tax)));
        items.add(Json.obj("type", "BILL_ITEM_TYPE_1", "title", text("To pay"), "subtitle", text("\u20b9" + (total + tax))));
        JsonObject user = call.requireUser();
        return Json.obj("status", "success", "page_header", Json.obj("title", text("Your bill"), "subtitle", text(res.get("name").getAsString() + ", table " + table(call))),
                "cart_items", items, "payment_sdk_data", Json.obj("dining_order_id", res.get("id").getAsString() + "-" + table(call),
                        "user_details", Json.obj("user_name", user.get("name"), "user_email", user.get("email"), "phone", user.get("phone"), "is_phone_verified", 1),
                        "amount", String.valueOf(total + tax), "price_text", "\u20b9" + (total + tax), "price_subtext", "incl. taxes", "purchase_text", "Pay bill"));
    }

    /** The user's tables, newest first (DineTimelinePageData). */
    private JsonObject history(Call call) {
        String uid = call.requireUser().get("id").getAsString();
        JsonArray items = new JsonArray(), all = call.server.data.getAsJsonObject("dining").getAsJsonArray("orders");
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            String key = order.get("res_id").getAsString() + "/" + order.get("table_id").getAsString();
            if (!order.get("user_id").getAsString().equals(uid) || !seen.add(key)) continue;
            JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), order.get("res_id"));
            int total = total(orders(call, res.get("id").getAsString(), order.get("table_id").getAsString()));
            items.add(Json.obj("title", text(res.get("name").getAsString()), "subtitle", text("Table " + order.get("table_id").getAsString() + ", \u20b9" + total),
                    "click_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", link("order_details", res, order.get("table_id").getAsString())))));
        }
        return Json.obj("status", "success", "timeline_items", items, "has_more", 0, "next_start", items.size());
    }

    /** One table's orders (DineHistoryOrderPageData). */
    private JsonObject details(Call call) {
        call.requireUser();
        JsonObject res = restaurant(call);
        JsonArray sent = orders(call, res.get("id").getAsString(), table(call)), items = new JsonArray();
        for (int i = 0; i < sent.size(); i++) items.add(dishes(sent.get(i).getAsJsonObject(), i + 1));
        return Json.obj("status", "success", "header", Json.obj("title", text(res.get("name").getAsString()),
                "subtitle", text("Table " + table(call) + ", \u20b9" + total(sent))), "order_items", items);
    }
}
