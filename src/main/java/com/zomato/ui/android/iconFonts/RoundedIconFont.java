package com.zomato.ui.android.iconFonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Icon font view that also strokes a circle in the current text colour over its glyph.
 */
public class RoundedIconFont extends IconFont {

    public Paint circlePaint;

    public RoundedIconFont(Context context) {
        super(context);
    }

    public RoundedIconFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundedIconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedIconFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init() {
        super.init();
        // Created after super.init(); onDraw relies on this being non-null, which holds only when
        // init() ran outside edit mode.
        this.circlePaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Despite the names, screenH holds the width and screenW the height; centre and radius use
        // them consistently.
        int screenH = getWidth();
        int screenW = getHeight();
        int smallerSize = Math.min(screenH, screenW);
        int centerX = screenH/2;
        int centerY = screenW/2;

        //You can define color here by a number or getting it from the resources.
        circlePaint.setColor(getCurrentTextColor());

        circlePaint.setColor(getCurrentTextColor());
        circlePaint.setStrokeWidth(2);
        circlePaint.setStyle(Paint.Style.STROKE);

        // The radius is half the smaller side, less half the stroke width, so the circle fits
        // within the view bounds.
        canvas.drawCircle(centerX, centerY,smallerSize/2 - 1,circlePaint);

    }

}
