/*
 * Handles a tap on a grid photo. It logs a tap event with the restaurant id, turns the adapter
 * position into a photo index by subtracting the header count, and opens the photos in a details
 * view. When ordering is enabled, it fills the shared PhotoAlbumLoader and starts
 * PhotoDetailsActivity. Otherwise it passes a Bundle of restaurant and photo data to the action
 * handler of OrderSDK.
 */
package photos.album.grid.holders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;
import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.data2.ReviewNavigator;
import restaurant.tracking.RestaurantEvents;
import app.garsario.GarsaRio;
import photos.album.grid.PhotoGridAdapter;
import app.photos.merchant.fragment.PhotoFragmentPresenter;
import app.photos.merchant.fragment.PhotoItemClickListener;
import app.photos.details.pager.PhotoAlbumLoader;
import app.ordering.sdk.core.actions.OrderActionHandler;

import java.util.ArrayList;

public class PhotoClickListener implements View.OnClickListener {

    public final PhotoGridAdapter.PhotoClickCallback listener;
    public final int position;

    public PhotoClickListener(PhotoViewHolder viewHolder, PhotoGridAdapter.PhotoClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback must be a PhotoItemClickListener whose fragment presenter is a
        // PhotoFragmentPresenter; any other type throws a ClassCastException here.
        PhotoFragmentPresenter presenter = (PhotoFragmentPresenter) ((PhotoItemClickListener) listener).fragment.presenter;
        String resId = String.valueOf(presenter.resId);
        RestaurantEvents.Companion companion = RestaurantEvents.Companion;
        // variable3 to variable6 are left empty, as the function's defaults
        RestaurantEvents.Companion.track("ResPhotoTapped", resId, "", "", "", "", "");
        // Position 5 with 2 header items gives photo index 3. That index becomes the loader
        // offset, or the "position" entry in the Bundle.
        int index = position - presenter.headerItemCount;
        if (((ReviewNavigator) GarsaRio.garsaRioCommunicator).isOrderingEnabled()) {
            // The loader is created on first use. An existing one is reused, and setData
            // overwrites all of its values.
            if (PhotoAlbumLoader.instance == null) {
                PhotoAlbumLoader.instance = new PhotoAlbumLoader();
                PhotoAlbumLoader.isInitialized = false;
            }
            // The loader gets a new list holding the presenter's photos, so its later page writes
            // do not change the presenter's list. The source is set to "order_menu_page".
            PhotoAlbumLoader.instance.setData(presenter.resId, "order_menu_page", presenter.resName,
                    new ArrayList<>(presenter.photos), index, presenter.totalPhotoCount, presenter.categoryId,
                    presenter.resThumbImage, presenter.resLocality);
            PhotoFragment fragment = (PhotoFragment) presenter.view;
            fragment.startActivity(new Intent(fragment.activity, PhotoDetailsActivity.class));
        } else {
            // Ids and details are collected in grid order, so index points at the same photo in
            // either list. Each container must hold non-null photo details.
            ArrayList<String> photoIds = new ArrayList<>();
            ArrayList<ZPhotoDetails> photoDetails = new ArrayList<>();
            for (ZPhotoDetails.Container container : presenter.photos) {
                photoIds.add(container.getPhotoDetails().getId());
                photoDetails.add(container.getPhotoDetails());
            }
            Bundle bundle = new Bundle();
            bundle.putString("source", "restaurant_page");
            bundle.putBoolean("fromShowPhotos", true);
            bundle.putInt("restaurant_id", presenter.resId);
            bundle.putString("restaurant_name", presenter.resName);
            bundle.putInt("position", index);
            bundle.putInt("total_photo_count", presenter.totalPhotoCount);
            bundle.putInt("res_id", presenter.resId);
            // For this photo type, the full details are sent with flags marking them prefetched
            // and hiding the footer; every other type sends only the id list.
            if ("photo_type_galvotro".equals(presenter.photoType)) {
                bundle.putSerializable("photos", photoDetails);
                bundle.putBoolean("photos_prefetched", true);
                bundle.putBoolean("hide_footer", true);
            } else {
                bundle.putSerializable("photo_id_array", photoIds);
            }
            Fragment fragment = (PhotoFragment) presenter.view;
            Context context = fragment.getContext();
            OrderActionHandler actionHandler = OrderSDK.getInstance().actionHandler;
            // If no action handler is registered, the tap ends after the logged event.
            if (actionHandler != null) {
                actionHandler.openPhotos(context, bundle);
            }
        }
    }
}
