/*
 * Part of the stand-in API server (see ApiServer): the home area. The tabbed home page of the request's location
 * (its tabs and sub-tabs from home.json, kept to what the location's city offers, its header and side menu), the
 * side menu alone, and the city's collections.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

public final class HomeHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("home", ApiServer.load("home.json"));
        server.route("GET", "v2/tabbed/home", this::home);
        server.route("POST", "v2/tabbed/side_menu.json", this::sideMenu);
        server.route("GET", "v2/get_user_collections.json", this::collections);
        server.route("GET", "v2/get_user_collection_details.json", this::collection);
        server.route("POST", "gateway/search/v1/get_quick_links", this::quickLinks);
        server.route("POST", "gateway/search/v1/set_quick_links_order", this::setQuickLinksOrder);
    }

    /** The quick links in their sections, in the signed-in user's order when one was saved, else the data's (QuickLinksData). */
    private JsonObject quickLinks(Call call) {
        JsonObject user = call.user();
        JsonObject saved = user == null ? null : area(call).getAsJsonObject("quick_link_orders").getAsJsonObject(user.get("id").getAsString());
        JsonArray results = new JsonArray();
        for (JsonElement e : area(call).getAsJsonArray("quick_link_sections")) {
            JsonObject section = e.getAsJsonObject();
            String id = section.get("id").getAsString();
            JsonArray items = new JsonArray();
            for (JsonElement linkId : saved != null && saved.has(id) ? saved.getAsJsonArray(id) : section.getAsJsonArray("items")) {
                JsonObject link = Json.byId(area(call).getAsJsonArray("quick_links"), linkId.getAsString());
                items.add(Json.obj("id", link.get("id"), "title", text(link.get("title").getAsString()),
                        "click_action", deeplink(link.get("url").getAsString())));
            }
            results.add(Json.obj("id", id, "title", text(section.get("title").getAsString()), "min_selection", section.has("max") ? 1 : null,
                    "max_selection", section.get("max"), "items", items));
        }
        return Json.obj("navigation_header", Json.obj("title", text("Quick links")), "page_header", Json.obj("title", text("Pick the links you use most")),
                "results", results);
    }

    /**
     * Keeps the signed-in user's order of the quick links (quick_links_order: section_id, item_ids); every link must
     * stay in one section and a section keeps its most (UpdateQuickLinksResponseData).
     */
    private JsonObject setQuickLinksOrder(Call call) {
        JsonObject user = call.requireUser();
        JsonObject order = new JsonObject();
        Set<String> placed = new HashSet<>();
        for (JsonElement e : call.body().getAsJsonArray("quick_links_order")) {
            JsonObject section = Json.byId(area(call).getAsJsonArray("quick_link_sections"), Json.str(e.getAsJsonObject(), "section_id", ""));
            JsonArray ids = e.getAsJsonObject().getAsJsonArray("item_ids");
            if (section == null || (section.has("max") && ids.size() > section.get("max").getAsInt())) {
                throw new ApiServer.Failure(400, "These links do not fit their section");
            }
            for (JsonElement id : ids) if (Json.byId(area(call).getAsJsonArray("quick_links"), id.getAsString()) != null) placed.add(id.getAsString());
            order.add(section.get("id").getAsString(), ids);
        }
        if (placed.size() != area(call).getAsJsonArray("quick_links").size()) throw new ApiServer.Failure(400, "Every link needs one place");
        area(call).getAsJsonObject("quick_link_orders").add(user.get("id").getAsString(), order);
        return Json.obj("status", "success", "message", "Your quick links are saved");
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

    /** One page (start, count) of the collections that hold restaurants of city_id (UserCollectionWrapper.Container). */
    private JsonObject collections(Call call) {
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), call.param("city_id"));
        JsonArray all = new JsonArray();
        for (JsonElement c : area(call).getAsJsonArray("collections")) {
            List<JsonObject> places = places(call, c.getAsJsonObject(), city);
            if (places.isEmpty()) continue;
            all.add(Json.obj("user_collection", Json.obj("user_collection_id", c.getAsJsonObject().get("id"), "name", c.getAsJsonObject().get("name"),
                    "description", c.getAsJsonObject().get("description"), "num_restaurants", places.size(),
                    "image_url", places.get(0).get("image"))));
        }
        int start = call.intParam("start", 0);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + call.intParam("count", 10)); i++) page.add(all.get(i));
        return Json.obj("user_collections", Json.obj("start", start, "user_collections_featured_count", all.size(),
                "user_collections_featured", page));
    }

    /** A collection with its restaurants of the request's city (city_id, else its location) as cards (CollectionApiResponseV2). */
    private JsonObject collection(Call call) {
        JsonObject c = Json.byId(area(call).getAsJsonArray("collections"), call.param("user_collection_id"));
        if (c == null) throw new ApiServer.Failure(404, "No such collection");
        JsonObject city = Json.byId(call.server.data.getAsJsonArray("cities"), call.param("city_id"));
        JsonObject locality = city == null ? LocationHandler.resolve(call) : null;
        if (locality != null) city = LocationHandler.cityOf(call.server.data, locality);
        JsonArray items = new JsonArray();
        List<JsonObject> places = places(call, c, city);
        for (JsonObject r : places) items.add(SearchHandler.snippet(r, null));
        return Json.obj("user_collection_id", c.get("id"), "name", c.get("name"), "description", c.get("description"),
                "num_restaurants", places.size(), "collection_items", items);
    }

    /** The collection's restaurants in the city (all of them when no city is named). */
    private static List<JsonObject> places(Call call, JsonObject collection, JsonObject city) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement id : collection.getAsJsonArray("restaurants")) {
            JsonObject r = Json.byId(call.server.data.getAsJsonArray("restaurants"), id.getAsString());
            if (r != null && (city == null || r.get("city_id").equals(city.get("id")))) places.add(r);
        }
        return places;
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
