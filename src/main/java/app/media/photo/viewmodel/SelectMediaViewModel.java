/*
 * Backs a three-column media picker: it sizes grid cells, wires a SelectMediaAdapter to a
 * MediaManager and publishes bound properties. MediaManager notifies this object as an Observer
 * with integer codes, and update() pushes the manager's media into the adapter and then refreshes
 * the selection flag. startMediaObserver() loads media and starts listening for external image
 * changes. submitSelection() returns the picked photos to the calling activity for some sources,
 * and onDestroy() detaches the observer and the callbacks.
 */
package app.media.photo.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ClickListener;
import app.permissions.PermissionHelper;
import app.resources3.ResourceUtils;
import app.binding.reviews.AppDimens;
import app.binding.reviews.AppResourceIds;
import app.media.photo.adapter.SelectMediaAdapter;
import app.media.photo.model.MediaManager;
import com.zomato.ui.android.utils.ScrollListeners;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.android.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SelectMediaViewModel extends com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel implements Observer {
    public SelectMediaAdapter adapter;
    public MediaManager mediaManager;
    /**
     * Pixel width of one grid cell, also handed to the adapter as cellWidth.
     */
    public int itemWidth;
    public int scrollOffset;
    public int selectedCount;
    public String doneText;
    public String folderName;
    public boolean hasSelection;
    public boolean doneEnabled;

    public final boolean showPreview;
    public ClickListener previewClickListener;
    public Bundle args;
    public SelectMediaActivity.SelectionCallback activityListener;
    public Context context;
    public View.OnTouchListener touchListener;

    public SelectMediaViewModel(Context context, SelectMediaActivity.SelectionCallback callback, Bundle args) {
        this.activityListener = callback;
        this.args = args;
        this.context = context;

        // Screen width minus four side paddings, split across three columns with integer division;
        // for example a 1080 px screen with 16 px padding gives (1080 - 64) / 3 = 338.
        itemWidth = (ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelSize(AppDimens.nitro_side_padding) * 4) / 3;

        notifyPropertyChanged(100);

        adapter = new SelectMediaAdapter();
        adapter.cellWidth = itemWidth;
        // The adapter's callback points back here; onDestroy() clears it so the adapter no longer
        // reaches this object.
        adapter.callback = new SelectMediaCallback(this);

        // Create our class responsible for interacting with the device's Media Store
        mediaManager = MediaManager.getInstance(context, null);
        // Arguments go to the manager before the folder name is read from it.
        mediaManager.setArguments(args);
        // From here on the manager calls update() with integer codes until onDestroy() removes
        // this observer.
        mediaManager.addObserver(this);

        folderName = mediaManager.getFolderName();
        notifyPropertyChanged(18);

        showPreview = this.args.getBoolean("SHOW_PREVIEW", false);

        // With preview enabled the button uses the done string; otherwise it uses
        // selected_media_preview.
        doneText = ResourceUtils.getString(showPreview ? AppResourceIds.done : AppResourceIds.selected_media_preview);
        notifyPropertyChanged(4);

        previewClickListener = new ClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes the selection callback is a SelectionCallbackImpl, since its activity is
                // needed to request storage permission; any other callback type throws
                // ClassCastException.
                PermissionHelper.requestStorage(((SelectMediaActivity.SelectionCallbackImpl) callback).activity, false);
            }
        };

        // Dims a touched view to 0.65 alpha while it is pressed or dragged and restores full
        // opacity on release or cancel, so an aborted gesture does not leave it dimmed.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setAlpha(0.65f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.setAlpha(0.65f);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setAlpha(1);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        view.setAlpha(1);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three columns, matching the divisor used for itemWidth.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        // Supplies a wrapped scroll listener whose only work is to republish the list's vertical
        // scroll offset after each scroll.
        return ScrollListeners.wrap(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset = recyclerView.computeVerticalScrollOffset();
                notifyPropertyChanged(101);
            }
        });
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    public void startMediaObserver()  {
        // Loads media first and then listens on the external images URI, ignoring changes under
        // descendant URIs, so later Media Store changes reach the manager's content observer.
        mediaManager.loadMedia(false);
        mediaManager.context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false, mediaManager.contentObserver);
    }

    public final SelectMediaSource getSource() {
        SelectMediaSource source = (SelectMediaSource) args.getSerializable("source");
        // An absent or null source argument is treated as PHOTO_UPLOAD.
        return source != null ? source : SelectMediaSource.PHOTO_UPLOAD;
    }

    /**
     * Returns true after finishing the activity with RESULT_OK for the sources handled here;
     * returns false for every other source, including PHOTO_UPLOAD and EDIT_PROFILE with upload
     * enabled, and leaves the caller to act.
     */
    public boolean submitSelection(boolean isUploadEnabled) {
        SelectMediaSource source = getSource();
        if (source == SelectMediaSource.CHAT) {
            SelectMediaActivity.SelectionCallbackImpl listener = (SelectMediaActivity.SelectionCallbackImpl) activityListener;
            ArrayList<Photo> photos = mediaManager.getSelectedPhotos();
            Intent intent = new Intent();
            // Chat only receives the image paths
            ArrayList<String> imagePaths = new ArrayList<>();
            for (Photo photo : photos) {
                imagePaths.add(photo.getImagePath());
            }
            intent.putExtra("selected_media_photo_list", imagePaths);
            listener.activity.setResult(Activity.RESULT_OK, intent);
            listener.activity.finish();
            return true;
        } else if (source == SelectMediaSource.WRITE_REVIEW
                || (source == SelectMediaSource.EDIT_PROFILE && !isUploadEnabled)) {
            // WRITE_REVIEW, and EDIT_PROFILE with upload off, get the full Photo objects under the
            // same extra key that chat uses for paths.
            SelectMediaActivity.SelectionCallbackImpl listener = (SelectMediaActivity.SelectionCallbackImpl) activityListener;
            ArrayList<Photo> photos = mediaManager.getSelectedPhotos();
            Intent intent = new Intent();
            intent.putExtra("selected_media_photo_list", photos);
            listener.activity.setResult(Activity.RESULT_OK, intent);
            listener.activity.finish();
            return true;
        }
        return false;
    }

    public void setDoneEnabled(boolean doneEnabled) {
        this.doneEnabled = doneEnabled;
        notifyPropertyChanged(464);
    }

    public void updateHasSelection() {
        hasSelection = selectedCount != 0;
        notifyPropertyChanged(488);
    }

    @Override
    public void onDestroy() {
        // Breaks the links to the activity, to the manager's observer list and to the adapter, so
        // later callbacks no longer reach this object.
        activityListener = null;
        mediaManager.deleteObserver(this);
        adapter.callback = null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only Integer arguments are handled; any other argument also skips the selection refresh.
        if (arg != null && arg instanceof Integer) {
            int type = (int) arg;
            switch (type) {
                case 1: {
                    // Code 1 fills the adapter only while it is empty, so an existing list is not
                    // replaced.
                    if (adapter.getItemCount() == 0) {
                        adapter.setMedia(mediaManager.getMedia());
                    }
                    break;
                }
                case 2: {
                    // Code 2 always replaces the adapter contents with the manager's current
                    // media.
                    adapter.setMedia(mediaManager.getMedia());
                    break;
                }
                case 4: {
                    // Code 4 refreshes the folder name binding before it replaces the adapter's
                    // media.
                    folderName = mediaManager.getFolderName();
                    notifyPropertyChanged(18);
                    adapter.setMedia(mediaManager.getMedia());
                    break;
                }
            }

            // Runs for every Integer code, including codes with no case above.
            updateHasSelection();
        }
    }
}
