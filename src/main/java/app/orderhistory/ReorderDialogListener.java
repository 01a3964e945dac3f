/*
 * Dialog button handler for a reorder that needs confirmation. The positive button opens the
 * reorder flow for the stored tab through the presenter and then dismisses the dialog. The
 * negative button only dismisses it.
 */
package app.orderhistory;

import com.library.zomato.ordering.data.ZTab;

import app.ui.dialog.PermissionDialog;

public class ReorderDialogListener implements PermissionDialog.DialogClickListener {

    public final OrderHistoryPresenter presenter;
    public final ZTab tab;

    public ReorderDialogListener(OrderHistoryPresenter orderHistoryPresenter, ZTab tab) {
        this.presenter = orderHistoryPresenter;
        this.tab = tab;
    }

    @Override
    public void onNegative(PermissionDialog pd) {
        pd.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog pd) {
        presenter.openReorderFlow(tab);
        pd.dismiss();
    }
}
