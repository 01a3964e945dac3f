/*
 * A five-block rating bar with a numeric label. setCurrentRating passes a fractional rating to the
 * block it falls in, updates the text, then colours the bar. setColorOfRating fills the blocks up
 * to the rating, resets those above it, and tints this view's background. Both colour tables are
 * static and indexed by the whole part of the rating, and initViews must run first because every
 * method uses blocks and ratingText.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.ui.util.CommonUtils;

public class RatingView extends LinearLayout {
    /**
     * Read at (whole rating - 1) * 2, so rating 3 uses entry 4.
     */
    public static int[] ratingColors = {};
    /**
     * Read at whole rating - 1, one entry per star.
     */
    public static int[] backgroundColors = {};
    public DeliveryRatingBlock[] blocks;
    public NitroTextView ratingText;
    public float currentRating = 0;


    public RatingView(Context context) {
        super(context);
        initViews();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public float getCurrentRating() {
        return currentRating;
    }

    /**
     * A fractional rating is given to the block it falls in. When a whole rating replaces a
     * fractional one, the old block is set back to its whole number; going from 3.5 to 4 sets
     * block 2 back to 3.
     */
    public void setCurrentRating(float rating) {
        if (rating % 1 != 0) {
            int pos = (int) rating - 1;
            pos = (pos >= 0) ? pos : 0;
            blocks[pos].setRating(rating);
        } else {
            if ((currentRating % 1 != 0)) {
                int pos = (int) currentRating - 1;
                pos = (pos >= 0) ? pos : 0;
                blocks[pos].setRating(pos + 1);
            }
        }
        currentRating = rating;
        ratingText.setText(String.valueOf(rating));
        setColorOfRating(rating);
    }

    /**
     * Ratings between 0 and 1 are raised to 1 so a partial first star is still coloured. A rating
     * of 0 or less returns before any change, keeping the old colours.
     */
    private void setColorOfRating(float rating) {
        if (rating > 0 && rating < 1)
            rating = 1;
        int currentRating = (int) rating;
        // Example: rating 3.7 gives currentRating 3 and pos 4. Blocks 0 and 1 get the filled
        // style, block 2 the filled drawable, blocks 3 and 4 are reset, and the background takes
        // backgroundColors[2].
        int pos = (currentRating - 1) * 2;
        if (!(rating > 0)) {
            return;
        }
        int temp = ResourceUtils.getColorById(ratingColors[pos]);
        int radius = ResourceUtils.getDimensionPixelSize2(DimenRes.corner_radius_small);

        GradientDrawable bg = CommonUtils.createShapeDrawable(GradientDrawable.RECTANGLE);
        // This one drawable, filled and stroked in the same colour, is passed to every filled
        // block.
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        bg.setColor(temp);
        bg.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.delivery_rating_block_border_width), temp);

        ratingText.setTextColor(ResourceUtils.getColorById(ratingColors[pos]));

        for (int i = 0; i < Math.floor(rating) - 1; i++) {
            ResourceUtils.getColorById(ratingColors[pos]);
            blocks[i].applyFilledStyle(bg);
        }

        ResourceUtils.getColorById(ratingColors[pos]);
        blocks[(int) rating - 1].applyFilledDrawable(bg);

        for (int i = currentRating; i < blocks.length; i++) {
            blocks[i].resetAppearance();
        }
        setBackgroundColor(ResourceUtils.getColorById(backgroundColors[currentRating - 1]));
    }


    /**
     * Inflates new_delivery_rating into this view and collects the blocks in order, so blocks[i]
     * is the block for rating i + 1.
     */
    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.new_delivery_rating, this);
        this.setOrientation(HORIZONTAL);
        blocks = new DeliveryRatingBlock[5];
        blocks[0] = findBlock(view, ResourceIds.block1);
        blocks[1] = findBlock(view, ResourceIds.block2);
        blocks[2] = findBlock(view, ResourceIds.block3);
        blocks[3] = findBlock(view, ResourceIds.block4);
        blocks[4] = findBlock(view, ResourceIds.block5);

        ratingText = view.findViewById(ResourceIds.rating_text);
        setClipToPadding(false);
        setClipToOutline(true);
    }

    public final DeliveryRatingBlock findBlock(View view, int blockId) {
        return view.findViewById(blockId);
    }
}
