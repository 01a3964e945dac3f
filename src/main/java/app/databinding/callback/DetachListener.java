package app.databinding.callback;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.layouts.OrderStatusSnippetBinding;
import app.orderstatus.counterstatus.CounterStatusPoller;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;

/**
 * The detach hook that an order status binding hands its counter layout: once the layout leaves
 * the screen, the bound counter view model leaves the shared minute poller.
 */
public final class DetachListener implements ViewBindingAdapter.OnViewDetachedFromWindow {

    /** A binding whose counter layout this hook serves. */
    public interface CounterDetachHost {
    }

    public final CounterDetachHost host;
    /** The binding's callback id. */
    public final int sourceId;

    public DetachListener(CounterDetachHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (host instanceof OrderStatusSnippetBinding) {
            SnippetOrderCounterStatusViewModel viewModel = ((OrderStatusSnippetBinding) host).viewModel;
            if (viewModel != null) {
                CounterStatusPoller.Companion.getInstance().removeListener(viewModel);
            }
        }
    }
}
