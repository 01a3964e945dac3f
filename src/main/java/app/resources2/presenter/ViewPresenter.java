package app.resources2.presenter;

/**
 * A presenter tied to a screen: it says whether its screen is still active, so that late results
 * are dropped once the screen is gone.
 */
public interface ViewPresenter {

    boolean isActive();
}
