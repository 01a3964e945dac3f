/*
 * Holds the views of favourites_fragment and its ViewModel variable for a concrete subclass, which
 * fills the fields through the constructor and implements setViewModel. The static inflate and
 * bind helpers all resolve the same layout resource. They differ only in parent, attach flag and
 * binding component, and the shorter forms pass the default component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.cart.ui.MenuButton;

import app.databinding.LayoutResources;

/**
 * Binding of the quick-order (favourites) page: its list and the menu button that slides in once
 * the cart holds items. The page's callers name the one menu button both btMenu (the slide-in
 * listeners) and menuButton (the page), so both fields hold that same view.
 */
public abstract class MenuBinding extends ViewDataBinding {
    @NonNull
    public final MenuButton btMenu;

    @NonNull
    public final MenuButton menuButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept for getViewModel; nothing in this class assigns it.
     */
    @Nullable
    protected ViewModel mViewModel;

    protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          MenuButton menuButton, RecyclerView recyclerView) {
        // _localFieldCount is the number of observable slots the subclass watches, passed straight
        // to the framework.
        super(_bindingComponent, _root, _localFieldCount);
        this.btMenu = menuButton;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ViewModel viewModel);

    @Nullable
    public ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the framework maps to it;
        // the cast throws ClassCastException if that binding is not a MenuBinding.
        return (MenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.favourites_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the view comes back detached.
        return (MenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.favourites_fragment, null, false, component);
    }

    public static MenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (MenuBinding) ViewDataBinding.bind(component, view, LayoutResources.favourites_fragment);
    }
}
