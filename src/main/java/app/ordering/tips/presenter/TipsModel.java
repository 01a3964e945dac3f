package app.ordering.tips.presenter;

import app.payment.verification.PaymentMethodSelection;
import app.analytics2.OrderUtils;

import com.library.zomato.ordering.crystal.network.data.TipsMakeOrderResponse;
import com.library.zomato.ordering.data.CalculateCart;
import com.library.zomato.ordering.data.RiderDetails;
import com.library.zomato.ordering.data.tips.RunnrTip;

import java.util.List;

/**
 * Payment selection state for one tip payment. Most getters read runnrTip and fail while it is
 * null, which lasts until the calculate-tips response has loaded.
 */
public class TipsModel extends PaymentMethodSelection {
    public String tabId;
    public String orderStatus;
    public RunnrTip runnrTip;
    public CalculateCart calculateCart;
    public RiderDetails riderDetails;
    public TipsMakeOrderResponse makeOrderResponse;

    public boolean defaultTipFlag;
    public int resId;
    /**
     * The amount the user is paying. It is set from the bundle first and then replaced by the
     * server default tip once the tips cart loads.
     */
    public double tipAmount;

    public List<Integer> getTipAmounts() {
        return runnrTip.getTipAmount();
    }

    public double getDefaultTipAmount() {
        return runnrTip.getDefaultTipAmount();
    }

    public String getCurrencySymbol() {
        return runnrTip.getCurrency().getSymbol();
    }


    public String getFormattedTipAmount() {
        // Formats tipAmount with the tip currency symbol; the affix flag decides whether the
        // symbol comes before or after the number.
        return OrderUtils.formatPrice(getCurrencySymbol(), tipAmount, runnrTip.getCurrency().getAffixBoolean());
    }

    public void setTipAmount(Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    /** The cart's total for the tip events; no response of the tips flow carries it, so it stays 0 unless a caller sets it. */
    public double totalCartCost;

    /** Whether the card used for the tip is to be saved (the sheet's save-card toggle). */
    public boolean saveCard;

    /** The cart total as the tip events send it. */
    public String getCartTotal() {
        return Double.toString(totalCartCost);
    }
}
