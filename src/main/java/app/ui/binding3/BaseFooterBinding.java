/*
 * Abstract data-binding base for the list_item_footer layout, holding its icon, arrow icon and
 * divider views and an InfinityFooterVM slot that a concrete subclass fills through setViewModel.
 * inflate builds the layout with the default binding component and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.InfinityFooterVM;
import com.zomato.ui.lib.atom.ZIconFontTextView;

public abstract class BaseFooterBinding extends ViewDataBinding {

    public InfinityFooterVM mViewModel;
    public final AppCompatImageView icon;
    public final ZIconFontTextView arrowIcon;
    public final View divider;

    /**
     * The int is the observed-field count passed straight to ViewDataBinding; each view is stored
     * once in its final field.
     */
    public BaseFooterBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ZIconFontTextView zIconFontTextView, View view2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.arrowIcon = zIconFontTextView;
        this.divider = view2;
    }

    public static BaseFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (BaseFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_footer, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(InfinityFooterVM infinityFooterVM);
}
