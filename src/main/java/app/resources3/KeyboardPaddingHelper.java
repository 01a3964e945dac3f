package app.resources3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.zomato.commons.logging.ZCrashLogger;

import java.lang.ref.WeakReference;

/**
 * Pads the target view by the keyboard's height while the keyboard is shown.
 * Needs decorView (Top or main View of the window)
 * targetView (Where the keyboard should be attached to)
 */
public class KeyboardPaddingHelper {
    // The decor view whose layout changes are observed
    public View rootView;

    /**
     * Holds the target and decor views only through weak references, so it does not keep either
     * view alive.
     */
    public KeyboardLayoutListener layoutListener;


    /**
     * Uses the window's decor view as the root whose visible frame is measured.
     */
    public KeyboardPaddingHelper(Activity activity, View targetKeyboardView) {
        this(activity.getWindow().getDecorView(), targetKeyboardView);
    }

    public KeyboardPaddingHelper(View rootView, View targetKeyboardView) {
        this.rootView = rootView;
        layoutListener = new KeyboardLayoutListener();
        layoutListener.targetView = new WeakReference<>(targetKeyboardView);
        layoutListener.decorView = new WeakReference<>(rootView);
    }

    /**
     * Any failure, such as a null context or view, is logged instead of thrown.
     */
    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Nothing is done without a focused view, since its window token is needed.
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides only when an input target is accepting text.
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Shows or hides depending on the current state. It needs focus only to pass the guard.
     */
    public static void toggleKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, 0);
    }

    /**
     * After detach, attach does nothing, because both fields are cleared. A new helper is needed
     * to observe again.
     */
    public void detach() {
        if (rootView != null)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        rootView = null;
        layoutListener = null;
    }

    public void attach() {
        // Removing first means repeated attach calls never register the listener twice.
        if (rootView != null)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (rootView != null && layoutListener != null)
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    /**
     * Listener which adjusts the bottom padding of the target view on every layout change. Holds
     * weak references for targetView and decorView in order to avoid leaks. In case any of these views is null
     * then nothing is changed.
     */
    public static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public WeakReference<View> targetView;
        public WeakReference<View> decorView;

        private KeyboardLayoutListener() {
        }

        @Override
        public void onGlobalLayout() {
            // Either view may have been collected, and then the layout pass is skipped.
            if (targetView != null && targetView.get() != null && decorView != null && decorView.get() != null) {
                Rect rect = new Rect();
                decorView.get().getWindowVisibleDisplayFrame(rect);
                // Screen height minus the visible bottom is the covered strip. For example, 2000 -
                // 1200 = 800 px of bottom padding. Any nonzero value, such as a navigation bar, is
                // treated as the keyboard.
                int bottomDiff = decorView.get().getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
                if (bottomDiff != 0) {
                    // keyboard is opened
                    if (targetView.get().getPaddingBottom() != bottomDiff) {
                        // Left, top and right padding are reset to 0 as well.
                        targetView.get().setPadding(0, 0, 0, bottomDiff);
                    }
                } else {
                    // keyboard is closed
                    if (targetView.get().getPaddingBottom() != 0) {
                        targetView.get().setPadding(0, 0, 0, 0);
                    }
                }
            }
        }
    }

}
