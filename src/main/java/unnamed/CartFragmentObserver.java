/*
 * Reacts to an observed change on a CartFragment held as host, and the kind field picks one of
 * three actions. Kind 0 dismisses the fragment, kind 1 calls refresh on the fragment's
 * communicator, and kind 2 rebuilds the fragment's payment client from the parent CartState and
 * hands it to the cart view model. The changed value itself is ignored in every branch. Any other
 * kind throws a NullPointerException, because throwing null does so.
 */
package unnamed;

import android.content.Context;

import app.databinding.mapper.PaymentKitClient;
import app.menucart.customisation.CartState;
import a5.t.b.o;
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel;
import com.library.zomato.ordering.menucart.views.CartFragment;
import b3.p.s;

public final class CartFragmentObserver<T> implements s {
    public final Object host;
    // Selects which of the three observer behaviours this instance runs.
    public final int kind;

    public CartFragmentObserver(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // b3.p.s
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((CartFragment) this.host).dismiss();
        } else if (i == 1) {
            CartFragment.getCommunicator((CartFragment) this.host).refresh();
        } else if (i == 2) {
            // If the parent supplies no CartState, kind 2 does nothing and the existing client
            // stays in place.
            CartState cartState = (CartState) ((CartFragment) this.host).getFromParent(CartState.class);
            if (cartState != null) {
                CartFragment cartFragment = (CartFragment) this.host;
                Context context = cartFragment.getContext();
                if (context != null) {
                    o.c(context, "context!!");
                    // The country id is passed as a string, e.g. country id 1 becomes "1",
                    // together with the service type from the same CartState.
                    cartFragment.serviceClient = CartFragment.createServiceClient(cartFragment, context, String.valueOf(cartState.getCountryId()), cartState.getServiceType());
                    CartFragmentViewModel cartFragmentViewModel = ((CartFragment) this.host).cartViewModel;
                    // When the view model is null, the new client is only stored on the fragment
                    // and nothing else is updated.
                    if (cartFragmentViewModel != null) {
                        PaymentKitClient paymentKitClient = ((CartFragment) this.host).serviceClient;
                        if (paymentKitClient != null) {
                            // The view model and its cart repository are both pointed at the same
                            // client object that was just stored on the fragment.
                            cartFragmentViewModel.paymentClient = paymentKitClient;
                            cartFragmentViewModel.cartRepo.paymentKitClient = paymentKitClient;
                        } else {
                            o.j();
                            throw null;
                        }
                    }
                } else {
                    o.j();
                    throw null;
                }
            }
        } else {
            throw null;
        }
    }
}
