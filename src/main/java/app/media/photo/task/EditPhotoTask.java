package app.media.photo.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.zomato.library.garsario.photos.imageFilters.modals.Thumbnail;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.media.photo.edit.EditPhotoCallbackInterface;
import app.media.photo.listener.EditPhotoCallback;
import app.modules.imaging.filters.FilterSet;
import app.modules.imaging.filters.adjustments.BrightnessFilter;
import app.modules.imaging.filters.adjustments.ContrastFilter;
import app.modules.imaging.filters.adjustments.SaturationFilter;
import app.photos.cache.ThumbnailCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the photo editor's thumbnail-sized bitmap through each preset filter set ("ORIGINAL"
 * first, with no filter), keeps the thumbnails in ThumbnailCache and gives them to the editor's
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

    /** The presets: none, then the three adjustments the editor has, at fixed values. */
    public static List<FilterSet> getPresets() {
        List<FilterSet> presets = new ArrayList<>();
        presets.add(preset("ORIGINAL"));
        FilterSet bright = preset("BRIGHT");
        bright.filters.add(new BrightnessFilter(20));
        presets.add(bright);
        FilterSet vivid = preset("VIVID");
        vivid.filters.add(new ContrastFilter(1.2f));
        vivid.filters.add(new SaturationFilter(1.5f));
        presets.add(vivid);
        FilterSet mono = preset("MONO");
        mono.filters.add(new SaturationFilter(0f));
        presets.add(mono);
        FilterSet fade = preset("FADE");
        fade.filters.add(new ContrastFilter(0.8f));
        fade.filters.add(new SaturationFilter(0.7f));
        presets.add(fade);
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
        cache.thumbnails.clear();
        cache.thumbnails.addAll(thumbnails);
        if (callback instanceof EditPhotoCallback) {
            EditPhotoActivity.setAdapterList(((EditPhotoCallback) callback).activity, thumbnails);
        }
    }
}
