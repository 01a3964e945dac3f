/*
 * Binding with no widget references that carries only a nullable text model, which callers assign
 * directly because there is no setter or rebind logic.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.ResTextViewModel;

public abstract class ContainerBinding extends ViewDataBinding {

    @Nullable
    public ResTextViewModel dataModel;

    public ContainerBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n) {
        super(dataBindingComponent, view, n);
    }
}
