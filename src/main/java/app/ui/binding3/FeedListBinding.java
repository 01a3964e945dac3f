/*
 * Binds the feed-list fragment layout and exposes its RecyclerView to callers. A
 * FeedListFragmentViewModel is supplied through the subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;

public abstract class FeedListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public FeedListFragmentViewModel mViewModel;

    public FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Expects a view that was already inflated from the feed-list layout. The cast assumes that
     * this layout id resolves to this binding class.
     */
    public static FeedListBinding bind(View view) {
        return (FeedListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feed_list);
    }

    public abstract void setViewModel(FeedListFragmentViewModel feedListFragmentViewModel);
}
