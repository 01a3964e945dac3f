/*
 * Holds the state for one tip row in a cart list: the tip choices, the current total, switches for
 * adding and resetting a tip, and optional rider and save-tip-checkbox data. One constructor fills
 * the text and image fields. The other fills the rider and checkbox data and leaves title,
 * subtitle and image null. backgroundImage is set only through its setter. The nested TipAmount
 * pairs a label with an amount, and the amount is its only field that can change after
 * construction.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.library.zomato.ordering.data.RiderDetails;
import com.library.zomato.ordering.data.tips.SaveTipCheckBox;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.crystal.interaction.InteractionMarker;

import java.util.ArrayList;

public class TipData extends CustomRecyclerViewData implements UniversalRvData, InteractionMarker {

    public String title;
    public String subtitle;
    public ArrayList<TipAmount> tipAmounts;
    public TipAmount total;
    public String image;
    public boolean resetAllowed;
    public boolean canAddTip;
    public RiderDetails riderDetails;
    public SaveTipCheckBox saveTipCheckBox;

    public String backgroundImage;

    /**
     * Leaves every field null or false, so callers must fill them through the setters or the
     * public fields before the row is shown.
     */
    public TipData() {
    }

    public TipData(
            String title,
            String subtitle,
            ArrayList<TipAmount> tipAmounts,
            TipAmount total,
            String image,
            boolean resetAllowed,
            boolean canAddTip) {
        this.title = title;
        this.subtitle = subtitle;
        this.tipAmounts = tipAmounts;
        this.total = total;
        this.image = image;
        this.resetAllowed = resetAllowed;
        this.canAddTip = canAddTip;
    }

    /**
     * Used when rider details are at hand; title, subtitle and image stay null here, so anything
     * reading them must allow for that.
     */
    public TipData(RiderDetails riderDetails, ArrayList<TipAmount> tipAmounts, TipAmount total, boolean resetAllowed,
                   boolean canAddTip, SaveTipCheckBox saveTipCheckBox) {
        this.tipAmounts = tipAmounts;
        this.total = total;
        this.resetAllowed = resetAllowed;
        this.canAddTip = canAddTip;
        this.riderDetails = riderDetails;
        this.saveTipCheckBox = saveTipCheckBox;
    }

    /**
     * Overrides the inherited type lookup with a fixed 24, so every instance reports the same
     * value whatever its type field holds.
     */
    @Override
    public int getType() {
        return 24;
    }

    public boolean canAddTip() {
        return canAddTip;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getImage() {
        return image;
    }

    public RiderDetails getRiderDetails() {
        return riderDetails;
    }

    public SaveTipCheckBox getSaveTipCheckBox() {
        return saveTipCheckBox;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<TipAmount> getTipAmounts() {
        return tipAmounts;
    }

    public String getTitle() {
        return title;
    }

    public TipAmount getTotal() {
        return total;
    }

    public boolean isResetAllowed() {
        return resetAllowed;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setCanAddTip(boolean canAddTip) {
        this.canAddTip = canAddTip;
    }

    public void setResetAllowed(boolean resetAllowed) {
        this.resetAllowed = resetAllowed;
    }

    public void setRiderDetails(RiderDetails riderDetails) {
        this.riderDetails = riderDetails;
    }

    public void setSaveTipCheckBox(SaveTipCheckBox saveTipCheckBox) {
        this.saveTipCheckBox = saveTipCheckBox;
    }

    public void setTotal(TipAmount total) {
        this.total = total;
    }

    /**
     * Changes the amount on the existing total object in place rather than replacing it. total
     * must already be non-null, or this throws NullPointerException, and any other holder of the
     * same TipAmount sees the new amount.
     */
    public void setTotalAmount(int amount) {
        this.total.amount = amount;
    }

    /**
     * label and selected are fixed when the object is built, and only amount can be rewritten,
     * which setTotalAmount relies on.
     */
    public static class TipAmount {

        public final String label;
        public int amount;
        public final boolean selected;

        public TipAmount(int amount, String label, boolean selected) {
            this.amount = amount;
            this.label = label;
            this.selected = selected;
        }
    }
}
