/*
 * Tells the presenter's context that the showcase dialog was dismissed. It does so only when that
 * context is still alive and implements CartViewCallbacks.
 */
package app.gold.cart2;

import android.content.Context;
import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GoldCartPresenter presenter;

    public DialogDismissListener(GoldCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The weak reference may already be cleared once the activity is gone.
        Context context = presenter.contextRef.get();
        if (context != null && context instanceof GoldCartPresenter.CartViewCallbacks) {
            ((GoldCartPresenter.CartViewCallbacks) context).onDialogDismissed();
        }
    }
}
