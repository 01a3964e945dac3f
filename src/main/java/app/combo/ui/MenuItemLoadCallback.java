/*
 * Adds a chosen dish to the combos presenter once restaurant selection completes, after a short
 * delay. A restaurant conflict does nothing here.
 */
package app.combo.ui;

import android.os.Handler;

import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;

import app.menu.cart.MenuOrderPresenter;

public class MenuItemLoadCallback implements MenuOrderPresenter.RestaurantSelectionCallback {
    public final CombosActivity selectionCallback;
    public final ZMenuItem menuItem;

    public MenuItemLoadCallback(CombosActivity selectionCallback, ZMenuItem zMenuItem) {
        this.selectionCallback = selectionCallback;
        this.menuItem = zMenuItem;
    }

    @Override
    public void onRestaurantConflict(ZMenuInfo zMenuInfo) {
    }

    @Override
    public void onSelectionComplete() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The presenter is read when the runnable fires 500 ms later, not at post
        // time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MenuItemLoadCallback.this.selectionCallback.presenter.addItem(MenuItemLoadCallback.this.menuItem);
            }
        }, 500);
    }
}
