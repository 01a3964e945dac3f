/*
 * Stores each received GoldTextRVData in data, with no change notification.
 */
package app.gold.viewholder

import app.ui.adapter.ItemReceiver

class GoldTextDataHolder : ItemReceiver<GoldTextRVData> {
    @JvmField var data: GoldTextRVData? = null

    override fun setItem(item: GoldTextRVData) {
        data = item
    }
}
