package app.payments.common;

import android.content.Context;

/**
 * Lazy process-wide singleton. It is not synchronized, so first use should happen on one thread.
 */
public class PaymentConfig {

    public static PaymentConfig instance;
    public Context context;

    public static PaymentConfig getInstance() {
        if (instance == null) {
            instance = new PaymentConfig();
        }

        return instance;
    }

    public int selectedCountryId;

    public void setSelectedCountryId(int selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    public PaymentConfigProvider provider;

    /**
     * Defaults to empty rather than null.
     */
    public String label = "";

    /**
     * Where the payment flow was opened from (e.g. "GALVOTRO"); set by the cart screens.
     */
    public String source;

    /**
     * Service type of the cart being paid for (delivery, pickup, ...), as the cart holds it.
     */
    public String serviceType;

    /**
     * The host app supplies the token, amounts, country and user values.
     */
    public interface PaymentConfigProvider {
        String getAccessToken();

        double getTotalAmount();

        int getCountryId();

        String getCurrencyCode();

        void initialize(Context context);

        String getUserName();

        double getDiscount();

        String getCountryName();
    }
}
