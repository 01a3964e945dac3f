/*
 * Part of the stand-in API server (see ApiServer): the payment service, a plain stand-in. It hands the signed-in user
 * a payment session token, lists the user's saved cards (payments.json) and cash on delivery, and names the method to
 * preselect (the one the cart asks with, else that of the user's last order). It takes no payment: an online payment
 * never completes here (see OrderingHandler's payment status).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PaymentsHandler implements Area {

    @Override
    public void register(ApiServer server) {
        if (!server.data.has("payments")) server.data.add("payments", ApiServer.load("payments.json"));
        server.route("GET", "v2/get_payments_sdk_token", this::token);
        server.route("POST", "checkout/v2/sdk/init", call -> Json.obj("status", "success"));
        server.route("POST", "checkout/v2/sdk/get_user_default_payment", this::defaultPayment);
        server.route("POST", "checkout/v2/sdk/get_payment_methods_v3", this::paymentMethods);
        // The user's wallets and their history: none kept here, one (empty) page.
        server.route("POST", "checkout/v2/sdk/get_all_wallets", call -> Json.obj("response", Json.obj("wallets", new JsonArray(),
                "transactions", new JsonArray(), "has_more", 0, "page", "1")));
    }

    /** GET get_payments_sdk_token: a payment session of the signed-in user (PaymentTokenResponse). */
    private JsonObject token(Call call) {
        JsonObject user = call.requireUser();
        String token = "pas-" + call.server.digits(12);
        call.server.data.getAsJsonObject("payments").getAsJsonObject("sessions").add(token, user.get("id"));
        return Json.obj("response", Json.obj("access_token", token, "token_type", "bearer"));
    }

    /** The user of the request's payment session (X-PAS-TOKEN); without one a 403 makes the kit fetch a token. */
    static String user(Call call) {
        JsonObject sessions = call.server.data.getAsJsonObject("payments").getAsJsonObject("sessions");
        String token = call.header("X-PAS-TOKEN");
        if (token == null || !sessions.has(token)) throw new ApiServer.Failure(403, "Payment session expired");
        return sessions.get(token).getAsString();
    }

    private static JsonObject cash(Call call) {
        JsonObject cash = call.server.data.getAsJsonObject("payments").getAsJsonObject("pay_on_delivery").deepCopy();
        cash.addProperty("status", 1);
        return cash;
    }

    private static JsonObject card(JsonObject saved) {
        return Json.obj("card_id", saved.get("card_id"), "card_name", saved.get("card_name"), "card_type", saved.get("card_type"),
                "last_four_digits", saved.get("last_four_digits"), "subtitle", "•••• " + saved.get("last_four_digits").getAsString(),
                "status", 1);
    }

    /** The user's saved cards. */
    private static JsonArray cards(Call call, String userId) {
        JsonArray cards = new JsonArray();
        for (JsonElement c : call.server.data.getAsJsonObject("payments").getAsJsonArray("saved_cards")) {
            if (c.getAsJsonObject().get("user_id").getAsString().equals(userId)) cards.add(c);
        }
        return cards;
    }

    /** POST get_payment_methods_v3: the user's saved cards and cash on delivery, each selectable (SectionList). */
    private JsonObject paymentMethods(Call call) {
        JsonArray sections = new JsonArray();
        JsonArray cards = new JsonArray();
        for (JsonElement c : cards(call, user(call))) cards.add(Json.obj("action", "select", "card", card(c.getAsJsonObject())));
        if (cards.size() > 0) sections.add(Json.obj("section_title", "Saved cards", "data", cards));
        sections.add(Json.obj("section_title", "Pay on delivery", "data", Json.arr(Json.obj("action", "select", "pay_on_delivery", cash(call)))));
        return Json.obj("status", "success", "response", Json.obj("sections", sections));
    }

    /**
     * POST get_user_default_payment: the method the cart asks with, else the one of the user's last order, when the
     * user still has it, else, for a service paid online only (not delivery, whose methods are the saved cards and cash),
     * the user's UPI id (PaymentMethodsResponse; none: no preselection).
     */
    private JsonObject defaultPayment(Call call) {
        String userId = user(call);
        String type = call.param("payment_method_type");
        String id = call.param("payment_method_id");
        if (type == null) {
            for (JsonElement o : call.server.data.getAsJsonArray("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (!order.get("user_id").getAsString().equals(userId)) continue;
                type = order.getAsJsonObject("payment_method").get("type").getAsString();
                id = order.getAsJsonObject("payment_method").get("id").getAsString();
            }
        }
        JsonObject preferred = null;
        if ("pay_on_delivery".equals(type)) {
            JsonObject cash = cash(call);
            preferred = Json.obj("payment_method_type", type, "payment_method_id", cash.get("id"), "display_text", cash.get("display_name"),
                    "default_payment_object", Json.obj("pay_on_delivery", cash));
        }
        for (JsonElement c : "card".equals(type) ? cards(call, userId) : new JsonArray()) {
            JsonObject card = card(c.getAsJsonObject());
            if (!card.get("card_id").getAsString().equals(id)) continue;
            preferred = Json.obj("payment_method_type", type, "payment_method_id", card.get("card_id"), "display_text", card.get("card_name"),
                    "subtitle", card.get("subtitle"), "default_payment_object", Json.obj("card", card));
        }
        if (preferred == null && !"DELIVERY".equals(call.param("service_type"))) {
            JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), userId);
            String vpa = user.get("phone").getAsString() + "@upi";
            preferred = Json.obj("payment_method_type", "upi", "payment_method_id", user.get("id"), "display_text", vpa, "status", 1,
                    "default_payment_object", Json.obj("upi_option", Json.obj("upi_id", user.get("id"), "display_name", vpa, "status", 1)));
        }
        return Json.obj("response", preferred == null ? new JsonObject() : Json.obj("user_preferred_payment", preferred));
    }
}
