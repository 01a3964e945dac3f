/*
 * Declares the binding for a cell made of two ZLabelCell views, a title and a subtitle, which are
 * fixed at construction; the payment page view model is kept in a field and supplied through the
 * abstract setModel.
 */
package app.payments.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payments.methods.menu.PaymentPageViewModel;

import com.zomato.ui.android.nitro.tablecell.ZLabelCell;

public abstract class LabelCellBinding extends ViewDataBinding {

    public final ZLabelCell titleLabel;

    public final ZLabelCell subtitleLabel;

    public PaymentPageViewModel model;

    public LabelCellBinding(Object dataBindingComponent, View view, int localFieldCount, ZLabelCell titleLabel, ZLabelCell subtitleLabel) {
        super(dataBindingComponent, view, localFieldCount);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public abstract void setModel(PaymentPageViewModel model);

}
