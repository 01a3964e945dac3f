package app.payments;

import com.zomato.library.payments.R;

/** Colour ids of the payment method rows. */
public final class PaymentColors {
    public static final int z_color_blue = R.color.z_color_blue;

    private PaymentColors() {
    }
}
