/*
 * Observer that stores each non-null UserPageTabs value in the fragment's pager adapter and only
 * then notifies the adapter of the change. Null values are ignored.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import com.application.zomato.user.profile.views.ProfileFragment
import user.pagetab.UserPageTabs

class ProfileModelObserver<T>(private val fragment : ProfileFragment) : s<T> {
    override fun onChanged(t: T?) {
        val data: UserPageTabs? = t as UserPageTabs?
        if (data != null) {
            fragment.pagerAdapter?.tabsData = data
            fragment.pagerAdapter?.notifyDataSetChanged()
        }
    }
}
