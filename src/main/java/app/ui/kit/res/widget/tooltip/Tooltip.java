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

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }

    private final TooltipBuilder builder;
    private final PopupWindow popup;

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
        if (builder.closeOnClick) {
            content.setOnClickListener(v -> dismiss());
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
        int yOff = builder.layoutGravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        content.setAlpha(0f);
        popup.showAsDropDown(anchor, 0, yOff);
        content.animate().alpha(1f).setDuration(builder.duration).start();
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
