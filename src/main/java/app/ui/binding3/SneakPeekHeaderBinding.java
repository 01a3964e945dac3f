/*
 * Binding for the sneak peek header layout. It holds only a HeaderDataViewModel and no view
 * references. Callers create it with inflate and pass in data through setSneakPeekData, which a
 * subclass implements.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.editorial.review.ui.HeaderDataViewModel;
import com.application.zomato.R;

public abstract class SneakPeekHeaderBinding extends ViewDataBinding {

    public HeaderDataViewModel sneakPeekData;

    public SneakPeekHeaderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Attaches the inflated header to viewGroup only when z is true.
     */
    public static SneakPeekHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (SneakPeekHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sneakpeek_header, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSneakPeekData(HeaderDataViewModel headerDataViewModel);
}
