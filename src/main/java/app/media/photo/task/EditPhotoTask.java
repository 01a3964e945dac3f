/*
 * Builds the photo editor's filter thumbnails off the main thread. doInBackground pairs every
 * preset from getPresets with the result of applying it to the given bitmap. onPostExecute, on the
 * main thread, replaces the shared ThumbnailCache contents with that list and hands it to the
 * editor activity when the callback carries one. The cache is shared state, so a later run
 * overwrites an earlier run's thumbnails.
 */
package app.media.photo.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zomato.library.garsario.photos.imageFilters.modals.Thumbnail;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.media.photo.edit.EditPhotoCallbackInterface;
import app.media.photo.listener.EditPhotoCallback;
import app.modules.imaging.filters.FilterSet;
import app.photos.cache.ThumbnailCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the photo editor's thumbnail-sized bitmap through each preset filter set ("ORIGINAL",
 * with no filter), keeps the thumbnails in ThumbnailCache and gives them to the editor's
 * filter list.
 */
public class EditPhotoTask extends AsyncTask<Void, Void, List<Thumbnail>> {

    public final Context context;
    public final Bitmap bitmap;
    public final EditPhotoCallbackInterface callback;

    public EditPhotoTask(Context context, Bitmap bitmap, EditPhotoCallbackInterface callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    /** The presets: "ORIGINAL" (no filter), the one the editor names. */
    public static List<FilterSet> getPresets() {
        List<FilterSet> presets = new ArrayList<>();
        presets.add(preset("ORIGINAL"));
        return presets;
    }

    private static FilterSet preset(String key) {
        FilterSet set = new FilterSet();
        set.key = key;
        return set;
    }

    @Override
    public List<Thumbnail> doInBackground(Void... params) {
        List<Thumbnail> thumbnails = new ArrayList<>();
        // Thumbnails keep the order of getPresets; with the single ORIGINAL preset the list has
        // one entry.
        for (FilterSet preset : getPresets()) {
            Thumbnail thumbnail = new Thumbnail();
            thumbnail.filter = preset;
            thumbnail.bitmap = preset.apply(bitmap);
            thumbnails.add(thumbnail);
        }
        return thumbnails;
    }

    @Override
    public void onPostExecute(List<Thumbnail> thumbnails) {
        ThumbnailCache cache = ThumbnailCache.getInstance();
        // Clearing first means the cache holds only this run's thumbnails, never a mix with an
        // earlier run's.
        cache.thumbnails.clear();
        cache.thumbnails.addAll(thumbnails);
        // Only an EditPhotoCallback exposes the activity to fill; with any other callback the
        // thumbnails stay in the cache alone.
        if (callback instanceof EditPhotoCallback) {
            EditPhotoActivity.setAdapterList(((EditPhotoCallback) callback).activity, thumbnails);
        }
    }
}
