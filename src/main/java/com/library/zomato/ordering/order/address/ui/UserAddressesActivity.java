/*
 * Shows the user's saved addresses in a list backed by the shared addresses field and the adapter,
 * filled from the address repository when the screen is created. Edit and add open the location
 * search for a result, and a confirmed delete goes through OrderActions. A RESULT_OK from either
 * request, or a successful removal reported to this screen as an order listener, fetches the list
 * again. The listener is registered in onCreate and must be removed in onDestroy.
 */
package com.library.zomato.ordering.order.address.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.R;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.order.address.ui.items.FooterItem;
import com.library.zomato.ordering.order.address.ui.items.HeaderItem;
import com.library.zomato.ordering.order.address.ui.items.UserAddressItem;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.List;

import app.callback3.Callback;
import app.location.LocationController;
import app.location.address.data.AddressRepository;
import app.location.address.data.AddressRepositoryImpl;
import app.order.actions.OrderActions;
import app.order.actions.OrderListener;
import app.order.helpers.sdk.address.AddressAdapter;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

/**
 * The user's saved addresses. Written from its callers, the list's holders in
 * app.orders.address.holder: the addresses shown (addresses), the "add an address" row
 * (onAddAddressClicked opens the location search for a new address), a row's options menu
 * (onAddressOptionSelected: edit opens the location search on that address, delete removes it
 * after a confirmation) and the delivery instructions page (request 401). Whatever comes back
 * from them loads the list again.
 */
public class UserAddressesActivity extends ZToolBarActivity
        implements AddressAdapter.AddressClickListener, OrderListener {

    /**
     * Both request codes are passed to the location search, but onActivityResult does not tell
     * them apart.
     */
    public static final int REQUEST_ADD_ADDRESS = 100;
    public static final int REQUEST_EDIT_ADDRESS = 977;
    /** OrderActions' event for a removed address. */
    private static final int EVENT_ADDRESS_REMOVED = 1801;

    /**
     * Owned by this screen: replaced in full on each successful fetch and read by showAddresses to
     * build the rows.
     */
    public final ArrayList<UserAddress> addresses = new ArrayList<>();
    public AddressAdapter adapter;
    private final AddressRepository repository = new AddressRepositoryImpl(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_addresses);
        setToolbarTitleAndIcon("", true, 0, null);
        RecyclerView recyclerView = findViewById(R.id.user_addresses_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(this);
        recyclerView.setAdapter(adapter);
        // Draws the list before any fetch returns; with addresses still empty this shows just the
        // header and the add row.
        showAddresses();
        // Registered before the first fetch so a removal result reaches this screen; onDestroy
        // undoes it.
        OrderActions.addListener(this);
        loadAddresses();
    }

    /** Asks for the user's addresses; the list shows them once they arrive. */
    public void loadAddresses() {
        // The first argument is passed as null; the result arrives through the callback.
        repository.fetchUserAddresses(null, new Callback<List<UserAddress>>() {
            @Override
            public void onSuccess(List<UserAddress> result) {
                // The list and adapter are only touched on the UI thread, whatever thread the
                // callback runs on.
                runOnUiThread(() -> {
                    // Clearing before adding replaces the rows, so a reload after an edit or
                    // delete does not duplicate addresses.
                    addresses.clear();
                    addresses.addAll(result);
                    showAddresses();
                });
            }

            // A failed fetch leaves the current rows as they are.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /** The header, one row per address, then the "add an address" row. */
    public void showAddresses() {
        List<CustomRecyclerViewData> items = new ArrayList<>();
        items.add(new HeaderItem(getString(R.string.user_addresses_title)));
        for (UserAddress address : addresses) {
            items.add(new UserAddressItem(address));
        }
        // The add row is always last, so even with no saved addresses the list holds two rows.
        items.add(new FooterItem());
        adapter.setItems(items);
    }

    public void onAddAddressClicked() {
        LocationController.Companion.getLauncher().startForResult(this,
                new LocationSearchActivityStarterConfig(null, LocationSearchSource.ADDRESS_BOOK), REQUEST_ADD_ADDRESS);
    }

    /** The row menu's choice for an address of this list; true when it was handled. */
    public boolean onAddressOptionSelected(UserAddress address, MenuItem item) {
        // Edit hands the chosen address to the location search, so it opens on that address rather
        // than on a new one.
        if (item.getItemId() == ViewIds.action_edit) {
            LocationController.Companion.getLauncher().startForResult(this,
                    new LocationSearchActivityStarterConfig(address, null, LocationSearchSource.ADDRESS_BOOK, null, false),
                    REQUEST_EDIT_ADDRESS);
            return true;
        }
        if (item.getItemId() == ViewIds.action_delete) {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.message = ResourceUtils.getString(StringRes.address_delete_ask);
            builder.positiveText = ResourceUtils.getString(StringRes.yes);
            builder.negativeText = ResourceUtils.getString(StringRes.no);
            builder.clickListener = new PermissionDialog.DialogClickListener() {
                @Override
                public void onPositive(PermissionDialog dialog) {
                    dialog.dismiss();
                    // The delete itself is the address id sent with the address book's source; its
                    // outcome comes back later through onOrderResult, not here.
                    OrderActions.checkOrderStatus(address.getId(), LocationSearchSource.ADDRESS_BOOK.getSource());
                }

                @Override
                public void onNegative(PermissionDialog dialog) {
                    dialog.cancel();
                }
            };
            // Cancelable, so back or a tap outside closes the dialog and nothing is deleted.
            builder.show().setCancelable(true);
            return true;
        }
        // Other menu items are not handled here and are left to the caller.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled search, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            loadAddresses();
        }
    }

    @Override
    public void onOrderEvent(int eventType, int subEventType, String data, Object result) {
    }

    @Override
    public void onOrderResult(int eventType, int subEventType, int orderId, Object result,
                              int tabIndex, boolean success, String message, String source) {
        // Only a successful removal reloads; every other order event or failed removal is ignored.
        if (eventType == EVENT_ADDRESS_REMOVED && success) {
            runOnUiThread(() -> loadAddresses());
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so a destroyed screen no longer receives order results.
        OrderActions.removeListener(this);
        super.onDestroy();
    }
}
