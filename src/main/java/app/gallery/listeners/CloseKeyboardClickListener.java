/*
 * Handles a tap on the comments and likes screen by first running the screen's back handling and
 * then asking the input method service to hide the soft keyboard tied to the comment edit field's
 * window.
 */
package app.gallery.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class CloseKeyboardClickListener implements View.OnClickListener {

    public final ZPhotoCommentsLikes commentsLikes;

    public CloseKeyboardClickListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {
        commentsLikes.onBackPressed();
        // Any exception while hiding the keyboard is swallowed, so a missing service or view
        // cannot crash the click after back handling has already run.
        try {
            InputMethodManager imm = (InputMethodManager) commentsLikes.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentsLikes.findViewById(R.id.view_edit_comment_text).getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }
}
