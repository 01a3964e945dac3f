/*
 * Handles the two entries of a comment's popup menu for a photo: item id 1 opens the owner
 * screen's delete-confirmation dialog for the comment at the stored position and hides the
 * keyboard, while item id 0 swaps the comments list for an inline edit view prefilled with the
 * comment's text. The edit path rebuilds the bold tag spans from the comment's tag map, so the
 * edit box can turn them back into uid markers. It then installs a Done-action handler that
 * uploads the edit through UploadManager and restores the comments list. All state comes from the
 * adapter's owner screen, captured when the listener is built.
 */
package app.gallery.listeners;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.application.zomato.views.TagEditTextRegular;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.ZComment;

import app.resources3.KeyboardPaddingHelper;
import app.ui.color.SpannableTextUtils;
import app.upload.UploadManager;

import java.util.HashMap;

public class CommentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final ZPhotoCommentsLikes.CommentsAdapter commentsHolder;
    /**
     * Index of the comment in the owner's photo comment list when the menu was built; the delete
     * path checks it against the current list size before using it.
     */
    public final int position;
    public final View view;
    public final ZComment comment;

    public CommentMenuItemClickListener(ZPhotoCommentsLikes.CommentsAdapter commentsHolder, int position, View view, ZComment comment) {
        this.commentsHolder = commentsHolder;
        this.position = position;
        this.view = view;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // delete
        if(item.getItemId() == 1) {

            // The size check guards against the list having shrunk since the menu opened; when the
            // position is out of range nothing is deleted, yet the click is still reported as
            // handled.
            if(commentsHolder.owner.photo.getComments().size() > position) {
                commentsHolder.owner.showDeleteCommentDialog(commentsHolder.owner.photo.getId(),
                        commentsHolder.owner.photo.getComments().get(position), position);
                KeyboardPaddingHelper.hideKeyboard(commentsHolder.owner.activity, commentsHolder.owner.commentEditText);
            }
            return true;
        // edit
        } else if(item.getItemId() == 0) {
            // Editing hides the comments container and shows the edit view; the Done handler below
            // reverses both visibility changes.
            commentsHolder.owner.findViewById(R.id.gallery_comments_container).setVisibility(View.GONE);
            commentsHolder.owner.findViewById(R.id.view_edit_comment).setVisibility(View.VISIBLE);
            HashMap<StyleSpan, Integer> tagSpanMap = new HashMap<>();

            final TagEditTextRegular editText = (TagEditTextRegular)commentsHolder.owner.findViewById(R.id.view_edit_comment_text);
            // setListener(false) and setListener(true) bracket the setText, setTagMap and
            // setSelection calls, so any new programmatic change to the box belongs inside that
            // bracket.
            editText.setListener(false);
            SpannableStringBuilder commentText = SpannableTextUtils.linkifyUserTags(comment.getText(), comment.getCommentTagMap(), false, null);
            // Each bold tag span is mapped back to the uid whose name it shows, so the tags
            // survive the upload.
            tagSpanMap.putAll(SpannableTextUtils.getTagSpanMap(commentText, comment.getCommentTagMap()));
            editText.setText(commentText);
            editText.setTagMap(tagSpanMap);
            // Puts the cursor at the end of the text; the length is read after setText, so it is
            // the length of the text now shown in the box.
            editText.setSelection(((EditText) commentsHolder.owner.findViewById(R.id.view_edit_comment_text)).getText().toString().length());
            editText.setListener(true);
            // Unlimited lines with horizontal scrolling off let a long comment wrap over several
            // lines instead of scrolling on one.
            editText.setMaxLines(Integer.MAX_VALUE);
            editText.setHorizontallyScrolling(false);

            commentsHolder.owner.loadUserImage(comment.getUser().get_thumb_image(), (ImageView)commentsHolder.owner.findViewById(R.id.comment_user_image),null);

            ((TagEditTextRegular)commentsHolder.owner.findViewById(R.id.view_edit_comment_text)).setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // On Done, replaceSpansWithUids uses the edit box's tag mapping to turn
                        // each tagged span back into its uid form, and the result is sent with the
                        // comment id as a string, the photo id, the type "photo_comment" and the
                        // list position.
                        UploadManager.editComment(ZPhotoCommentsLikes.replaceSpansWithUids(commentsHolder.owner, (SpannableStringBuilder) ((TagEditTextRegular)commentsHolder.owner.findViewById(R.id.view_edit_comment_text)).getText(), ((TagEditTextRegular) commentsHolder.owner.findViewById(R.id.view_edit_comment_text)).getTagMapping()), comment.getId() + "", commentsHolder.owner.photo.getId(), "photo_comment", position);
                        // Marks the comment as having an edit running; the flag is set right after
                        // the upload call is made.
                        comment.setEditCommentRunning(true);
                        commentsHolder.owner.findViewById(R.id.view_edit_comment).setVisibility(View.GONE);
                        commentsHolder.owner.findViewById(R.id.gallery_comments_container).setVisibility(View.VISIBLE);

                        // Hiding the keyboard is wrapped so that any exception is logged and does
                        // not break the submit that has already been sent.
                        try {
                            InputMethodManager imm = (InputMethodManager) commentsHolder.owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        } catch (Exception e) {
                            ZCrashLogger.e(e);
                        }
                    }
                    // Returning false leaves the editor action unconsumed.
                    return false;
                }
            });
        }
        // Any other item id falls through to here and is still reported as handled.
        return true;
    }
}
