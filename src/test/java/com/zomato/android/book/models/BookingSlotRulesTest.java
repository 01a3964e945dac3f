/*
 * Parses DateSlot, PartySlot and SeatingArea from JSON with an Expose-only Gson and checks three
 * things: how wrappers are unwrapped, how empty entries are dropped and how absent numbers are
 * read. It then checks the inclusive party-size range that BookingSlotManager.generatePartySlots
 * builds from its min and max fields.
 */
package com.zomato.android.book.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.booking.finder.BookingSlotManager;

/** How the table-booking slots are read from the availability JSON: wrappers unwrapped, gaps dropped. */
public class BookingSlotRulesTest {

    /** As the app's API clients read replies: only @Expose fields (DateSlot.date is set in code). */
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Test
    public void dateSlotUnwrapsDealKeys_skipsEmptyWrappers_andReadsMissingMinGuestsAsZero() {
        // Of the four deal_keys entries, only the two with a key survive; the empty object and the
        // null are both dropped. The empty dealslots array reads back as null, not as an empty
        // list.
        DateSlot slot = gson.fromJson(
                "{\"date\":\"2020-03-01\",\"max_ps\":6,\"has_deal\":true,"
                        + "\"deal_keys\":[{\"key\":\"a\"},{},null,{\"key\":\"b\"}],\"dealslots\":[]}",
                DateSlot.class);
        assertEquals(Arrays.asList("a", "b"), slot.getDealKeys());
        assertNull(slot.getDealSlots());
        // min_ps is absent from the JSON, so it reads as 0, while max_ps gives 6.
        assertEquals(0, slot.getMinPartySize());
        assertEquals(6, slot.getMaxPartySize());
    }

    @Test
    public void partySlotDealKeysRoundTrip_nullKeysDropped_andNullClears() {
        // An empty deal_keys array reads back as null, as dealslots does above.
        PartySlot party = gson.fromJson("{\"size\":4,\"deal_keys\":[]}", PartySlot.class);
        assertEquals(Integer.valueOf(4), party.getSize());
        assertNull(party.getDealKeys());

        // The setter drops null elements: x, null, y leaves x and y in order.
        party.setDealKeys(new ArrayList<>(Arrays.asList("x", null, "y")));
        assertEquals(Arrays.asList("x", "y"), party.getDealKeys());

        party.setDealKeys(null);
        assertNull(party.getDealKeys());
    }

    @Test
    public void seatingAreaKeepsOnlyFilledTimeSlots_inOrder() {
        // The middle {} has no timeslot wrapper and is dropped, so three entries give two slots;
        // the first slot has no near_weight, which reads as null.
        SeatingArea area = gson.fromJson(
                "{\"seating_area\":\"Indoor\",\"timeslots\":[{\"timeslot\":{\"time\":\"19:00\"}},{},"
                        + "{\"timeslot\":{\"time\":\"19:30\",\"near_weight\":2}}]}",
                SeatingArea.class);
        ArrayList<TimeSlot> slots = area.getTimeSlots();
        assertEquals(2, slots.size());
        assertEquals("19:00", slots.get(0).getTime());
        assertNull(slots.get(0).getNearWeight());
        assertEquals(Integer.valueOf(2), slots.get(1).getNearWeight());
    }

    @Test
    public void partySlotsSpanMinToMaxInclusive_emptyWhenMaxIsMinMinusOne_throwWhenLower() {
        BookingSlotManager manager = new BookingSlotManager();
        manager.minPartySize = 2;
        manager.maxPartySize = 4;
        // A min of 2 and a max of 4 give 4 - 2 + 1 = 3 slots, sized 2, 3 and 4; the middle slot is
        // checked for status 1 and null deal keys.
        ArrayList<PartySlot> slots = manager.generatePartySlots();
        assertEquals(3, slots.size());
        assertEquals(Integer.valueOf(2), slots.get(0).getSize());
        assertEquals(Integer.valueOf(4), slots.get(2).getSize());
        assertEquals(Integer.valueOf(1), slots.get(1).getStatus());
        assertNull(slots.get(1).getDealKeys());

        manager.maxPartySize = 1;
        // A max of 1 with a min of 2 gives a capacity of 1 - 2 + 1 = 0, and the result is an empty
        // list.
        assertTrue(manager.generatePartySlots().isEmpty());

        manager.maxPartySize = 0;
        try {
            manager.generatePartySlots();
            throw new AssertionError("a negative capacity must throw");
        } catch (IllegalArgumentException expected) {
            // ArrayList rejects the capacity max - min + 1 = -1 before the loop runs.
        }
    }
}
