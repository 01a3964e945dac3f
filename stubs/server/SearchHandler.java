/*
 * Part of the stand-in API server (see ApiServer): the search gateway. The restaurant lists of the home sub-tabs
 * (get_search_results): the restaurants of the request's city in the sub-tab's mode, nearest the location's
 * locality first, narrowed by the applied filter pills, paged through postback_params, as restaurant cards whose
 * click action opens the restaurant page.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class SearchHandler implements Area {

    /** The filter pills (post_key: title) and what each keeps. */
    private static final Map<String, String> FILTERS = new LinkedHashMap<>();
    private static final Map<String, Predicate<JsonObject>> RULES = new LinkedHashMap<>();

    static {
        FILTERS.put("veg", "Pure Veg");
        RULES.put("veg", r -> items(r).stream().allMatch(i -> i.get("veg").getAsBoolean()));
        FILTERS.put("rating_4", "Rating 4.0+");
        RULES.put("rating_4", r -> rating(r) >= 4);
    }

    @Override
    public void register(ApiServer server) {
        server.route("POST", "gateway/search/v1/get_search_results", this::results);
    }

    /** One page of the list (SearchAPIResponse); nothing left after the filters: only the filter card, with its message. */
    private JsonObject results(Call call) {
        JsonObject body = call.body();
        JsonObject data = call.server.data;
        JsonObject location = body.has("location") ? body.getAsJsonObject("location") : new JsonObject();
        JsonObject locality = LocationHandler.localityById(data, intOf(location, "entity_id"));
        if (locality == null) throw new ApiServer.Failure(400, "Pick a location first");
        List<String> applied = new ArrayList<>();
        if (body.has("filters")) for (JsonElement key : body.getAsJsonArray("filters")) applied.add(key.getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : restaurants(data, LocationHandler.cityOf(data, locality), Json.str(body, "mode", "delivery"))) {
            // (a keyword, when the request has one, narrows the list here too)
            if (applied.stream().allMatch(key -> RULES.getOrDefault(key, x -> true).test(r))) found.add(r);
        }
        double lat = locality.get("lat").getAsDouble(), lon = locality.get("lon").getAsDouble();
        found.sort(Comparator.comparingDouble(r -> km(r, lat, lon)));
        String postback = Json.str(body, "postback_params", null);
        int offset = postback == null ? 0 : JsonParser.parseString(postback).getAsJsonObject().get("offset").getAsInt();
        int end = Math.min(found.size(), offset + Math.max(1, intOf(body, "count")));
        // The first page starts with the filter card, where the list shows its filter pills.
        JsonArray results = offset == 0 ? Json.arr(Json.obj("layout_config", Json.obj("snippet_type", "filter_info_card"))) : new JsonArray();
        for (JsonObject r : found.subList(Math.min(offset, end), end)) results.add(snippet(r, body));
        JsonArray pills = new JsonArray();
        FILTERS.forEach((key, title) -> pills.add(Json.obj("title", HomeHandler.text(title), "post_key", key, "is_applied", applied.contains(key))));
        JsonObject reply = Json.obj("total_results", String.valueOf(found.size()), "results", results,
                "filter_info", Json.obj("filter_list_key", "filters", "rail_filters", pills),
                "has_more", end < found.size(), "postback_params", Json.obj("offset", end).toString());
        if (found.isEmpty()) reply.add("error_message", HomeHandler.text("No restaurants match these filters"));
        return reply;
    }

    /** The restaurant as a card snippet: its delivery line in the delivery mode, else its cost for two. */
    static JsonObject snippet(JsonObject r, JsonObject body) {
        JsonObject delivery = r.getAsJsonObject("delivery");
        String line = body != null && "delivery".equals(Json.str(body, "mode", "delivery"))
                ? delivery.get("minutes").getAsInt() + " min · ₹" + delivery.get("charge").getAsInt() + " delivery"
                : "₹" + r.get("cost_for_two").getAsInt() + " for two";
        List<String> cuisines = new ArrayList<>();
        r.getAsJsonArray("cuisines").forEach(c -> cuisines.add(c.getAsString()));
        double rating = rating(r);
        return Json.obj("layout_config", Json.obj("snippet_type", "rest_card_type_1"), "data", Json.obj(
                "title", HomeHandler.text(r.get("name").getAsString()), "subtitle", HomeHandler.text(String.join(", ", cuisines)),
                "image", Json.obj("url", r.get("image")), "bottom_subtitle", HomeHandler.text(line),
                "rating", rating == 0 ? null : Json.obj("value", Math.round(rating * 10) / 10.0),
                "click_action", HomeHandler.deeplink("https://www.foodapp.example/restaurant/" + r.get("id").getAsInt())));
    }

    /** The city's restaurants that serve the mode: delivery (those that deliver), dineout (those with tables). */
    static List<JsonObject> restaurants(JsonObject data, JsonObject city, String mode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("restaurants")) {
            JsonObject r = e.getAsJsonObject();
            boolean serves = "delivery".equals(mode) ? r.getAsJsonObject("delivery").get("available").getAsBoolean()
                    : r.get("tables").getAsInt() > 0;
            if (r.get("city_id").equals(city.get("id")) && serves) list.add(r);
        }
        return list;
    }

    private static List<JsonObject> items(JsonObject r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement c : r.getAsJsonArray("menu")) c.getAsJsonObject().getAsJsonArray("items").forEach(i -> items.add(i.getAsJsonObject()));
        return items;
    }

    /** The mean of the restaurant's review ratings (0 without reviews). */
    private static double rating(JsonObject r) {
        double sum = 0;
        JsonArray reviews = r.getAsJsonArray("reviews");
        for (JsonElement review : reviews) sum += review.getAsJsonObject().get("rating").getAsDouble();
        return reviews.size() == 0 ? 0 : sum / reviews.size();
    }

    private static double km(JsonObject r, double lat, double lon) {
        return LocationHandler.km(lat, lon, r.get("lat").getAsDouble(), r.get("lon").getAsDouble());
    }

    private static int intOf(JsonObject o, String name) {
        try {
            return Integer.parseInt(Json.str(o, name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
