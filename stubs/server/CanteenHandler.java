/*
 * Part of the stand-in API server (see ApiServer): the corporate canteen kit's area (canteen.json, kept under
 * "canteen"): the kit's sign-in for an app user, linking the user to an employer by a one-time code sent to the
 * employee's phone (written to the server's log), and the food counters of the user's building.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CanteenHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("canteen", ApiServer.load("canteen.json"));
        server.route("POST", "v2/faw/authenticate", this::authenticate);
        server.route("POST", "v2/e2z/number_verification/verify_phone", this::verifyPhone);
        server.route("POST", "v2/e2z/number_verification/check_phone_verification", this::checkCode);
        server.route("POST", "v2/e2z/link_user", this::link);
        server.route("GET", "v2/food_counters.json", this::counters);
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
        call.server.log("canteen one-time code for " + phone + ": " + code);
        return Json.obj("response", Json.obj("status", "success", "message", "A code was sent to " + phone,
                "request_id", id, "verification_code", "", "code", 0, "show_login", 0));
    }

    /** Checks the code of a request (PopupResponse); a wrong code is refused. */
    private JsonObject checkCode(Call call) {
        JsonObject request = find(area(call).getAsJsonArray("verifications"), "request_id", call.param("request_id"));
        if (request == null || !request.get("code").getAsString().equals(call.param("verification_code"))) {
            return Json.obj("response", Json.obj("status", "failed", "message", "The code you entered is incorrect"));
        }
        request.addProperty("verified", true);
        return Json.obj("response", Json.obj("status", "success", "message", "Your number is verified", "show_popup", false));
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
                    "serving_end", counter.get("serving_end"), "waiting_time", counter.get("waiting_time"),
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
}
