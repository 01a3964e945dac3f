/*
 * Wraps the cancellation-reasons bottom sheet layout and holds its action button, progress bar and
 * title text, so callers reach them without view lookups. Callers create it through the static
 * inflate factory and then pass a CancelReasonsViewModel to setViewModel, which a concrete
 * subclass implements.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.CancelReasonsViewModel;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class BottomSheetCancelReasonsBinding extends ViewDataBinding {
    public final ZButton actionButton;
    public final ProgressBar loadingBar;
    /**
     * Public and mutable, but this class never assigns or reads it, so keeping it in step with
     * setViewModel is left to the subclass.
     */
    public CancelReasonsViewModel mViewModel;
    public final ZTextView titleText;

    public BottomSheetCancelReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, ZButton actionButton, ProgressBar loadingBar, ZTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the default binding component, so any
     * app-wide DataBindingComponent applies. The cast assumes that this layout id resolves to this
     * binding type.
     */
    public static BottomSheetCancelReasonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BottomSheetCancelReasonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cancellation_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(CancelReasonsViewModel cancelReasonsViewModel);
}
