/*
 * Draws a rating as a row of five small progress bars plus the number in text, both tinted with a
 * given color. The score and color come only from XML attributes, so the one-argument constructor
 * leaves the rating at zero and the view hidden. initView inflates the layout, then either fills
 * the bars from the whole and fractional parts of the rating or hides both parts when the rating
 * is not positive or the color is empty.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;

import java.util.ArrayList;

public class NewRatingView extends LinearLayout {
	public RatingViewHolder ratingViews;
	public float rating = 0;
	public String ratingColor;
	
	public class RatingViewHolder {
        public LinearLayout chunkContainer;
        public ZTextView ratingText;
        
        public RatingViewHolder(View v) {
            chunkContainer = (LinearLayout) v.findViewById(ResourceIds.single_section_rating_chunk);
            ratingText     = (ZTextView) v.findViewById(ResourceIds.rating_text);
        }
    }
	
	public NewRatingView(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * The attribute array is recycled once its values are read, as in the other views.
	 */
	public NewRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, Styleable.NewRatingView);
		rating = a.getFloat(Styleable.NewRatingView_review_rating_score, rating);
		ratingColor = a.getString(Styleable.NewRatingView_review_rating_color);
		a.recycle();
		initView(context);
	}

	public final void initView(Context c) {
		LayoutInflater.from(c).inflate(LayoutRes.new_rating_view_layout, this, true);
		this.setOrientation(LinearLayout.HORIZONTAL);
		ratingViews = new RatingViewHolder(this);
		// Both conditions must hold; a rating of 4.0 with no color string hides everything, just
		// like a zero rating.
		if (rating > 0 && !TextUtils.isEmpty(ratingColor)) {
		    // Bar size comes from the full screen width, not this view's width: on a 1080-pixel
		    // screen each bar gets 1080/25 = 43 by 1080/40 = 27 pixels after integer division.
		    int sectionWidth = ViewUtils.getScreenWidth();
		    
		    // Make the rating views visible
		    ratingViews.chunkContainer.setVisibility(View.VISIBLE);
		    
		    // Instantiate chunks
		    ArrayList<ProgressBar> chunks = new ArrayList<ProgressBar>(5);
		    chunks.add(0, (ProgressBar)ratingViews.chunkContainer.findViewById(ResourceIds.rating_chunk_1));
		    chunks.add(1, (ProgressBar)ratingViews.chunkContainer.findViewById(ResourceIds.rating_chunk_2));
		    chunks.add(2, (ProgressBar)ratingViews.chunkContainer.findViewById(ResourceIds.rating_chunk_3));
		    chunks.add(3, (ProgressBar)ratingViews.chunkContainer.findViewById(ResourceIds.rating_chunk_4));
		    chunks.add(4, (ProgressBar)ratingViews.chunkContainer.findViewById(ResourceIds.rating_chunk_5));
		    
		    // Zero from the parse counts as invalid and is replaced with grey, for both the bars
		    // and the rating text below.
		    int color = SpannableTextUtils.parseColorOrZero(ratingColor);
		    if (color==0) {
		        color = ResourceUtils.getColorById(ColorRes.color_disabled_grey);
		    }
		    // Splits the score; for example 3.4 gives floor 3 and a fraction of about 0.4.
		    int floor = (int)Math.floor(rating);
		    float decimalValue = rating - floor;
		    ClipDrawable progressDrawable;
		    
		    for (int i = 0; i < chunks.size(); i++) {
		        if(floor<=rating){
		        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
	                    sectionWidth / 25,
	                    sectionWidth / 40);
		        ProgressBar bar = chunks.get(i);
		        bar.setLayoutParams(lparams);
		        LayerDrawable layerdrawable = (LayerDrawable) bar.getProgressDrawable();
                progressDrawable = (ClipDrawable) layerdrawable.findDrawableByLayerId(ResourceIds.progress);
    		    // Bars below the floor fill completely and the first bar at or past it gets the
    		    // fraction; for 3.4, bars one to three fill to 100, the fourth to 40 and the fifth
    		    // to 0.
    		    if (i<floor) {
    		        progressDrawable.setColorFilter(color,PorterDuff.Mode.SRC_IN);
    		        bar.setProgress(100);
    		    } else if (decimalValue>0) {
    		        progressDrawable.setColorFilter(color,PorterDuff.Mode.SRC_IN);
    		        bar.setProgress((int)(decimalValue*100));
    		        // Clearing the fraction keeps it to a single partly filled bar; later bars
    		        // drop to the empty branch.
    		        decimalValue = 0;
    		    } else {
    		        bar.setProgress(0);
    		    }
		        }
		    }
		    
		    // The text shows the float as Java prints it, so a rating of 4 appears as 4.0.
		    ratingViews.ratingText.setText(Float.toString(rating));
		    ratingViews.ratingText.setColorType(ZTextView.ZTextViewTextColorType.CUSTOM);
		    ratingViews.ratingText.setTextColor(color);
		    ratingViews.ratingText.setVisibility(View.VISIBLE);
		} else {
		    ratingViews.chunkContainer.setVisibility(View.GONE);
		    ratingViews.ratingText.setVisibility(View.GONE);
		}
	}
}
