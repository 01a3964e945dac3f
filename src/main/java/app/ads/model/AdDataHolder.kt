package app.ads.model

import com.zomato.ui.lib.data.ads.AdData

/**
 * Implemented by items that may carry ad data.
 */
interface AdDataHolder {
    val adData: AdData?
}
