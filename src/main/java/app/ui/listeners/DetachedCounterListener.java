/*
 * When an order-status snippet's view leaves the window, this unregisters its counter view model
 * from the shared CounterStatusPoller, undoing what AttachedCounterListener registered.
 */
package app.ui.listeners;

import a5.t.b.o;

import android.view.View;

import app.databinding.layouts.SnippetOrderStatusBinding;
import app.orderstatus.counterstatus.CounterStatusPoller;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;

public final class DetachedCounterListener implements b3.l.q.d_2.c {
    public final CounterDetachHost host;
    public final int position;

    public DetachedCounterListener(CounterDetachHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The host must be a SnippetOrderStatusBinding, or this cast throws ClassCastException.
        SnippetOrderStatusBinding _host = (SnippetOrderStatusBinding) host;
        SnippetOrderCounterStatusViewModel viewModel = _host.viewModel;
        if (viewModel != null) {
            if (viewModel == null) {
                throw null;
            }
            if (view != null) {
                // Removal runs whatever the item's counter time, unlike the attach path, which
                // registered only items with a positive counter time.
                CounterStatusPoller.Companion.getInstance().removeListener(viewModel);
            } else {
                o.k("view");
                throw null;
            }
        }
    }

    public interface CounterDetachHost {

    }
}
