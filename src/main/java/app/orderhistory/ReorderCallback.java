/*
 * Handles the reorder API reply for one order card. When the body has a reorder object, a present
 * tab is populated and reported to the view. The user's phone details are then saved from the tab,
 * and the status and code decide between opening the cart, asking for confirmation, or only
 * showing the server message. Any other reply, and any failed call, hides the reorder progress and
 * shows an error for the card's tab id.
 */
package app.orderhistory;

import android.text.TextUtils;

import com.library.zomato.ordering.data.GsonGenericReorderResponse;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData;

import app.network.call.ApiCallback;
import app.order.actions.OrderResponseParser;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.view.ids.StringRes;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ReorderCallback extends ApiCallback<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> {

    public final OrderHistoryPresenter presenter;
    public final OrderItemCardData orderItemCardData;

    public ReorderCallback(OrderHistoryPresenter orderHistoryPresenter, OrderItemCardData orderItemCardData) {
        this.presenter = orderHistoryPresenter;
        this.orderItemCardData = orderItemCardData;
    }

    @Override
    public void onResponseImpl(Call<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> call, Response<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> response) {

        if (response.body() != null && response.body().getReorderResponseObj() != null) {

            final GsonGenericReorderResponse reorderResponse = Objects.requireNonNull(response.body()).getReorderResponseObj();

            // first populate the tab
            if (reorderResponse.getTab() != null) {
                OrderResponseParser.populateTab(reorderResponse.getTab());
                // Reported only when the tab was populated and a view is attached.
                if (presenter.view != null) {
                    presenter.view.onReorderSuccess(orderItemCardData.getTabId());
                }
            } else
                onFailureImpl(call, new Throwable("Failed"));

            // open cart
            final ZTab tab = reorderResponse.getTab();
            final int code = reorderResponse.getCode();
            final String message = reorderResponse.getMessage();
            final boolean canProceedOnCode2 = reorderResponse.getCanProceedOnCode2();
            final String status = reorderResponse.getStatus();
            if (tab == null) {
                if (presenter.view != null) {
                    presenter.view.showMessage(message);
                }
            } else {
                // save user phone stuff
                if (presenter.view != null) {
                    final String userPhone = tab.getUserPhone();
                    final boolean isPhoneVerified = tab.isUserPhoneVerified();
                    final int userPhoneCountryId = tab.getUserPhoneCountryId();
                    if (!TextUtils.isEmpty(userPhone)) {
                        SharedPrefs.putString2("phone", userPhone);
                    }
                    SharedPrefs.putBoolean2("is_phone_verified", isPhoneVerified);
                    SharedPrefs.putInt2("phone_country_id", userPhoneCountryId);
                }

                // now move to cart
                if ("success".equalsIgnoreCase(status) && tab.getId().trim().length() > 0
                        && code != 2 && code != 3) {
                    presenter.openReorderFlow(tab);
                } else if (code == 3) {
                    if (presenter.view != null) {
                        presenter.view.showReorderConfirmation(message, ResourceUtils.getString2(StringRes.ordersdk_continue_to_place_order),
                                ResourceUtils.getString2(StringRes.cancel).toUpperCase(), new ReorderDialogListener(presenter, tab));
                    }
                } else if (code == 2) {
                    if (canProceedOnCode2)
                        presenter.openReorderFlow(tab);

                    if (presenter.view != null) {
                        presenter.view.showMessage(message);
                    }
                } else {
                    if (presenter.view != null) {
                        presenter.view.showMessage(message);
                    }
                }
            }

        } else onFailureImpl(call, new Throwable("Failed"));
    }

    @Override
    public void onFailureImpl(Call<GsonGenericReorderResponse.GsonGenericReorderResponseContainer> call, Throwable t) {
        if (presenter.view != null) {
            presenter.view.hideReorderProgress();
            presenter.view.showReorderError(orderItemCardData.getTabId());
        }
    }
}
