// Stands in for the androidx.databinding runtime, which no registry serves: the setters that
// generated bindings use for View paddings (all sides, or one) and attach/detach listeners.
package androidx.databinding.adapters;

import android.view.View;

import com.application.zomato.R;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** The same padding on all four sides. */
    public static void setPadding(View view, float padding) {
        int size = pixels(padding);
        view.setPadding(size, size, size, size);
    }

    public static void setPaddingStart(View view, float padding) {
        view.setPaddingRelative(pixels(padding), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels(padding), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), pixels(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), pixels(padding));
    }

    /** Rounds like a dimension pixel size: a non-zero size never becomes 0. */
    private static int pixels(float size) {
        int rounded = (int) (size + (size < 0 ? -0.5f : 0.5f));
        if (rounded != 0 || size == 0) {
            return rounded;
        }
        return size > 0 ? 1 : -1;
    }

    /** Replaces the attach/detach listener that an earlier call set on view (none when both are null). */
    public static void setOnAttachStateChangeListener(View view, OnViewDetachedFromWindow detach, OnViewAttachedToWindow attach) {
        View.OnAttachStateChangeListener listener = null;
        if (detach != null || attach != null) {
            listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (attach != null) {
                        attach.onViewAttachedToWindow(v);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (detach != null) {
                        detach.onViewDetachedFromWindow(v);
                    }
                }
            };
        }
        Object old = view.getTag(R.id.onAttachStateChangeListener);
        if (old instanceof View.OnAttachStateChangeListener) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) old);
        }
        view.setTag(R.id.onAttachStateChangeListener, listener);
        if (listener != null) {
            view.addOnAttachStateChangeListener(listener);
        }
    }

    public interface OnViewAttachedToWindow {
        void onViewAttachedToWindow(View view);
    }

    public interface OnViewDetachedFromWindow {
        void onViewDetachedFromWindow(View view);
    }
}
