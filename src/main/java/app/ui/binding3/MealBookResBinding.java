/*
 * Binding for the meal booking restaurant list item: a frame layout, four guidelines, title,
 * subtitle, price and footer text views, and a nested review rating binding. The nested binding is
 * registered as contained so it rebinds with this one. MealBookResVM is set through the abstract
 * setMealViewModel, and inflate builds the layout with the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class MealBookResBinding extends ViewDataBinding {

    public MealBookResVM mMealViewModel;

    public final app.ui.binding3.InfinityReviewRatingBinding headerBinding;
    public final FrameLayout frameLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    public final ZTextView priceText;
    public final ZTextView footerText;

    /**
     * The nested rating binding comes after the guidelines and before the text views. The four
     * ZTextView parameters share a type, so reordering them compiles but puts text in the wrong
     * view.
     */
    public MealBookResBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom, InfinityReviewRatingBinding headerBinding, ZTextView titleText, ZTextView subtitleText, ZTextView priceText, ZTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.headerBinding = headerBinding;
        // Registers the nested rating binding so its pending bindings run when this binding's do.
        setContainedBinding(this.headerBinding);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    public static MealBookResBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MealBookResBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_res_meal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMealViewModel(MealBookResVM mealModel);

}
