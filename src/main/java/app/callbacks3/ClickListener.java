/*
 * Callback contract for a single click on an Android view.
 */
package app.callbacks3;

import android.view.View;

public interface ClickListener {
    void onClick(View v);
}
