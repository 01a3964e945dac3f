/*
 * Builds the rows of a payment page's recycler view from the cart state it inherits. refreshCart
 * rebuilds the whole list from scratch in display order and hands it to setItems. addPaymentItem
 * supplies the payment-method block and, once items have loaded, the promo row. Each row kind is a
 * numeric type code set on its view data, and spacer rows are CustomRecyclerViewData objects that
 * carry only a type.
 */
package app.cart;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.EditTextViewData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.GoldPurchaseTncRvData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PaymentItemRvData;
import com.zomato.library.payments.paymentdetails.BillInfo;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.cart.adapter.CartAdapter;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import java.util.ArrayList;

public class PaymentItemsPage extends CartAdapter {
    /**
     * When set, it is appended after the bill rows, just before the closing row.
     */
    public GoldPurchaseTncRvData tncData;
    /**
     * When true, refreshCart adds an editable VAT field prefilled from user, so user must then be
     * non-null.
     */
    public boolean isVatRequired;
    /**
     * Passed to addHeader as the heading placed above the bill rows.
     */
    public String title;
    public User user;

    /**
     * The voucher discount shows only after the items have loaded.
     */
    @Override
    public boolean shouldShowVoucherDiscount() {
        return this.itemsLoaded;
    }

    /**
     * Appends the payment-method block to the given list. With a chosen method, the inherited
     * addPaymentItems adds it. Otherwise a placeholder "add payment" row, wrapped in spacer rows,
     * is added instead.
     */
    public void addPaymentItem(ArrayList<CustomRecyclerViewData> arrayList) {
        if (this.paymentMethod != null) {
            addPaymentItems(arrayList);
            // The shared payment item no longer prompts for a method once one is chosen.
            this.paymentItem.setAddPayment(false);
            // The adapter is notified only when a list is already showing, at the position of the
            // shared payment item.
            if (!ListUtils.isNullOrEmpty(this.items)) {
                notifyItemChanged(this.items.indexOf(this.paymentItem));
            }
        } else {
            // The placeholder is built once and then reused on later refreshes, so the same object
            // stays in paymentItem.
            if (this.paymentItem == null) {
                PaymentItemRvData paymentItemRvData = new PaymentItemRvData();
                paymentItemRvData.setType(12);
                this.paymentItem = paymentItemRvData;
                paymentItemRvData.setTitle(ResourceUtils.getString2(R.string.payment_add_payment));
                this.paymentItem.setUrl("");
                this.paymentItem.setAddPayment(true);
                this.paymentItem.setCodOnly(false);
            }
            CommonUtils.addCustomRecyclerViewData(10, arrayList);
            arrayList.add(this.paymentItem);
            arrayList.add(new CustomRecyclerViewData(10));
        }
        // The promo row is appended to the list and also kept in promoData.
        if (this.itemsLoaded) {
            arrayList.add(this.promoData = createPromoData());
        }
    }

    /**
     * Empty: updates to the payment item change nothing on this page.
     */
    @Override
    public void onPaymentItemUpdated(PaymentItemRvData paymentItemRvData) {
    }

    @Override
    public boolean shouldShowPlainTitle() {
        return true;
    }

    /**
     * Rebuilds every row in this order: page header, spacer, optional VAT field, payment block,
     * section heading, spacer, bill rows, terms, closing row. The result replaces the current
     * items through setItems.
     */
    @Override
    public void refreshCart() {
        ArrayList arrayList = new ArrayList();
        PaymentPageHeaderItem paymentPageHeaderItem = new PaymentPageHeaderItem();
        paymentPageHeaderItem.setType(1);
        paymentPageHeaderItem.setPageTitle(ResourceUtils.getString2(R.string.complete_payment));
        arrayList.add(paymentPageHeaderItem);
        arrayList.add(new CustomRecyclerViewData(10));
        if (this.isVatRequired) {
            EditTextViewData editTextViewData = new EditTextViewData();
            editTextViewData.setHint(ResourceUtils.getString2(R.string.red_nif_hint));
            // A missing VAT number leaves the field empty.
            String vatNumber = this.user.getVatNumber();
            editTextViewData.setText(vatNumber != null ? vatNumber.trim() : "");
            editTextViewData.setType(23);
            arrayList.add(editTextViewData);
        }
        // The payment block sits between the VAT field and the section heading.
        addPaymentItem(arrayList);
        addHeader(arrayList, this.title);
        arrayList.add(new CustomRecyclerViewData(10));
        // Without a bill summary, no bill rows are shown and the list goes straight to the terms
        // and closing rows.
        if (this.billSummary != null) {
            if (!ListUtils.isNullOrEmpty(this.billSummary.getTopSection())) {
                for (BillInfo billInfo : this.billSummary.getTopSection()) {
                    // A row shows discounted text only when walletAmount is at least discount. For
                    // example, a wallet of 50 against a discount of 30 gets the text, while a
                    // wallet of 20 gets "".
                    if (this.walletAmount >= this.discount) {
                        arrayList.add(new BillItemData(billInfo, getDiscountedAmountText(billInfo.getCost(), this.cartTotal)));
                    } else {
                        arrayList.add(new BillItemData(billInfo, ""));
                    }
                }
                // In the top section, one separator follows the whole block.
                CommonUtils.addCustomRecyclerViewData(21, arrayList);
            }
            if (!ListUtils.isNullOrEmpty(this.billSummary.getMiddleSection())) {
                for (BillInfo middleBillInfo : this.billSummary.getMiddleSection()) {
                    if (this.walletAmount >= this.discount) {
                        arrayList.add(new BillItemData(middleBillInfo, getDiscountedAmountText(middleBillInfo.getCost(), this.cartTotal)));
                    } else {
                        arrayList.add(new BillItemData(middleBillInfo, ""));
                    }
                    // In the middle section, a separator follows each row.
                    CommonUtils.addCustomRecyclerViewData(21, arrayList);
                }
                // This check sits inside the middle-section block, so the total-saving row appears
                // only when the middle section has entries.
                if (this.billSummary.getTotalSaving() != null) {
                    BillInfo totalSaving = this.billSummary.getTotalSaving();
                    if (this.walletAmount >= this.discount) {
                        arrayList.add(new BillItemData(totalSaving, getDiscountedAmountText(totalSaving.getCost(), this.cartTotal)));
                    } else {
                        arrayList.add(new BillItemData(totalSaving, ""));
                    }
                    CommonUtils.addCustomRecyclerViewData(21, arrayList);
                }
            }
            // Bottom-section rows are added with no separators between them.
            for (BillInfo bottomBillInfo : this.billSummary.getBottomSection()) {
                if (this.walletAmount >= this.discount) {
                    arrayList.add(new BillItemData(bottomBillInfo, getDiscountedAmountText(bottomBillInfo.getCost(), this.cartTotal)));
                } else {
                    arrayList.add(new BillItemData(bottomBillInfo, ""));
                }
            }
        }
        GoldPurchaseTncRvData goldPurchaseTncRvData = this.tncData;
        if (goldPurchaseTncRvData != null) {
            arrayList.add(goldPurchaseTncRvData);
        }
        // A row of type 13 always closes the list.
        CustomRecyclerViewData customRecyclerViewData = new CustomRecyclerViewData();
        customRecyclerViewData.setType(13);
        arrayList.add(customRecyclerViewData);
        setItems(arrayList);
    }
}
