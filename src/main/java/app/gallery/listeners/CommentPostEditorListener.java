/*
 * Posts a photo comment when the keyboard's Done action fires in the comment box of the shared
 * ZPhotoCommentsLikes screen. Tagged user spans become placeholder text, and a ZComment is built
 * with the current time and the stored user id. The comment is appended to the photo's list at
 * once, the header count and list adapter are refreshed, and the comment is handed to
 * UploadManager with an analytics event. Users who are not logged in, or have no positive stored
 * uid, are sent to a login screen instead. Apart from blank input by a logged-in user, each Done
 * action ends by clearing the input and hiding the keyboard.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.application.zomato.login.ZomatoActivity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.userModals.UserCompact;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics3.JumboFacade;
import app.data2.AppUtils;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;
import app.upload.UploadManager;

public class CommentPostEditorListener implements TextView.OnEditorActionListener {
    /**
     * Screen whose edit text, photo, comment list and activity this listener reads and updates.
     */
    public final ZPhotoCommentsLikes likes;

    public CommentPostEditorListener(ZPhotoCommentsLikes likes) {
        this.likes = likes;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions skip everything and return false, so default handling still runs.
        if(actionId==EditorInfo.IME_ACTION_DONE) {
            if (AppUtils.isLoggedIn()) {
                // Blank input is consumed by returning true: nothing is posted and the keyboard
                // stays open.
                if (likes.commentEditText.getText().toString().trim().equals("")) {
                    return true;
                }
                ZComment comment = new ZComment();
                HashMap<Integer, String> commentTagMap = new HashMap<>();
                SpannableStringBuilder text = (SpannableStringBuilder) likes.commentEditText.getText();
                HashMap<StyleSpan, Integer> tagMapping = likes.commentEditText.getTagMapping();
                // Spans are rewritten on a copy, so the visible editor text is not touched while
                // placeholders are inserted.
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // Replace every tagged span with a "{uid:<id>}" placeholder and remember the shown text per id
                StyleSpan[] spans = ssb.getSpans(0, ssb.length(), StyleSpan.class);
                // Example: "Hi Alice", with "Alice" tagged to user 42, becomes "Hi {uid:42}" and
                // the tag map gets 42 -> "Alice".
                for (int i = 0; i < spans.length; i++) {
                    StyleSpan span = spans[i];
                    if (tagMapping.containsKey(span)) {
                        // tagMapping links each style span to the user id it tags; style spans not
                        // in it are left as plain text.
                        int userId = tagMapping.get(span).intValue();
                        String taggedText = ssb.subSequence(ssb.getSpanStart(span), ssb.getSpanEnd(span)).toString();
                        // Start and end are read again from ssb at each step, because earlier
                        // replacements shift later offsets.
                        ssb.replace(ssb.getSpanStart(span), ssb.getSpanEnd(span),
                                CommonUtils.concatWithInt("{uid:", userId, "}"));
                        // If the same user is tagged twice, the later span's shown text overwrites
                        // the earlier one in the map.
                        commentTagMap.put(userId, taggedText);
                    }
                }
                comment.setText(ssb.toString());
                comment.setCommentTagMap(commentTagMap);
                comment.setTimestamp(System.currentTimeMillis());       // Added a `time` tag to be shown immediately, after posting comment
                // The labeled block lets the null-photo check jump straight to clearing the input,
                // skipping the local update, the upload and the tracking.
                post: {
                    // A stored uid of 0 or less sends the user to the login screen with request
                    // code 200, even though isLoggedIn passed.
                    if (SharedPrefs.getInt("uid", 0) > 0) {
                        if (!comment.getText().trim().equals("")) {
                            try {
                                if (likes.photo == null) {
                                    break post;
                                }
                                // The comment is shown before the server confirms it, marked as
                                // running, under a placeholder user named with the post_comment
                                // text and the stored id.
                                comment.setEditCommentRunning(true);
                                UserCompact user = new User();
                                user.setName(ResourceUtils.getString(R.string.post_comment));
                                user.setId(SharedPrefs.getInt("uid", 0));
                                comment.setUser(user);
                                // The count is raised locally first. Example: 4 becomes 5 and the
                                // header uses n_comments with 5; a count of exactly 1 uses the
                                // one_comment text.
                                likes.photo.setCommentsCount(likes.photo.getCommentsCount() + 1);
                                if (likes.photo.getCommentsCount() == 1) {
                                    ((NitroTextView) likes.findViewById(R.id.comment_popup_header))
                                            .setText(ResourceUtils.getString(R.string.one_comment));
                                } else if (likes.photo.getCommentsCount() > 1) {
                                    ((NitroTextView) likes.findViewById(R.id.comment_popup_header))
                                            .setText(ResourceUtils.getFormattedString(R.string.n_comments, likes.photo.getCommentsCount()));
                                }
                                // When the photo has no list yet, a new one holding just this
                                // comment is set back on the photo.
                                ArrayList<ZComment> comments = likes.photo.getComments();
                                if (comments != null) {
                                    comments.add(comment);
                                } else {
                                    comments = new ArrayList<>();
                                    comments.add(comment);
                                }
                                likes.photo.setComments(comments);
                                if (likes.commentsList != null && likes.commentsList.getAdapter() != null) {
                                    // A list with header or footer views wraps its adapter in
                                    // HeaderViewListAdapter, so the CommentsAdapter is unwrapped
                                    // before it is notified.
                                    if (likes.commentsList.getAdapter() instanceof HeaderViewListAdapter) {
                                        ((ZPhotoCommentsLikes.CommentsAdapter) ((HeaderViewListAdapter) likes.commentsList.getAdapter())
                                                .getWrappedAdapter()).notifyDataSetChanged();
                                    } else {
                                        ((ZPhotoCommentsLikes.CommentsAdapter) likes.commentsList.getAdapter()).notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                // A failure in the local update is only logged; the upload and
                                // tracking below still run.
                                ZCrashLogger.logExceptionAsync(e);
                            }
                            // The upload runs after the local insert, using the photo id; photo is
                            // known to be non-null here.
                            UploadManager.addPhotoComment(comment, 0, likes.photo.getId());
                            JumboFacade.trackUserAction("posted_photo_comment", "photo_page", "", "", "button_tap");
                        }
                    } else {
                        Intent intent = ZomatoActivity.createIntent(likes.activity, "ReviewAddComment");
                        intent.putExtra("REQUEST_CODE", 200);
                        likes.startActivityForResult(intent, 200);
                    }
                }
                likes.commentEditText.setText("");
                KeyboardPaddingHelper.hideKeyboard(likes.activity, likes.commentEditText);
                ViewUtils.hideKeyboard(likes.activity);
            }
            else {
                likes.commentEditText.setText("");
                KeyboardPaddingHelper.hideKeyboard(likes.activity, likes.commentEditText);
                AppUtils.openLoginActivity(false, likes.activity, "ReviewAddComment");
            }
        }
        return false;
    }
}
