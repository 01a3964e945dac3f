/*
 * Backs a view pager with fragments and titles added in pairs through addFragment, and builds tab
 * card data from the same titles. The two lists share indexes, so position n maps to the nth
 * fragment and the nth title.
 */
package app.photos.merchant;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import d.b.b.b.g1.card.CardData;
import d.b.b.b.g1.card.CardData.CardFactory;

public class PhotoPagerAdapter extends FragmentPagerAdapter implements CardFactory{

    public final List<Fragment> fragments = new ArrayList<>(5);
    public final List<String> titles = new ArrayList<>(5);

    public PhotoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CardData createCard(int position) {
        // Fills only the position and title; the other three card fields are null. A position
        // beyond the titles list throws IndexOutOfBoundsException.
        return new CardData(position, titles.get(position), null, null, null);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Appends to both lists together, which keeps titles aligned with fragments.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }
}
