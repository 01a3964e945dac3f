/*
 * Declares the base for the payment page header binding. It keeps the icon, title and subtitle
 * views handed in by a subclass, plus the current PaymentPageHeaderData, which subclass setItem
 * writes and getItem returns.
 */
package app.payments.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.payment.PaymentMethodLayoutResource;
import app.payments.pageheader.PaymentPageHeaderData;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class PaymentPageHeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    protected PaymentPageHeaderData mItem;
    public final ZTextView subtitleText;
    public final ZTextView titleText;

    /**
     * The view order is imageView, then title, then subtitle. A subclass must pass its mapped
     * views in this same order.
     */
    public PaymentPageHeaderBinding(Object obj, View view, int i, ImageView imageView, ZTextView zTextView, ZTextView zTextView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
    }

    public static PaymentPageHeaderBinding bind(View view) {
        // Binds an already inflated header view against payment_page_header_layout with the
        // default component. The cast fails if the view's binding is of another type.
        return (PaymentPageHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, PaymentMethodLayoutResource.payment_page_header_layout);
    }

    public abstract void setItem(PaymentPageHeaderData paymentPageHeaderData);

    public PaymentPageHeaderData getItem() {
        return mItem;
    }
}
