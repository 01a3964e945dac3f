/*
 * Waits for the first global layout of the gallery's bottom text container, then unregisters
 * itself and asks the gallery to animate that container once its size is known.
 */
package app.gallery.listeners;

import android.view.ViewTreeObserver;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;

public class GalleryBottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ZGallery.GalleryLayoutHolder layoutHolder;

    public GalleryBottomLayoutListener(ZGallery.GalleryLayoutHolder layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    @Override
    public void onGlobalLayout() {

        // Removing the listener first makes the animation run once; otherwise every later layout
        // pass would start it again.
        layoutHolder.owner.findViewById(R.id.bottom_text_container).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        layoutHolder.owner.animateView(layoutHolder.owner, layoutHolder.owner.findViewById(R.id.bottom_text_container), false);
    }
}
