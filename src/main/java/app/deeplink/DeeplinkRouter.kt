/*
 * Turns a deep link's path segments into an Intent for the given activity class. The first segment
 * chooses which extras go into a Bundle. Those extras come from the second segment, shared
 * preferences, a page type or a string resource. The source URL is attached separately.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.R
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import com.library.tonguestun.faworderingsdk.qrcode.activity.PageType

open class DeeplinkRouter {
    companion object {
        fun <T> buildIntent(
            context: Context?,
            deeplinkActivityClass: Class<T>,
            pathSegments: List<String>,
            originalUrl: String?
        ): Intent {
            val intent = Intent(context, deeplinkActivityClass)
            // pathSegments must not be empty, and the counter, order and od cases also read a
            // second segment, so shorter lists throw.
            val bundle : Bundle? = when (pathSegments[0]) {
                "counter" -> {
                    Bundle().apply {
                        putSerializable("COUNTER_ID_BUNDLE_KEY", pathSegments[1])
                    }
                }
                "order","od" -> {
                    Bundle().apply {
                        putSerializable("ORDER_ID_BUNDLE_KEY",
                            pathSegments[1]
                        )
                        // od shares the order handling and adds the direct-detail flag. Example:
                        // [od, 42] gives ORDER_ID_BUNDLE_KEY 42 plus
                        // BUNDLE_KEY_IS_DIRECT_DETAIL_OPEN true.
                        if(pathSegments[0] == "od")
                            putBoolean("BUNDLE_KEY_IS_DIRECT_DETAIL_OPEN",true)
                    }
                }
                "qrcode" -> {
                    Bundle().apply {
                        putSerializable(
                            "PAGE_TYPE_BUNDLE_KEY",
                            PageType.OFFLINE_RECHARGE
                        )
                    }
                }
                "pi" -> {
                    Bundle().apply {
                        putSerializable("personal_info_type", "meta_data_based_type_info")
                        // The stored meta data falls back to an empty string when unset.
                        putSerializable("personal_info_meta_data", SharedPrefs.getString("fw_user_current_state_meta_data", ""))
                    }
                }
                "contact" -> {
                    Bundle().apply {
                        putSerializable("TITLE_BUNDLE_KEY",
                            ResourceUtils.getString(R.string.Contact_us)
                        )
                    }
                }
                "rf" -> {
                    Bundle().apply {
                        putSerializable(
                            "PAGE_TYPE_BUNDLE_KEY",
                            PageType.REFER_FRIENDS
                        )
                    }
                }
                else -> {
                    // An unknown first segment still yields an intent for the class, just without
                    // a bundle.
                    null
                }
            }
            bundle?.let { intent.putExtras(it) }
            // The source URL is added under fw_source whenever it is given, whatever the segment.
            originalUrl?.let { intent.putExtra("fw_source", it) }
            return intent
        }
    }

}
