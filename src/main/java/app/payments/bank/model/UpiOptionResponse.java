package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;

import java.io.Serializable;

/**
 * One entry of the page's "upi_options" list: the UPI option under its "upi_option" key.
 */
public class UpiOptionResponse implements Serializable {

    @Expose
    @SerializedName("upi_option")
    public ZUpi upiOption;
}
