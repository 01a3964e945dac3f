/*
 * A single LiveData observer class serves five cart-screen behaviours, picked by the id given at
 * construction, and each one acts on a CartFragment target. Ids 0, 2 and 4 turn a Boolean into the
 * cart button's enabled state, the cart button's visibility or the list's visibility. Id 1 asks
 * the view model to refresh freebie steppers when it sees TRUE. Id 3 replaces the adapter's bill
 * rows with one progress row when it sees TRUE. Any other id throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.Observer;

import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillProgressData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData;
import com.library.zomato.ordering.menucart.rv.data.cart.CartSeparatorSidePaddingData;
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel;
import com.library.zomato.ordering.menucart.views.CartFragment;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CartObserver<T> implements Observer<T> {
    // Selects which of the observer behaviours below runs
    public final int id;
    /**
     * Every branch casts this to CartFragment, so it must be one.
     */
    public final Object target;

    public CartObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // Only an explicit FALSE hides the list; TRUE or null shows it.
                            CartFragment.access$getRecyclerView$p((CartFragment) this.target).setVisibility(Intrinsics.areEqual((Boolean) t, Boolean.FALSE) ? View.GONE : View.VISIBLE);
                        } else {
                            throw null;
                        }
                    } else if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                        // Runs only on TRUE; FALSE or null leaves the list unchanged.
                        CartFragment cartFragment = (CartFragment) this.target;
                        UniversalAdapter adapter = CartFragment.access$getAdapter$p(cartFragment);
                        ArrayList<UniversalRvData> items = adapter.items;
                        // An existing progress row stops the swap, so a repeated TRUE does not
                        // insert a second one.
                        Iterator<UniversalRvData> it = items.iterator();
                        boolean hasProgress;
                        while (true) {
                            if (!it.hasNext()) {
                                hasProgress = false;
                                break;
                            } else if (it.next() instanceof CartBillProgressData) {
                                hasProgress = true;
                                break;
                            }
                        }
                        if (!hasProgress) {
                            // Bill rows from the first bill item on are replaced by a single progress row
                            ArrayList<UniversalRvData> arrayList = adapter.items;
                            // Stays -1 when the list holds no bill row, and in that case no
                            // progress row is inserted below.
                            int firstBillIndex = -1;
                            Iterator<UniversalRvData> it2 = arrayList.iterator();
                            int index = 0;
                            while (it2.hasNext()) {
                                UniversalRvData universalRvData = it2.next();
                                // A bill row is a CartBillItemData that is not an order-items
                                // saving, or any clickable or removable bill item; saving rows are
                                // kept.
                                if ((universalRvData instanceof CartBillItemData && !((CartBillItemData) universalRvData).getOrderItemsSaving())
                                        || universalRvData instanceof CartClickableBillItemData
                                        || universalRvData instanceof CartRemovableBillItemWithPopupData
                                        || universalRvData instanceof CartRemovableBillItemData) {
                                    firstBillIndex = index;
                                    break;
                                }
                                index++;
                            }
                            ArrayList<UniversalRvData> recyclerViewData = adapter.items;
                            Iterator<UniversalRvData> it3 = recyclerViewData.iterator();
                            int removedCount = 0;
                            while (it3.hasNext()) {
                                UniversalRvData universalRvData2 = it3.next();
                                // indexOf gives the row's current position in the shrinking list,
                                // because each removal shifts later rows down.
                                int indexOf = recyclerViewData.indexOf(universalRvData2);
                                if (indexOf >= firstBillIndex
                                        && ((universalRvData2 instanceof CartBillItemData && !((CartBillItemData) universalRvData2).getOrderItemsSaving())
                                        || universalRvData2 instanceof CartClickableBillItemData
                                        || universalRvData2 instanceof CartRemovableBillItemWithPopupData
                                        || universalRvData2 instanceof CartRemovableBillItemData
                                        || (recyclerViewData.size() > ++indexOf
                                        && universalRvData2 instanceof CartSeparatorSidePaddingData
                                        && (recyclerViewData.get(indexOf) instanceof CartBillItemData
                                        || recyclerViewData.get(indexOf) instanceof CartPaddingData)))) {
                                    it3.remove();
                                    removedCount++;
                                }
                            }
                            // Any removed rows send a removal notice of removedCount rows from
                            // firstBillIndex, e.g. 3 rows from index 5 give 5 and 3.
                            if (removedCount > 0) {
                                adapter.notifyItemRangeRemoved(firstBillIndex, removedCount);
                            }
                            if (firstBillIndex >= 0) {
                                // items is the same list as adapter.items, so the progress row
                                // takes the position the first bill row held.
                                items.add(firstBillIndex, new CartBillProgressData());
                                adapter.notifyItemInserted(firstBillIndex);
                            }
                        }
                    }
                } else {
                    // Same FALSE-only rule as the list, applied here to the cart button.
                    CartFragment.access$getCartButton$p((CartFragment) this.target).setVisibility(Intrinsics.areEqual((Boolean) t, Boolean.FALSE) ? View.GONE : View.VISIBLE);
                }
            } else if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                // Acts only on TRUE, and does nothing if cartViewModel is not yet set.
                CartFragmentViewModel cartFragmentViewModel = ((CartFragment) this.target).cartViewModel;
                if (cartFragmentViewModel != null) {
                    cartFragmentViewModel.updateFreebieSteppers(true);
                }
            }
        } else {
            Boolean bool = (Boolean) t;
            // A null value leaves the button disabled.
            CartFragment.access$getCartButton$p((CartFragment) this.target).setButtonEnabled(bool != null ? bool.booleanValue() : false);
        }
    }
}
