/*
 * Runnable that acts on a ConfirmLocationRepo target according to kind. Kind 0 fetches the
 * location and then resets its state, and kind 1 sets the repo's load state to LOADED. Any other
 * kind throws a NullPointerException.
 */
package unnamed;

import com.library.zomato.ordering.order.address.v2.repo.ConfirmLocationRepo;
import com.zomato.commons.network.LoadState;

public final class ConfirmLocationRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ConfirmLocationRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            if (this.kind == 1) {
                ((ConfirmLocationRepo) this.target).getLoadState().setValue(LoadState.LOADED);
            } else {
                throw null;
            }
        } else {
            ((ConfirmLocationRepo) this.target).fetchLocation2();
            ((ConfirmLocationRepo) this.target).resetLocationState();
        }
    }
}
