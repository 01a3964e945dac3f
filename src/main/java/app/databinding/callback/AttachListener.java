package app.databinding.callback;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding.layouts.OrderStatusSnippetBinding;
import app.orderstatus.counterstatus.CounterStatusPoller;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;

/**
 * The attach hook that an order status binding hands its counter layout: once the layout is on
 * screen, the bound counter view model joins the shared minute poller (once).
 */
public final class AttachListener implements ViewBindingAdapter.OnViewAttachedToWindow {

    /** A binding whose counter layout this hook serves. */
    public interface CounterAttachHost {
    }

    public final CounterAttachHost host;
    /** The binding's callback id. */
    public final int sourceId;

    public AttachListener(CounterAttachHost host, int sourceId) {
        this.host = host;
        this.sourceId = sourceId;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (host instanceof OrderStatusSnippetBinding) {
            SnippetOrderCounterStatusViewModel viewModel = ((OrderStatusSnippetBinding) host).viewModel;
            CounterStatusPoller poller = CounterStatusPoller.Companion.getInstance();
            if (viewModel != null && !poller.listeners.contains(viewModel)) {
                poller.listeners.add(viewModel);
            }
        }
    }
}
