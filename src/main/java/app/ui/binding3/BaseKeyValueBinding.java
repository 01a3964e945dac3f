/*
 * Abstract binding for list_item_key_value that holds the layout's five guidelines and a
 * KeyValueVM slot assigned by the concrete subclass. inflate creates the layout with the default
 * binding component and casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM;

public abstract class BaseKeyValueBinding extends ViewDataBinding {

    public KeyValueVM mViewModel;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;

    /**
     * Guidelines arrive in the order start, top, center, end, bottom; passing them in another
     * order would silently swap which guideline each field refers to.
     */
    public BaseKeyValueBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5) {
        super(obj, view, i);
        this.startGuideline = guideline;
        this.topGuideline = guideline2;
        this.centerGuideline = guideline3;
        this.endGuideline = guideline4;
        this.bottomGuideline = guideline5;
    }

    /**
     * When z is true, the inflated root is also attached to viewGroup, as with
     * LayoutInflater.inflate.
     */
    public static BaseKeyValueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (BaseKeyValueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_key_value, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(KeyValueVM keyValueVM);
}
