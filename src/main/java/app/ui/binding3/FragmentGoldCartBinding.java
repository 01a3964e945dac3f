/*
 * Abstract binding that holds the gold cart screen's views, plus a public CartPaymentViewModel
 * field. The views run from the checkout button and recycler to the loader, the empty view and an
 * included payment-failure layout. Setting the model is left to a subclass through setVm.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cart.payment.view.CartPaymentViewModel;

import com.application.zomato.R;
import com.library.zomato.ordering.databinding.LayoutPgFailureBinding;
import com.library.zomato.ordering.menucart.NewCartButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

public abstract class FragmentGoldCartBinding extends ViewDataBinding {
    public final NewCartButton checkoutButton;
    public final LinearLayout contentLayout;
    public final FrameLayout frameContainer;
    public final View footer;
    public final NoContentView emptyView;
    /**
     * A nested binding, not a view; its root lives inside this layout.
     */
    public final LayoutPgFailureBinding failureLayout;
    public final ProgressBar loader;
    public final RecyclerView recyclerView;
    public final NitroZSeparator separator;
    public final View spacer;
    public CartPaymentViewModel vm;

    public FragmentGoldCartBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, NewCartButton newCartButton, NoContentView noContentView, ProgressBar progressBar, RecyclerView recyclerView, View view2, NitroZSeparator nitroZSeparator, LayoutPgFailureBinding layoutPgFailureBinding, View view3) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.contentLayout = linearLayout;
        this.checkoutButton = newCartButton;
        this.emptyView = noContentView;
        this.loader = progressBar;
        this.recyclerView = recyclerView;
        this.spacer = view2;
        this.separator = nitroZSeparator;
        this.failureLayout = layoutPgFailureBinding;
        // Marks this binding as the container of the failure layout, so a rebind requested by the
        // failure layout is routed through this binding.
        setContainedBinding(layoutPgFailureBinding);
        this.footer = view3;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself,
     * and the root gets no layout params from a parent.
     */
    public static FragmentGoldCartBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentGoldCartBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_gold_cart, null, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVm(CartPaymentViewModel cartPaymentViewModel);
}
