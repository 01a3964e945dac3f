/*
 * Stacks strips vertically and, as each strip is added, replaces its listener with one that keeps
 * a single strip checked. Checking a strip unchecks every other checked strip, and each of those
 * reports its own unchecked change before the newly checked strip reports. Unchecking the only
 * checked strip is undone with the reverting flag set, and nothing is reported.
 */
package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical group of checkable strips of which one at a time is checked: checking a strip unchecks
 * the one checked before. Each change (the newly checked strip and the unchecked one) is reported
 * with the strip's id as its position.
 */
public class SushiCheckableStripRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SushiCheckableStripRadioGroup group, int position, boolean checked);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean reverting = false;

    public SushiCheckableStripRadioGroup(Context context) {
        this(context, null);
    }

    public SushiCheckableStripRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiCheckableStripRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SushiCheckableStrip) {
            ((SushiCheckableStrip) child).setOnCheckedChangeListener((strip, isChecked) -> {
                if (reverting) {
                    return;
                }
                // The new strip is already checked here, so when each old strip is unchecked its
                // callback finds another strip checked and goes on to report false.
                if (isChecked) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View other = getChildAt(i);
                        if (other != strip && other instanceof SushiCheckableStrip
                                && ((SushiCheckableStrip) other).isChecked()) {
                            ((SushiCheckableStrip) other).setChecked(false);
                        }
                    }
                } else if (!hasOtherChecked(strip)) {
                    // A radio strip is unchecked only by checking another one.
                    reverting = true;
                    // With the reverting flag set, the nested callback from this re-check returns
                    // early, so the strip ends checked and no change is reported.
                    strip.setChecked(true);
                    reverting = false;
                    return;
                }
                if (onCheckedChangeListener != null) {
                    // The position is the strip's view id, not its child index; strips without an
                    // id all report View.NO_ID.
                    onCheckedChangeListener.onCheckedChanged(this, strip.getId(), isChecked);
                }
            });
        }
    }

    /**
     * Scans every child except the given strip and returns true as soon as another checked strip
     * is found.
     */
    private boolean hasOtherChecked(SushiCheckableStrip strip) {
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != strip && other instanceof SushiCheckableStrip && ((SushiCheckableStrip) other).isChecked()) {
                return true;
            }
        }
        return false;
    }
}
