package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.TrustworthyViewModel;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Abstract binding for a single text view fed by a TrustworthyViewModel through setTrustData.
 */
public abstract class TrustworthyLayoutBinding extends ViewDataBinding {
    public TrustworthyViewModel mTrustData;
    public final ZTextView trustText;

    public abstract void setTrustData(TrustworthyViewModel trustworthyViewModel);

    public TrustworthyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView trustText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trustText = trustText;
    }

    /**
     * Inflates item_res_trustworthy_layout. The cast depends on that layout's binding being of
     * this type.
     */
    public static TrustworthyLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TrustworthyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_res_trustworthy_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
