/*
 * Toggles the restaurant's bookmark state on click and keeps the UI in step. It flips the fragment
 * flag, redraws the icon, tells a LoadingListener host, adjusts the bookmark count on the info bar
 * item and shows feedback.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData
import app.restaurant.callbacks.LoadingListener

class RestaurantBookmarkClickListener(private val fragment: RestaurantFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.isInitialized = !fragment.isInitialized
        fragment.updateBookmarkIcon(fragment.isInitialized)

        (fragment.activity as? LoadingListener)?.onLoadingStateChanged(fragment.isInitialized)
        val index = fragment.findItemIndexByClass(ItemResInfoBarData::class)
        val result = fragment.viewModel?.dataLoader?.findUserActionButton(UserActionButton.BOOKMARK_TYPE)

        val baseData = result as? BookmarkUserActionButtonData
        // The count moves by one from the stored button count toward the new state: a stored 10
        // becomes 11 when bookmarking and 9 when removing. It is null when no bookmark button data
        // exists.
        val count = if (fragment.isInitialized) baseData?.count?.plus(1) else baseData?.count?.minus(1)

        index?.let { i ->
            if (i != -1) {
                count?.let { fragment.updateBookmarkItem(fragment.isInitialized, it, i) }
            }
        }

        fragment.interactionPresenter?.showActionFeedback(
            1,
            fragment.isInitialized,
            ""
        )
    }
}
