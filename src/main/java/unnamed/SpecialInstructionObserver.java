/*
 * Handles Pair values for an FWCartFragment, with id choosing the action. Id 1 passes the pair to
 * showSpecialInstructions. Id 0 stores a special instruction in the cart view model and publishes
 * it as an event.
 */
package unnamed;

import android.text.TextUtils;

import com.library.tonguestun.faworderingsdk.cart.FWCartFragment;
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData;

import app.cart.observers.CartViewModel;
import analytics.SingleLiveEvent;
import kotlin.Pair;

public final class SpecialInstructionObserver<T> implements androidx.lifecycle.Observer<T> {
    // Selects which of the two observer actions runs in onChanged
    public final int id;
    public final Object target;

    public SpecialInstructionObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                FWCartFragment.Companion.showSpecialInstructions((FWCartFragment) this.target, (Pair) obj);
                return;
            }
            throw null;
        } else if (((Pair) obj) != null) {
            Pair pair = (Pair) obj;
            CartViewModel cartViewModel = FWCartFragment.Companion.viewModelOf((FWCartFragment) this.target);
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();
            // A missing cart view model raises a NullPointerException through throw null.
            if (cartViewModel == null) {
                throw null;
            }
            // The pair's second element is the map key and first is the stored text, and both must
            // be non-empty. For example, ("extra spicy", "d1") stores d1 → "extra spicy" and then
            // emits (d1, SpecialInstructionData(d1, "extra spicy")), read back from the map.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                cartViewModel.getSpecialInstructions().put(second != null ? second : "", first == null ? "" : first);
                SingleLiveEvent event = cartViewModel.getSpecialInstructionEvent();
                event.setValue(new Pair<>(second, new SpecialInstructionData(second, cartViewModel.getSpecialInstructions().get(second))));
            }
        }
    }
}
