/*
 * Provides pageCount pages, each a new EDVCustomisationFragment that receives its page index under
 * the "position" argument key.
 */
package app.menucart.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter as q
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment
import com.library.zomato.ordering.menucart.views.EDVFragment

class EDVCustomisationPagerAdapter(
    fragment: EDVFragment,
    private val pageCount: Int,
    fm: androidx.fragment.app.FragmentManager

) : q(fm) {
    override fun getCount(): Int {
        return pageCount
    }

    /**
     * A fresh fragment is built on every call, with the page index as its only argument. For
     * example, page 2 gets position = 2.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = EDVCustomisationFragment()
        val bundle = Bundle()
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }
}
