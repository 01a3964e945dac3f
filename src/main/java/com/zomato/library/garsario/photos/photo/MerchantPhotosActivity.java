/*
 * Opens the merchant photos screen. launch packs the restaurant's id, name, locality, thumbnail, a
 * start position and a serializable photo album into intent extras. onCreate then inflates the
 * layout, creates a MerchantPhotosPresenter with this activity as its navigator and passes it
 * those extras to read. onDestroy clears the presenter's view reference before the base teardown
 * runs.
 */
package com.zomato.library.garsario.photos.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.IdResources;
import app.photos.merchant.MerchantPhotosPresenter;
import app.photos.merchant.PhotoNavigator;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

public class MerchantPhotosActivity extends ZToolBarActivity implements PhotoNavigator {

    public static void launch(Activity activity, RestaurantCompact restaurant, PhotoAlbum photoAlbum) {
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", restaurant.getId());
        bundle.putString("res_name", restaurant.getName());
        bundle.putString("res_locality_verbose", restaurant.getLocalityVerbose());
        bundle.putString("res_thumb_image", restaurant.getThumbimage());
        // The start position is fixed at 0 for this entry point.
        bundle.putInt("position", 0);
        bundle.putSerializable("photo_album", photoAlbum);
        Intent intent = new Intent(activity, MerchantPhotosActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutIds.activity_merchant_photos);
        setToolbarTitleAndIcon("", true, 0, null);
        findViewById(IdResources.merchant_photos_root);
        // presenter
        presenter = new MerchantPhotosPresenter(this);
        // Extras are null when there is no intent, so readArguments may receive null.
        Bundle arguments = getIntent() != null ? getIntent().getExtras() : null;
        presenter.readArguments(arguments);
    }

    public MerchantPhotosPresenter presenter;

   @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the presenter no longer refers to this activity once it
        // is gone.
        presenter.view = null;
        super.onDestroy();
    }

}
