package com.app.common.kotlin.utils.ext

import android.os.Bundle
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig

/**
 * The location search options in a bundle and back, under the "config" key that the save-address
 * screen reads them by.
 */
fun LocationSearchActivityStarterConfig.toBundle(): Bundle =
    Bundle().apply { putSerializable("config", this@toBundle) }

/** The options a bundle holds; with no bundle or no options in it, the default options. */
fun Bundle?.toStarterConfig(): LocationSearchActivityStarterConfig =
    this?.getSerializable("config") as? LocationSearchActivityStarterConfig ?: LocationSearchActivityStarterConfig()
