/*
 * Answers the confirm dialog for removing one photo from the preview list. Cancel only dismisses.
 * Confirm dismisses, removes the adapter row at the stored position, unselects the photo keyed by
 * its image path in the shared selection and refreshes the action label. Afterwards, with one
 * photo left, the header subtitle is refreshed. With none left, the now-empty selection is either
 * handed to the listener or the activity finishes, depending on the source.
 */
package app.media.photo.listener;

import com.zomato.library.garsario.photos.photos.model.MediaHeaderData;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity;

import app.media.photo.adapter.MediaPreviewAdapter;

import app.media.photo.viewmodel.MediaPreviewViewModel;
import app.recyclerview.core.TypedItem;
import app.ui.dialog.PermissionDialog;

import java.util.LinkedHashMap;

public class PhotoRemoveDialogListener implements PermissionDialog.DialogClickListener {

    public final MediaPreviewActivity.PreviewHost activityRef;
    /**
     * Adapter index captured when the dialog opened; it is used as is, so it must still point at
     * the same row when the user confirms.
     */
    public final int position;
    public final String photoKey;

    public PhotoRemoveDialogListener(MediaPreviewActivity.PreviewHost activity,
                                     int position, String photoKey) {
        activityRef = activity;
        this.position = position;
        this.photoKey = photoKey;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        final MediaPreviewActivity activity = activityRef.getActivity();
        final MediaPreviewViewModel viewModel = activity.viewModel;
        viewModel.adapter.removeAt(position);
        LinkedHashMap<String, Photo> selectedPhotos = viewModel.mediaSelection.selectedPhotos;
        if (selectedPhotos != null) {
            Photo photo = selectedPhotos.remove(photoKey);
            if (photo != null) {
                photo.setSelected(false);
            }
        }
        viewModel.updateActionLabel();
        // The count is read after the removal, so going from two photos to one lands in the first
        // branch.
        int count = viewModel.mediaSelection.getSelectedCount();
        if (count == 1) {
            MediaPreviewAdapter adapter = viewModel.adapter;
            String subtitle = viewModel.mediaSelection.getHeaderSubtitle(viewModel.getSource());
            int size = adapter.items.size();
            // Scans for the header row instead of assuming index 0, and stops at the first match.
            for (int index = 0; index < size; index++) {
                TypedItem item = (TypedItem) adapter.items.get(index);
                // type 4 is the header item
                if (item.getType() == 4) {
                    ((MediaHeaderData) item).setPageSubtitle(subtitle);
                    adapter.notifyItemChanged(index);
                    break;
                }
            }
        } else if (count == 0) {
            // With nothing left, a WRITE_REVIEW_PHOTO_ROW source returns the empty photo list to
            // the listener; every other source closes the preview.
            if (viewModel.getSource() == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
                viewModel.listener.onPhotosSelected(viewModel.mediaSelection.getPhotos());
            } else {
                ((MediaPreviewActivity.PreviewHost) viewModel.listener).getActivity().finish();
            }
        }
    }
}
