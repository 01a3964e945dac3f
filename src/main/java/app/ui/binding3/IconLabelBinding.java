/*
 * Gives typed access to an icon-and-label row: two nested IconTextBinding2 bindings for the left
 * and right items, the two LinearLayouts that hold them, and a nullable IconLabelViewModel in vm.
 * bind wraps a view already inflated from the icon-label layout, and a subclass supplies the model
 * through setVm.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.restaurant.header.IconLabelViewModel;

public abstract class IconLabelBinding extends ViewDataBinding {

    @NonNull
    public final IconTextBinding2 leftItem;
    @NonNull
    public final LinearLayout iconContainer;
    @NonNull
    public final IconTextBinding2 rightItem;
    @NonNull
    public final LinearLayout labelContainer;
    // variables
    @Nullable
    @Bindable
    public IconLabelViewModel vm;

    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextBinding2 leftItem, LinearLayout iconContainer, IconTextBinding2 rightItem, LinearLayout labelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftItem = leftItem;
        // Both nested item bindings are registered as contained bindings so they rebind along with
        // this one; the two containers are plain views and need no registration.
        setContainedBinding(this.leftItem);
        this.iconContainer = iconContainer;
        this.rightItem = rightItem;
        setContainedBinding(this.rightItem);
        this.labelContainer = labelContainer;
    }
    /**
     * The view must be the root of the icon-label layout, because that layout id decides which
     * binding type is built, and the cast depends on it.
     */
    public static IconLabelBinding bind(@NonNull View view) {
        return (IconLabelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_icon_label);
    }
    public abstract void setVm(@Nullable IconLabelViewModel vm);
}
