/*
 * Spring listener that scales a view evenly around a fixed pivot point. Each spring update uses
 * the spring's current value as both the X and Y scale. When the spring comes to rest, nothing
 * further happens.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public class ScaleTransition extends SimpleSpringListener {

    public final ZPhotoCommentsLikes commentsLikes;
    public final View view;
    public final float pivotX;
    public final float pivotY;

    public ScaleTransition(ZPhotoCommentsLikes context, View scaleView, float x, float y) {
        this.commentsLikes = context;
        view = scaleView;
        this.pivotX = x;
        this.pivotY = y;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The spring value is used directly as the scale factor, so 0.5 halves the view and 1.0
        // restores its full size.
        float mappedValue = (float) spring.getCurrentValue();
        // The pivot is set again on every update, before scaling, so the view always grows or
        // shrinks around the given point.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        view.setScaleX(mappedValue);
        view.setScaleY(mappedValue);
    }

    @Override
    public void onSpringAtRest(Spring spring) {}
}
