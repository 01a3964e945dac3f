/*
 * Part of the stand-in API server (see ApiServer): the home area. The tabbed home page of the request's location
 * (its tabs and sub-tabs from home.json, kept to what the location's city offers, its header and side menu), the
 * side menu alone, and the city's collections.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public final class HomeHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("home", ApiServer.load("home.json"));
        server.route("GET", "v2/tabbed/home", this::home);
        server.route("POST", "v2/tabbed/side_menu.json", this::sideMenu);
    }

    /** The home page of the location the request names (TabbedPageData); a place with no locality near: failed. */
    private JsonObject home(Call call) {
        JsonObject locality = LocationHandler.resolve(call);
        if (locality == null) {
            return Json.obj("status", "failed", "title", "We are not here yet",
                    "subtitle", "Pick a locality to see the restaurants around it");
        }
        JsonObject data = call.server.data;
        JsonObject city = LocationHandler.cityOf(data, locality);
        JsonArray tabs = new JsonArray();
        for (JsonElement t : area(call).getAsJsonArray("tabs")) {
            JsonArray subtabs = new JsonArray();
            for (JsonElement s : t.getAsJsonObject().getAsJsonArray("subtabs")) {
                JsonObject sub = s.getAsJsonObject();
                String mode = Json.str(sub, "mode", null);
                if (mode != null && SearchHandler.restaurants(data, city, mode).isEmpty()) continue;
                String pageType = sub.get("page_type").getAsString();
                subtabs.add(Json.obj("page_type", pageType, "title", sub.get("title"),
                        "info", Json.obj("id", pageType.toLowerCase(Locale.ROOT), "title", sub.get("title")),
                        "search_params", mode == null ? null : Json.obj("mode", mode)));
            }
            String id = t.getAsJsonObject().get("id").getAsString();
            if (subtabs.size() > 0) {
                tabs.add(Json.obj("id", id, "track_id", id.toLowerCase(Locale.ROOT), "title", t.getAsJsonObject().get("title"), "subtabs", subtabs));
            }
        }
        return Json.obj("status", "success", "location", LocationHandler.zomatoLocation(data, locality), "tabs", tabs,
                "header_data", Json.obj("location_header_data", Json.obj("title", text(locality.get("name").getAsString()),
                        "subtitle", text(city.get("name").getAsString()))),
                "side_menu_data", sideMenuData(call, city));
    }

    /** The side menu of the city that city_id names (TabbedPageData with side_menu_data). */
    private JsonObject sideMenu(Call call) {
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), call.param("city_id"));
        return Json.obj("status", "success", "side_menu_data", sideMenuData(call, city));
    }

    private static JsonObject sideMenuData(Call call, JsonObject city) {
        JsonArray sections = new JsonArray();
        for (JsonElement s : area(call).getAsJsonArray("side_menu")) {
            JsonArray items = new JsonArray();
            for (JsonElement i : s.getAsJsonObject().getAsJsonArray("items")) {
                items.add(Json.obj("title", text(i.getAsJsonObject().get("title").getAsString()),
                        "click_action", deeplink(i.getAsJsonObject().get("url").getAsString())));
            }
            sections.add(Json.obj("title", text(s.getAsJsonObject().get("title").getAsString()), "items", items));
        }
        return Json.obj("sections", sections, "postback_params", Json.obj("city_id", city == null ? null : city.get("id")).toString());
    }

    private static JsonObject area(Call call) {
        return call.server.data.getAsJsonObject("home");
    }

    static JsonObject text(String text) {
        return Json.obj("text", text);
    }

    /** A click action that opens the link (ActionItemData of type deeplink). */
    static JsonObject deeplink(String url) {
        return Json.obj("type", "deeplink", "deeplink", Json.obj("url", url));
    }
}
