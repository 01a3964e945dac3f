/*
 * Two-tab pager for booking history: position 0 is an upcoming BookingsFragment and position 1 a
 * previous one, each given its kind through a "type" argument, with titles in matching order. The
 * fragments are created once in the constructor and getItem returns them from the list, so
 * BookingHistoryObserver reaches the same instances through bookingFragments.
 */
package booking.ui.slot;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentPagerAdapter;

import com.zomato.android.book.fragments.BookingsFragment;

import app.booking.ResourceDrawables;
import app.resources3.ResourceUtils;
import app.base.ui.kit.tabs.TabInfo;
import app.base.ui.kit.tabs.TabProvider;

import java.util.ArrayList;
import java.util.List;

public class BookingTabsAdapter extends FragmentPagerAdapter implements TabProvider {
    public ArrayList<BookingsFragment> bookingFragments = new ArrayList<>(2);
    public List<TabInfo> tabTitles = new ArrayList<>(2);

    public BookingTabsAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());

        //Upcoming
        BookingsFragment upcomingFrag = new BookingsFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", BookingsFragment.BookingFragmentType.UPCOMING);
        upcomingFrag.setArguments(args);
        bookingFragments.add(upcomingFrag);

        //Previous
        BookingsFragment previousFrag = new BookingsFragment();
        args = new Bundle();
        args.putSerializable("type", BookingsFragment.BookingFragmentType.PREVIOUS);
        previousFrag.setArguments(args);
        bookingFragments.add(previousFrag);

        tabTitles.add(new TabInfo(ResourceUtils.getString(ResourceDrawables.upcoming_booking_small)));
        tabTitles.add(new TabInfo(ResourceUtils.getString(ResourceDrawables.previous_booking_small)));
    }

    @Override
    public int getCount() {
        // The count is fixed at 2 and must match the sizes of both lists; any other position
        // throws IndexOutOfBoundsException in getItem, getPageTitle and getTab.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return bookingFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position).title;
    }

    @Override
    public TabInfo getTab(int position) {
        return tabTitles.get(position);
    }
}
