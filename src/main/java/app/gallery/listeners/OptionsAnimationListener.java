package app.gallery.listeners;

import android.view.animation.Animation;

import com.application.zomato.gallery.ZGallery;

/**
 * Listens to the grow animation of the gallery's options popup (GalleryOptionsClickListener): while it
 * runs, another tap on the options button does not open the popup again.
 */
public class OptionsAnimationListener implements Animation.AnimationListener {

    public final ZGallery gallery;

    public OptionsAnimationListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        gallery.showOptions = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        gallery.showOptions = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
