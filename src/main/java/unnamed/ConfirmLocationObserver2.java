/*
 * Observes a LocationMapFooter for a ConfirmLocationFragment target, with the behaviour picked by
 * id. Id 0 asks the fragment's host to show a dialog for the footer, and id 1 hands the footer to
 * the view model as its prompt state. Any other id throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.address.model.LocationMapFooter;
import address.viewmodel.LocationPickerView;
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment;

import java.lang.ref.WeakReference;

public final class ConfirmLocationObserver2<T> implements Observer<T> {
    // Selects which of the observer behaviours below runs
    public final int id;
    public final Object target;

    public ConfirmLocationObserver2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                LocationMapFooter mapFooterData = (LocationMapFooter) t;
                LocationPickerView viewModel = ((ConfirmLocationFragment) this.target).getViewmodel();
                viewModel.setPromptState(mapFooterData);
                return;
            }
            throw null;
        } else {
            LocationMapFooter mapFooterData2 = (LocationMapFooter) t;
            // The host is held only weakly, so if the reference is missing or its object has been
            // collected, no dialog is shown.
            WeakReference<ConfirmLocationFragment.HostCallbacks> weakReference = ((ConfirmLocationFragment) this.target).getHostRef();
            if (weakReference != null) {
                ConfirmLocationFragment.HostCallbacks hostCallbacks = weakReference.get();
                if (hostCallbacks != null) {
                    hostCallbacks.showDialog(mapFooterData2);
                }
            }
        }
    }
}
