/*
 * Abstract data-binding holder for the list_item_title_subtitle_value row, with five guidelines, a
 * title view and a value view. An InfinityTitleSubTitleVM is supplied through setTitleSubtitleVM.
 * inflateFrom inflates the row into an optional parent and returns its binding cast to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityTitleSubTitleVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class TitleSubtitleValueBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZTextView valueView;

    public InfinityTitleSubTitleVM mTitleSubtitleVM;


    /**
     * The five Guideline parameters come first and the two ZTextViews last. Within each group the
     * types match, so position alone decides which field each argument fills.
     */
    public TitleSubtitleValueBinding(Object obj, View view, int i, Guideline guideline1, Guideline guideline2,
                                     Guideline guideline3, Guideline guideline4, Guideline guideline5,
                                     ZTextView titleView, ZTextView valueView) {
        super(obj, view, i);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.titleView = titleView;
        this.valueView = valueView;
    }


    public abstract void setTitleSubtitleVM(InfinityTitleSubTitleVM infinityTitleSubTitleVM);

    @NonNull
    public static TitleSubtitleValueBinding inflateFrom(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent, so when it is true the row is added to viewGroup at once. When it
        // is false, a non-null viewGroup is still used to build the row's layout parameters.
        return (TitleSubtitleValueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_title_subtitle_value, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}
