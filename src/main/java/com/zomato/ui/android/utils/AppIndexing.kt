package com.zomato.ui.android.utils

import com.zomato.zdatakit.common.AppIndexInfo

/**
 * Reports the restaurant page section being viewed (its title, description and urls) to the
 * platform's app-indexing service. That service's SDK is not part of this build, so nothing is
 * reported and the screens carry on unchanged.
 */
object AppIndexing {
    @JvmStatic
    fun startIndexing(section: AppIndexInfo.AppIndexInfoSection) {
    }
}
