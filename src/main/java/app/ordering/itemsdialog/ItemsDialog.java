/*
 * Builds and shows a permission-style dialog from the builder's fields: button texts and colours,
 * title, message, click and cancel listeners, and an optional list of order items. show() creates
 * the dialog and calls show() on it before it sets any of these on the dialog's views. When items
 * are present, drawItems fills the dialog's list view through a SubtitledCostAdapter that uses the
 * dialog's stored context.
 */
package app.ordering.itemsdialog;

import android.content.Context;
import android.view.View;

import app.order.cost.SubtitledCostAdapter;
import app.resources3.ResourceUtils;
import app.ui.dialog.DismissingClickListener;
import app.ui.dialog.PermissionDialog;
import app.ui.dialog.Showable;
import app.view.ids.DimenRes;

import com.library.zomato.ordering.data.OrderItem;

import java.util.ArrayList;

public class ItemsDialog extends PermissionDialog {

    /**
     * The type Items dialog builder.
     */
    public static class ItemsDialogBuilder extends Builder implements Showable {
        /**
         * The Items.
         */
        public ArrayList<OrderItem> items;

        /**
         * Instantiates a new Items dialog builder.
         *
         * @param context the context
         */
        public ItemsDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public PermissionDialog show() {

            // The constructor is private, so a builder is the only way to get an ItemsDialog.
            ItemsDialog permissionDialog = new ItemsDialog(context);
            permissionDialog.show();
            permissionDialog.views.positiveButton.setTextColor(positiveTextColor);
            permissionDialog.views.negativeButton.setTextColor(negativeTextColor);
            permissionDialog.setPositiveButtonText(positiveText);
            permissionDialog.views.positiveButton.setTextColor(positiveTextColor);
            permissionDialog.setNegativeButtonText(negativeText);
            permissionDialog.views.negativeButton.setTextColor(negativeTextColor);
            permissionDialog.setTitle(title);
            permissionDialog.views.messageView.setTextViewType(35);
            permissionDialog.setMessage(message);

            if (clickListener != null) {
                permissionDialog.setClickListeners(clickListener);
            } else {
                // The default listener is also stored in the builder's field, so a later show() on
                // the same builder reuses it instead of creating another.
                permissionDialog.setClickListeners(clickListener = new DismissingClickListener(this));
            }

            if (cancelListener != null) {
                permissionDialog.setOnCancelListener(cancelListener);
            }

            // For null or empty items the list view is not touched at all.
            if (items != null && !items.isEmpty()) {
                drawItems(permissionDialog);
            }

            return permissionDialog;
        }

        private void drawItems(ItemsDialog permissionDialog) {
            ArrayList<OrderItem> savedCartItems = items;
            if (savedCartItems != null) {
                permissionDialog.views.listView.setVisibility(View.VISIBLE);
                // The dialog layout (dialog_zcustom) has no separate items title to hide.
                SubtitledCostAdapter itemsAdapter = new SubtitledCostAdapter(permissionDialog.context, savedCartItems);
                // Small padding is added above and below the list only, with no horizontal
                // padding.
                permissionDialog.views.listView.setPadding(0, ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small), 0, ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small));
                // With the list disabled, the rows are shown for display only and do not react to
                // touches.
                permissionDialog.views.listView.setEnabled(false);
                permissionDialog.views.listView.setAdapter(itemsAdapter);
            } else {
                permissionDialog.views.listView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kept so drawItems can build the adapter from the dialog's own context.
     */
    public Context context;

    private ItemsDialog(Context context) {
        super(context);
        this.context = context;
    }
}
