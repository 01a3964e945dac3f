package app.core.ui.kit.verification.details;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Presenter of the personal details screen: builds the details model from the screen's arguments,
 * judges the entered name, and tracks the submit and the OTP request of each flow.
 */
public abstract class PersonalDetailsPresenter {

    public PersonalDetailsView view;

    public PersonalDetailsPresenter(PersonalDetailsView view) {
        this.view = view;
    }

    public abstract PersonalDetailsModel createDetailsModel(Bundle arguments);

    /** Called when the entered details are submitted. */
    public abstract void trackSubmit(PersonalDetailsModel model, String name, String phone);

    /** Called after an OTP was requested for the entered phone. */
    public abstract void trackOtpRequest(PersonalDetailsModel model, String name, String phone);

    /**
     * A name is valid when it holds more than blanks; any name passes on a screen that does not
     * validate its details.
     */
    public boolean isNameValid(String name) {
        if (view != null && !view.shouldValidateDetails()) {
            return true;
        }
        return name != null && !TextUtils.isEmpty(name.trim());
    }
}
