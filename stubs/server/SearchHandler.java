/*
 * Part of the stand-in API server (see ApiServer): the search gateway. The restaurant lists of the home sub-tabs
 * (get_search_results): the restaurants of the request's city in the sub-tab's mode, nearest the location's
 * locality first, narrowed by the applied filter pills, paged through postback_params, as restaurant cards whose
 * click action opens the restaurant page. The search screen's blank state, the suggestions for a keyword
 * (restaurants, dishes and cuisines near the location) and the restaurants a keyword finds, as restaurant cards.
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
import java.util.Locale;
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
        server.route("POST", "gateway/search/v1/get_blank_state", this::blankState);
        server.route("POST", "gateway/search/v1/get_suggestions", this::suggestions);
        server.route("POST", "gateway/search/v1/get_search_results", this::results);
    }

    /** One page of the list (SearchAPIResponse); nothing left after the filters: only the filter card, with its message. */
    private JsonObject results(Call call) {
        JsonObject body = call.body();
        // A home sub-tab's list names its mode; the search screen's asks for its keyword (none: all near the location).
        if (!body.has("mode")) return found(call, Json.str(body, "keyword", ""));
        JsonObject data = call.server.data;
        JsonObject location = body.has("location") ? body.getAsJsonObject("location") : new JsonObject();
        JsonObject locality = LocationHandler.localityById(data, intOf(location, "entity_id"));
        if (locality == null) throw new ApiServer.Failure(400, "Pick a location first");
        List<String> applied = new ArrayList<>();
        if (body.has("filters")) for (JsonElement key : body.getAsJsonArray("filters")) applied.add(key.getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : restaurants(data, LocationHandler.cityOf(data, locality), Json.str(body, "mode", "delivery"))) {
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

    /** The blank state (SearchBlankStateAPIResponse): the restaurants nearest the location, as cards. */
    private JsonObject blankState(Call call) {
        JsonArray results = new JsonArray();
        for (JsonObject res : near(call, "")) if (results.size() < 5) results.add(card(res));
        return Json.obj("results", results);
    }

    /**
     * The suggestions for the keyword (AutoSuggestAPIResponse): the restaurants near the location whose name, a
     * cuisine or a dish holds it, then those dishes and cuisines, each opening its restaurant (a cuisine, the nearest
     * restaurant that serves it).
     */
    private JsonObject suggestions(Call call) {
        String keyword = call.body().has("keyword") ? call.body().get("keyword").getAsString() : "";
        JsonArray results = new JsonArray();
        Map<String, JsonObject> cuisines = new LinkedHashMap<>();
        List<JsonObject> dishes = new ArrayList<>();
        for (JsonObject res : near(call, keyword)) {
            results.add(Json.obj("type", "autosuggest_res_card", "autosuggest_res_card", Json.obj("res_data", Json.obj(
                    "name", RestaurantHandler.text(res.get("name").getAsString()),
                    "subtext", RestaurantHandler.text(String.join(", ", RestaurantHandler.strings(res.getAsJsonArray("cuisines")))),
                    "info_text", RestaurantHandler.text(ReviewsHandler.average(res) + " ★"), "click_action", deeplink(res)))));
            for (String cuisine : RestaurantHandler.strings(res.getAsJsonArray("cuisines"))) {
                if (has(cuisine, keyword)) cuisines.putIfAbsent(cuisine, res);
            }
            for (JsonElement category : res.getAsJsonArray("menu")) {
                for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                    if (has(item.getAsJsonObject().get("name").getAsString(), keyword)) dishes.add(Json.obj("dish", item, "res", res));
                }
            }
        }
        for (JsonObject dish : dishes) {
            JsonObject res = dish.getAsJsonObject("res");
            results.add(generic(dish.getAsJsonObject("dish").get("name").getAsString(), "Dish · " + res.get("name").getAsString(), res));
        }
        for (Map.Entry<String, JsonObject> cuisine : cuisines.entrySet()) {
            results.add(generic(cuisine.getKey(), "Cuisine · " + cuisine.getValue().get("name").getAsString(), cuisine.getValue()));
        }
        return Json.obj("results", results);
    }

    /**
     * The restaurants that the keyword finds near the location (SearchAPIResponse), as restaurant cards; none found is
     * the app's no-results reply, a lone filter_info_card with the message.
     */
    private JsonObject found(Call call, String keyword) {
        JsonArray results = new JsonArray();
        for (JsonObject res : near(call, keyword)) results.add(card(res));
        if (results.size() == 0) {
            return Json.obj("results", Json.arr(Json.obj("layout_config", Json.obj("snippet_type", "filter_info_card"))),
                    "error_message", RestaurantHandler.text("No restaurants found for \"" + keyword + "\""));
        }
        return Json.obj("results", results, "total_results", String.valueOf(results.size()), "has_more", false);
    }

    /**
     * The restaurants whose name, a cuisine or a dish holds the keyword (any, when it is empty), in the city of the
     * body's location (an entity id of a locality or a city; all cities without one), nearest first.
     */
    static List<JsonObject> near(Call call, String keyword) {
        JsonObject location = call.body().has("location") ? call.body().getAsJsonObject("location") : new JsonObject();
        String entity = Json.str(location, "entity_id", "");
        JsonObject city = null;
        JsonObject point = null;
        for (JsonElement c : call.server.data.getAsJsonArray("cities")) {
            JsonObject locality = Json.byId(c.getAsJsonObject().getAsJsonArray("localities"), entity);
            if (locality != null || c.getAsJsonObject().get("id").getAsString().equals(entity)) {
                city = c.getAsJsonObject();
                point = locality != null ? locality : city;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement r : call.server.data.getAsJsonArray("restaurants")) {
            JsonObject res = r.getAsJsonObject();
            if ((city == null || res.get("city_id").equals(city.get("id"))) && matches(res, keyword)) found.add(res);
        }
        if (point != null) {
            JsonObject p = point;
            found.sort(Comparator.comparingDouble(res -> Math.hypot(res.get("lat").getAsDouble() - p.get("lat").getAsDouble(),
                    res.get("lon").getAsDouble() - p.get("lon").getAsDouble())));
        }
        return found;
    }

    static boolean matches(JsonObject res, String keyword) {
        if (has(res.get("name").getAsString(), keyword)) return true;
        for (String cuisine : RestaurantHandler.strings(res.getAsJsonArray("cuisines"))) if (has(cuisine, keyword)) return true;
        for (JsonElement category : res.getAsJsonArray("menu")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                if (has(item.getAsJsonObject().get("name").getAsString(), keyword)) return true;
            }
        }
        return false;
    }

    static boolean has(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    static JsonObject deeplink(JsonObject res) {
        return Json.obj("type", "deeplink", "deeplink", Json.obj("url", RestaurantHandler.link(res)));
    }

    static JsonObject generic(String name, String subtext, JsonObject res) {
        return Json.obj("type", "autosuggest_generic_card", "autosuggest_generic_card", Json.obj("name", RestaurantHandler.text(name),
                "subtext", RestaurantHandler.text(subtext), "click_action", deeplink(res)));
    }

    /** A restaurant as a search result card (a snippet of one ImageTextSnippetDataType5). */
    static JsonObject card(JsonObject res) {
        return Json.obj("layout_config", Json.obj("snippet_type", "image_text_snippet_type_5", "layout_type", "grid", "section_count", 1),
                "data", Json.obj("items", Json.arr(Json.obj(
                "title", RestaurantHandler.text(res.get("name").getAsString()),
                "subtitle", RestaurantHandler.text(String.join(", ", RestaurantHandler.strings(res.getAsJsonArray("cuisines")))
                        + " · " + ReviewsHandler.average(res) + " ★"), "click_action", deeplink(res)))));
    }
}
