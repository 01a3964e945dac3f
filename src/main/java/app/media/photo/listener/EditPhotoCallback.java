/*
 * Holds an EditPhotoActivity as an EditPhotoCallbackInterface and adds no behaviour of its own.
 */
package app.media.photo.listener;

import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.media.photo.edit.EditPhotoCallbackInterface;

public class EditPhotoCallback implements EditPhotoCallbackInterface {

    public final EditPhotoActivity activity;

    public EditPhotoCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }
}
