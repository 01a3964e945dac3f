/*
 * Drives a spring-based scale of one view. On each spring update, the view's pivot is set to the
 * stored point and both scale axes take the spring's current value, so a spring moving from 0 to 1
 * grows the view from that point to full size. Nothing happens when the spring comes to rest.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoTagging;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public class TaggingScaleTransition extends SimpleSpringListener {
    public final ZPhotoTagging tagging;
    public final View targetView;
    public final float pivotX;
    public final float pivotY;

    public TaggingScaleTransition(ZPhotoTagging tagging, View targetView, float pivotX, float pivotY) {
        super();
        this.tagging = tagging;
        this.targetView = targetView;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        float mappedValue = (float) spring.getCurrentValue();
        targetView.setPivotX(pivotX);
        targetView.setPivotY(pivotY);
        targetView.setScaleX(mappedValue);
        targetView.setScaleY(mappedValue);
    }

    @Override
    public void onSpringAtRest(Spring spring) {

    }
}
