/*
 * Builds and shows a PermissionDialog subclass whose body can be a read-only list of order cost
 * rows instead of the message text. Builder collects the title, message, button texts, colours and
 * listeners. show() creates the dialog, shows it, and then applies each of those settings to its
 * views. When items2 holds at least one item, CostSnippetAdapter fills the list and the message
 * view is hidden.
 */
package app.order.cost;

import android.content.Context;
import android.view.View;

import com.library.zomato.ordering.data.OrderItem;

import app.resources3.ResourceUtils;
import app.ui.dialog.DismissingClickListener;
import app.ui.dialog.PermissionDialog;
import app.ui.dialog.Showable;
import app.view.ids.DimenRes;

import java.util.ArrayList;

public class CostDialog extends PermissionDialog {

    /**
     * Kept so the builder can pass the dialog's own context to CostSnippetAdapter.
     */
    public Context context2;

    private CostDialog(Context context) {
        super(context);
        this.context2 = context;
    }

    public static class Builder extends PermissionDialog.Builder implements Showable {
        /**
         * Cost rows to list; a null or empty list keeps the plain message layout.
         */
        public ArrayList<OrderItem> items2;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public PermissionDialog show() {
            // Each call creates and shows a new dialog, so one builder can show several.
            CostDialog dialog = new CostDialog(context);
            dialog.show();

            dialog.views.positiveButton.setTextColor(positiveTextColor);
            dialog.views.negativeButton.setTextColor(negativeTextColor);
            dialog.setPositiveButtonText(positiveText);
            dialog.views.positiveButton.setTextColor(positiveTextColor);
            dialog.setNegativeButtonText(negativeText);
            dialog.views.negativeButton.setTextColor(negativeTextColor);
            dialog.setTitle(title);
            dialog.setMessage(message);
            if (clickListener != null) {
                dialog.setClickListeners(clickListener);
            } else {
                // With no listener set, a DismissingClickListener built from this builder is
                // stored in clickListener, so later show() calls on the same builder reuse it.
                clickListener = new DismissingClickListener(this);
                dialog.setClickListeners(clickListener);
            }
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }

            if (items2 != null && !items2.isEmpty()) {
                ArrayList<OrderItem> items = items2;

                if (items != null) {
                    dialog.views.listView.setVisibility(View.VISIBLE);
                    dialog.views.messageView.setVisibility(View.GONE);
                    // The adapter gets its own copy, so later changes to items2 do not reach the
                    // list being shown.
                    final ArrayList<OrderItem> items1 = new ArrayList<>();
                    items1.addAll(items);
                    final CostSnippetAdapter adapter = new CostSnippetAdapter(dialog.context2, items1);
                    dialog.views.listView.setPadding(0, ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small), 0,
                            ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small));

                    dialog.views.listView.setEnabled(false);
                    dialog.views.listView.setAdapter(adapter);
                } else {
                    dialog.views.listView.setVisibility(View.GONE);
                }

            }
            return dialog;
        }

    }

}
