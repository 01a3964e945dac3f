/*
 * Row model for a photo whose caption the user edits: setItem() binds a Photo and signals a
 * data-binding refresh, and captionWatcher copies each finished text edit into that Photo's
 * caption.
 */
package app.media.photo.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import app.media.photo.adapter.MediaPreviewAdapter;
import app.ui.adapter.AdapterItemViewModel;

import com.zomato.library.garsario.photos.photos.model.Photo;

public class PhotoCaptionItemViewModel extends AdapterItemViewModel {
    public Photo photo;
    public MediaPreviewAdapter.PhotoItemBinder editListener;
    public boolean enabled;

    /**
     * Writes the whole field text into photo after every change, so setItem() must have run first
     * or photo is still null.
     */
    public TextWatcher captionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            photo.setCaption(s.toString());
        }
    };

    public PhotoCaptionItemViewModel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setItem(Object item) {
        photo = (Photo) item;
        notifyChange();
    }
}
