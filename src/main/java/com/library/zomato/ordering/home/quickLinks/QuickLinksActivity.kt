/*
 * Hosts one QuickLinksFragment in R.id.container and gives it the launching intent's extras as its
 * arguments. Refresh calls and back presses are passed on to that fragment when it implements
 * ArrowCallback.
 */
package com.library.zomato.ordering.home.quickLinks

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callbacks3.Refreshable
import com.library.ordering.app.R
import app.quicklinks.ui.ArrowCallback
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity

class QuickLinksActivity : BaseAppCompactActivity(), Refreshable {

    /**
     * This is set in onCreate. Until then, the safe casts in refresh and onBackPressed yield null,
     * so both calls do nothing.
     */
    private var currentFragment: Fragment? = null

    override fun refresh() {
        (currentFragment as? ArrowCallback)?.onExpandComplete()
    }

    /**
     * Back presses go only to the fragment's onBackClicked. If the fragment is not an
     * ArrowCallback, nothing happens.
     */
    override fun onBackPressed() {
        (currentFragment as? ArrowCallback)?.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_links)

        // Opened by its app link, the page takes the link's query as its request map.
        intent.data?.let { link ->
            val requestMap = HashMap(link.queryParameterNames.associateWith { link.getQueryParameter(it).orEmpty() })
            // The map is wrapped in a Bundle under requestMapKey, and that Bundle is stored in the
            // intent under requestMapBundleKey.
            intent.putExtra(QuickLinksFragment.requestMapBundleKey, Bundle().apply { putSerializable(QuickLinksFragment.requestMapKey, requestMap) })
        }
        currentFragment = QuickLinksFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // This comes after the link step, so any bundle built from the link is already in the
        // extras when they become the fragment's arguments.
        fragmentTransaction.replace(R.id.container, currentFragment!!.apply { arguments = intent.extras }, null)
        fragmentTransaction.commit()
    }
}
