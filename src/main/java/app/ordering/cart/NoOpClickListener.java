/*
 * Shared click listener that does nothing, for views that need a listener but no action; its
 * private constructor leaves the static instance as the only one.
 */
package app.ordering.cart;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
