package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.home.HomeViewModel;

/**
 * Base of the food-at-work home screen's binding (layout fw_home_fragment): the feed list, the
 * overlay container that holds the mini rating card (fw_home_overlay_content_layout) and the
 * backdrop behind it. The concrete binding stores and registers the view model.
 */
public abstract class HomeBinding extends ViewDataBinding {

    public final FrameLayout overlayContainer;
    public final View overlayBackdrop;
    public final RecyclerView recyclerView;

    @Nullable
    protected HomeViewModel mViewModel;

    public HomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout overlayContainer,
                       View overlayBackdrop, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.overlayContainer = overlayContainer;
        this.overlayBackdrop = overlayBackdrop;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
