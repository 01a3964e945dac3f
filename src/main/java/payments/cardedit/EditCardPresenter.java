/*
 * Reports edit-card errors to the screen, going through the model's weak view reference and the
 * app's string resources.
 */
package payments.cardedit;

import android.content.res.Resources;

import app.payments.databinding2.StringIds;

public class EditCardPresenter implements EditCardTarget {

    public final EditCardModel model;
    public final Resources resources;

    public EditCardPresenter(EditCardModel model, Resources resources) {
        this.model = model;
        this.resources = resources;
    }

    public void showError(String error) {

        EditCardModel model = this.model;

        Resources resources = this.resources;

        EditCardView view = model.viewRef.get();
        if (view != null) {
            // A null error falls back to the generic try-again text; loading is switched off
            // before the message appears.
            String displayError = error == null ? resources.getString(StringIds.renamederror_try_again) : error;
            view.setLoading(false);
            view.showMessage(displayError);
        }
    }
}
