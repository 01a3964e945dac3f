/*
 * Part of the stand-in API server (see ApiServer): the login area, the guest session and the login settings that
 * the launcher asks for, the app-start settings (the country of the login), the countries, e-mail sign-up and login
 * and phone login with one-time codes, and logout. A one-time code is kept with its login attempt (by e-mail, by
 * phone number, or by the identifier hash of a phone login that goes on) and written to the server's log; no mail or
 * text message is sent. A code is good once, and only the last code of an attempt is good.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class LoginHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.route("POST", "v2/guest_login.json", this::guestLogin);
        server.route("GET", "v2/get_login_configs.json", this::loginConfigs);
        server.route("GET", "v2/start.json", this::appStart);
        server.route("GET", "v2/countries", this::countries);
        server.route("GET", "v2/countries/{id}", this::countries);
        server.route("POST", "v2/signup.json", this::signUp);
        server.route("POST", "v2/auth/token", this::emailCode);
        server.route("POST", "v2/auth", this::emailLogin);
        server.route("POST", "v2/user_login/initiate", this::phoneCode);
        server.route("POST", "v2/user_login/verify", this::phoneLogin);
        server.route("POST", "v2/user_login/create_user", this::createUser);
        server.route("POST", "v2/user_login/send_login_mail", this::linkCode);
        server.route("POST", "v2/user_login/verify_otp", this::linkLogin);
        server.route("POST", "v2/logout.json", this::logout);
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

    /**
     * The app-start settings (AppStartResponse): whether the access token has a session, and the country of the
     * login, the signed-in user's or else the first of the countries.
     */
    private JsonObject appStart(Call call) {
        JsonObject user = call.user();
        JsonArray countries = call.server.data.getAsJsonArray("countries");
        JsonObject country = user == null ? null : Json.byId(countries, Json.str(user, "country_id", null));
        if (country == null) country = countries.get(0).getAsJsonObject();
        return Json.obj("is_access_token_valid", user == null ? 0 : 1, "country_id", country.get("id"),
                "country_isd_code", isd(country));
    }

    /** The countries, or the one of the path's id, for the country chooser and the phone field (CountriesResponse). */
    private JsonObject countries(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement item : call.server.data.getAsJsonArray("countries")) {
            JsonObject country = item.getAsJsonObject();
            if (call.pathValue("id") != null && !call.pathValue("id").equals(country.get("id").getAsString())) continue;
            String code = Json.str(country, "flag", "");
            list.add(Json.obj("ID", country.get("id"), "COUNTRY_ID", country.get("id"), "COUNTRY_NAME_EN",
                    country.get("name"), "COUNTRY_ISD_CODE", Integer.parseInt(isd(country)), "COUNTRY_FLAG",
                    "flag_" + code.toLowerCase() + ".png", "COUNTRY_ALPHA2_CODE", code));
        }
        if (list.size() == 0) return Json.obj("status", "failed", "message", "No such country");
        return Json.obj("status", "success", "countries", list);
    }

    /** A new user by e-mail; the login code goes to the e-mail, and the session starts with it (LoginDetails). */
    private JsonObject signUp(Call call) {
        String email = call.param("email", "").trim().toLowerCase();
        String name = call.param("name", "").trim();
        if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Json.obj("response", Json.obj("status", 0, "message", "Enter your name and a valid e-mail"));
        }
        if (userByEmail(call, email) != null) {
            return Json.obj("response", Json.obj("status", 0, "message",
                    "An account with this e-mail exists; log in instead"));
        }
        addUser(call, Json.obj("name", name, "email", email, "thumb", ""));
        newCode(call, "email:" + email, email);
        return Json.obj("response", Json.obj("status", 1, "name", name, "meta_data", codeSent(email)));
    }

    /** A login code for the e-mail of a user, sent again on each call (ApiResponse2). */
    private JsonObject emailCode(Call call) {
        String email = call.param("email", "").trim().toLowerCase();
        if (userByEmail(call, email) == null) {
            return Json.obj("status", 0, "message", "No account uses this e-mail; sign up first");
        }
        newCode(call, "email:" + email, email);
        return Json.obj("status", 1, "meta_data", codeSent(email));
    }

    /** Logs in with the e-mail's code (LoginDetails); a wrong or spent code is refused. */
    private JsonObject emailLogin(Call call) {
        String email = call.param("email", "").trim().toLowerCase();
        String refusal = check(call, "email:" + email, call.param("otp"));
        if (refusal != null) return Json.obj("response", Json.obj("status", 0, "message", refusal));
        JsonObject user = userByEmail(call, email);
        return Json.obj("response", Json.obj("status", 1, "id", user.get("id"), "name", user.get("name"),
                "thumb", user.get("thumb"), "access_token", call.server.signIn(user.get("id").getAsString())));
    }

    /** A login code for a phone number of one of the countries (BaseResponse2). */
    private JsonObject phoneCode(Call call) {
        String phone = call.param("phone", "");
        JsonObject country = Json.byId(call.server.data.getAsJsonArray("countries"), call.param("country_id"));
        if (country == null || !phone.matches("\\d{4,15}")) {
            return Json.obj("status", "failed", "message", "Enter a valid phone number");
        }
        String number = country.get("isd_code").getAsString() + "-" + phone;
        newCode(call, "phone:" + country.get("id").getAsString() + ":" + phone, number);
        return Json.obj("status", "success", "message", "A code was sent to " + number);
    }

    /**
     * Checks the phone's code (LoginOTPVerificationResponse): the user of a verified number is logged in; a number
     * with no user gets login_case 1 (create_user), a number not verified on its account login_case 3 (the account
     * is confirmed by a code to its e-mail); both hand out an identifier hash for the next step.
     */
    private JsonObject phoneLogin(Call call) {
        String phone = call.param("phone", "");
        String countryId = call.param("country_id", "");
        String refusal = check(call, "phone:" + countryId + ":" + phone, call.param("code"));
        if (refusal != null) return Json.obj("status", "failed", "message", refusal);
        JsonObject user = null;
        for (JsonElement item : call.server.data.getAsJsonArray("users")) {
            JsonObject u = item.getAsJsonObject();
            if (phone.equals(Json.str(u, "phone", null)) && countryId.equals(Json.str(u, "country_id", ""))) user = u;
        }
        if (user != null && !Json.str(user, "phone_verified", "true").equals("false")) return session(call, user);
        String hash = UUID.randomUUID().toString();
        pending(call).add(hash, Json.obj("phone", phone, "country_id", countryId, "user_id", user == null ? null : user.get("id")));
        if (user == null) return Json.obj("status", "success", "login_case", 1, "identifier_hash", hash);
        return Json.obj("status", "success", "login_case", 3, "identifier_hash", hash, "name", user.get("name"),
                "email", user.get("email"), "login_methods", Json.arr("email"));
    }

    /** Makes the user of a new number, verified by its code, from the personal details. */
    private JsonObject createUser(Call call) {
        JsonObject phone = pending(call).getAsJsonObject(call.param("hash", ""));
        String email = call.param("email", "").trim().toLowerCase();
        String name = call.param("name", "").trim();
        if (phone == null || !phone.get("user_id").isJsonNull()) return Json.obj("status", "failed", "message", "Verify your number again");
        if (name.isEmpty()) return Json.obj("status", "failed", "message", "Enter your name");
        if (!email.isEmpty() && userByEmail(call, email) != null) {
            return Json.obj("status", "failed", "message", "An account with this e-mail exists; log in with it");
        }
        pending(call).remove(call.param("hash"));
        return session(call, addUser(call, Json.obj("name", name, "email", email, "phone", phone.get("phone"),
                "country_id", Integer.parseInt(phone.get("country_id").getAsString()), "thumb", "")));
    }

    /** Sends a code to the e-mail of the account that a number not verified belongs to (LoginResponse.ResponseBody2). */
    private JsonObject linkCode(Call call) {
        JsonObject phone = pending(call).getAsJsonObject(call.param("hash", ""));
        if (phone == null || phone.get("user_id").isJsonNull()) return Json.obj("status", "failed");
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), phone.get("user_id").getAsString());
        newCode(call, "link:" + call.param("hash"), user.get("email").getAsString());
        return Json.obj("status", "success");
    }

    /** Checks the e-mail's code of the account: the number is verified on it, and its user logged in. */
    private JsonObject linkLogin(Call call) {
        String hash = call.param("hash", "");
        String refusal = check(call, "link:" + hash, call.param("token"));
        if (refusal != null) return Json.obj("status", "failed", "message", refusal);
        JsonObject phone = pending(call).getAsJsonObject(hash);
        pending(call).remove(hash);
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), phone.get("user_id").getAsString());
        user.addProperty("phone_verified", true);
        return session(call, user);
    }

    /** Ends the session of the access token (ApiResponse); a later call with the token is a guest's. */
    private JsonObject logout(Call call) {
        String token = call.param("access_token", call.token());
        call.server.log("logout: session of user " + call.server.sessionUser(token) + " ended");
        call.server.signOut(token);
        return Json.obj("response", Json.obj("status", "success", "message", "You have been logged out"));
    }

    /** A login of the user with a new session (LoginOTPVerificationResponse). */
    private static JsonObject session(Call call, JsonObject user) {
        return Json.obj("status", "success", "access_token", call.server.signIn(user.get("id").getAsString()),
                "id", user.get("id"), "name", user.get("name"), "email", user.get("email"), "thumb", user.get("thumb"));
    }

    /** What the verify and code pages show after a code went to the e-mail (OtpMetaData). */
    private static JsonObject codeSent(String email) {
        return Json.obj("verify_message", "We sent a login code to " + email, "otp_message",
                "Enter the 6-digit code sent to " + email, "disclaimer_text", "The code works once", "retry_interval", 30);
    }

    /** A new one-time code for the login attempt of the key (it replaces the attempt's earlier code), logged. */
    private static void newCode(Call call, String key, String to) {
        String code = call.server.digits(6);
        attempts(call).add(key, Json.obj("code", code, "spent", false));
        call.server.log("one-time code for " + to + ": " + code);
    }

    /** Checks the code of the key's login attempt and spends it: null when it is right, else why it is refused. */
    private static String check(Call call, String key, String code) {
        JsonObject attempt = attempts(call).getAsJsonObject(key);
        if (attempt == null) return "Ask for a code first";
        if (attempt.get("spent").getAsBoolean()) return "This code was used already; ask for a new one";
        if (!attempt.get("code").getAsString().equals(code)) return "The code is not correct";
        attempt.addProperty("spent", true);
        return null;
    }

    private static JsonObject userByEmail(Call call, String email) {
        for (JsonElement user : call.server.data.getAsJsonArray("users")) {
            if (email.equalsIgnoreCase(Json.str(user.getAsJsonObject(), "email", null))) return user.getAsJsonObject();
        }
        return null;
    }

    /** Adds the user with the next free id. */
    private static JsonObject addUser(Call call, JsonObject user) {
        JsonArray users = call.server.data.getAsJsonArray("users");
        int id = 1;
        for (JsonElement other : users) id = Math.max(id, other.getAsJsonObject().get("id").getAsInt() + 1);
        user.addProperty("id", id);
        users.add(user);
        return user;
    }

    /** The ISD code of a country without its plus, e.g. "91". */
    private static String isd(JsonObject country) {
        return country.get("isd_code").getAsString().replace("+", "");
    }

    private static JsonObject attempts(Call call) {
        return state(call, "attempts");
    }

    /** The phone logins that go on (create_user or the account link) by identifier hash. */
    private static JsonObject pending(Call call) {
        return state(call, "pending");
    }

    private static JsonObject state(Call call, String name) {
        JsonObject login = call.server.data.getAsJsonObject("login");
        if (!login.has(name)) login.add(name, new JsonObject());
        return login.getAsJsonObject(name);
    }
}
