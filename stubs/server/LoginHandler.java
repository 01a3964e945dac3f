/*
 * Part of the stand-in API server (see ApiServer): the login area, the guest session and the login settings that
 * the launcher asks for.
 */
package server;

import com.google.gson.JsonObject;

import java.util.UUID;

public final class LoginHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.route("POST", "v2/guest_login.json", this::guestLogin);
        server.route("GET", "v2/get_login_configs.json", this::loginConfigs);
    }

    /** A new guest: a uuid of its own, kept with the guests (auth/otp/LoginResponse). */
    private JsonObject guestLogin(Call call) {
        String uuid = UUID.randomUUID().toString();
        call.server.data.getAsJsonArray("guests").add(uuid);
        return Json.obj("response", Json.obj("status", "success", "uuid", uuid));
    }

    /** Which ways of logging in the app offers (auth/otp/LoginSettings). */
    private JsonObject loginConfigs(Call call) {
        return Json.obj("allowed_logins", call.server.data.getAsJsonObject("login").get("allowed_logins"));
    }
}
