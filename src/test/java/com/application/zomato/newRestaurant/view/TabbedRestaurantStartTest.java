/*
 * Drives the restaurant page in Robolectric. One test follows the path from the deep-link router
 * to the page and reads the rendered texts. The other opens the page directly and clicks into its
 * photos, video and gallery screens. Robolectric records started activities instead of launching
 * them, so each test builds the next activity from the recorded intent by hand. Server answers
 * arrive asynchronously, so every build is followed by settle before the view tree is read. The
 * helpers find and texts walk the view tree depth first, and texts yields a newline-separated dump
 * used both for contains checks and as the failure message.
 */
package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.gallery.ZGallery;
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity;
import com.zomato.library.garsario.photos.photo.PhotosActivity;
import com.application.zomato.routers.DeepLinkRouter;

/** The restaurant page (TabbedRestaurantActivity), opened by the deep-link router for the app's restaurant link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TabbedRestaurantStartTest {

    /**
     * Runs before every test, so each one gets a fresh WorkManager instead of one left over from
     * an earlier test.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance that WorkManager lookups return; with the
        // synchronous executor, work runs on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void restaurantLinkOpensThePageWithTheRestaurantsSections() throws InterruptedException {
        // The router gets the link in its "uri" extra rather than as intent data.
        Intent link = new Intent().putExtra("uri", "https://www.foodapp.example/restaurant/1001").putExtra("isSourceInApp", true);
        DeepLinkRouter router = Robolectric.buildActivity(DeepLinkRouter.class, link).create().get();
        // Only create() has run, so the router must have recorded its start during creation;
        // Robolectric keeps the intent instead of launching it.
        Intent started = shadowOf(router).getNextStartedActivity();
        assertEquals(TabbedRestaurantActivity.class.getName(), started.getComponent().getClassName());

        // The router's intent is used unchanged, so its extras reach the page; setup() runs
        // create, start and resume so the page is laid out.
        TabbedRestaurantActivity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, started).setup().get();
        settle();

        // The id 1001 at the end of the link's path must arrive in the view model as a number.
        assertEquals(1001, page.getViewModel().getResId());
        // texts skips hidden views, so only visible text is matched.
        String texts = texts(page.getWindow().getDecorView(), new StringBuilder()).toString();
        // The dump is the assertion message, so a failure shows every visible text instead of just
        // false.
        assertTrue(texts, texts.contains("Spice Route") && texts.contains("North Indian, Mughlai") && texts.contains("Order online")
                && texts.contains("4.0 ★ · 2 reviews") && texts.contains("Good kebabs, a little loud on weekends."));
    }

    /**
     * The page's buttons to its media: an album card opens the photos page on the restaurant's albums, the header's
     * video its player, the header's photo after it the gallery (which loads the photo by its id).
     */
    @Test
    public void thePagesAlbumsVideoAndPhotosOpenTheirScreens() throws InterruptedException {
        // Here the page gets the link as ACTION_VIEW data with an explicit component, without
        // going through the router.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodapp.example/restaurant/1001"),
                RuntimeEnvironment.getApplication(), TabbedRestaurantActivity.class);
        TabbedRestaurantActivity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, link).setup().get();
        settle();
        // find returns the first TextView, depth first, whose text equals the label exactly.
        View album = find(page.getWindow().getDecorView(), "Food");
        while (!album.isClickable()) album = (View) album.getParent();
        // The label itself is not clickable, so the loop above climbs to its first clickable
        // ancestor, the album card, before clicking.
        album.performClick();
        Activity photos = Robolectric.buildActivity(PhotosActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        settle();
        String albums = texts(photos.getWindow().getDecorView(), new StringBuilder()).toString();
        // texts ends every text with a newline, so this checks that the three album names appear
        // next to each other in this order.
        assertTrue(albums, albums.contains("Ambience\nFood\nMenu"));

        // The test expects the header pager's first two pages as children 0 and 1: the video
        // first, then a photo.
        ViewGroup header = page.findViewById(R.id.viewpager_photos);
        header.getChildAt(0).findViewById(R.id.item_restaurant_page_video_view_button).performClick();
        // Only the target class of the recorded intent is checked; the player itself is not built.
        assertEquals(FullScreenVideoPlayer0Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        header.getChildAt(1).findViewById(R.id.item_restaurant_page_image_view).performClick();
        Activity gallery = Robolectric.buildActivity(ZGallery.class, shadowOf(page).getNextStartedActivity()).setup().get();
        settle();
        String photo = texts(gallery.getWindow().getDecorView(), new StringBuilder()).toString();
        // Two lines of the photo's details next to each other show that the gallery loaded the
        // photo.
        assertTrue(photo, photo.contains("Vikram Shah\nThe dining room"));
    }

    private static View find(View view, String label) {
        // contentEquals compares characters, so styled CharSequence text still matches a plain
        // label.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        // The instanceof test in the loop condition ends the loop at once for leaves; a hit in a
        // child returns before later siblings are searched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        // No match anywhere in this subtree.
        return null;
    }

    /** Runs the main looper until the server has answered every call. */
    public static void settle() throws InterruptedException {
        LocalServerApp.settle();
    }

    public static StringBuilder texts(View view, StringBuilder out) {
        // Returning here drops the whole subtree, so texts inside a GONE or INVISIBLE container
        // are left out too.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Any TextView subclass, such as a button, counts as well.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        // The same builder is passed down and returned, so callers can chain toString().
        return out;
    }
}
