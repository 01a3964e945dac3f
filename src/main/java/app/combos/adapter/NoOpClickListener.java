/*
 * A single shared click listener that ignores every click, for slots that require a listener.
 */
package app.combos.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {

    }

    @Override
    public final void onClick(View v) {
    }
}
