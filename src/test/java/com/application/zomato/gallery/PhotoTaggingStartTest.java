/*
 * One Robolectric test follows the gallery's tag button into photo tagging. The gallery is built
 * with one photo whose tag map names user 7 "Asha". Clicking the tag button records the intent,
 * whose target class and "photoId" extra are checked. ZPhotoTagging is then built from that same
 * intent, and its save button and friend-tag field are checked. Before the test, WorkManager is
 * set up with a synchronous executor.
 */
package com.application.zomato.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photo tagging, opened from the gallery's tag button (TagPhotoClickListener) for the photo on screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTaggingStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void tagButtonOpensTaggingWithThePhotosTags() {
        ZPhotoDetails photo = new ZPhotoDetails();
        photo.setId("p-31");
        // This tag map is the only input for the friend-tag field. With one entry it should read
        // "Asha, ", the name followed by its separator.
        photo.setTagWithMap(Collections.singletonMap(7, "Asha"));
        ArrayList<ZPhotoDetails> photos = new ArrayList<>();
        photos.add(photo);
        Intent galleryIntent = new Intent(RuntimeEnvironment.getApplication(), ZGallery.class)
                .putExtra("photos", photos).putExtra("position", 0);
        ZGallery gallery = Robolectric.buildActivity(ZGallery.class, galleryIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        gallery.findViewById(R.id.zphoto_tab_tag).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ZPhotoTagging.class.getName(), started.getComponent().getClassName());
        // The photo's id travels as the "photoId" string extra.
        assertEquals("p-31", started.getStringExtra("photoId"));

        // Building the screen from the captured intent means it reads the extras exactly as the
        // tag button wrote them.
        ZPhotoTagging tagging = Robolectric.buildActivity(ZPhotoTagging.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the card shows its save button and the photo's tagged friend in the friend-tag field
        assertEquals(View.VISIBLE, tagging.findViewById(R.id.header_button_right).getVisibility());
        assertEquals("Asha, ", ((TextView) tagging.findViewById(R.id.textbox_friend_tag)).getText().toString());
        // The friend tag box keeps a tag mapping beside its text; a null mapping would fail here.
        assertNotNull(tagging.friendTagBox.getTagMapping());
    }
}
