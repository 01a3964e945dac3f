/*
 * Callback that reports a clicked item's position together with its view.
 */
package app.callbacks3;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
