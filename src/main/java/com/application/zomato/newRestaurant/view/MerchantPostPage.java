/*
 * Activity that lists a restaurant's merchant posts in a RecyclerView whose view model is a
 * MerchantPostPresenter built from the intent's extras. The presenter calls back into this page to
 * open a photo gallery, share text, prompt for login or open a single post. When a permission
 * result for request code 6 arrives, the page either resumes storageHelper or asks for the
 * permission again.
 */
package com.application.zomato.newRestaurant.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.application.zomato.R;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.simpleRvActivity.RecyclerViewViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;

import app.data2.AppUtils;
import app.permissions.PermissionHelper;
import app.resources3.ResourceUtils;
import app.restaurant.header.MerchantPostPresenter;
import base.kit.ui.android.photos.storage.PhotoSaver;
import app.ui.dialog.PermissionDialogs;
import app.ui.util.CommonUtils;
import restaurant.tracking.PhotoEvents;

public class MerchantPostPage extends RecyclerViewViewModelActivity implements MerchantPostPresenter.View2 {
    /**
     * Not assigned in this class; onRequestPermissionsResult resumes it after a grant and skips it
     * when it is null.
     */
    public PhotoSaver storageHelper;

    @Override
    public void openGallery(String[] photos, int index, String title) {
        // Returns early once the activity is finishing, so no new activity is started from a page
        // that is closing.
        if (isFinishing()) {
            return;
        }
        trackRestaurantEventView();
        Intent intent = new Intent(this, MenuGallery.class);
        intent.putExtra("photos", photos);
        intent.putExtra("position", index);
        intent.putExtra("type", "menu");
        intent.putExtra("EXTRA_TITLE", title);
        startActivity(intent);
    }

    @Override
    public void shareText(String message) {
        if (isFinishing()) {
            return;
        }
        startActivity(Intent.createChooser(CommonUtils.createTypedIntent(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, message), ResourceUtils.getString(R.string.toast_share_longpress)));
    }

    @Override
    public void showLoginPrompt() {
        AppUtils.openLoginActivity(false, this, MerchantPostPage.class.getSimpleName());
    }

    @Override
    public void openMerchantPost(RestaurantCompact resDetail, ZMerchantPost post) {
        SinglePostPage.startSinglePostPage(this, resDetail, post, false);
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // Goes through createPresenter, so a subclass can supply a different presenter by
        // overriding that method.
        return createPresenter(savedInstanceState);
    }

    public MerchantPostPresenter createPresenter(Bundle savedInstanceState) {
        return new MerchantPostPresenter(getIntent().getExtras(), this);
    }

    public void trackRestaurantEventView() {
        // viewModel holds the object that createViewModel returned; a missing model or restaurant
        // is reported as restaurant id 0.
        MerchantPostPresenter presenter = (MerchantPostPresenter) viewModel;
        if (presenter != null) {
            RestaurantCompact res = presenter.model != null ? presenter.model.restaurant : null;
            PhotoEvents.Companion.trackPhotosViewed(res != null ? res.getId() : 0, "restaurant_all_event_page");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 6:
                // Request code 6 is the only one handled. A grant resumes the saver, and any
                // exception it throws is logged rather than rethrown; a denial asks for the first
                // permission again through PermissionDialogs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (storageHelper != null) {
                            storageHelper.resume();
                        }
                    } catch (Exception e) {
                        ZCrashLogger.e(e);
                    }
                } else if (permissions.length > 0) {
                    PermissionDialogs.requestPermission(
                            new PermissionHelper.PermissionInfo(permissions[0], this), this, requestCode, true, null);
                }
                break;
        }
    }
}
