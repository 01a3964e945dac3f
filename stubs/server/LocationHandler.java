/*
 * Part of the stand-in API server (see ApiServer): the location area. Localities (the cities' localities of
 * data.json) found by name or as the one nearest a point, the user's saved addresses and saved locations
 * (location.json, kept per user), in the shapes of ZomatoLocation and UserAddress. The home and search areas
 * resolve a request's location through the helpers here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class LocationHandler implements Area {

    @Override
    public void register(ApiServer server) {
        server.data.add("location", ApiServer.load("location.json"));
        server.route("GET", "v2/tabbed/location_search.json", this::search);
        server.route("GET", "v2/tabbed/location", this::nearestLocation);
        server.route("GET", "v2/order/address/get_user_addresses_with_subzones", this::addresses);
        server.route("GET", "v2/order/address/get_user_address.json", this::address);
        server.route("GET", "v2/tabbed/user_locations/fetch_user_locations", this::savedLocations);
        server.route("POST", "v2/tabbed/user_locations/save_user_location", this::saveLocation);
        server.route("POST", "v2/tabbed/user_locations/remove_user_location", this::removeLocation);
    }

    /** The localities whose name or city name holds q, the asked city's first, grouped by country (LocationSearchResponse). */
    private JsonObject search(Call call) {
        String q = call.param("q", "").trim().toLowerCase(Locale.ROOT);
        int cityId = call.intParam("city_id", 0);
        JsonArray groups = new JsonArray();
        for (JsonElement country : call.server.data.getAsJsonArray("countries")) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject locality : localities(call.server.data)) {
                JsonObject city = cityOf(call.server.data, locality);
                if (city.get("country_id").getAsInt() != country.getAsJsonObject().get("id").getAsInt() || q.isEmpty()) continue;
                String name = (Json.str(locality, "name", "") + " " + Json.str(city, "name", "")).toLowerCase(Locale.ROOT);
                if (name.contains(q)) found.add(locality);
            }
            found.sort(Comparator.comparing((JsonObject l) -> cityOf(call.server.data, l).get("id").getAsInt() != cityId)
                    .thenComparing(l -> Json.str(l, "name", "")));
            JsonArray data = new JsonArray();
            for (JsonObject locality : found) data.add(zomatoLocation(call.server.data, locality));
            if (data.size() > 0) groups.add(Json.obj("title", country.getAsJsonObject().get("name"), "data", data));
        }
        return Json.obj("status", "success", "location_suggestions", groups);
    }

    /** The location the request names (its entity or its point) as LocationFromLatLngResponse; none near: failed. */
    private JsonObject nearestLocation(Call call) {
        JsonObject locality = resolve(call);
        if (locality == null) return Json.obj("status", "failed", "message", "We could not find a locality near this point");
        JsonObject location = zomatoLocation(call.server.data, locality);
        double[] point = point(call);
        if (point != null) {
            location.addProperty("user_defined_latitude", point[0]);
            location.addProperty("user_defined_longitude", point[1]);
        }
        return Json.obj("status", "success", "location", location, "title", locality.get("name"),
                "subtitle", cityOf(call.server.data, locality).get("name"));
    }

    /** The signed-in user's saved addresses (UserResponse.ResponseEnvelope); a guest has none. */
    private JsonObject addresses(Call call) {
        JsonObject user = call.user();
        JsonArray list = new JsonArray();
        for (JsonElement a : area(call).getAsJsonArray("addresses")) {
            if (user != null && a.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) {
                list.add(Json.obj("address", userAddress(call.server.data, a.getAsJsonObject())));
            }
        }
        return Json.obj("response", Json.obj("user", Json.obj("addresses", list)));
    }

    /** One saved address of the user with its locality (ApiResponse2 of PredictedAddressResponse). */
    private JsonObject address(Call call) {
        JsonObject address = owned(call, area(call).getAsJsonArray("addresses"), call.param("address_id"));
        JsonObject locality = localityById(call.server.data, address.get("locality_id").getAsInt());
        return Json.obj("response", Json.obj("address", userAddress(call.server.data, address),
                "predicted_location", zomatoLocation(call.server.data, locality)));
    }

    /** The user's saved locations, newest first (LocationsResponse); a guest has none. */
    private JsonObject savedLocations(Call call) {
        JsonObject user = call.user();
        JsonArray list = new JsonArray();
        JsonArray saved = area(call).getAsJsonArray("saved_locations");
        for (int i = saved.size() - 1; i >= 0; i--) {
            JsonObject s = saved.get(i).getAsJsonObject();
            if (user != null && s.get("user_id").getAsString().equals(user.get("id").getAsString())) list.add(savedLocation(call, s));
        }
        return Json.obj("locations", list);
    }

    /**
     * Saves the point under the alias at its locality, or changes the user's location of location_id
     * (SaveLocationResponse); a guest's place is answered (location_id 0) but kept nowhere.
     */
    private JsonObject saveLocation(Call call) {
        JsonObject user = call.user();
        JsonObject locality = resolve(call);
        if (locality == null) throw new ApiServer.Failure(400, "We could not find a locality near this point");
        JsonObject area = area(call);
        String id = call.param("location_id", "");
        JsonObject saved = user == null || id.isEmpty() || id.equals("0") ? null : owned(call, area.getAsJsonArray("saved_locations"), id);
        if (saved == null) {
            saved = Json.obj("id", user == null ? 0 : area.get("next_location_id").getAsInt(), "user_id", user == null ? null : user.get("id"));
            if (user != null) {
                area.addProperty("next_location_id", area.get("next_location_id").getAsInt() + 1);
                area.getAsJsonArray("saved_locations").add(saved);
            }
        }
        double[] point = point(call);
        saved.addProperty("alias", call.param("alias", locality.get("name").getAsString()));
        saved.addProperty("locality_id", locality.get("id").getAsInt());
        saved.addProperty("lat", point == null ? locality.get("lat").getAsDouble() : point[0]);
        saved.addProperty("lon", point == null ? locality.get("lon").getAsDouble() : point[1]);
        return Json.obj("status", "success", "message", "Location saved", "location_data", savedLocation(call, saved));
    }

    /** Removes one of the user's saved locations (ResponseStatus). */
    private JsonObject removeLocation(Call call) {
        JsonArray saved = area(call).getAsJsonArray("saved_locations");
        saved.remove(owned(call, saved, call.param("location_id")));
        return Json.obj("status", "success", "message", "Location removed");
    }

    private static JsonObject area(Call call) {
        return call.server.data.getAsJsonObject("location");
    }

    /** The signed-in user's record of the id in the list; another's or none: 404. */
    private static JsonObject owned(Call call, JsonArray list, String id) {
        JsonObject user = call.requireUser();
        JsonObject record = Json.byId(list, id);
        if (record == null || !record.get("user_id").getAsString().equals(user.get("id").getAsString())) {
            throw new ApiServer.Failure(404, "No such saved place");
        }
        return record;
    }

    private static JsonObject savedLocation(Call call, JsonObject saved) {
        JsonObject locality = localityById(call.server.data, saved.get("locality_id").getAsInt());
        JsonObject location = zomatoLocation(call.server.data, locality);
        location.add("location_id", saved.get("id"));
        location.add("location_alias", saved.get("alias"));
        location.add("display_title", saved.get("alias"));
        location.addProperty("display_subtitle", locality.get("name").getAsString() + ", " + cityOf(call.server.data, locality).get("name").getAsString());
        location.add("user_defined_latitude", saved.get("lat"));
        location.add("user_defined_longitude", saved.get("lon"));
        return location;
    }

    private static JsonObject userAddress(JsonObject data, JsonObject a) {
        JsonObject locality = localityById(data, a.get("locality_id").getAsInt());
        JsonObject city = cityOf(data, locality);
        return Json.obj("id", a.get("id"), "alias", a.get("alias"), "address", a.get("address"), "city_id", city.get("id"),
                "subzone_id", locality.get("id"), "subzone_name", locality.get("name"), "delivery_subzone_id", locality.get("id"),
                "delivery_subzone_name", locality.get("name"), "entity_id", locality.get("id"), "entity_type", "subzone",
                "address_latitude", a.get("lat"), "address_longitude", a.get("lon"), "is_order_location", 1,
                "display_title", a.get("alias"), "display_subtitle", a.get("address").getAsString() + ", " + locality.get("name").getAsString(),
                "place", place(data, locality));
    }

    /** A locality as the app's ZomatoLocation, with its city. */
    static JsonObject zomatoLocation(JsonObject data, JsonObject locality) {
        JsonObject city = cityOf(data, locality);
        int tables = 0;
        for (JsonElement r : data.getAsJsonArray("restaurants")) {
            if (r.getAsJsonObject().get("city_id").equals(city.get("id"))) tables += r.getAsJsonObject().get("tables").getAsInt();
        }
        JsonObject country = Json.byId(data.getAsJsonArray("countries"), city.get("country_id"));
        return Json.obj("entity_type", "subzone", "entity_id", locality.get("id"), "entity_name", locality.get("name"),
                "display_title", locality.get("name"), "display_subtitle", city.get("name"),
                "entity_latitude", locality.get("lat"), "entity_longitude", locality.get("lon"), "is_order_location", 0,
                "place", place(data, locality),
                "city", Json.obj("id", city.get("id"), "name", city.get("name"), "country_id", city.get("country_id"),
                        "country_name", country.get("name"), "has_table_finder", tables > 0 ? 1 : 0, "has_table_booking", tables > 0 ? 1 : 0));
    }

    /** A locality as the app's Place: online ordering serves it when a restaurant of its city delivers. */
    private static JsonObject place(JsonObject data, JsonObject locality) {
        boolean delivered = false;
        for (JsonElement r : data.getAsJsonArray("restaurants")) {
            JsonObject restaurant = r.getAsJsonObject();
            delivered |= restaurant.get("city_id").equals(cityOf(data, locality).get("id"))
                    && restaurant.getAsJsonObject("delivery").get("available").getAsBoolean();
        }
        return Json.obj("place_id", locality.get("id").getAsString(), "place_type", "subzone", "place_name", locality.get("name"),
                "o2_serviceablity", delivered);
    }

    /**
     * The locality a request names: its subzone entity (entity_type, entity_id), else the one nearest its point
     * (lat/lon, else user_defined_latitude/longitude); none within max_km: null.
     */
    static JsonObject resolve(Call call) {
        JsonObject data = call.server.data;
        if ("subzone".equals(call.param("entity_type"))) {
            JsonObject locality = localityById(data, call.intParam("entity_id", 0));
            if (locality != null) return locality;
        }
        double[] point = point(call);
        return point == null ? null : nearest(data, point[0], point[1]);
    }

    private static double[] point(Call call) {
        for (String[] names : new String[][] {{"lat", "lon"}, {"user_defined_latitude", "user_defined_longitude"}}) {
            try {
                double lat = Double.parseDouble(call.param(names[0], "0"));
                double lon = Double.parseDouble(call.param(names[1], "0"));
                if (lat != 0 || lon != 0) return new double[] {lat, lon};
            } catch (NumberFormatException notANumber) {
                // the next pair
            }
        }
        return null;
    }

    /** The locality nearest the point, or null when none lies within the area's max_km. */
    static JsonObject nearest(JsonObject data, double lat, double lon) {
        JsonObject best = null;
        double bestKm = data.getAsJsonObject("location").get("max_km").getAsDouble();
        for (JsonObject locality : localities(data)) {
            double d = km(lat, lon, locality.get("lat").getAsDouble(), locality.get("lon").getAsDouble());
            if (d <= bestKm) {
                best = locality;
                bestKm = d;
            }
        }
        return best;
    }

    /** The great-circle distance of two points in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static List<JsonObject> localities(JsonObject data) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement city : data.getAsJsonArray("cities")) {
            for (JsonElement l : city.getAsJsonObject().getAsJsonArray("localities")) all.add(l.getAsJsonObject());
        }
        return all;
    }

    static JsonObject localityById(JsonObject data, int id) {
        for (JsonObject locality : localities(data)) if (locality.get("id").getAsInt() == id) return locality;
        return null;
    }

    static JsonObject cityOf(JsonObject data, JsonObject locality) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().getAsJsonArray("localities").contains(locality)) return city.getAsJsonObject();
        }
        throw new IllegalStateException("no city holds " + locality);
    }
}
