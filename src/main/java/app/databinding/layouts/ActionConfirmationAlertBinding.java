/*
 * Holds the binding for the action confirmation alert layout. The static inflate method builds
 * that layout with the app's default binding component and casts the result to this type. The view
 * model is exposed through the public data field, which getViewModel reads.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.profile.ui.ProfileCardView;

public abstract class ActionConfirmationAlertBinding extends ViewDataBinding {
    
    public ProfileCardView data;
    
    public ActionConfirmationAlertBinding(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // Inflates the layout with the default binding component.
    public static ActionConfirmationAlertBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot
    ) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActionConfirmationAlertBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_action_confirmation_alert, root, attachToRoot, component);
    }

    /**
     * Abstract, so whether the value reaches data, and so what getViewModel returns, depends on
     * the concrete subclass.
     */
    public abstract void setViewModel(ProfileCardView data);

    /**
     * Reads the field directly; it is null until something assigns it.
     */
    public ProfileCardView getViewModel() {
        return data;
    }
    
}
