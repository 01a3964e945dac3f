package com.zomato.android.book.checkavailability.fragments;

/**
 * Second step after DealSlotScroller. It takes the deal slot at the scroller's position in its
 * list and hands it to the fragment's time selection callback.
 */
public class DealSlotSelector implements Runnable {
    public final DealSlotScroller scroller;

    public DealSlotSelector(DealSlotScroller dealSlotScroller) {
        this.scroller = dealSlotScroller;
    }

    @Override
    public void run() {
        DealSlotScroller dealSlotScroller = this.scroller;
        dealSlotScroller.fragment.timeSelectionCallback.onValue(dealSlotScroller.dealSlots.get(dealSlotScroller.position));
    }
}
