package app.ads.model

import com.zomato.ui.lib.data.ads.AdData

/**
 * Implemented by items that carry ad data, which is never null.
 */
interface AdDataHolder {
    val adData: AdData
}
