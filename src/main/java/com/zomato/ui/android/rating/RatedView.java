/*
 * A horizontal wrapper that inflates rated_view and forwards its two setters to the
 * InterstitialRatingBlock inside it. All three constructors run initView, so ratingBlock is set
 * before any setter can be called.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;

public class RatedView extends LinearLayout {
  public InterstitialRatingBlock ratingBlock;

  public RatedView(Context context) {
    super(context);
    initView(context);
  }

  public RatedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public RatedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public final void initView(Context context) {
    setOrientation(LinearLayout.HORIZONTAL);
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(LayoutRes.rated_view, this, true);
    ratingBlock = findViewById(ResourceIds.rating_view);
  }

  /**
   * Goes through InterstitialRatingBlock.setRating, so the sentinel values there produce a
   * positive or negative label instead of a number.
   */
  public void setRating(float rating) {
    ratingBlock.setRating(rating);
  }

  /**
   * An empty string hands colour choice back to the block's rating table.
   */
  public void setRatingColor(String color) {
    ratingBlock.setPrimaryColor(color);
  }
}
