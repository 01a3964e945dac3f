/*
 * Robolectric tests that build the gallery and the comments screen from hand-made ZPhotoDetails
 * and check what they show and send. Each test builds an activity from an intent, then idles the
 * main looper so work the screen posted has run before anything is asserted. The first test
 * follows the gallery's comments button: it captures the intent that button started and builds
 * ZPhotoCommentsLikes from it, so that screen reads the extras exactly as the gallery wrote them.
 * The edit test instead starts the comments screen directly. It routes the edit POST on the local
 * server into a list, so the text sent for a tagged comment can be compared.
 */
package com.application.zomato.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.data.User;
import com.application.zomato.views.TagEditTextRegular;
import com.google.gson.JsonObject;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources3.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** A photo's comments and likes, opened from the gallery's comments button for the photo on screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCommentsStartTest {

    /**
     * Runs before each test, so the WorkManager instance is in place before any activity setup
     * asks for it; the SynchronousExecutor runs its tasks on the calling thread.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void commentsButtonOpensThePhotosComments() {
        User author = new User();
        author.setId(12);
        author.setName("Ravi");
        ZComment comment = new ZComment();
        comment.setId(501);
        comment.setText("Looks great");
        comment.setUser(author);
        ArrayList<ZComment> comments = new ArrayList<>();
        comments.add(comment);
        ZPhotoDetails photo = new ZPhotoDetails();
        photo.setId("p-44");
        photo.setComments(comments);
        // Two comments are counted but only one is loaded. That gap of one is what puts the "load
        // previous" row into the list and makes the header read "2 Comments" rather than the
        // loaded list's size.
        photo.setCommentsCount(2);
        photo.setLikesCount(3);
        photo.setUrl("http://localhost/p-44.jpg");
        // The caption holds the tag token "{uid:7}" and the map gives user 7 the name "Asha", so
        // the caption is expected to read "Dinner with Asha".
        photo.setCaption("Dinner with {uid:7}");
        photo.setTagCaptionMap(Collections.singletonMap(7, "Asha"));
        ArrayList<ZPhotoDetails> photos = new ArrayList<>();
        photos.add(photo);
        // The gallery takes the photo list under "photos" and the index to show under "position";
        // 0 selects p-44.
        Intent galleryIntent = new Intent(RuntimeEnvironment.getApplication(), ZGallery.class)
                .putExtra("photos", photos).putExtra("position", 0);
        ZGallery gallery = Robolectric.buildActivity(ZGallery.class, galleryIntent).setup().get();
        // Idling runs the tasks queued on the main looper during setup, such as filling the
        // caption.
        shadowOf(Looper.getMainLooper()).idle();
        // the caption names its tagged user (a link to the profile)
        assertEquals("Dinner with Asha", ((TextView) gallery.findViewById(R.id.gallery_caption)).getText().toString());

        // the options button opens the options popup (its delete/report and share rows)
        gallery.findViewById(R.id.zphoto_tab_dotdotdot_icon).performClick();
        // The popup is reached through the gallery's optionsDialog field rather than through the
        // view tree.
        assertTrue(gallery.optionsDialog.isShowing());
        assertNotNull(gallery.optionsDialog.findViewById(R.id.gallery_options_share));
        gallery.optionsDialog.dismiss();

        gallery.findViewById(R.id.zphoto_tab_comments_icon).performClick();
        // The click's intent is only recorded, not launched; the test builds the comments screen
        // from it itself.
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ZPhotoCommentsLikes.class.getName(), started.getComponent().getClassName());

        ZPhotoCommentsLikes screen = Robolectric.buildActivity(ZPhotoCommentsLikes.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the header counts the photo's comments, the list holds the loaded one below the likes row and the
        // "load previous" row (one of two loaded); the likes panel stays closed
        assertEquals("2 Comments", ((TextView) screen.findViewById(R.id.comment_popup_header)).getText().toString());
        ListView list = screen.findViewById(R.id.zphoto_list);
        // The adapter holds only the one loaded comment; the likes row and the load-more row are
        // list headers, not adapter items, so the list holds 2 headers + 1 item.
        assertEquals(1, screen.commentsAdapter.getCount());
        assertEquals(2, list.getHeaderViewsCount());
        assertNotNull(list.findViewWithTag("load_more_header"));
        // "3 Likes" comes from likesCount 3; the panel's counter is filled even while the panel
        // itself is hidden.
        assertEquals("3 Likes", ((TextView) screen.findViewById(R.id.gallery_likes_header_counter)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.gallery_likes_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gallery_comments_container).getVisibility());
    }

    @Test
    public void captionsNameEachTagAndFollowTheSwipe() {
        ArrayList<ZPhotoDetails> photos = new ArrayList<>();
        // The two photos differ only in id, url and caption, so the caption shown tells which page
        // is current.
        for (String id : new String[] {"p-44", "p-45"}) {
            ZPhotoDetails photo = new ZPhotoDetails();
            photo.setId(id);
            photo.setUrl("http://localhost/" + id + ".jpg");
            photo.setCaption("Caption of " + id);
            photos.add(photo);
        }
        // The same token appears twice, so the test checks that every occurrence is replaced and
        // not just the first.
        photos.get(0).setCaption("Dinner with {uid:7} and {uid:7} again");
        photos.get(0).setTagCaptionMap(Collections.singletonMap(7, "Asha"));
        Intent galleryIntent = new Intent(RuntimeEnvironment.getApplication(), ZGallery.class)
                .putExtra("photos", photos).putExtra("position", 0);
        ZGallery gallery = Robolectric.buildActivity(ZGallery.class, galleryIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the second tag of the same user shows the name too, not the raw "{uid:7}"
        assertEquals("Dinner with Asha and Asha again", ((TextView) gallery.findViewById(R.id.gallery_caption)).getText().toString());

        // the swipe to the next photo, whose page the pager built beside the first one
        gallery.viewPager.setCurrentItem(1);
        // Idling after the page change lets the pager's change handling run before the shared
        // caption view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Caption of p-45", ((TextView) gallery.findViewById(R.id.gallery_caption)).getText().toString());
    }

    @Test
    public void editingATaggedCommentKeepsItsTag() {
        // editing one's own comment "Thanks {uid:7}" and pressing Done sends the tag as "{uid:7}", not the plain name
        SharedPrefs.putInt("uid", 12);
        // Author id 12 is the uid put into SharedPrefs above, which makes this the signed-in
        // user's own comment.
        User author = new User();
        author.setId(12);
        author.setName("Ravi");
        ZComment comment = new ZComment();
        comment.setId(502);
        comment.setText("Thanks {uid:7}");
        comment.setCommentTagMap(Collections.singletonMap(7, "Asha"));
        comment.setUser(author);
        ZPhotoDetails photo = new ZPhotoDetails();
        photo.setId("p-44");
        photo.setComments(new ArrayList<>(Collections.singletonList(comment)));
        photo.setCommentsCount(1);
        // A thread-safe list, since the route handler adds to it and the test reads it after
        // settling.
        List<String> sent = new CopyOnWriteArrayList<>();
        // The route records the "comment" parameter of each edit POST and answers with status
        // "success".
        LocalServerApp.server.route("POST", "v2/edit_photo_comment.json", call -> {
            sent.add(call.params.get("comment"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            return reply;
        });
        // The comments screen is started directly with the photo under "zphoto", without going
        // through the gallery.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZPhotoCommentsLikes.class).putExtra("zphoto", photo);
        ZPhotoCommentsLikes screen = Robolectric.buildActivity(ZPhotoCommentsLikes.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.findViewById(R.id.zphoto_list);
        // getView builds the first comment's row, and performLongClick returns true only if a
        // long-click listener handled it; that listener shows a popup menu.
        assertTrue(screen.commentsAdapter.getView(0, null, list).performLongClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is invoked with the menu item whose id is 0, the one that opens the edit
        // box.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(0));
        TagEditTextRegular editBox = screen.findViewById(R.id.view_edit_comment_text);
        // In the edit box the token is shown as the tagged name, while the send below must restore
        // "{uid:7}".
        assertEquals("Thanks Asha", editBox.getText().toString());
        editBox.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Settling lets the edit request reach the route before the list is read.
        LocalServerApp.settle();
        // Exactly one edit request is expected, carrying the token form of the tag.
        assertEquals(Collections.singletonList("Thanks {uid:7}"), sent);
    }
}
