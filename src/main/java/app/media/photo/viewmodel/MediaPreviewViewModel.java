/*
 * Backs the preview of the selected photos as a vertical list: a header with title and subtitle,
 * one row per selected photo in selection order, then an add-photo item. The constructor restores
 * the shared MediaManager selection from the args bundle, fills in missing photo sizes, builds the
 * adapter list and reads the starting scroll position. reloadSelectedImages repeats most of this
 * after the selection changes. The source in args decides upload mode and the action label, and
 * onDestroy detaches the listener, the observer and the adapter callback.
 */
package app.media.photo.viewmodel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.zomato.library.garsario.photos.photos.model.MediaHeaderData;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.overlay.CyraVioData;

import app.binding.reviews.AppDimens;
import app.binding.reviews.AppResourceIds;
import app.media.photo.adapter.MediaPreviewAdapter;
import app.media.photo.model.AddPhotoItem;
import app.media.photo.model.MediaManager;
import app.resources.text.TextConfig;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;
import app.ui.color.EmptyStateImages;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.LinkedHashMap;

public class MediaPreviewViewModel extends RecyclerViewViewModel
        implements Observer, MediaManager.MediaListener {

    /**
     * setValue must run on the main thread, so showError must be called there.
     */
    public MutableLiveData<CyraVioData> overlayLiveData = new MutableLiveData<CyraVioData>();

    public Context context;
    /**
     * Set to null in onDestroy, so any later use must cope with null.
     */
    public MediaPreviewActivity.PhotoSelectionCallback listener;
    public MediaPreviewAdapter adapter;
    public Bundle args;
    public MediaManager mediaSelection;
    public String actionLabel;
    /**
     * Adapter position to scroll to at start; it stays 0 when args carries no scroll_index.
     */
    public int scrollTarget;

    public MediaPreviewViewModel(Context context, MediaPreviewActivity.PhotoSelectionCallback l, Bundle args) {
        this.context = context;
        this.listener = l;
        this.args = args;

        // The view model is both the MediaManager's media listener and an Observer of it;
        // onDestroy removes the observer.
        mediaSelection = MediaManager.getInstance(context, this);
        mediaSelection.restore(args);
        mediaSelection.addObserver(this);
        updateActionLabel();

        ArrayList<Photo> list = mediaSelection.getPhotos();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Photo photo = list.get(i);
                // A zero width or height means the size is unknown; loadPhotoSize works out a
                // display size from the file's bounds.
                if (photo.getHeight() == 0 || photo.getWidth() == 0) {
                    loadPhotoSize(photo);
                }
            }
        }

        adapter = new MediaPreviewAdapter();
        // Upload mode is on only for PHOTO_UPLOAD and EXTERNAL_PHOTO_SHARE; getSource treats a
        // missing source as PHOTO_UPLOAD.
        adapter.uploadMode = getSource() == SelectMediaSource.PHOTO_UPLOAD || getSource() == SelectMediaSource.EXTERNAL_PHOTO_SHARE;
        SelectMediaSource source = getSource();
        ArrayList items = new ArrayList<>();
        PageHeaderItem header = new MediaHeaderData();
        header.setPageTitle(ResourceUtils.getString(AppResourceIds.selected_media_preview));
        header.setPageSubtitle(mediaSelection.getHeaderSubtitle(source));
        items.add(header);
        LinkedHashMap<String, Photo> selectedPhotos = mediaSelection.selectedPhotos;
        if (selectedPhotos != null) {
            // The selected photos follow the header directly, so photo rows start at index 1.
            items.addAll(selectedPhotos.values());
        }
        items.add(new AddPhotoItem(mediaSelection));
        adapter.setItems(items);
        adapter.previewListener = new PreviewItemListener(this);

        // For example, scroll_index 2 gives scrollTarget 3, which is the third photo row below the
        // header.
        int index = args.getInt("scroll_index", -1);
        if (index != -1) {
            scrollTarget = index + 1; //Include the header view
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }

    /**
     * Reads the source from args on every call and falls back to PHOTO_UPLOAD when it is absent.
     */
    public final SelectMediaSource getSource() {
        SelectMediaSource source = (SelectMediaSource) args.getSerializable("source");
        return source == null ? SelectMediaSource.PHOTO_UPLOAD : source;
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Builds a no-content overlay with the generic retry message and posts it; overlay and size
     * type 1 are passed as is.
     */
    public void showError() {
        String message = ResourceUtils.getString(StringRes.error_try_again);
        CyraVioData data = new CyraVioData();
        data.setOverlayType(1);
        data.setSizeType(1);
        TextConfig config = new TextConfig();
        config.titleStyle = EmptyStateImages.somethingWrongImage;
        config.setTitle(message);
        data.setNoContentViewData(config);
        overlayLiveData.setValue(data);
    }

    /**
     * An external share without res_id asks for a restaurant. An upload, or a share with res_id,
     * shows the plural upload label above one selected photo and the singular one otherwise; for
     * example, PHOTO_UPLOAD with 3 selected gives the plural. Every other source shows done, and
     * then property id 90 is notified.
     */
    public void updateActionLabel() {
        SelectMediaSource source = getSource();
        if (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE
                && args.getInt("res_id", -1) == -1) {
            actionLabel = ResourceUtils.getString(AppResourceIds.select_restaurant);
        } else if (source == SelectMediaSource.PHOTO_UPLOAD
                || (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE && args.getInt("res_id", -1) != -1)) {
            if (mediaSelection.getSelectedCount() > 1) {
                actionLabel = ResourceUtils.getString(AppResourceIds.upload_photos);
            } else {
                actionLabel = ResourceUtils.getString(AppResourceIds.upload_photo);
            }
        } else {
            actionLabel = ResourceUtils.getString(AppResourceIds.done_lowercase);
        }
        notifyPropertyChanged(90);
    }

    public final void loadPhotoSize(Photo photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        float width = ResourceUtils.getDisplayMetrics().widthPixels
                - ResourceUtils.getDimensionPixelOffset(AppDimens.nitro_side_padding) * 2;
        BitmapFactory.decodeFile(photo.getImagePath(), options);
        // Scales the height to fit the screen width less side padding, for example a 1080 px space
        // and a 4000x3000 image give 810 px. An undecodable file leaves outWidth at 0 or less,
        // and then the size is left unknown.
        if (options.outWidth <= 0) {
            return;
        }
        float ratio = width / options.outWidth;
        photo.setWidth((int) width);
        photo.setHeight((int) (options.outHeight * ratio));
    }

    /**
     * Re-reads the selection from args (after more photos were picked) and rebuilds the list:
     * the header, the selected photos, then the add-photo item.
     */
    public void reloadSelectedImages() {
        mediaSelection.restore(args);
        updateActionLabel();
        ArrayList items = new ArrayList<>();
        PageHeaderItem header = new MediaHeaderData();
        header.setPageTitle(ResourceUtils.getString(AppResourceIds.selected_media_preview));
        header.setPageSubtitle(mediaSelection.getHeaderSubtitle(getSource()));
        items.add(header);
        if (mediaSelection.selectedPhotos != null) {
            for (Photo photo : mediaSelection.selectedPhotos.values()) {
                // Sizes are filled in before the items reach the adapter, so the rows bind with
                // known dimensions.
                if (photo.getHeight() == 0 || photo.getWidth() == 0) {
                    loadPhotoSize(photo);
                }
            }
            items.addAll(mediaSelection.selectedPhotos.values());
        }
        items.add(new AddPhotoItem(mediaSelection));
        // setItems replaces the whole list, including a new header and a new add-photo item.
        adapter.setItems(items);
    }

    /**
     * Redraws the row of a photo whose file was edited; nothing happens for a photo not listed.
     */
    public void updatePhoto(Photo photo) {
        int index = adapter.items.indexOf(photo);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the links to the host and the shared MediaManager so they no longer reach this
        // view model after destruction.
        listener = null;
        mediaSelection.deleteObserver(this);
        adapter.previewListener = null;
    }
}
