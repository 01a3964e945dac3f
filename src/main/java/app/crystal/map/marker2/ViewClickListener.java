/*
 * Callback that is handed the view that was clicked.
 */
package app.crystal.map.marker2;

import android.view.View;

public interface ViewClickListener {
    public void onViewClick(View viewClick);
}
