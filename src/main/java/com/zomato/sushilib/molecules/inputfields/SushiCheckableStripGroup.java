/*
 * Stacks strips vertically and gives each strip, as it is added, a listener that caps how many
 * strips can be checked at once. A check that pushes the count past maxChecked is undone at once,
 * with the reverting flag set so the undo is not handled as a new change. Only the max listener
 * hears of an undone check; every other change goes to the group's change listener. The checked
 * count is recomputed by scanning the children on each change.
 */
package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical group of checkable strips where any number may be checked, at most maxChecked (0 = no
 * limit): checking one more is undone and reported to the max-checked listener. Changes are
 * reported with the strip's id as its index.
 */
public class SushiCheckableStripGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SushiCheckableStripGroup group, int index, boolean isChecked);
    }

    public interface OnMaxCheckedReachedListener {
        void onMaxCheckedReached(SushiCheckableStripGroup group, int maxChecked);
    }

    private int maxChecked = 0;
    private int minChecked = 0;
    private OnCheckedChangeListener onCheckedChangeListener;
    private OnMaxCheckedReachedListener onMaxCheckedReachedListener;
    /**
     * True only while the group itself unchecks a strip, so that strip's callback for the undo
     * returns early.
     */
    private boolean reverting = false;

    public SushiCheckableStripGroup(Context context) {
        this(context, null);
    }

    public SushiCheckableStripGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiCheckableStripGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public int getMaxChecked() {
        return maxChecked;
    }

    public void setMaxChecked(int maxChecked) {
        this.maxChecked = maxChecked;
    }

    public int getMinChecked() {
        return minChecked;
    }

    public void setMinChecked(int minChecked) {
        this.minChecked = minChecked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setOnMaxCheckedReachedListener(OnMaxCheckedReachedListener listener) {
        this.onMaxCheckedReachedListener = listener;
    }

    /** Number of strips checked now. */
    public int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not strips are skipped, so other views can sit in the group
            // without being counted.
            if (child instanceof SushiCheckableStrip && ((SushiCheckableStrip) child).isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SushiCheckableStrip) {
            ((SushiCheckableStrip) child).setOnCheckedChangeListener((strip, isChecked) -> {
                if (reverting) {
                    return;
                }
                // The strip is already checked when this runs, so the count includes it: with
                // maxChecked 2 and two strips checked, a third check gives 3 > 2 and is undone. A
                // maxChecked of 0 or less never limits.
                if (isChecked && maxChecked > 0 && getCheckedCount() > maxChecked) {
                    reverting = true;
                    strip.setChecked(false);
                    reverting = false;
                    if (onMaxCheckedReachedListener != null) {
                        onMaxCheckedReachedListener.onMaxCheckedReached(this, maxChecked);
                    }
                    return;
                }
                if (onCheckedChangeListener != null) {
                    // The index is the strip's view id, not its child position, so a strip without
                    // an id reports View.NO_ID (-1).
                    onCheckedChangeListener.onCheckedChanged(this, strip.getId(), isChecked);
                }
            });
        }
    }
}
