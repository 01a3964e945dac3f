/*
 * Posts a comment from FeedPostActivity's input field when the submit view is clicked. A logged-in
 * user with non-blank text gets the comment sent through the activity's view model and the field
 * reset; a logged-out user is sent to the login page instead.
 */
package app.feed.post.ui

import android.text.TextUtils
import android.view.View
import app.garsario.GarsaRio
import app.ui.color.SpannableTextUtils
import com.library.zomato.ordering.feed.ui.activity.FeedPostActivity
import kotlin.random.Random

class FeedPostSubmitClickListener(private val activity: FeedPostActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(SpannableTextUtils.isLoggedIn()) {
            var text = activity.inputField?.editText?.text.toString()
            // Whitespace-only input posts nothing, but non-blank text is sent untrimmed.
            if(!TextUtils.isEmpty(text.trim())) {
                // Default generator: a new request id is produced on each call
                activity.viewModel?.postComment(commentText = text, postId = activity.postId ?: "", commentId = Random.nextInt().toString())
                // The field is cleared, unfocused and the keyboard hidden only after postComment
                // is called.
                activity.inputField?.editText?.setText("")
                activity.inputField?.editText?.clearFocus()
                activity.hideKeyboard()
            }
        } else {
            // Nothing is posted on this path.
            GarsaRio.getCommunicator()!!.openLoginPage(activity, "ReviewAddComment")
        }
    }
}
