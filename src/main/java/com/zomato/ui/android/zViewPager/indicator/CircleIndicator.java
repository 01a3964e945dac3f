/*
 * Keeps a row of dot children in step with a ViewPager. setViewPager stores the pager, builds the
 * dots and registers the page-change listener. The data-set observer rebuilds the dots when the
 * adapter's count no longer matches the child count. On a page selection, the old dot gets the
 * unselected background and the reverse scale animator, and the new dot gets the selected
 * background and the scale animator. selectedIndex, which comes from the base class, records the
 * selected child and is -1 when there is none.
 */
package com.zomato.ui.android.zViewPager.indicator;

import android.animation.Animator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator of a {@link ViewPager}: one dot a page, the current page's dot selected. The dots
 * are made again when the pager's adapter reports a change through {@link #getDataSetObserver()}.
 */
public class CircleIndicator extends BaseCircleIndicator {

    public ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // An empty or missing adapter means there are no dots to animate, so the selection is
            // ignored.
            if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }
            animatePageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (viewPager == null) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter != null ? adapter.getCount() : 0;
            // Returning when the counts match means a change that keeps the page count does not
            // rebuild the dots or reset the selection; for example, 5 pages with 5 dots leaves
            // everything as it is.
            if (count == getChildCount()) {
                return;
            }
            createIndicators();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Follows the given pager: makes its dots now and moves the selection as its pages change.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        createIndicators();
        // Removing the listener first means a repeated call with the same pager does not register
        // it twice.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * The observer to register on the pager's adapter so the dots follow its page count.
     */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void createIndicators() {
        removeAllViews();
        // The reset happens before the count check, so an empty adapter leaves no index pointing
        // at removed children.
        selectedIndex = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        createIndicators(count, currentItem);
        selectedIndex = currentItem;
    }

    private void animatePageSelected(int position) {
        if (selectedIndex == position) {
            return;
        }
        // Both animators are stopped before they are retargeted, so neither keeps running on the
        // dot it had before.
        if (reverseScaleAnimator.isRunning()) {
            reverseScaleAnimator.end();
            reverseScaleAnimator.cancel();
        }
        if (scaleAnimator.isRunning()) {
            scaleAnimator.end();
            scaleAnimator.cancel();
        }

        // After an empty rebuild the index is -1, and there is no previous dot to shrink.
        View current = selectedIndex >= 0 ? getChildAt(selectedIndex) : null;
        if (current != null) {
            current.setBackgroundResource(unselectedDrawable);
            startOn(reverseScaleAnimator, current);
        }

        // getChildAt returns null for a position past the last dot; only selectedIndex is then
        // updated.
        View selected = getChildAt(position);
        if (selected != null) {
            selected.setBackgroundResource(selectedDrawable);
            startOn(scaleAnimator, selected);
        }
        selectedIndex = position;
    }

    /**
     * Each animator is shared by all dots, so its target is set again on every start.
     */
    private static void startOn(Animator animator, View target) {
        animator.setTarget(target);
        animator.start();
    }
}
