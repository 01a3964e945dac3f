package unnamed;

import com.library.zomato.ordering.menucart.views.MenuFragment;

public final class MenuActionObserver<T> implements androidx.lifecycle.Observer<T> {
    // Selects which of the menu actions runs in onChanged
    public final int id;
    public final Object target;

    public MenuActionObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        // The emitted value carries no data; only the arrival of an update matters.
        Void event = (Void) obj;
        switch (this.id) {
            case 0:
                // Ids 0, 1, 2 and 5 go through the fragment's communicator, while 3 and 4 call the
                // fragment itself.
                MenuFragment.getCommunicator((MenuFragment) this.target).onBackClicked();
                return;
            case 1:
                // Opens the cart over the menu, expanded (the communicator's cart-opening call).
                MenuFragment.getCommunicator((MenuFragment) this.target).setCheckoutExpanded(true);
                return;
            case 2:
                MenuFragment.getCommunicator((MenuFragment) this.target).openSearch();
                return;
            case 3:
                MenuFragment.openMediaPicker((MenuFragment) this.target);
                return;
            case 4:
                MenuFragment.launchLogin((MenuFragment) this.target);
                return;
            case 5:
                // Opens the cart (the host's cart sheet, shown on its loading flag).
                MenuFragment.getCommunicator((MenuFragment) this.target).setLoading(true);
                return;
            default:
                // Ids outside 0–5 throw a NullPointerException when the first update arrives.
                throw null;
        }
    }
}
