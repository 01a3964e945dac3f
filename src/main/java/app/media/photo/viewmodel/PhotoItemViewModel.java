/*
 * Item view model for one photo in the media picker; toggleSelection changes the shared
 * MediaManager selection, keyed by image path. A selected photo is removed and unselected.
 * Otherwise an EDIT_PROFILE source replaces the whole selection with this photo, other sources add
 * it while fewer than 10 are selected, and at 10 a toast shows the limit. Afterwards the owning
 * SelectMediaViewModel's count is refreshed and its observers are told.
 */
package app.media.photo.viewmodel;

import android.widget.Toast;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;

import app.binding.reviews.AppResourceIds;
import app.media.photo.adapter.SelectMediaAdapter;
import app.media.photo.model.MediaManager;
import app.resources3.ResourceUtils;
import app.ui.adapter.AdapterItemViewModel;

import java.util.LinkedHashMap;

public class PhotoItemViewModel extends AdapterItemViewModel {

    public SelectMediaAdapter.PhotoActionListener selectListener;
    public Photo photo;

    @Override
    public void setItem(Object item) {
        // Binding a new item replaces the photo and notifies all bound properties.
        photo = (Photo) item;
        notifyChange();
    }

    public void toggleSelection() {
        SelectMediaAdapter.PhotoActionListener listener = selectListener;
        // Without a listener the tap is ignored.
        if (listener != null) {
            Photo photo = this.photo;
            // The listener is expected to be a SelectMediaCallback, since the owning view
            // model is reached through it.
            SelectMediaCallback itemListener = (SelectMediaCallback) listener;
            SelectMediaSource source = itemListener.viewModel.getSource();
            if (photo.isSelected()) {
                MediaManager manager = itemListener.viewModel.mediaManager;
                String imagePath = photo.getImagePath();
                LinkedHashMap<String, Photo> selectedPhotos = manager.selectedPhotos;
                if (selectedPhotos != null) {
                    Photo removed = selectedPhotos.remove(imagePath);
                    if (removed != null) {
                        removed.setSelected(false);
                    }
                }
            } else if (source == SelectMediaSource.EDIT_PROFILE) {
                // Only one photo can be selected for the profile
                MediaManager manager = itemListener.viewModel.mediaManager;
                // The map is created lazily, here and in the next branch, before the first put.
                if (manager.selectedPhotos == null) {
                    manager.selectedPhotos = new LinkedHashMap<>();
                } else {
                    manager.clearSelection();
                }
                photo.setSelected(true);
                manager.selectedPhotos.put(photo.getImagePath(), photo);
            } else if (itemListener.viewModel.mediaManager.getSelectedCount() < 10) {
                MediaManager manager = itemListener.viewModel.mediaManager;
                if (manager.selectedPhotos == null) {
                    manager.selectedPhotos = new LinkedHashMap<>();
                }
                photo.setSelected(true);
                manager.selectedPhotos.put(photo.getImagePath(), photo);
            } else {
                Toast.makeText(itemListener.viewModel.context,
                        ResourceUtils.getString(AppResourceIds.limit_exceeded, 10), Toast.LENGTH_SHORT).show();
            }
            SelectMediaViewModel viewModel = itemListener.viewModel;
            // The count is re-read after every branch, including the toast branch where nothing
            // changed; then property 611 is notified and updateHasSelection runs.
            viewModel.selectedCount = viewModel.mediaManager.getSelectedCount();
            viewModel.notifyPropertyChanged(611);
            itemListener.viewModel.updateHasSelection();
        }
    }
}
