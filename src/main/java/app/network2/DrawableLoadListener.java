/*
 * Glide request listener for drawables that observes both load outcomes and takes over neither.
 */
package app.network2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false leaves the loaded drawable for Glide to deliver to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model,
            Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling, such as notifying the
        // target.
        return false;
    }
}
