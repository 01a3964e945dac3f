/*
 * Handles the two buttons of the confirmation dialog that ReorderPresenter shows for reply code 3.
 * Confirming asks the presenter to open the cart for the stored tab. Declining only closes the
 * dialog.
 */
package app.ordering.reorder;

import com.library.zomato.ordering.data.ZTab;

import app.ui.dialog.PermissionDialog;

public class ReorderDialogListener implements PermissionDialog.DialogClickListener {

  public final ReorderPresenter presenter;
  public final ZTab tab;

  public ReorderDialogListener(final ReorderPresenter reorderPresenter, final ZTab tabParam) {
    presenter = reorderPresenter;
    tab = tabParam;
  }

  @Override
  public void onPositive(PermissionDialog dialog) {
    presenter.openCartForTab(tab);
    // The dialog is dismissed in both cases. Only the positive path also reaches the cart.
    dialog.dismiss();
  }

  @Override
  public void onNegative(PermissionDialog dialog) {
    dialog.dismiss();
  }
}
