/*
 * Abstract binding for the fragment_success_dialog layout that exposes a title and a subtitle text
 * view. Its static inflate builds a binding for that layout using the default binding component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;

import com.zomato.ui.lib.atom.ZTextView;

public abstract class FragmentSuccessDialogBinding extends ViewDataBinding {

    // views
    public final ZTextView subtitleView;
    public final ZTextView titleView;

    public FragmentSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView subtitleView, ZTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Passes LayoutResources.fragment_success_dialog and the app's default DataBindingComponent to
     * inflateInternal, which inflates the layout and returns its binding. With attachToRoot false,
     * root is only used for layout parameters and the view is not added to it.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static FragmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.<FragmentSuccessDialogBinding>inflateInternal(inflater, LayoutResources.fragment_success_dialog, root, attachToRoot, component);
    }
}
