/*
 * The constructor keeps the four views that a subclass finds in the layout, and vm holds the bound
 * model; setVm is left to the subclass to implement. inflate builds the binding from
 * list_item_infinity_card with the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

/**
 * Base of the list_item_infinity_card binding (InfinityCardItemBinding): the info container with
 * the card's heading, locality and description, and the card's view model.
 */
public abstract class BaseInfinityCardItemBinding extends ViewDataBinding {

    public final LinearLayout infoContainer;
    public final NitroTextView descriptionView;
    public final NitroTextView headingView;
    public final NitroTextView localityView;

    /**
     * Writing this field directly skips setVm, so the assignment alone rebinds nothing.
     */
    public InfinityCardVM vm;

    public BaseInfinityCardItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout infoContainer,
                                       NitroTextView descriptionView, NitroTextView headingView, NitroTextView localityView) {
        super(bindingComponent, root, localFieldCount);
        this.infoContainer = infoContainer;
        this.descriptionView = descriptionView;
        this.headingView = headingView;
        this.localityView = localityView;
    }

    public abstract void setVm(InfinityCardVM vm);

    public static BaseInfinityCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the layout's binding class extends this one, otherwise it throws
        // ClassCastException; with attachToRoot true the view is added to root, and root may be
        // null when not attaching.
        return (BaseInfinityCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_infinity_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
