/*
 * Shares a text built from the current collection's title and ID when the share view is tapped.
 * Both values are read from the fragment's view model data source at tap time.
 */
package app.collections.details.listeners

import android.text.TextUtils
import android.view.View
import app.analytics2.OrderUtils
import app.resources3.ResourceUtils
import app.ui.animation.BounceAnimator
import com.application.zomato.R
import com.application.zomato.collections.v14.views.CollectionDetailsActivity

class CollectionShareClickListener(private val activity: CollectionDetailsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val id = activity.collectionFragment.collectionDetailsViewModel.collectionDataSource.collectionID
        val title = activity.collectionFragment.collectionDetailsViewModel.collectionDataSource.collectionTitle
        // If either value is null or empty, the tap does nothing at all, not even the bounce
        // animation.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(title)) {
            return
        }
        BounceAnimator.bounceDefault(v)
        // The string resource receives the title first and the ID second as its format arguments.
        OrderUtils.shareText(activity, ResourceUtils.getStringWithArgs(R.string.share_collections, title, id), null)
    }
}
