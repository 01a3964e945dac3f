package app.core.ui.kit.verification.details;

/**
 * Name and phone details of the personal details screen, built by the presenter from the screen's
 * arguments: the country (id and calling code), the restaurant the request is for, and whether
 * the phone is verified already and may be verified by a call.
 */
public class PersonalDetailsModel {

    public int countryId;
    public int isdCode;
    public String name;
    public String phone;
    public int resId;
    public boolean isPhoneVerified;
    public boolean ivrFlag;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /** The country's calling code, e.g. 91. */
    public int getCallingCode() {
        return isdCode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
