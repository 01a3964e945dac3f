/*
 * Two-method callback fired when a piece of text is clicked or dismissed.
 */
package d.c.a.v0.callbacks;

public interface TextClickCallback {
    void onTextClicked();

    void onTextDismissed();

}
