/*
 * Abstract binding for the multi-line bottom sheet layout. inflate builds it from its layout
 * resource, setVm is left to a subclass, and getVm returns the protected mVm field, which this
 * class never assigns itself.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.BottomSheetMultiLineVM;

public abstract class BottomSheetMultiLineBinding extends ViewDataBinding {
    protected BottomSheetMultiLineVM mVm;

    public BottomSheetMultiLineBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * With z true the inflated root is also attached to viewGroup.
     */
    public static BottomSheetMultiLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (BottomSheetMultiLineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_multiline_view, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setVm(BottomSheetMultiLineVM bottomSheetMultiLineVM);

    public BottomSheetMultiLineVM getVm() {
        return mVm;
    }
}
