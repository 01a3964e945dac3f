/*
 * Observer that forwards each FwOrderRatingDialogModel to a static helper of an FWHomeFragment.
 * Kind 0 shows the mini rating view, kind 1 shows the rating dialog, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.library.tonguestun.faworderingsdk.home.FWHomeFragment;
import com.library.tonguestun.faworderingsdk.orderrating.models.FwOrderRatingDialogModel;

public final class FwOrderRatingObserver<T> implements Observer<Object> {
    public final int kind;
    /**
     * Must be an FWHomeFragment. The model is passed through without any null check.
     */
    public final Object target;

    public FwOrderRatingObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FwOrderRatingDialogModel model = (FwOrderRatingDialogModel) obj;
                FWHomeFragment fWHomeFragment = (FWHomeFragment) this.target;
                FWHomeFragment.showOrderRatingDialog(fWHomeFragment, model);
            } else {
                throw null;
            }
        } else {
            FwOrderRatingDialogModel model = (FwOrderRatingDialogModel) obj;
            FWHomeFragment.showOrderRatingMini((FWHomeFragment) this.target, model);
        }
    }
}
