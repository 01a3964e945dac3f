/*
 * Implements the collections list host callbacks for a NitroCollectionFragment, using that
 * fragment to open web pages, the collections tab or a collection's details, and checking
 * connectivity against its context.
 */
package app.collections

import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.tabs.nav.PageNavigator
import com.application.zomato.R
import com.application.zomato.collections.NitroCollectionCardData
import com.application.zomato.collections.NitroCollectionFragment
import com.application.zomato.tabbed.data.PageTypeEnum
import com.library.zomato.ordering.webview.WebViewActivity

class NitroCollectionListener(private val fragment: NitroCollectionFragment) : CollectionsListFragment.CollectionsHost {
    override fun onTextSelected(url: String?) {
        if (url != null) {
            // Nothing opens when the url is null or the fragment has no context, for example when
            // it is detached; the web view title is the advertising policy string.
            fragment.context?.let { context ->
                fragment.startActivity(
                        WebViewActivity.buildIntent(context, url, ResourceUtils.getString(R.string.app_advertising_policy)))
            }
        }
    }

    override fun isConnected(): Boolean =
        NetworkUtils.isNetworkAvailableIn(fragment.context)

    override fun openPageCollections() {
        // The navigator is looked up from the fragment's parents, and if none implements
        // PageNavigator the call does nothing.
        val pageNavigator = NitroCollectionFragment.getFromParentOf(fragment, PageNavigator::class.java) as? PageNavigator
        pageNavigator?.openPage(PageTypeEnum.PAGE_COLLECTIONS)
    }

    override fun openCollection(data: NitroCollectionCardData) {
        NitroCollectionFragment.openCollectionDetails(fragment, data.userCollection)
    }
}
