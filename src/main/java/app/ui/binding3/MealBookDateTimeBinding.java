/*
 * Stores five views, the four guidelines and the title, as final fields assigned once in the
 * protected constructor. The date/time view model lives in a protected field that only an
 * implementation of setDateTimeViewModel can set and that getDateTimeViewModel returns.
 * inflateBinding creates the concrete binding through the data binding library and returns it
 * typed as this base.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the date/time tile binding of the booking picker (list_item_meal_hor_picker,
 * ListItemMealHorPickerBinding): the four inner guidelines, the title and the bound view model.
 */
public abstract class MealBookDateTimeBinding extends ViewDataBinding {

    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ZTextView titleText;
    /**
     * This field is null until a subclass sets it, and getDateTimeViewModel returns it unchanged.
     */
    protected MealBookDateTimeVM dateTimeViewModel;

    protected MealBookDateTimeBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
            ZTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.titleText = titleText;
    }

    /** Inflates list_item_meal_hor_picker into the parent, attaching it only when attachToParent is true. */
    public static MealBookDateTimeBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The library resolves the concrete binding from the layout id. Its generic return type
        // avoids a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_meal_hor_picker, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDateTimeViewModel(MealBookDateTimeVM dateTimeViewModel);

    public MealBookDateTimeVM getDateTimeViewModel() {
        return dateTimeViewModel;
    }
}
