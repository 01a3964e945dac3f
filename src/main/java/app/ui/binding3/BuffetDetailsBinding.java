/*
 * Holds the views of a buffet details layout: a title text view, two included layouts whose own
 * bindings are kept in footerBinding and bottomBinding, and the bindable vm of type
 * BuffetMenuViewModel. The caller must pass in views it has already found, and the concrete
 * subclass implements setVm.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.buffet.BuffetMenuViewModel;
import app.ui.databinding.ItemHeaderBinding;
import app.ui.databinding.PageHeaderBinding2;

public abstract class BuffetDetailsBinding extends ViewDataBinding {

    // views
    public final NitroTextView titleText;
    public final PageHeaderBinding2 footerBinding;
    public final ItemHeaderBinding bottomBinding;
    // variables
    @Bindable
    public BuffetMenuViewModel vm;

    public BuffetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NitroTextView titleText, PageHeaderBinding2 footerBinding, ItemHeaderBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        // Links the included binding to this one as its container, so rebinds the child requests
        // are scheduled through this binding; bottomBinding is linked the same way just below.
        setContainedBinding(footerBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(bottomBinding);
    }
    public abstract void setVm(@Nullable BuffetMenuViewModel vm);
}
