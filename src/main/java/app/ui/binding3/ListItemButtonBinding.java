/*
 * Binding for the list item button layout: four constraint guidelines that frame the content, and
 * the InfinityButtonVM shown inside them. Instances come from inflate. A subclass's
 * setButtonViewModel supplies the model, and getButtonViewModel returns the protected field.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityButtonVM;

public abstract class ListItemButtonBinding extends ViewDataBinding {

    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final Guideline startGuideline;
    public final Guideline topGuideline;

    /**
     * Read by getButtonViewModel; it is null until it is set.
     */
    protected InfinityButtonVM mButtonViewModel;

    /**
     * Guidelines arrive in start, top, end, bottom order, which differs from the field declaration
     * order; swapping arguments would put each guideline in the wrong edge field.
     */
    public ListItemButtonBinding(Object obj, View view, int i,
                                 Guideline startGuideline,
                                 Guideline topGuideline,
                                 Guideline endGuideline,
                                 Guideline bottomGuideline) {
        super(obj, view, i);
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    public static ListItemButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ListItemButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_button, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setButtonViewModel(InfinityButtonVM infinityButtonVM);

    public InfinityButtonVM getButtonViewModel() {
        return mButtonViewModel;
    }
}
