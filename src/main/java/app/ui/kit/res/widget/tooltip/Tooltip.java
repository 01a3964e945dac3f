package app.ui.kit.res.widget.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip bubble shown in a popup next to an anchor view: above it (layout gravity TOP) or below
 * it (BOTTOM). Its content view is given by the builder; the message goes into the view with
 * messageViewId.
 */
public class Tooltip {

    /** Told when the tooltip appears. */
    public interface ShowListener {
        default void onShown(Tooltip tooltip) { }
    }

    /** Told when the tooltip goes away. */
    public interface DismissListener {
        default void onDismissed(Tooltip tooltip) { }
    }

    /** The settings of a tooltip; build() makes it. */
    public static class TooltipBuilder {
        public final Context context;
        public View anchor;
        public CharSequence text;
        public boolean hideAction;
        public int layoutGravity = Gravity.BOTTOM;
        public boolean noAction;
        public boolean emptyAction;
        public boolean highlightAnchor;
        public boolean disableOutsideTouch;
        public boolean dismissOnTouch;
        public int textColor;
        /** Fade-in time in ms. */
        public long duration;
        public ShowListener showListener;
        public DismissListener dismissListener;
        public View contentView;
        public int messageViewId;
        public boolean closeOnClick;
        /** False: a touch outside does not close the tooltip; it goes to onDismissListener instead. */
        public boolean isCancelable = true;
        /** This tooltip draws no arrow of its own (the content view brings one if it needs it). */
        public boolean isArrowVisible;
        /** True: a tap on the tooltip closes it (after dismissClickListener). */
        public boolean isDismissible;
        public boolean isShadowEnabled;
        /** Extra gap in px between the anchor and the tooltip. */
        public float offset;
        /** Kept inside the screen (popup clipping). */
        public boolean isClippedToAnchor = true;
        /** Padding in px put around the content view; negative keeps the layout's own. */
        public int contentPadding = -1;
        /** With isAutoDismiss, the tooltip closes timeoutMillis ms after it is shown (<= 0: never). */
        public boolean isAutoDismiss;
        public long timeoutMillis;
        /** Alpha the content starts from before it fades in. */
        public float alpha;
        /** Told of a tap on the tooltip. */
        public View.OnClickListener dismissClickListener;
        /** Told of a touch outside a tooltip that is not cancelable. */
        public View.OnClickListener onDismissListener;

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }

    private final TooltipBuilder builder;
    private final PopupWindow popup;
    private int showCount;

    private Tooltip(TooltipBuilder builder) {
        this.builder = builder;
        View content = builder.contentView;
        View message = content.findViewById(builder.messageViewId);
        if (message instanceof TextView) {
            ((TextView) message).setText(builder.text);
            ((TextView) message).setTextColor(builder.textColor);
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With outside touches disabled, a touch outside neither reaches the screen below nor closes it.
        popup.setOutsideTouchable(!builder.disableOutsideTouch);
        popup.setFocusable(false);
        popup.setClippingEnabled(builder.isClippedToAnchor);
        if (builder.isShadowEnabled) {
            popup.setElevation(content.getResources().getDisplayMetrics().density * 4);
        }
        if (builder.contentPadding >= 0) {
            content.setPadding(builder.contentPadding, builder.contentPadding, builder.contentPadding, builder.contentPadding);
        }
        if (!builder.isCancelable) {
            popup.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (builder.onDismissListener != null) {
                        builder.onDismissListener.onClick(content);
                    }
                    return true;
                }
                return false;
            });
        }
        if (builder.closeOnClick) {
            content.setOnClickListener(v -> dismiss());
        } else if (builder.dismissClickListener != null || builder.isDismissible) {
            content.setOnClickListener(v -> {
                if (builder.dismissClickListener != null) {
                    builder.dismissClickListener.onClick(v);
                }
                if (builder.isDismissible) {
                    dismiss();
                }
            });
        }
        if (builder.dismissOnTouch) {
            content.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                return false;
            });
        }
        popup.setOnDismissListener(() -> {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismissed(this);
            }
        });
    }

    public View getContentView() {
        return builder.contentView;
    }

    public <T extends View> T findViewById(int id) {
        return builder.contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        View anchor = builder.anchor;
        if (anchor == null || anchor.getWindowToken() == null || popup.isShowing()) {
            return;
        }
        View content = builder.contentView;
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int gap = (int) builder.offset;
        int yOff = builder.layoutGravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight() + gap) : gap;
        content.setAlpha(builder.alpha);
        popup.showAsDropDown(anchor, 0, yOff);
        content.animate().alpha(1f).setDuration(builder.duration).start();
        if (builder.isAutoDismiss && builder.timeoutMillis > 0) {
            final int shown = ++showCount;
            content.postDelayed(() -> {
                if (shown == showCount) {
                    dismiss();
                }
            }, builder.timeoutMillis);
        }
        if (builder.showListener != null) {
            builder.showListener.onShown(this);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
