/*
 * Activity that shows one merchant post, reusing MerchantPostPage but with a MerchantPostFragment
 * as its view model. The fragment is built from intent extras supplied either by createIntent,
 * which passes ids and a post type, or by startSinglePostPage, which passes the post and
 * restaurant objects. The fragment calls back here to share text, open the gallery, show a call
 * sheet for the restaurant, open links or the restaurant page, and start a PhotoSaver. Sharing,
 * back taps, photo viewing and the call sheet each first send an event record under
 * "event_details_page".
 */
package com.application.zomato.newRestaurant.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.data.Restaurant;
import com.application.zomato.newRestaurant.bottomsheet.EventCallFragment;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;

import com.base.ui.widgets.deeplink.DeeplinkHandler;
import app.restaurant.actions.ItemSelectListener;
import app.restaurant.header.MerchantPostFragment;
import app.restaurant.header.MerchantPostPresenter;
import restaurant.tracking.PhotoEvents;
import app.resources3.ResourceUtils;
import app.fbconnect.FragmentUtils;
import app.nav.Dismissable;
import app.analytics.event.EventRecord;
import base.kit.ui.android.photos.storage.PhotoSaver;

public class SinglePostPage extends MerchantPostPage implements MerchantPostFragment.MerchantPostFragmentView,
        Dismissable, ItemSelectListener {

    @Override
    public void onListReady() {
        // Posting defers invalidateItemDecorations until the list's queued work has run, so
        // decorations are recomputed for the items just delivered.
        binding.getRoot().findViewById(R.id.feed_list).post(new Runnable() {
            @Override
            public void run() {
                RecyclerView rv = (RecyclerView) binding.getRoot().findViewById(R.id.feed_list);
                rv.invalidateItemDecorations();
            }
        });
    }

    /**
     * This and startSinglePostPage share only the "show_res_snippet" key; their other extras
     * differ, and all of them reach MerchantPostFragment through getIntent().getExtras().
     */
    public static Intent createIntent(Context context, int resId, String postId, String postType, boolean showResSnippet) {
        Intent intent = new Intent(context, SinglePostPage.class);
        intent.putExtra("res_id", resId);
        intent.putExtra("post_id", postId);
        intent.putExtra("post_type", postType);
        intent.putExtra("show_res_snippet", showResSnippet);
        return intent;
    }

    public static void startSinglePostPage(Context context, RestaurantCompact resDetail, ZMerchantPost post, boolean showResSnippet) {
        Intent intent = new Intent(context, SinglePostPage.class);
        intent.putExtra("show_res_snippet", showResSnippet);
        intent.putExtra("merchant_post", post);
        intent.putExtra("res_detail", resDetail);
        context.startActivity(intent);
    }

    /**
     * Overridden to do nothing; setShareVisible sets up the toolbar instead.
     */
    @Override
    public void setupToolbar() {
        // do nothing
    }

    @Override
    public void showMessage(String message) {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = "event_shared";
        builder.category = "event_details_page";
        builder.send();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, ResourceUtils.getString(R.string.toast_share_longpress)));
    }

    @Override
    public boolean isDismissible() {
        // Logs every back tap, then returns true only when it finds and dismisses an
        // EventCallFragment tagged with its class name, which is the tag openRestaurant shows it
        // under.
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = "back_tapped";
        builder.category = "event_details_page";
        builder.send();

        EventCallFragment eventCallFragment = (EventCallFragment) FragmentUtils
                .findFragmentByTag(this, EventCallFragment.class.getName());
        if (eventCallFragment != null) {
            eventCallFragment.dismiss();
            return true;
        } else return false;
    }

    @Override
    public void onPhotoGallery(String[] photos, int index, String title) {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = "photos_viewed";
        builder.category = "event_details_page";
        builder.send();
        Intent intent = new Intent(this, MenuGallery.class);
        intent.putExtra("photos", photos);
        intent.putExtra("position", index);
        intent.putExtra("type", "menu");
        intent.putExtra("EXTRA_TITLE", title);
        startActivity(intent);
    }

    @Override
    public void openRestaurant(RestaurantCompact resDetail) {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.name = "restauarant_called";
        builder.category = "event_details_page";
        builder.send();
        Bundle bundle = new Bundle();
        // The sheet receives a Restaurant built from the compact one, under the "RESTAURANT" key.
        bundle.putSerializable("RESTAURANT", new Restaurant(resDetail));
        EventCallFragment eventCallFragment = new EventCallFragment();
        eventCallFragment.setArguments(bundle);

        eventCallFragment.show(getSupportFragmentManager(), EventCallFragment.class.getName());
    }

    @Override
    public void setShareVisible(boolean visible) {
        // When visible is true, the toolbar gets a share action with an empty title; otherwise it
        // shows only an empty title.
        if(visible) {
            setupToolbarWithAction((Toolbar) binding.getRoot().findViewById(R.id.toolbar), "", ResourceUtils.getString(R.string.icon_font_share), new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Assumes the view model is the MerchantPostFragment from createViewModel; its
                    // callback receives the post's share message, or an empty string when there is
                    // no post.
                    MerchantPostFragment presenter = (MerchantPostFragment) SinglePostPage.this.viewModel;
                    MerchantPostFragment.MerchantPostFragmentView callback =
                            (MerchantPostFragment.MerchantPostFragmentView) presenter.callback;
                    if (callback != null) {
                        callback.showMessage(presenter.getMerchantPost() != null
                                ? presenter.getMerchantPost().getShareMessage() : "");
                    }
                }
            });
        } else {
            setupToolbarTitleOnly((Toolbar) binding.getRoot().findViewById(R.id.toolbar), "", true, 0);
        }
    }

    @Override
    public void onItemSelected(int position, String data) {
        // Skipped once the activity is finishing; otherwise a new PhotoSaver starts with the
        // selected data and position.
        if (isFinishing()) {
            return;
        }
        new PhotoSaver(this, data, position).start(null);
    }

    @Override
    public void openLink(String link) {
        DeeplinkHandler.handle(link, this, null);
    }

    @Override
    public void shareRestaurant(RestaurantCompact resDetail) {
        // Opens TabbedRestaurantActivity rather than a share sheet, passing the restaurant id and
        // a stripped-down restaurant object in a bundle under the "Init" extra.
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", resDetail.getId());
        bundle.putSerializable("Restaurant", resDetail.getStrippedDownRestaurantObject());

        Intent intent = new Intent(this, TabbedRestaurantActivity.class);
        intent.putExtra("Init", bundle);
        startActivity(intent);
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // This and createPresenter each return a new MerchantPostFragment on every call, built
        // from the same extras.
        return new MerchantPostFragment(getIntent().getExtras(), this);
    }

    @Override
    public MerchantPostPresenter createPresenter(Bundle savedInstanceState) {
        return new MerchantPostFragment(getIntent().getExtras(), this);
    }

    @Override
    public void trackRestaurantEventView() {
        MerchantPostPresenter presenter = (MerchantPostPresenter) viewModel;
        if (presenter != null) {
            RestaurantCompact res = presenter.model != null ? presenter.model.restaurant : null;
            // Same as the parent's version, but it reports the source as "restaurant_event_page"
            // instead of "restaurant_all_event_page".
            PhotoEvents.Companion.trackPhotosViewed(res != null ? res.getId() : 0, "restaurant_event_page");
        }
    }

    /**
     * Empty, so opening a post from within a single post page starts no further page.
     */
    @Override
    public void openMerchantPost(RestaurantCompact resDetail, ZMerchantPost post) {}

}
