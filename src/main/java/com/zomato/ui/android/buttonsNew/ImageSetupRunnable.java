/*
 * Sizes and shows a ZCheckLabel's image view to match the current height of its title. It then
 * posts an ImageLoadRunnable so the image loads on a later pass of the view's message queue.
 */
package com.zomato.ui.android.buttonsNew;

import android.view.View;
import android.view.ViewGroup;

public class ImageSetupRunnable implements Runnable {

    public final ZCheckLabel label;
    public final String url;

    public ImageSetupRunnable(ZCheckLabel zCheckLabel, String imageUrl) {
        this.label = zCheckLabel;
        this.url = imageUrl;
    }

    @Override
    public void run() {
        label.imageView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = label.imageView.getLayoutParams();
        // The title's height is read here, so this runnable is posted from ZCheckLabel.setImage,
        // which lets the title be laid out first.
        params.height = label.titleView.getHeight();
        label.imageView.setLayoutParams(params);
        // The load is posted after the new layout params are set, so it runs once the resized view
        // has been handled.
        label.imageView.post(new ImageLoadRunnable(ImageSetupRunnable.this));
    }
}
