package sdk.core.common.view.listeners;

import android.view.View;

/**
 * The retry tap of the payment kit's empty view (RenamedNoContentView.setOnRefreshClickListener).
 */
public interface RefreshClickListener {
    void onClick(View view);
}
