package com.zomato.library.payments.promos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Popup explaining why a promo or the credits cannot be used: title, message and the labels of
 * its confirm and cancel buttons. The server sends it inside a voucher ("disable_promo_field");
 * the cart also builds one itself. The two flags say whether confirming concerns the credits or
 * the promo, which is when the cart releases what it holds.
 */
public class VoucherPopUp implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("btn_label")
    private String btnLabel;

    @Expose
    @SerializedName("cancel_btn_label")
    private String cancelBtnLabel;

    @Expose
    @SerializedName("is_zomato_credits")
    private boolean zomatoCredits;

    @Expose
    @SerializedName("is_promo")
    private boolean promo;

    public VoucherPopUp() {
    }

    public VoucherPopUp(String title, String msg, String btnLabel, String cancelBtnLabel, boolean zomatoCredits) {
        this.title = title;
        this.msg = msg;
        this.btnLabel = btnLabel;
        this.cancelBtnLabel = cancelBtnLabel;
        this.zomatoCredits = zomatoCredits;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBtnLabel() {
        return btnLabel;
    }

    public void setBtnLabel(String btnLabel) {
        this.btnLabel = btnLabel;
    }

    public String getCancelBtnLabel() {
        return cancelBtnLabel;
    }

    public void setCancelBtnLabel(String cancelBtnLabel) {
        this.cancelBtnLabel = cancelBtnLabel;
    }

    public boolean isZomatoCredits() {
        return zomatoCredits;
    }

    public boolean isPromo() {
        return promo;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }
}
