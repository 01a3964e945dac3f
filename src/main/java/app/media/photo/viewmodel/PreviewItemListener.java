/*
 * Handles the delete and edit taps on photo rows of the preview list. Both act only when the view
 * model's listener is a MediaPreviewActivity.PreviewHost, which supplies the activity. Delete
 * finds the row by image path and opens a confirm dialog whose PhotoRemoveDialogListener removes
 * that row. Edit starts EditPhotoActivity for a result, passing the path as original_path.
 */
package app.media.photo.viewmodel;

import android.content.Intent;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity;

import app.binding.reviews.AppResourceIds;
import app.media.photo.adapter.MediaPreviewAdapter;
import app.media.photo.listener.PhotoRemoveDialogListener;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;

public class PreviewItemListener implements MediaPreviewAdapter.PreviewListener, MediaPreviewAdapter.PhotoItemBinder {

    public final MediaPreviewViewModel viewModel;

    public PreviewItemListener(MediaPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Asks before removing the photo's row; PhotoRemoveDialogListener removes it on yes. */
    @Override
    public void onDeleteClicked(String imagePath) {
        // Without a PreviewHost there is no activity to get, so the tap is ignored.
        if (!(viewModel.listener instanceof MediaPreviewActivity.PreviewHost)) {
            return;
        }
        MediaPreviewActivity.PreviewHost host = (MediaPreviewActivity.PreviewHost) viewModel.listener;
        // The position is fixed now and handed to the dialog listener, which removes that index on
        // confirm.
        int position = indexOf(imagePath);
        // A path no longer in the list, for example one already removed, opens no dialog.
        if (position < 0) {
            return;
        }
        PermissionDialog.Builder builder = new PermissionDialog.Builder(host.getActivity());
        builder.title = ResourceUtils.getString(AppResourceIds.remove_picture);
        builder.positiveText = ResourceUtils.getString(AppResourceIds.remove);
        builder.negativeText = ResourceUtils.getString(AppResourceIds.cancel);
        builder.clickListener = new PhotoRemoveDialogListener(host, position, imagePath);
        builder.show();
    }

    /** Opens the photo editor on the photo (request 1; the activity swaps in the edited path). */
    @Override
    public void onEditClicked(String imagePath) {
        if (!(viewModel.listener instanceof MediaPreviewActivity.PreviewHost)) {
            return;
        }
        MediaPreviewActivity activity = ((MediaPreviewActivity.PreviewHost) viewModel.listener).getActivity();
        Intent intent = new Intent(activity, EditPhotoActivity.class);
        intent.putExtra("original_path", imagePath);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Scans the adapter items in order, skipping anything that is not a Photo, and returns the
     * first index whose image path matches, or -1.
     */
    private int indexOf(String imagePath) {
        for (int i = 0; i < viewModel.adapter.items.size(); i++) {
            Object item = viewModel.adapter.items.get(i);
            if (item instanceof Photo && imagePath.equals(((Photo) item).getImagePath())) {
                return i;
            }
        }
        return -1;
    }
}
