/*
 * Part of the stand-in API server (see ApiServer): the reviews area, a restaurant's reviews read (filtered and paged)
 * and written by signed-in users, which the restaurant's rating average and review count follow.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ReviewsHandler implements Area {

    static final int PAGE = 5;
    /** The shortest review text the app and the server take (an empty text goes with a rating alone). */
    static final int MIN_TEXT = 10;

    @Override
    public void register(ApiServer server) {
        server.route("POST", "v2/search/reviews.json", this::search);
        server.route("GET", "v2/reviews.json/get/{id}", this::one);
        server.route("GET", "v2/rating/landing_page", this::landing);
        server.route("POST", "v2/reviews.json/{id}", this::write);
        server.route("POST", "v2/editreview.json/{id}", this::write);
    }

    /**
     * A restaurant's reviews, newest first (app/review/response/ReviewApiResponseModel): each filter of the comma list
     * keeps the reviews whose text holds it, or, as "rating_N", those rated N to N.9; PAGE a page, the next page's
     * offset in postback_params.
     */
    private JsonObject search(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.param("res_id"));
        if (res == null) throw new ApiServer.Failure(404, "Restaurant not found");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : res.getAsJsonArray("reviews")) {
            if (matches(e.getAsJsonObject(), call.param("filters", ""))) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        String postback = call.param("postback_params", "");
        int offset = postback.isEmpty() ? 0 : JsonParser.parseString(postback).getAsJsonObject().get("offset").getAsInt();
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + PAGE); i++) results.add(post(call, res, found.get(i)));
        boolean more = offset + PAGE < found.size();
        return Json.obj("results", results, "restaurant_info", Json.obj("id", res.get("id"), "name", res.get("name")),
                "has_more", more, "postback_params", more ? Json.obj("offset", offset + PAGE).toString() : null);
    }

    static boolean matches(JsonObject review, String filters) {
        for (String f : filters.split(",")) {
            f = f.trim().toLowerCase(Locale.ROOT);
            if (f.isEmpty()) continue;
            if (f.startsWith("rating_")) {
                if ((int) review.get("rating").getAsDouble() != Integer.parseInt(f.substring(7))) return false;
            } else if (!review.get("text").getAsString().toLowerCase(Locale.ROOT).contains(f)) {
                return false;
            }
        }
        return true;
    }

    /** One review as the feed shows it (FeedAPIResponse). */
    private JsonObject one(Call call) {
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            JsonObject review = Json.byId(r.getAsJsonObject().getAsJsonArray("reviews"), call.pathValue("id"));
            if (review != null) return Json.obj("status", "success", "has_more", false, "results", Json.arr(post(call, r.getAsJsonObject(), review)));
        }
        throw new ApiServer.Failure(404, "Review not found");
    }

    /**
     * The rating screen's landing data (PostRatingResponseData): the id of the user's rating of the restaurant, if any,
     * and the page's submit button with the shortest review text taken.
     */
    private JsonObject landing(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.param("res_id"));
        JsonObject user = call.requireUser();
        if (res == null) throw new ApiServer.Failure(404, "Restaurant not found");
        JsonObject mine = reviewOf(res, user.get("id").getAsString());
        return Json.obj("status", "success", "rating_id", mine == null ? 0 : mine.get("id").getAsInt(), "items", Json.arr(
                Json.obj("type", "SUBMIT_BUTTON", "data", Json.obj("text", "Publish review", "minimum_text_length", MIN_TEXT,
                        "minimum_tag_required", 0))));
    }

    /**
     * Writes the signed-in user's review of the restaurant (multipart: rating 1 to 5, review text empty or of at least
     * MIN_TEXT characters), or, on
     * editreview.json, changes the user's review of that id; a user has one review a restaurant, so a second one
     * replaces the first. Reply: ApiResponse.Container with the stored review.
     */
    private JsonObject write(Call call) {
        JsonObject user = call.requireUser();
        boolean edit = call.path.startsWith("v2/editreview");
        JsonObject res = null;
        JsonObject review = null;
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            if (!edit && r.getAsJsonObject().get("id").getAsString().equals(call.pathValue("id"))) res = r.getAsJsonObject();
            JsonObject own = edit ? Json.byId(r.getAsJsonObject().getAsJsonArray("reviews"), call.pathValue("id")) : null;
            if (own != null && own.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                res = r.getAsJsonObject();
                review = own;
            }
        }
        if (res == null) throw new ApiServer.Failure(404, edit ? "Review not found" : "Restaurant not found");
        double rating;
        try {
            rating = Double.parseDouble(call.param("rating", "0"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        // the app sends the text URL-encoded inside its multipart field
        String text = URLDecoder.decode(call.param("review", ""), StandardCharsets.UTF_8).trim();
        if (rating < 1 || rating > 5) throw new ApiServer.Failure(400, "Please rate the restaurant from 1 to 5");
        if (!text.isEmpty() && text.length() < MIN_TEXT) throw new ApiServer.Failure(400, "Please write at least " + MIN_TEXT + " characters");
        if (review == null) review = reviewOf(res, user.get("id").getAsString());
        if (review == null) {
            review = Json.obj("id", nextId(call.server));
            res.getAsJsonArray("reviews").add(review);
        }
        review.addProperty("user_id", user.get("id").getAsInt());
        review.addProperty("rating", rating);
        review.addProperty("text", text);
        review.addProperty("time", Instant.now().getEpochSecond());
        return Json.obj("response", Json.obj("status", "success", "message", "Your review has been published",
                "review", reviewJson(call, res, review)));
    }

    private static int nextId(ApiServer server) {
        int max = 0;
        for (JsonElement r : server.data.getAsJsonArray("restaurants")) {
            for (JsonElement v : r.getAsJsonObject().getAsJsonArray("reviews")) max = Math.max(max, v.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** The review of the user on the restaurant, or null. */
    static JsonObject reviewOf(JsonObject res, String userId) {
        for (JsonElement r : res.getAsJsonArray("reviews")) {
            if (r.getAsJsonObject().get("user_id").getAsString().equals(userId)) return r.getAsJsonObject();
        }
        return null;
    }

    /** The average of the restaurant's review ratings, to one decimal (0 with no reviews). */
    static double average(JsonObject res) {
        JsonArray reviews = res.getAsJsonArray("reviews");
        double sum = 0;
        for (JsonElement r : reviews) sum += r.getAsJsonObject().get("rating").getAsDouble();
        return reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    static String friendly(JsonObject review) {
        return DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
                .format(Instant.ofEpochSecond(review.get("time").getAsLong()).atZone(ZoneOffset.UTC));
    }

    /** A user as the app's UserCompact, with the number of reviews the user wrote. */
    static JsonObject userCompact(Call call, JsonObject user) {
        int reviews = 0;
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            if (reviewOf(r.getAsJsonObject(), user.get("id").getAsString()) != null) reviews++;
        }
        return Json.obj("id", user.get("id"), "name", user.get("name"), "thumb", user.get("thumb"), "no_of_reviews", reviews);
    }

    /** A review as the app's Review. */
    static JsonObject reviewJson(Call call, JsonObject res, JsonObject review) {
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), review.get("user_id"));
        return Json.obj("id", review.get("id").getAsString(), "rating", review.get("rating"), "review_text", review.get("text"),
                "timestamp", review.get("time"), "review_time_friendly", friendly(review), "user", userCompact(call, user),
                "restaurant", Json.obj("id", res.get("id"), "name", res.get("name")));
    }

    /** A review as a feed post: the author with the rating and date, then the text. */
    static JsonObject post(Call call, JsonObject res, JsonObject review) {
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), review.get("user_id"));
        String id = review.get("id").getAsString();
        return snippet("feed_post_type_1", Json.obj("post_id", id, "review_id", id, "res_id", res.get("id").getAsString(), "items", Json.arr(
                snippet("feed_snippet_type_3", Json.obj("title", RestaurantHandler.text(user.get("name").getAsString()),
                        "subtitle", RestaurantHandler.text("Rated " + review.get("rating").getAsDouble() + " ★ · " + friendly(review)))),
                snippet("feed_snippet_type_6", Json.obj("title", RestaurantHandler.text(review.get("text").getAsString()))))));
    }

    static JsonObject snippet(String type, JsonObject data) {
        return Json.obj("layout_config", Json.obj("snippet_type", type), "data", data);
    }
}
