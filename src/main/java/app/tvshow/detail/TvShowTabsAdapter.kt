/*
 * Feeds a view pager with one tab per title, each page a new tab fragment given that tab's items
 * and the shared snippet listener. The page count follows titles, while page content is looked up
 * by the same position in listOfTabData. Returning POSITION_NONE tells the pager to recreate pages
 * on a data change instead of keeping old ones, and no pager state is saved or restored.
 */
package app.tvshow.detail

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.photogallery.paging.ScrollablePagerAdapter
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailTabFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class TvShowTabsAdapter(private val titles: List<String>, private val listOfTabData: List<List<UniversalRvData>>, private val listener: TvShowDetailTabFragment.TabSnippetListener? = null, fragmentManager: FragmentManager) : ScrollablePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return titles.count()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val fragment = TvShowDetailTabFragment()
        // Falls back to an empty list when the lookup yields null, so the fragment never receives
        // a null item list.
        val items = r0.I1(listOfTabData, position) ?: listOf<UniversalRvData>()
        fragment.items = items
        fragment.snippetListener = listener
        return fragment
    }

    // Makes the pager recreate every page when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Returning null here, together with the empty restoreState below, means this adapter keeps no
     * saved state for its pages.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }
}
