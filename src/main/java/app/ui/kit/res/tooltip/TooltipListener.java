package app.ui.kit.res.tooltip;

/** What happens to a tooltip shown for an anchor view: shown, action tapped, or not shown at all. */
public interface TooltipListener {

    /** The tooltip is about to appear. */
    void onShown();

    /** The tooltip's action text was tapped. */
    void onActionClick();

    /** Nothing could be shown (no anchor or no message). */
    void onFailed();
}
