/*
 * Abstract data-binding base for the no-booking list item, holding just its icon view.
 * inflateBinding inflates list_item_no_booking with the default binding component, and z decides
 * whether the result is attached to viewGroup.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

public abstract class NoBookingItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public NoBookingItemBinding(Object obj, View view, int i,
                                AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
    }

    public static NoBookingItemBinding inflateBinding(LayoutInflater layoutInflater,
                                                      ViewGroup viewGroup, boolean z) {
        return (NoBookingItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.list_item_no_booking,
                viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
