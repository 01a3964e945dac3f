/*
 * Holds the views of the cart bottom sheet layout and the InfinityCartViewModel for them; a
 * subclass implements setViewModel. The constructor stores each view reference once. The header
 * and failure sections are nested bindings, registered with setContainedBinding so they run
 * together with this one. inflate builds the layout through the default binding component and
 * casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel;
import com.library.zomato.ordering.databinding.LayoutPgFailureBinding;
import com.library.zomato.ordering.menucart.NewCartButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

abstract public class CartSummary extends ViewDataBinding {

    /**
     * Stays null until setViewModel stores a model.
     */
    public InfinityCartViewModel mViewModel;

    public final NewCartButton cartButton;

    public final EmptyStateProgressBinding headerBinding;

    public final LayoutPgFailureBinding failureBinding;


    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final ZIconFontTextView titleText;
    public final ZIconFontTextView iconText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final ZTextView priceText;
    public final ZTextView countText;

    public final ZTextView subtotalText;
    public final ZTextView discountText;
    public final ZTextView totalText;

    public final ZTextView noteText;
    public final View divider;

    /**
     * Argument order differs from field order: rootLayout comes right after the local field count,
     * and the failure section arrives as errorLayout. Many parameters share a type (three
     * ConstraintLayouts, seven ZTextViews), so a swapped argument still compiles but binds the
     * wrong view.
     */
    public CartSummary(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, NewCartButton cartButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout emptyLayout, ZIconFontTextView titleText, ZIconFontTextView iconText, EmptyStateProgressBinding headerBinding, LayoutPgFailureBinding errorLayout, RecyclerView recyclerView, ZTextView priceText, ZTextView countText, ZTextView subtotalText, ZTextView discountText, ZTextView totalText, ZTextView noteText, View divider) {

        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.cartButton = cartButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.iconText = iconText;

        this.headerBinding = headerBinding;
        // Without this call, the nested header's pending bindings would not run along with the
        // parent's.
        setContainedBinding(this.headerBinding);

        this.failureBinding = errorLayout;
        setContainedBinding(this.failureBinding);

        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.countText = countText;

        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.totalText = totalText;

        this.noteText = noteText;
        this.divider = divider;
    }

    public static CartSummary inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it. The cast assumes this layout maps to a subclass of CartSummary.
        return (CartSummary) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_infinity_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(InfinityCartViewModel viewModel);

}
