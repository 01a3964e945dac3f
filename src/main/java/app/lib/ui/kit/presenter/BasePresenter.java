package app.lib.ui.kit.presenter;

/**
 * A screen's presenter; the screen asks it whether the running work may be cancelled.
 */
public interface BasePresenter {

    boolean isCancelable();
}
