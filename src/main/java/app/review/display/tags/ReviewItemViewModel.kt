/*
 * Adapter row model for a single review. setItem unwraps the Review from a ReviewRvData, so a null
 * item gives a null review and any other type throws on the cast, then notifies bound views.
 * actionListener forwards error codes to callback with a null payload and ignores results.
 */
package app.review.display.tags

import app.callbacks3.ResultListener
import app.callbacks3.UserListener
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.mvvm.models.ReviewRvData
import com.zomato.zdatakit.restaurantModals.Review

class ReviewItemViewModel: AdapterItemViewModel<Any?>() {
    @JvmField
    public var review: Review? = null

    private var callback: UserListener? = null
    val actionListener = object : ResultListener {
        override fun onError(errorCode: Int) {
            callback?.onUserUpdate(errorCode, null)
        }

        override fun onResult(objectId: Any) {
        }
    }

    override fun setItem(item: Any?) {
        review = (item as ReviewRvData?)?.review
        notifyChange()
    }
}
