/*
 * Binding for a recycler view paired with an overlay view, built from the recycler overlay
 * container layout. A RetryViewModel is kept in the mAdapter field, which has no setter in this
 * class.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.viewmodel.RetryViewModel;

import com.application.zomato.R;
import com.zomato.ui.android.overlay.CyraVio;

public abstract class RecyclerOverlayBinding extends ViewDataBinding {

    public RetryViewModel mAdapter;

    public final CyraVio overlay;
    public final RecyclerView recyclerView;

    public RecyclerOverlayBinding(Object _bindingComponent, View root, int _localFieldCount, CyraVio overlay, RecyclerView recyclerView) {
        super(_bindingComponent, root, _localFieldCount);
        this.overlay = overlay;
        this.recyclerView = recyclerView;

    }

    /**
     * When attachToParent is true, the inflated view is added to root. When false, root only
     * supplies layout parameters.
     */
    public static RecyclerOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return (RecyclerOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_overlay_container, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
