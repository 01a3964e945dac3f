/*
 * Shows five tappable blocks in a horizontal row along with a status area containing a spinner, an
 * icon, a text line and a reset button. Tapping block i sets the rating to i+1, fills the blocks
 * up to it in one color, bounces the block and notifies ratingListener. setState moves the status
 * area through none, ready, loading, success and failure and notifies stateListener.
 * resetRunnable, posted after a positive rating or after success, returns the area to ready with
 * the reset button shown. currentRating, state, resetAllowed and loginAware are shared by the tap
 * handlers, setCurrentRating, setState and the runnable, and initViews must run first because it
 * creates the blocks and the child view references.
 */
package com.zomato.ui.android.rating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

import analytics.AnalyticsManager;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;
import app.ui.animation.BounceAnimator;
import app.ui.color.SpannableTextUtils;
import app.ui.util.CommonUtils;

/**
 * DeliveryRating is a rating system which contains 5 views
 * DeliveryRating handles state changes of the views. Use this class to hide/show the views, or to change colors etc.
 */
@Deprecated
public class DeliveryRating extends LinearLayout {
    /**
     * Holds exactly five blocks after initViews, where index i stands for rating i+1.
     */
    public DeliveryRatingBlock[] blocks;
    public RelativeLayout loadingLayout;
    public IconFont statusIcon;
    public ZProgressView progressView;
    public NitroTextView loaderText;
    public ZTextButton resetButton;
    public RatingListener ratingListener;
    public StateListener stateListener;
    public ResetClickListener resetListener;
    /**
     * Posted from this view and run on the UI thread, and it changes the layout only when the
     * state is SUCCESS or READY.
     */
    public Runnable resetRunnable;
    /**
     * When true, a tap changes the rating only if SpannableTextUtils.isLoggedIn() returns true,
     * and otherwise it only tracks a screen.
     */
    public boolean loginAware;

    /**
     * setColorOfRating reads entry (r-1)*2 for whole rating r, for example index 8 for rating 5,
     * so any positive rating needs at least nine entries here.
     */
    public static int []blockColors = {};

    //underlying value of the current rating may be different from what is shown to the user, eg when value is 2.5
    public float currentRating = 0;

    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_SUCCESS = 3;
    public static final int STATE_FAILURE = 4;

    /**
     * Starts in READY, so a first setState(STATE_READY) returns without notifying anyone.
     */
    public int state = STATE_READY;
    public boolean resetAllowed = true;

    public interface RatingListener {
        public void onRatingChanged(int rating);
    }

    public interface ResetClickListener {
        public void onResetClick();
    }

    public interface StateListener {
        public void onStateChanged(int state);
    }

    public DeliveryRating(Context context) {
        super(context);
        initViews();
    }

    public DeliveryRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final DeliveryRatingBlock findBlock(View v, int resId) {
        return (DeliveryRatingBlock) v.findViewById(resId);
    }

    public static void resetRatingFor(DeliveryRating deliveryRating) {
        deliveryRating.resetRating();
    }

    //Changes the color based on the rating given
    private void setColorOfRating(float rating) {

        // Fractions below 1 are raised to 1 so that the indexes below never go negative, for
        // example 0.5 gives colorIndex 0 and fills block 0.
        if(rating > 0 && rating < 1){
            rating = 1;
        }
        // The whole part of the rating picks one color for every filled block, for example 3.5
        // gives ratingIndex 3 and colorIndex 4.
        int ratingIndex = (int) rating;
        int colorIndex = (ratingIndex - 1) * 2;

        if(rating > 0) {

//            Get a translucent version of the block color
            int alphaColor = ResourceUtils.getColorById(blockColors[colorIndex]);
            int cornerRadius = ResourceUtils.getDimensionPixelSize2(DimenRes.delivery_rating_block_corner_radius);
            int finalColor = Color.argb(50, Color.red(alphaColor), Color.green(alphaColor), Color.blue(alphaColor));
            GradientDrawable backgroundDrawable = CommonUtils.createShapeDrawable(GradientDrawable.RECTANGLE);
            backgroundDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            backgroundDrawable.setColor(finalColor);
            backgroundDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.delivery_rating_block_border_width), alphaColor);


            /* Create a Gradient drawable with solid color and stroke for the rating block till the current rating,
            and set this gradient drawable as the background for those blocks. */
            int solidColor = ResourceUtils.getColorById(blockColors[colorIndex]);
            cornerRadius = ResourceUtils.getDimensionPixelSize2(DimenRes.delivery_rating_block_corner_radius);
            GradientDrawable backgroundFilledDrawable = CommonUtils.createShapeDrawable(GradientDrawable.RECTANGLE);
            backgroundFilledDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            backgroundFilledDrawable.setColor(solidColor);
            backgroundFilledDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.delivery_rating_block_border_width), solidColor);

