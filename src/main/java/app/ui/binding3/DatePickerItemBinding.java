/*
 * Wraps one date-picker item with a single date text. It is created through the static inflate
 * factory and filled from a DatePickerItemViewModel that is passed to the subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.events.home.DatePickerItemViewModel;

public abstract class DatePickerItemBinding extends ViewDataBinding {
    public final ZTextView dateText;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setViewModel stores a
     * model.
     */
    public DatePickerItemViewModel mViewModel;

    public DatePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    /**
     * With attachToRoot true, the new view is added to root right away. With false, the caller
     * must add it.
     */
    public static DatePickerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DatePickerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_picker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(DatePickerItemViewModel datePickerItemViewModel);
}
