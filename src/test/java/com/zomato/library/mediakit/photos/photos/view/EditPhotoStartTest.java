package com.zomato.library.mediakit.photos.photos.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import garsario.writereview.databinding.ItemSelectedMediaBinding;

/**
 * The photo editor, opened for a result (request 1) by a tap on a photo row's title in the media
 * preview, as the write-review page opens the preview for its photo row.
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
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, previewIntent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = findRecyclerView(preview.getWindow().getDecorView());
        ItemSelectedMediaBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        row.titleText.performClick();
        ShadowActivity.IntentForResult started = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(EditPhotoActivity.class.getName(), started.intent.getComponent().getClassName());

        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, started.intent).setup().get();
        long end = SystemClock.uptimeMillis() + 10000;
        while ((editor.fullBitmap == null || editor.getFilterAdapter().getItemCount() == 0) && System.currentTimeMillis() < end + 0) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (SystemClock.uptimeMillis() > end) {
                break;
            }
        }

        assertEquals(file.getPath(), editor.originalPath);
        assertNotNull(editor.fullBitmap);
        assertNotNull(editor.imageView.getDrawable());
        assertEquals(View.VISIBLE, editor.filtersSelector.getVisibility());
        assertEquals(View.INVISIBLE, editor.actionContainer.getVisibility());
        assertTrue(editor.getFilterAdapter().getItemCount() > 0);
        assertEquals("ORIGINAL", editor.getFilterAdapter().items.get(0).filter.getKey());
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
