/*
 * Opens the photo-tagging screen for the current gallery page. The tap is accepted only while
 * canTag is true and the current index points to an existing page view and a non-null photo. The
 * intent carries the tag icon's horizontal centre on screen, the photo id and the photo itself.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.application.zomato.gallery.ZPhotoTagging;

public class TagPhotoClickListener implements View.OnClickListener {
    public final ZGallery gallery;

    public TagPhotoClickListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void onClick(View v) {
        if (gallery.canTag && gallery.photos.size() > gallery.viewPager.getCurrentItem() && gallery.viewPager.findViewWithTag(gallery.viewPager.getCurrentItem()) != null && gallery.photos.get(gallery.viewPager.getCurrentItem()) != null) {
            int[] location = new int[2];

            // The icon is looked up inside the tapped view, and its on-screen position is written
            // into location.
            View tagView = v.findViewById(R.id.zphoto_tab_tag_icon);
            tagView.getLocationOnScreen(location);

            // canTag is cleared before the activity starts, so further taps are ignored until the
            // flag becomes true again.
            gallery.canTag = false;
            // The X extra is the icon's centre: a left edge at 900 with a measured width of 60
            // gives 900 + 30 = 930.
            Intent tagIntent = new Intent(gallery.getApplicationContext(), ZPhotoTagging.class)
                    .putExtra("tagButtonLocationX", location[0] + tagView.getMeasuredWidth() / 2)
                    .putExtra("photoId", gallery.photos.get(gallery.viewPager.getCurrentItem()).getId())
                    .putExtra("photo", gallery.photos.get(gallery.viewPager.getCurrentItem()));

            gallery.startActivity(tagIntent);
        }
    }
}
