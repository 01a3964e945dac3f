/*
 * Builds a vertical block with a title, a description and a five-segment rating bar made of
 * ProgressBar chunks. The two-argument constructor reads all four values from XML attributes; the
 * one-argument constructor leaves them unset, so the title, description and bar are all hidden.
 * initView applies the fields once; setTypeText and setHighlightDescription can update the text
 * later, but the rating bar is drawn only during construction.
 */
package com.application.zomato.views.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.application.zomato.R;
import com.application.zomato.views.FlowLayout;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;

import shared.app.main.Styleables;
import app.data2.AppUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class HighlightView extends LinearLayout {

    /**
     * Holds the child views found after inflation.
     */
    public SectionViews views;
    public float rating;
    public String ratingColor;
    public String description;
    public String typeText;

    public HighlightView(Context context) {
        super(context);
        initView();
    }


    /**
     * Inflates the section into this view and applies the current title, description and rating
     * fields to it.
     */
    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.full_width_review_section, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        views = new SectionViews(this);

        setHighlightDescription(description);
        setTypeText(typeText);

        // Setting Ratings
        if (rating > 0) {
            int screenWidth = ViewUtils.getScreenWidth();

            views.ratingChunks.setVisibility(VISIBLE);
            List<View> chunkList = new ArrayList<>(5);
            chunkList.add(0, views.ratingChunks.findViewById(R.id.rating_chunk_1));
            chunkList.add(1, views.ratingChunks.findViewById(R.id.rating_chunk_2));
            chunkList.add(2, views.ratingChunks.findViewById(R.id.rating_chunk_3));
            chunkList.add(3, views.ratingChunks.findViewById(R.id.rating_chunk_4));
            chunkList.add(4, views.ratingChunks.findViewById(R.id.rating_chunk_5));

            // A result of 0 is treated as an unparsable colour, and grey is used instead.
            int parsedColor = AppUtils.parseColorOrZero(ratingColor);
            if (parsedColor == 0) {
                parsedColor = ResourceUtils.getColorById(R.color.color_disabled_grey);
            }
            // Splits the rating into whole and fractional parts: 3.4 gives 3 full chunks, one
            // chunk at 40 and one empty chunk.
            int ratingI = (int) Math.floor(rating);
            float remaining = rating - ratingI;

            for (int i = 0; i < chunkList.size(); i++) {
                if (ratingI <= rating) {
                    // Chunk size scales with screen width; at 1080 px each chunk is 43 by 27 px.
                    LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(screenWidth / 25, screenWidth / 40);
                    ProgressBar progressBar = (ProgressBar) chunkList.get(i);
                    progressBar.setLayoutParams(progressBarParams);

                    LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
                    ClipDrawable clipDrawable = (ClipDrawable) progressDrawable.findDrawableByLayerId(R.id.progress);

                    if (i < ratingI) {
                        clipDrawable.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN);
                        progressBar.setProgress(100);
                    } else {
                        if (remaining > 0) {
                            clipDrawable.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN);
                            progressBar.setProgress((int) (remaining * 100));
                            // Zeroing the fraction lets only the first chunk after the full ones
                            // show a partial fill.
                            remaining = 0;
                        } else {
                            progressBar.setProgress(0);
                        }
                    }
                }
            }
        } else {
            views.ratingChunks.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public HighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices are 0 for colour, 1 for description, 2 for rating and 3 for type text.
        // The rating defaults to the field's current 0, which hides the bar.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleables.HighlightView);
        typeText = styledAttributes.getString(3);
        description = styledAttributes.getString(1);
        rating = styledAttributes.getFloat(2, rating);
        ratingColor = styledAttributes.getString(0);
        styledAttributes.recycle();

        initView();

    }

    public void setHighlightDescription(String description) {
        if (!Strings.isBlank(description)) {
            this.views.descriptionView.setVisibility(VISIBLE);
            this.views.descriptionView.setText(description);
        } else {
            this.views.descriptionView.setVisibility(GONE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {

        super.setOnLongClickListener(l);
    }

    public void setReviewSectionWidth(int width) {
        // Swaps in FlowLayout parameters so the section can sit inside a FlowLayout at a fixed
        // width, replacing the parameters set in initView.
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    public void setTypeText(String typeText) {
        if (!Strings.isBlank(typeText)) {
            this.views.titleView.setVisibility(VISIBLE);
            this.views.titleView.setText(typeText);
        } else {
            this.views.titleView.setVisibility(GONE);
        }
    }

    /**
     * Looks up the title, rating row and description once so the setters can reach them directly.
     */
    public class SectionViews {
        public ZTextView titleView;
        public LinearLayout ratingChunks;
        public ZTextView descriptionView;

        public SectionViews(View rootView) {
            this.titleView = (ZTextView) rootView.findViewById(R.id.single_section_title);
            this.ratingChunks = (LinearLayout) rootView.findViewById(R.id.single_section_rating_chunk);
            this.descriptionView = (ZTextView) rootView.findViewById(R.id.single_section_description);
        }
    }

}
