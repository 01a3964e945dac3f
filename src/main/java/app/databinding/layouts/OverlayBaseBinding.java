package app.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel2;

import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base binding of the feedback form layout (feedback_fragment): the page title, and the view model
 * that FeedbackFragmentBinding binds.
 */
public abstract class OverlayBaseBinding extends ViewDataBinding {

    public final ZTextView titleView;

    @Nullable
    protected SearchViewModel2 mViewModel;

    public OverlayBaseBinding(Object bindingComponent, View root, int localFieldCount, ZTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable SearchViewModel2 viewModel);

    @Nullable
    public SearchViewModel2 getViewModel() {
        return mViewModel;
    }
}
