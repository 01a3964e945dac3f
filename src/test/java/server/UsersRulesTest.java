/*
 * Tests the follow, password and notification endpoints over HTTP, signed in as user 11, and as
 * user 12 where a second profile is needed. call prefixes paths with v2/, always sends the token,
 * and posts a form only when one is given, otherwise making a GET. Replies are parsed as JSON
 * objects. Each test resets the server itself, so counts, passwords and settings start from the
 * seeded data.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The users area's rules, over HTTP as the app calls them: follows, the password, notification choices. */
public class UsersRulesTest {

    private static ApiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject call(String token, String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + "v2/" + path)).header("X-Access-Token", token);
        // A null form leaves the builder's default GET, used for reading profiles and settings.
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void followsAreCountedOnBothProfilesAndNobodyFollowsThemself() throws Exception {
        server.reset();
        String ana = server.signIn("11");
        // Following one's own id is refused with this message, and the follow count stays
        // unchanged.
        assertEquals("You can't follow yourself", call(ana, "follow.json", "followed_id=11&action=follow").get("message").getAsString());
        JsonObject followed = call(ana, "follow.json", "followed_id=12&action=follow").getAsJsonObject("response").getAsJsonObject("user");
        assertEquals(1, followed.get("is_followed").getAsInt());
        // User 12's follower count goes up by one to 2 with this follow.
        assertEquals(2, followed.get("no_of_followers").getAsInt());
        // The follower's own profile counts the follow too.
        assertEquals(1, call(ana, "userdetails.json/11", null).get("no_of_follows").getAsInt());
        JsonObject followers = call(ana, "userdetails.json/12?type=followedBy&start=0&count=10", null);
        // The followers list matches the count of 2.
        assertEquals(2, followers.getAsJsonArray("followed_by").size());

        call(ana, "follow.json", "followed_id=12&action=unfollow");
        // Unfollowing brings user 12's count back to 1.
        assertEquals(1, call(ana, "userdetails.json/12", null).get("no_of_followers").getAsInt());
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersMessage() throws Exception {
        server.reset();
        String ana = server.signIn("11");
        // A wrong old password fails with the server's message. The correct one then succeeds,
        // after which the same old password is refused, since it has been replaced.
        JsonObject wrong = call(ana, "change_password", "old_password=nope&new_password=fresh-1&repeat_password=fresh-1");
        assertEquals("failed", wrong.get("status").getAsString());
        assertEquals("Your current password is incorrect", wrong.get("message").getAsString());
        assertEquals("success", call(ana, "change_password",
                "old_password=ana-pass-1&new_password=fresh-1&repeat_password=fresh-1").get("status").getAsString());
        assertEquals("failed", call(ana, "change_password",
                "old_password=ana-pass-1&new_password=fresh-2&repeat_password=fresh-2").get("status").getAsString());
    }

    @Test
    public void notificationChoicesAreKeptPerUser() throws Exception {
        server.reset();
        String ana = server.signIn("11");
        // The form carries a URL-encoded JSON array of settings. A known key is accepted, while an
        // unknown key gets a status of false.
        assertEquals(true, call(ana, "notification_post.json", "notification_settings=%5B%7B%22offers%22%3Atrue%7D%5D").get("status").getAsBoolean());
        assertEquals(false, call(ana, "notification_post.json", "notification_settings=%5B%7B%22spam%22%3Atrue%7D%5D").get("status").getAsBoolean());
        assertEquals(true, offers(call(ana, "notification_get.json?user_id=11", null)));
        // User 12's offers toggle stays off, so one user's choice does not change another's.
        assertEquals(false, offers(call(server.signIn("12"), "notification_get.json?user_id=12", null)));
    }

    private static boolean offers(JsonObject prefs) {
        // Reads the first item's toggle in the second data section; these positions follow the
        // server's layout.
        return prefs.getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonObject("toggle").get("is_selected").getAsBoolean();
    }
}
