/*
 * Plain JUnit test with no Robolectric that parses a hand-written ticket page with Gson. It checks
 * each section's class and fields in order: header, code, card, then an entry of a type the parser
 * does not know.
 */
package com.application.zomato.galvotro.v2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The full ticket page picks each section's class from its "type", reading the payload from the key
 * that the type names; an unknown type gives a null section.
 */
public class ZLTicketSectionItemDeserializerTest {

    @Test
    public void sectionsAreReadByTheirType() {
        // Each item repeats its type as the key of its payload, and the last one carries an empty
        // payload under an unknown type.
        String json = "{\"section_items\":["
                + "{\"type\":\"TICKET_HEADER\",\"TICKET_HEADER\":{\"type\":\"TICKET_HEADER\",\"payment_success\":true}},"
                + "{\"type\":\"TICKET_CODE\",\"TICKET_CODE\":{\"type\":\"TICKET_CODE\",\"qr_code\":\"Q1\",\"title\":{\"text\":\"Day 1\"}}},"
                + "{\"type\":\"TICKET_CARD\",\"TICKET_CARD\":{\"type\":\"TICKET_CARD\",\"is_sponsor\":true}},"
                + "{\"type\":\"SOMETHING_NEW\",\"SOMETHING_NEW\":{}}"
                + "]}";

        ZLFullTicketData data = new Gson().fromJson(json, ZLFullTicketData.class);

        // The unknown entry still takes a slot, so four items come back and the fourth is null
        // rather than dropped.
        assertEquals(4, data.getSectionItems().size());
        assertTrue(data.getSectionItems().get(0) instanceof ZLTicketInfoHeader);
        assertEquals(Boolean.TRUE, ((ZLTicketInfoHeader) data.getSectionItems().get(0)).getPaymentSuccess());
        ZLFullTicketCodeData code = (ZLFullTicketCodeData) data.getSectionItems().get(1);
        assertEquals("Q1", code.getQrCodeData());
        assertEquals("Day 1", code.getTitle().getText());
        assertEquals(Boolean.TRUE, ((ZLFullTicketCardData) data.getSectionItems().get(2)).isSponsor());
        assertNull(data.getSectionItems().get(3));
    }
}
