package com.zomato.library.mediakit.photos.photos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.media.photo.adapter.MediaPreviewAdapter;

/**
 * The photo editor, opened for a result (request 1) from a photo row of the media preview (opened as the
 * write-review page opens it for its photo row).
 */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoStartTest {

    @Test
    public void previewRowOpensTheEditorOnThePhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getPath()));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent previewIntent = new Intent(host, MediaPreviewActivity.class);
        previewIntent.putExtra("source", SelectMediaSource.WRITE_REVIEW_PHOTO_ROW);
        previewIntent.putExtra("selected_media_photo_list", photos);
        previewIntent.putExtra("scroll_index", 0);
        // Not made visible: its photo rows are drawn by ItemSelectedMediaBindingImpl, whose title tap
        // calls the adapter's PhotoItemBinder with the row's image path, as done here.
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, previewIntent)
                .create().start().postCreate(null).resume().get();
        shadowOf(Looper.getMainLooper()).idle();

        MediaPreviewAdapter.PhotoItemBinder rows = (MediaPreviewAdapter.PhotoItemBinder) preview.viewModel.adapter.previewListener;
        rows.onEditClicked(file.getPath());
        ShadowActivity.IntentForResult started = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(EditPhotoActivity.class.getName(), started.intent.getComponent().getClassName());

        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, started.intent).setup().get();
        // The image and its filter thumbnails load on AsyncTask threads; their results post to the main looper.
        for (int i = 0; i < 200 && (editor.fullBitmap == null || editor.getFilterAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(file.getPath(), editor.originalPath);
        assertNotNull(editor.fullBitmap);
        assertNotNull(editor.imageView.getDrawable());
        assertEquals(View.VISIBLE, editor.filtersSelector.getVisibility());
        assertEquals(View.INVISIBLE, editor.actionContainer.getVisibility());
        assertTrue(editor.getFilterAdapter().getItemCount() > 0);
        assertEquals("ORIGINAL", editor.getFilterAdapter().items.get(0).filter.getKey());
    }
}
