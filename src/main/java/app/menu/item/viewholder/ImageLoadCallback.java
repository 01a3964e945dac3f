/*
 * Implements the image loader's listener with empty start, failure and completion callbacks; the
 * constructor takes a header view holder but keeps nothing from it.
 */
package app.menu.item.viewholder;

import android.graphics.Bitmap;
import android.view.View;

import com.zomato.zimageloader.ZImageLoader;

public class ImageLoadCallback implements ZImageLoader.ImageLoadingListener {

    public ImageLoadCallback(MenuPageHeaderViewHolder holder) {

    }

    @Override
    public void onLoadingStarted(View view){

    }

    @Override
    public void onLoadingFailed(View view){
    }

    @Override
    public void onLoadingComplete(View view, Bitmap loadedImage){
    }
}
