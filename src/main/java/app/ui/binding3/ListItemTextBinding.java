/*
 * Exposes the four guideline views of the list_item_text layout and an InfinityTextVM slot, with
 * an inflate helper that returns the bound layout typed as this class.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM;

public abstract class ListItemTextBinding extends ViewDataBinding {

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public InfinityTextVM mViewModel;

    /**
     * Only stores the guidelines; _localFieldCount goes to ViewDataBinding to size its
     * observed-field table.
     */
    public ListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
    }

    /**
     * Inflates list_item_text with the default binding component; the cast holds because that
     * layout's binding is a subclass of this type, and attachToRoot has LayoutInflater's meaning.
     */
    public static ListItemTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (ListItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_text, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(InfinityTextVM infinityTextVM);
}
