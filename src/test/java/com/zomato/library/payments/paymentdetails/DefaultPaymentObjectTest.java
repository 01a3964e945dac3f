/*
 * Checks how DefaultPaymentObject picks its default instrument: with nothing set it gives null, a
 * lone wallet is returned as it was passed in, and a card set later replaces the wallet, so
 * priority decides rather than the order of the setter calls.
 */
package com.zomato.library.payments.paymentdetails;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.wallets.ZWallet;

import org.junit.Test;

/** The default instrument is the first one set, in the order card, bank, wallet, UPI, ... */
public class DefaultPaymentObjectTest {

    @Test
    public void defaultInstrumentFollowsPriorityOrder() {
        DefaultPaymentObject object = new DefaultPaymentObject();
        assertNull(object.getDefaultPaymentObject());

        ZWallet wallet = new ZWallet();
        object.setWallet(wallet);
        assertSame(wallet, object.getDefaultPaymentObject());

        // assertSame rather than assertEquals, so the getter must hand back the very instance that
        // was set.
        ZCard card = new ZCard();
        object.setCard(card);
        assertSame(card, object.getDefaultPaymentObject());
    }
}
