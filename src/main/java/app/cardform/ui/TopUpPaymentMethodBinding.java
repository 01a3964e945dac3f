/*
 * Declares the top-up wallet layout's views, among them the amount input, submit button with
 * loader, option and toggle buttons, instrument image and texts, separators and error view, plus
 * the view model. Subclasses pass every view through the constructor, which assigns each to its
 * final field once. bindView attaches an inflated view to this layout, and the view model is set
 * through the abstract setViewModel and read back through getViewModel.
 */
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

public abstract class TopUpPaymentMethodBinding extends ViewDataBinding {

    public final Group selectedInstrumentGroup;


    public final ImageView instrumentImageView;


    public final FrameLayout rootContainer;
    public final PaymentsButton secondaryOptionButton;
    public final PaymentsButton toggleButton;

    public final PaymentsButton footerButton;
    public final PaymentsButton tertiaryOptionButton;
    public final PaymentsButton primaryOptionButton;
    public final PaymentsButtonWithLoader submitButton;

    public final PaymentsTextInputField amountInputField;
    public final PaymentsTextView footerText;
    public final PaymentsTextView minRechargeView;
    public final PaymentsTextView instrumentDisplayView;
    public final PaymentsTextView instrumentSubtitleView;
    public final PaymentsTextView descriptionView;

    public final PaymentsNoContentView errorView;

    public final RenamedNitroZSeparator topSeparator;
    public final RenamedNitroZSeparator bottomSeparator;

    /**
     * Read through getViewModel; assigning it is left to the subclass's setViewModel.
     */
    protected TopUpWalletViewModel mViewModel;

    /**
     * The parameters follow a different order than the fields are declared in, so these
     * assignments, not the declaration order, decide which view lands in which field; callers must
     * pass the views in this parameter order.
     */
    public TopUpPaymentMethodBinding(Object obj, View view, int i, FrameLayout frameLayout, PaymentsTextView paymentsTextView, PaymentsNoContentView paymentsNoContentView, Group group, PaymentsButton paymentsButton, PaymentsTextView paymentsTextView2, ImageView imageView, PaymentsTextView paymentsTextView3, PaymentsTextView paymentsTextView4, PaymentsButtonWithLoader paymentsButtonWithLoader, PaymentsTextInputField paymentsTextInputField, PaymentsButton paymentsButton2, PaymentsButton paymentsButton3, PaymentsTextView paymentsTextView5, RenamedNitroZSeparator renamedNitroZSeparator, RenamedNitroZSeparator renamedNitroZSeparator2, PaymentsButton paymentsButton4, PaymentsButton paymentsButton5) {
        super(obj, view, i);
        this.rootContainer = frameLayout;
        this.descriptionView = paymentsTextView;
        this.errorView = paymentsNoContentView;
        this.selectedInstrumentGroup = group;
        this.toggleButton = paymentsButton;
        this.instrumentSubtitleView = paymentsTextView2;
        this.instrumentImageView = imageView;
        this.instrumentDisplayView = paymentsTextView3;
        this.footerText = paymentsTextView4;
        this.submitButton = paymentsButtonWithLoader;
        this.amountInputField = paymentsTextInputField;
        this.primaryOptionButton = paymentsButton2;
        this.secondaryOptionButton = paymentsButton3;
        this.minRechargeView = paymentsTextView5;
        this.topSeparator = renamedNitroZSeparator;
        this.bottomSeparator = renamedNitroZSeparator2;
        this.footerButton = paymentsButton4;
        this.tertiaryOptionButton = paymentsButton5;
    }

    public abstract void setViewModel(TopUpWalletViewModel topUpWalletViewModel);

    /**
     * Binds an inflated view to the top-up wallet layout with the default component; the cast
     * holds only if that layout's binding extends this class.
     */
    public static TopUpPaymentMethodBinding bindView(View view) {
        return (TopUpPaymentMethodBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.payments_activity_top_up_wallet);
    }

    /**
     * Returns null until a view model has been set.
     */
    public TopUpWalletViewModel getViewModel() {
        return mViewModel;
    }
}
