package com.library.zomato.ordering.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** How an offer is read from server JSON (type picks the class, payload under the type's key) and copied. */
public class OfferParsingTest {

    private final Gson gson = new Gson();

    @Test
    public void typeChoosesTheOfferClassIgnoringCase_andIsSetOnTheOffer() {
        Offer offer = gson.fromJson("{\"type\":\"OFFER_TYPE_ABSOLUTE\","
                + "\"OFFER_TYPE_ABSOLUTE\":{\"value\":50,\"min_order\":200,\"calculation_type\":\"distribute\"}}", Offer.class);
        assertTrue(offer.getOfferData() instanceof AbsoluteOffer);
        AbsoluteOffer data = (AbsoluteOffer) offer.getOfferData();
        // (value has two getters in Java, Int? and Int: read it from the JSON form)
        assertEquals(50, gson.toJsonTree(data).getAsJsonObject().get("value").getAsInt());
        assertEquals(200, data.getMinOrder().intValue());
        assertEquals("OFFER_TYPE_ABSOLUTE", data.getType());
    }

    @Test
    public void unknownTypeOrPayloadUnderAnotherKeyGivesNoOfferData() {
        assertNull(gson.fromJson("{\"type\":\"offer_type_cashback\",\"offer_type_cashback\":{}}", Offer.class)
                .getOfferData());
        // the payload is looked up under the type exactly as sent, not its lower-case form
        Offer offer = gson.fromJson("{\"type\":\"OFFER_TYPE_BXGY\",\"offer_type_bxgy\":{\"value\":1}}", Offer.class);
        assertEquals("OFFER_TYPE_BXGY", offer.getType());
        assertNull(offer.getOfferData());
    }

    @Test
    public void cloneKeepsTheSubtypeAndItsServerFields_butResetsWorkingFields() {
        AbsoluteOffer offer = new AbsoluteOffer();
        offer.setValue(40);
        offer.setMaxAmount(100);
        offer.setDiscountApplied(12.5);
        offer.setType(Offer.OFFER_TYPE_ABSOLUTE);

        Object copy = offer.clone();
        assertTrue(copy instanceof AbsoluteOffer);
        assertNotSame(offer, copy);
        AbsoluteOffer c = (AbsoluteOffer) copy;
        assertEquals(40, gson.toJsonTree(c).getAsJsonObject().get("value").getAsInt());
        assertEquals(100, c.getMaxAmount().intValue());
        assertEquals(0.0, c.getDiscountApplied(), 0.0);
        assertNull(c.getType());
    }
}
