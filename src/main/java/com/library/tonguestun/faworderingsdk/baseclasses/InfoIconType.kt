/*
 * Lists info icon kinds with their string values. CAFE_SELECTION is the one entry whose value,
 * LOCATION_SELECTION, differs from its name.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class InfoIconType(val iconType: String) {
    MOBILE_VERIFICATION("MOBILE_VERIFICATION"),
    QR_SCANING("QR_SCANING"),
    PERSONAL_INFO("PERSONAL_INFO"),
    EMAIL_VERIFICATION("EMAIL_VERIFICATION"),
    CAFE_SELECTION("LOCATION_SELECTION"),
    NOTIFICATION("NOTIFICATION"),
    INVALID_COMPANY("INVALID_COMPANY")
}
