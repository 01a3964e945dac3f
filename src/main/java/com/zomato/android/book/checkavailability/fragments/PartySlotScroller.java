/*
 * Runs as a posted task on the guest list: it scrolls the list to the given position, then posts a
 * PartySlotSelector. The party selection callback therefore fires on a later pass of the message
 * queue, after the scroll has been requested.
 */
package com.zomato.android.book.checkavailability.fragments;

import java.util.ArrayList;

public class PartySlotScroller implements Runnable {
    public final DimmiCheckAvailabilityFragment fragment;
    public final int position;
    public final ArrayList slots;

    public PartySlotScroller(DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment, int i, ArrayList arrayList) {
        this.fragment = dimmiCheckAvailabilityFragment;
        this.position = i;
        this.slots = arrayList;
    }

    @Override
    public void run() {
        this.fragment.guestRecycler.getLayoutManager().scrollToPosition(this.position);
        this.fragment.guestRecycler.post(new PartySlotSelector(this));
    }
}
