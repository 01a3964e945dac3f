/*
 * Screen operations that the edit-card model, presenter and callback call.
 */
package payments.cardedit;

public interface EditCardView {
    void showMessage(String message);
    void dismiss();
    void setHeader(String label, String cardNickName);
    void setLoading(boolean isLoading);
}
