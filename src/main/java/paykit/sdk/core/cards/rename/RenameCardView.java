package paykit.sdk.core.cards.rename;

/**
 * The saved-card rename screen as its presenter and callbacks see it.
 */
public interface RenameCardView {

    void showMessage(String message);

    /** The card has its new name (or kept its name): the screen closes with RESULT_OK. */
    void onRenameSuccess();

    void setPageData(String title, String cardName);

    void showLoader(boolean isLoading);
}
