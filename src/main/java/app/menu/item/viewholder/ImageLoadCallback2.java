/*
 * Receives the full-size image loaded for an expandable menu item and puts it into the holder's
 * expanded image view only while the holder still expects that URL.
 */
package app.menu.item.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.zomato.zimageloader.ZImageLoader;

public class ImageLoadCallback2 implements ZImageLoader.ExtendedLoadingListener {

    public final ExpandableMenuItemViewHolder owner;
    public final String imageUrl;

    public ImageLoadCallback2(ExpandableMenuItemViewHolder owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onLoadingStarted(View view) { }

    @Override
    public void onLoadingFailed(View view) { }

    @Override
    public void onLoadingComplete(View view, Bitmap loadedImage) { }

    @Override
    public boolean onExtendedLoadingComplete(View view, Bitmap loadedImage, boolean fromCache) {
        // only show the bitmap if the holder still expects this url
        if (imageUrl.equals(owner.expandedImageUrl)) {
            owner.expandedImage.setImageBitmap(loadedImage);
            return true;
        }

        return false;
    }
}
