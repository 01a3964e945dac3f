/*
 * Sends analytics for the phone and personal-details step, and builds that step's model from its
 * launch arguments. trackOtpRequest posts one Jumbo event, whose name depends on whether the menu
 * is in the pickup flow, and also pushes a CleverTap event. createDetailsModel reads the Bundle
 * into a PersonalDetailsModel. trackSubmit compares the submitted alias and phone with that model
 * to decide whether the user changed them, so the model's defaults shape what both tracking
 * methods see.
 */
package app.ordering.personaldetails;

import android.os.Bundle;
import android.text.TextUtils;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.common.CleverTapEvent;

import analytics.CleverTapManager;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.core.ui.kit.verification.details.PersonalDetailsModel;
import app.core.ui.kit.verification.details.PersonalDetailsPresenter;
import app.core.ui.kit.verification.details.PersonalDetailsView;
import app.analytics2.AnalyticsEvents;

public class PhoneVerificationTracker extends PersonalDetailsPresenter {
    public PhoneVerificationTracker(PersonalDetailsView phoneVerificationView) {
        super(phoneVerificationView);
    }

    @Override
    public void trackOtpRequest(PersonalDetailsModel dataModel, String alias, String phoneNo) {
        // Only the Jumbo event name depends on this flag; both branches send the same three
        // variables: the phone number, the country id as text, and the alias.
        boolean pickupFlow = MenuSingleton.instance.isPickupFlow();
        int countryId = dataModel.countryId;
        if (pickupFlow) {
            AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = "JumboEnamePUPhoneVerficationStart";
            eventBuilder.variable1 = phoneNo;
            eventBuilder.variable2 = String.valueOf(countryId);
            eventBuilder.variable3 = alias;
            JumboFacade.postEvent(eventBuilder.build(), "");
        } else {
            AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
            eventBuilder.eventName = "JumboEnameO2PhoneVerficationStart";
            eventBuilder.variable1 = phoneNo;
            eventBuilder.variable2 = String.valueOf(countryId);
            eventBuilder.variable3 = alias;
            JumboFacade.postEvent(eventBuilder.build(), "");
        }
        // The CleverTap event is pushed in both flows and carries country and phone but not the
        // alias.
        CleverTapEvent cleverTapEvent = AnalyticsEvents.createEvent("O2_Phone_Verification_Started");
        cleverTapEvent.addProperty("Country_ID", countryId);
        cleverTapEvent.addProperty("Phone", phoneNo);
        CleverTapManager cleverTapManager = CleverTapManager.instance;
        cleverTapManager.pushEvent(cleverTapEvent);
    }

    @Override
    public PersonalDetailsModel createDetailsModel(Bundle bundle) {
        PersonalDetailsModel dataModel = new PersonalDetailsModel();
        // A null bundle yields a model with only its field defaults, so callers still receive a
        // non-null model.
        if (bundle != null) {
            dataModel.countryId = bundle.getInt("country_id");
            dataModel.resId = bundle.getInt("res_id");
            // The ISD code falls back to 0 when its key is absent; the country and restaurant ids
            // get getInt's own default of 0.
            dataModel.isdCode = bundle.getInt("country_isd_code", 0);
            bundle.getBoolean("display_phone_no", false);
            dataModel.ivrFlag = bundle.getBoolean("ivr_verification_flag", false);
            // Empty-string defaults keep name and phone non-null, which the equals calls
            // in trackSubmit rely on.
            dataModel.name = bundle.getString("delivery_alias", "");
            dataModel.phone = bundle.getString("phone", "");
            dataModel.isPhoneVerified = bundle.getBoolean("is_phone_verified", false);
        }
        return dataModel;
    }

    @Override
    public void trackSubmit(PersonalDetailsModel dataModel, String alias, String phoneNo) {
        // Nothing is tracked when the model is missing or either submitted value is null or empty.
        if (dataModel != null && !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(phoneNo)) {
            // The event fires when either value differs. For example, stored name "Home" with
            // alias "Work" and the same phone posts it, while identical values post nothing.
            if (!dataModel.name.equals(alias) || !dataModel.phone.equals(phoneNo)) {
                int resId = dataModel.resId;
                OrderSDK orderSDK = OrderSDK.getInstance();
                // A missing SDK instance throws here, before any event is built.
                if (orderSDK == null) {
                    throw new NullPointerException();
                }
                AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
                eventBuilder.eventName = "JumboEnameO2ChangePersonalDetails";
                // Unlike the start events, this one sends the restaurant id first, then the alias
                // and phone.
                eventBuilder.variable1 = String.valueOf(resId);
                eventBuilder.variable2 = alias;
                eventBuilder.variable3 = phoneNo;
                JumboFacade.postEvent(eventBuilder.build(), "");
            }
        }
    }
}
