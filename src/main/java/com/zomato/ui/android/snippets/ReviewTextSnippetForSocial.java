/*
 * Vertical review block holding the review text, a photo row or grid, and a blog link. The
 * attribute-reading constructors set truncateText and photoType before initViews inflates the
 * layout and caches the child views. The setters then route clicks: taps on the review text go
 * through a delayed click wrapper to onReviewTextClicked, which forwards them to the stored
 * listener, and image taps go to the row or the grid depending on photoType.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.collectionViews.ZPhotoGrid;
import com.zomato.ui.android.collectionViews.ZPhotoRow;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.restaurantModals.Review;

import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.callbacks3.ResultListener;
import app.callbacks3.ReviewClickListener;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import ui.click.DelayedClickView;

public class ReviewTextSnippetForSocial extends LinearLayout {

    public NitroTextView reviewText;
    public ClickListener clickListener;
    public boolean truncateText = false;
    public ZPhotoRow photoRow;
    public ZPhotoGrid photoGrid;
    public LinearLayout blogUrlContainer;
    public ZTextButton blogUrl;
    /**
     * A photoType of 0 routes image clicks to photoRow; any other value routes them to photoGrid.
     */
    public int photoType = 0;

    public Review getReview() {
        return null;
    }

    public ReviewTextSnippetForSocial(Context context) {
        super(context);
        initViews();
    }

    public ReviewTextSnippetForSocial(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    public ReviewTextSnippetForSocial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    private void setReviewText(final ResultListener resultListener) {
        try {
            new SpannableStringBuilder();
            throw null;
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Reads the ReviewTextSnippetForList styleable; when an attribute is absent, truncation is off
     * and the photo type is 0.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.ReviewTextSnippetForList);
        truncateText = typedArray.getBoolean(Styleable.ReviewTextSnippetForList_truncate_text, false);
        photoType = typedArray.getInt(Styleable.ReviewTextSnippetForList_photo_type, 0);
        typedArray.recycle();
    }

    public final void initViews() {
        // In the layout editor preview nothing is inflated, so every view field stays null.
        if (isInEditMode())
            return;

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundResource(ColorRes.color_white);
        LayoutInflater.from(getContext()).inflate(LayoutRes.snippets_review_text_for_social, this, true);
        reviewText = (NitroTextView) findViewById(ResourceIds.review_snippet_review_text);
        blogUrlContainer = (LinearLayout) findViewById(ResourceIds.blog_url_container);
        photoRow = (ZPhotoRow) findViewById(ResourceIds.review_photos);
        photoGrid = (ZPhotoGrid) findViewById(ResourceIds.review_photos_grid);
        blogUrl = (ZTextButton) findViewById(ResourceIds.blog_url);
        // LinkMovementMethod lets links inside the review text respond to taps.
        reviewText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void onReviewTextClicked(View view) {
        // With no listener stored the tap is ignored; a ReviewClickListener gets its
        // review-specific callback instead of onClick.
        if (clickListener == null)
            return;

        if (clickListener instanceof ReviewClickListener) {
            ((ReviewClickListener) clickListener).onReviewClick(null);
        } else {
            clickListener.onClick(view);
        }
    }

    public void setOnFullPostClick(ClickListener clickListener) {
        // The method reference is evaluated here, so a null listener throws NullPointerException
        // at this call and not at click time.
        blogUrl.setOnClickListener(new DelayedClickView(clickListener::onClick));
    }

    public void setOnReviewImageClickListeners(ItemClickListener clickListener) {
        // photoType is read when this runs, so setPhotoType must come first for it to take effect.
        if (0 == photoType) {
            photoRow.setOnImageClickListener(clickListener);
        } else {
            photoGrid.setOnImageClickListener(clickListener);
        }
    }

    public void setPhotoType(int type) {
        // This only stores the value; image listeners that are already attached stay on the view
        // they were given to.
        this.photoType = type;
    }

    public void setReviewTextClickListener(ClickListener clickListener) {
        reviewText.setFeedback(true);
        this.clickListener = clickListener;
        // The stored listener is reached only through onReviewTextClicked, which the delayed click
        // wrapper calls.
        reviewText.setOnClickListener(new DelayedClickView(this::onReviewTextClicked));
    }

}
