/*
 * Part of the stand-in API server (see ApiServer): the users area, profiles (counts computed from the follows and the
 * restaurants' reviews), follow and unfollow, the follow lists, profile editing, the cover photo, privacy, the
 * password, account deletion and the notification preferences, kept per user. Its seed (users.json: follows, cover
 * photos, notification categories) lives in the state under "users_area".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class UsersHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("users_area", ApiServer.load("users.json"));
        server.route("GET", "v2/userdetails.json/{user_id}", this::userDetails);
        server.route("GET", "v2/get_unread_notification_count.json", this::unreadCount);
        server.route("POST", "v2/follow.json", this::follow);
        server.route("POST", "v2/edituser.json", this::editUser);
        server.route("GET", "v2/user_cover_photo/get", this::coverPhotos);
        server.route("POST", "v2/user_cover_photo/set", this::setCoverPhoto);
        server.route("POST", "v2/privacy_settings", this::privacy);
        server.route("POST", "v2/change_password", this::changePassword);
        server.route("POST", "v2/delete_zomato_account", this::deleteAccount);
        server.route("GET", "v2/notification_get.json", this::notificationPrefs);
        server.route("POST", "v2/notification_post.json", this::saveNotificationPrefs);
    }

    private static JsonObject area(Call call) {
        return call.server.data.getAsJsonObject("users_area");
    }

    /** The user's own settings (cover photo, privacy, notification choices, new followers), made on first use. */
    private static JsonObject settings(Call call, String userId) {
        JsonObject all = area(call).getAsJsonObject("settings");
        if (!all.has(userId)) all.add(userId, Json.obj("prefs", new JsonObject(), "new_followers", 0));
        return all.getAsJsonObject(userId);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static JsonObject userById(Call call, String id) {
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), id);
        if (user == null) throw new ApiServer.Failure(404, "This user does not exist");
        return user;
    }

    /** The ids that the user follows (following) or that follow the user (followers). */
    private static List<String> follows(Call call, String userId, boolean following) {
        List<String> ids = new ArrayList<>();
        for (JsonElement pair : area(call).getAsJsonArray("follows")) {
            JsonArray p = pair.getAsJsonArray();
            if (p.get(following ? 0 : 1).getAsString().equals(userId)) ids.add(p.get(following ? 1 : 0).getAsString());
        }
        return ids;
    }

    private static boolean isFollowing(Call call, String follower, String followed) {
        return follower != null && follows(call, follower, true).contains(followed);
    }

    /** Followers of the user whom the viewer follows too. */
    private static List<String> mutualFollowers(Call call, String userId, String viewer) {
        List<String> ids = follows(call, userId, false);
        ids.retainAll(viewer == null ? new ArrayList<>() : follows(call, viewer, true));
        return ids;
    }

    /** How many reviews the user wrote, from the restaurants' reviews. */
    private static int reviewCount(Call call, String userId) {
        int count = 0;
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            for (JsonElement review : r.getAsJsonObject().getAsJsonArray("reviews")) {
                if (review.getAsJsonObject().get("user_id").getAsString().equals(userId)) count++;
            }
        }
        return count;
    }

    /** A user as lists and reviews show one (zdatakit UserCompact / Follow); is_followed is the viewer's follow. */
    private static JsonObject compact(Call call, JsonObject user, String viewer) {
        String thumb = Json.str(user, "thumb", "");
        return Json.obj("id", user.get("id"), "name", user.get("name"),
                "profile_image", Json.obj("thumb", thumb, "large", thumb, "thumb_exists", !thumb.isEmpty()),
                "no_of_reviews", reviewCount(call, id(user)), "no_of_followers", follows(call, id(user), false).size(),
                "is_followed", isFollowing(call, viewer, id(user)) ? 1 : 0);
    }

    private static <T> List<T> page(Call call, List<T> items) {
        int start = Math.min(Math.max(call.intParam("start", 0), 0), items.size());
        return items.subList(start, Math.min(start + call.intParam("count", 10), items.size()));
    }

    /** A profile (com.application.zomato.data.User), with the list that the type asks for, one page of it. */
    private JsonObject userDetails(Call call) {
        JsonObject user = userById(call, call.pathValue("user_id"));
        String userId = id(user);
        JsonObject viewerUser = call.user();
        String viewer = viewerUser == null ? null : id(viewerUser);
        JsonObject settings = settings(call, userId);
        JsonObject details = compact(call, user, viewer);
        String cover = Json.str(settings, "cover", "");
        for (JsonElement photo : area(call).getAsJsonArray("cover_photos")) {
            if (Json.str(photo.getAsJsonObject(), "id", "").equals(cover)) details.add("cover_photo", photo.getAsJsonObject().get("url"));
        }
        details.add("bio", user.get("bio"));
        details.addProperty("no_of_follows", follows(call, userId, true).size());
        details.addProperty("no_of_mutual_followers", mutualFollowers(call, userId, viewer).size());
        details.addProperty("is_following_back", isFollowing(call, userId, viewer) ? 1 : 0);
        if (userId.equals(viewer)) {
            details.add("email", user.get("email"));
            details.add("mobile", user.get("phone"));
            details.addProperty("login_type", "EMAIL");
            details.addProperty("se_hidden", settings.has("se_hidden") ? settings.get("se_hidden").getAsInt() : 0);
        }
        String type = call.param("type", "info");
        String list = type.equals("followedBy") ? "followed_by" : type.equals("follows") ? "follows"
                : type.equals("mutual-followers") ? "mutual_followers" : null;
        if (list != null) {
            JsonArray users = new JsonArray();
            List<String> ids = list.equals("mutual_followers") ? mutualFollowers(call, userId, viewer) : follows(call, userId, list.equals("follows"));
            for (String other : page(call, ids)) users.add(Json.obj("user", compact(call, userById(call, other), viewer)));
            details.add(list, users);
        }
        return details;
    }

    /** The signed-in user's unread notifications: the new followers (UnreadCountResponse). */
    private JsonObject unreadCount(Call call) {
        return Json.obj("count", settings(call, id(call.requireUser())).get("new_followers"));
    }

    /** Follows or unfollows a user (UserFollowResponse.Container); nobody follows themself. */
    private JsonObject follow(Call call) {
        String me = id(call.requireUser());
        JsonObject other = userById(call, call.param("followed_id"));
        String otherId = id(other);
        if (otherId.equals(me)) throw new ApiServer.Failure(400, "You can't follow yourself");
        boolean follow = "follow".equals(call.param("action"));
        JsonArray pairs = area(call).getAsJsonArray("follows");
        boolean was = isFollowing(call, me, otherId);
        if (follow && !was) {
            pairs.add(Json.arr(Integer.parseInt(me), Integer.parseInt(otherId)));
            JsonObject settings = settings(call, otherId);
            settings.addProperty("new_followers", settings.get("new_followers").getAsInt() + 1);
        } else if (!follow && was) {
            for (int i = pairs.size() - 1; i >= 0; i--) {
                JsonArray p = pairs.get(i).getAsJsonArray();
                if (p.get(0).getAsString().equals(me) && p.get(1).getAsString().equals(otherId)) pairs.remove(i);
            }
        }
        return Json.obj("response", Json.obj("status", "success", "user", compact(call, other, me)));
    }

    /** Saves the edited profile fields (ApiResponse.Container). */
    private JsonObject editUser(Call call) {
        JsonObject user = call.requireUser();
        if (call.param("name", "").trim().isEmpty()) {
            return Json.obj("response", Json.obj("status", "failed", "message", "Name can't be blank"));
        }
        user.addProperty("name", call.param("name").trim());
        user.addProperty("bio", call.param("bio", ""));
        user.addProperty("phone", call.param("mobile", Json.str(user, "phone", "")));
        return Json.obj("response", Json.obj("status", "success", "message", "Your profile has been updated"));
    }

    /** The cover photos to choose from, the user's own marked is_set (CoverPhotosResponse). */
    private JsonObject coverPhotos(Call call) {
        String cover = Json.str(settings(call, id(call.requireUser())), "cover", "");
        JsonArray photos = new JsonArray();
        for (JsonElement photo : area(call).getAsJsonArray("cover_photos")) {
            JsonObject p = photo.getAsJsonObject().deepCopy();
            p.addProperty("is_set", p.get("id").getAsString().equals(cover) ? 1 : 0);
            photos.add(p);
        }
        return Json.obj("photos", photos);
    }

    /** Sets one of the cover photos as the user's (CoverPhotoSetResponse). */
    private JsonObject setCoverPhoto(Call call) {
        JsonObject settings = settings(call, id(call.requireUser()));
        String chosen = call.param("ucp_id", "");
        for (JsonElement photo : area(call).getAsJsonArray("cover_photos")) {
            if (Json.str(photo.getAsJsonObject(), "id", "").equals(chosen)) {
                settings.addProperty("cover", chosen);
                return Json.obj("status", "success");
            }
        }
        return Json.obj("status", "failed");
    }

    /** Hides the user from search engines or not (PrivacySettingsResponse). */
    private JsonObject privacy(Call call) {
        int hidden = call.intParam("se_hidden", -1);
        if (hidden != 0 && hidden != 1) return Json.obj("status", "failed", "message", "Choose a privacy setting");
        settings(call, id(call.requireUser())).addProperty("se_hidden", hidden);
        return Json.obj("status", "success", "message", "Privacy settings saved");
    }

    /** Changes the password when the old one is right and the new one is repeated (ChangePasswordResponse). */
    private JsonObject changePassword(Call call) {
        JsonObject user = call.requireUser();
        String password = call.param("new_password", "");
        String message = null;
        if (!Json.str(user, "password", "").equals(call.param("old_password", ""))) message = "Your current password is incorrect";
        else if (password.isEmpty() || !password.equals(call.param("repeat_password"))) message = "The new passwords do not match";
        if (message != null) return Json.obj("status", "failed", "message", message);
        user.addProperty("password", password);
        return Json.obj("status", "success", "message", "Your password has been changed");
    }

    /** Deletes the signed-in user's account, their follows with it, and ends the session (DeleteAccountResponse). */
    private JsonObject deleteAccount(Call call) {
        String me = id(call.requireUser());
        call.server.data.getAsJsonArray("users").remove(call.user());
        JsonArray pairs = area(call).getAsJsonArray("follows");
        for (int i = pairs.size() - 1; i >= 0; i--) {
            JsonArray p = pairs.get(i).getAsJsonArray();
            if (p.get(0).getAsString().equals(me) || p.get(1).getAsString().equals(me)) pairs.remove(i);
        }
        call.server.signOut(call.token());
        return Json.obj("status", "success", "message", "Your account has been deleted");
    }

    /** The notification categories with the user's own choices (NotificationPrefsResponse). */
    private JsonObject notificationPrefs(Call call) {
        JsonObject prefs = settings(call, id(call.requireUser())).getAsJsonObject("prefs");
        JsonArray categories = new JsonArray();
        for (JsonElement c : area(call).getAsJsonArray("notification_categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray items = new JsonArray();
            boolean all = true;
            for (JsonElement i : category.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                String id = item.get("id").getAsString();
                boolean on = (prefs.has(id) ? prefs.get(id) : item.get("on")).getAsBoolean();
                all &= on;
                items.add(Json.obj("title", Json.obj("text", item.get("title")), "toggle", Json.obj("id", id, "is_selected", on)));
            }
            categories.add(Json.obj("title", Json.obj("text", category.get("title")),
                    "subtitle1", Json.obj("text", category.get("subtitle")),
                    "toggle", Json.obj("id", category.get("title"), "is_selected", all), "items", items));
        }
        return Json.obj("header", Json.obj("title", Json.obj("text", "Notification settings")), "data", categories);
    }

    /** Keeps the changed choices, a JSON array of {id: on} objects; an unknown id is refused (NotificationSaveResponse). */
    private JsonObject saveNotificationPrefs(Call call) {
        JsonObject prefs = settings(call, id(call.requireUser())).getAsJsonObject("prefs");
        JsonObject changed = new JsonObject();
        try {
            for (JsonElement e : JsonParser.parseString(call.param("notification_settings", "[]")).getAsJsonArray()) {
                for (String id : e.getAsJsonObject().keySet()) changed.add(id, e.getAsJsonObject().get(id));
            }
        } catch (RuntimeException notJson) {
            return Json.obj("status", false, "message", "The settings could not be read");
        }
        for (String id : changed.keySet()) {
            boolean known = false;
            for (JsonElement c : area(call).getAsJsonArray("notification_categories")) {
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) known |= Json.str(i.getAsJsonObject(), "id", "").equals(id);
            }
            if (!known) return Json.obj("status", false, "message", "Unknown setting " + id);
        }
        for (String id : changed.keySet()) prefs.add(id, changed.get(id));
        return Json.obj("status", true, "message", "Your notification settings have been saved");
    }
}
