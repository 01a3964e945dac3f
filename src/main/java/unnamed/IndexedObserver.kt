package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import app.modules.library.garsario.R
import app.utils.ActivityUtils
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.zomato.library.garsario.reviews.api.model.ReviewToastSectionItemData
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10

/**
 * One observer type for several screens' streams; the receiver names the screen and the index the
 * stream:
 * - WriteReviewFragment: 0 the review toast, 1 the photo toast (the snippet takes the toast's background);
 * - SaveAddressFragment: 0 a message, 1 an error message, each as a short toast;
 * - BottomSheetBookmarkCollectionAction: 0 an error message as a short toast, 1 the new collection's
 *   deeplink, which opens;
 * - PostOrderActivity: 0 the page identifier (kept as the page source), 1 a deeplink to open, 2 a
 *   phone number to dial.
 * Any other receiver is not handled.
 */
class IndexedObserver<T>(private val index: Int, private val receiver: Any) : Observer<T> {
    override fun onChanged(value: T) {
        when (receiver) {
            is WriteReviewFragment -> {
                val data = value as? ReviewToastSectionItemData ?: return
                val id = if (index == 0) R.id.review_toast_snippet else R.id.photo_toast_snippet
                val view = receiver.view?.findViewById<ZV2ImageTextSnippetType10>(id) ?: return
                receiver.bindToastSnippet(view, data)
            }
            is SaveAddressFragment -> Toast.makeText(receiver.context, value as String?, Toast.LENGTH_SHORT).show()
            is BottomSheetBookmarkCollectionAction -> when (index) {
                0 -> Toast.makeText(receiver.context, value as String?, Toast.LENGTH_SHORT).show()
                1 -> ActivityUtils.openDeeplink(receiver.activity, value as String?, null)
            }
            is PostOrderActivity -> {
                val text = value as String?
                when (index) {
                    0 -> receiver.pageSource = text
                    1 -> if (!text.isNullOrEmpty()) ActivityUtils.openDeeplink(receiver, text, null)
                    2 -> if (!text.isNullOrEmpty()) receiver.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")))
                }
            }
        }
    }
}
