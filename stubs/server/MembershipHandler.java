/*
 * Part of the stand-in API server (see ApiServer): the membership area (Gold/Pro). The plans, activation codes,
 * vouchers, partner restaurants and members seed from membership.json (kept under "membership"); the home page is the
 * plan view for a non-member and the member view for a member, the gold cart is priced from the plan and a voucher,
 * and a member's visits at partner restaurants are stored and counted. Payments stay unpaid: a purchase's payment
 * status is failed unless a test's own call marks the order paid (paid = true on the stored order).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public final class MembershipHandler implements Area {

    /** Partner restaurants on one page of the plan view. */
    static final int PAGE = 2;

    private JsonObject state;

    @Override
    public void register(ApiServer server) {
        state = ApiServer.load("membership.json");
        server.data.add("membership", state);
        server.route("GET", "v2/red/homepageV15", this::homePage);
        server.route("GET", "v2/red/homepage.json", this::planPage);
        server.route("POST", "v2/red/homepage.json", this::signup);
        server.route("GET", "v2/red/check_activation_code", this::checkCode);
        server.route("POST", "v2/red/purchase.json", this::purchase);
        server.route("POST", "v2/red/calculate_cart", this::cart);
        server.route("POST", "v2/red/pre_unlock_visit.json", this::preUnlock);
        server.route("POST", "v2/red/unlock_visit.json", this::unlock);
        server.route("POST", "v2/red/current_visit.json", this::currentVisit);
        server.route("POST", "v2/red/request_callback.json", this::requestCallback);
        server.route("POST", "v2/red/purchase_init", this::purchaseInit);
        server.route("POST", "v2/red/payment_status", this::paymentStatus);
        server.route("POST", "v2/red/thankyou.json", call -> Json.obj("response", thankYou(planOf(call))));
    }

    private JsonObject member(JsonObject user) {
        if (user == null) return null;
        for (JsonElement m : state.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) return m.getAsJsonObject();
        }
        return null;
    }

    private JsonObject plan(int id) {
        return Json.byId(state.getAsJsonArray("plans"), id);
    }

    static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    static String rupees(double amount) {
        return "₹" + (amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount));
    }

    /** A button whose tap buys the plan (the plan page's buy action). */
    private JsonObject buyButton(JsonObject plan, String text) {
        return Json.obj("text", text, "click_action", Json.obj("type", "o2_buy_pro_result",
                "o2_buy_pro_result", Json.obj("plan_id", plan.get("id"), "plan_cost", plan.get("price"))));
    }

    private static JsonObject snippet(String type, Object data) {
        return Json.obj("layout_config", Json.obj("snippet_type", type, "layout_type", "grid", "section_count", 1), "data", data);
    }

    /** GET red/homepageV15 (ProHomePageData): the plan view (paged partners) or, for a member, the member view. */
    private JsonObject homePage(Call call) {
        JsonObject member = member(call.user());
        JsonArray results = new JsonArray();
        if (member != null) {
            JsonObject plan = plan(member.get("plan_id").getAsInt());
            results.add(snippet("text_snippet_type_1", Json.obj("title", text("You are a Gold member"),
                    "subtitle1", text(Json.str(plan, "name", "") + " · valid until " + Json.str(member, "valid_until", "")))));
            results.add(snippet("text_snippet_type_1", Json.obj("title", text("Gold visits"),
                    "subtitle1", text(visits(member).size() + " visits so far"))));
            results.add(snippet("form_snippet_type_1", Json.obj("id", "activation_code", "title", text("Have an activation code?"),
                    "form_action", Json.obj("text", "Apply"))));
            return Json.obj("status", "success", "view_type", "member", "results", results,
                    "red_config", Json.obj("is_city_red", 1, "is_user_red", 1));
        }
        int start = 0;
        String postback = call.param("postback_params");
        if (postback != null && postback.startsWith("start=")) start = Integer.parseInt(postback.substring(6));
        JsonArray partners = state.getAsJsonArray("partners");
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE, partners.size()); i++) {
            JsonObject partner = partners.get(i).getAsJsonObject();
            JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), partner.get("res_id"));
            items.add(Json.obj("title", text(Json.str(res, "name", "")), "subtitle1", text(Json.str(partner, "offer", "")),
                    "image", Json.obj("url", Json.str(res, "image", ""))));
        }
        results.add(snippet("image_text_snippet_type_3", Json.obj("items", items)));
        boolean more = start + PAGE < partners.size();
        JsonArray plans = state.getAsJsonArray("plans");
        JsonArray benefits = new JsonArray();
        for (JsonElement b : state.getAsJsonArray("benefits")) benefits.add(Json.obj("title", text(b.getAsString())));
        JsonObject first = plans.get(0).getAsJsonObject(), second = plans.get(1).getAsJsonObject();
        JsonObject header = Json.obj("middle_container", Json.obj("items", benefits),
                "bottom_container", Json.obj("title", text("Gold membership"),
                        "button", buyButton(first, "Buy " + Json.str(first, "name", "") + " at " + rupees(first.get("price").getAsDouble())),
                        "button2", buyButton(second, Json.str(second, "name", "") + " at " + rupees(second.get("price").getAsDouble()))));
        return Json.obj("status", "success", "view_type", "plan", "header", header, "results", results,
                "load_more", more ? 1 : 0, "postback_params", more ? "start=" + (start + PAGE) : null,
                "red_config", Json.obj("is_city_red", 1, "is_user_red", 0));
    }

    /** The price of a plan in the cart: an applied activation code's amount for the plan, else the plan's price. */
    private double price(JsonObject plan, Call call) {
        if ("1".equals(call.param("is_activation_code_applied"))) {
            for (JsonElement c : state.getAsJsonArray("activation_codes")) {
                JsonObject code = c.getAsJsonObject();
                if (code.get("plan_id").getAsInt() == plan.get("id").getAsInt()
                        && code.get("amount").getAsDouble() == Double.parseDouble(call.param("amount", "-1"))) return code.get("amount").getAsDouble();
            }
        }
        return plan.get("price").getAsDouble();
    }

    private JsonObject voucher(String code) {
        for (JsonElement v : state.getAsJsonArray("vouchers")) {
            if (v.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return v.getAsJsonObject();
        }
        return null;
    }

    private JsonObject planOf(Call call) {
        JsonObject plan = plan(call.intParam("plan_id", 0));
        if (plan == null) throw new ApiServer.Failure(400, "This plan is not available");
        return plan;
    }

    /** The amount to pay for the posted plan and voucher ("voucher_code", unless is_voucher_removed is 1). */
    private double total(Call call, JsonObject plan) {
        JsonObject voucher = "1".equals(call.param("is_voucher_removed")) ? null : voucher(call.param("voucher_code", ""));
        return Math.max(0, price(plan, call) - (voucher == null ? 0 : voucher.get("flat").getAsDouble()));
    }

    /** POST red/calculate_cart (GoldCartDataContainer): the plan's price, the voucher's discount and the total. */
    private JsonObject cart(Call call) {
        JsonObject plan = planOf(call), user = call.user();
        double price = price(plan, call), total = total(call, plan);
        String code = "1".equals(call.param("is_voucher_removed")) ? "" : call.param("voucher_code", "");
        JsonObject voucher = voucher(code);
        String promoState = code.isEmpty() ? "" : voucher == null ? "error" : "applied";
        JsonArray items = new JsonArray();
        items.add(snippet("text_snippet_type_1", Json.obj("title", text(Json.str(plan, "name", "")), "subtitle1", text(rupees(price)))));
        items.add(snippet("form_snippet_type_1", Json.obj("id", "voucher", "title", text("Have a voucher?"),
                "subtitle", text(voucher != null ? Json.str(voucher, "message", "") : promoState.equals("error") ? "This voucher is not valid" : ""),
                "form_action", Json.obj("text", "Apply", "click_action", Json.obj("type", "apply_promo", "apply_promo", Json.obj("form_key", "voucher_code"))))));
        items.add(snippet("text_snippet_type_1", Json.obj("title", text("To pay"), "subtitle1", text(rupees(total)))));
        JsonObject sdk = Json.obj("amount", String.valueOf(total), "country_id", 1, "online_payments_flag", "1",
                "user_details", user == null ? null : Json.obj("user_name", user.get("name"), "user_email", user.get("email"),
                        "phone", user.get("phone"), "is_phone_verified", 1, "country_id", user.get("country_id")));
        JsonObject cart = Json.obj("title", text("Gold membership"), "cart_items", items, "payment_sdk_data", sdk,
                "checkout_button", Json.obj("right_button", Json.obj("title", text(rupees(total)), "subtitle2", text("Pay"),
                        "click_action", Json.obj("type", "place_order"))),
                "cart_state", Json.obj("promo", Json.obj("promo_code", voucher == null ? "" : code, "promo_key", "voucher_code", "promo_state", promoState)));
        return Json.obj("response", Json.obj("status", "success", "response", cart));
    }

    /** POST red/purchase_init (GoldPlaceOrderResponse): a signed-in user's order of the plan at the cart's total, pending its payment. */
    private JsonObject purchaseInit(Call call) {
        JsonObject user = call.requireUser(), plan = planOf(call);
        String id = "GOLD" + call.server.digits(8);
        state.getAsJsonArray("orders").add(Json.obj("id", id, "user_id", user.get("id"), "plan_id", plan.get("id"),
                "amount", total(call, plan), "paid", false));
        return Json.obj("response", Json.obj("status", "pending", "order_id", id, "payments_hash", call.server.digits(16)));
    }

    /** POST red/payment_status (GoldPaymentStatusResponse): an order is failed unless marked paid, which makes its user a member. */
    private JsonObject paymentStatus(Call call) {
        JsonObject order = PayHandler.order(call.server, call.param("order_id", ""));
        if (!PayHandler.paid(order)) {
            return Json.obj("response", Json.obj("status", "failed", "message", "The payment was not completed. No money was taken."));
        }
        JsonObject plan = plan(order.get("plan_id").getAsInt());
        if (!order.has("granted")) {
            grant(Json.byId(call.server.data.getAsJsonArray("users"), order.get("user_id")), plan);
            order.addProperty("granted", true);
        }
        return Json.obj("response", Json.obj("status", "success", "thank_you_page", thankYou(plan)));
    }

    /** The thank-you page of a plan's purchase (GoldThankYouModel); also POST red/thankyou.json, for the posted plan_id. */
    private static JsonObject thankYou(JsonObject plan) {
        return Json.obj("greeting_text", "Welcome to Gold", "plan_text", Json.str(plan, "name", ""),
                "validity_text", "Valid for " + plan.get("months").getAsInt() + " months");
    }

    /** The stored visits of a member, oldest first. */
    private JsonArray visits(JsonObject member) {
        JsonArray visits = new JsonArray();
        for (JsonElement v : state.getAsJsonArray("visits")) {
            if (v.getAsJsonObject().get("user_id").equals(member.get("user_id"))) visits.add(v);
        }
        return visits;
    }

    private JsonObject activationCode(String code) {
        for (JsonElement c : state.getAsJsonArray("activation_codes")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return c.getAsJsonObject();
        }
        return null;
    }

    /** GET red/check_activation_code (GoldActivationResponse): a code of the data gives its plan and amount; any other is refused. */
    private JsonObject checkCode(Call call) {
        JsonObject user = call.requireUser(), code = activationCode(call.param("code", ""));
        if (code == null) return Json.obj("response", Json.obj("status", "failed", "message", "This activation code is not valid"));
        return Json.obj("response", Json.obj("status", "success", "message", "", "data", Json.obj("plan_id", code.get("plan_id"),
                "amount", code.get("amount"), "show_cart", code.get("show_cart"), "is_activation_code_applied", 1,
                "user", Json.obj("id", user.get("id"), "name", user.get("name"), "email", user.get("email"), "phone", user.get("phone"),
                        "vat_number", ""))));
    }

    /** Makes the user a member of the plan (a member's validity is extended by the plan's months). */
    private void grant(JsonObject user, JsonObject plan) {
        JsonObject member = member(user);
        LocalDate from = LocalDate.now();
        if (member == null) {
            member = Json.obj("user_id", user.get("id"));
            state.getAsJsonArray("members").add(member);
        } else {
            from = LocalDate.parse(member.get("valid_until").getAsString());
        }
        member.addProperty("plan_id", plan.get("id").getAsInt());
        member.addProperty("valid_until", from.plusMonths(plan.get("months").getAsInt()).toString());
    }

    /** POST red/purchase.json (PurchaseOrder): a free activation (a code's plan at amount 0) makes the user a member; anything else needs the cart. */
    private JsonObject purchase(Call call) {
        JsonObject user = call.requireUser(), plan = planOf(call);
        if (!"1".equals(call.param("is_activation_code_applied")) || Double.parseDouble(call.param("amount", "-1")) != 0
                || price(plan, call) != 0) {
            return Json.obj("response", Json.obj("status", "failed", "code", 1, "message", "This plan has to be paid in the cart"));
        }
        grant(user, plan);
        return Json.obj("response", Json.obj("status", "success", "code", 0, "transaction_id", "T" + call.server.digits(8),
                "subscription_id", "S" + call.server.digits(8), "thank_you_page", thankYou(plan)));
    }

    private JsonObject partner(Call call) {
        JsonObject partner = partner(call.param("res_id", ""));
        if (partner == null) throw new ApiServer.Failure(404, "This restaurant is not a Gold partner");
        return partner;
    }

    private JsonObject partner(String resId) {
        for (JsonElement p : state.getAsJsonArray("partners")) {
            if (p.getAsJsonObject().get("res_id").getAsString().equals(resId)) return p.getAsJsonObject();
        }
        return null;
    }

    /** The red data (RedData) of the restaurant page's GOLD card for the user: null for a restaurant that is no partner. */
    static JsonObject redData(Call call, String resId) {
        MembershipHandler area = new MembershipHandler();
        area.state = call.server.data.getAsJsonObject("membership");
        JsonObject partner = area.partner(resId);
        return partner == null ? null : area.redData(call, call.user(), partner);
    }

    /** The restaurant of a partner as the unlock pages show it (RedRestaurantCompact). */
    private static JsonObject restaurant(Call call, JsonObject partner) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), partner.get("res_id"));
        StringBuilder cuisines = new StringBuilder();
        for (JsonElement c : res.getAsJsonArray("cuisines")) cuisines.append(cuisines.length() == 0 ? "" : ", ").append(c.getAsString());
        return Json.obj("id", res.get("id"), "name", res.get("name"), "cuisines", cuisines.toString(),
                "average_cost_of_two", res.get("cost_for_two").getAsString());
    }

    /** The user's visit at the partner today, or null. */
    private JsonObject todaysVisit(JsonObject user, JsonObject partner) {
        for (JsonElement v : state.getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            if (visit.get("user_id").equals(user.get("id")) && visit.get("res_id").equals(partner.get("res_id"))
                    && visit.get("date").getAsString().equals(LocalDate.now().toString())) return visit;
        }
        return null;
    }

    /** The page of an unlocked visit (UnlockedPageData). */
    private JsonObject unlockedPage(Call call, JsonObject visit) {
        JsonObject partner = null;
        for (JsonElement p : state.getAsJsonArray("partners")) {
            if (p.getAsJsonObject().get("res_id").equals(visit.get("res_id"))) partner = p.getAsJsonObject();
        }
        JsonObject member = member(Json.byId(call.server.data.getAsJsonArray("users"), visit.get("user_id")));
        return Json.obj("visit_id", visit.get("id"), "greeting_text", "Gold unlocked", "greeting_subtext", "Show this screen to your server",
                "offer_text", Json.str(partner, "offer", ""), "visit_time_date_string", visit.get("date"),
                "title_text", "Visit " + visits(member).size(), "restaurant", restaurant(call, partner));
    }

    /** POST red/pre_unlock_visit.json (RedData.Container): the partner's offer; today's visit when it is unlocked already. */
    private JsonObject preUnlock(Call call) {
        return Json.obj("response", Json.obj("red_data", redData(call, call.requireUser(), partner(call))));
    }

    private JsonObject redData(Call call, JsonObject user, JsonObject partner) {
        JsonObject member = member(user);
        JsonObject visit = member == null ? null : todaysVisit(user, partner);
        String today = LocalDate.now().getDayOfWeek().toString();
        boolean excluded = false;
        for (JsonElement d : partner.getAsJsonArray("days_excluded")) excluded |= d.getAsString().equals(today);
        JsonObject page = Json.obj("has_visits", member != null, "is_today_excluded", excluded,
                "today_excluded_message", excluded ? "Gold is not available here today" : null,
                "info_title", member == null ? "Only Gold members can unlock visits" : null,
                "unlock_button_text", "Unlock Gold", "unlocking_text", "Unlocking your Gold visit",
                "offer_meaning_title", Json.str(partner, "offer", ""), "restaurant", restaurant(call, partner),
                "user_details", user == null ? null : Json.obj("name", user.get("name"), "phone", user.get("phone")), "has_phone_number", 1, "show_request_callback", 1);
        return Json.obj("is_red", 1, "is_user_red", member == null ? 0 : 1, "is_expired", member != null && expired(member) ? 1 : 0,
                "unlock_page_data", page, "unlocked_page_data", visit == null ? null : unlockedPage(call, visit));
    }

    private static boolean expired(JsonObject member) {
        return LocalDate.parse(member.get("valid_until").getAsString()).isBefore(LocalDate.now());
    }

    /** POST red/unlock_visit.json (UnlockedPageWrapper.Container): a member's visit, stored (one a day at a partner); others get the reason. */
    private JsonObject unlock(Call call) {
        JsonObject user = call.requireUser(), partner = partner(call), member = member(user);
        if (member == null) return Json.obj("response", Json.obj("status", "failed", "message", "Only Gold members can unlock visits"));
        if (expired(member)) {
            return Json.obj("response", Json.obj("status", "failed", "message", "Your Gold membership has expired"));
        }
        JsonObject visit = todaysVisit(user, partner);
        if (visit == null) {
            visit = Json.obj("id", state.getAsJsonArray("visits").size() + 1, "user_id", user.get("id"), "res_id", partner.get("res_id"),
                    "date", LocalDate.now().toString());
            state.getAsJsonArray("visits").add(visit);
        }
        return Json.obj("response", Json.obj("status", "success", "unlock_page_data", unlockedPage(call, visit)));
    }

    /** POST red/current_visit.json (UnlockedPageWrapper.Container): the user's stored visit. */
    private JsonObject currentVisit(Call call) {
        JsonObject user = call.requireUser(), visit = Json.byId(state.getAsJsonArray("visits"), call.param("visit_id"));
        if (visit == null || !visit.get("user_id").equals(user.get("id"))) throw new ApiServer.Failure(404, "No such visit");
        return Json.obj("response", Json.obj("status", "success", "unlock_page_data", unlockedPage(call, visit)));
    }

    /** POST red/request_callback.json (StatusResponse.ResponseContainer): the request is stored for the restaurant's team. */
    private JsonObject requestCallback(Call call) {
        JsonObject user = call.requireUser(), partner = partner(call);
        state.getAsJsonArray("callbacks").add(Json.obj("user_id", user.get("id"), "res_id", partner.get("res_id"), "phone", call.param("phone", "")));
        return Json.obj("response", Json.obj("status", "success", "message", "We will call you back on " + call.param("phone", "")));
    }

    /** GET red/homepage.json (GoldPlanResponse): the plans in a city with partners; elsewhere the waitlist signup. */
    private JsonObject planPage(Call call) {
        int partners = 0;
        for (JsonElement p : state.getAsJsonArray("partners")) {
            JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), p.getAsJsonObject().get("res_id"));
            if (res.get("city_id").getAsString().equals(call.param("city_id", ""))) partners++;
        }
        JsonArray sections = new JsonArray();
        if (partners == 0) {
            sections.add(Json.obj("section_type", "suspended_state", "heading", "Gold is coming to your city",
                    "subheading", "Sign up and we will tell you first"));
        } else {
            sections.add(Json.obj("section_type", "header", "heading", "Gold", "subheading", partners + " partner restaurants near you"));
            JsonArray items = new JsonArray();
            for (JsonElement p : state.getAsJsonArray("plans")) {
                JsonObject plan = p.getAsJsonObject();
                items.add(Json.obj("plan_id", plan.get("id"), "title", plan.get("name"), "amount", plan.get("price"),
                        "formatted_buy_amount", rupees(plan.get("price").getAsDouble()), "action_button_title", "Buy"));
            }
            sections.add(Json.obj("section_type", "vertical_plans", "heading", "Choose a plan", "items", items));
        }
        return Json.obj("response", Json.obj("status", "success", "sections", sections,
                "red_config", Json.obj("is_city_red", partners == 0 ? 0 : 1, "is_user_red", member(call.user()) == null ? 0 : 1)));
    }

    /** POST red/homepage.json, action signup (GoldSignupResponse): the email and phone join the city's waitlist. */
    private JsonObject signup(Call call) {
        String email = call.param("email", "");
        if (!"signup".equals(call.param("action")) || !email.contains("@")) {
            return Json.obj("response", Json.obj("status", "failed", "section-data", Json.obj("section_type", "suspended_state",
                    "heading", "Enter a valid email address")));
        }
        state.getAsJsonArray("signups").add(Json.obj("email", email, "phone", call.param("phone", ""), "city_id", call.param("city_id", "")));
        return Json.obj("response", Json.obj("status", "success", "section-data", Json.obj("section_type", "suspended_state",
                "heading", "You are on the list", "subheading", "We will write to " + email + " when Gold comes to your city")));
    }
}
