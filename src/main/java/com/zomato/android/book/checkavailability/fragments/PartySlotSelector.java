package com.zomato.android.book.checkavailability.fragments;

/**
 * Second step after PartySlotScroller. It takes the party slot at the scroller's position in its
 * list and hands it to the fragment's party selection callback.
 */
public class PartySlotSelector implements Runnable {
    public final PartySlotScroller scroller;

    public PartySlotSelector(PartySlotScroller partySlotScroller) {
        this.scroller = partySlotScroller;
    }

    @Override
    public void run() {
        PartySlotScroller partySlotScroller = this.scroller;
        partySlotScroller.fragment.partySelectionCallback.onValue(partySlotScroller.slots.get(partySlotScroller.position));
    }
}
