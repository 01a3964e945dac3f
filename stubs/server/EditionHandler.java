/*
 * Part of the stand-in API server (see ApiServer): the card platform of the Edition credit card (platform/gw/edition/v1/),
 * a plain stand-in. The dashboard shows the card that a user holds in edition.json (its limit, what is spent and the
 * month's transactions); an application (the basic form) is kept but never approved: its pollers stay pending. The KYC
 * host (gw/user/...) lists the documents it takes and how to capture them; nothing is ever verified here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class EditionHandler implements Area {

    private static final String ROOT = "platform/gw/edition/v1/";

    @Override
    public void register(ApiServer server) {
        server.data.add("edition", ApiServer.load("edition.json"));
        server.route("POST", ROOT + "lifecycle/page", this::dashboard);
        server.route("POST", ROOT + "invite/page", this::invite);
        server.route("POST", ROOT + "invite/accept", this::accept);
        server.route("GET", ROOT + "qde/page", this::form);
        server.route("POST", ROOT + "qde/submit", this::submit);
        server.route("POST", ROOT + "qde/check", this::check);
        server.route("POST", ROOT + "kyc/result", this::check);
        server.route("POST", "v2/gw/user/documents/allowed_list", call -> {
            call.requireUser();
            return Json.obj("allowed_documents", state(call).getAsJsonArray("kyc_documents"));
        });
        server.route("POST", "v2/gw/user/kyc/verification_instructions", this::instructions);
    }

    /** POST gw/user/kyc/verification_instructions (KycDocumentInstructionResponse): how to capture the chosen, enabled document. */
    private JsonObject instructions(Call call) {
        call.requireUser();
        JsonObject doc = Json.byId(state(call).getAsJsonArray("kyc_documents"), Json.str(call.body(), "doc_type", ""));
        if (doc == null || !doc.get("enabled").getAsBoolean()) throw new ApiServer.Failure(400, "This document cannot be used for verification");
        String title = doc.get("title").getAsString();
        return Json.obj("document_instruction_data", Json.obj("title", text("Keep your " + title + " ready")),
                "verification_additional_data", Json.obj("instructions", Json.obj("capture_document_front", "Place the front of your " + title + " in the frame",
                        "capture_document_back", "Now the back of your " + title, "capture_selfie", "Take a selfie in good light",
                        "document_review", "Check that the details are readable")));
    }

    private static JsonObject state(Call call) {
        return call.server.data.getAsJsonObject("edition");
    }

    private static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    private static String rupees(int amount) {
        return "₹" + String.format(Locale.ENGLISH, "%,d", amount);
    }

    /** The entry of the user in the state's list, or null. */
    private static JsonObject of(Call call, String list, String userId) {
        for (JsonElement e : state(call).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * POST lifecycle/page (EditionDashboardResponse): the user's card (limit, spent, available) and the transactions of
     * the month date_identifier (yyyy-MM; the latest month with any by default), with a switcher to the months before
     * and after that have transactions. A user without a card is told so.
     */
    private JsonObject dashboard(Call call) {
        JsonObject card = of(call, "cards", call.requireUser().get("id").getAsString());
        if (card == null) return Json.obj("status", "failed", "message", "You don't hold an Edition card yet");
        int spent = 0;
        String latest = null;
        for (JsonElement t : card.getAsJsonArray("transactions")) {
            spent += t.getAsJsonObject().get("amount").getAsInt();
            String month = t.getAsJsonObject().get("date").getAsString().substring(0, 7);
            if (latest == null || month.compareTo(latest) > 0) latest = month;
        }
        String month = Json.str(call.body(), "date_identifier", latest);
        String before = null, after = null;
        JsonArray list = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            String date = t.get("date").getAsString(), m = date.substring(0, 7);
            if (m.compareTo(month) < 0 && (before == null || m.compareTo(before) > 0)) before = m;
            if (m.compareTo(month) > 0 && (after == null || m.compareTo(after) < 0)) after = m;
            if (m.equals(month)) list.add(Json.obj("type", "edition_transaction_snippet", "edition_transaction_snippet", Json.obj(
                    "title", text(t.get("merchant").getAsString()), "subtitle", text(date), "description", text(rupees(t.get("amount").getAsInt())))));
        }
        String name = month == null ? "No transactions yet" : YearMonth.parse(month).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        JsonObject switcher = Json.obj("title", Json.obj("identifier", month, "text", name),
                "left_action", Json.obj("identifier", before, "disabled", before == null),
                "right_action", Json.obj("identifier", after, "disabled", after == null));
        JsonArray bottom = Json.arr(Json.obj("type", "month_switcher", "month_switcher", switcher));
        bottom.addAll(list);
        int limit = card.get("limit").getAsInt();
        JsonObject top = Json.obj("card_image", Json.obj("title", text("Credit limit " + rupees(limit)), "subtitle", text("Available " + rupees(limit - spent)),
                "name", text(card.get("holder").getAsString()), "card_since", text("Member since " + card.get("since").getAsString())),
                "card_info_strip", Json.obj("visible_items", 2, "items", Json.arr(
                        Json.obj("title", text("Spent"), "subtitle", text(rupees(spent))),
                        Json.obj("title", text("Available"), "subtitle", text(rupees(limit - spent))))));
        return Json.obj("status", "success", "date_identifier", month, "more_available", false,
                "data", Json.obj("page_title", text("Edition card"), "top_section", top, "bottom_list", bottom));
    }

    /** POST invite/page (EditionOnboardingResponse): the invitation to the card type asked for. */
    private JsonObject invite(Call call) {
        call.requireUser();
        String type = Json.str(call.body(), "card_type", "basic");
        return Json.obj("status", "success", "card_sections", new JsonArray(), "card_info", Json.obj("header", text("You are invited"),
                "title", text("Edition " + type + " card"), "subtitle", text("A credit card for food lovers"),
                "description", text("Apply in minutes; your application is reviewed before a card is issued"),
                "button_accept", Json.obj("text", "Accept invitation")));
    }

    /** POST invite/accept: a user without a card goes on to the application form; a holder is told so. */
    private JsonObject accept(Call call) {
        if (of(call, "cards", call.requireUser().get("id").getAsString()) != null) {
            return Json.obj("status", "failed", "message", "You already hold an Edition card");
        }
        return Json.obj("status", "success", "next_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", "zomato://edition/form?type=basic")));
    }

    /** GET qde/page (EditionFormGetResponseModel): the basic application form, its fields from edition.json. */
    private JsonObject form(Call call) {
        call.requireUser();
        JsonArray fields = new JsonArray();
        for (JsonElement e : state(call).getAsJsonArray("form")) {
            JsonObject f = e.getAsJsonObject();
            fields.add(Json.obj("type", "input_text_type_1", "input_text_type_1", Json.obj("id", f.get("id"), "title", text(f.get("title").getAsString()),
                    "placeholder", text(f.get("title").getAsString()), "validation_regex", f.get("regex"), "input_type", "text",
                    "error_text", text("Please check this field"))));
        }
        return Json.obj("status", "success", "header", text("Apply for the Edition card"), "footer", text("Your details are checked before a card is issued"),
                "submit", Json.obj("text", "Submit"), "form_template", Json.obj("form_id", "basic", "fields", fields));
    }

    /**
     * POST qde/submit (EditionFormPostResponseModel): the form's values, each checked against its field's pattern; a
     * complete form is kept as the user's application, pending review, and the screen polls qde/check.
     */
    private JsonObject submit(Call call) {
        String userId = call.requireUser().get("id").getAsString();
        JsonObject values = call.body().has("form_data") && call.body().get("form_data").isJsonObject()
                ? call.body().getAsJsonObject("form_data") : new JsonObject();
        for (JsonElement e : state(call).getAsJsonArray("form")) {
            JsonObject f = e.getAsJsonObject();
            if (!Json.str(values, f.get("id").getAsString(), "").matches(f.get("regex").getAsString())) {
                return Json.obj("status", "failed", "message", "Please check " + f.get("title").getAsString());
            }
        }
        JsonObject application = of(call, "applications", userId);
        if (application == null) state(call).getAsJsonArray("applications").add(application = Json.obj("user_id", userId));
        application.add("form_data", values);
        application.addProperty("status", "pending");
        return Json.obj("status", "success", "message", "Application received", "retry_count", 3);
    }

    /**
     * POST qde/check and kyc/result (EditionFormBasicPollerModel, EditionPollerResponse): the application is never
     * approved here: it stays pending, polled until retry_count runs out.
     */
    private JsonObject check(Call call) {
        call.requireUser();
        int retries = Math.max(0, call.body().has("retry_count") ? call.body().get("retry_count").getAsInt() - 1 : 0);
        return Json.obj("status", "pending", "application_status", "pending", "polling", retries > 0, "polling_interval", 5,
                "retry_count", retries, "title", text("Your application is being reviewed"),
                "message", "Your application is being reviewed. We will let you know when it is approved.");
    }
}
