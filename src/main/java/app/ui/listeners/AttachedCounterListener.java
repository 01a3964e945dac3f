/*
 * When a view bound to an order-status snippet is attached to a window, this registers the
 * snippet's counter view model with the shared CounterStatusPoller. DetachedCounterListener
 * removes it again on detach, so together they keep the poller's list in step with the views on
 * screen.
 */
package app.ui.listeners;

import a5.t.b.o;

import android.view.View;

import app.databinding.layouts.SnippetOrderStatusBinding;
import app.orderstatus.counterstatus.CounterStatusPoller;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;

import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus.SnippetOrderCounterStatusData;

import java.util.LinkedList;

public final class AttachedCounterListener implements b3.l.q.d_2.b {
    public final CounterAttachHost host;
    public final int position;

    public AttachedCounterListener(CounterAttachHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The host interface declares nothing, so the host must be a SnippetOrderStatusBinding, or
        // this cast throws ClassCastException.
        SnippetOrderStatusBinding _host = (SnippetOrderStatusBinding) host;
        SnippetOrderCounterStatusViewModel viewModel = _host.viewModel;
        if (viewModel != null) {
            if (view != null) {
                SnippetOrderCounterStatusData item = (SnippetOrderCounterStatusData) viewModel.item;
                if (item != null && item.getCounterOrderTime() > 0) {
                    // only items with a running counter are tracked
                    ((LinkedList) CounterStatusPoller.Companion.getInstance().listeners).add(viewModel);
                }
            } else {
                // A null view ends in throw null, which raises NullPointerException.
                o.k("view");
                throw null;
            }
        }
    }

    public interface CounterAttachHost {

    }
}
