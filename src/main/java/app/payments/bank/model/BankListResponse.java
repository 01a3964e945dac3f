package app.payments.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the disbursement bank list: a status ("success" when usable) and the banks. The
 * reply wraps it in a {@link Container} under "response".
 */
public class BankListResponse implements Serializable {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("disbursement_banks")
    public List<DisbursementBank> disbursementBanks;

    public String getStatus() {
        return status;
    }

    public List<DisbursementBank> getDisbursementBanks() {
        return disbursementBanks;
    }

    public static class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public BankListResponse response;

        public BankListResponse getResponse() {
            return response;
        }
    }
}
