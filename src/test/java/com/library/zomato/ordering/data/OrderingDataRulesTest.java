/*
 * Checks, with plain Gson and no Android runtime, what several ordering models report after
 * parsing. City coordinates are read leniently and flags are on only for the value one. Missing
 * keys default to empty strings and zero. Tracking success ignores case. The instruction list is
 * copied out of its wrapper objects, and a category title is picked from the default locale. Only
 * the locale test changes shared state, and it restores the default in a finally block.
 */
package com.library.zomato.ordering.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.library.zomato.ordering.location.model.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/** Rules of the ordering data models: how server JSON is read and what the models answer from it. */
public class OrderingDataRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void cityParsesCoordinatesLeniently_andFlagsAreTrueOnlyForOne() {
        // The coordinates arrive as strings: "12.5" parses to 12.5, while "abc" falls back to 0.0
        // instead of throwing.
        City city = gson.fromJson("{\"latitude\":\"12.5\",\"longitude\":\"abc\",\"has_red\":2,\"use_miles\":1}",
                City.class);
        assertEquals(12.5, city.getLatitude(), 0.0);
        assertEquals(0.0, city.getLongitude(), 0.0);
        // has_red is 2 and use_miles is 1; only 1 turns a flag on, so 2 reads false.
        assertFalse(city.hasRed());
        assertTrue(city.useMiles());
        // A city built without JSON also reads 0.0, so the getter copes with an unset value.
        assertEquals(0.0, new City().getLatitude(), 0.0);
    }

    @Test
    public void missingKeysReadAsEmptyTextAndZeroCount() {
        // color is an explicit null and text is missing; both read back as empty strings.
        TextObject text = gson.fromJson("{\"color\":null}", TextObject.class);
        assertEquals("", text.getText());
        assertEquals("", text.getColor());

        GsonGenericUnreadNotificationsResponseObject.GsonGenericUnreadNotificationsResponseObjectContainer c =
                gson.fromJson("{}", GsonGenericUnreadNotificationsResponseObject.GsonGenericUnreadNotificationsResponseObjectContainer.class);
        // Even from an empty object the container yields a response object with count 0, so the
        // call chain does not hit null.
        assertEquals(0, c.getResponseObject().getUnreadCount());
    }

    @Test
    public void trackingStatusIsSuccessIgnoringCase_andFailedWhenAbsent() {
        // Upper-case SUCCESS still counts as success; a missing status reads as failed.
        assertTrue(gson.fromJson("{\"status\":\"SUCCESS\"}", OrderTrackingResponse.class).isStatus());
        assertFalse(gson.fromJson("{}", OrderTrackingResponse.class).isStatus());
    }

    @Test
    public void featureInstructionsAreUnwrappedFromTheirContainers() {
        // Each entry wraps its instruction under an instruction key; the getter returns the inner
        // objects.
        ZFeatureInfo info = gson.fromJson("{\"instructions\":[{\"instruction\":{}},{\"instruction\":{}}]}",
                ZFeatureInfo.class);
        ArrayList<ZInstruction> list = info.getInstructionSet();
        assertEquals(2, list.size());
        // Clearing the returned list leaves the model's count at 2, so each call hands back a new
        // list.
        list.clear();
        assertEquals(2, info.getInstructionSet().size());

        ZInstruction only = new ZInstruction();
        info.setInstructionSet(new ArrayList<>(Collections.singletonList(only)));
        assertEquals(1, info.getInstructionSet().size());
        // The setter keeps the given instruction itself: the same object comes back, not a copy.
        assertSame(only, info.getInstructionSet().get(0));
    }

    @Test
    public void categoryTitleFollowsLanguageAndCountry() {
        Category category = new Category(1, 1, "", "", "", "Default", "Filter");
        category.setTitlePor("Brasil");
        category.setTitlePt("Portugal");
        category.setTitleEsCl("Chile");
        category.setTitleEs("");
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("pt", "BR"));
            // With true, pt-BR takes the Brazilian title and pt with any other country takes the
            // Portuguese one.
            assertEquals("Brasil", category.getTitle(true));
            Locale.setDefault(new Locale("pt", "AO"));
            assertEquals("Portugal", category.getTitle(true));
            // With false, the default title is returned even under a Portuguese locale.
            assertEquals("Default", category.getTitle(false));
            Locale.setDefault(new Locale("es", "CL"));
            assertEquals("Chile", category.getTitle(true));
            Locale.setDefault(new Locale("es", "MX"));
            // es outside Chile takes the Spanish title even though it is empty, so an empty
            // localized title is not replaced by the default.
            assertEquals("", category.getTitle(true));
            Locale.setDefault(new Locale("fr", "FR"));
            // A language with no localized title falls back to the default.
            assertEquals("Default", category.getTitle(true));
        } finally {
            // The default locale is process-wide, so it is restored to keep other tests on their
            // own locale.
            Locale.setDefault(saved);
        }
    }
}
