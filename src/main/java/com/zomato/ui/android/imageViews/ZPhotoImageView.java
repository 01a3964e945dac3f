package com.zomato.ui.android.imageViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of a full-screen photo page (photo details pager, gallery): the loaders put the
 * photo's bitmap into it.
 */
public class ZPhotoImageView extends AppCompatImageView {

    public ZPhotoImageView(Context context) {
        super(context);
    }

    public ZPhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZPhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
