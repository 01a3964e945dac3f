/*
 * A row of five tappable star icons for rating a delivery, with a loading area that shows posting
 * progress and a reset button. A tap sets the rating, colours the stars and reports to
 * DeliveryRatingListener unless state is 2. setState, called from outside, moves between hidden 0,
 * idle 1, posting 2, success 3 and failure 4 and reports changes to OnStateChangeListener. After a
 * rating or a success, resetRunnable settles the view on idle and shows the reset button;
 * setResetButtonData decides through showReset whether reset is offered.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.data.button.ButtonData;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.ui.animation.BounceAnimator;

public class RunnrDeliveryRating extends LinearLayout {

    // The colour of each star count, one to five (it was empty, so a tapped star threw).
    public static int[] ratingColors = {ColorRes.z_color_rating_one, ColorRes.z_color_rating_two, ColorRes.z_color_rating_three,
            ColorRes.z_color_rating_four, ColorRes.z_color_rating_five};
    /**
     * stars[i] is the star for rating i + 1.
     */
    public IconFont[] stars;
    /**
     * Outline icon for each position, shown for stars above the rating and after a clear.
     */
    public final String[] emptyIcons =
            {ResourceUtils.getString2(StringRes.iconfont_rating_1), ResourceUtils.getString2(StringRes.iconfont_rating_2),
                    ResourceUtils.getString2(StringRes.iconfont_rating_3), ResourceUtils.getString2(StringRes.iconfont_rating_4),
                    ResourceUtils.getString2(StringRes.iconfont_rating_5)};
    /**
     * Filled icon for each position; only the selected star shows it, and the stars below it show
     * a dot.
     */
    public final String[] filledIcons =
            {ResourceUtils.getString2(StringRes.iconfont_rating_1_filled), ResourceUtils.getString2(StringRes.iconfont_rating_2_filled),
                    ResourceUtils.getString2(StringRes.iconfont_rating_3_filled), ResourceUtils.getString2(StringRes.iconfont_rating_4_filled),
                    ResourceUtils.getString2(StringRes.iconfont_rating_5_filled)};

    public DeliveryRatingListener listener;
    public float currentRating = 0;
    public NitroTextView loaderText;
    public ZProgressView progressView;
    public RelativeLayout loadingLayout;
    public IconFont statusIcon;
    public ZButton resetButton;
    public OnStateChangeListener stateListener;
    /**
     * Starts at 1, so a first setState(1) returns without doing anything.
     */
    public int state = 1;
    /**
     * Cleared by setResetButtonData(null); while it is false, no path shows the reset button or
     * schedules resetRunnable.
     */
    public boolean showReset = true;
    /**
     * Posted after a positive rating and after a success; it acts only while attached and in state
     * 1 or 3.
     */
    public Runnable resetRunnable;

    public RunnrDeliveryRating(Context context) {
        super(context);
        initViews();
    }

    /**
     * Used by the reset button; it clears the stars and rating only and leaves state unchanged.
     */
    public static void resetRating(RunnrDeliveryRating ratingView) {
        ratingView.clearStars();
    }

    /**
     * For rating 3, pos is 2: stars 0 and 1 become dots in the rating-3 colour, star 2 shows its
     * filled icon, and stars 3 and 4 grey outlines. A rating of 0 or less clears everything.
     */
    private void setColorOfRating(int currentRating) {
        int pos = currentRating - 1;
        if (pos >= 0) {
            for (int i = 0; i < Math.floor(pos); i++) {
                stars[i].setText(ResourceUtils.getString2(StringRes.iconfont_dot));
                stars[i].setTextColor(ResourceUtils.getColorById(ratingColors[pos]));
            }
            stars[pos].setText(filledIcons[pos]);
            stars[pos].setTextColor(ResourceUtils.getColorById(ratingColors[pos]));
            for (int i = pos + 1; i < stars.length; i++) {
                stars[i].setText(emptyIcons[i]);
                stars[i].setTextColor(ResourceUtils.getColorById(ColorRes.z_color_button_grey));
            }

        } else {
            clearStars();
        }
    }

    public final IconFont findStar(View view, int blockId) {
        return view.findViewById(blockId);
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.runnr_rating, this);
        this.setOrientation(HORIZONTAL);
        stars = new IconFont[5];
        stars[0] = findStar(view, ResourceIds.block1);
        stars[1] = findStar(view, ResourceIds.block2);
        stars[2] = findStar(view, ResourceIds.block3);
        stars[3] = findStar(view, ResourceIds.block4);
        stars[4] = findStar(view, ResourceIds.block5);
        for (int i = 0; i < stars.length; i++) {
            // Copied into finals so each anonymous listener keeps its own index and view.
            final int position = i;
            final IconFont star = stars[i];
            stars[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ignore taps while a rating is being posted
                    if (state != 2) {
                        // The stars are painted and the tapped one bounced before the listener
                        // hears of the rating.
                        final int rating = position + 1;
                        setCurrentRating(rating);
                        BounceAnimator.getInstance(null).bounceAnimate(star, 100L, 100L);
                        if (listener != null) {
                            listener.onRatingSelected(rating);
                        }
                    }
                }
            });
        }
        loadingLayout = view.findViewById(ResourceIds.loading_layout);
        statusIcon = loadingLayout.findViewById(ResourceIds.iconfont_status);
        progressView = loadingLayout.findViewById(ResourceIds.progress_view);
        loaderText = loadingLayout.findViewById(ResourceIds.loader_text);
        loadingLayout = view.findViewById(ResourceIds.loading_layout);
        statusIcon = loadingLayout.findViewById(ResourceIds.iconfont_status);
        progressView = loadingLayout.findViewById(ResourceIds.progress_view);
        loaderText = loadingLayout.findViewById(ResourceIds.loader_text);
        resetButton = loadingLayout.findViewById(ResourceIds.button_reset);
        // Clears stars and rating without changing state; the listener decides what follows.
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetRating(RunnrDeliveryRating.this);
                if (listener != null) {
                    listener.onResetClicked();
                }
            }
        });
        resetButton.setVisibility(VISIBLE);
        resetRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable can fire after the view is detached, for example 2000 ms after a
                // success; it then does nothing.
                if (!isAttachedToWindow()) {
                    return;
                }
                // A hidden, posting or failure state set before it ran is kept, so a late runnable
                // cannot override it.
                if (state == 3 || state == 1) {
                    loadingLayout.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    statusIcon.setVisibility(GONE);
                    // INVISIBLE rather than GONE keeps the text's space reserved.
                    loaderText.setVisibility(INVISIBLE);
                    if (showReset) {
                        resetButton.setVisibility(VISIBLE);
                    } else {
                        resetButton.setVisibility(GONE);
                    }
                    // Set directly rather than through setState, so the state 1 branch does not
                    // run again and post the runnable once more.
                    state = 1;
                    if (stateListener != null) {
                        stateListener.onStateChanged(1);
                    }

                }
            }
        };
        setClipToPadding(false);
    }

    /**
     * Also resets currentRating to 0 and hides the reset button while keeping its space; state is
     * untouched.
     */
    public final void clearStars() {
        currentRating = 0;
        for (int i = 0; i < stars.length; i++) {
            stars[i].setTextColor(ResourceUtils.getColorById(ColorRes.z_color_button_grey));
            stars[i].setText(emptyIcons[i]);
        }
        resetButton.setVisibility(INVISIBLE);
    }

    /**
     * A repeated value returns early, so listeners are not told twice. A value outside 0 to 4 is
     * stored but changes nothing on screen.
     */
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
            case 0:
                // hidden
                loadingLayout.setVisibility(GONE);
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null)
                    stateListener.onStateChanged(state);
                break;
            case 2:
                // posting
                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(VISIBLE);
                statusIcon.setVisibility(INVISIBLE);
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_posting_rating));
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null)
                    stateListener.onStateChanged(state);
                break;
            case 4:
                // failure
                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(INVISIBLE);
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setText(ResourceUtils.getString2(StringRes.iconfont_cross_in_circle_fill_thick));
                statusIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_rating_failure));
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null)
                    stateListener.onStateChanged(state);
                break;
            case 3:
                // success
                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(INVISIBLE);
                statusIcon.setVisibility(VISIBLE);
                resetButton.setVisibility(INVISIBLE);
                statusIcon.setText(ResourceUtils.getString2(StringRes.iconfont_tick_in_circle_fill_thick));
                statusIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_rating_success));
                resetButton.removeCallbacks(resetRunnable);
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null)
                    stateListener.onStateChanged(state);

                // With reset on and a rating present, idle comes back after 2000 ms. With no
                // rating it switches to state 1 at once, which hides the loading area because
                // currentRating is 0.
                if (showReset) {
                    if (currentRating != 0)
                        postDelayed(resetRunnable, 2000);
                    else
                        setState(1);
                }
                break;
            case 1:
                // rated, reset button may be shown
                resetButton.setVisibility(INVISIBLE);
                // With a rating and reset on, the runnable shows the reset layout and reports
                // state 1 on a later loop if still attached; otherwise the loading area is hidden
                // and the change is reported here.
                if (currentRating > 0 && showReset) {
                    post(resetRunnable);
                } else {
                    loadingLayout.setVisibility(INVISIBLE);
                    if (stateListener != null)
                        stateListener.onStateChanged(state);
                }
                break;
        }
    }

    public float getCurrentRating() {
        return currentRating;
    }

    /**
     * Runs on each tap. A positive rating with reset on posts resetRunnable, which acts only in
     * state 1 or 3, and shows the reset button at once.
     */
    public void setCurrentRating(int rating) {
        currentRating = rating;
        setColorOfRating(rating);
        if (rating > 0 && showReset) {
            post(resetRunnable);
        }
        if (rating > 0 && showReset) {
            resetButton.setVisibility(VISIBLE);
        } else {
            resetButton.setVisibility(INVISIBLE);
        }
    }

    public void setDeliveryRatingListener(DeliveryRatingListener listener) {
        this.listener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    /**
     * A null ButtonData turns reset off everywhere; otherwise the button is configured from the
     * data and shown.
     */
    public void setResetButtonData(ButtonData resetButtonData) {
        if (resetButtonData == null) {
            showReset = false;
            resetButton.setVisibility(GONE);
        } else {
            showReset = true;
            resetButton.updateVisibility(resetButtonData, DimenRes.zerodp);
            resetButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Receives the integer states 0 to 4 that setState handles.
     */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    public interface DeliveryRatingListener {
        void onRatingSelected(int rating);

        void onResetClicked();
    }

    /**
     * Same setup as the one-argument constructor; no XML attributes are read.
     */
    public RunnrDeliveryRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
}
