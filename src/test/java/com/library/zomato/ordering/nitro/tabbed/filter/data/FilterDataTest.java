/*
 * Parses filter categories with Gson, wraps them in FilterData, and checks three results: the
 * request-param map built from applied filters, fixed params and the table-booking flag; the
 * tracking string of applied filter names; and whether any non-default filter counts as applied.
 */
package com.library.zomato.ordering.nitro.tabbed.filter.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.library.zomato.ordering.data.FilterCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** What the filter sheet sends and reports: the request params of the applied filters, and whether any is applied. */
public class FilterDataTest {

    private final Gson gson = new Gson();

    private FilterCategory category(String params) {
        return gson.fromJson("{\"filter_params\":[" + params + "]}", FilterCategory.class);
    }

    /**
     * is_applied and is_default are written as 0/1 integers, and params is inserted as raw JSON.
     */
    private static String param(String text, int applied, int isDefault, String paramsJson) {
        return "{\"filter_param\":{\"text\":\"" + text + "\",\"is_applied\":" + applied + ",\"is_default\":" + isDefault
                + ",\"params\":" + paramsJson + "}}";
    }

    @Test
    public void selectedParamsAreMergedPerKeyAfterTheFixedOnes_andTableBookingWins() {
        // Veg (cuisines 1, table_booking 0) and Chinese (cuisines 5) are applied, while Rating 4+
        // is not. The expected map therefore has cuisines "1,5", no rating key, and sort from the
        // fixed params. table_booking becomes "1" because setTableBooking(true) overrides Veg's
        // "0".
        FilterData data = new FilterData(new ArrayList<>(Arrays.asList(
                category(param("Veg", 1, 0, "{\"cuisines\":\"1\",\"table_booking\":\"0\"}") + ","
                        + param("Rating 4+", 0, 0, "{\"rating\":\"4\"}")),
                category(param("Chinese", 1, 0, "{\"cuisines\":\"5\"}")))));
        data.getHardcodedParams().put("sort", "popularity");
        data.setTableBooking(true);

        Map<String, String> map = data.getSelectedMap();
        assertEquals("1,5", map.get("cuisines"));
        assertEquals("popularity", map.get("sort"));
        assertEquals("1", map.get("table_booking"));
        assertFalse(map.containsKey("rating"));
        // Applied filter texts are joined with ", " in category order.
        assertEquals("Veg, Chinese", data.getSelectedFiltersStringForTracking());
    }

    @Test
    public void aSelectedDefaultDoesNotCountAsAnAppliedFilter() {
        // An applied default (Relevance) alone gives false; in the second case, an applied
        // non-default (Distance) gives true.
        FilterData onlyDefault = new FilterData(new ArrayList<>(Arrays.asList(
                category(param("Relevance", 1, 1, "{}") + "," + param("Distance", 0, 0, "{}")))));
        assertFalse(onlyDefault.isAnyFilterApplied());

        FilterData chosen = new FilterData(new ArrayList<>(Arrays.asList(
                category(param("Relevance", 0, 1, "{}") + "," + param("Distance", 1, 0, "{}")))));
        assertTrue(chosen.isAnyFilterApplied());
    }
}
