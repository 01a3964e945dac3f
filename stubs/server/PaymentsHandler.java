/*
 * Part of the stand-in API server (see ApiServer): the payment service, a plain stand-in. It hands the signed-in user
 * a payment session token, lists the user's saved cards and UPI ids (payments.json; also for the ordering library's
 * saved methods page) and cash on delivery, and names the method to preselect (the one the cart asks with, else that
 * of the user's last order). It saves and removes cards (a card is tokenized at the card vault, then saved with
 * add_card) and UPI ids. It takes no payment: an online payment never completes here (see OrderingHandler's payment
 * status).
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
        server.route("GET", "v2/payments/get_payment_methods_v2", this::savedMethods);
        // The user's wallets and their history: none kept here, one (empty) page.
        server.route("POST", "checkout/v2/sdk/get_all_wallets", call -> Json.obj("response", Json.obj("wallets", new JsonArray(),
                "transactions", new JsonArray(), "has_more", 0, "page", "1")));
        server.route("POST", "checkout/v2/sdk/remove_card", this::removeCard);
        server.route("POST", "checkout/v2/sdk/verify_and_save_vpa", this::saveVpa);
        server.route("POST", "checkout/v2/sdk/remove_user_vpa", this::removeVpa);
        server.route("GET", "v2/payments/get_card_validation_data", this::cardValidation);
        server.route("POST", "vault/v1/cards/tokenize", this::tokenize);
        server.route("POST", "v2/payments/add_card.json", this::addCard);
        server.route("POST", "checkout/v2/sdk/verify_payment_status", this::paymentStatus);
        server.route("POST", "v2/payments/verify_payment_status", this::paymentStatus);
        server.route("POST", "v2/pod/payment", call -> {
            call.requireUser();
            return Json.obj("status", "failed", "message", "The payment was not completed. No money was taken.");
        });
    }

    /**
     * POST verify_payment_status (PollStatusResponse container), as the verification screens poll it: pending for the
     * first two attempts (retry_count), then failed: nothing is paid here.
     */
    private JsonObject paymentStatus(Call call) {
        int attempt = call.intParam("retry_count", 0);
        boolean pending = attempt < 2;
        return Json.obj("response", Json.obj("status", pending ? "pending" : "failed", "retry_count", attempt + 1, "poll_interval", 2,
                "track_id", call.param("track_id"), "message", pending ? "Waiting for the payment" : "The payment was not completed. No money was taken."));
    }

    private static JsonObject state(Call call) {
        return call.server.data.getAsJsonObject("payments");
    }

    /** The saved entries (cards, vpas) of the user in the state's list. */
    private static JsonArray mine(Call call, String list, String userId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : state(call).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) mine.add(e);
        }
        return mine;
    }

    /** Removes the user's entry whose field has the value; false when there is none. */
    private static boolean remove(Call call, String list, String field, String value) {
        String userId = user(call);
        JsonArray all = state(call).getAsJsonArray(list);
        for (JsonElement e : mine(call, list, userId)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return all.remove(e);
        }
        return false;
    }

    /** POST remove_card (ApiResponse2 of CardResponse): the user's saved card is deleted. */
    private JsonObject removeCard(Call call) {
        boolean removed = remove(call, "saved_cards", "card_id", call.param("card_id", ""));
        return Json.obj("status", "success", "response", removed ? Json.obj("status", "success", "message", "Card removed")
                : Json.obj("status", "failed", "message", "This card is not saved"));
    }

    /** POST verify_and_save_vpa (AddVPAResponse.Container): a well-formed UPI id (name@handle) is saved for the user. */
    private JsonObject saveVpa(Call call) {
        String userId = user(call);
        String vpa = call.param("vpa", "").trim();
        if (!vpa.matches("[a-z0-9._-]{2,}@[a-z]{2,}")) {
            return Json.obj("response", Json.obj("status", "failed", "message", "Enter a valid UPI ID, e.g. name@bank"));
        }
        for (JsonElement e : mine(call, "vpas", userId)) {
            if (e.getAsJsonObject().get("vpa").getAsString().equals(vpa)) {
                return Json.obj("response", Json.obj("status", "failed", "message", "This UPI ID is already saved"));
            }
        }
        JsonObject saved = Json.obj("user_id", userId, "vpa_id", nextId(state(call).getAsJsonArray("vpas"), "vpa_id", 701), "vpa", vpa, "status", 1);
        state(call).getAsJsonArray("vpas").add(saved);
        return Json.obj("response", Json.obj("status", "success", "message", "UPI ID saved", "vpa", saved));
    }

    /** POST remove_user_vpa (GsonGenericResponseContainer). */
    private JsonObject removeVpa(Call call) {
        boolean removed = remove(call, "vpas", "vpa_id", call.param("vpa_id", ""));
        return Json.obj("response", Json.obj("status", removed ? "success" : "failed", "message", removed ? "UPI ID removed" : "This UPI ID is not saved"));
    }

    private static int nextId(JsonArray list, String field, int first) {
        int next = first;
        for (JsonElement e : list) next = Math.max(next, e.getAsJsonObject().get(field).getAsInt() + 1);
        return next;
    }

    /** GET payments/get_card_validation_data (CardValidationResponse): the card types the add-card form accepts. */
    private JsonObject cardValidation(Call call) {
        call.requireUser();
        JsonArray types = new JsonArray();
        for (JsonElement t : state(call).getAsJsonArray("card_types")) types.add(Json.obj("card_type_data", t));
        return Json.obj("response", Json.obj("valid_card_types_data", types, "show_retain_card", 0, "card_info_payments_page", "",
                "card_reverse_transaction_message", "", "send_verification_value", 1, "default_retain_card_value", 1));
    }

    /** True when the number passes the Luhn check. */
    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /**
     * POST vault v1/cards/tokenize (CardTokenizeResponse): a card of an accepted type, with a valid number, a CVV and an
     * expiry not in the past gets a token of the user (kept until add_card saves it); else status "failed".
     */
    private JsonObject tokenize(Call call) {
        String userId = call.requireUser().get("id").getAsString();
        String pan = call.param("pan", "");
        JsonObject type = null;
        for (JsonElement t : state(call).getAsJsonArray("card_types")) {
            if (java.util.regex.Pattern.compile(t.getAsJsonObject().get("regex").getAsString()).matcher(pan).find()) type = t.getAsJsonObject();
        }
        java.time.YearMonth expiry = java.time.YearMonth.of(call.intParam("expiry_year", 0), Math.max(1, Math.min(12, call.intParam("expiry_month", 0))));
        if (type == null || !pan.matches("\\d{16}") || !luhn(pan) || !call.param("cvv", "").matches("\\d{3}")
                || call.intParam("expiry_month", 0) < 1 || call.intParam("expiry_month", 0) > 12 || expiry.isBefore(java.time.YearMonth.now())) {
            return Json.obj("status", "failed", "message", "The card details are not valid");
        }
        String token = "tok-" + call.server.digits(16);
        state(call).getAsJsonObject("tokens").add(token, Json.obj("user_id", userId, "last_four_digits", pan.substring(12),
                "card_type", type.get("display_name").getAsString().toUpperCase()));
        return Json.obj("status", "success", "token", token);
    }

    /** POST payments/add_card.json (GenericResponseContainer): the user's vault token is saved as a card under its name. */
    private JsonObject addCard(Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonElement token = state(call).getAsJsonObject("tokens").remove(call.param("token", ""));
        if (token == null || !token.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
            return Json.obj("response", Json.obj("status", "failed", "message", "The card could not be saved. Please add it again."));
        }
        JsonObject card = token.getAsJsonObject();
        card.addProperty("card_id", nextId(state(call).getAsJsonArray("saved_cards"), "card_id", 501));
        card.addProperty("card_name", call.param("card_name", card.get("card_type").getAsString()));
        state(call).getAsJsonArray("saved_cards").add(card);
        return Json.obj("response", Json.obj("status", "success", "message", "Card saved", "card_id", card.get("card_id")));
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
        return mine(call, "saved_cards", userId);
    }

    /** A row that opens a form (its action) to add a method. */
    private static JsonObject addRow(String action, String title) {
        return Json.obj("action", action, "payment_method_object", Json.obj("id", 0, "display_text", title, "type", action, "status", 1));
    }

    /**
     * POST get_payment_methods_v3 (SectionList): the user's saved cards and UPI ids, each with a row to add one, and cash
     * on delivery; on a cart's page each is selectable, on the manage page (payment_settings_page=1) none is and there
     * is no cash on delivery.
     */
    private JsonObject paymentMethods(Call call) {
        String userId = user(call);
        boolean manage = "1".equals(call.param("payment_settings_page"));
        String select = manage ? null : "select";
        JsonArray sections = new JsonArray();
        JsonArray cards = new JsonArray();
        for (JsonElement c : cards(call, userId)) cards.add(Json.obj("action", select, "card", card(c.getAsJsonObject())));
        cards.add(addRow("add_card", "Add new card"));
        sections.add(Json.obj("section_title", "Cards", "data", cards));
        JsonArray upi = new JsonArray();
        for (JsonElement v : mine(call, "vpas", userId)) upi.add(Json.obj("action", select, "upi_collect", v));
        upi.add(addRow("add_vpa", "Add new UPI ID"));
        sections.add(Json.obj("section_title", "UPI", "data", upi));
        if (!manage) sections.add(Json.obj("section_title", "Pay on delivery", "data", Json.arr(Json.obj("action", "select", "pay_on_delivery", cash(call)))));
        return Json.obj("status", "success", "response", Json.obj("sections", sections));
    }

    /**
     * GET payments/get_payment_methods_v2 (PaymentMethodsEnvelope), the ordering library's saved methods page (paying
     * after ordering): the signed-in user's saved cards and UPI ids, each category with its saved entries.
     */
    private JsonObject savedMethods(Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonArray cards = new JsonArray();
        for (JsonElement c : cards(call, userId)) {
            JsonObject card = card(c.getAsJsonObject());
            card.addProperty("valid_for_payment", 1);
            cards.add(Json.obj("card", card));
        }
        JsonArray upi = new JsonArray();
        for (JsonElement v : mine(call, "vpas", userId)) upi.add(Json.obj("upi_collect", v));
        return Json.obj("response", Json.obj("payment_methods", Json.obj("payment_categories", Json.arr(
                Json.obj("title", "Cards", "payment_category", "card", "user_used_payments", cards),
                Json.obj("title", "UPI", "payment_category", "upi_collect", "user_used_payments", upi)))));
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
