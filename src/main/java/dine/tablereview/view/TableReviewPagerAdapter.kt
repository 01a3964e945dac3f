package dine.tablereview.view

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.photogallery.paging.ScrollablePagerAdapter
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewPageTabData
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewTabFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class TableReviewPagerAdapter(val interaction: TabAdapterHost, fm: FragmentManager) : ScrollablePagerAdapter(fm){

    /**
     * Null until tabs arrive, giving an empty pager.
     */
    var tabs: MutableList<DineTableReviewPageTabData>? = null
    /**
     * Keyed by position; a later fragment for the same position replaces the earlier entry.
     */
    val fragments = HashMap<Int, DineTableReviewTabFragment>()

    interface TabAdapterHost: DineTableReviewTabFragment.TabInteraction {
        val adapter: UniversalAdapter
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int = tabs?.size ?: 0

    /**
     * Return a new fragment for the tab at [position], with the tab's items
     * (or none) set on a fresh adapter.
     */
    override fun getItem(position: Int): Fragment {
        // Each tab gets its own adapter from the host.
        val adapter = interaction.adapter
        val data = tabs?.getOrNull(position)
        adapter.setItems(data?.items ?: emptyList())
        return DineTableReviewTabFragment(adapter, interaction).also {
            fragments[position] = it
        }
    }

    /**
     * Title of the tab at [position], or an empty string when it has none.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    override fun getPageTitle(position: Int): CharSequence? {
        tabs?.getOrNull(position)?.title?.text?.let { return it }
        return ""
    }

    /**
     * No state is saved or restored, so tabs are always rebuilt from the current data.
     */
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    /**
     * Reporting every item as gone forces the pager to recreate all pages whenever data changes,
     * e.g. when tabs are replaced.
     */
    override fun getItemPosition(p0: Any): Int = PagerAdapter.POSITION_NONE
}
