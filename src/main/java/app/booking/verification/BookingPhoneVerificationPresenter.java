/*
 * Supplies the personal details screen with its starting model, read from the launch bundle, and
 * keeps the serialized booking item passed under "res".
 */
package app.booking.verification;

import android.os.Bundle;

import com.zomato.android.book.data.BookingItemModelData;

import app.core.ui.kit.verification.details.PersonalDetailsView;
import app.core.ui.kit.verification.details.PersonalDetailsModel;
import app.core.ui.kit.verification.details.PersonalDetailsPresenter;

public class BookingPhoneVerificationPresenter extends PersonalDetailsPresenter {
    public BookingItemModelData bookingItem;

    public BookingPhoneVerificationPresenter(PersonalDetailsView callbacks) {
        super(callbacks);
    }

    @Override
    public PersonalDetailsModel createDetailsModel(Bundle bundle) {
        PersonalDetailsModel model = new PersonalDetailsModel();
        if (bundle != null) {
            model.countryId = bundle.getInt("country_id");
            // bookingItem is replaced only when the bundle carries "res"; otherwise it keeps its
            // previous value.
            if (bundle.containsKey("res")) {
                this.bookingItem = (BookingItemModelData) bundle.getSerializable("res");
            }
            model.isdCode = bundle.getInt("country_isd_code");
            bundle.getBoolean("display_phone_no", false);
            model.phone = bundle.getString("phone_number", "");
            if (bundle.containsKey("country_id")) {
                model.countryId = bundle.getInt("country_id", 1);
            }
            model.name = bundle.getString("user_name", "");
        }
        // countryId falls back to 1 whenever it ends below 1. For example, a bundle with no
        // country_id reads 0 from getInt and ends as 1, and a null bundle also ends with countryId
        // 1.
        if (model.countryId < 1) {
            model.countryId = 1;
        }
        return model;
    }

    @Override
    public void trackOtpRequest(PersonalDetailsModel model, String str, String str2) {
    }

    @Override
    public void trackSubmit(PersonalDetailsModel model, String str, String str2) {
    }
}
