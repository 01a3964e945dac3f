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
        PersonalDetailsModel info = new PersonalDetailsModel();
        if (bundle != null) {
            // Integer.parseInt throws NumberFormatException when "country_id" or "country_code" is
            // absent or not numeric, so a bundle missing either key fails here before any default
            // applies.
            info.countryId = Integer.parseInt(bundle.getString("country_id"));
            info.isdCode = Integer.parseInt(bundle.getString("country_code"));
            bundle.getBoolean("display_phone_no", false);
            info.phone = bundle.getString("user_phone", "");
            if (bundle.containsKey("country_id")) {
                // Overwrites the parsed string value; getInt returns the default 1 when the stored
                // value is not an int.
                info.countryId = bundle.getInt("country_id", 1);
            }
            info.name = bundle.getString("user_name", "");
        }
        // Clamps to 1 so later code never sees a zero or negative country id, including when the
        // bundle is null.
        if (info.countryId < 1) {
            info.countryId = 1;
        }
        return info;
    }

    @Override
    public void trackOtpRequest(PersonalDetailsModel info, String phoneNumber, String countryCode) {
    }

    @Override
    public void trackSubmit(PersonalDetailsModel info, String phoneNumber, String code) {
    }
}
