package paykit.sdk.core.cards.rename;

import android.content.res.Resources;
import android.text.TextUtils;

import paykit.sdk.core.R;

/**
 * Shows the outcome of a rename request on the presenter's screen (if it is still there): the
 * loader stops; a renamed card closes the screen, a refused or failed one shows the server's
 * message or a generic error.
 */
public class PaymentView {

    public final RenameCardPresenter presenter;
    public final Resources resources;

    public PaymentView(RenameCardPresenter presenter, Resources resources) {
        this.presenter = presenter;
        this.resources = resources;
    }

    public void onRenamed() {
        RenameCardView view = presenter.view.get();
        if (view != null) {
            view.showLoader(false);
            view.onRenameSuccess();
        }
    }

    public void onRenameFailed(String message) {
        RenameCardView view = presenter.view.get();
        if (view != null) {
            view.showLoader(false);
            view.showMessage(TextUtils.isEmpty(message) ? resources.getString(R.string.payments_rename_card_error) : message);
        }
    }
}
