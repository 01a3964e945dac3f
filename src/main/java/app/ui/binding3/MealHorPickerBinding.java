/*
 * Abstract data-binding base for a horizontal meal picker item: it exposes four guidelines and a
 * label view, keeps the MealBookDateTimeVM in a public field and can inflate its layout directly.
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

public abstract class MealHorPickerBinding extends ViewDataBinding {

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final Guideline guidelineTop;

    public final Guideline guidelineBottom;

    public final ZTextView label;

    public MealBookDateTimeVM mDateTimeViewModel;

    /**
     * Guidelines arrive in start, end, top, bottom order before the label; callers must keep that
     * order since all four share one type.
     */
    public MealHorPickerBinding(Object bindingComponent, View view, int localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, ZTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.label = label;
    }

    public abstract void setDateTimeViewModel(MealBookDateTimeVM mealBookDateTimeVM);

    /**
     * Inflates list_item_meal_hor_picker with the default binding component; attachToRoot decides
     * whether the root is added to viewGroup.
     */
    public static MealHorPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (MealHorPickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_meal_hor_picker, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
