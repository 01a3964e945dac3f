/*
 * Confirmation-dialog callbacks for removing a photo comment. Confirming marks the comment as
 * busy, asks UploadManager to delete it using the stored text and ids, and then dismisses the
 * dialog. Declining only cancels the dialog.
 */
package app.gallery.listeners;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.zomato.zdatakit.restaurantModals.ZComment;
import app.ui.dialog.PermissionDialog;
import app.upload.UploadManager;

public class CommentEditCallback implements PermissionDialog.DialogClickListener {
    public final ZPhotoCommentsLikes commentsLikes;
    public final ZComment comment;
    public final String commentText;
    public final int commentId;
    public final int photoId;

    public CommentEditCallback(ZPhotoCommentsLikes context, ZComment c, String text, int cId, int pId) {
        this.commentsLikes = context;
        this.comment = c;
        this.commentText = text;
        this.commentId = cId;
        this.photoId = pId;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        comment.setEditCommentRunning(true);
        // Each number becomes its decimal string, so commentId 42 and photoId 7 are sent as "42"
        // and "7", with "photo_comment" as the type argument.
        UploadManager.deleteComment(commentText + "", commentId + "", "photo_comment", photoId + "");
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.cancel();
    }
}
