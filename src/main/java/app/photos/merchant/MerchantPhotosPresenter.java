/*
 * Reads the restaurant and album arguments for the merchant photos screen and, when they are
 * usable, mounts a photo grid fragment in the activity; otherwise it finishes the activity. The
 * view is cast to MerchantPhotosActivity, so it must be one. The fragment bundle uses the keys
 * that PhotoFragmentPresenter.readArguments reads back. It also sets the MERCHANT_PHOTO source,
 * which makes that grid add its title and count header.
 */
package app.photos.merchant;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.ui.color.FragmentHelper;
import app.lib.ui.kit.presenter.BasePresenter;
import app.binding.reviews.IdResources;

import com.zomato.library.garsario.photos.photo.MerchantPhotosActivity;
import com.zomato.library.garsario.photos.photo.PhotoConstants$Source;
import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

public class MerchantPhotosPresenter implements BasePresenter {

    public PhotoNavigator view;
    public PhotoAlbum photoAlbum;
    public int resId;
    public String resName;
    public String resThumbImage;
    public String resLocality;

    public MerchantPhotosPresenter(PhotoNavigator view) {
        this.view = view;
    }

    public void readArguments(Bundle args) {

        // Both conditions are required: a res_id key and a non-empty res_name. A missing or empty
        // name finishes the activity even when the id is present.
        if (args.containsKey("res_id") && !TextUtils.isEmpty(args.getString("res_name"))) {

            this.resId = args.getInt("res_id");
            this.resName = args.getString("res_name");
            this.resLocality = args.getString("res_locality_verbose");
            this.resThumbImage = args.getString("res_thumb_image");
            this.photoAlbum = (PhotoAlbum) args.getSerializable("photo_album");

            // Show the album's photo grid inside the activity
            MerchantPhotosActivity activity = (MerchantPhotosActivity) this.view;
            // The fragment values are read back through the activity's presenter field rather than
            // from this object's fields.
            PhotoAlbum album = activity.presenter.photoAlbum;
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("photo_fragment_data", album);
            // total_photo_count comes from the album itself; the fragment compares its paging
            // offset against it.
            fragmentArgs.putInt("total_photo_count", album.getTotalPhotoCount());
            fragmentArgs.putInt("res_id", activity.presenter.resId);
            fragmentArgs.putString("res_name", activity.presenter.resName);
            fragmentArgs.putString("res_locality_verbose", activity.presenter.resLocality);
            fragmentArgs.putString("res_thumb_image", activity.presenter.resThumbImage);
            fragmentArgs.putSerializable("photo_fragment_source", PhotoConstants$Source.MERCHANT_PHOTO);
            Fragment fragment = new PhotoFragment();
            fragment.setArguments(fragmentArgs);
            // Adds the fragment, rather than replacing one, in the merchant photo container under
            // the tag MerchantPhotosActivity.
            FragmentHelper.addFragment(fragment, IdResources.merchant_photo_fragment_container,
                    activity.getSupportFragmentManager(), "MerchantPhotosActivity");

        } else {
            ((MerchantPhotosActivity)this.view).finish();
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
