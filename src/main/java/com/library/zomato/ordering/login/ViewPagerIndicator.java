/*
 * Draws one dot per ViewPager page in a horizontal row and enlarges and recolors the dot of the
 * current page. setupWithViewPager builds the dots from the adapter's page count and registers a
 * PageChangeForwarder. Its onPageSelected moves the highlight through selectIndex and then relays
 * every event to the optional pageChangeListener. createItemView builds each dot and its frame and
 * appends the dot to itemViews. setSelectedIndex reads that list by page index, so the list order
 * must match the child order. Size, spacing and highlight color come from styled attributes read
 * once in the constructor.
 */
package com.library.zomato.ordering.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.library.ordering.base.ColorIds;
import app.library.ordering.base.DrawableIds;
import app.library.ordering.base.StyleableIds;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A Simple horizontal indicator based on LinearLayout that works with viewpager<br>
 * The indicator consists of simple circles; the color of the selected circle can be set using itemColor attribute.<br>
 * As ViewPager changes its selected page, the indicator highlights the matching circle.<br>
 * Size of circles can be set using itemSize attribute<br>
 * Margin between items can be set using delimiterSize attribute<br>
 * Single ViewPager instance can be used with this widget by calling setupWithViewPager(ViewPager)
 */

public class ViewPagerIndicator extends LinearLayoutCompat{

    /**
     * These 10s are the values before the constructor runs; the constructor replaces them with the
     * attribute value, or with 10 pixels if the attribute is absent.
     */
    public int itemSize = 10;
    public int delimiterSize = 10;

    /**
     * Index of the dot that currently shows selectedDrawable; setPageCount resets it to 0.
     */
    public int selectedIndex;
    public int pageCount;

    public GradientDrawable selectedDrawable;
    /**
     * Holds the inner dot ImageViews, not their frames, so itemViews.get(i) is the dot for page i.
     */
    public final List<ImageView> itemViews = new ArrayList<>();

    /**
     * Optional and public; when it is null, the forwarder only moves the highlight.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        int itemColor;
        // The TypedArray is recycled in finally, so every read from it must stay inside the try
        // block.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ViewPagerIndicator, 0, 0);
        try{
            itemSize = attributeArray.getDimensionPixelSize(StyleableIds.ViewPagerIndicator_itemSize, 10);
            delimiterSize = attributeArray.getDimensionPixelSize(StyleableIds.ViewPagerIndicator_delimiterSize, 10);

            // When itemColor is not set, the highlight falls back to the color_red resource.
            itemColor = attributeArray.getColor(StyleableIds.ViewPagerIndicator_itemColor, ResourceUtils.getColorById(ColorIds.color_red));
        }finally {
            attributeArray.recycle();
        }

        //sample items to show the indicator view while designing
        if(isInEditMode()){
            for (int i = 0; i < 5; i++) {
                FrameLayout itemView = createItemView(i);
                addView(itemView);
                if(i == 1){
                    View activeItem = itemView.getChildAt(0);
                    ViewGroup.LayoutParams dotViewLayoutParams = activeItem.getLayoutParams();
                    float itemScale = 1.6f;
                    dotViewLayoutParams.height = (int) (dotViewLayoutParams.height * itemScale);
                    dotViewLayoutParams.width = (int) (dotViewLayoutParams.width * itemScale);
                    activeItem.setLayoutParams(dotViewLayoutParams);
                }
            }
        }

        // A single drawable is shared; only one dot shows it at a time, because setSelectedIndex
        // puts the grey circle back on the previous dot first.
        selectedDrawable = new GradientDrawable();
        selectedDrawable.setShape(GradientDrawable.OVAL);
        selectedDrawable.setColor(itemColor);
    }

    public static void selectIndex(ViewPagerIndicator pagerIndicator, int index){
        pagerIndicator.setSelectedIndex(index);
    }

    /**
     * Rebuilds every dot. itemViews must be cleared because createItemView appends to it. Example:
     * with pageCount 3, dots 0 to 2 are created and dot 0 is highlighted; with pageCount 0, no
     * dots are made and the range check in setSelectedIndex returns early.
     */
    private void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        this.selectedIndex = 0;
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < pageCount; i++) {
            addView(createItemView(i));
        }

        setSelectedIndex(selectedIndex);
    }

    private void setSelectedIndex(int selectedIndex) {
        // Ignores indices outside 0 to pageCount-1. For example, with 4 pages, index 4 or -1
        // leaves the highlight unchanged.
        if(selectedIndex < 0 || selectedIndex > (pageCount-1)){
            return;
        }
        float selectedItemScale = 1f;
        // The previous dot is reset before the new one is set. When both indices are equal, the
        // dot still ends up selected, because the second step runs last.
        ImageView currentItemView = itemViews.get(this.selectedIndex);
        currentItemView.animate().scaleX(selectedItemScale).scaleY(selectedItemScale).setDuration(300).start();
        currentItemView.setImageResource(DrawableIds.grey_circle);

        // A selected dot grows to 1.2 times itemSize, which fits inside its frame of 1.6 times
        // itemSize.
        selectedItemScale = 1.2f;
        ImageView indexItemView = itemViews.get(selectedIndex);
        indexItemView.animate().scaleX(selectedItemScale).scaleY(selectedItemScale).setDuration(300).start();
        indexItemView.setImageDrawable(selectedDrawable);

        this.selectedIndex = selectedIndex;
    }


    /**
     * Wraps a dot of itemSize in a frame 1.6 times larger, so scaling the dot never clips. For
     * example, itemSize 10 px gives a 16 by 16 frame with a centered 10 px dot that grows to 12 px
     * when selected. Each call also appends the dot to itemViews.
     */
    public final FrameLayout createItemView(int index) {
        FrameLayout layout = new FrameLayout(getContext());

        ImageView dotView = new ImageView(getContext());
        FrameLayout.LayoutParams dotViewLayoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
        dotViewLayoutParams.gravity = Gravity.CENTER;
        dotView.setLayoutParams(dotViewLayoutParams);
        dotView.setImageResource(DrawableIds.grey_circle);
        dotView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        layout.addView(dotView);
        itemViews.add(dotView);

        float maxIndicatorSize = 1.6f;
        LayoutParams layoutParams = new LayoutParams((int) (itemSize * maxIndicatorSize), (int) (itemSize * maxIndicatorSize));
        // The margin is skipped for index 0, so delimiterSize only appears between dots, not
        // before the first one.
        if(index > 0){
            //set left margin.
            layoutParams.setMargins(delimiterSize, 0, 0, 0);
        }
        layout.setLayoutParams(layoutParams);

        return layout;
    }

    /**
     * The page count is read once, so pages added later get no dots. getAdapter returns null on a
     * ViewPager without an adapter, which would throw here, so set the adapter first.
     */
    public void setupWithViewPager(ViewPager viewPager){
        setPageCount(viewPager.getAdapter().getCount());

        viewPager.addOnPageChangeListener(new PageChangeForwarder());
    }

    /**
     * Only onPageSelected changes the indicator; all three events are passed on to
     * pageChangeListener when it is set.
     */
    public class PageChangeForwarder implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(pageChangeListener != null){
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The highlight moves before the listener is told, so a listener that inspects
            // selectedIndex sees the new page.
            selectIndex(ViewPagerIndicator.this, position);
            if(pageChangeListener != null){
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if(pageChangeListener != null){
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
