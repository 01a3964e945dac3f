/*
 * Abstract binding base for a layout with a frame container and a recycler view, which also holds
 * overlay data wrapped in a MutableLiveData. Subclasses implement setOverlayData and are expected
 * to store the value in mOverlayData, which getOverlayData then returns.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.overlay.CyraVioData;

public abstract class CyraVioBinding extends ViewDataBinding {

    // views
    public final FrameLayout overlayContainer;
    public final RecyclerView recyclerView;

    // variables
    protected MutableLiveData<CyraVioData> mOverlayData;

    public CyraVioBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout overlayContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayContainer = overlayContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations write mOverlayData so that getOverlayData sees the new value.
     * LayoutListFragmentBinding also registers the LiveData for observation and requests a rebind.
     */
    public abstract void setOverlayData(MutableLiveData<CyraVioData> overlayData);

    public MutableLiveData<CyraVioData> getOverlayData() {
        return mOverlayData;
    }
}
