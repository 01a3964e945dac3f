/*
 * Builds the personal-details model for phone verification from a Bundle. The tracking hooks are
 * left empty.
 */
package app.phone.verify;

import android.os.Bundle;

import app.core.ui.kit.verification.details.PersonalDetailsModel;
import app.core.ui.kit.verification.details.PersonalDetailsPresenter;
import app.core.ui.kit.verification.details.PersonalDetailsView;

public class PhoneInfoLoader extends PersonalDetailsPresenter {
    public PhoneInfoLoader(PersonalDetailsView phoneManager) {
        super(phoneManager);
    }

    @Override
    public PersonalDetailsModel createDetailsModel(Bundle bundle) {
        // With a null bundle the model keeps its defaults, apart from the country-id floor below.
        PersonalDetailsModel info = new PersonalDetailsModel();
        if (bundle != null) {
            // A "country_id" or "country_code" that is absent or not a numeric string keeps the
            // model's default value.
            info.countryId = parseIntOrDefault(bundle.getString("country_id"), info.countryId);
            info.isdCode = parseIntOrDefault(bundle.getString("country_code"), info.isdCode);
            bundle.getBoolean("display_phone_no", false);
            // The phone defaults to an empty string when absent.
            info.phone = bundle.getString("user_phone", "");
            // An Integer value replaces whatever the string read produced. For example, an Integer
            // 91 gives countryId 91.
            if (bundle.get("country_id") instanceof Integer) {
                // Reads the country id when it is stored as an int rather than a string.
                info.countryId = bundle.getInt("country_id", 1);
            }
            info.name = bundle.getString("user_name", "");
        }
        // Any id below 1, such as a parsed "0" or "-5", becomes 1.
        if (info.countryId < 1) {
            info.countryId = 1;
        }
        return info;
    }

    /**
     * "42" gives 42, while null, "abc" or a value outside the int range gives the fallback.
     */
    private static int parseIntOrDefault(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Left empty, so requesting an OTP records nothing.
     */
    @Override
    public void trackOtpRequest(PersonalDetailsModel info, String phoneNumber, String countryCode) {
    }

    /**
     * Left empty, so a submit records nothing.
     */
    @Override
    public void trackSubmit(PersonalDetailsModel info, String phoneNumber, String code) {
    }
}
