package app.network2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import d.g.a.q.e;
import d.g.a.q.h.j;

/**
 * Both methods ignore all their arguments, including the exception on failure. They only return
 * false, and the listener has no fields, so one instance can be shared.
 */
public final class DrawableLoadListener implements e<Drawable> {
    @Override
    public boolean onResourceReady(Drawable drawable, Object model, j target, DataSource dataSource,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model,
            j target, boolean isFirstResource) {
        return false;
    }
}
