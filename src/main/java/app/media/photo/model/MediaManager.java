package app.media.photo.model;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Observable;

/**
 * The media picker's one store (shared by the album list, the picture grid and the preview): reads
 * the pictures and albums of the device's gallery from the MediaStore, keeps the selection in
 * selection order and tells its observers what changed with an Integer code:
 * 1 = first load done, 2 = reloaded (the gallery changed), 4 = another album was chosen.
 */
public class MediaManager extends Observable {

    /** Marks a screen that uses the selection (the preview). */
    public interface MediaListener {
    }

    public static final String KEY_SELECTED = "selected_media_photo_list";

    private static MediaManager instance;

    public Context context;
    public MediaListener listener;
    public Bundle args;
    /** Albums by name, newest first. */
    public final LinkedHashMap<String, PhotoEntry> albums = new LinkedHashMap<>();
    /** Selected pictures by path, in the order they were selected; null until the first selection. */
    public LinkedHashMap<String, Photo> selectedPhotos;
    /** The chosen album; null shows the pictures of all albums. */
    public String selectedAlbumTitle;
    private final ArrayList<Photo> media = new ArrayList<>();
    private boolean mediaLoaded;

    /** Reloads the pictures when the gallery changes while the grid is shown. */
    public final ContentObserver contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            loadMedia(true);
        }
    };

    private MediaManager(Context context) {
        this.context = context;
    }

    public static synchronized MediaManager getInstance(Context context, MediaListener listener) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MediaManager(app != null ? app : context);
        }
        if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public void setArguments(Bundle args) {
        this.args = args;
        restore(args);
    }

    /** Takes the selection that a bundle carries (arguments or saved state). */
    @SuppressWarnings("unchecked")
    public void restore(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Object saved = bundle.getSerializable(KEY_SELECTED);
        if (saved instanceof ArrayList) {
            selectedPhotos = new LinkedHashMap<>();
            for (Object o : (ArrayList<Object>) saved) {
                if (o instanceof Photo) {
                    Photo photo = (Photo) o;
                    photo.setSelected(true);
                    selectedPhotos.put(photo.getImagePath(), photo);
                }
            }
        }
    }

    public void saveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_SELECTED, getSelectedPhotos());
    }

    public void notifyUpdate(int code) {
        if (code == 4) {
            // Another album was chosen: its pictures replace the grid.
            readMedia();
        }
        setChanged();
        notifyObservers(code);
    }

    /** Reads the pictures of the chosen album; reload = true when the gallery changed. */
    public void loadMedia(boolean reload) {
        readMedia();
        boolean first = !mediaLoaded;
        mediaLoaded = true;
        setChanged();
        notifyObservers(reload || !first ? 2 : 1);
    }

    /** Reads the albums; reload = true when the gallery changed. */
    public void loadAlbums(boolean reload) {
        albums.clear();
        Cursor cursor = query(null);
        if (cursor != null) {
            try {
                int bucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String name = bucket >= 0 ? cursor.getString(bucket) : null;
                    String path = data >= 0 ? cursor.getString(data) : null;
                    if (name == null || path == null) {
                        continue;
                    }
                    PhotoEntry entry = albums.get(name);
                    if (entry == null) {
                        entry = new PhotoEntry(name, path);
                        albums.put(name, entry);
                    }
                    entry.photoCount++;
                }
            } finally {
                cursor.close();
            }
        }
        setChanged();
        notifyObservers(reload ? 2 : 1);
    }

    private void readMedia() {
        media.clear();
        Cursor cursor = query(selectedAlbumTitle);
        if (cursor == null) {
            return;
        }
        try {
            int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = data >= 0 ? cursor.getString(data) : null;
                if (path == null) {
                    continue;
                }
                Photo selected = selectedPhotos != null ? selectedPhotos.get(path) : null;
                media.add(selected != null ? selected : new Photo(path));
            }
        } finally {
            cursor.close();
        }
    }

    private Cursor query(String album) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        String selection = album != null ? MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?" : null;
        String[] selectionArgs = album != null ? new String[]{album} : null;
        try {
            return context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            // No permission to read the gallery: nothing to show.
            return null;
        }
    }

    /** The pictures of the chosen album, newest first. */
    public ArrayList<Photo> getMedia() {
        return new ArrayList<>(media);
    }

    /** Name of the chosen album, or "" while all pictures show. */
    public String getFolderName() {
        return selectedAlbumTitle != null ? selectedAlbumTitle : "";
    }

    public int getSelectedCount() {
        return selectedPhotos == null ? 0 : selectedPhotos.size();
    }

    public ArrayList<Photo> getSelectedPhotos() {
        return selectedPhotos == null ? new ArrayList<Photo>() : new ArrayList<>(selectedPhotos.values());
    }

    /** The selected pictures (the preview's rows). */
    public ArrayList<Photo> getPhotos() {
        return getSelectedPhotos();
    }

    /** Preview header line: how many pictures are selected. */
    public String getHeaderSubtitle(SelectMediaSource source) {
        int count = getSelectedCount();
        return count + (count == 1 ? " photo" : " photos");
    }

    public void clearSelection() {
        if (selectedPhotos != null) {
            for (Photo photo : selectedPhotos.values()) {
                photo.setSelected(false);
            }
            selectedPhotos.clear();
        }
    }

    public void clear() {
        clearSelection();
        setChanged();
        notifyObservers(2);
    }

    /** Selects the pictures at these paths (e.g. just taken with the camera). */
    public void addAll(ArrayList<String> imagePaths) {
        if (selectedPhotos == null) {
            selectedPhotos = new LinkedHashMap<>();
        }
        for (String path : imagePaths) {
            Photo photo = new Photo(path);
            photo.setSelected(true);
            selectedPhotos.put(path, photo);
        }
        setChanged();
        notifyObservers(2);
    }
}
