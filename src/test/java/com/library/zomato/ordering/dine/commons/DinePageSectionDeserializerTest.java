/*
 * Parses JSON arrays into lists of dine page sections with a plain Gson. Each element's type
 * string selects the concrete section class. Elements that cannot be matched become null entries
 * rather than errors.
 */
package com.library.zomato.ordering.dine.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

/** The "type" key of a dine page section picks its class; anything else drops out as null. */
public class DinePageSectionDeserializerTest {

    private static List<DinePageSection> parse(String json) {
        // The anonymous TypeToken keeps the generic element type, so Gson reads every element as a
        // section.
        return new Gson().fromJson(json, new TypeToken<List<DinePageSection>>() {}.getType());
    }

    @Test
    public void typeKeyPicksTheSectionClass() {
        List<DinePageSection> sections = parse("[{\"type\":\"DINING_ORDER_DETAILS_TEXT\",\"id\":7},"
                + "{\"type\":\"DINE_PAYMENT_GOLD_SECTION\"},{\"type\":\"DINING_GRADIENT_BANNER\"},"
                + "{\"type\":\"SUB_ORDER_DISH_ITEM\",\"id\":\"d1\"}]");
        assertTrue(sections.get(0) instanceof DineTextSection);
        // id 7 arrives as a JSON number and is read as a Long.
        assertEquals(Long.valueOf(7), ((DineTextSection) sections.get(0)).getId());
        // Two different type strings, the gold payment section and the gradient banner, map to the
        // same banner class.
        assertTrue(sections.get(1) instanceof DineGradientBannerSection);
        assertTrue(sections.get(2) instanceof DineGradientBannerSection);
        // Here the id is a JSON string, and the dish class keeps it as one.
        assertEquals("d1", ((DineMenuSuborderDishData) sections.get(3)).getId());
    }

    @Test
    public void unknownTypeMissingTypeOrNonObjectGivesNull() {
        List<DinePageSection> sections = parse("[{\"type\":\"SOMETHING_NEW\"},{\"id\":1},\"text\"]");
        // The three nulls keep the list at three elements, so positions still line up with the
        // JSON array.
        assertEquals(3, sections.size());
        assertNull(sections.get(0));
        assertNull(sections.get(1));
        assertNull(sections.get(2));
    }
}
