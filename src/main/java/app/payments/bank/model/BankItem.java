package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bank of the bank chooser: its display name and the code that identifies it. Travels in a
 * serializable init model between screens.
 */
public class BankItem implements Serializable {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("code")
    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
