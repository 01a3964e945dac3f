/*
 * Hands each change, cast to a nullable EditionDashboardTopSection, to the fragment's
 * updateCreditLimit; unlike the other observers here, it passes null on instead of skipping it.
 */
package app.edition.dashboard

import androidx.lifecycle.Observer
import com.zomato.library.edition.dashboard.EditionDashboardFragment
import com.zomato.library.edition.dashboard.EditionDashboardTopSection

class TopSectionObserver<T>(private val fragment: EditionDashboardFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val it = data as EditionDashboardTopSection?
        EditionDashboardFragment.updateCreditLimit(fragment, it)
    }
}
