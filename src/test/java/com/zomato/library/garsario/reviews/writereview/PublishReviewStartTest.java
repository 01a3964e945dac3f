/*
 * Runs a full review round trip against the local test server held by LocalServerApp. A signed-in
 * user opens restaurant 1001's page by link, taps Add review, gives four stars and a text, and
 * publishes. Each activity or service the code starts is read from Robolectric's shadow and built
 * by hand, because Robolectric records starts rather than performing them, and settle() follows
 * each step so pending work finishes. The result is checked twice: on a freshly opened reviews
 * page and in the server's data.
 */
package com.zomato.library.garsario.reviews.writereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity;
import com.application.zomato.newRestaurant.view.TabbedRestaurantStartTest;
import com.application.zomato.review.display.view.ReviewDisplayActivity;
import com.application.zomato.upload.UploadService;

/**
 * A signed-in user writes a review from the restaurant page: "Add review" opens the write-review page, four stars and
 * a text are published through the upload service, and the restaurant's reviews list shows the review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PublishReviewStartTest {

    @Test
    public void aPublishedReviewShowsInTheRestaurantsReviews() throws InterruptedException {
        // Signing in means writing uid 11 and the token the server issues for user 11 into the
        // settings preferences; commit() writes at once, so the page reads them when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("application_settings", 0).edit().putInt("uid", 11)
                .putString("access_token", LocalServerApp.server.signIn("11")).commit();
        // This constructor targets the page directly and passes the link as the intent's data.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.foodapp.example/restaurant/1001"),
                RuntimeEnvironment.getApplication(), TabbedRestaurantActivity.class);
        Activity page = Robolectric.buildActivity(TabbedRestaurantActivity.class, link).setup().get();
        TabbedRestaurantStartTest.settle();
        tap(page, "Add review");

        Intent started = shadowOf(page).getNextStartedActivity();
        Activity write = Robolectric.buildActivity(WriteReviewActivity.class, started).setup().get();
        TabbedRestaurantStartTest.settle();
        // tap finds the first view showing ☆ each time; four taps are what the "Rated 4.0 ★" check
        // below expects.
        for (int star = 0; star < 4; star++) {
            tap(write, "☆");
            TabbedRestaurantStartTest.settle();
        }
        EditText text = write.findViewById(R.id.et_final);
        text.setText("Lovely butter chicken and quick service.");
        tap(write, "Publish review");
        // Publishing starts UploadService instead of sending the review itself. The service is
        // built from that recorded intent and runs one command with flags 0 and start id 1.
        Robolectric.buildService(UploadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        TabbedRestaurantStartTest.settle();

        // The reviews page is opened on its own for restaurant 1001, so what it lists must come
        // back from the server.
        Activity reviews = Robolectric.buildActivity(ReviewDisplayActivity.class,
                ReviewDisplayActivity.Companion.createIntent(page, 1001, "test", null, null)).setup().get();
        TabbedRestaurantStartTest.settle();
        String shown = TabbedRestaurantStartTest.texts(reviews.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("Ana Rao") && shown.contains("Rated 4.0 ★") && shown.contains("Lovely butter chicken and quick service."));
        // The test expects three reviews on the server's first restaurant after this one publish.
        assertEquals(3, LocalServerApp.server.data.getAsJsonArray("restaurants").get(0).getAsJsonObject().getAsJsonArray("reviews").size());
    }

    /**
     * Labels often sit on a non-clickable TextView inside a clickable row, so tap walks up the
     * parents to the first clickable view; a missing label makes find return null and the loop
     * throw a NullPointerException.
     */
    private static void tap(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first search over the view tree, visiting children in order and returning the first
     * TextView whose text equals label exactly. contentEquals accepts any CharSequence, such as
     * spanned text, and the method returns null when nothing matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
