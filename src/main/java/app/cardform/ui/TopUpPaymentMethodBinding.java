package app.cardform.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payments.databinding2.LayoutIds;
import app.topupwallet.viewmodel.TopUpWalletViewModel;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.molecules.PaymentsNoContentView;
import payments.zomato.ui.android.separatorNew.RenamedNitroZSeparator;

/**
 * Binding for the top-up wallet layout. Each view field is assigned once in the constructor.
 */
public abstract class TopUpPaymentMethodBinding extends ViewDataBinding {

    public final Group contentGroup;


    public final ImageView iconImage;


    public final FrameLayout rootLayout;
    public final PaymentsButton cancelButton;
    public final PaymentsButton primaryButton;

    public final PaymentsButton firstOptionButton;
    public final PaymentsButton secondOptionButton;
    public final PaymentsButton secondaryButton;
    public final PaymentsButtonWithLoader loaderButton;

    public final PaymentsTextInputField inputField;
    public final PaymentsTextView footerText;
    public final PaymentsTextView helperText;
    public final PaymentsTextView messageText;
    public final PaymentsTextView subtitleText;
    public final PaymentsTextView titleText;

    public final PaymentsNoContentView noContentView;

    public final RenamedNitroZSeparator topSeparator;
    public final RenamedNitroZSeparator bottomSeparator;

    public TopUpWalletViewModel viewModel;

    /**
     * Parameters are positional, and their order differs from the field order. Swapping two
     * PaymentsButton or two PaymentsTextView arguments compiles but wires the wrong views.
     */
    public TopUpPaymentMethodBinding(Object obj, View view, int i, FrameLayout frameLayout, PaymentsTextView paymentsTextView, PaymentsNoContentView paymentsNoContentView, Group group, PaymentsButton paymentsButton, PaymentsTextView paymentsTextView2, ImageView imageView, PaymentsTextView paymentsTextView3, PaymentsTextView paymentsTextView4, PaymentsButtonWithLoader paymentsButtonWithLoader, PaymentsTextInputField paymentsTextInputField, PaymentsButton paymentsButton2, PaymentsButton paymentsButton3, PaymentsTextView paymentsTextView5, RenamedNitroZSeparator renamedNitroZSeparator, RenamedNitroZSeparator renamedNitroZSeparator2, PaymentsButton paymentsButton4, PaymentsButton paymentsButton5) {
        super(obj, view, i);
        this.rootLayout = frameLayout;
        this.titleText = paymentsTextView;
        this.noContentView = paymentsNoContentView;
        this.contentGroup = group;
        this.primaryButton = paymentsButton;
        this.subtitleText = paymentsTextView2;
        this.iconImage = imageView;
        this.messageText = paymentsTextView3;
        this.footerText = paymentsTextView4;
        this.loaderButton = paymentsButtonWithLoader;
        this.inputField = paymentsTextInputField;
        this.secondaryButton = paymentsButton2;
        this.cancelButton = paymentsButton3;
        this.helperText = paymentsTextView5;
        this.topSeparator = renamedNitroZSeparator;
        this.bottomSeparator = renamedNitroZSeparator2;
        this.firstOptionButton = paymentsButton4;
        this.secondOptionButton = paymentsButton5;
    }

    public abstract void setViewModel(TopUpWalletViewModel topUpWalletViewModel);

    /**
     * The view must come from payments_activity_top_up_wallet, or the cast of the bound result
     * will not hold.
     */
    public static TopUpPaymentMethodBinding bindView(View view) {
        return (TopUpPaymentMethodBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.payments_activity_top_up_wallet);
    }
}
