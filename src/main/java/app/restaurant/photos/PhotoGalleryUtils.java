/*
 * Builds a display title from a location list and a restaurant name, and turns the media held by a
 * pager adapter into arguments for the photo gallery. openPhotoGallery walks the adapter's
 * MediaItem list and collects the ids of real photos. It remaps the tapped pager position onto
 * that photo-only list and hands a Bundle to the gallery presenter. The two methods share no
 * state, and the adapter's list is only read.
 */
package app.restaurant.photos;

import android.os.Bundle;
import android.text.TextUtils;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.resources3.ListUtils;
import app.restaurant.photos.pager.PhotoPagerAdapter;
import restaurant.gallery.GalleryPresenter;
import restaurant.gallery.MediaItem;
import restaurant.gallery.ReviewsHeaderData;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryUtils {

    /**
     * Only the first location name is used. The result is "location - name", either part alone, or
     * an empty string when both are missing; for example, locations [Bandra, Juhu] and name Cafe
     * give "Bandra - Cafe".
     */
    public static String buildTitle(String restaurantName, List<String> locationNames) {

        StringBuilder sb = new StringBuilder();
        StringBuilder locationBuilder = new StringBuilder();
        if (!ListUtils.isNullOrEmpty(locationNames) && locationNames.size() > 0) {
            locationBuilder.append(locationNames.get(0));
        }

        sb.append(locationBuilder.toString());

        if (!TextUtils.isEmpty(restaurantName)) {

            // The separator is added only when a location precedes the name, so a missing location
            // never leaves a leading dash.
            if (sb.length() > 0) {
                sb.append (" - ");
            }

            sb.append(restaurantName);
        }

        return sb.toString ();
    }

    public static void openPhotoGallery(ReviewsHeaderData review, PhotoPagerAdapter adapter,
                                        GalleryPresenter galleryPresenter, int position) {

        // While the review header is still loading nothing is opened, so the gallery never starts
        // from partial data.
        if (review.loading) {
            return;
        }

        ArrayList<String> photoIds = new ArrayList<>();
        int newPos = position;

        List photos = adapter.photos;
        if (photos != null) {
            // video items are not part of the photo gallery, so they are skipped and shift the position
            for (int i = 0; i < photos.size(); i++) {

                MediaItem item = (MediaItem) photos.get(i);
                // Iteration stops at the first null item, so later photos are not
                // passed to the gallery.
                if (item == null) {
                    break;
                }

                // Example: tapping position 3 with a video at position 1 gives newPos 2, which is
                // the same photo's index within photoIds.
                if ("media".equals(item.caption)) {
                    if (i < position) {
                        newPos--;
                    }
                } else {

                    ZPhotoDetails photo = item.photo;
                    if (photo != null) {
                        photoIds.add(photo.getId());
                    } else if (i < position) {
                        newPos--;
                    }
                }
            }
        }

        // Decrements happen only for items before the position, so this clamp matters only when
        // the incoming position was already negative.
        if (newPos < 0) {
            newPos = 0;
        }

        // The restaurant id is stored under both restaurant_id and res_id. total_photo_count is
        // the review's count, not the size of photoIds, so it can include photos not loaded yet.
        Bundle args = new Bundle();
        args.putString("source", review.source);
        args.putBoolean("fromShowPhotos", true);
        args.putInt("restaurant_id", review.resId);
        args.putString("restaurant_name", review.resName);
        args.putSerializable("photo_id_array", photoIds);
        args.putInt("position", newPos);
        args.putInt("total_photo_count", review.count);
        args.putInt("res_id", review.resId);

        galleryPresenter.onRestoreState(args);
    }
}
