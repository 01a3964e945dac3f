/*
 * Loads the URL held by an ImageSetupRunnable into that label's image view, with a progress
 * indicator, when the runnable runs.
 */
package com.zomato.ui.android.buttonsNew;

import com.zomato.zimageloader.ZImageLoader;

public class ImageLoadRunnable implements Runnable {

    public final ImageSetupRunnable setupRunnable;

    public ImageLoadRunnable(ImageSetupRunnable runnable) {
        this.setupRunnable = runnable;
    }

    @Override
    public void run() {
        ZImageLoader.loadUrlWithProgress(setupRunnable.label.imageView, null, setupRunnable.url);
    }
}
