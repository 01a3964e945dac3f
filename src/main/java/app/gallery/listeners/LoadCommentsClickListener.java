/*
 * Load-more-comments click handler. It swaps the row's icon for a small progress bar, changes the
 * label to the loading text and starts CommentsLoadMoreTask on the thread pool to fetch the next
 * page of the photo's comments.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

public class LoadCommentsClickListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes likes;

    public LoadCommentsClickListener(ZPhotoCommentsLikes likes) {
        this.likes = likes;
    }


    @Override
    public void onClick(View v) {
        // The progress bar, found by its tag, doubles as a busy marker, so taps while a load is
        // pending do nothing.
        if(v.findViewWithTag("progress") == null) {
            final ProgressBar progressBar = new ProgressBar(likes.activity, null, android.R.attr.progressBarStyleSmallInverse);
            // The bar is a tenth of the screen width wide.
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(likes.screenWidth / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
            progressBar.setTag("progress");

            final NitroTextView textView = (NitroTextView) v.findViewWithTag("text_view");
            final View loadImageView = v.findViewWithTag("load_image");

            final LinearLayout loadMoreComments = (LinearLayout) v;

            // The label is removed and added back after the progress bar, so the row reads spinner
            // first, then text.
            loadMoreComments.removeView(textView);
            loadMoreComments.removeView(loadImageView);

            textView.setText(ResourceUtils.getString(R.string.loading_comments));
            loadMoreComments.addView(progressBar);
            loadMoreComments.addView(textView);

            // The task gets the photo id, an offset equal to the comments already held and a page
            // size of 10. Example: with 25 comments loaded, it asks from offset 25; the comment
            // list must be non-null.
            String[] parameters = new String[3];
            parameters[0] = likes.photo.getId();
            parameters[1] = CommonUtils.concatIntString(likes.photo.getComments().size(), "");
            parameters[2] = "10";

            likes.new CommentsLoadMoreTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters);
        }
    }
}
