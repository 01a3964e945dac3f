/*
 * Pager adapter with one page per schedule tab. The page count and titles come straight from the
 * tab list, and each page is a new schedule fragment whose arguments carry that tab's data.
 */
package app.galvotro.schedule

import com.application.zomato.zomaland.v2.GalvotroScheduleFragment
import com.application.zomato.galvotro.v2.data.GalvotroStarter
import app.galvotro.schedule.data.ScheduleTab
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as q
import android.os.Bundle
import androidx.fragment.app.Fragment

class SchedulePagerAdapter(fm: FragmentManager, private val starters: List<ScheduleTab>) : q(fm) {

    override fun getCount(): Int {
        return starters.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A tab with no title, or a title with no text, gives a null page title.
        return starters[position].title?.text
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment yet for the position, so each
     * page is built once per manager.
     */
    override fun getItem(position: Int): Fragment {
        // Only this tab's data becomes the starter's tabs, and the starter is stored in a fresh
        // arguments bundle under the extra_starter key.
        val dataWrapper = GalvotroStarter(
                tabs = starters[position].data
        )
        val fragment = GalvotroScheduleFragment()
        val bundle = Bundle()
        bundle.putSerializable("extra_starter", dataWrapper)
        fragment.arguments = bundle
        return fragment
    }
}
