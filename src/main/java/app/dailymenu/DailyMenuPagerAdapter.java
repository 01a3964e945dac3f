/*
 * Supplies one menu fragment and one tab card per tab title, so the page count follows the size of
 * tabTitles.
 */
package app.dailymenu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.zomato.activities.dailytextmenu.DailyAndTextMenuFragment;

import app.shared.ui.kit.tabs.TabTitle;
import d.b.b.b.g1.card.CardData;

import java.util.ArrayList;

public class DailyMenuPagerAdapter extends FragmentPagerAdapter implements CardData.CardFactory {

    public ArrayList<TabTitle> tabTitles;

    public DailyMenuPagerAdapter(FragmentManager fm, ArrayList<TabTitle> tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new DailyAndTextMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("MENU_INDEX_BUNDLE_KEY", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public CardData createCard(int position) {
        // A null title entry yields an empty card label instead of a null.
        return new CardData(position, tabTitles.get(position) != null ? tabTitles.get(position).title : "", null, null, null);
    }
}
