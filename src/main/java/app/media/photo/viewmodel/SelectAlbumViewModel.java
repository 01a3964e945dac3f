/*
 * Backs the album list: it builds an AlbumAdapter whose select events go to an AlbumListener,
 * registers as an Observer of the shared MediaManager and asks the manager to load albums. When
 * the manager notifies with the Integer 1 or 2, the adapter list is rebuilt with one AlbumItem per
 * entry of the manager's albums. onDestroy removes the listener, the observer and the adapter
 * callback.
 */
package app.media.photo.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.library.mediakit.photos.photos.view.SelectAlbumActivity;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;

import app.media.photo.adapter.AlbumAdapter;
import app.media.photo.model.AlbumItem;
import app.media.photo.model.MediaManager;
import app.media.photo.model.PhotoEntry;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class SelectAlbumViewModel extends RecyclerViewViewModel implements Observer {

    public SelectAlbumActivity.AlbumSelectionCallback listener;
    public AlbumAdapter adapter;
    public MediaManager mediaManager;

    public SelectAlbumViewModel(Context context, SelectAlbumActivity.AlbumSelectionCallback listener) {
        this.listener = listener;
        adapter = new AlbumAdapter();
        adapter.albumListener = new AlbumListener(this);
        // No media listener is passed, so results arrive only through Observer notifications.
        mediaManager = MediaManager.getInstance(context, null);
        // The observer is added before loadAlbums so that a notification sent during loading is
        // not missed.
        mediaManager.addObserver(this);
        mediaManager.loadAlbums(false);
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

    @Override
    public void onDestroy() {
        listener = null;
        mediaManager.deleteObserver(this);
        adapter.albumListener = null;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other notification arguments, including null and non-Integer ones, are ignored.
        if (arg != null && arg instanceof Integer) {
            int event = (Integer) arg;
            if (event == 1 || event == 2) {
                int size = mediaManager.albums.size();
                ArrayList list = new ArrayList<>(size);
                for (PhotoEntry entry : mediaManager.albums.values()) {
                    list.add(new AlbumItem(entry));
                }
                adapter.setItems(list);
            }
        }
    }
}
