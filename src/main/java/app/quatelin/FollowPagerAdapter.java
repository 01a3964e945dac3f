/*
 * Pager adapter whose pages come from two parallel lists. fragments supplies each page and the
 * page count, and pageInfos supplies the tab data and card title at the same index. Both lists
 * start empty, so each added fragment needs its TabItem at the same position, or getPageInfo and
 * createCard throw IndexOutOfBoundsException.
 */
package app.quatelin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.tabs.TabItem;
import app.ui.tabs.TabSource;
import d.b.b.b.g1.card.CardData;

import java.util.ArrayList;
import java.util.List;

public class FollowPagerAdapter extends FragmentPagerAdapter implements TabSource, CardData.CardFactory {
    public final List<Fragment> fragments = new ArrayList<>(3);
    public final List<TabItem> pageInfos = new ArrayList<>(3);

    public FollowPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public TabItem getPageInfo(int position) {
        return this.pageInfos.get(position);
    }

    @Override
    public CardData createCard(int position) {
        return new CardData(position, this.pageInfos.get(position).title, "", null, null);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
