package com.zomato.ui.android.snippets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.textViews.ZTextView;

import app.callbacks3.ClickListener;
import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.ui.animation.AnimationCallback;
import app.ui.animation.BounceAnimator;

/**
 * This class is a subclass of {@link LinearLayout} and it shows a like button together with a
 * separator, a heart icon and the like count.
 */
public class LikeSnippet extends LinearLayout implements AnimationCallback {
    /* Text to mark that this text is like. called 'Like' */
    public ZTextView likeText;

    /* Separator shown before the heart and the like count */
    public ZTextView separator;

    /* A symbol that outputs a heart i.e. the heart indicating as liked if liked by the user. */
    public IconFont heartIcon;

    /* Count of likes. An integer indicating how many likes */
    public ZTextView countView;

    public LikeSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LikeSnippet(Context context) {
        super(context);
        initViews();
    }

    public LikeSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Toggles the given like text between liked and not liked and updates the count accordingly.
     */
    @Override
    public void onAnimationStarted(View view, int index) {
        // The view passed in is the like text being bounced, not this snippet.
        TextView likeText = (TextView) view;
        int count =0;
        // A hidden count is treated as zero, and text that is not a plain integer also falls back
        // to zero.
        if(countView.getVisibility()==View.VISIBLE)
            try {
                count = Integer.parseInt(countView.getText().toString());
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
        // The current state is read from the label text: "like" means not yet liked, so this tap
        // likes; any other text is treated as liked and unlikes.
        if (likeText.getText().toString().equals(getResources().getString(StringRes.social_snippet_like))) {
            likeText.setTextColor(getResources().getColor(ColorRes.color_red));
            likeText.setText(getResources().getString(StringRes.social_snippet_liked));
            separator.setVisibility(VISIBLE);
            heartIcon.setVisibility(VISIBLE);
            countView.setVisibility(VISIBLE);
            separator.setTextColor(getResources().getColor(ColorRes.color_red));
            heartIcon.setTextColor(getResources().getColor(ColorRes.color_red));
            countView.setTextColor(getResources().getColor(ColorRes.color_red));
            // Example: a count of 4 becomes 5, and a hidden count becomes 1.
            countView.setText(count+1+"");
        } else {
            likeText.setTextColor(getResources().getColor(ColorRes.color_textview_subtext));
            likeText.setText(getResources().getString(StringRes.social_snippet_like));
            separator.setTextColor(getResources().getColor(ColorRes.color_textview_subtext));
            heartIcon.setTextColor(getResources().getColor(ColorRes.color_textview_subtext));
            countView.setTextColor(getResources().getColor(ColorRes.color_textview_subtext));
            // Counts of 1 or less (including a zero fallback) reset to "0" and hide the separator,
            // heart and count; a count of 3 becomes 2.
            if(count > 1)
                countView.setText(count-1+"");
            else{
                countView.setText("0");
                separator.setVisibility(GONE);
                heartIcon.setVisibility(GONE);
                countView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onAnimationEnded(View view, int index) {

    }

    @Override
    public void onAnimationFinished(View view, int index) {

    }

    /**
     * Initializes the instance variables of the layout which is to be created. It inflates the XML formed layout to the snippet and
     * defines each instance to its layout
     */
    public void initViews() {
        // Child views must be looked up after inflation, since the fields come from this inflated
        // layout.
        LayoutInflater.from(getContext()).inflate(LayoutRes.snippet_like, this, true);
        likeText = (ZTextView) findViewById(ResourceIds.like_snippet_text);
        separator = (ZTextView) findViewById(ResourceIds.like_snippet_separator);
        heartIcon = (IconFont) findViewById(ResourceIds.like_snippet_heart);
        countView = (ZTextView) findViewById(ResourceIds.like_snippet_count);
    }

    /**
     * Adds a tag to the like text.
     * @param position: Value to be set as tag.
     */
    public void setCommentTag(int position){
        likeText.setTag(position);
    }

    /**
     * Adds ClickListener to the like-text present on the snippet, which also bounces the like-text on click.
     * @param clickListener: {@link ClickListener}
     */
    public void setLikeButtonClickListener(final ClickListener clickListener) {
            likeText.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View view) {
                    // The bounce runs before the listener, and its start callback is what toggles
                    // the liked state when this snippet is the animation callback.
                    new BounceAnimator(LikeSnippet.this).bounce(likeText);
                    clickListener.onClick(view);
                }
            });
    }

    /**
     * Adds a ClickListener to the like count view.
     * @param clickListener {@link ClickListener}
     */
    public void setLikeCountButtonClickListener(final ClickListener clickListener){
        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });
    }
}
