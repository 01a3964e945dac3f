/*
 * Carries four refund texts taken from a CrystalRefundModel as a CustomRecyclerViewData row whose
 * type is REFUND.
 */
package com.library.zomato.ordering.crystal.data;

import com.library.zomato.ordering.crystal.repository.CrystalRefundModel;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class CrystalRefundData extends CustomRecyclerViewData {

    /**
     * Public and not final, so it can be changed. The constructor reads its value, 7 unless
     * changed, each time a row is built.
     */
    public static int REFUND = 7;

    public String titleText;
    public String subtitleText;
    public String refundButtonTitle;
    public String refundSubtitle;

    /**
     * data must not be null, since each of its getters is called.
     */
    public CrystalRefundData(CrystalRefundModel data) {
        this.titleText = data.getRefundToZcreditsString();
        this.subtitleText = data.getRefundToZcreditsSubString();
        this.refundButtonTitle = data.getCrystalRefundString();
        this.refundSubtitle = data.getCrystalRefundSubString();
        type = REFUND;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getRefundButtonTitle() {
        return refundButtonTitle;
    }

    public String getRefundSubtitle() {
        return refundSubtitle;
    }

}
