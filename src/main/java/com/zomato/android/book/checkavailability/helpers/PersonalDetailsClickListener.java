package com.zomato.android.book.checkavailability.helpers;

import android.view.View;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

/**
 * The edit action of the personal details row on the availability screen: opens the details screen
 * with the booking request as it stands, without asking for phone verification first.
 */
public class PersonalDetailsClickListener implements View.OnClickListener {
    public final CheckAvailabilityFragment fragment;

    public PersonalDetailsClickListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.proceedToNextStep(false);
    }
}
