/*
 * On any click, posts a task to the fragment's handler that hides the soft keyboard for the
 * fragment's activity. If the handler is null, the click does nothing.
 */
package app.review.post

import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment

class WriteReviewClickListener(private val fragment: WriteReviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handler?.post(Runnable { KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity) })
    }

}
