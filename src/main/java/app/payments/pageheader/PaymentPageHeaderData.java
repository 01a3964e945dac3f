/*
 * Adapts payment header data to PageHeaderViewModel. Both constructors only pass their arguments
 * to the matching superclass constructor.
 */
package app.payments.pageheader;

import app.pageheader.PageHeaderViewModel;

import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;

/**
 * PageHeaderViewModel class for PageHeader UI element
 */

public class PaymentPageHeaderData extends PageHeaderViewModel {

    public PaymentPageHeaderData(PaymentPageHeaderItem headerItem) {
        super(headerItem);
    }

    public PaymentPageHeaderData(String title, String subtitle, String imageUrl) {
        super(title, subtitle, imageUrl);
    }
}
