/*
 * Part of the stand-in API server (see ApiServer): the search gateway, the search screen's blank state, the
 * suggestions for a keyword (restaurants, dishes and cuisines near the location) and the restaurants a keyword finds,
 * as restaurant cards.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.route("POST", "gateway/search/v1/get_blank_state", this::blankState);
        server.route("POST", "gateway/search/v1/get_suggestions", this::suggestions);
        server.route("POST", "gateway/search/v1/get_search_results", this::results);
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
    private JsonObject results(Call call) {
        String keyword = call.body().has("keyword") ? call.body().get("keyword").getAsString() : "";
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
