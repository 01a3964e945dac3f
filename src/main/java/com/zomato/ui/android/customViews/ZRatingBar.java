/*
 * Inflates a five-star row layout into this horizontal LinearLayout and gathers the five star
 * containers, first to fifth, into one ordered list so callers can index or iterate them. Each
 * constructor runs the same setup, so the fields are filled once construction returns.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class ZRatingBar extends LinearLayout {

    public FrameLayout firstStar, secondStar, thirdStar, fourthStar, fifthStar;
    /**
     * Holds the same five frames as the named fields, in order, so index 0 is the first star and
     * index 4 the fifth.
     */
    public List<FrameLayout> stars;


    public ZRatingBar(Context context) {
        super(context);
        initViews();
    }

    public ZRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews(){
        setOrientation(HORIZONTAL);
        // Inflating with this view as the root attaches the layout's children here, and the
        // findViewById lookups below depend on that.
        inflate(getContext(), LayoutRes.layout_rating_bar_new, this);

        firstStar = (FrameLayout)findViewById(ResourceIds.star1);
        secondStar = (FrameLayout) findViewById(ResourceIds.star2);
        thirdStar = (FrameLayout) findViewById(ResourceIds.star3);
        fourthStar = (FrameLayout) findViewById(ResourceIds.star4);
        fifthStar = (FrameLayout) findViewById(ResourceIds.star5);

        stars = new ArrayList<>();
        stars.add(firstStar);
        stars.add(secondStar);
        stars.add(thirdStar);
        stars.add(fourthStar);
        stars.add(fifthStar);

    }
}
