/*
 * Lists what the reorder screen must offer its presenter and callbacks. That covers showing the
 * tab, its items, messages, dialogs and phone data, switching loading and progress, reporting
 * errors, and opening the cart or another screen.
 */
package app.ordering.reorder;

import android.os.Bundle;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.trackorder.repository.data.MaskedNumberApiResponse;

import app.ui.dialog.PermissionDialog;

import java.util.ArrayList;

public interface ReorderView {

    void showTabDetails(ZTab tab);

    void showOrderItems(ArrayList<OrderItem> items, String resName);

    void showMessage(String message);

    void showDialog(String message, String positiveButtonText, String negativeButtonText, PermissionDialog.DialogClickListener dialogClickListener);

    void openCart(Bundle bundle);

    void showUserPhone(String phoneNumber, boolean isPhoneVerified, int isPhoneCountryID);

    /**
     * Receives null when no masked number could be fetched.
     */
    void showMaskedNumber(MaskedNumberApiResponse maskedNumberData);

    void showUnavailableItems(ArrayList<OrderItem> items);

    void setLoading(boolean isLoading);

    void onReorderFailed();

    void showTabError();

    void setProgressVisible(boolean isVisible);

    /**
     * ReorderPresenter passes enable as true only when the restaurant is delivering now. In that
     * case the subtitle is non-empty.
     */
    void showReorderButton(boolean enable, String buttonText, String subtitle);

    /**
     * Called by ReorderPresenter when an order result reports failure.
     */
    void onError();

    void openScreen(Bundle bundle, int requestCode);

}
