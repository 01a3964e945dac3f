/*
 * Part of the stand-in API server (see ApiServer): the ordering area, a restaurant's menu (from the data file's
 * restaurants), an item's options on the catalogue host, the cart priced from the posted order (the server's own
 * prices, availability, options, taxes, delivery charge and the voucher), the vouchers valid for a cart, and the
 * orders placed, kept in the state under "orders".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderingHandler implements Area {

    @Override
    public void register(ApiServer server) {
        if (!server.data.has("ordering")) server.data.add("ordering", ApiServer.load("ordering.json"));
        if (!server.data.has("orders")) server.data.add("orders", new JsonArray());
        server.route("GET", "v2/order/menu.json/{id}", this::menu);
        server.route("GET", "v2/order/menu/recommend/{id}", this::recommend);
        server.route("POST", "ordering/gw/menu/v1/item_details", this::itemDetails);
        server.route("POST", "v2/order/cart/recommend", this::cartRecommend);
        server.route("POST", "v2/order/new_cart.json", this::newCart);
        server.route("POST", "v2/order/promo", this::promos);
        server.route("POST", "v2/order/make.json", this::makeOrder);
        server.route("POST", "v2/order/get_payments_status", this::paymentStatus);
    }

    static JsonObject restaurant(Call call, String id) {
        JsonObject restaurant = Json.byId(call.server.data.getAsJsonArray("restaurants"), id);
        if (restaurant == null) throw new ApiServer.Failure(404, "No such restaurant");
        return restaurant;
    }

    /** The restaurant's items by id. */
    static Map<String, JsonObject> items(JsonObject restaurant) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement category : restaurant.getAsJsonArray("menu")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                items.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
            }
        }
        return items;
    }

    /** Whether the menu leaves the item's options to the catalogue host (ordering.json "options_on_demand"). */
    private static boolean onDemand(Call call, JsonObject item) {
        return call.server.data.getAsJsonObject("ordering").getAsJsonArray("options_on_demand").contains(item.get("id"));
    }

    /** An item as the menu shows it (ZMenuItem); its option groups inline when withGroups. */
    private static JsonObject menuItem(JsonObject item, boolean withGroups) {
        JsonObject menuItem = Json.obj("id", item.get("id").getAsString(), "name", Json.str(item, "name", ""),
                "desc", Json.str(item, "desc", ""), "price", item.get("price"), "min_price", item.get("price"),
                "item_state", item.get("available").getAsBoolean() ? "" : "hidden", "visible", 1,
                "tags", Json.arr(item.get("veg").getAsBoolean() ? "1" : "2"));
        JsonArray groups = item.has("groups") ? item.getAsJsonArray("groups") : new JsonArray();
        menuItem.addProperty("show_customisation", groups.size() > 0);
        if (!withGroups) return menuItem;
        JsonArray groupContainers = new JsonArray();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement o : group.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                options.add(Json.obj("item", Json.obj("id", option.get("id").getAsString(), "name", option.get("name"),
                        "price", option.get("price"), "item_state", "", "visible", 1, "groups", new JsonArray())));
            }
            groupContainers.add(Json.obj("group", Json.obj("id", group.get("id").getAsString(), "name", group.get("name"),
                    "min", group.get("min"), "max", group.get("max"), "items", options)));
        }
        menuItem.add("groups", groupContainers);
        return menuItem;
    }

    /** GET order/menu.json/{id}: the restaurant's menu, one menu per category of the data file (ZMenuInfo). */
    private JsonObject menu(Call call) {
        JsonObject restaurant = restaurant(call, call.pathValue("id"));
        JsonArray menus = new JsonArray();
        for (JsonElement c : restaurant.getAsJsonArray("menu")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement item : category.getAsJsonArray("items")) {
                items.add(Json.obj("item", menuItem(item.getAsJsonObject(), !onDemand(call, item.getAsJsonObject()))));
            }
            menus.add(Json.obj("menu", Json.obj("id", category.get("id").getAsString(), "name", category.get("name"),
                    "categories", Json.arr(Json.obj("category", Json.obj("id", category.get("id").getAsString(),
                            "name", "", "items", items))))));
        }
        String cuisines = String.join(", ", strings(restaurant.getAsJsonArray("cuisines")));
        return Json.obj("currency", "₹", "currency_affix", "prefix",
                "restaurant", Json.obj("id", restaurant.get("id"), "name", restaurant.get("name"), "cuisines", cuisines, "currency", "₹"),
                "header_data", Json.obj("should_show_images", true, "title", Json.obj("text", restaurant.get("name")),
                        "subtitle", Json.obj("text", cuisines)),
                "delivery_charge", restaurant.getAsJsonObject("delivery").get("charge"), "menus", menus);
    }

    static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        for (JsonElement e : array) strings.add(e.getAsString());
        return strings;
    }

    /** The available items other than those given, most often ordered together with them first (never ordered: left out). */
    private static List<JsonObject> orderedWith(Call call, JsonObject restaurant, List<String> ids) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement o : call.server.data.getAsJsonArray("orders")) {
            if (!o.getAsJsonObject().get("res_id").equals(restaurant.get("id"))) continue;
            List<String> order = new ArrayList<>();
            for (JsonElement item : o.getAsJsonObject().getAsJsonArray("items")) order.add(item.getAsJsonObject().get("id").getAsString());
            if (ids.stream().noneMatch(order::contains)) continue;
            for (String other : order) if (!ids.contains(other)) counts.merge(other, 1, Integer::sum);
        }
        List<JsonObject> items = new ArrayList<>();
        Map<String, JsonObject> menu = items(restaurant);
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject item = menu.get(e.getKey());
            if (item != null && item.get("available").getAsBoolean()) items.add(item);
        });
        return items;
    }

    /** GET order/menu/recommend/{id}: for each item, the items most often ordered with it here (RecommendedItemsResponse). */
    private JsonObject recommend(Call call) {
        JsonObject restaurant = restaurant(call, call.pathValue("id"));
        JsonArray list = new JsonArray();
        for (JsonObject item : items(restaurant).values()) {
            List<String> ids = new ArrayList<>();
            for (JsonObject other : orderedWith(call, restaurant, List.of(item.get("id").getAsString()))) ids.add(other.get("id").getAsString());
            if (!ids.isEmpty()) list.add(Json.obj("item_id", item.get("id").getAsString(), "item_name", item.get("name"), "recommendations", ids));
        }
        return Json.obj("status", "success", "frequently_ordered_with", list);
    }

    /** POST order/cart/recommend: the items most often ordered with those of the cart, as a rail (CartRecommendationsResponse). */
    private JsonObject cartRecommend(Call call) {
        JsonObject restaurant = restaurant(call, call.param("res_id"));
        List<String> ids = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(call.param("cart_info", "[]")).getAsJsonArray()) {
            ids.add(Json.str(item.getAsJsonObject(), "item_id", ""));
        }
        JsonArray rail = new JsonArray();
        for (JsonObject item : orderedWith(call, restaurant, ids)) rail.add(Json.obj("item_id", item.get("id").getAsString()));
        return Json.obj("status", "success", "rail_data", Json.obj("title", Json.obj("text", "Often ordered together"), "items", rail));
    }

    /** POST item_details (catalogue host): an item with its option groups (CatalogueModel). */
    private JsonObject itemDetails(Call call) {
        JsonObject item = items(restaurant(call, call.param("res_id"))).get(call.param("ctl_id"));
        if (item == null) return Json.obj("error_object", Json.obj("text", "This item is no longer on the menu"));
        return Json.obj("item", menuItem(item, true));
    }

    static String money(double amount) {
        return amount == Math.rint(amount) ? "₹" + (long) amount : String.format(java.util.Locale.US, "₹%.2f", amount);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /**
     * The posted order (its "dishes", each with item_id, quantity and the chosen options in its groups) priced with the
     * restaurant's own prices: dish lines, the dishes that can't be ordered (not on the menu, unavailable or with
     * choices outside their groups' min/max), subtotal, the voucher's discount (or why it does not apply), delivery
     * charge (none from free_above up), taxes (tax_percent of the discounted subtotal) and total.
     */
    static JsonObject price(JsonObject restaurant, String orderJson, String voucherCode) {
        Map<String, JsonObject> menu = items(restaurant);
        JsonArray lines = new JsonArray();
        JsonArray unavailable = new JsonArray();
        double subtotal = 0;
        JsonObject order = JsonParser.parseString(orderJson == null || orderJson.isEmpty() ? "{}" : orderJson).getAsJsonObject();
        for (JsonElement d : order.has("dishes") ? order.getAsJsonArray("dishes") : new JsonArray()) {
            JsonObject dish = d.getAsJsonObject();
            String id = Json.str(dish, "item_id", Json.str(dish, "id", ""));
            int quantity = dish.has("quantity") ? dish.get("quantity").getAsInt() : 1;
            JsonObject item = menu.get(id);
            List<String> chosen = new ArrayList<>();
            for (JsonElement g : dish.has("groups") ? dish.getAsJsonArray("groups") : new JsonArray()) {
                for (JsonElement o : g.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject option = o.getAsJsonObject();
                    chosen.add(Json.str(option, "item_id", Json.str(option, "id", "")));
                }
            }
            double unit = item == null ? 0 : item.get("price").getAsDouble();
            List<String> names = new ArrayList<>();
            boolean valid = item != null && item.get("available").getAsBoolean();
            for (JsonElement g : valid && item.has("groups") ? item.getAsJsonArray("groups") : new JsonArray()) {
                JsonObject group = g.getAsJsonObject();
                int count = 0;
                for (JsonElement o : group.getAsJsonArray("options")) {
                    if (!chosen.remove(o.getAsJsonObject().get("id").getAsString())) continue;
                    count++;
                    unit += o.getAsJsonObject().get("price").getAsDouble();
                    names.add(o.getAsJsonObject().get("name").getAsString());
                }
                valid &= count >= group.get("min").getAsInt() && count <= group.get("max").getAsInt();
            }
            if (!valid || !chosen.isEmpty() || quantity < 1) {
                unavailable.add(Json.obj("id", id, "name", item == null ? id : item.get("name").getAsString()));
                continue;
            }
            subtotal += unit * quantity;
            lines.add(Json.obj("id", id, "name", item.get("name"), "options", names, "quantity", quantity,
                    "unit_cost", unit, "total_cost", unit * quantity));
        }
        double discount = 0;
        String voucherError = null;
        if (voucherCode != null && !voucherCode.isEmpty()) {
            JsonObject offer = null;
            for (JsonElement o : restaurant.getAsJsonArray("offers")) {
                if (o.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(voucherCode)) offer = o.getAsJsonObject();
            }
            if (offer == null) {
                voucherError = voucherCode + " is not a code of " + restaurant.get("name").getAsString();
            } else if (subtotal < offer.get("min_order").getAsDouble()) {
                voucherError = "Add items worth " + money(offer.get("min_order").getAsDouble() - subtotal) + " more to use " + voucherCode;
            } else {
                voucherCode = offer.get("code").getAsString();
                discount = offer.has("percent") ? round(subtotal * offer.get("percent").getAsDouble() / 100) : offer.get("flat").getAsDouble();
                if (offer.has("max_discount")) discount = Math.min(discount, offer.get("max_discount").getAsDouble());
                discount = Math.min(discount, subtotal);
            }
        }
        JsonObject delivery = restaurant.getAsJsonObject("delivery");
        double charge = lines.size() == 0 || subtotal >= delivery.get("free_above").getAsDouble() ? 0 : delivery.get("charge").getAsDouble();
        double tax = round((subtotal - discount) * restaurant.get("tax_percent").getAsDouble() / 100);
        return Json.obj("lines", lines, "unavailable", unavailable, "subtotal", subtotal,
                "voucher_code", voucherError == null && discount > 0 ? voucherCode : null, "voucher_error", voucherError,
                "discount", discount, "delivery_charge", charge, "tax", tax, "total", round(subtotal - discount + charge + tax));
    }

    private static JsonObject billLine(String type, String name, double cost, String display) {
        return Json.obj("item", Json.obj("type", type, "item_name", name, "quantity", 1, "total_cost", cost,
                "display_cost", display, "is_hidden", 0));
    }

    /**
     * POST order/new_cart.json: the cart priced by the server (CalculateCart.Container): dish lines and the bill
     * (item total, voucher, delivery fee, taxes, grand total), the promo row (the applied voucher, or the server's
     * message why the entered one does not apply), the dishes that can't be ordered (code 3), the user, and the
     * payment data that the payment kit is asked with.
     */
    private JsonObject newCart(Call call) {
        JsonObject restaurant = restaurant(call, call.param("res_id"));
        JsonObject bill = price(restaurant, call.param("order"), call.param("voucher_code"));
        JsonArray items = new JsonArray();
        for (JsonElement l : bill.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            items.add(Json.obj("item", Json.obj("type", "dish", "id", line.get("id"), "item_name", line.get("name"),
                    "quantity", line.get("quantity"), "unit_cost", line.get("unit_cost"), "total_cost", line.get("total_cost"),
                    "display_cost", money(line.get("total_cost").getAsDouble()))));
        }
        double subtotal = bill.get("subtotal").getAsDouble();
        items.add(billLine("subtotal2", "Item total", subtotal, money(subtotal)));
        String voucher = Json.str(bill, "voucher_code", null);
        double discount = bill.get("discount").getAsDouble();
        if (voucher != null) items.add(billLine("voucher_discount", "Promo (" + voucher + ")", -discount, "-" + money(discount)));
        double charge = bill.get("delivery_charge").getAsDouble();
        items.add(billLine("charge", "Delivery fee", charge, charge == 0 ? "FREE" : money(charge)));
        items.add(billLine("tax", "Taxes", bill.get("tax").getAsDouble(), money(bill.get("tax").getAsDouble())));
        double total = bill.get("total").getAsDouble();
        items.add(billLine("total_user", "Grand Total", total, money(total)));
        String error = Json.str(bill, "voucher_error", null);
        JsonObject promo = voucher != null
                ? Json.obj("state", "applied", "code", voucher, "title", Json.obj("text", "'" + voucher + "' applied"),
                        "subtitle", Json.obj("text", "You save " + money(discount)))
                : error != null
                ? Json.obj("state", "error", "title", Json.obj("text", call.param("voucher_code")), "subtitle", Json.obj("text", error))
                : Json.obj("state", "apply", "title", Json.obj("text", "Apply coupon"));
        JsonObject user = call.user();
        JsonArray unavailable = bill.getAsJsonArray("unavailable");
        JsonObject cart = Json.obj("status", "success", "order", Json.obj("items", items),
                "cart_sections", Json.arr("cartItem", "promo", "billSummary"), "promo_code_data", promo,
                "postback_params", Json.obj("res_id", restaurant.get("id"), "subtotal", subtotal).toString(),
                "payments_data", Json.obj("amount", total, "online_payments_flag", 1, "country_id", 1,
                        "city_id", restaurant.get("city_id"), "phone", Json.str(user, "phone", ""),
                        "payment_method_type", call.param("payment_method_type"), "payment_method_id", call.param("payment_method_id")));
        if (unavailable.size() > 0) {
            List<String> names = new ArrayList<>();
            JsonArray ids = new JsonArray();
            for (JsonElement u : unavailable) {
                names.add(u.getAsJsonObject().get("name").getAsString());
                ids.add(Json.obj("item", Json.obj("id", u.getAsJsonObject().get("id"))));
            }
            cart.add("items_not_available", ids);
            cart.addProperty("code", 3);
            cart.addProperty("message", String.join(", ", names) + (names.size() > 1 ? " are" : " is") + " not available right now");
        }
        if (user != null) {
            cart.add("user_info_data", Json.obj("user_details", Json.obj("name", user.get("name"), "phone", user.get("phone"),
                    "is_phone_verified", true, "delivery_alias", user.get("name"))));
        }
        return Json.obj("response", cart);
    }

    /** POST order/promo: the restaurant's vouchers, those the cart's subtotal (from the cart's postback) meets first (PromoResponse). */
    private JsonObject promos(Call call) {
        JsonObject restaurant = restaurant(call, call.param("res_id"));
        JsonObject postback = JsonParser.parseString(call.param("postback_params", "{}")).getAsJsonObject();
        double subtotal = postback.has("subtotal") ? postback.get("subtotal").getAsDouble() : 0;
        JsonArray valid = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement o : restaurant.getAsJsonArray("offers")) {
            JsonObject offer = o.getAsJsonObject();
            double missing = offer.get("min_order").getAsDouble() - subtotal;
            (missing <= 0 ? valid : invalid).add(Json.obj("voucher_code", offer.get("code"), "title", offer.get("description"),
                    "sub_title", missing <= 0 ? "" : "Add " + money(missing) + " more to use this code", "apply_text", "APPLY"));
        }
        JsonArray sections = new JsonArray();
        if (valid.size() > 0) sections.add(Json.obj("title", "Available coupons", "is_valid", 1, "vouchers", valid));
        if (invalid.size() > 0) sections.add(Json.obj("title", "More coupons", "is_valid", 0, "vouchers", invalid));
        return Json.obj("vouchers", Json.obj("data", sections));
    }

    /**
     * POST order/make.json: the order priced again and stored under "orders" (MakeOnlineOrderResponse.Container).
     * With cash on delivery it is placed; with any other method it waits for a payment that this server never takes.
     */
    private JsonObject makeOrder(Call call) {
        JsonObject user = call.requireUser();
        JsonObject restaurant = restaurant(call, call.param("res_id"));
        JsonObject bill = price(restaurant, call.param("order"), call.param("voucher_code"));
        if (bill.getAsJsonArray("lines").size() == 0 || bill.getAsJsonArray("unavailable").size() > 0) {
            return Json.obj("response", Json.obj("status", "failed", "message", "Some items in your cart are not available"));
        }
        String method = call.param("payment_method_type", "");
        if (method.isEmpty()) return Json.obj("response", Json.obj("status", "failed", "message", "Choose a payment method"));
        String id = "7" + call.server.digits(8);
        JsonObject order = Json.obj("id", id, "tab_id", id, "user_id", user.get("id"), "res_id", restaurant.get("id"),
                "res_name", restaurant.get("name"), "items", bill.get("lines"), "subtotal", bill.get("subtotal"),
                "voucher_code", bill.get("voucher_code"), "discount", bill.get("discount"),
                "delivery_charge", bill.get("delivery_charge"), "tax", bill.get("tax"), "total", bill.get("total"),
                "payment_method", Json.obj("type", method, "id", call.param("payment_method_id", "")),
                "status", method.equals("pay_on_delivery") ? "placed" : "payment_pending",
                "time", System.currentTimeMillis() / 1000);
        call.server.data.getAsJsonArray("orders").add(order);
        call.server.log("order " + id + " " + order.get("status").getAsString() + " for " + money(bill.get("total").getAsDouble()));
        return Json.obj("response", Json.obj("status", "success", "tab_id", id, "tab", Json.obj("hash_id", id)));
    }

    /** POST order/get_payments_status: cash orders succeed; an online payment never does here, so its order ends unpaid. */
    private JsonObject paymentStatus(Call call) {
        JsonObject order = Json.byId(call.server.data.getAsJsonArray("orders"), call.param("order_id"));
        if (order == null) throw new ApiServer.Failure(404, "No such order");
        boolean cash = order.getAsJsonObject("payment_method").get("type").getAsString().equals("pay_on_delivery");
        if (!cash) order.addProperty("status", "payment_failed");
        return Json.obj("response", cash ? Json.obj("status", "success", "retry_count", 0)
                : Json.obj("status", "failed", "retry_count", 0, "message", "The payment was not completed. Please choose another payment method."));
    }
}
