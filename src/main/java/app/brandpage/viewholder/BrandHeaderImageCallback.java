/*
 * Image-load listener for the header's ccp image. When loading finishes, it starts a delayed
 * transition on the header's root layout and then makes the image visible, so the change animates;
 * start and failure events are ignored.
 */
package app.brandpage.viewholder;

import android.graphics.Bitmap;
import android.transition.TransitionManager;
import android.view.View;

import com.zomato.zimageloader.ZImageLoader;

public class BrandHeaderImageCallback implements ZImageLoader.ImageLoadingListener {
    public final BrandHeaderViewHolder header;

    public BrandHeaderImageCallback(BrandHeaderViewHolder header) {
        this.header = header;
    }

    @Override
    public void onLoadingStarted(View imageView) {

    }

    @Override
    public void onLoadingFailed(View imageView) {

    }

    @Override
    public void onLoadingComplete(View view, Bitmap bitmap) {
        TransitionManager.beginDelayedTransition(header.rootLayout);
        header.ccpImage.setVisibility(View.VISIBLE);
    }
}
