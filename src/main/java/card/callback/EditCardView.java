/*
 * The screen contract for the edit-card flow: header, loading state, error display and closing.
 */
package card.callback;

public interface EditCardView {
    public void showError(String errorMessage);

    public void closeScreen();

    public void setHeader(String title, String subtitle);

    public void setLoading(boolean show);
}
