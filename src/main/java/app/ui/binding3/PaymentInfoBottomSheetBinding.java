/*
 * Binding for bottom_sheet_payment_info, exposing an action button and a progress bar. A public
 * PaymentInfoViewModel field is set through a subclass's setViewModel, and inflate builds the
 * binding through the default component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.PaymentInfoViewModel;
import com.zomato.ui.lib.atom.ZButton;

public abstract class PaymentInfoBottomSheetBinding extends ViewDataBinding {
    public final ZButton actionButton;

    public final ProgressBar progressBar;

    public PaymentInfoViewModel paymentInfoViewModel;

    public PaymentInfoBottomSheetBinding(Object obj, View view, int i, ZButton zButton, ProgressBar progressBar2) {
        super(obj, view, i);
        this.actionButton = zButton;
        this.progressBar = progressBar2;
    }

    /**
     * z decides whether the inflated view is attached to viewGroup or only takes its layout
     * parameters from it.
     */
    public static PaymentInfoBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PaymentInfoBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_payment_info, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PaymentInfoViewModel paymentInfoViewModel2);
}
