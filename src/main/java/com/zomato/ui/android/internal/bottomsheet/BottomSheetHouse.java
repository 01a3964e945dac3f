package com.zomato.ui.android.internal.bottomsheet;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame layout that holds a screen's content and shows one sheet view at a time over it,
 * anchored at the bottom, above a dimmed backdrop. While a sheet shows, touches outside it are
 * kept from the content (unless interceptContentTouch is off) and a tap there dismisses the sheet
 * when it is cancelable.
 */
public class BottomSheetHouse extends FrameLayout {

    public boolean cancelable = true;
    public boolean interceptContentTouch = true;
    public View sheetView;
    public View dimView;
    public final Rect sheetRect = new Rect();

    public BottomSheetHouse(Context context) {
        super(context);
    }

    public BottomSheetHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetHouse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding of a sheet view and its visibility: a visible, non-null view is shown as the sheet;
     * otherwise the sheet is dismissed.
     */
    public static void setupBottomSheet(BottomSheetHouse house, View view, boolean visible) {
        if (visible && view != null) {
            house.show(view);
        } else {
            house.dismiss();
        }
    }

    public void setInterceptContentTouch(boolean interceptContentTouch) {
        this.interceptContentTouch = interceptContentTouch;
    }

    /**
     * Shows the view as the sheet, replacing a sheet that is already shown.
     */
    public void show(View view) {
        if (view == sheetView) {
            return;
        }
        dismiss();
        dimView = new View(getContext());
        dimView.setBackgroundColor(0x80000000);
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        sheetView = view;
        addView(view, params);
    }

    public void dismiss() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
        }
        if (dimView != null) {
            removeView(dimView);
            dimView = null;
        }
    }

    public final boolean isOutsideSheet(MotionEvent event) {
        sheetView.getHitRect(sheetRect);
        return !sheetRect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (sheetView != null && interceptContentTouch && isOutsideSheet(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sheetView == null || !interceptContentTouch) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && cancelable && isOutsideSheet(event)) {
            dismiss();
        }
        return true;
    }
}
