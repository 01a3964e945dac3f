/*
 * Login callback that only sets the gallery's loginCompleted flag to true, leaving any follow-up
 * to code that reads that flag.
 */
package app.gallery.listeners;

import com.application.zomato.gallery.ZGallery;
import app.callbacks3.LoginListener;

public class GalleryLoginListener implements LoginListener {
    public final ZGallery gallery;

    public GalleryLoginListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void userHasLoggedIn() {
        gallery.loginCompleted = true;
    }
}
