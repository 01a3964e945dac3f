package com.zomato.ui.android.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Styleable;

/**
 * A RecyclerView whose height is capped by the maxRecyclerViewHeight attribute.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * -1 means no cap; the Context-only constructor keeps this value.
     */
    public int maxHeight = -1;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MaxHeightRecyclerView);
        maxHeight = ta.getDimensionPixelSize(Styleable.MaxHeightRecyclerView_maxRecyclerViewHeight, -1);
        ta.recycle();
    }

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int hSpec = heightSpec;
        if (maxHeight != -1) {
            // The parent's height spec is combined with the cap: the smaller height wins and an
            // exact spec stays exact.
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            hSpec = mode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(size, maxHeight), mode);
        }
        super.onMeasure(widthSpec, hSpec);
    }
}
