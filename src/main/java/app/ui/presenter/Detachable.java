package app.ui.presenter;

/**
 * A presenter that can be detached from its view; once detached, answers that arrive later are
 * dropped.
 */
public interface Detachable {

    /** Whether the presenter is still attached to its view. */
    boolean isAttached();
}
