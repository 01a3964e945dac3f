/*
 * Runs as a posted task on the time list: it scrolls the list to the given position, then posts a
 * DealSlotSelector. The selection callback therefore fires on a later pass of the message queue,
 * after the scroll has been requested.
 */
package com.zomato.android.book.checkavailability.fragments;

import java.util.ArrayList;

public class DealSlotScroller implements Runnable {
    public final ArrayList dealSlots;
    public final DimmiCheckAvailabilityFragment fragment;
    public final int position;

    public DealSlotScroller(DimmiCheckAvailabilityFragment dimmiCheckAvailabilityFragment, int i, ArrayList arrayList) {
        this.fragment = dimmiCheckAvailabilityFragment;
        this.position = i;
        this.dealSlots = arrayList;
    }

    @Override
    public void run() {
        this.fragment.timeRecycler.getLayoutManager().scrollToPosition(this.position);
        this.fragment.timeRecycler.post(new DealSlotSelector(this));
    }
}
