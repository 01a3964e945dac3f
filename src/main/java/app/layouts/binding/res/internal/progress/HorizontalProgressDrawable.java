/*
 * Builds a ProgressBar's horizontal drawable from three ProgressLayerDrawable layers, kept in
 * fields so a tint reaches all three. Only the track is drawn full width; the other two are as
 * long as their level.
 */
package app.layouts.binding.res.internal.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * The determinate horizontal bar: a faint full-width track, the secondary progress and the
 * progress on top, under the ids that ProgressBar sets the levels of.
 */
public class HorizontalProgressDrawable extends LayerDrawable {

    public final ProgressLayerDrawable backgroundLayer;
    public final ProgressLayerDrawable secondaryProgressLayer;
    public final ProgressLayerDrawable progressLayer;

    public HorizontalProgressDrawable(Context context) {
        this(new ProgressLayerDrawable(context, 0.2f, true),
                new ProgressLayerDrawable(context, 0.4f, false),
                new ProgressLayerDrawable(context, 1f, false));
    }

    private HorizontalProgressDrawable(ProgressLayerDrawable background, ProgressLayerDrawable secondary,
                                       ProgressLayerDrawable progress) {
        super(new Drawable[]{background, secondary, progress});
        backgroundLayer = background;
        secondaryProgressLayer = secondary;
        progressLayer = progress;
        // ProgressBar finds layers by these ids to set their levels, so the order here must match
        // the array above.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    /**
     * Each layer stores this colour and scales its alpha by its own fraction (0.2, 0.4, 1), so one
     * colour gives a faint track and an opaque bar.
     */
    @Override
    public void setTint(int tintColor) {
        backgroundLayer.setTint(tintColor);
        secondaryProgressLayer.setTint(tintColor);
        progressLayer.setTint(tintColor);
    }
}
