/*
 * A vertical LinearLayout that spans the parent's width and wraps its height. It passes one image
 * click listener on to the ZPhotoRow children it holds. The listener is also kept in a field, but
 * rows are only updated at the moment setOnImageClickListener is called.
 */
package com.zomato.ui.android.collectionViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.utils.ViewUtils;

import app.callbacks3.ItemClickListener;
import app.resources2.DimenRes;
import app.resources2.Styleable;

public class ZPhotoGrid extends LinearLayout {

    public ItemClickListener imageClickListener = null;

    /**
     * Each constructor reads the styled attributes, where given, before building the layout.
     */
    public ZPhotoGrid(Context context, AttributeSet attributeSet, int i, int i1) {
        super(context, attributeSet, i, i1);
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        readAttributes(attributeSet);
        initLayout();
    }

    public ZPhotoGrid(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        readAttributes(attributeSet);
        initLayout();
    }

    public ZPhotoGrid(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        readAttributes(attributeSet);
        initLayout();
    }

    /**
     * Reads no attributes, because there is no AttributeSet.
     */
    public ZPhotoGrid(Context context) {
        super(context);
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        initLayout();
    }


    public final void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleable.ZPhotoGrid);

        boolean hasLike = typedArray.getBoolean(Styleable.ZPhotoGrid_zphotogrid_haslike, true);
        typedArray.recycle();

    }

    /**
     * Resets this view's own layout params to MATCH_PARENT width and WRAP_CONTENT height, then
     * makes the children stack vertically.
     */
    public final void initLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        /*
        screen width minus the side padding on both ends and six tiny paddings between cells
        gives the usable space, which is split into four photo cells
         */

        int photoCellSize =
                (int) (ViewUtils.getScreenWidth() - 2 * getResources().getDimension(DimenRes.padding_side) - 6 * getResources().getDimension(DimenRes.padding_tiny)) / 4;

    }


    /**
     * Only children present at call time receive the listener, and children that are not ZPhotoRow
     * are skipped. Rows added later need this call again.
     */
    public void setOnImageClickListener(ItemClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View view = getChildAt(i);
            if (view instanceof ZPhotoRow) {
                ZPhotoRow row = (ZPhotoRow) view;
                row.setOnImageClickListener(this.imageClickListener);
            }
        }
    }
}
