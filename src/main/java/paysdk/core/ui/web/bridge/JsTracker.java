package paysdk.core.ui.web.bridge;

/**
 * Bridge object that a payments web view exposes to its page scripts, through which a page
 * reports a tracking event by name.
 */
public interface JsTracker {
    void track(String event);
}
