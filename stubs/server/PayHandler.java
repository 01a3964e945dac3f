/*
 * Part of the stand-in API server (see ApiServer): paying, the pay-at-restaurant cart (zpay/*) and the payment kit's
 * payment (checkout/v2/sdk/make_payment) that the carts pay through (the kit's session and methods: PaymentsHandler).
 * The bill is computed from the amount entered and the restaurant's offers (data.json); orders are kept under "pay".
 * The kit is a plain stand-in: a payment is failed (nothing is charged) unless a test's own call marks its order paid
 * (paid = true on the stored order of the pay or membership area).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PayHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("pay", Json.obj("orders", new JsonArray(), "visits", new JsonArray()));
        server.route("POST", "v2/zpay/cart", this::cart);
        server.route("POST", "v2/zpay/payment_confirmation", this::paymentConfirmation);
        server.route("POST", "v2/zpay/first_time_visit", this::firstTimeVisit);
        server.route("POST", "v2/zpay/place_order", this::placeOrder);
        server.route("POST", "v2/zpay/payment_status", this::paymentStatus);
        server.route("POST", "checkout/v2/sdk/make_payment", this::makePayment);
    }

    /** An order of the pay or membership area by its id, or null. */
    static JsonObject order(ApiServer server, String id) {
        for (String area : new String[]{"pay", "membership"}) {
            JsonObject state = server.data.getAsJsonObject(area);
            if (state == null) continue;
            for (JsonElement o : state.getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("id").getAsString().equals(id)) return o.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean paid(JsonObject order) {
        return order != null && order.has("paid") && order.get("paid").getAsBoolean();
    }

    /** POST make_payment (ResponseContainer): the order's payment, failed unless the order is marked paid. */
    private JsonObject makePayment(Call call) {
        PaymentsHandler.user(call);
        JsonObject order = order(call.server, call.param("order_id", ""));
        if (paid(order)) return Json.obj("response", Json.obj("status", "success"));
        return Json.obj("response", Json.obj("status", "failed", "message", "The payment was not completed. No money was taken."));
    }

    private static JsonObject restaurant(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.param("res_id", ""));
        if (res == null) throw new ApiServer.Failure(404, "This restaurant does not take payments here");
        return res;
    }

    /** The discount of an offer on a bill: none below its minimum order, else its percent (up to its cap) or its flat amount. */
    static double discount(JsonObject offer, double amount) {
        if (amount <= 0 || amount < offer.get("min_order").getAsDouble()) return 0;
        if (!offer.has("percent")) return Math.min(amount, offer.get("flat").getAsDouble());
        double off = Math.round(amount * offer.get("percent").getAsDouble()) / 100.0;
        return offer.has("max_discount") ? Math.min(off, offer.get("max_discount").getAsDouble()) : off;
    }

    /** The restaurant's offer that takes the most off the bill (the first one without a bill), or null. */
    static JsonObject bestOffer(JsonObject res, double amount) {
        JsonObject best = null;
        for (JsonElement o : res.getAsJsonArray("offers")) {
            if (best == null || discount(o.getAsJsonObject(), amount) > discount(best, amount)) best = o.getAsJsonObject();
        }
        return best;
    }

    private static double amount(Call call) {
        try {
            return Double.parseDouble(call.param("amount", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject item(String type, String title, Object... more) {
        JsonObject item = Json.obj(more);
        item.addProperty("type", type);
        item.add("title", Json.obj("text", title));
        return item;
    }

    /**
     * POST zpay/cart (LorneVioCartPageData): the restaurant, the bill (the amount entered, the restaurant's best offer as
     * a share of it, the total) and, for a signed-in user, the user's details and the first-visit question until the
     * user has answered it.
     */
    private JsonObject cart(Call call) {
        JsonObject user = call.user(), res = restaurant(call);
        double amount = amount(call);
        JsonArray bill = Json.arr(item("BILL_ITEM_TYPE_INITIAL_AMOUNT", "Enter the bill amount"));
        JsonObject offer = bestOffer(res, amount);
        if (offer != null) {
            // The cart takes the offer's share of the amount as it is typed; with an amount the share is this bill's
            double factor = amount > 0 ? discount(offer, amount) / amount : offer.has("percent") ? offer.get("percent").getAsDouble() / 100 : 0;
            bill.add(item("BILL_ITEM_TYPE_DISCOUNT", offer.get("code").getAsString(), "subtitle", Json.obj("text", Json.str(offer, "description", "")),
                    "config", Json.obj("minus_factor", factor, "min_transaction_value", offer.get("min_order"))));
        }
        bill.add(item("BILL_ITEM_TYPE_FINAL_AMOUNT", "To pay"));
        JsonObject page = Json.obj("page_title", Json.obj("text", "Pay your bill"),
                "header_items", Json.arr(item("ZOMATO_PAY_RES_HEADER", res.get("name").getAsString(), "subtitle", Json.obj("text", res.get("address")))),
                "bill_items", bill,
                "footer_items", Json.arr(item("ZOMATO_PAY_DISCLAIMER", "Offers apply to the bill amount you enter")),
                "can_pay", 1,
                "extra_data", Json.obj("country_id", 1, "currency_code", "INR", "merchant_id", "res_" + res.get("id").getAsString(),
                        "service_type", "CASHLESS", "is_new_sdk_enabled", 1));
        if (user == null) return page;
        page.add("user_details", Json.obj("user_name", user.get("name"), "user_email", user.get("email"), "phone", user.get("phone"),
                "is_phone_verified", 1, "country_id", user.get("country_id"), "country_isd_code", "91"));
        if (visitState(call, user, res) == null) {
            page.add("first_time_visit_data", Json.obj("postback_params", "Thanks, noted",
                    "action", Json.obj("title", "First time at " + res.get("name").getAsString() + "?",
                            "positive_action", Json.obj("text", "Yes", "type", "first_visit"),
                            "negative_action", Json.obj("text", "No", "type", "repeat_visit"),
                            "dismissed_action_type", "dismissed")));
        }
        return page;
    }

    /**
     * POST zpay/payment_confirmation (PayConfirmationDialogData): the dialog that confirms paying this restaurant, naming it
     * and its address; without the location permission it also says that the user's presence there was not checked.
     */
    private JsonObject paymentConfirmation(Call call) {
        JsonObject res = restaurant(call);
        String message = "Pay only when you are at " + res.get("name").getAsString() + ", " + res.get("address").getAsString() + ".";
        if (!"1".equals(call.param("location_permission_given", "0"))) message += " Your location is off, so we could not check that you are there.";
        return Json.obj("payment_confirmation_dialog", Json.obj("title", "Paying at " + res.get("name").getAsString() + "?", "message", message,
                "positive_action", Json.obj("text", "Yes, pay"), "negative_action", Json.obj("text", "Cancel"), "cancellable", true));
    }

    /** The stored answer of the user about the restaurant (first_time_visit), or null. */
    private static JsonObject visitState(Call call, JsonObject user, JsonObject res) {
        for (JsonElement v : call.server.data.getAsJsonObject("pay").getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            if (visit.get("user_id").equals(user.get("id")) && visit.get("res_id").equals(res.get("id"))) return visit;
        }
        return null;
    }

    /** POST zpay/first_time_visit: stores the user's answer, so the cart does not ask again. */
    private JsonObject firstTimeVisit(Call call) {
        JsonObject user = call.requireUser(), res = restaurant(call), visit = visitState(call, user, res);
        if (visit == null) {
            visit = Json.obj("user_id", user.get("id"), "res_id", res.get("id"));
            call.server.data.getAsJsonObject("pay").getAsJsonArray("visits").add(visit);
        }
        visit.addProperty("state", call.param("state", ""));
        return Json.obj("status", "success");
    }

    /** POST zpay/place_order (LorneVioPlaceOrderResponse): an order of the bill computed here (amount less the best offer), pending its payment. */
    private JsonObject placeOrder(Call call) {
        JsonObject user = call.requireUser(), res = restaurant(call);
        double amount = amount(call);
        if (amount <= 0) return Json.obj("status", "failed", "message", "Enter the bill amount");
        JsonObject offer = bestOffer(res, amount);
        double total = amount - (offer == null ? 0 : discount(offer, amount));
        String id = "ZPAY" + call.server.digits(8);
        call.server.data.getAsJsonObject("pay").getAsJsonArray("orders").add(Json.obj("id", id, "user_id", user.get("id"),
                "res_id", res.get("id"), "amount", amount, "total", total, "paid", false));
        return Json.obj("status", "success", "order_id", id, "payments_hash", call.server.digits(16));
    }

    /** POST zpay/payment_status (PaymentStatusWrapper): failed unless the order is marked paid. */
    private JsonObject paymentStatus(Call call) {
        if (!paid(order(call.server, call.param("order_id", "")))) {
            return Json.obj("response", Json.obj("status", "failed", "message", "The payment was not completed. No money was taken."));
        }
        return Json.obj("response", Json.obj("status", "success", "order_id", call.param("order_id")));
    }
}
