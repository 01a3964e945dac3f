package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.molecules.PaymentsNoContentView;
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity;

/**
 * Observer of the add-UPI-ID screen (AddVPAActivity). Kind 0 follows vpaValid: the submit button
 * is enabled only while the typed handle is valid. Kind 1 follows loading: the overlay shows its
 * loader while a request runs and is hidden otherwise. A null value counts as false.
 */
public final class AddVpaObserver implements Observer<Boolean> {
    public final int kind;
    public final AddVPAActivity activity;

    public AddVpaObserver(int kind, AddVPAActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        boolean on = Boolean.TRUE.equals(value);
        if (kind == 0) {
            PaymentsButton button = activity.getSubmitButton();
            if (button != null) {
                button.setEnabled(on);
            }
        } else if (kind == 1) {
            PaymentsNoContentView overlay = activity.getNoContentView();
            if (overlay != null) {
                if (on) {
                    overlay.setVisibility(View.VISIBLE);
                    overlay.showLoading();
                } else {
                    overlay.setVisibility(View.GONE);
                }
            }
        }
    }
}
