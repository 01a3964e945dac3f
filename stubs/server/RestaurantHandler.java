/*
 * Part of the stand-in API server (see ApiServer): the restaurant area, the restaurant page built from a restaurant's
 * record (its sections: the header's video and photos, its album cards, the highlighted reviews; its photo albums and one
 * photo).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestaurantHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.route("GET", "v2/restaurant_v2/{id}/actions", this::actions);
        server.route("GET", "v2/restaurant_v2/{id}/reviews", this::highlights);
        server.route("GET", "v2/restaurant/{id}/categoryphotos", this::albums);
        server.route("GET", "v2/photo.json/{id}", this::photo);
        server.route("POST", "v2/zomarks/create_bookmark", this::bookmark);
        server.route("POST", "v2/zomarks/delete_bookmark", this::bookmark);
    }

    /** The restaurant of the path's id; an unknown one is refused (404). */
    static JsonObject restaurant(Call call) {
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.pathValue("id"));
        if (res == null) throw new ApiServer.Failure(404, "Restaurant not found");
        return res;
    }

    static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    static String link(JsonObject res) {
        return "https://www.foodapp.example/restaurant/" + res.get("id").getAsString();
    }

    static JsonObject section(String type, Object... items) {
        return Json.obj("section_type", type, "section_items", Json.arr(items));
    }

    /** The page (newRestaurant/models/data/v14/Restaurant): meta data and the sections built from the record. */
    private JsonObject actions(Call call) {
        JsonObject res = restaurant(call);
        JsonObject user = call.user();
        String name = res.get("name").getAsString();
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), res.get("city_id"));
        JsonObject locality = Json.byId(city.getAsJsonArray("localities"), res.get("locality_id"));
        JsonObject mine = user == null ? null : ReviewsHandler.reviewOf(res, user.get("id").getAsString());
        JsonArray bookmarkedBy = bookmarkedBy(res);
        boolean bookmarked = user != null && bookmarkedBy.contains(user.get("id"));
        int bookmarks = bookmarkedBy.size();
        JsonObject share = Json.obj("title", name, "url", link(res));
        JsonArray photos = new JsonArray();
        // the page's header pager shows its pages when it starts with the restaurant's video
        JsonObject video = res.getAsJsonObject("video");
        if (video != null) photos.add(Json.obj("type", "media", "media", Json.obj("id", video.get("id"), "url", video.get("url"),
                "title", text(video.get("title").getAsString()))));
        for (JsonElement p : res.getAsJsonArray("photos")) {
            photos.add(Json.obj("type", "clickable_photo", "clickable_photo", photoDetails(call, res, p.getAsJsonObject())));
        }
        JsonObject header = Json.obj("type", "RES_HEADER", "title", text(name),
                "subtitle", text(String.join(", ", strings(res.getAsJsonArray("cuisines")))),
                "data", Json.obj("restaurant_status", text(open(res) ? "Open now" : "Closed"),
                        "timing_desc", text(res.get("opens").getAsString() + " to " + res.get("closes").getAsString()),
                        "cost_for_details", text("₹" + res.get("cost_for_two").getAsInt() + " for two people"),
                        "location", text(locality.get("name").getAsString() + ", " + city.get("name").getAsString()),
                        "call", Json.obj("suffix_icon", Json.obj("code", "☎"), "click_action", Json.obj("type", "next_page_data_call",
                                "next_page_data_call", Json.obj("phone_str", res.get("phone").getAsString())))));
        JsonObject actions = Json.obj("type", "HORIZONTAL_ICON_LIST", "data", Json.arr(
                Json.obj("type", "BOOKMARK", "data", Json.obj("is_enabled", 1, "title", text(bookmarked ? "Bookmarked" : "Bookmark"),
                        "bookmarked", bookmarked, "count", bookmarks, "badge", String.valueOf(bookmarks))),
                Json.obj("type", "REVIEW", "data", Json.obj("is_enabled", 1, "title", text(mine == null ? "Add review" : "Edit review"),
                        "reviewed", mine != null, "badge", String.valueOf(res.getAsJsonArray("reviews").size()))),
                Json.obj("type", "SHARE", "data", Json.obj("is_enabled", 1, "title", text("Share"), "share", share))));
        JsonArray sections = Json.arr(
                section("RES_OBP", Json.obj("type", "CAROUSEL", "data", Json.obj("items", photos, "photo_category", "all"))),
                section("RES_INFO", header),
                section("RES_USER_ACTION", actions));
        if (res.getAsJsonObject("delivery").get("available").getAsBoolean()) {
            sections.add(section("RES_ORDER", Json.obj("type", "ACTION_CARD", "title", text("Order online"),
                    "subtitle", text("Delivery in " + res.getAsJsonObject("delivery").get("minutes").getAsInt() + " min"),
                    "data", Json.obj("type", "ORDER"))));
        }
        // Table booking for a restaurant with tables (its ZOMATO_BOOK provider), its deals, its Infinity dining packages.
        String id = res.get("id").getAsString();
        if (res.get("tables").getAsInt() > 0) sections.add(section("RES_TABLE_RESERVATION", card("Book a table", "For up to "
                + res.get("seats_per_table").getAsInt() + " guests a table", Json.obj("type", "TABLE_RESERVATION"))));
        // the signed-in user's next booking here (RestaurantSectionBookingItemData); its header opens the booking history
        JsonObject booking = user == null ? null : BookingHandler.upcoming(call, user.get("id").getAsString(), id);
        if (booking != null) {
            JsonObject details = BookingHandler.details(call, booking), time = details.getAsJsonObject("booking_time");
            JsonObject upcoming = section("RES_UPCOMING_BOOKING", Json.obj("type", "UPCOMING_BOOKING_ITEM", "data", Json.obj(
                    "title", text(booking.get("party_size").getAsInt() + " guests"), "subtitle1", text("Status"),
                    "subtitle2", text(details.get("status").getAsString()), "data", Json.obj("order_id", booking.get("id").getAsInt()),
                    "date_obj", Json.obj("day", time.get("day"), "month", time.get("month"), "time", time.get("time")))));
            upcoming.add("header", Json.obj("title", text("Your upcoming booking"), "disclosure", text("All bookings")));
            sections.add(upcoming);
        }
        int deals = held(call.server.data.getAsJsonObject("deals").getAsJsonArray("deals"), id);
        if (deals > 0) sections.add(section("RES_DEALS", card("Deals", deals + " deals to unlock", Json.obj("type", "DEALS"))));
        if (held(call.server.data.getAsJsonObject("infinity").getAsJsonArray("events"), id) > 0) {
            sections.add(section("RES_INFINITY_DINING", card("Infinity dining", "Unlimited food, book a slot", Json.obj("type", "INFINITY_DINING",
                    "click_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", "https://www.foodapp.example/booking?res_id=" + id))))));
        }
        // A Gold partner's card: a member's tap opens its unlock page (red_data), anyone else's the membership page.
        JsonObject red = MembershipHandler.redData(call, id);
        if (red != null) sections.add(section("RES_GOLD", card("Gold", Json.str(red.getAsJsonObject("unlock_page_data"), "offer_meaning_title", ""),
                Json.obj("type", "GOLD", "red_data", red, "click_action", Json.obj("type", "deeplink", "deeplink", Json.obj("url", "https://zoma.to/pro"))))));
        // a card for each photo album, which opens the photos page on that album
        JsonArray albums = new JsonArray();
        for (JsonElement a : albums(call).getAsJsonArray("photo_albums")) {
            JsonObject album = a.getAsJsonObject();
            int count = album.get("total_photo_count").getAsInt();
            albums.add(Json.obj("image", Json.obj("url", album.getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonObject("photo").get("url")),
                    "title", text(album.get("name").getAsString()), "subtitle1", text(count + (count == 1 ? " photo" : " photos"))));
        }
        if (albums.size() > 0) {
            sections.add(section("RES_PHOTOS", Json.obj("type", "GENERIC_SNIPPET_ITEM_TYPE", "data", Json.obj(
                    "layout_config", Json.obj("snippet_type", "image_text_snippet_type_4"), "image_text_snippet_type_4", Json.obj("items", albums)))));
        }
        sections.add(reviewSection(call, res));
        sections.add(section("RES_CONTACT", Json.obj("type", "CONTACT_MAP", "data", Json.obj())));
        return Json.obj("meta_data", Json.obj("name", name, "status", "ACTIVE", "share", share,
                        "table_category_details", Json.obj("is_medio_supported", false, "mezzo_provider", "ZOMATO_BOOK"),
                        "user_review_id", mine == null ? null : mine.get("id"),
                        "location", Json.obj("address", res.get("address").getAsString(), "locality_verbose", locality.get("name").getAsString(),
                                "city", city.get("name").getAsString(), "city_id", city.get("id"), "latitude", res.get("lat"),
                                "longitude", res.get("lon"), "dark_kitchen", false)),
                "sections", sections);
    }

    /** The follow-up of the page's review sections (app/restaurant/actions2/RestaurantReviews). */
    private JsonObject highlights(Call call) {
        return Json.obj("sections", Json.arr(reviewSection(call, restaurant(call))));
    }

    private static JsonObject card(String title, String subtitle, JsonObject data) {
        return Json.obj("type", "ACTION_CARD", "title", text(title), "subtitle", text(subtitle), "data", data);
    }

    /** How many records of the list are the restaurant's (res_id). */
    private static int held(JsonArray records, String resId) {
        int held = 0;
        for (JsonElement r : records) if (r.getAsJsonObject().get("res_id").getAsString().equals(resId)) held++;
        return held;
    }

    /** The page's review section: the rating average and review count as its title, and the newest reviews. */
    static JsonObject reviewSection(Call call, JsonObject res) {
        JsonArray reviews = res.getAsJsonArray("reviews");
        JsonArray newest = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0 && newest.size() < 3; i--) {
            newest.add(Json.obj("review", ReviewsHandler.reviewJson(call, res, reviews.get(i).getAsJsonObject())));
        }
        String title = reviews.size() == 0 ? "No reviews yet" : ReviewsHandler.average(res) + " ★ · " + reviews.size()
                + (reviews.size() == 1 ? " review" : " reviews");
        return section("RES_HIGHLIGHT_REVIEW", Json.obj("type", "HIGHLIGHTED_REVIEWS", "data", Json.obj("has_fake_reviews", 0,
                "highlighted_reviews", Json.obj("title", title, "reviews", newest, "total_count", reviews.size()))));
    }

    /**
     * The restaurant's photo albums (app/review/tags/PhotoAlbumResponse), one for each album name of its photos, or
     * only the album of the category asked for (the album the page shows; none asked: the one it was opened on);
     * limit and offset page through each album's photos.
     */
    private JsonObject albums(Call call) {
        JsonObject res = restaurant(call);
        Map<String, JsonArray> albums = new LinkedHashMap<>();
        for (JsonElement p : res.getAsJsonArray("photos")) {
            String album = p.getAsJsonObject().get("album").getAsString();
            String category = call.param("category", "");
            if (category.isEmpty() || category.equalsIgnoreCase(album)) albums.computeIfAbsent(album, a -> new JsonArray()).add(p);
        }
        JsonArray out = new JsonArray();
        int offset = call.intParam("offset", 0);
        int limit = call.intParam("limit", 24);
        for (Map.Entry<String, JsonArray> album : albums.entrySet()) {
            JsonArray photos = new JsonArray();
            for (int i = offset; i < Math.min(album.getValue().size(), offset + limit); i++) {
                photos.add(Json.obj("photo", photoDetails(call, res, album.getValue().get(i).getAsJsonObject())));
            }
            out.add(Json.obj("name", album.getKey(), "category_id", album.getKey().toLowerCase(java.util.Locale.ROOT),
                    "total_photo_count", album.getValue().size(), "photos", photos));
        }
        return Json.obj("id", res.get("id").getAsString(), "photo_albums", out,
                "display_photo_category", call.param("category", ""));
    }

    /** One photo of any restaurant (ZPhotoDetails). */
    private JsonObject photo(Call call) {
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            JsonObject photo = Json.byId(r.getAsJsonObject().getAsJsonArray("photos"), call.pathValue("id"));
            if (photo != null) return photoDetails(call, r.getAsJsonObject(), photo);
        }
        throw new ApiServer.Failure(404, "Photo not found");
    }

    /**
     * Bookmarks the restaurant of the form's res_id for the signed-in user, or removes the bookmark (ToastActionResponse);
     * the page lists the count and whether the user bookmarked it.
     */
    private JsonObject bookmark(Call call) {
        JsonObject user = call.requireUser();
        JsonObject res = Json.byId(call.server.data.getAsJsonArray("restaurants"), call.param("res_id"));
        if (res == null) throw new ApiServer.Failure(404, "Restaurant not found");
        JsonArray bookmarkedBy = bookmarkedBy(res);
        bookmarkedBy.remove(user.get("id"));
        if (call.path.endsWith("create_bookmark")) bookmarkedBy.add(user.get("id"));
        return Json.obj("status", "success", "message", bookmarkedBy.contains(user.get("id")) ? "Bookmarked" : "Bookmark removed");
    }

    static JsonArray bookmarkedBy(JsonObject res) {
        if (!res.has("bookmarked_by")) res.add("bookmarked_by", new JsonArray());
        return res.getAsJsonArray("bookmarked_by");
    }

    /** A photo as the app's ZPhotoDetails. */
    static JsonObject photoDetails(Call call, JsonObject res, JsonObject photo) {
        JsonObject user = Json.byId(call.server.data.getAsJsonArray("users"), photo.get("user_id"));
        return Json.obj("photo_id", photo.get("id").getAsString(), "url", photo.get("url"), "thumb_url", photo.get("url"),
                "caption", photo.get("caption"), "user", Json.obj("id", photo.get("user_id"), "name", Json.str(user, "name", "")),
                "restaurant", Json.obj("id", res.get("id"), "name", res.get("name")));
    }

    static boolean open(JsonObject res) {
        String now = java.time.LocalTime.now().toString();
        return now.compareTo(res.get("opens").getAsString()) >= 0 && now.compareTo(res.get("closes").getAsString()) < 0;
    }

    static Iterable<String> strings(JsonArray array) {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }
}
