/*
 * Builds a SinglePostPage from its intent helpers and drives its MerchantPostAdapter rows
 * directly, without a RecyclerView. One test binds a PhotoItem to a new photo row and checks the
 * row's view model and click listener. The other signs in, opens the page for a restaurant with a
 * promo post, clicks a not-yet-bookmarked bookmark row, and checks both the local server data and
 * the page model.
 */
package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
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

import server.Json;

import app.resources2.ResourceIds;
import app.restaurant.header.MerchantPostFragment;
import app.restaurant.header.PhotoVM;
import app.restaurant.models.PhotoItem;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.LayoutMerchantPostBookmarkBinding;
import app.ui.binding3.PhotoItemBinding;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZPromo;

/**
 * A merchant's single post, opened through its own intent helper: the post list's photo row (MerchantPostAdapter's
 * rounded image) binds its photo and takes taps.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePostPhotoStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void postPagePhotoRowBindsItsPhoto() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starting from the host only records the intent, which is read back next, so the page is
        // built from exactly what the helper produced.
        host.startActivity(SinglePostPage.createIntent(host, 42, "5", "post", true));
        Intent started = shadowOf(host).getNextStartedActivity();
        SinglePostPage post = Robolectric.buildActivity(SinglePostPage.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The page's post list makes its photo rows with view type 561 (layout_rounded_image).
        MerchantPostAdapter adapter = (MerchantPostAdapter) ((MerchantPostFragment) post.viewModel).getAdapter();
        // The row comes straight from the adapter, with the page's content view as the parent for
        // inflation.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder((ViewGroup) post.findViewById(android.R.id.content), 561);
        ZPhotoDetails details = new ZPhotoDetails();
        // The details carry only a thumbnail URL; the assertions check the binding, not any loaded
        // image.
        details.setThumbUrl("https://images.example/thumb.jpg");
        PhotoItem photo = new PhotoItem(details);
        ((BindingViewHolder<Object, ?>) holder).bindItem(photo);

        PhotoItemBinding row = (PhotoItemBinding) ((BindingViewHolder<?, ?>) holder).binding;
        // The holder's PhotoVM must return the same PhotoItem instance that was bound.
        assertEquals(photo, ((PhotoVM) ((BindingViewHolder<?, ?>) holder).viewModel).getData());
        assertTrue(row.roundedImage.hasOnClickListeners());
    }

    /**
     * The post list's bookmark row (MerchantPostAdapter's row for MerchantPostBookmarkItemData, told to the page's
     * presenter): a signed-in user's tap on the bookmark of a restaurant not yet bookmarked bookmarks it.
     */
    @Test
    public void postPageBookmarkRowBookmarksTheRestaurant() {
        // Signs in the local server's user "11"; the bookmarked_by check at the end expects that
        // id.
        ServerScreens.signIn("11");
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(1001);
        restaurant.setName("Spice Route");
        ZMerchantPost promo = new ZMerchantPost();
        promo.setType("promo");
        promo.setMerchantPost(new ZPromo());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This helper takes the restaurant object and a promo post rather than ids, and the
        // started intent is again read back from the host.
        SinglePostPage.startSinglePostPage(host, restaurant, promo, true);
        SinglePostPage post = Robolectric.buildActivity(SinglePostPage.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the page's pending server requests answer before its presenter and adapter are
        // used.
        LocalServerApp.settle();

        MerchantPostFragment page = (MerchantPostFragment) post.viewModel;
        // The bookmark row is made by its TYPE constant and bound with false, the
        // not-yet-bookmarked state that the click should change.
        RecyclerView.ViewHolder holder = ((MerchantPostAdapter) page.getAdapter()).onCreateViewHolder(
                (ViewGroup) post.findViewById(android.R.id.content), MerchantPostAdapter.MerchantPostBookmarkItemData.TYPE);
        ((BindingViewHolder<Object, ?>) holder).bindItem(new MerchantPostAdapter.MerchantPostBookmarkItemData(false));
        LayoutMerchantPostBookmarkBinding row = (LayoutMerchantPostBookmarkBinding) ((BindingViewHolder<?, ?>) holder).binding;
        row.bookmarkButton.findViewById(ResourceIds.circular_button).performClick();
        // Settled again, so the bookmark request reaches the server and its answer can update the
        // page model before the checks.
        LocalServerApp.settle();

        // Json.byId finds restaurant 1001 in the server data, and its bookmarked_by array, printed
        // as text, must be exactly [11], so a duplicate entry or another user fails the check.
        assertEquals("[11]", String.valueOf(Json.byId(LocalServerApp.server.data.getAsJsonArray("restaurants"), 1001).get("bookmarked_by")));
        assertTrue(page.model.restaurant.isUserWishlist());
    }
}
