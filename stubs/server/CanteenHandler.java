/*
 * Part of the stand-in API server (see ApiServer): the corporate canteen kit's area (canteen.json, kept under
 * "canteen"): the kit's sign-in for an app user, linking the user to an employer by a one-time code sent to the
 * employee's phone (written to the server's log), and the food counters of the user's building.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Serves the canteen routes from one JSON object loaded from canteen.json and kept under "canteen"
 * in the server's shared data, whose arrays (employees, verifications, links, buildings, counters,
 * orders) the handlers read and append to in place. Linking runs in order: authenticate reports
 * whether a link exists, verifyPhone records a code for a listed employee's phone, checkCode marks
 * that request verified and calls link, which adds a link carrying the employee's building for
 * kitUser to read. Orders are priced by price from the counters' menus and stored as
 * payment_pending; nothing here sets paid to true, so an order can only be cancelled or rated.
 */
public final class CanteenHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("canteen", ApiServer.load("canteen.json"));
        server.route("POST", "v2/faw/authenticate", this::authenticate);
        server.route("POST", "v2/e2z/number_verification/verify_phone", this::verifyPhone);
        server.route("POST", "v2/e2z/number_verification/check_phone_verification", this::checkCode);
        server.route("POST", "v2/e2z/link_user", this::link);
        server.route("GET", "v2/users/details", this::kitUser);
        server.route("GET", "v2/food_counters.json", this::counters);
        server.route("GET", "v2/food_counters/{counter_id}", this::menu);
        server.route("GET", "v2/food_items/favorites", this::favourites);
        server.route("POST", "v2/carts/validate.json", this::validateCart);
        server.route("GET", "v2/payments/acmefood_pas_access_token.json", call -> Json.obj("data", Json.obj("attributes", paymentConfig(call))));
        server.route("POST", "v2/orders/create_order.json", this::createOrder);
        server.route("GET", "v2/payments/process_payment/{payment_file}", this::paymentStatus);
        server.route("GET", "v2/orders/{order_id}", this::orderStatus);
        server.route("POST", "v2/orders/{order_id}/cancel", this::cancelOrder);
        server.route("POST", "v2/orders/{order_id}/rate", this::rateOrder);
    }

    private static JsonObject area(Call call) {
        return call.server.data.getAsJsonObject("canteen");
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (value != null && value.equals(Json.str(e.getAsJsonObject(), field, null))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The kit's session for the signed-in user (LinkedAuthInfoImpl): 0 when linked to an employer, else 1. */
    private JsonObject authenticate(Call call) {
        String uid = Json.str(call.requireUser(), "id", "");
        boolean linked = find(area(call).getAsJsonArray("links"), "user_id", uid) != null;
        return Json.obj("linked_state", linked ? 0 : 1, "access_token", call.server.signIn(uid),
                "client_id", "faw_android", "uid", uid);
    }

    /** Sends a one-time code to an employee's phone (VerifyPhoneResponse); a phone no employer lists is refused. */
    private JsonObject verifyPhone(Call call) {
        String uid = Json.str(call.requireUser(), "id", "");
        String phone = call.param("phone", "");
        if (find(area(call).getAsJsonArray("employees"), "phone", phone) == null) {
            return Json.obj("response", Json.obj("status", "failed", "message", "This number is not registered with any company"));
        }
        JsonArray verifications = area(call).getAsJsonArray("verifications");
        String code = call.server.digits(4);
        int id = verifications.size() + 1;
        verifications.add(Json.obj("request_id", id, "user_id", uid, "phone", phone, "code", code, "verified", false));
        call.server.log("one-time code for " + phone + " (canteen): " + code);
        return Json.obj("response", Json.obj("status", "success", "message", "A code was sent to " + phone,
                "request_id", id, "verification_code", "", "code", 0, "show_login", 0));
    }

    /** Checks the code of a request (PopupResponse); a wrong code is refused, the right one links the user (the app's linking success). */
    private JsonObject checkCode(Call call) {
        JsonObject request = find(area(call).getAsJsonArray("verifications"), "request_id", call.param("request_id"));
        if (request == null || !request.get("code").getAsString().equals(call.param("verification_code"))) {
            return Json.obj("response", Json.obj("status", "failed", "message", "The code you entered is incorrect"));
        }
        request.addProperty("verified", true);
        return Json.obj("response", Json.obj("status", "success", "message", link(call).get("message"), "show_popup", false));
    }

    /** Links the user to the employee of a verified request (BaseResponse2). */
    private JsonObject link(Call call) {
        String uid = Json.str(call.requireUser(), "id", "");
        JsonObject request = find(area(call).getAsJsonArray("verifications"), "request_id", call.param("request_id"));
        if (request == null || !request.get("verified").getAsBoolean() || !uid.equals(request.get("user_id").getAsString())) {
            return Json.obj("status", "failed", "message", "Please verify your work phone first");
        }
        JsonObject employee = find(area(call).getAsJsonArray("employees"), "phone", request.get("phone").getAsString());
        area(call).getAsJsonArray("links").add(Json.obj("user_id", uid, "phone", employee.get("phone"),
                "building_id", employee.get("building_id")));
        return Json.obj("status", "success", "message", "Linked to " + employee.get("company").getAsString());
    }

    /**
     * The kit's profile of the signed-in user (FWLoginDetails): the linked employee's phone, the building as the chosen
     * cafe, the step the kit opens on (its home once linked with a cafe), and the payment kit's settings.
     */
    private JsonObject kitUser(Call call) {
        JsonObject user = call.requireUser();
        String uid = Json.str(user, "id", "");
        JsonObject link = find(area(call).getAsJsonArray("links"), "user_id", uid);
        JsonObject building = link == null ? null : find(area(call).getAsJsonArray("buildings"), "id", link.get("building_id").getAsString());
        JsonObject attributes = Json.obj("name", user.get("name"), "email", user.get("email"), "mobile", link == null ? null : link.get("phone"),
                "activated", link != null, "cafe_selected", building != null, "zomato_linked", link != null,
                "state", link == null ? "MOBILE_VERIFICATION" : building == null ? "LOCATION_SELECTION" : "HOME_SCREEN",
                "pas_details", paymentConfig(call));
        if (building != null) {
            attributes.add("current_cafe", Json.obj("city", Json.obj("id", building.get("city"), "name", building.get("city")),
                    "location", Json.obj("id", building.get("location"), "name", building.get("location")),
                    "building", Json.obj("id", building.get("id"), "name", building.get("name"))));
        }
        return Json.obj("data", Json.obj("id", uid, "type", "user", "attributes", attributes));
    }

    /** The counters of a building (HomeResponse), open ones first; without a building the kit asks for the cafe. */
    private JsonObject counters(Call call) {
        JsonObject building = find(area(call).getAsJsonArray("buildings"), "id", call.param("building_id"));
        if (building == null) {
            return Json.obj("data", Json.obj("attributes", Json.obj("data", new JsonArray(),
                    "location_prompt", Json.obj("title", Json.obj("text", "Choose your cafe")))));
        }
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (JsonElement e : area(call).getAsJsonArray("counters")) {
            JsonObject counter = e.getAsJsonObject();
            if (!counter.get("building_id").equals(building.get("id"))) continue;
            boolean isOpen = counter.get("open").getAsBoolean();
            (isOpen ? open : closed).add(Json.obj("id", counter.get("id"), "type", "food_counter", "attributes", Json.obj(
                    "name", counter.get("name"), "vendor_name", counter.get("vendor"), "open_now", isOpen,
                    "serving_end", counter.get("serving_end"), "waiting_time", Json.obj("text", counter.get("waiting_time")),
                    "counter_serving_status", Json.obj("text", isOpen ? "Serving till " + counter.get("serving_end").getAsString() : "Closed now"))));
        }
        open.addAll(closed);
        JsonObject cafe = Json.obj("city", Json.obj("id", building.get("city"), "name", building.get("city")),
                "location", Json.obj("id", building.get("location"), "name", building.get("location")),
                "building", Json.obj("id", building.get("id"), "name", building.get("name")));
        return Json.obj("data", Json.obj("attributes", Json.obj("current_cafe", cafe, "data", Json.arr(
                Json.obj("type", "selected_cafe", "data", Json.obj("title", Json.obj("text", building.get("name").getAsString() + ", " + building.get("location").getAsString()))),
                Json.obj("type", "food_counters", "data", Json.obj("food_counters", Json.obj("data", open)))))));
    }

    /** A counter's menu (MenuResponse): its items grouped by category in the seed's order, with the counter's taxes. */
    private JsonObject menu(Call call) {
        JsonObject counter = find(area(call).getAsJsonArray("counters"), "id", call.pathValue("counter_id"));
        if (counter == null) throw new ApiServer.Failure(404, "This counter is not serving here");
        java.util.Map<String, JsonArray> categories = new java.util.LinkedHashMap<>();
        for (JsonElement e : counter.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            categories.computeIfAbsent(Json.str(item, "category", "Menu"), k -> new JsonArray()).add(Json.obj("id", item.get("id"),
                    "attributes", Json.obj("name", item.get("name"), "price", item.get("price"), "is_veg", item.get("veg"),
                            "tax", true, "vendor_name", counter.get("vendor"))));
        }
        JsonArray foodItems = new JsonArray();
        categories.forEach((name, items) -> foodItems.add(Json.obj("category", name, "items", Json.obj("data", items), "is_expanded", true)));
        return Json.obj("data", Json.obj("id", counter.get("id"), "attributes", Json.obj("name", counter.get("name"),
                "vendor_name", counter.get("vendor"), "open_now_flag", counter.get("open"), "serving_end", counter.get("serving_end"),
                "food_items", foodItems, "taxes", Json.obj("rate1", 2.5, "rate2", 2.5))));
    }

    /** The counter and the menu item of an item id, or null. */
    private static JsonObject[] item(Call call, String itemId) {
        for (JsonElement c : area(call).getAsJsonArray("counters")) {
            JsonObject item = find(c.getAsJsonObject().getAsJsonArray("items"), "id", itemId);
            if (item != null) return new JsonObject[] {c.getAsJsonObject(), item};
        }
        return null;
    }

    private static String rupees(double amount) {
        return "\u20b9" + new java.text.DecimalFormat("0.##").format(amount);
    }

    /** The payment kit's settings for the kit's orders (PaymentAccessTokenAttribute): a session of the payment stand-in. */
    private static JsonObject paymentConfig(Call call) {
        return Json.obj("access_token", call.server.signIn(Json.str(call.requireUser(), "id", "")), "service_type", "canteen",
                "country_id", "1", "criteria", "");
    }

    /**
     * Prices the posted items (food_items [{id, quantity}]) from the counters' menus: the base, the counters' 5% tax, the
     * grand total. An unknown item or a closed counter refuses the transaction with a notice.
     */
    private static JsonObject price(Call call, JsonArray items) {
        double base = 0;
        String notice = null;
        for (JsonElement e : items) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] found = item(call, Json.str(line, "id", ""));
            int quantity = line.get("quantity").getAsInt();
            if (found == null || quantity <= 0) {
                notice = "Some items are no longer on the menu";
            } else {
                if (!found[0].get("open").getAsBoolean()) notice = found[0].get("name").getAsString() + " is closed now";
                base += found[1].get("price").getAsDouble() * quantity;
            }
        }
        double tax = Math.round(base * 5) / 100.0;
        double total = base + tax;
        return Json.obj("base_price", rupees(base), "total_tax", rupees(tax), "grand_total", rupees(total),
                "grand_total_in_rs", total, "grand_total_in_paise", Math.round(total * 100), "is_transaction_allowed", notice == null,
                "cart_notice", notice == null ? null : Json.obj("text", notice));
    }

    /** POST carts/validate.json (ValidateCartItemsResponse): the cart priced, with the payment kit's settings. */
    private JsonObject validateCart(Call call) {
        JsonObject attributes = price(call, call.body().getAsJsonArray("food_items"));
        attributes.add("pas_details", paymentConfig(call));
        return Json.obj("data", Json.obj("attributes", attributes));
    }

    /**
     * POST orders/create_order.json (CreateOrderResponse): the priced cart stored under "orders" as awaiting its payment,
     * with a payment of the amount; a cart the server refuses is not ordered (errors).
     */
    private JsonObject createOrder(Call call) {
        JsonArray items = call.body().getAsJsonArray("food_items");
        JsonObject priced = price(call, items);
        if (items.size() == 0 || !priced.get("is_transaction_allowed").getAsBoolean()) {
            return Json.obj("errors", Json.arr(items.size() == 0 ? "Your cart is empty" : priced.getAsJsonObject("cart_notice").get("text").getAsString()));
        }
        JsonArray orders = area(call).getAsJsonArray("orders");
        String id = String.valueOf(9001 + orders.size());
        orders.add(Json.obj("id", id, "user_id", Json.str(call.requireUser(), "id", ""), "items", items, "totals", priced,
                "status", "payment_pending", "payment_id", id, "paid", false, "rating", 0, "placed", System.currentTimeMillis()));
        return Json.obj("data", Json.obj("id", id, "order_id", id, "attributes", Json.obj("order_id", id,
                "payment_mode", call.body().get("zpayment_method_type"), "amount", priced.get("grand_total_in_rs"),
                "payment_id", id, "payment_hash", call.server.digits(12))));
    }

    private static JsonObject order(Call call, String field, String value) {
        JsonObject order = find(area(call).getAsJsonArray("orders"), field, value);
        if (order == null || !order.get("user_id").getAsString().equals(Json.str(call.requireUser(), "id", ""))) {
            throw new ApiServer.Failure(404, "No such order");
        }
        return order;
    }

    /** GET payments/process_payment/{id}.json: the payment's state; the stand-in never takes a payment, so it stays unpaid. */
    private JsonObject paymentStatus(Call call) {
        JsonObject order = order(call, "payment_id", call.pathValue("payment_file").replace(".json", ""));
        return Json.obj("status", order.get("paid").getAsBoolean() ? "paid" : "unpaid", "order_id", order.get("id"));
    }

    /** GET orders/{id} (OrderStatus): the order's state and placing time, its counters with their items, its totals, and its cancelling while unpaid. */
    private JsonObject orderStatus(Call call) {
        JsonObject order = order(call, "id", call.pathValue("order_id"));
        java.util.Map<String, JsonArray> byCounter = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> counters = new java.util.HashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject[] found = item(call, Json.str(e.getAsJsonObject(), "id", ""));
            String counterId = found[0].get("id").getAsString();
            counters.put(counterId, found[0]);
            int quantity = e.getAsJsonObject().get("quantity").getAsInt();
            byCounter.computeIfAbsent(counterId, k -> new JsonArray()).add(Json.obj("id", found[1].get("id"), "attributes", Json.obj(
                    "name", found[1].get("name"), "quantity", quantity, "base_price", rupees(found[1].get("price").getAsDouble()),
                    "amount", rupees(found[1].get("price").getAsDouble() * quantity))));
        }
        String status = order.get("status").getAsString();
        String statusText = "cancelled".equals(status) ? "Order cancelled" : "Awaiting payment";
        JsonArray foodCounters = new JsonArray();
        byCounter.forEach((id, items) -> foodCounters.add(Json.obj("type", "food_counter", "id", id, "attributes", Json.obj(
                "name", counters.get(id).get("name"), "status", status, "food_items", Json.obj("data", items),
                "status_text", Json.obj("text", statusText)))));
        JsonObject totals = order.getAsJsonObject("totals");
        java.util.Date placed = new java.util.Date(order.get("placed").getAsLong());
        return Json.obj("data", Json.obj("id", order.get("id"), "type", "order", "attributes", Json.obj("order_id", order.get("id"),
                "status", status, "rating", order.get("rating"), "display_rating_popup", false,
                "date", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(placed),
                "time", new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(placed),
                "available_action_details", "payment_pending".equals(status) ? Json.obj("name", "cancel_order", "button_text", "Cancel order") : null,
                "order_totals", Json.obj("base_price", totals.get("base_price"), "total_tax", totals.get("total_tax"),
                        "grand_total", totals.get("grand_total")),
                "food_counters", Json.obj("data", foodCounters))));
    }

    /** POST orders/{id}/cancel (DataMessageResponse): an order not yet paid is cancelled; a paid one is not. */
    private JsonObject cancelOrder(Call call) {
        JsonObject order = order(call, "id", call.pathValue("order_id"));
        if (order.get("paid").getAsBoolean()) throw new ApiServer.Failure(400, "A paid order can't be cancelled");
        order.addProperty("status", "cancelled");
        return Json.obj("data", Json.obj("message", "Your order is cancelled", "description", "Nothing was charged"));
    }

    /** POST orders/{id}/rate (RateOrderResponse): the rating (1 to 5) kept on the order. */
    private JsonObject rateOrder(Call call) {
        JsonObject order = order(call, "id", call.pathValue("order_id"));
        int rating = call.body().get("rating").getAsInt();
        if (rating < 1 || rating > 5) throw new ApiServer.Failure(400, "Please rate between 1 and 5");
        order.addProperty("rating", rating);
        return Json.obj("message", "Thanks for rating your order");
    }

    /**
     * GET food_items/favorites (GlobalSearchResponse): the items of the user's canteen orders, the most ordered first,
     * with their counters.
     */
    private JsonObject favourites(Call call) {
        String uid = Json.str(call.requireUser(), "id", "");
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (JsonElement o : area(call).getAsJsonArray("orders")) {
            if (!uid.equals(o.getAsJsonObject().get("user_id").getAsString())) continue;
            for (JsonElement e : o.getAsJsonObject().getAsJsonArray("items")) {
                counts.merge(Json.str(e.getAsJsonObject(), "id", ""), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
            }
        }
        JsonArray items = new JsonArray();
        JsonArray counters = new JsonArray();
        java.util.Set<String> counterIds = new java.util.HashSet<>();
        counts.entrySet().stream().sorted(java.util.Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(entry -> {
            JsonObject[] found = item(call, entry.getKey());
            if (found == null) return;
            items.add(Json.obj("id", found[1].get("id"), "attributes", Json.obj("name", found[1].get("name"), "price", found[1].get("price"),
                    "is_veg", found[1].get("veg"), "tax", true, "vendor_name", found[0].get("vendor"), "food_counter_id", found[0].get("id"))));
            if (counterIds.add(found[0].get("id").getAsString())) {
                counters.add(Json.obj("id", found[0].get("id"), "type", "food_counter", "attributes", Json.obj("name", found[0].get("name"),
                        "vendor_name", found[0].get("vendor"), "open_now", found[0].get("open"), "tax", Json.obj("rate1", 2.5, "rate2", 2.5))));
            }
        });
        return Json.obj("data", Json.obj("food_counters", Json.obj("data", counters), "food_items", Json.obj("data", items)));
    }
}
