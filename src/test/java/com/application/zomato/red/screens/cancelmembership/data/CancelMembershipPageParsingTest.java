/*
 * Plain JVM unit tests that push hand-written JSON through Gson and check how each page item's
 * type string selects the class it becomes. Two response shapes are covered. Each gets two known
 * types and one unrecognised type. The item list keeps its full length, with null in the
 * unrecognised slot.
 */
package com.application.zomato.red.screens.cancelmembership.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import org.junit.Test;

/** The cancel-membership pages: each section's "type" picks its class, and an unknown type gives a null row. */
public class CancelMembershipPageParsingTest {

    /**
     * A plain Gson with no registered adapters, so the choice of class by type comes from the
     * response classes' own setup.
     */
    private final Gson gson = new Gson();

    @Test
    public void membershipPageSectionsFollowTheirType() {
        RefundMembershipResponse page = gson.fromJson(
                "{\"status\":\"success\",\"page_items\":["
                        + "{\"type\":\"RED_USER_BANNER_SECTION\"},"
                        + "{\"type\":\"RED_MEMBERSHIP_SAVINGS_SECTION\"},"
                        + "{\"type\":\"SOMETHING_NEW\"}]}",
                RefundMembershipResponse.class);
        // The unknown item still takes a slot, so the count is 3, not 2.
        assertEquals(3, page.getSectionItems().size());
        assertTrue(page.getSectionItems().get(0) instanceof CancelMembershipBannerSection);
        assertEquals("RED_USER_BANNER_SECTION", page.getSectionItems().get(0).getType());
        assertTrue(page.getSectionItems().get(1) instanceof RedMembershipSavingsSection);
        // The unknown type yields a null entry, not a dropped entry or a base-class object.
        assertNull(page.getSectionItems().get(2));
    }

    @Test
    public void refundInfoItemsFollowTheirTypeWithTheServersSpelling() {
        GoldRefundInfoNextPageActionData next = gson.fromJson(
                "{\"page_title\":\"Refund\",\"page_items\":["
                        + "{\"type\":\"CALCULATION_ITEM\"},"
                        + "{\"type\":\"ITEM_SEPERATOR\"},"
                        + "{\"type\":\"ITEM_SEPARATOR\"}]}",
                GoldRefundInfoNextPageActionData.class);
        assertTrue(next.getSectionItems().get(0) instanceof RefundInfoCalculationItem);
        assertTrue(next.getSectionItems().get(1) instanceof RefundInfoSeparatorItem);
        // The type string keeps the server's spelling. The standard spelling at index 2 is not
        // recognised and gives null.
        assertEquals("ITEM_SEPERATOR", next.getSectionItems().get(1).getType());
        assertNull(next.getSectionItems().get(2));
    }
}
