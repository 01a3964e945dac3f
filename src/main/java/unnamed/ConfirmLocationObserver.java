/*
 * Forwards each MessageData emitted to it to the presenter of the view hosting a
 * ConfirmLocationFragment. Kind 0 passes the data to showMessage and kind 1 to showBottomMessage.
 * The host view is reached through a weak reference from the fragment, so a missing reference, a
 * collected view or a null presenter drops the message without error. Any kind other than 0 or 1
 * throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.library.zomato.ordering.order.address.v2.models.MessageData;
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment;

import java.lang.ref.WeakReference;

public final class ConfirmLocationObserver<T> implements Observer<T> {
    public final Object host;
    // Selects which of the two observer behaviours this instance runs.
    public final int kind;

    public ConfirmLocationObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final void onChanged(T obj) {
        int i = this.kind;
        if (i == 0) {
            MessageData data = (MessageData) obj;
            WeakReference<ConfirmLocationFragment.HostCallbacks> weakReference = ((ConfirmLocationFragment) this.host).getHostRef();
            if (weakReference != null) {
                // get() returns null once the host view has been garbage collected, which is why
                // each step of the chain is null-checked.
                ConfirmLocationFragment.HostCallbacks hostView = weakReference.get();
                if (hostView != null) {
                    ConfirmLocationFragment.ViewCallbacks messageListener = hostView.getPresenter();
                    if (messageListener != null) {
                        messageListener.showMessage(data);
                    }
                }
            }
        } else if (i == 1) {
            // Uses the same lookup chain as kind 0; only the presenter method that receives the
            // data differs.
            MessageData data2 = (MessageData) obj;
            WeakReference<ConfirmLocationFragment.HostCallbacks> weakReference2 = ((ConfirmLocationFragment) this.host).getHostRef();
            if (weakReference2 != null) {
                ConfirmLocationFragment.HostCallbacks hostView2 = weakReference2.get();
                if (hostView2 != null) {
                    ConfirmLocationFragment.ViewCallbacks messageListener2 = hostView2.getPresenter();
                    if (messageListener2 != null) {
                        messageListener2.showBottomMessage(data2);
                    }
                }
            }
        } else {
            throw null;
        }
    }
}