//        filling the blocks which have rating less than the selected rating
            for (int blockIndex = 0; blockIndex < Math.floor(rating) - 1; ++blockIndex) {
                DeliveryRatingBlock filledBlock = blocks[blockIndex];
                ResourceUtils.getColorById(blockColors[colorIndex]);
                filledBlock.applyFilledStyle(backgroundFilledDrawable);
            }

            // For the block of the current rating
            DeliveryRatingBlock currentBlock = blocks[(int) (rating - 1)];
            ResourceUtils.getColorById(blockColors[colorIndex]);
            currentBlock.applyFilledDrawable(backgroundFilledDrawable);

//        Resetting all the rest of the blocks to unfilled state
            for (int blockIndex = ratingIndex; blockIndex < blocks.length; ++blockIndex) {
                blocks[blockIndex].resetAppearance();
            }
        }else{
            // A rating of zero or less clears every block, zeroes currentRating and hides the
            // reset button, but leaves the state unchanged.
            resetRating();
        }

    }

    public void initViews() {
        // The layout is inflated into this view, so the child lookups below search this row.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.delivery_rating, this);
        setOrientation(HORIZONTAL);
        blocks = new DeliveryRatingBlock[5];

        blocks[0] = findBlock(view, ResourceIds.block1);
        blocks[1] = findBlock(view, ResourceIds.block2);
        blocks[2] = findBlock(view, ResourceIds.block3);
        blocks[3] = findBlock(view, ResourceIds.block4);
        blocks[4] = findBlock(view, ResourceIds.block5);

        // Each listener captures its own final position, which fixes the rating that block sets.
        for (int index = 0; index < blocks.length; ++index) {

            final DeliveryRatingBlock ratingBlock = blocks[index];
            final int position = index;

            ratingBlock.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!loginAware || SpannableTextUtils.isLoggedIn()) {
                        // Taps are ignored while a rating is being posted, so the value cannot
                        // change mid-request.
                        if (state == STATE_LOADING)
                            return;

                        int rating = position + 1;

                        // The rating is stored before the listener is called, so getCurrentRating
                        // already returns the new value inside the callback.
                        setCurrentRating(rating);

                        BounceAnimator.getInstance(null).bounceAnimate(ratingBlock, 100L, 100L);

                        if (ratingListener != null)
                            ratingListener.onRatingChanged(rating);
                    } else {
                        // Without a login the rating stays as it was, and the screen is tracked
                        // only when the context is an Activity.
                        Context context = getContext();
                        if (context instanceof Activity) {
                            AnalyticsManager.getInstance().trackScreen((Activity)  context, false, "DeliveryRating");
                        }
                    }
                }
            });
        }

        loadingLayout = (RelativeLayout) view.findViewById(ResourceIds.loading_layout);
        statusIcon = (IconFont) loadingLayout.findViewById(ResourceIds.iconfont_status);
        progressView = (ZProgressView) loadingLayout.findViewById(ResourceIds.progress_view);
        loaderText = (NitroTextView) loadingLayout.findViewById(ResourceIds.loader_text);
        resetButton = (ZTextButton) loadingLayout.findViewById(ResourceIds.button_reset);
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the rating and notifies only resetListener; neither ratingListener nor
                // the state changes.
                resetRatingFor(DeliveryRating.this);
                if (resetListener != null) {
                    resetListener.onResetClick();
                }
            }
        });

        // Returns the status area to ready: the reset button shows and the loader text stays
        // invisible so it still takes up space.
        resetRunnable = new Runnable() {
            @Override
            public void run() {

                // The runnable may run up to 2000 ms after it was posted, so it does nothing once
                // the view has left the window.
                if(!isAttachedToWindow()){
                    return;
                }

                // LOADING, FAILURE and NONE are never overridden here, and state is written
                // directly rather than through setState, so the same-state check there is
                // bypassed.
                if (state == STATE_SUCCESS || state == STATE_READY) {
                    loadingLayout.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    statusIcon.setVisibility(GONE);
                    loaderText.setVisibility(INVISIBLE);
                    resetButton.setVisibility(VISIBLE);
                    state = STATE_READY;
                    if(stateListener != null){
                        stateListener.onStateChanged(state);
                    }
                }
            }
        };

        setClipToPadding(false);

    }

    /**
     * Each block restores its own stored label, so a fractional label set earlier stays in place;
     * the state and listeners are left untouched.
     */
    public final void resetRating(){
        currentRating = 0;
        for (int i = 0; i < blocks.length; ++i) {
            blocks[i].resetAppearance();
        }
        resetButton.setVisibility(INVISIBLE);
    }

    public float getCurrentRating() {
        return currentRating;
    }

    /**
     * Set current rating
     *
     * @param rating Any value from 0 to 5 inclusive
     * Handles both whole and fraction values set dynamically
     */
    public void setCurrentRating(float rating) {

        // A fractional value is written into block floor(rating)-1, clamped to 0, for example 3.5
        // goes to block 2 and 0.5 to block 0.
        if((rating % 1) != 0) {
            int ratingIndex = (int) rating - 1;

            if(ratingIndex < 0){
                ratingIndex = 0;
            }
            blocks[ratingIndex].setRating(rating);

        }else {
            // Moving from a fraction to a whole value restores the whole label on the block that
            // showed the fraction, for example a previous 3.5 makes block 2 show 3.
            if ((currentRating % 1) != 0) {
                int secondLastRatingIndex = (int) currentRating - 1;
                if (secondLastRatingIndex < 0) {
                    secondLastRatingIndex = 0;
                }
                blocks[secondLastRatingIndex].setRating(secondLastRatingIndex + 1);
            }
        }
        currentRating = rating;
        setColorOfRating(rating);
        // The post lets resetRunnable run after the current message, and it then shows the reset
        // button only when the state is READY or SUCCESS.
        if (rating > 0 && resetAllowed)
            post(resetRunnable);

        if(rating > 0) {
            resetButton.setVisibility(VISIBLE);
        }else {
            resetButton.setVisibility(INVISIBLE);
        }
    }

    public void setDeliveryRatingListener(RatingListener listener) {
        ratingListener = listener;
    }

    public void setLoginAware(boolean isAware) {
        this.loginAware = isAware;
    }

    public void setOnStateChangeListener(StateListener listener) {
        stateListener = listener;
    }

    public void setResetAllowed(boolean allowed){
        resetAllowed = allowed;
    }

    public void setResetClickListener(ResetClickListener listener){
        resetListener = listener;
    }

    /**
     * Setting the current state again does nothing, so listeners are notified only on a real
     * change.
     */
    public void setState(int newState) {

        if(state == newState){
            return;
        }

        state = newState;
        switch (newState) {
            case STATE_NONE:
                loadingLayout.setVisibility(GONE);
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null) {
                    stateListener.onStateChanged(newState);
                }
                break;
            case STATE_READY:

                resetButton.setVisibility(INVISIBLE);

                // With a positive rating the READY layout and the notification are left to
                // resetRunnable, whose check passes because state is already READY; otherwise the
                // area becomes INVISIBLE, keeping its space.
                if(currentRating > 0 && resetAllowed){
                    post(resetRunnable);
                }else {
                    loadingLayout.setVisibility(INVISIBLE);
                    if (stateListener != null) {
                        stateListener.onStateChanged(newState);
                    }
                }
                break;
            // The reset button is hidden during loading, and block taps are blocked by the tap
            // handler's state check.
            case STATE_LOADING:
                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(VISIBLE);
                statusIcon.setVisibility(INVISIBLE);
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_posting_rating));
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null) {
                    stateListener.onStateChanged(newState);
                }
                break;
            // The status icon is tinted green here and red for failure.
            case STATE_SUCCESS:

                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(INVISIBLE);
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setText(ResourceUtils.getString2(StringRes.iconfont_tick_in_circle_fill_thick));
                statusIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_rating_success));
                resetButton.setVisibility(INVISIBLE);
                resetButton.removeCallbacks(resetRunnable);
                if (stateListener != null) {
                    stateListener.onStateChanged(newState);
                }
                // After success with a rating the area returns to ready in 2000 ms, while with
                // rating 0 setState(STATE_READY) runs at once, which passes the same-state check
                // because the state is SUCCESS; when reset is not allowed the state stays SUCCESS.
                if(resetAllowed) {
                    if (currentRating != 0) {
                        postDelayed(resetRunnable, 2000);
                    } else {
                        setState(STATE_READY);
                    }
                }
                break;
            // Failure never schedules resetRunnable, so the area stays in this state until
            // setState is called again.
            case STATE_FAILURE:
                loadingLayout.setVisibility(VISIBLE);
                progressView.setVisibility(INVISIBLE);
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setText(ResourceUtils.getString2(StringRes.iconfont_cross_in_circle_fill_thick));
                statusIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                loaderText.setVisibility(VISIBLE);
                loaderText.setText(ResourceUtils.getString2(StringRes.ui_kit_rating_failure));
                resetButton.setVisibility(INVISIBLE);
                if (stateListener != null) {
                    stateListener.onStateChanged(newState);
                }
                break;
        }
    }

}
