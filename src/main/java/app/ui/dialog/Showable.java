package app.ui.dialog;

/**
 * The interface of any object that is capable of showing itself
 */
public interface Showable {
    /**
     * Builds and displays the dialog, and returns the instance that is now on screen.
     */
    PermissionDialog show();
}
