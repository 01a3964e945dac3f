package app.ordering.combo.customisation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationFragment;

import java.util.HashMap;

/**
 * Supplies one ViewPager page per group of the combo item. Each page is a new
 * ComboCustomisationFragment that learns its group from the "index" argument. Each created
 * fragment is also stored in fragmentsByKey under its position as a string, so other code can
 * reach a page's fragment later.
 */
public class ComboCustomisationPagerAdapter extends FragmentPagerAdapter {

    public HashMap<String, ComboCustomisationFragment> fragmentsByKey;

    public ZMenuItem item;

    public ComboCustomisationPagerAdapter(FragmentManager fm, ZMenuItem item) {
        super(fm);
        this.item = item;
        // The map's initial capacity is the group count when the adapter is built. It is only a
        // sizing hint and does not limit the entries.
        fragmentsByKey = new HashMap<>(item.getGroups().size());
    }

    @Override
    public int getCount() {
        // Reads the group list on every call, so the page count follows the item's current groups.
        return item.getGroups().size();
    }

    @Override
    public Fragment getItem(int position) {
        ComboCustomisationFragment fragment = new ComboCustomisationFragment();
        Bundle args = new Bundle();
        // The page position is the group index the fragment reads back from its arguments.
        args.putInt("index", position);
        fragment.setArguments(args);
        // Keys are decimal strings, so position 2 is stored under "2". If the position is created
        // again, the newer fragment replaces the older entry.
        fragmentsByKey.put(String.valueOf(position), fragment);
        return fragment;
    }
}
