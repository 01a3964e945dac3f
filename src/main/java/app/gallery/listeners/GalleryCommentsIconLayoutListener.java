/*
 * Waits for the first global layout of the comments tab icon, then unregisters itself and asks the
 * gallery to animate the icon now that it has been measured.
 */
package app.gallery.listeners;

import android.view.ViewTreeObserver;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;

public class GalleryCommentsIconLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ZGallery.GalleryLayoutHolder layoutHolder;

    public GalleryCommentsIconLayoutListener(ZGallery.GalleryLayoutHolder layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    @Override
    public void onGlobalLayout() {

        // Unregistering before animating keeps this to a single run; left registered, each later
        // layout pass would call animateView again.
        layoutHolder.owner.findViewById(R.id.zphoto_tab_comments_icon).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        layoutHolder.owner.animateView(layoutHolder.owner, layoutHolder.owner.findViewById(R.id.zphoto_tab_comments_icon), false);
    }
}
