package com.zomato.library.mediakit.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom-sheet behaviour of the screens whose sheet holds a pager (crystal, restaurant tabs,
 * menu sheets): the material bottom sheet, with one callback slot that the screens set through
 * {@link #setCallback} / {@link #setBottomSheetCallback}.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED;
    public static final int STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN;
    public static final int PEEK_HEIGHT_AUTO = BottomSheetBehavior.PEEK_HEIGHT_AUTO;

    /** State changes and slides of the sheet. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private BottomSheetCallback callback;

    private final BottomSheetBehavior.BottomSheetCallback relay = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (callback != null) {
                callback.onStateChanged(bottomSheet, newState);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (callback != null) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        }
    };

    public ViewPagerBottomSheetBehavior() {
        super();
        addBottomSheetCallback(relay);
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBottomSheetCallback(relay);
    }

    public BottomSheetCallback getCallback() {
        return callback;
    }

    /** Replaces the callback set before (one slot). */
    public void setCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        setCallback(callback);
    }

    public boolean getPeekHeightAuto() {
        return getPeekHeight() == PEEK_HEIGHT_AUTO;
    }

    /**
     * The behaviour of a child of a CoordinatorLayout; null for a null view. Like the material
     * sheet, a view that is not such a child, or whose behaviour is another one, is refused.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
