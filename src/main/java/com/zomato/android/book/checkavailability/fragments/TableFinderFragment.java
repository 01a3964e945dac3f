package com.zomato.android.book.checkavailability.fragments;

/**
 * The table finder: availability of the Dimmi flow, opened for a placeholder restaurant (id 0)
 * from the home tab or {@code CheckAvailabilityActivity.createTableFinderIntent}, with the party
 * size, date and time that the arguments' "table_finder_data" preselects.
 */
public class TableFinderFragment extends DimmiCheckAvailabilityFragment {
}
