/*
 * Builds the cart list rows for the tip screen from a TipsModel. The rows are a tip row, a row of
 * type 10, payment rows when a payment method is set, and a promo row once items are loaded; they
 * are then passed to setItems. tipsModel must be set before refreshCart runs, because it is read
 * without a null check. Rows of type 24 are bound as TipData by a TipViewHolder, and every other
 * row goes to the base adapter.
 */
package app.ordering.tips.cart;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.RiderDetails;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PaymentItemRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.TipData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.cart.adapter.CartAdapter;
import app.cart.gold.TipViewHolder;
import app.ordering.tips.presenter.TipsModel;

import java.util.ArrayList;

public class TipsCartFragment extends CartAdapter {
    public TipsModel tipsModel;

    @Override
    public void refreshCart() {
        ArrayList<CustomRecyclerViewData> viewData = new ArrayList<>(1);
        RiderDetails riderDetails = tipsModel.riderDetails;

        // Add Tips Items Data
        ArrayList<TipData.TipAmount> list = new ArrayList<>(1);
        // Each offered amount becomes a TipAmount that carries the currency symbol and a suffix
        // flag taken from the currency's affix.
        for (int tipAmount : tipsModel.getTipAmounts()) {
            list.add(new TipData.TipAmount(tipAmount, tipsModel.getCurrencySymbol(), isSuffixType(tipsModel.runnrTip.getCurrency().getAffix())));
        }

        // The default tip is cast to int, so a fractional default is truncated: for example, 29.9
        // becomes 29.
        viewData.add(
                new TipData(
                        riderDetails,
                        list,
                        new TipData.TipAmount((int) tipsModel.getDefaultTipAmount(), tipsModel.getCurrencySymbol(), isSuffixType(tipsModel.runnrTip.getCurrency().getAffix())),
                        true,
                        true,
                        tipsModel.runnrTip.getSaveTipCheckBox()
                )
        );
        viewData.add(new CustomRecyclerViewData(10));

        // Payment Item Data
        if (paymentMethod != null) {
            addPaymentItems(viewData);
        }

        // Promo Data
        if (itemsLoaded) {
            // The promo row is also kept in promoData, so the base adapter can refer to it after
            // the list is built.
            promoData = createPromoData();
            viewData.add(promoData);
        }

        setItems(viewData);

    }

    @Override
    public void onPaymentItemUpdated(PaymentItemRvData paymentItem) {
        // No Action required
    }

    @Override
    public boolean shouldShowPlainTitle() {
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRecyclerViewData data = items.get(position);
        int type = items.get(position).getType();
        // This cast relies on the holder created for type 24 being a TipViewHolder and on the row
        // at this position being a TipData.
        if (type == 24) {
            TipViewHolder tipViewHolder = (TipViewHolder) holder;
            tipViewHolder.bind((TipData) data);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public boolean shouldShowVoucherDiscount() {
        // This reads calculateCart, which must already hold the tip cart response.
        return tipsModel.calculateCart.getShouldShowPromo();
    }
}
