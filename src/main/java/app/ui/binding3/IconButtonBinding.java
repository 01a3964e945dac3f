/*
 * An abstract base that declares setIconData and exposes the protected iconData field, which only
 * subclasses can write, through getIconData. inflate and bind ask the data binding library for the
 * concrete binding registered for layout_icon_button and cast it to this base.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.feed.items.ProfileActionInfo;

/**
 * Binding of layout_icon_button: one text with an icon and a click action, taken from a
 * ProfileActionInfo (the profile header's action buttons).
 */
public abstract class IconButtonBinding extends ViewDataBinding {
    /**
     * This field is null until a subclass stores a value, and getIconData returns it unchanged.
     */
    @Nullable
    protected ProfileActionInfo iconData;

    protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIconData(@Nullable ProfileActionInfo iconData);

    @Nullable
    public ProfileActionInfo getIconData() {
        return iconData;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new view and returns its binding. When attachToRoot is false, root, if given,
        // only supplies layout params.
        return (IconButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_icon_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IconButtonBinding bind(@NonNull View view) {
        return (IconButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_icon_button);
    }
}
