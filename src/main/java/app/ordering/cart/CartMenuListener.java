/*
 * Menu-load callbacks for the cart. A finished load refreshes the cart view. A failed load logs an
 * analytics event and, only while the cart is active, hides progress and re-enables submit.
 */
package app.ordering.cart;

import com.library.zomato.ordering.nitro.menu.MenuSingleton;

import app.analytics2.AnalyticsEvents2;
import app.resources3.SharedPrefs;

public class CartMenuListener implements MenuSingleton.MenuCallback {
	public final CartPagePresenter cart;

	public CartMenuListener(CartPagePresenter cart) {
		this.cart = cart;
	}

	@Override
	public void onLoadFinished() {
		cart.refreshCartView();
	}

	@Override
	public void onLoadFailed(int status) {
		AnalyticsEvents2.trackO2CartFullLoaderHidden(SharedPrefs.getUid());
		if (cart.isActive) {
			cart.host.setProgressVisible(false);
			cart.host.setSubmitEnabled(true);
		}
	}

	@Override
	public void showMessage(String message) {
	}

	@Override
	public void onLoadStarted() {
	}
}
