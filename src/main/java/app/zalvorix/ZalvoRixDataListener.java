package app.zalvorix;

import com.zomato.ui.android.zalvorix.ZalvoRixData;

/**
 * Receives zalvorix entries as they are added, removed or changed.
 */
public interface ZalvoRixDataListener {
    void onZalvoRixDataAdded(ZalvoRixData zalvoRixData);

    void onZalvoRixDataRemoved(ZalvoRixData zalvoRixData);

    void onZalvoRixDataChanged(ZalvoRixData zalvoRixData);
}
