/*
 * Parses small JSON strings with a plain Gson instance and checks the concrete classes that come
 * back, with no adapter registered in the test itself. Cart sections are read through
 * CartResponse2. Deal-detail items are read both directly and through a
 * DealDetailsSectionItemDeserializer built by hand.
 */
package app.deals.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.deals.cart.data.CartResponse2;
import app.deals.cart.data.CartSectionBase;
import app.deals.cart.data.GuestSlotsSection;
import app.deals.details.data.DealDetailsSectionItem;
import app.deals.details.data.MultipleSubtitlesData;
import com.application.zomato.deals.dealDetails.data.DealDetailsSectionItemDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.util.List;

/** Deals cart sections and deal-details items get their class from the JSON "type"; unknown types drop out as null. */
public class DealsSectionDeserializersTest {

    @Test
    public void cartSectionsArePickedByType_unknownTypeGivesNull() {
        String json = "{\"sections\":[{\"type\":\"deal_cart_param_guest\",\"guest_slots\":[]},{\"type\":\"no_such_section\"}]}";
        List<CartSectionBase> sections = new Gson().fromJson(json, CartResponse2.class).getSections();
        // The unknown section still takes a slot in the list, as null, so the size stays 2.
        assertEquals(2, sections.size());
        assertTrue(sections.get(0) instanceof GuestSlotsSection);
        assertNull(sections.get(1));
    }

    @Test
    public void detailItemsArePickedByType_nonObjectOrUnknownGivesNull() {
        DealDetailsSectionItem item = new Gson().fromJson("{\"type\":\"MULTIPLE_SUBTITLES\"}", DealDetailsSectionItem.class);
        assertTrue(item instanceof MultipleSubtitlesData);
        // The type string is kept on the built item exactly as given.
        assertEquals("MULTIPLE_SUBTITLES", item.getType());
        assertNull(new Gson().fromJson("{\"type\":\"OTHER\"}", DealDetailsSectionItem.class));
        // A non-object element, here a JSON string, yields null, and the call succeeds with null
        // type and context arguments.
        assertNull(new DealDetailsSectionItemDeserializer().deserialize(new JsonPrimitive("x"), null, null));
    }
}
