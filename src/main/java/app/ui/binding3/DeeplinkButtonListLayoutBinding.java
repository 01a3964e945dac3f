/*
 * Abstract binding for a layout with a FlowLayout and a title text view. The static bind attaches
 * an existing view through the horizontal deeplink button list layout, and getViewModel returns
 * the protected mViewModel field, which is null until a subclass or same-package code assigns it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeepLinkListButtonListVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.FlowLayout;

public abstract class DeeplinkButtonListLayoutBinding extends ViewDataBinding
{
    public final FlowLayout flowLayout;

    public final ZTextView titleText;

    protected HorizontalDeepLinkListButtonListVM mViewModel;

    public DeeplinkButtonListLayoutBinding(Object localObject, View paramView, int paramInt, FlowLayout paramFlowLayout, ZTextView paramZTextView) {
        super(localObject, paramView, paramInt);
        this.flowLayout = paramFlowLayout;
        this.titleText = paramZTextView;
    }

    /**
     * Binds with the default DataBindingComponent; if the view's generated binding is not this
     * type, the cast throws ClassCastException.
     */
    public static DeeplinkButtonListLayoutBinding bind(View paramView)
    {
        return (DeeplinkButtonListLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.horizontal_deeplink_button_list_layout);
    }

    public abstract void setViewModel(HorizontalDeepLinkListButtonListVM viewModel);

    public HorizontalDeepLinkListButtonListVM getViewModel() {
        return mViewModel;
    }
}
