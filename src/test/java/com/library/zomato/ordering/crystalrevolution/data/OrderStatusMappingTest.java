/*
 * Pins, with plain Gson and a Robolectric application, how order models map their server form. It
 * covers enum values read from JSON strings, equality of instruction data, the default ticket id,
 * and the text of order error codes. Each test stands alone; only the error-code test needs the
 * application, which it stores in a static field first.
 */
package com.library.zomato.ordering.crystalrevolution.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.resources3.ResourceUtils;
import app.tickets.cart.TicketItem;

import com.google.gson.Gson;
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData;
import com.library.zomato.ordering.menucart.repo.OrderCustomErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Order-side rules: the server's status strings, instruction identity, ticket ids and order error texts. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusMappingTest {

    private final Gson gson = new Gson();

    @Test
    public void statusAndSheetTypesAreReadByTheirWireNames_unknownIsNull() {
        assertEquals(OrderStatus.ON_THE_WAY, gson.fromJson("\"ON_THE_WAY\"", OrderStatus.class));
        assertEquals(OrderStatus.IN_KITCHEN_RIDER_ASSIGNED, gson.fromJson("\"IN_KITCHEN_RIDER_ASSIGNED\"", OrderStatus.class));
        // A string with no matching constant yields null rather than an exception, so callers must
        // expect a null status.
        assertNull(gson.fromJson("\"ARRIVING_SOON\"", OrderStatus.class));
        // The JSON value differs from the constant's name, so the name alone does not decide this
        // mapping.
        assertEquals(InstructionBottomSheetType.DELIVERY_INSTRUCTION_BOTTOM_SHEET,
                gson.fromJson("\"DELIVERY\"", InstructionBottomSheetType.class));
    }

    @Test
    public void instructionsMatchIgnoringCaseOfTheTextOnly() {
        InstructionData a = new InstructionData("Ring the bell", "p=1", "delivery");
        InstructionData b = new InstructionData("ring THE bell", "p=1", "delivery");
        // The two objects differ only in the case of the text, and they must still be equal.
        assertEquals(a, b);
        // Equal objects must hash equally, or they would land in different hash-set buckets.
        assertEquals(a.hashCode(), b.hashCode());
        // Changing the second argument breaks equality, so case is ignored in the text alone.
        assertNotEquals(a, new InstructionData("Ring the bell", "p=2", "delivery"));
    }

    @Test
    public void ticketWithoutIdReadsZero() {
        // Without ticket_id the id reads as 0, not null; with it, ticket_id supplies the id.
        assertEquals(Integer.valueOf(0), gson.fromJson("{\"quantity\":2}", TicketItem.class).getId());
        assertEquals(Integer.valueOf(7), gson.fromJson("{\"ticket_id\":7}", TicketItem.class).getId());
    }

    @Test
    public void errorMessagesEndWithTheirCode() {
        // The default error's text comes from the app's error_message string through this static
        // context, so it is set before errorMessage is called.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        assertEquals("Calculate Cart API Failure #15002",
                OrderCustomErrorCodes.TEMP_CART_ERROR_CALCULATE_API.errorMessage());
        // The expectation is built from the resource at run time, then " #10009" is appended, so
        // it follows the string's current wording.
        assertEquals(RuntimeEnvironment.getApplication().getString(app.R.string.error_message) + " #10009",
                OrderCustomErrorCodes.DEFAULT_ERROR.errorMessage());
    }
}
