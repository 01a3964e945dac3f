/*
 * Enables or disables the activity's post button on every keystroke, based on whether the input
 * has any non-blank text.
 */
package app.feed.post.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.library.zomato.ordering.feed.ui.activity.FeedPostActivity

class FeedPostTextWatcher(private val activity: FeedPostActivity): TextWatcher{
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // TextUtils.isEmpty(null) is true, so a null sequence disables the button just as blank
        // text does.
        activity.updatePostButton(!TextUtils.isEmpty(s?.trim()))
    }

}
